/*
 * Process-wide Application that loads the saved server addresses, tracks the activity lifecycle
 * and holds back third-party setup until privacy consent. onCreate publishes the instance for the
 * static getters, reads IP and MQTTIP, and registers the lifecycle callbacks. It calls sdkInit
 * only when the stored consent flag is "1"; otherwise network, map and speech setup stay undone
 * until sdkInit runs. The lifecycle callbacks maintain currentActivity and a counter of started
 * activities, which isForeground reads. The many public static fields serve as shared state, and
 * this class only gives them their starting values.
 */
package com.dormera.emr.lstd_public;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BeaconScanner;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.fragment.ShiJianChuangFragment;
import com.dormera.emr.lstd_public.fragment.TimeCaiJiFragment;
import com.dormera.emr.lstd_public.fragment.TimeLineFragment;
import com.dormera.emr.lstd_public.fragment.VideoFragment;
import com.dormera.emr.lstd_public.utils.IPDialog;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CzjjMap_Application extends Application {

    private static final String TAG = "CzjjMap_Application";

    public static CzjjMap_Application instance;

    /**
     * 服务器地址（不带结尾的 "/"），来自 IPDialog 保存的设置；必须在 UrlConfig 第一次使用前设置
     */
    public static String IP = "";
    /**
     * MQTT 服务器 "host:port"，来自 IPDialog 保存的设置
     */
    public static String MQTTIP = "";

    /**
     * 当前患者 HZID
     */
    public static int HZID = 0;
    public static LoginBean.HzListBean hzListBean;
    /**
     * 当前定位点编码
     */
    public static String JDCODE = "";
    /**
     * Defaults are empty strings, zero counts, an empty list and false flags, except
     * isNetAvailable, which starts true. Nothing in this class changes them afterwards.
     */
    public static String currentHzStr3 = "";
    public static String pointName = "";
    public static String UNick = "";
    public static int unReadCount = 0;
    public static List<String> sjcNameList = new ArrayList<>();
    public static boolean isDialogShow = false;
    public static boolean isJieShou = false;
    public static boolean isNetAvailable = true;
    public static XiaoXi xiaoxi;

    /**
     * These screen references start null and are not assigned in this class. The exception is
     * currentActivity, which LifecycleCallbacks maintains.
     */
    public static MainActivity mainActivity;
    public static Activity currentActivity;
    public static TimeLineFragment timeLineFragment;
    public static TimeCaiJiFragment timeCaiJiFragment;
    public static ShiJianChuangFragment shiJianChuangFragment1;
    public static ShiJianChuangFragment shiJianChuangFragment2;
    public static VideoFragment videoFragment;

    /**
     * 处于 started 状态的 Activity 数
     */
    private int startedActivityCount = 0;

    private BeaconScanner beaconScanner;

    public static CzjjMap_Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that getInstance and getContext return non-null to the rest
        // of onCreate and to sdkInit.
        instance = this;
        IP = IPDialog.getSavedIP();
        MQTTIP = IPDialog.getSavedMqttIP();
        LogUtil.d(TAG, "IP:" + IP + " MQTTIP:" + MQTTIP);
        registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        // 已同意隐私政策时直接初始化，否则等 WelcomeActivity 同意后调用 sdkInit
        if ("1".equals(SpUtil.getPrivacyPolicy())) {
            sdkInit();
        }
    }

    /**
     * 同意隐私政策后初始化网络请求和语音播报
     */
    public void sdkInit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts are 30 seconds. setRetryCount(0) below means OkGo does not repeat a
        // failed request.
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        // Cookies are kept in an SPCookieStore built on this context, so the session cookies
        // persist in preferences across app restarts.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));
        OkGo.getInstance()
                .init(this)
                .setOkHttpClient(builder.build())
                .setRetryCount(0);
        // 地图、定位和导航在用户同意隐私政策后才可使用
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // 语音播报开关打开时创建合成器
        if (SpUtil.getIsOpenYuYin() && SpeechSynthesizer.getSynthesizer() == null) {
            SpeechSynthesizer.createSynthesizer(this, new InitListener() {
                @Override
                public void onInit(int code) {
                    LogUtil.d(TAG, "语音合成初始化：" + code);
                }
            });
        }
    }

    /**
     * 应用是否在前台
     */
    public boolean isForeground() {
        // For example, A starts (1) and B starts (2); after A stops (1) the app is still in the
        // foreground, and after B stops (0) it is in the background.
        return startedActivityCount > 0;
    }

    public BRTBeaconManager getBRTBeaconManager() {
        // Passes the Application rather than an Activity as the context for the SDK manager.
        return BRTBeaconManager.getInstance(this);
    }

    /**
     * 全局共用的蓝牙扫描器
     */
    public BeaconScanner getBeaconScanner() {
        // Created on first request and then reused, so every caller shares one scanner bound to
        // the Application context.
        if (beaconScanner == null) {
            beaconScanner = new BeaconScanner(this);
        }
        return beaconScanner;
    }

    private class LifecycleCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Set on creation as well as on resume, so currentActivity is filled as soon as the
            // first activity is built.
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Keeps the counter at zero or above even if stops outnumber starts.
            if (startedActivityCount > 0) {
                startedActivityCount--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is the one being tracked, so destroying a
            // background activity does not erase the activity on screen.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
