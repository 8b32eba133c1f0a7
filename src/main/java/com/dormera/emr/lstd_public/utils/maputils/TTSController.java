/*
 * Speaks turn-by-turn prompts: registered as an AMapNavi listener, the single shared instance
 * receives prompt text and hands it to the iFlytek SpeechSynthesizer, and stops speech on arrival
 * or when emulated navigation ends. The synthesizer is a process-wide object held by the iFlytek
 * SDK, not by this class; init must have created it before prompts can be heard, otherwise speak
 * drops them without notice. Every other navigation callback is left empty because only text
 * prompts matter here.
 */
package com.dormera.emr.lstd_public.utils.maputils;

import android.content.Context;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;

/**
 * 导航语音播报：作为导航监听器加入 AMapNavi，把导航给出的提示文字交给讯飞语音合成播报
 */
public class TTSController implements AMapNaviListener {

    private static final String TAG = "TTSController";

    /**
     * Lazily created by getInstance and kept for the life of the process.
     */
    private static TTSController ttsController;

    private final Context mContext;

    private TTSController(Context context) {
        // Holding the application context lets this static singleton outlive any Activity that
        // first asked for it.
        mContext = context.getApplicationContext();
    }

    /**
     * synchronized so two threads calling at once cannot create two instances; the context passed
     * on later calls is ignored.
     */
    public static synchronized TTSController getInstance(Context context) {
        if (ttsController == null) {
            ttsController = new TTSController(context);
        }
        return ttsController;
    }

    /**
     * 还没有语音合成器时创建一个
     */
    public void init() {
        // Checking first makes repeated init calls reuse the existing synthesizer. The init result
        // code is only logged, never returned to callers.
        if (SpeechSynthesizer.getSynthesizer() == null) {
            SpeechSynthesizer.createSynthesizer(mContext, new InitListener() {
                @Override
                public void onInit(int code) {
                    LogUtil.d(TAG, "语音合成初始化：" + code);
                }
            });
        }
    }

    private void speak(String text) {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSynthesizer();
        // Null or empty prompts and a missing synthesizer are ignored; the null second argument
        // means no synthesis progress listener is attached.
        if (synthesizer != null && text != null && !text.isEmpty()) {
            synthesizer.startSpeaking(text, null);
        }
    }

    private void stopSpeaking() {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSynthesizer();
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    /**
     * Both overloads of the prompt callback route to speak, so the prompt type is ignored.
     */
    @Override
    public void onGetNavigationText(int type, String text) {
        speak(text);
    }

    @Override
    public void onGetNavigationText(String text) {
        speak(text);
    }

    /**
     * The callbacks with empty bodies are required by AMapNaviListener; route failures,
     * recalculation and GPS status produce no speech.
     */
    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
    }

    @Override
    public void onArriveDestination() {
        // Stops any prompt still playing once the route is over, on real arrival and, below, at
        // the end of emulated navigation.
        stopSpeaking();
    }

    @Override
    public void onEndEmulatorNavi() {
        stopSpeaking();
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onArrivedWayPoint(int index) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross cross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] backgrounds, byte[] recommends) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void notifyParallelRoad(int type) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }
}
