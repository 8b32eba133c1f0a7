/*
 * Runs the main screen after login. It hosts five bottom-navigation fragments in fl_content, a
 * left drawer whose two HZListPageFragment pages pick the current patient, and one MQTT
 * connection. The three controllers share myHandler, so every network result comes back as a
 * Message to MyHandler.handleMessage, which refreshes the patient list, the unread badge or the
 * version dialog. getData calls populateConnectionList, which either reconnects a stored
 * connection or builds a new one through saveConnection and persistAndConnect. After that, in-app
 * broadcasts caught by RefreshPatientList drive reconnects, subscriptions and message handling,
 * all on state held in this activity's fields.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.HZListFragmentPagerAdapter;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientListBean;
import com.dormera.emr.lstd_public.bean.VersionBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.fragment.AssistantFragment;
import com.dormera.emr.lstd_public.fragment.HZListPageFragment;
import com.dormera.emr.lstd_public.fragment.MedicalRecordFragment;
import com.dormera.emr.lstd_public.fragment.MessageFragment;
import com.dormera.emr.lstd_public.fragment.MineFragment;
import com.dormera.emr.lstd_public.fragment.VideoFragment;
import com.dormera.emr.lstd_public.paho.ActionListener;
import com.dormera.emr.lstd_public.paho.ConnectSuccess;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.MqttCallbackHandler;
import com.dormera.emr.lstd_public.paho.MqttTraceCallback;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.paho.internal.IReceivedMessageListener;
import com.dormera.emr.lstd_public.paho.model.ConnectionModel;
import com.dormera.emr.lstd_public.paho.model.ReceivedMessage;
import com.dormera.emr.lstd_public.paho.model.Subscription;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.MqttUtils;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class AssistantActivity extends BeaconBaseActivity implements View.OnClickListener, HZListPageFragment.OnFragmentInteractionListener {
    @butterknife.BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnve_icon_selector;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.dl_left)
    public DrawerLayout dl_left;
    ActionBarDrawerToggle toggle;
    HZListFragmentPagerAdapter hzListFragmentPagerAdapter;
    private PatientContraller patientContraller;
    private OperationController operationController;
    NewMessageDialog twoButtonDialog;
    private Badge badge;
    private MessageController messageController;
    private AssistantFragment main_120_fragment;
    private MineFragment mineFragment;
    private MessageFragment messageFragment;
    private MedicalRecordFragment medicalRecordFragment;
    private VideoFragment videoFragment;
    /**
     * Holds the launch intent's "bundle" extra once getData has run, or an empty Bundle otherwise;
     * subscription reads "name" and "UUCode" from it, with "" as the default.
     */
    private Bundle xiaoxi = new Bundle();
    // 关键：当前选中的 fragment，即当前显示的 fragment
    private Fragment mCurrentFragment;
    private LoginBean loginBean;
    private PatientListBean patientListBean;
    private LoginBean.UserBean userBean;
    private LoginBean.HzListBean hzListBean;
    /**
     * Replaced by each GET_PATIENTLIST_SUCCESS result; its first element becomes the current
     * patient that is saved through SpUtil and shown by main_120_fragment.
     */
    private List<LoginBean.HzListBean> HzList = new ArrayList<>();
    private List<XiaoXi> xiaoxis = new ArrayList<>();
    /**
     * Shared with all three controllers, so their results arrive on the main thread as messages
     * whose what is a HandlerCode value.
     */
    private MyHandler myHandler = new MyHandler(this);
    private String userType;
    private static final int REQUEST_CODE_PERMISSION_MULTI = 101;
    private static final int REQUEST_CODE_SETTING = 300;
    private MyClickListener myClickListener = new MyClickListener(this);
    private Connection connection;
    private String UUCode, uNickName;
    private RefreshPatientList refreshPatientList;
    /**
     * saveConnection only builds and connects a new model while this is true; it starts true.
     */
    private boolean newConnection = true;
    /**
     * saveConnection calls setLwtTopic twice, and this field's value is the one that stays on the
     * model.
     */
    private String lwtTopic = "/danwei.aa";
    private ArrayList<Subscription> subscriptions;
    private StringBuilder sb;
    /**
     * Eight characters drawn at random from AB form the prefix of clientHandle1, for example
     * "7K0AB3C1".
     */
    private static final String AB = "0123456789ABCDEFGHIJK";
    private static final Random random = new Random();
    private static final int length = 8;
    private ConnectionModel formModel;
    private String clientHandle1;
    /**
     * Keys of the stored connections; populateConnectionList creates it, and it must exist before
     * persistAndConnect appends the new handle to it.
     */
    private ArrayList<String> connectionMap;
    private final ChangeListener changeListener = new ChangeListener();
    private Map<String, Connection> connections;

    /**
     * Called by a drawer page when a patient is picked. A null pick changes nothing.
     * invalidateOptionsMenu makes onPrepareOptionsMenu rebuild the title items, and
     * main_120_fragment is loaded with the chosen patient before the drawer closes.
     */
    @Override
    public void onFragmentInteraction(LoginBean.HzListBean data, boolean isLeftRight) {
        if (data != null) {
            hzListBean = data;
            invalidateOptionsMenu();
            // Only the first shared fragment is null-checked; the second is refreshed on the
            // assumption that both were set together.
            if (CzjjMap_Application.shiJianChuangFragment1 != null) {
                CzjjMap_Application.shiJianChuangFragment1.refreshWeb(1);
                CzjjMap_Application.shiJianChuangFragment2.refreshWeb(2);
            }
            main_120_fragment.initData(data);
            dl_left.closeDrawer(Gravity.START);
        }
    }

    /**
     * Sends the whole patient bean as JSON with the other three arguments empty. myHandler reacts
     * to UPDATE_PATIENT_INFO_SUCCESS by reloading the patient list.
     */
    @Override
    public void ChangePaitent(LoginBean.HzListBean data) {
        Gson gson = new Gson();
        patientContraller.updatePatientInfo(gson.toJson(data), "", "", "");
    }

    /**
     * Returns versionName, not versionCode, and checkVersion compares it with the server's value
     * as plain text.
     */
    private String getVersionCode() throws Exception {
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    /**
     * Any difference in the version string shows the dialog, whether the server's version is newer
     * or not. For example, "1.0.2" installed against "1.0.3" from the server opens it. The dialog
     * cannot be cancelled by tapping outside. Any exception on the way, such as a null field in
     * the bean, is caught and printed, and then no dialog appears.
     */
    private void checkVersion(final VersionBean versionBean) {
        try {
            if (!getVersionCode().equals(versionBean.getVersionCode())) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("版本更新").setMessage(versionBean.getDescription())
                        .setCancelable(false);
                // The cancel button is added only when mandatoryUpdate reads "false" in any letter
                // case; with any other value the user can only choose to update.
                if (versionBean.getMandatoryUpdate().toLowerCase().equals("false")) {
                    alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                }
                // The update button opens the URL in a browser through ACTION_VIEW. A value
                // containing "http" is used as it is, and anything else is appended to
                // UrlConfig.IMG_URL, so "/app.apk" becomes IMG_URL + "/app.apk". With a null or
                // empty URL it returns, and the dialog simply closes.
                alert.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url;
                        if (versionBean.getUrl() != null && (!TextUtils.isEmpty(versionBean.getUrl()))) {
                            if (versionBean.getUrl().contains("http")) {
                                content_url = Uri.parse(versionBean.getUrl());
                            } else {
                                content_url = Uri.parse(UrlConfig.IMG_URL + versionBean.getUrl());
                            }
                        } else {
                            return;
                        }
                        intent.setData(content_url);
                        AssistantActivity.this.startActivity(intent);
                    }
                }).create();
                alert.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The controllers are created before anything that can trigger a request, because they post
     * their results to myHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        badge = new QBadgeView(this);
        patientContraller = new PatientContraller(myHandler, this);
        messageController = new MessageController(myHandler, this);
        operationController = new OperationController(myHandler, this);
        loginBean = SpUtil.getLoginInfo();
        userBean = SpUtil.getUserInfo();
        setToolbar(toolbar);
        // The toolbar title uses the inherited patient's name, or GuaHaoDan when the two are
        // equal. With no patient it falls back to userType.
        if (patient != null && patient.getXingMing() != null) {
            if (patient.getXingMing().equals(patient.getGuaHaoDan())) {
                initToolBar(toolbar, false, patient.getGuaHaoDan());
            } else {
                initToolBar(toolbar, false, patient.getXingMing());
            }
        } else {
            initToolBar(toolbar, false, userType);
        }

        //初始化fragment
        initFragment();
        //开始界面跳转
        jump();
        // getData also starts the MQTT connection through populateConnectionList.
        getData();
        if (HzList.size() > 0) {
            hzListBean = HzList.get(0);
            SpUtil.savePatient(hzListBean);
        }
        // Its result arrives as GET_MESSAGESUCCESS, which filters the messages and sets the unread
        // badge.
        messageController.GetMessage(1, 1);
        refreshPatientList = new RefreshPatientList();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_PAITENT");
        filter.addAction("unread_messageCount");
        filter.addAction("connect_success");
        filter.addAction("dingyue_error");
        filter.addAction("lianjie_error");
        filter.addAction("connection_lost");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Apart from the system connectivity change, these actions are the app's own broadcasts;
        // RECEIVER_NOT_EXPORTED keeps other apps from sending them here.
        ContextCompat.registerReceiver(this, refreshPatientList, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        setLeftMemu();
    }

    /**
     * Builds the drawer: two HZListPageFragment pages whose tab titles match their newInstance
     * arguments. An offscreen limit of 1 keeps both pages alive, and the toggle ties the toolbar's
     * drawer icon to dl_left.
     */
    private void setLeftMemu() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HZListPageFragment.newInstance("卒中"));
        fragments.add(HZListPageFragment.newInstance("胸痛"));
        hzListFragmentPagerAdapter = new HZListFragmentPagerAdapter(getSupportFragmentManager(), this, new String[]{"卒中", "胸痛"}, fragments);
        viewPager.setAdapter(hzListFragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        toggle = new ActionBarDrawerToggle(this, dl_left, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        dl_left.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        //同步两者的转换动画
        toggle.syncState();
    }

    /**
     * Syncs the toggle again after the activity's state is restored, so the drawer icon matches
     * whether the drawer is open.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        toggle.syncState();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Reconnects an existing Connection with the options it already holds. A fresh
     * MqttCallbackHandler is keyed by the connection's handle. The result is reported
     * asynchronously to the ActionListener; an exception thrown while starting is only logged.
     */
    public void connect(Connection connection) {
        String clientHandle = connection.getId();
        ActionListener connectActionListener = new ActionListener(this, ActionListener.Action.CONNECT, connection, clientHandle);
        connection.getClient().setCallback(new MqttCallbackHandler(this, connection.handle()));
        try {
            connection.getClient().connect(connection.getConnectionOptions(), null,
                    connectActionListener);
        } catch (MqttException e) {
            Log.w("Rowan", "MqttException occurred", e);
        }

    }

    /**
     * Null-guarded wrapper around connect that logs which connection is used.
     */
    private void connection(Connection connection) {
        if (connection != null) {
            Log.w("Rowan", "连接:" + connection.getId());
            connect(connection);
        } else {
            Log.w("Rowan", "连接为空");
        }
    }

    /**
     * Starts another instance of this activity, then shows messageFragment in this instance and
     * checks bottom item 1, the same item the badge is bound to. MyClickListener calls it.
     */
    public void openSelf() {
        startActivity(new Intent(this, AssistantActivity.class));
        smartFragmentReplace(R.id.fl_content, messageFragment);
        bnve_icon_selector.getMenu().getItem(1).setChecked(true);
    }

    public void openSelfAndOpenLft() {
        startActivity(new Intent(this, AssistantActivity.class));
        dl_left.openDrawer(Gravity.START);
    }

    /**
     * Subscribes at QoS 1 to "dw/" + UUCode + "/all" and to "name/" + uNickName, both read from
     * the xiaoxi bundle. For example, UUCode "A01" gives "dw/A01/all". Missing keys give "dw//all"
     * and "name/". connection must already be set, because it is dereferenced without a check.
     */
    private void subscription() {
        final SharedPreferences sharedPreferences = this.getSharedPreferences("login", Activity.MODE_PRIVATE);
        if (sharedPreferences != null) {
            //获取编辑器
            SharedPreferences.Editor editor = sharedPreferences.edit();
            uNickName = xiaoxi.getString("name", "");
            UUCode = xiaoxi.getString("UUCode", "");
        }
        subscriptions = connection.getSubscriptions();
        Subscription lianJie = new Subscription("dw/" + UUCode + "/all", 1, connection.handle(), true);
        Subscription name = new Subscription("name/" + uNickName, 1, connection.handle(), true);
        subscriptions.add(lianJie);
        subscriptions.add(name);
        try {
            connection.addNewSubscription(lianJie);
            connection.addNewSubscription(name);
            // If the connection still reports two or fewer subscriptions, both are submitted a
            // second time. The handle is then written to the "120" preferences under
            // CONNECTION_KEY.
            if (connection.getSubscriptions().size() <= 2) {
                connection.addNewSubscription(lianJie);
                connection.addNewSubscription(name);
            }
            SharedPreferences.Editor editor1 = getSharedPreferences("120", Activity.MODE_PRIVATE).edit();
            editor1.putString("CONNECTION_KEY", connection.handle()).commit();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * An intent with action "Message" switches the bottom bar to item 1 without calling super. A
     * null or empty userType becomes "卒中护士"; otherwise it is read from the intent's bundle.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (intent.getAction() != null) {
            if (intent.getAction().equals("Message")) {
                Bundle bundle = intent.getBundleExtra("bundle");
                if (userType == null || "".equals(userType) || userType.isEmpty()) {
                    userType = "卒中护士";
                } else {
                    userType = bundle.getString("userType");
                }
                bnve_icon_selector.setCurrentItem(1);
            } else {
                super.onNewIntent(intent);
            }
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * get data from intent
     */
    private void getData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        xiaoxi = bundle != null ? bundle : xiaoxi;
        if (bundle != null) {
            userType = bundle.getString("userType");
            LogUtil.d("xyz", userType);
        }
        populateConnectionList();
    }

    /**
     * 功能:保存连接
     */
    private void saveConnection(String lwtTopic, String userId, String password, String clientId) {
        if (this.newConnection) {
            sb = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                sb.append(AB.charAt(random.nextInt(AB.length())));
            }
            formModel = new ConnectionModel();
            formModel.setClientId(userId + " " + clientId);
            formModel.setLwtTopic(lwtTopic + "/" + userId);
            formModel.setUsername(userId);
            // MQTTIP is read as "host:port". For "host:1883" the host is "host" and the port 1883;
            // an empty port part leaves the model's default port.
            List<String> list = Arrays.asList(CzjjMap_Application.MQTTIP.split(":"));
            String ip = list.get(0);
            formModel.setServerHostName(list.get(0));
            if (list.get(1) != null && !list.get(1).equals("")) {
                formModel.setServerPort(Integer.parseInt(list.get(1)));
            }
            formModel.setPassword(password);
            formModel.setLwtTopic(this.lwtTopic);
            // The handle joins the random prefix, the host and the client id with dashes, for
            // example "7K0AB3C1-host-n1 t". This lets two logins with the same client id still get
            // distinct keys in Connections.
            clientHandle1 = sb.toString() + "-" + this.formModel.getServerHostName() + "-" + this.formModel.getClientId();
            formModel.setClientHandle(clientHandle1);
            persistAndConnect(formModel);
        }

    }

    /**
     * 功能:连接参数
     */
    private MqttConnectOptions optionsFromModel(ConnectionModel c) {
        MqttConnectOptions connOpts = new MqttConnectOptions();
        connOpts.setCleanSession(c.isCleanSession());
        connOpts.setConnectionTimeout(c.getTimeout());
        connOpts.setKeepAliveInterval(c.getKeepAlive());
        if (!c.getUsername().equals("")) {
            connOpts.setUserName(c.getUsername());
        }
        if (!c.getPassword().equals("")) {
            connOpts.setPassword(c.getPassword().toCharArray());
        }
        if (!(c.getLwtTopic().equals("") || c.getLwtMessage().equals(""))) {
            connOpts.setWill(c.getLwtTopic(), c.getLwtMessage().getBytes(), c.getLwtQos(), c.isLwtRetain());
        }

        return connOpts;
    }

    /**
     * 功能:保存并连接
     */

    public void persistAndConnect(final ConnectionModel c) {
        Map<String, Connection> connections = Connections.getInstance(CzjjMap_Application.getInstance()).getConnections();
        if ((connections.size()) >= 5) {
            connections.clear();
        }
        connection = Connection.createConnection(c.getClientHandle(), c.getClientId(),
                c.getServerHostName(), c.getServerPort(), CzjjMap_Application.getInstance(), c.isTlsConnection());

        connection.registerChangeListener(changeListener);
        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
        String clientHandle = c.getClientId();
        ActionListener connectActionListener = new ActionListener(CzjjMap_Application.getInstance(), ActionListener.Action.CONNECT,
                connection, clientHandle);
        connection.getClient().setCallback(new MqttCallbackHandler(CzjjMap_Application.getInstance(), c.getClientHandle()));
        connection.getClient().setTraceCallback(new MqttTraceCallback());

        MqttConnectOptions options = optionsFromModel(c);
        connection.addConnectionOptions(options);
        Connections.getInstance(CzjjMap_Application.getInstance()).addConnection(connection);
        connectionMap.add(c.getClientHandle());
        String userId = connection.getId();
        SharedPreferences.Editor editor1 = getSharedPreferences("connection", Activity.MODE_PRIVATE).edit();
        editor1.putString("CONNECTION_KEY", connection.handle());
        editor1.commit();
        try {
            connection.getClient().connect(options, null, connectActionListener);
        } catch (MqttException e) {
            Log.e(this.getClass().getCanonicalName(), "MqttException occurred", e);
        }
    }

    /**
     * 功能:储存已有的连接
     */
    private void populateConnectionList() {
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        Map<String, Connection> connections = Connections.getInstance(this).getConnections();
        connectionMap = new ArrayList<>();
        for (Map.Entry<String, Connection> entry : connections.entrySet()) {
            connectionMap.add(entry.getKey());
        }
        Log.w("Rowan", "connectionMap:" + connectionMap.size());

        if (connectionMap.size() == 0) {
            // The format ends with a space, so the client id stored in "czMap" and passed on as
            // clientId carries a trailing space.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            String str = sdf.format(new Date(System.currentTimeMillis()));
            SPUtils.getInstance("czMap").put("clientId", str);
            String userId = userInfo.getUNickName();
            saveConnection(userInfo.getUUCode(), userId, userInfo.getUPass2(), str);
        } else {
            if (MqttUtils.isOwnConnection(connections.get(connectionMap.get(0)), userBean.getUNickName())) {
                connection = connections.get(connectionMap.get(0));
                connection(connection);
                SharedPreferences.Editor editor1 = getSharedPreferences("connection", Activity.MODE_PRIVATE).edit();
                editor1.putString("CONNECTION_KEY", connectionMap.get(0)).apply();
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
                String str = sdf.format(new Date(System.currentTimeMillis()));
                SPUtils.getInstance("czMap").put("clientId", str);
                String userId = userInfo.getUNickName();
                saveConnection(userInfo.getUUCode(), userId, userInfo.getUPass2(), str);
            }
        }
    }

    /**
     * 功能：开始界面跳转逻辑
     */
    private void jump() {
        smartFragmentReplace(R.id.fl_content, mCurrentFragment = main_120_fragment);
    }

    /**
     * 功能:初始化fragment和底部导航
     */
    private void initFragment() {
        mineFragment = new MineFragment();
        messageFragment = new MessageFragment();
        main_120_fragment = new AssistantFragment();
        videoFragment = new VideoFragment();
        medicalRecordFragment = new MedicalRecordFragment();
        // The shared layout has no menu of its own; MainActivity inflates its tabs the same way.
        bnve_icon_selector.inflateMenu(R.menu.menu_navigation);
        bnve_icon_selector.enableAnimation(false);
        bnve_icon_selector.enableShiftingMode(false);
        bnve_icon_selector.enableItemShiftingMode(false);
        bnve_icon_selector.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_zhuye:
                        mCurrentFragment = main_120_fragment;
                        if (mCurrentFragment != null) {
                            smartFragmentReplace(R.id.fl_content, mCurrentFragment);
                        }
                        break;
                    case R.id.menu_video:
                        mCurrentFragment = videoFragment;
                        smartFragmentReplace(R.id.fl_content, mCurrentFragment);
                        break;
                    case R.id.menu_message:
                        mCurrentFragment = messageFragment;
                        smartFragmentReplace(R.id.fl_content, mCurrentFragment);
                        break;
                    case R.id.menu_mine:
                        mCurrentFragment = mineFragment;
                        smartFragmentReplace(R.id.fl_content, mCurrentFragment);
                        break;
                    case R.id.menu_medicalrecord:
                        mCurrentFragment = medicalRecordFragment;
                        smartFragmentReplace(R.id.fl_content, mCurrentFragment);
                        break;
                }
                invalidateOptionsMenu();
                return true;
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * A result for request code 1 that carries data reloads the patient list. Argument "1" is used
     * when SpUtil.getIsYanLian is true, and "" otherwise; the same choice is made everywhere the
     * list is reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            LogUtil.d("xyz", "返回成功");
            Log.w("Rowan","onActivityResult获取患者列表");
            if (SpUtil.getIsYanLian()) {
                patientContraller.getPatientList("1");
            } else {
                patientContraller.getPatientList("");
            }
        }
    }

    private void newMessageDialog(XiaoXi xiaoxi) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ConnectSuccess event) {
    }

    /**
     * Removing pending messages stops controller results that arrive late from being handled
     * against this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshPatientList != null) {
            unregisterReceiver(refreshPatientList);
        }
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Dispatches on the broadcast action. Connectivity changes, "lianjie_error" and
     * "connection_lost" reconnect only when not connected, and "dingyue_error" resubscribes only
     * while connected.
     */
    class RefreshPatientList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only logs the count and hides the badge; the count itself is kept in
            // CzjjMap_Application.unReadCount.
            if (intent.getAction().equals("unread_messageCount")) {
                LogUtil.d("xyz", "未读数" + CzjjMap_Application.unReadCount);
                badge.hide(true);
            } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (connection != null) {
                    if (!connection.isConnected()) {
                        connect(connection);
                    }
                }
            } else if (intent.getAction().equals("dingyue_error")) {
                if (connection != null) {
                    if (connection.isConnected()) {
                        subscription();
                    }
                }
            } else if (intent.getAction().equals("lianjie_error")) {
                if (connection != null) {
                    if (!connection.isConnected()) {
                        connect(connection);
                    }
                }
            } else if (intent.getAction().equals("connection_lost")) {
                if (connection != null) {
                    if (!connection.isConnected()) {
                        connect(connection);
                    }
                }
            } else if (intent.getAction().equals("connect_success")) {
                // Subscribes, then attaches a listener to incoming messages. connection is
                // dereferenced without a null check here.
                subscription();

                connection.addReceivedMessageListner(new IReceivedMessageListener() {
                    @Override
                    public void onMessageReceived(ReceivedMessage message) {
                        LogUtil.d("xyz", "收到推送" + message);
                        // The listener reads the message from CzjjMap_Application.xiaoxi rather
                        // than from its argument. For each listed type, it passes messages not
                        // sent by the current nickname to newMessageDialog, and it always
                        // refetches messages so the badge is recounted.
                        XiaoXi xiaoxi = CzjjMap_Application.xiaoxi;
                        if (xiaoxi.getLeiXing().equals("通知") && !xiaoxi.getFaSongRen().equals(userBean.getUNickName())) {
                            newMessageDialog(xiaoxi);
                        }
                        //普通指令
                        if (xiaoxi.getLeiXing().equals("指令") && xiaoxi.getNeiRong().equals("A0") && !xiaoxi.getFaSongRen().equals(userBean.getUNickName())) {
                            newMessageDialog(xiaoxi);
                        }
                        //转运通知
                        if (xiaoxi.getLeiXing().equals("转运通知") && !xiaoxi.getFaSongRen().equals(userBean.getUNickName())) {
                            newMessageDialog(xiaoxi);
                        }
                        //转运同意
                        if (xiaoxi.getLeiXing().equals("转运同意") && !xiaoxi.getFaSongRen().equals(userBean.getUNickName())) {
                            newMessageDialog(xiaoxi);
                        }
                        //转院通知-分诊
                        if (xiaoxi.getLeiXing().equals("转院通知分诊") && !xiaoxi.getFaSongRen().equals(userBean.getUNickName())) {
                            newMessageDialog(xiaoxi);
                        }
                        messageController.GetMessage(1, 1);
                    }
                });
            } else if (intent.getAction().equals("REFRESH_PAITENT")) {
                // Rereads the saved patient so the title items in the rebuilt menu match it, then
                // reloads the list.
                hzListBean = SpUtil.getPatient();
                invalidateOptionsMenu();
                if (SpUtil.getIsYanLian()) {
                    patientContraller.getPatientList("1");
                } else {
                    patientContraller.getPatientList("");
                }
            }
        }
    }

    /**
     * Binds the shared badge to bottom item 1, offset 18 by 5 dp from the top-right corner.
     * setBadgeCount passes -1, which QBadgeView draws as a dot without a number.
     */
    private Badge addBadgeAt(int number) {
        // add badge
        badge.setBadgeNumber(number);
        badge.bindTarget(bnve_icon_selector.getBottomNavigationItemView(1));
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setGravityOffset(18, 5, true);
        return badge;
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * A playing video consumes Back first, and an open drawer is closed next. Otherwise two
     * presses within 2000 ms exit: a press at t followed by one at t + 1500 exits, while one at t
     * + 2500 shows the toast again and restarts the timer. Because exittime starts at 0, the first
     * press always shows the toast.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        if (dl_left.isDrawerOpen(Gravity.START)) {
            dl_left.closeDrawer(Gravity.START);
        } else if ((System.currentTimeMillis() - exittime) < 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exittime = System.currentTimeMillis();
        }
    }

    private long exittime = 0;

    /**
     * Recounts unread messages from scratch. A message counts when it was not sent by the current
     * nickname, its recipients contain "*" or that nickname, and its confirmers do not. For
     * example, recipients "*", confirmers "a,b" and nickname "c" count as one. The badge is only
     * shown here, never hidden.
     */
    private void setBadgeCount(List<XiaoXi> xiaoxis) {
        CzjjMap_Application.unReadCount = 0;
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        for (int i = 0; i < xiaoxis.size(); i++) {
            String jieShouRenQuanMing = "";
            String yiJingQueRenRenQuanMing = "";
            String faSongRenQuanMing = "";
            if (xiaoxis.get(i).getJieShouRen() != null) {
                jieShouRenQuanMing = xiaoxis.get(i).getJieShouRen().toString();
            }
            if (xiaoxis.get(i).getQueRenRen() != null) {
                yiJingQueRenRenQuanMing = xiaoxis.get(i).getQueRenRen().toString();
            }
            if (xiaoxis.get(i).getFaSongRen() != null) {
                faSongRenQuanMing = xiaoxis.get(i).getFaSongRen().toString();
            }
            if (!faSongRenQuanMing.equals(userInfo.getUNickName())) {
                if (jieShouRenQuanMing.indexOf("*") > -1 || jieShouRenQuanMing.indexOf(userInfo.getUNickName()) > -1) {
                    if ((yiJingQueRenRenQuanMing.indexOf(userInfo.getUNickName()) <= -1)) {
                        CzjjMap_Application.unReadCount++;
                    }
                }
            }
        }
        if (CzjjMap_Application.unReadCount > 0) {
            LogUtil.d("xyz", "未读" + CzjjMap_Application.unReadCount);
            addBadgeAt(-1);
        }
    }

    /**
     * Rebuilds the menu on every invalidation. Id 2 (search) appears only for VideoFragment. Id 3
     * or 4 shows the saved patient's HZStr13, where anything other than "胸痛", including empty,
     * shows "卒中". Id 1 is always added last.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Log.e("Rowan", "onPrepareOptionsMenu");
        if (mCurrentFragment instanceof VideoFragment) {
            menu.clear();
            menu.add(0, 2, 0, "搜索").setIcon(R.mipmap.iv_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else {
            menu.clear();
        }
        hzListBean = SpUtil.getPatient();
        if (null != hzListBean) {
            String hZStr13 = hzListBean.getHZStr13();
            if (hZStr13 != null && (!TextUtils.isEmpty(hZStr13))) {
                if (hZStr13.equals("胸痛")) {
                    menu.add(0, 3, 0, "胸痛").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                } else {
                    menu.add(0, 4, 0, "卒中").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } else {
                menu.add(0, 4, 0, "卒中").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        menu.add(0, 1, 0, "新建患者").setIcon(R.mipmap.create_patient).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    /**
     * Item 1 asks for the server time only for the listed userType values; GET_SERVERTIME_SUCCESS
     * then opens PatientTypeActivity. Item 2 opens the search screen. Ids 3 and 4 only reach
     * super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 1:
                if (userType != null && (userType.equals("急诊分诊") || userType.equals("分诊护士") || userType.equals("急诊一线") || userType.equals("急诊医生") || userType.equals("急诊护士") || userType.equals("卒中医生") || userType.equals("卒中助理") || userType.equals("卒中护士"))) {
                    patientContraller.getServerTime();
                }
                break;
            case 2:
                Intent intent = new Intent(this, XuanJiaoSearchActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 点击事件的弱引用
     */
    private static class MyClickListener implements View.OnClickListener {
        private final WeakReference<AssistantActivity> wkAssistantActivity;
        private AssistantActivity activity;

        public MyClickListener(AssistantActivity AssistantActivity) {
            wkAssistantActivity = new WeakReference<AssistantActivity>(AssistantActivity);
            activity = wkAssistantActivity.get();
        }

        @Override
        public void onClick(View v) {
            activity.openSelf();
        }
    }


    /**
     * 功能:弱引用持有handler
     */
    private static class MyHandler extends Handler {
        private final WeakReference<AssistantActivity> wkActivity;

        private AssistantActivity activity;

        public MyHandler(AssistantActivity activity) {
            wkActivity = new WeakReference<AssistantActivity>(activity);
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // 获取患者列表
                case HandlerCode.GET_PATIENTLIST_SUCCESS:
                    activity.patientListBean = (PatientListBean) message.obj;
                    activity.HzList = activity.patientListBean.getHzList();
                    LoginBean userInfo = SpUtil.getLoginInfo();
                    List<Fragment> fragments = new ArrayList<>();
                    fragments.add(HZListPageFragment.newInstance("卒中"));
                    fragments.add(HZListPageFragment.newInstance("胸痛"));
                    activity.hzListFragmentPagerAdapter.setNewFragments(fragments);
                    if (activity.HzList != null && activity.HzList.size() > 0) {
                        activity.hzListBean = activity.HzList.get(0);
                        if ((!TextUtils.isEmpty(activity.hzListBean.getHZStr13()) ? activity.hzListBean.getHZStr13() : "卒中").equals("卒中")) {
                            activity.viewPager.setCurrentItem(0);
                        } else {
                            activity.viewPager.setCurrentItem(1);
                        }
                        activity.invalidateOptionsMenu();
                        SpUtil.savePatient(activity.HzList.get(0));
                        activity.main_120_fragment.initData(activity.HzList.get(0));
                    } else {
                        activity.main_120_fragment.initData(null);
                    }
                    break;

                case HandlerCode.GET_VERSIONINFO_SUCCESS:
                    if (message.obj != null) {
                        VersionBean bean1 = (VersionBean) message.obj;
                        activity.checkVersion(bean1);
                    }
                    break;
                case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS:
                    if (SpUtil.getIsYanLian()) {
                        activity.patientContraller.getPatientList("1");
                    } else {
                        activity.patientContraller.getPatientList("");
                    }
                    break;
                case HandlerCode.GET_SERVERTIME_SUCCESS:
                    String serverTime = (String) message.obj;
                    Intent intent = new Intent(activity, PatientTypeActivity.class);
                    intent.putExtra("tag", "0");
                    intent.putExtra("ddyytime", serverTime);
                    activity.startActivity(intent);
                    break;
                // Message 998 only logs whether the MQTT connection is up, and message 5 only
                // shows a toast.
                case 998:
                    LogUtil.d("xyz", "是否连接" + activity.connection.isConnected());
                    break;
                case 5:
                    ToastUtil.show(activity, "删除成功", Toast.LENGTH_SHORT);
                    break;
                // Keeps messages that are not of type "指令", are addressed to "*", to the user's
                // UUCode or to a recipient string containing the user's nickname, and were not
                // sent by that user. "通知" messages are also dropped when UGCode is "跟车医生". The
                // kept list then sets the badge.
                case HandlerCode.GET_MESSAGESUCCESS:
                    if (message.obj != null) {
                        activity.xiaoxis.clear();
                        List<XiaoXi> list = (List<XiaoXi>) message.obj;
                        for (int i = 0; i < list.size(); i++) {
                            if ((!list.get(i).getLeiXing().equals("指令")
                                    && (list.get(i).getJieShouRen().equals("*") || list.get(i).getUUCode().equals(activity.userBean.getUUCode()) || list.get(i).getJieShouRen().contains(activity.userBean.getUNickName())) && !list.get(i).getFaSongRen().equals(activity.userBean.getUNickName())) && !(activity.userBean.getUGCode().equals("跟车医生") && list.get(i).getLeiXing().equals("通知"))) {
                                activity.xiaoxis.add(list.get(i));
                            }
                        }
                        activity.setBadgeCount(activity.xiaoxis);
                    }
                    break;
            }
        }
    }

    /**
     * 功能:自定义监听事件
     */
    private static class ChangeListener implements PropertyChangeListener {

        @Override
        public void propertyChange(final PropertyChangeEvent event) {

            if (!event.getPropertyName().equals("connectionStatus")) {
                return;
            }
        }

    }
}
