/*
 * Shows a sign-in screen where tapping tv_first asks LoginContraller to sign. When the controller
 * posts SIGN_SUCCESS to MyHandler, the current time is saved into the stored user record and the
 * user is forwarded to MainActivity or FenZhenHuShiActivity according to the role code. Unless the
 * screen is opened with tag "mine", it also registers RefreshPatientList for logout, disable and
 * MQTT-state broadcasts and starts MyMqttService. The receiver then either repairs the MQTT link
 * or runs tuichuDenglu to wipe login state and return to LoginActivity. onDestroy undoes the
 * registration and drops pending handler messages.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.service.DaemonService;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.service.PlayerMusicService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.MqttUtils;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;

/**
 * 功能：签到
 */

public class SignActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The sign button; onClick maps its id to the sign request.
     */
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the launching intent's "tag" extra: "mine" skips receiver and MQTT setup, "Login"
     * makes back navigation route by role, and any other value just finishes on back.
     */
    private String tag;
    /**
     * Extras of the launching intent, handed on unchanged to whichever activity is opened next.
     */
    private Bundle bundle;
    private RefreshPatientList refreshPatientList;
    private LoginContraller contraller;
    /**
     * Only the LOGOUT broadcast sets this; tuichuDenglu forwards it to LoginActivity, so a plain
     * logout can be told apart from the JINYONG_EXIT path, which leaves it false.
     */
    private boolean isLogout = false;
    /**
     * Loaded once from SpUtil in onCreate; its UGCode selects the next screen and its UStr5
     * receives the sign time.
     */
    private LoginBean.UserBean userBean;

    /**
     * Given to LoginContraller, which reports the sign result back to this activity as messages.
     */
    private SignActivity.MyHandler mHandler = new SignActivity.MyHandler(SignActivity.this);

    /**
     * Turns controller messages into UI actions on the activity captured at construction; only
     * SIGN_SUCCESS is acted on, and other codes fall through the switch.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<SignActivity> mActivity;
        private SignActivity activity;

        private MyHandler(SignActivity activity) {
            mActivity = new WeakReference<SignActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(final Message msg) {
            if (activity == null) return;

            switch (msg.what) {
                case HandlerCode.SIGN_SUCCESS:
                    // The time is written to UStr5 and persisted before navigating, so later
                    // SpUtil.getUserInfo calls return the signed record; the two log lines compare
                    // the fresh time with the stored one.
                    activity.userBean.setUStr5(TimeFormatUtils.getTimeStr());
                    SpUtil.saveUserInfo(activity.userBean);
                    LogUtil.d("hwz", "设置时间1" + TimeFormatUtils.getTimeStr());
                    LogUtil.d("hwz", "设置时间2" + SpUtil.getUserInfo().getUStr5());
                    // These role codes go to MainActivity and every other code goes to
                    // FenZhenHuShiActivity.
                    if (activity.userBean.getUGCode().equals("绿通卡") || activity.userBean.getUGCode().equals("跟车医生") || activity.userBean.getUGCode().equals("调度员") || activity.userBean.getUGCode().equals("院前急救") || activity.userBean.getUGCode().equals("急救车医生")) {
                        activity.openActivityAndCloseThis(MainActivity.class, activity.bundle);
                    } else {
                        activity.openActivityAndCloseThis(FenZhenHuShiActivity.class, activity.bundle);
                    }
                    break;
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the toolbar's back arrow, whose handler is installed in setOnclick.
        initToolBar(toolbar, true, "签到");
        bundle = getIntent().getExtras();
        userBean = SpUtil.getUserInfo();
        tag = getIntent().getStringExtra("tag");
        // The controller needs mHandler so that Sign() can deliver SIGN_SUCCESS to MyHandler.
        contraller = new LoginContraller(mHandler, this);
        setOnclick();

        if (!tag.equals("mine")) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("LOGOUT");
            filter.addAction("JINYONG_EXIT");
            filter.addAction("connect_success");
            filter.addAction("dingyue_error");
            filter.addAction("lianjie_error");
            filter.addAction("connection_lost");
            refreshPatientList = new RefreshPatientList();
            // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(this, refreshPatientList, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

            Intent intentService = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
            // API levels above 26 start the service with startForegroundService; level 26 and
            // below use startService.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                startForegroundService(intentService);//高版本系统用startForegroundService启动服务
            } else {
                startService(intentService);
            }
        }
    }

    private void setOnclick() {
        tv_first.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coming from login there is no earlier screen to fall back to, so the user is
                // routed by role: the same five codes that SIGN_SUCCESS sends to MainActivity go
                // there, written here as a negated test, and every other code goes to
                // FenZhenHuShiActivity.
                if (tag.equals("Login")) {
                    if (!userBean.getUGCode().equals("绿通卡") && !userBean.getUGCode().equals("跟车医生") && !userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("调度员") && !userBean.getUGCode().equals("急救车医生")) {
                        openActivityAndCloseThis(FenZhenHuShiActivity.class, bundle);
                    } else {
                        openActivityAndCloseThis(MainActivity.class, bundle);
                    }
                } else {
                    // Opened from anywhere else, the screen simply closes.
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                //点击签到
                contraller.Sign();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routing runs after the default back handling, using the same tag and role rules as the
        // toolbar arrow.
        super.onBackPressed();
        if (tag.equals("Login")) {
            if (!userBean.getUGCode().equals("绿通卡") && !userBean.getUGCode().equals("跟车医生") && !userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("调度员") && !userBean.getUGCode().equals("急救车医生")) {
                openActivityAndCloseThis(FenZhenHuShiActivity.class, bundle);
            } else {
                openActivityAndCloseThis(MainActivity.class, bundle);
            }
        } else {
            finish();
        }
    }

    /**
     * Reacts to session and MQTT broadcasts while this screen is alive; it is only registered when
     * tag is not "mine".
     */
    class RefreshPatientList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("JINYONG_EXIT")) {//禁用时候退出
                tuichuDenglu();
            } else if (intent.getAction().equals("LOGOUT")) {//退出登录广播
                isLogout = true;
                tuichuDenglu();
            } else if (intent.getAction().equals("dingyue_error")) {
                // A subscription error resubscribes only on a live connection, while lianjie_error
                // and connection_lost below reconnect only when the connection exists but is down.
                if (MqttUtils.connection != null) {
                    if (MqttUtils.connection.isConnected()) {
                        MqttUtils.subscription();//重新订阅
                    }
                }
            } else if (intent.getAction().equals("lianjie_error")) {
                if (MqttUtils.connection != null) {
                    if (!MqttUtils.connection.isConnected()) {
                        MqttUtils.connect(MqttUtils.connection);
                    }
                }
            } else if (intent.getAction().equals("connection_lost")) {
                if (MqttUtils.connection != null) {
                    if (!MqttUtils.connection.isConnected()) {
                        MqttUtils.connect(MqttUtils.connection);
                    }
                }
            } else if (intent.getAction().equals("connect_success")) {
                // A fresh connection needs its subscriptions set up again, so subscription runs
                // unconditionally here.
                MqttUtils.subscription();
            }
        }
    }

    /**
     * Logs out in this order: stop the MQTT service, drop cookies and the stored login and patient
     * keys, stop the background services, clear the "login" and "connection" preferences, stop
     * beacon ranging for some roles, then open LoginActivity and finish.
     */
    public void tuichuDenglu() {
        //停掉mqtt服务
        Intent intentService = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
        stopService(intentService);
        LogUtil.d("hwz", "tuichuDenglu");
        //退出登录
        HttpUrl.parse(UrlConfig.BASE_API);
        // Clearing OkGo's cookie store removes the server session from later requests.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        // Removes the saved login info, patient, user and password from the "czMap" store, then
        // "uJiaoSe" from the default store.
        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        SPUtils.getInstance().remove("uJiaoSe");
        /*停止后台服务*/
        stopDaemonService();
        stopPlayMusicService();
        stopLocationService();

        // MonitorService is stopped only when Config.isServiceRun is set, and isCreatNew is
        // cleared first.
        if (Config.isServiceRun) {
            Config.isCreatNew = false;
            stopService(new Intent(getApplicationContext(), MonitorService.class));
        }
        Connections.getInstance(SignActivity.this).getConnections();
        SharedPreferences sharedPreferences = getSharedPreferences("connection", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        // The role type is blanked and committed synchronously before the app moves to the login
        // screen.
        editor.putString("uleixing", "");
        editor.commit();
        sharedPreferences.getString("CONNECTION_KEY", "");
        // Removes every entry in the "connection" preferences.
        sharedPreferences.edit().clear().commit();
        // Beacon ranging stops only for this role set, which differs from the routing set, and
        // only when SpUtil.getShoufei() returns "true".
        if ((userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急救车医生")) && SpUtil.getShoufei().equals("true")) {
            CzjjMap_Application.getInstance().getBRTBeaconManager().stopRanging();
        }
        Intent intent_login = new Intent(this, LoginActivity.class);
        intent_login.putExtra("isLogout", isLogout);
        LogUtil.d("hwz", "退出登录标记：" + isLogout);
        startActivity(intent_login);
        // Finishing keeps the sign screen off the back stack behind LoginActivity.
        finish();
    }

    private void stopDaemonService() {
        Intent intent = new Intent(this, DaemonService.class);
        stopService(intent);
    }

    private void stopPlayMusicService() {
        Intent intent = new Intent(this, PlayerMusicService.class);
        stopService(intent);
    }

    private void stopLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        stopService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // refreshPatientList stays null when tag is "mine", so this check avoids unregistering a
        // receiver that was never registered.
        if (refreshPatientList != null)
            unregisterReceiver(refreshPatientList);
        // Passing null removes every pending message, so a SIGN_SUCCESS arriving late cannot
        // navigate from a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

}
