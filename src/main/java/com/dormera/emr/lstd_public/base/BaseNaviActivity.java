/*
 * Keeps the screen on and fetches the AMapNavi singleton in onCreate; mAMapNavi stays null if that
 * fetch throws. This class never registers itself or mTtsManager as a navigation listener, while
 * onDestroy removes both, so registration is left to subclasses. Every view lifecycle forward
 * checks mAMapNaviView for null because subclasses assign it after super.onCreate. Most callbacks
 * only log or are empty; route-calculation and engine failures also show a short toast.
 */
package com.dormera.emr.lstd_public.base;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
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
import com.amap.api.navi.model.NaviLatLng;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.maputils.TTSController;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德导航页面基类：持有导航实例和导航视图，并转发视图生命周期。
 * 子类设置布局、mAMapNaviView 和 mTtsManager，在 onInitNaviSuccess 中规划路线。
 */
public class BaseNaviActivity extends AppCompatActivity implements AMapNaviListener, AMapNaviViewListener {

    /**
     * Log tag for every LogUtil call in this class.
     */
    private static final String TAG = "BaseNaviActivity";

    /**
     * Null until a subclass assigns it; every lifecycle forward skips the view while it is null.
     */
    protected AMapNaviView mAMapNaviView;
    /**
     * Stays null when AMapNavi.getInstance throws, so any use outside onDestroy needs its own null
     * check.
     */
    protected AMapNavi mAMapNavi;
    protected TTSController mTtsManager;
    /**
     * 起点
     */
    protected List<NaviLatLng> sList = new ArrayList<>();
    /**
     * 终点
     */
    protected List<NaviLatLng> eList = new ArrayList<>();
    /**
     * 途经点
     */
    protected List<NaviLatLng> mWayPointList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this window is in front during guidance.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            // Using the application context keeps the long-lived singleton from holding a
            // reference to this activity.
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        } catch (AMapException e) {
            // After this failure the page stays open with mAMapNavi null; only the log and the
            // toast report it.
            LogUtil.e(TAG, "导航初始化失败: " + e.getErrorMessage());
            ToastUtil.show(this, "导航初始化失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAMapNaviView != null) {
            mAMapNaviView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMapNaviView != null) {
            mAMapNaviView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAMapNaviView != null) {
            mAMapNaviView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the view first, then stops guidance and detaches both listeners, so the
        // singleton no longer calls back into this finished activity.
        super.onDestroy();
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(this);
            if (mTtsManager != null) {
                // mTtsManager is removed only when a subclass set it; this requires TTSController
                // to be an AMapNaviListener.
                mAMapNavi.removeAMapNaviListener(mTtsManager);
            }
        }
    }

    // ---------------- AMapNaviListener ----------------

    @Override
    public void onInitNaviFailure() {
        LogUtil.e(TAG, "导航引擎初始化失败");
        ToastUtil.show(this, "导航初始化失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onInitNaviSuccess() {
        // Only logs; subclasses override this to start route planning once the engine is ready.
        LogUtil.d(TAG, "导航引擎初始化成功");
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Guards against a null array, so a null routeIds logs a count of 0.
        LogUtil.d(TAG, "路线规划成功，路线数：" + (routeIds == null ? 0 : routeIds.length));
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        LogUtil.d(TAG, "路线规划成功");
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        LogUtil.e(TAG, "路线规划失败：" + errorCode);
        ToastUtil.show(this, "路线规划失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        // Routes the result-object failure into the int variant, so overriding
        // onCalculateRouteFailure(int) covers both. A null result is reported as -1, and a result
        // with error code 3 is reported as 3.
        onCalculateRouteFailure(result == null ? -1 : result.getErrorCode());
    }

    @Override
    public void onStartNavi(int type) {
        LogUtil.d(TAG, "开始导航：" + type);
    }

    @Override
    public void onArriveDestination() {
        LogUtil.d(TAG, "到达目的地");
    }

    @Override
    public void onEndEmulatorNavi() {
        LogUtil.d(TAG, "模拟导航结束");
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        // Guidance text is only logged here; nothing in this class speaks it.
        LogUtil.d(TAG, text);
    }

    @Override
    public void onGetNavigationText(String text) {
        LogUtil.d(TAG, text);
    }

    @Override
    public void onReCalculateRouteForYaw() {
        LogUtil.d(TAG, "偏航，重新规划路线");
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        LogUtil.d(TAG, "拥堵，重新规划路线");
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
        LogUtil.d(TAG, "GPS 开启：" + enabled);
    }

    @Override
    public void onGpsSignalWeak(boolean weak) {
        LogUtil.d(TAG, "GPS 信号弱：" + weak);
    }

    /**
     * This callback and the empty ones below only satisfy the listener interface; subclasses
     * override the ones they need.
     */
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

    // ---------------- AMapNaviViewListener ----------------

    /**
     * 点击导航视图的关闭按钮时结束页面
     */
    @Override
    public void onNaviCancel() {
        // Closing the page leads to onDestroy, which stops guidance and detaches the listeners.
        finish();
    }

    /**
     * 返回 false 交给导航视图处理返回键
     */
    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviMapMode(int mode) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onLockMap(boolean locked) {
    }

    @Override
    public void onNaviViewLoaded() {
        // Only logs; no map or route setup depends on this callback here.
        LogUtil.d(TAG, "导航视图加载完成");
    }

    @Override
    public void onMapTypeChanged(int type) {
    }

    @Override
    public void onNaviViewShowMode(int mode) {
    }
}
