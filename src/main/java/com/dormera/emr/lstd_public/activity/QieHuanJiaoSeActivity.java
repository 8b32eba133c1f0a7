/*
 * Lets a logged-in user pick one of the roles stored in their saved profile, then routes them to
 * the home screen for that role. Roles come from the comma-separated type field of the saved user
 * and are shown in a two-column grid. A tap asks OperationController to update the role.
 * MyHandler, handed to that controller, calls checkLogin on an UpDateUGCode_SUCCESS message to
 * save the role and open the next screen. While open, a non-exported receiver reacts to logout and
 * ban actions by clearing stored login data and returning to LoginActivity. It reacts to MQTT
 * connection actions by reconnecting or resubscribing.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.adapter.QieHuanJiaoSeAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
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
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class QieHuanJiaoSeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jiaose_recycler)
    RecyclerView jiaoseRecycler;
    /**
     * Role names split from the saved user's type field. The adapter and the item-click handler
     * both index into this list, so its order decides which role each grid position maps to.
     */
    private List<String> userInfo;
    private QieHuanJiaoSeAdapter adapter;
    /**
     * Role passed in by the caller as the current one. It is given to the adapter and, when
     * present, enables the toolbar back button.
     */
    private String uJiaoSe;
    private RefreshPatientList refreshPatientList;
    /**
     * Caller marker from the intent. When it is empty, the MQTT service is started here, and it is
     * forwarded to the next screen inside the bundle.
     */
    private String from;
    /**
     * Set only by the LOGOUT broadcast and passed to LoginActivity as the isLogout extra.
     * JINYONG_EXIT leaves it false.
     */
    private boolean isLogout = false;


    private OperationController operationController;
    private MyHandler myHandler = new MyHandler(this);

    private static class MyHandler extends Handler {
        private final WeakReference<QieHuanJiaoSeActivity> wkActivity;
        private QieHuanJiaoSeActivity activity;

        /**
         * The weak reference is resolved once here, so handleMessage calls checkLogin on the
         * activity captured at construction.
         */
        public MyHandler(QieHuanJiaoSeActivity mActivity) {
            wkActivity = new WeakReference<QieHuanJiaoSeActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 角色更新完成
                case HandlerCode.UpDateUGCode_SUCCESS:
                    // A null payload is ignored. Otherwise msg.obj must be the role string that
                    // was selected in the grid.
                    if (msg.obj != null) {
                        String userType = (String) msg.obj;
                        activity.checkLogin(userType);
                    }
                    break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The controller gets myHandler, so its result messages come back to handleMessage on this
        // activity.
        operationController = new OperationController(myHandler, this);

        // Loads the roles and also fills userBean, which checkLogin and tuichuDenglu read later.
        // It must run before initView creates the adapter.
        userInfo = getUserInfo();
        //选中的角色
        uJiaoSe = getIntent().getStringExtra("uJiaoSe");

        from = getIntent().getStringExtra("from");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOGOUT");
        intentFilter.addAction("JINYONG_EXIT");
        intentFilter.addAction("connect_success");
        intentFilter.addAction("dingyue_error");
        intentFilter.addAction("lianjie_error");
        intentFilter.addAction("connection_lost");
        refreshPatientList = new RefreshPatientList();
        // Registered as not exported, so only broadcasts from this app reach the receiver. It is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, refreshPatientList, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        if (TextUtils.isEmpty(from)) {
            Intent startSIntent = new Intent(this, MyMqttService.class);
            // A foreground service start is used only above API level 26; at or below it, plain
            // startService is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                startForegroundService(startSIntent);
            } else {
                startService(startSIntent);
            }
        }
        if (uJiaoSe != null)
            initToolBar(toolbar, true, "选择角色");
        else
            initToolBar(toolbar, false, "选择角色");

        initView();
        // Attaches the item-click listener, which needs the adapter created by initView just
        // before.
        jump();
    }

    private void jump() {
        adapter.setOnItemClickListener(new QieHuanJiaoSeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int Position) {
                // Before the role update is requested, the location-save flag is reset and the
                // saved patient is cleared, so the new role starts without the previous patient.
                Config.isFirstSaveLocationState = true;
                SpUtil.savePatient(null);
                // The tap position indexes userInfo directly. Navigation waits for the
                // controller's success message.
                operationController.UpDateUGCode(userInfo.get(Position));
            }
        });
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(QieHuanJiaoSeActivity.this, 2);
        jiaoseRecycler.setLayoutManager(gridLayoutManager);
        adapter = new QieHuanJiaoSeAdapter(QieHuanJiaoSeActivity.this, userInfo, uJiaoSe);
        jiaoseRecycler.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qiehuanjiaose;
    }

    private LoginBean.UserBean userBean;

    /**
     * 将用户角色装到集合里面
     */
    private List<String> getUserInfo() {
        List<String> list = new ArrayList<>();
        userBean = SpUtil.getUserInfo();
        // String.split drops trailing empty pieces, so "A,B," yields two roles, while an empty
        // field yields one empty role.
        String[] s = userBean.getULeiXing().split(",");
        for (int i = 0; i < s.length; i++) {
            list.add(s[i]);
        }

        return list;
    }

    private Bundle bundle;

    /**
     * Logs the user out locally. It stops the MQTT, daemon, music and location services, clears
     * cookies and stored login keys, then opens LoginActivity and finishes this screen.
     */
    public void tuichuDenglu() {
        stopService(new Intent(CzjjMap_Application.getInstance(), MyMqttService.class));
        LogUtil.d("hwz", "tuichuDenglu");
        HttpUrl.parse(UrlConfig.BASE_API);
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();

        // Removes the saved login info, patient, user and password from the czMap store, and the
        // selected role from the default store.
        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        SPUtils.getInstance().remove("uJiaoSe");
        stopDaemonService();
        stopPlayMusicService();
        stopLocationService();

        // MonitorService is stopped only when Config reports it running, and isCreatNew is cleared
        // first.
        if (Config.isServiceRun) {
            Config.isCreatNew = false;
            stopService(new Intent(getApplicationContext(), MonitorService.class));
        }

        Connections.getInstance(this).getConnections();
        // The connection preferences are cleared completely. The login preferences keep their
        // other keys but have uleixing set to an empty string.
        SharedPreferences alarm = getSharedPreferences("connection", MODE_PRIVATE);
        SharedPreferences setTime = getSharedPreferences("login", MODE_PRIVATE);
        SharedPreferences.Editor editor = setTime.edit();
        editor.putString("uleixing", "");
        editor.commit();
        alarm.edit().clear().commit();

        // Beacon ranging is stopped only for the four listed role codes, and only when the stored
        // shoufei value equals the string true.
        if ((userBean.getUGCode().equals("绿通卡") ||
                userBean.getUGCode().equals("卒中护士") ||
                userBean.getUGCode().equals("急诊医生") ||
                userBean.getUGCode().equals("急救车医生")) &&
                SpUtil.getShoufei().equals("true")) {
            CzjjMap_Application.getInstance().getBRTBeaconManager().stopRanging();
        }

        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isLogout", isLogout);
        LogUtil.d("hwz", "退出登录标记：" + isLogout);
        startActivity(intent);
        finish();
    }

    /**
     * Saves the chosen role into both stores and the cached user, builds the bundle for the next
     * screen, and picks that screen. Every role except 绿通卡 first goes to SignActivity when the
     * signature is empty or checkSignTime(uSign) returns true. After that, 脑心健康管理师 opens nothing,
     * the four listed roles open MainActivity, and any other role opens FenZhenHuShiActivity.
     */
    private void checkLogin(String userType) {
        bundle = new Bundle();
        // userBean is filled by getUserInfo in onCreate. If it is null, nothing is saved and no
        // screen opens.
        if (userBean != null) {
            String uName = userBean.getUNickName();
            String uid = userBean.getUUCode();
            String pwd = userBean.getUPass2();//密码
            String uSign = userBean.getUStr5();//签名
            String clientId = SPUtils.getInstance("czMap").getString("clientId", "");

            bundle.putString("from", getIntent().getStringExtra("from"));
            bundle.putString("userType", userType);
            bundle.putString("UUCode", uid);
            bundle.putString("name", uName);
            SPUtils.getInstance().put("uJiaoSe", userType);
            userBean.setUGCode(userType);
            SpUtil.saveUserInfo(userBean);
            String userTypes = userType;
            Intent intent = null;

            if (!userTypes.equals("绿通卡")) {
                // The signature check comes before any role check. For example, a 调度员 user with an
                // empty signature is sent to SignActivity with the tag Login instead of
                // MainActivity.
                if (uSign == null || uSign.equals("") || TimeFormatUtils.checkSignTime(uSign)) {
                    // 无有效签名时先去签名
                    if (CzjjMap_Application.mainActivity != null) {
                        CzjjMap_Application.mainActivity.finish();
                    }
                    intent = new Intent(this, SignActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("tag", "Login");
                } else if (userTypes.equals("脑心健康管理师")) { // 脑心健康管理师
                    // For this role only the main activity is finished. intent stays null, so the
                    // start-and-finish step below is skipped and this screen remains.
                    if (CzjjMap_Application.mainActivity != null) {
                        CzjjMap_Application.mainActivity.finish();
                    }
                } else if (userTypes.equals("院前急救") || //院前急救
                        userTypes.equals("跟车医生") || //跟车医生
                        userTypes.equals("急救车医生") || //急救车医生
                        userTypes.equals("调度员")) {//调度员
                    intent = new Intent(this, MainActivity.class);
                    intent.putExtra("bundle", bundle);
                    if (CzjjMap_Application.mainActivity != null) {
                        CzjjMap_Application.mainActivity.finish();
                    }
                } else {
                    intent = new Intent(this, FenZhenHuShiActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("isNeedMsg", true);
                    if (CzjjMap_Application.mainActivity != null) {
                        CzjjMap_Application.mainActivity.finish();
                    }
                }
                // Reached only for roles other than 绿通卡. Finishing here removes the role picker
                // from the back stack.
                if (intent != null) {
                    startActivity(intent);
                    finish();
                }
            }

            // Checked separately from the block above, which does nothing for 绿通卡.
            if (userTypes.equals("绿通卡")) {//绿通卡
                if (CzjjMap_Application.mainActivity != null) {
                    CzjjMap_Application.mainActivity.finish();
                }
                intent = new Intent(this, NEWLTKMainsActivity.class);
                intent.putExtra("bundle", bundle);
                // Before the new screen starts, resets the stored 绿通卡 state to -1, the count to 21
                // and the hzid to empty, and drops any saved operating doctor.
                SpUtil.saveLTKState(-1);
                SpUtil.saveLTKCount(21);
                SpUtil.saveLTKHzid("");
                if (SpUtil.getOperateDoctor() != null) {
                    SPUtils.getInstance("czMap").remove("operateDoctor");
                }

                startActivity(intent);
                finish();
            }
        }
    }

    //刷新 广播
    class RefreshPatientList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // JINYONG_EXIT and LOGOUT both end in tuichuDenglu. Only LOGOUT sets isLogout first,
            // so LoginActivity receives a different flag for each.
            if (intent.getAction().equals("JINYONG_EXIT")) {
                tuichuDenglu();
            } else if (intent.getAction().equals("LOGOUT")) {
                isLogout = true;
                tuichuDenglu();
            } else if (intent.getAction().equals("dingyue_error")) {
                // After a subscription error, resubscribes only while the shared MQTT connection
                // exists and is connected.
                if (MqttUtils.connection != null && MqttUtils.connection.isConnected()) {
                    MqttUtils.subscription();
                }
            } else if (intent.getAction().equals("lianjie_error")) {
                // Connection errors and lost connections both reconnect the shared connection, but
                // only when it exists and is currently disconnected.
                if (MqttUtils.connection != null && !MqttUtils.connection.isConnected()) {
                    MqttUtils.connect(MqttUtils.connection);
                }
            } else if (intent.getAction().equals("connection_lost")) {
                if (MqttUtils.connection != null && !MqttUtils.connection.isConnected()) {
                    MqttUtils.connect(MqttUtils.connection);
                }
            } else if (intent.getAction().equals("connect_success")) {
                // A successful connection triggers a subscription with no connection check.
                MqttUtils.subscription();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so broadcasts stop reaching this
        // activity once it is destroyed.
        if (refreshPatientList != null)
            unregisterReceiver(refreshPatientList);
    }

    //停止守护服务
    private void stopDaemonService() {
        stopService(new Intent(this, DaemonService.class));
    }

    //停止播放音乐服务
    private void stopPlayMusicService() {
        stopService(new Intent(this, PlayerMusicService.class));
    }

    //停止定位服务
    private void stopLocationService() {
        stopService(new Intent(this, LocationService.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consumes the back key and shows a toast, so the back key does not leave the picker
            // without a role choice.
            case KeyEvent.KEYCODE_BACK:
                ToastUtil.show(this, "请选择角色", Toast.LENGTH_SHORT);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
