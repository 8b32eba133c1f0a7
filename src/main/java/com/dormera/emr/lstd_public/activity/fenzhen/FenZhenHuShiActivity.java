/*
 * Landing screen for a triage nurse that opens on a "new patient" card and drives the hand-off of
 * patients to MainActivity. Tapping the card either asks the server for its time and then opens
 * the scoring screen (role 基层医生), or reveals the arrival-route panel whose five rows open
 * FenZhenPatientListActivity with route indexes 0 to 4. The patient tabs come from the login's
 * enabled-type setting; patient-list and server-time results arrive as messages on MyHandler,
 * which rebuilds those tabs. A REFRESH_PAITENT broadcast or a tab selection saves the patient and
 * retargets this activity's launch intent to MainActivity. The same class also checks for app
 * updates, relays pushed messages when no MainActivity exists, and performs logout.
 */
package com.dormera.emr.lstd_public.activity.fenzhen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.adapter.HZListFragmentPagerAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientListBean;
import com.dormera.emr.lstd_public.callback.CustomUpdatePrompter;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.HZTypeEvent;
import com.dormera.emr.lstd_public.event.HzListDataEvent;
import com.dormera.emr.lstd_public.event.MessageArrivedEvent;
import com.dormera.emr.lstd_public.fragment.HZListPageFragment;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.service.DaemonService;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.service.PlayerMusicService;
import com.dormera.emr.lstd_public.utils.CProgressDialogUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ReceiveMessageHelper;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.account.UserConfigHelper;
import com.dormera.emr.lstd_public.utils.account.observer.IUserObserver;
import com.lzy.okgo.OkGo;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets user-permission change callbacks through IUserObserver and patient picks from the
 * HZListPageFragment tabs through OnFragmentInteractionListener.
 */
public class FenZhenHuShiActivity extends BaseActivity implements IUserObserver,HZListPageFragment.OnFragmentInteractionListener{

    /**
     * Extra key read only in onNewIntent; a value equal to UI_STATE_CREATE resets the screen to
     * the new-patient card.
     */
    public static String EXTRA_UI_STATE="UI_STATE";
    public static String UI_STATE_CREATE="UI_STATE_CREATE";

    public static String UI_STATE_CONCURRENT="UI_STATE_CONCURRENT";

    /**
     * Holds the last state read by onNewIntent; it becomes null when a new intent carries no
     * UI_STATE extra.
     */
    private String uiState=UI_STATE_CONCURRENT;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.sv_tu_jing)
    ScrollView svTuJing;
    @BindView(R.id.main_title)
    TextView main_title;

    @BindView(R.id.dl_left)
    DrawerLayout dl_left;

    ActionBarDrawerToggle toggle;
    private String userType;
    private LoginBean loginBean;
    /**
     * Patients from the latest GET_PATIENTLIST_SUCCESS message; element 0 decides which tab is
     * selected.
     */
    private List<LoginBean.HzListBean> HzList = new ArrayList<>();
    private HZListFragmentPagerAdapter hzListFragmentPagerAdapter;
    private String typeConfig;
    private String[] titles;
    /**
     * One HZListPageFragment per entry of titles, in the same order; setLeftMenuData replaces both
     * each time it runs.
     */
    private List<Fragment> list;
    private boolean isLogout = false;
    private ReceiveMessageHelper receiveMessageHelper;//接收推送的数据
    private MyHandler myHandler = new MyHandler(this);
    private RefreshPatientList refreshPatientList;
    private HzListDataEvent dataEvent;
    private PatientListBean patientListBean;
    /**
     * Scratch list for splitting a comma-separated type setting; it is cleared only in that branch
     * before being refilled.
     */
    private List<String> titleList = new ArrayList<>();

    private LoginBean.HzListBean hzListBean;
    private PatientContraller patientContraller;

    private String receiverFrom="";
    @BindView(R.id.cv_add_patient)
    CardView cvAddPatient;
    @BindView(R.id.rl_zi_xing_lai_yuan)
    RelativeLayout rlZiXingLaiYuan;
    @BindView(R.id.rl_120_999_zhuan_yun)
    RelativeLayout rl120999ZhuanYun;
    @BindView(R.id.rl_yuan_wai_zhuan_zhen)
    RelativeLayout rlYuanWaiZhuanZhen;
    @BindView(R.id.rl_yuan_nei_fa_bing)
    RelativeLayout rlYuanNeiFaBing;
    @BindView(R.id.rl_benyuan_jijiuche)
    RelativeLayout rl_benyuan_jijiuche;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getData runs before the view setup so that patientContraller and userBean exist before
        // any click or handler message uses them, and setLeftMemu builds titles and fragments
        // before it creates the pager adapter.
        EventBus.getDefault().register(this);
        UserConfigHelper.register(this);
        registerReceiver();
        getData();
        initView();
        setLeftMemu();
        initMessage();

        // Runs an update check on each creation, with a progress dialog shown in onBeforeCheck and
        // dismissed in onAfterCheck.
        XUpdate.newBuild(this)
                .isWifiOnly(false)                                               //默认设置只在wifi下检查版本更新
                .updateUrl(UrlConfig.UPDATE_VERSION)                             //必须设置，实现网络请求功能。
                .updateChecker(new DefaultUpdateChecker() {
                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        CProgressDialogUtils.showProgressDialog(FenZhenHuShiActivity.this,"查询中...");
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        CProgressDialogUtils.cancelProgressDialog(FenZhenHuShiActivity.this);
                    }
                })
                .updatePrompter(new CustomUpdatePrompter())
                .update();
    }

    private void registerReceiver(){
        refreshPatientList = new RefreshPatientList();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_PAITENT");
        // The receiver is not exported, so only broadcasts from this app reach it; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, refreshPatientList, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void startMainActivityWithPatientData(LoginBean.HzListBean bean){
        // A broadcast without a "hz" extra yields null here and is ignored.
        if(bean==null)return;

        CzjjMap_Application.HZID = bean.getHZID();
        Config.isFirstShowReason=true;
        SpUtil.savePatient(bean);

        // If MonitorService is flagged as running, it is stopped with isCreatNew cleared during
        // the stop and set back afterward. isServiceRun is then set to false, so
        // startLocationService always starts the service again.
        if(Config.isServiceRun){
            Config.isCreatNew=false;
            Intent intent = new Intent(getApplicationContext(), MonitorService.class);
            getApplicationContext().stopService(intent);
            Config.isCreatNew=true;
            Config.isServiceRun=false;
            startLocationService();
        }

        //需要判断病人的类型
        if(!StringUtil.isEmpty(bean.getHZStr13())){
            EventBus.getDefault().post(new HZTypeEvent(bean.getHZStr13()));//通知地图切换对应的病人类型
        }else{
            //没有的话就默认为卒中
            EventBus.getDefault().post(new HZTypeEvent("卒中"));//通知地图切换对应的病人类型
        }

        // The launch intent is reused, so its other extras reach MainActivity; setClass redirects
        // it there even when it was built for this activity.
        Intent intent=getIntent();
        if(intent==null){
            intent=new Intent(this, MainActivity.class);
        }

        intent.putExtra("EXTRA_PATIENT_BEAN",bean);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // This path closes this screen, whereas onFragmentInteraction leaves it on the back stack.
        finish();
    }

    private void startLocationService() {
        Intent intent = new Intent(getApplicationContext(), MonitorService.class);
        // From API 26 a notification channel is created before startForegroundService; older
        // versions use a plain startService. Either start is skipped when the flag already says
        // the service runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!Config.isServiceRun) {
                String channelName = getString(R.string.channel_name);
                NotificationChannel channel = new NotificationChannel("com.appname.notification.channel", channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("卒中急救地图正在运行");
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
                startForegroundService(intent);
            }
        } else {
            if (!Config.isServiceRun) {
                startService(intent);
            }
        }
        // Set unconditionally, so a later call without an intervening stop does nothing.
        Config.isServiceRun = true;
    }

    /**
     * 根据是否要接收消息启动消息服务
     */
    private void initMessage() {
        // The MQTT service starts only when the launcher passed isNeedMsg=true. Above API 26 it
        // starts as a foreground service, otherwise with startService.
        if (getIntent().getBooleanExtra("isNeedMsg", false)) {
            Intent intent = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        // The helper gets myHandler and this callback, which reloads the stored patient into
        // hzListBean when a pushed message asks for a refresh.
        receiveMessageHelper = new ReceiveMessageHelper(this, myHandler, new ReceiveMessageHelper.OnReceiveMessageHelperListener() {
            @Override
            public void onRefreshHzListBean() {
                hzListBean = SpUtil.getPatient();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.d("zxq","onNewIntent");
        // setIntent is not called, so getIntent() elsewhere keeps returning the original launch
        // intent.
        uiState=intent.getStringExtra(EXTRA_UI_STATE);

        // Only the create state changes the layout: the route panel is hidden, the add card is
        // shown and an open drawer is closed. Other values leave the screen as it is.
        if(UI_STATE_CREATE.equals(uiState)){
            svTuJing.setVisibility(View.GONE);
            cvAddPatient.setVisibility(View.VISIBLE);
            if (dl_left.isDrawerOpen(Gravity.START)) {
                dl_left.closeDrawer(Gravity.START);
            }
        }

    }

    private void initView() {
        // The screen always starts with the add card visible and the route panel hidden;
        // onBackPressed and onNewIntent return to this layout.
        initToolBar(toolbar, false, "新建患者");
        main_title.setText("新建患者");
        cvAddPatient.setVisibility(View.VISIBLE);
        svTuJing.setVisibility(View.GONE);
    }

    private void clearIntentPatientBean(){
        // Strips the patient extra from the launch intent, because clicks forward that intent to
        // FenZhenPatientListActivity and MainActivity.
        Intent intent=getIntent();
        if(intent==null){
            return;
        }
        intent.removeExtra("EXTRA_PATIENT_BEAN");
    }

    @OnClick({R.id.cv_add_patient, R.id.rl_zi_xing_lai_yuan, R.id.rl_120_999_zhuan_yun, R.id.rl_yuan_wai_zhuan_zhen, R.id.rl_yuan_nei_fa_bing,R.id.rl_benyuan_jijiuche})
    public void onClick(View view) {
        //点击任意一个功能,重置MainActivity里面的 PatientBean信息
        clearIntentPatientBean();
        switch (view.getId()) {
            case R.id.cv_add_patient:
                // For UGCode 基层医生 the card skips the route panel: getServerTime answers through
                // MyHandler with GET_SERVERTIME_SUCCESS, which calls createPatient with that time.
                if (userBean.getUGCode().equals("基层医生")) {
                    patientContraller.getServerTime();
                } else {
                    cvAddPatient.setVisibility(View.GONE);
                    svTuJing.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_zi_xing_lai_yuan:
              // Each route row passes its index (0 to 4) and the launch intent to
              // FenZhenPatientListActivity.
              FenZhenPatientListActivity.start(this,0,getIntent());
                break;
            case R.id.rl_120_999_zhuan_yun:
                FenZhenPatientListActivity.start(this,1,getIntent());
                break;
            case R.id.rl_yuan_wai_zhuan_zhen:
                FenZhenPatientListActivity.start(this,2,getIntent());
                break;
            case R.id.rl_yuan_nei_fa_bing:
                FenZhenPatientListActivity.start(this,3,getIntent());
                break;
            case R.id.rl_benyuan_jijiuche:
                FenZhenPatientListActivity.start(this,4,getIntent());
                break;
        }
    }

    /**
     * Dispatches PatientContraller results on the main thread. The activity is read through a
     * WeakReference once in the constructor and then kept in a plain field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<FenZhenHuShiActivity> wkActivity;
        private FenZhenHuShiActivity activity;

        public MyHandler(FenZhenHuShiActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //更新左侧病人列表数据
                case HandlerCode.GET_PATIENTLIST_SUCCESS:
                    // The message object must be a PatientListBean; a null HzList or an empty one
                    // takes the else branch and clears the stored patient.
                    activity.patientListBean = (PatientListBean) msg.obj;
                    activity.HzList = activity.patientListBean.getHzList();
                    // The first patient's state is requested only when
                    // CzjjMap_Application.isJieShou is true.
                    if (activity.HzList!=null&&activity.HzList.size() > 0 && CzjjMap_Application.isJieShou) {
                        activity.patientContraller.getState(activity.HzList.get(0).getHZID());
                    }
                    //按第一个病人的类型切换到对应的页
                    if(activity.HzList!=null&&activity.HzList.size()>0){
                        activity.hzListBean = activity.HzList.get(0);
                        if(activity.hzListBean!=null){
                            // An empty HZStr13 counts as 卒中 and selects page 0. Any other type,
                            // such as 胸痛, selects page 1, unlike setLeftMemu, where types other
                            // than 卒中 and 胸痛 go to page 2.
                            String type = TextUtils.isEmpty(activity.hzListBean.getHZStr13()) ? "卒中" : activity.hzListBean.getHZStr13();
                            if(type.equals("卒中")){
                                activity.viewPager.setCurrentItem(0);
                            }else{
                                activity.viewPager.setCurrentItem(1);
                            }
                        }
                    }else{
                        // With no patients, the in-memory, stored and application-wide patients
                        // are all cleared and the title shows the user's role code.
                        activity.hzListBean=null;
                        SpUtil.savePatient(null);
                        CzjjMap_Application.hzListBean=null;
                        activity.main_title.setText(activity.userType);
                    }
                    // Rebuilds titles and fragments from the login setting, then hands the new
                    // fragment list to the adapter.
                    activity.setLeftMenuData();
                    activity.hzListFragmentPagerAdapter.setNewFragments(activity.list);

                    break;
                // Server time from getServerTime; it becomes the arrival time passed to
                // NewPingFenActivity.
                case HandlerCode.GET_SERVERTIME_SUCCESS:
                    String up_time = (String) msg.obj;
                    activity.createPatient(up_time);
                    break;
            }
        }
    }

    /**
     * 数据
     */
    private void getData() {
        // The controller reports back through myHandler, so its results land in
        // MyHandler.handleMessage.
        patientContraller=new PatientContraller(myHandler,this);
        loginBean = SpUtil.getLoginInfo();
        // userBean and userType are set only when login info is stored; onClick,
        // onFragmentInteraction and tuichuDenglu read userBean without a null check.
        if (loginBean != null) {
            userBean = SpUtil.getUserInfo();
            userType = userBean.getUGCode();
        }
    }

    /**
     * 设置左侧数据
     */
    private void setLeftMemu() {
        // Must run before the adapter below is built, since that adapter takes titles and list.
        setLeftMenuData();
        //设置 viewPager
        hzListFragmentPagerAdapter = new HZListFragmentPagerAdapter(getSupportFragmentManager(), this, titles, list);
        viewPager.setAdapter(hzListFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        //判断 主界面的病人的类型是卒中还是胸痛还是动脉穿刺  然后继续切换
        LoginBean.HzListBean patient = SpUtil.getPatient();
        // Tab selection happens only when more than one tab exists: 卒中 or an empty type gives page
        // 0, 胸痛 gives page 1, any other type gives page 2.
        if (patient != null&&titles.length>1) {
            String type= !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";
            if (type.equals("卒中")) {
                viewPager.setCurrentItem(0);
            }else if(type.equals("胸痛")){
                viewPager.setCurrentItem(1);
            }else {
                viewPager.setCurrentItem(2);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab text drives Config.isShowJieZhen: false for 卒中 and 胸痛, true for "120", and
                // any other title leaves it unchanged.
                switch (tab.getText().toString()) {
                    case "卒中":
                        Config.isShowJieZhen=false;
                        break;
                    case "胸痛":
                        Config.isShowJieZhen=false;
                        break;
                    case "120":
                        Config.isShowJieZhen=true;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // syncState puts the toolbar's drawer icon in step with the drawer's current open or
        // closed state.
        toggle = new ActionBarDrawerToggle(this,dl_left,toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();
    }

    /**
     * 设置左侧数据
     */
    private void setLeftMenuData() {
        // Reloads stored login info if getData found none; if it is still null, the next line
        // throws.
        if(loginBean==null){
            loginBean = SpUtil.getLoginInfo();
        }
        // getIsKaiTong holds the enabled patient types, either one name or a comma-separated list.
        typeConfig = loginBean.getIsKaiTong();
        LogUtil.d("geb", typeConfig);
        //根据开通类型设置
        list = new ArrayList<>();
        // An empty or null setting falls back to a single 卒中 tab.
        if (!TextUtils.isEmpty(typeConfig)){
            boolean b = typeConfig.contains(",");
            // For a comma-separated value, each type becomes a tab in the configured order. For
            // example, "卒中,胸痛" gives titles {"卒中", "胸痛"}.
            if (b){
                // Blank entries are dropped, so "卒中,,胸痛 " still gives two titles, 卒中 and 胸痛.
                titleList.clear();
                for (String type : typeConfig.split(",")) {
                    if (!TextUtils.isEmpty(type.trim())) {
                        titleList.add(type.trim());
                    }
                }
                titles = titleList.toArray(new String[0]);
                for (String s : titles) {
                    list.add(HZListPageFragment.newInstance(s));
                }
            }else {
                // A single type gives a single tab with that name.
                titles = new String[]{typeConfig};
                list.add(HZListPageFragment.newInstance(typeConfig));
            }
        }else {
            titles=new String[]{"卒中"};
            list.add(HZListPageFragment.newInstance(typeConfig));
        }

    }

    @Override
    public void onFragmentInteraction(LoginBean.HzListBean hzListBean,boolean isCanDispatch) {
        // A null patient or one the fragment marks as not dispatchable is ignored.
        if(hzListBean==null||!isCanDispatch)return;
        userType = userBean.getUGCode();
        dl_left.closeDrawer(Gravity.START);
        // Same hand-off as startMainActivityWithPatientData, without posting HZTypeEvent,
        // restarting MonitorService or finishing this screen.
        Intent intent=getIntent();
        if(intent==null){
            intent=new Intent(this, MainActivity.class);
        }
        CzjjMap_Application.HZID = hzListBean.getHZID();
        SpUtil.savePatient(hzListBean);
        intent.putExtra("EXTRA_PATIENT_BEAN",hzListBean);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    //切换病人
    @Override
    public void ChangePaitent(LoginBean.HzListBean hzListBean) {
        // The patient is sent as JSON with the other update arguments left empty and the final
        // flag false.
        Gson gson = new Gson();
        String patientObject = gson.toJson(hzListBean);

        patientContraller.updatePatientInfo(patientObject,"","","",false);
    }

    private void createPatient(String up_time) {
        // Opens the scoring screen for a new patient with request code 1: empty score data and
        // pfid, tag "0", the server time as arrival time, score type FAST_ED and arrival way 自行来院.
        Intent intent = new Intent(FenZhenHuShiActivity.this, NewPingFenActivity.class);
        intent.putExtra("PingFenInfo", "");
        intent.putExtra("pfid", "");
        intent.putExtra("tag", "0");
        intent.putExtra("ddyytime", up_time);
        intent.putExtra("pftype", "FAST_ED");
        intent.putExtra("selectWayStr","自行来院");
        startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fen_zhen_hu_shi_external;
    }



    @Override
    public void onBackPressed() {
        // Back first closes the route panel, then an open drawer. Otherwise the task goes to the
        // background instead of this screen finishing; with false, that happens only when this
        // activity is the task root.
        if (svTuJing.getVisibility() == View.VISIBLE) {
            svTuJing.setVisibility(View.GONE);
            cvAddPatient.setVisibility(View.VISIBLE);
        } else if (dl_left.isDrawerOpen(GravityCompat.START)) {
            dl_left.closeDrawer(GravityCompat.START);
        } else {
            moveTaskToBack(false);
        }
    }

    @Override
    public void notifyUserConfigChange() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("权限修改").setMessage("您的权限发生了改变，是否重新登录获取最新权限？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        tuichuDenglu();
                    }
                }).create();
        // The dialog is skipped while finishing, and if showing it throws, a toast gives the same
        // hint instead.
        if (!isFinishing()) {
            try{
                dialog.show();
            }catch (Exception e){
                ToastUtil.showShort("您的权限发生了改变，可重新登录获取最新权限");
            }
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Nulling the receiver after unregistering keeps a repeated onDestroy from unregistering
        // it twice.
        if (refreshPatientList != null) {
            unregisterReceiver(refreshPatientList);
            refreshPatientList = null;
        }
        super.onDestroy();
    }


    /**
     * 退出登录
     */
    public void tuichuDenglu() {
        LogUtil.d("hwz","tuichuDenglu");
        HttpUrl httpUrl = HttpUrl.parse(UrlConfig.BASE_API);
        // Logout drops all OkGo cookies and removes login info, patient, user and password from
        // the "czMap" preferences, plus uJiaoSe from the default store.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();

        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        SPUtils.getInstance().remove("uJiaoSe");
        // 关闭后台进程
        stopDaemonService();
        stopPlayMusicService();
        stopLocationService();

        Connections.getInstance(this).getConnections();

        getSharedPreferences("connection", 0);
        SharedPreferences preferences = this.getSharedPreferences("login", 0);
        SharedPreferences.Editor preEditor = preferences.edit();
        preEditor.putString("uleixing", "");
        // commit writes synchronously, so the cleared uleixing is on disk before LoginActivity
        // starts.
        preEditor.commit();
        // MonitorService is stopped only when flagged as running; isCreatNew is cleared first, and
        // isServiceRun is left unchanged here.
        if (Config.isServiceRun) {
            Config.isCreatNew = false;
            Intent intent = new Intent(getApplicationContext(), MonitorService.class);
            getApplicationContext().stopService(intent);
        }
        stopService(new Intent(CzjjMap_Application.getInstance(), MyMqttService.class));
        //绿通卡 卒中护士 急诊医生 急救车医生接收信标
        if (userBean.getUGCode().equals("绿通卡")
                || userBean.getUGCode().equals("卒中护士")
                || userBean.getUGCode().equals("急诊医生")
                || userBean.getUGCode().equals("急救车医生")) {
            // Beacon ranging is stopped only for the four listed roles, and only when the stored
            // shoufei value is exactly "true".
            if (SpUtil.getShoufei().equals("true")) {
                CzjjMap_Application.getInstance().getBRTBeaconManager().stopRanging();
            }
        }

        // isLogout is passed as-is to LoginActivity, and this screen finishes.
        Intent intent = new Intent(FenZhenHuShiActivity.this, LoginActivity.class);
        intent.putExtra("isLogout", isLogout);
        LogUtil.d("hwz", "退出登录标记：" + isLogout);
        startActivity(intent);
        finish();
    }
    // 停止守护进程
    private void stopDaemonService() {
        Intent intent = new Intent(this, DaemonService.class);
        stopService(intent);
    }

    // 停止音乐服务
    private void stopPlayMusicService() {
        Intent intent = new Intent(this, PlayerMusicService.class);
        stopService(intent);
    }
    //停止地图服务
    private void stopLocationService() {
        Intent intent=new Intent(this, LocationService.class);
        stopService(intent);
    }

    /**
     * 订阅事件，MainActivity存在时交给它处理，
     * 否则自己处理这次的消息
     *
     * @param event
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onSynchronizationMessageEvent(MessageArrivedEvent event) {
        // If any MainActivity is alive in the app's activity list, this screen ignores the event
        // and leaves it to MainActivity. Otherwise the helper processes it and may post to
        // myHandler.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof MainActivity) {
                return;
            }
        }
        receiveMessageHelper.receivedMessageEvent(event);
    }

    class RefreshPatientList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the REFRESH_PAITENT action is handled; its "hz" extra must be a serialized
            // HzListBean.
            if (intent.getAction().equals("REFRESH_PAITENT")) {
                LoginBean.HzListBean hzListBean = (LoginBean.HzListBean) intent.getSerializableExtra("hz");
                startMainActivityWithPatientData(hzListBean);
            }
        }
    }
}
