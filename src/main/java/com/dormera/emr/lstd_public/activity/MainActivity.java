/*
 * Runs the main screen after login. A bottom navigation swaps the home, medical record, message,
 * video and mine fragments inside fl_content, a left drawer holds one patient-list page per
 * enabled patient type, and the toolbar shows the current patient. The controllers are handed
 * myHandler, so their results come back through MyHandler.handleMessage. Local broadcasts,
 * EventBus events and a one-minute timer drive list refreshes, message alerts and re-uploads of
 * unsent beacon times. The current patient is kept at once in hzListBean,
 * CzjjMap_Application.hzListBean and SpUtil's stored patient, and onCreate must run getData before
 * initFragment and initMainFragment because both read userBean.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.adapter.HZListFragmentPagerAdapter;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientListBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.TimeLineBeanNew;
import com.dormera.emr.lstd_public.bean.TimeLineSjcBean;
import com.dormera.emr.lstd_public.bean.VersionBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.event.CloseEvent;
import com.dormera.emr.lstd_public.event.FirstGetStateEvent;
import com.dormera.emr.lstd_public.event.HZTypeEvent;
import com.dormera.emr.lstd_public.event.HzCzState;
import com.dormera.emr.lstd_public.event.HzListDataEvent;
import com.dormera.emr.lstd_public.event.MessageArrivedEvent;
import com.dormera.emr.lstd_public.event.NewPatientEvent;
import com.dormera.emr.lstd_public.event.RefreshHomeHzStateEvent;
import com.dormera.emr.lstd_public.event.RefreshHzListEvent;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.event.RefreshScreenTag;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.event.TitleEvent;
import com.dormera.emr.lstd_public.event.UpLoadLocalBeanEvent;
import com.dormera.emr.lstd_public.fragment.BingAnAndTimeLineFragment;
import com.dormera.emr.lstd_public.fragment.HZListPageFragment;
import com.dormera.emr.lstd_public.fragment.MainFeverFragment;
import com.dormera.emr.lstd_public.fragment.MainFragment;
import com.dormera.emr.lstd_public.fragment.Main_120_Fragment;
import com.dormera.emr.lstd_public.fragment.MedicalRecordFragment;
import com.dormera.emr.lstd_public.fragment.MessageFragment;
import com.dormera.emr.lstd_public.fragment.MineFragment;
import com.dormera.emr.lstd_public.fragment.VideoFragment;
import com.dormera.emr.lstd_public.fragment.ZhuYuanFragmentNew;
import com.dormera.emr.lstd_public.paho.ActionListener;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.MqttCallbackHandler;
import com.dormera.emr.lstd_public.paho.MqttTraceCallback;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.paho.model.ConnectionModel;
import com.dormera.emr.lstd_public.paho.model.Subscription;
import com.dormera.emr.lstd_public.service.DaemonService;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.service.PlayerMusicService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TextViewUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.utils.account.UserConfigHelper;
import com.dormera.emr.lstd_public.utils.account.observer.IUserObserver;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Serves as the drawer pages' listener through onFragmentInteraction and ChangePaitent, and as a
 * user observer through notifyUserConfigChange, which UserConfigHelper.register in onCreate hooks
 * up. Most state is built in onCreate in a fixed order: controllers, fragments, the home fragment,
 * the upload timer, receivers and the drawer.
 */
public class MainActivity extends BeaconBaseActivity implements
        View.OnClickListener, HZListPageFragment.OnFragmentInteractionListener, IUserObserver {


    public static final String EXTRA_PATIENT_BEAN = "EXTRA_PATIENT_BEAN";

    Intent intent;
    public static String uuCode = "";
    /**
     * Read from the launch bundle by subscription and placed between "dw/" and "/all" to form one
     * of the two topics it subscribes to.
     */
    private String UUCode;
    ActionBarDrawerToggle toggle;
    @BindView(R.id.dl_left)
    DrawerLayout dl_left;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Raw enabled-types value from loginBean.getIsKaiTong(); setLeftMenuData splits it on commas
     * into the drawer tabs.
     */
    private String typeConfig;
    @BindView(R.id.no_patient)
    TextView no_patient;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tv_paitent_type)
    TextView tv_paitent_type;

    /**
     * User group code. getData first takes it from the launch bundle's "userType" and then
     * overwrites it with the stored user's UGCode when login info exists; it is the title text
     * when no patient is selected and picks the createPatient branch.
     */
    private String userType;
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnve_icon_selector;
    @BindView(R.id.main_title)
    TextView main_title;
    @BindView(R.id.main_title_age)
    TextView main_title_age;
    /**
     * Target of the home tab. initMainFragment sets it from the user group and, for some groups,
     * from the stored patient's type; the bottom navigation's home item switches to it.
     */
    private Fragment firstFragment;
    /**
     * Fragment currently shown in fl_content. initFragment starts it as a blank Fragment, so the
     * first switchFragment call always sees a different target and adds it.
     */
    private Fragment mCurrentFragment;
    /**
     * Drawer page fragments, one per entry of titles and in the same order; setLeftMenuData
     * replaces the list on every call and the adapter is handed the new one.
     */
    private List<Fragment> list;
    private HZListFragmentPagerAdapter hzListFragmentPagerAdapter;
    /**
     * Set from the REFRESH_PAITENT broadcast's "MainFragment" extra. When GET_PATIENTLIST_SUCCESS
     * finds it equal to "MainFragment", the first patient of the new list becomes current and the
     * field is reset to "".
     */
    private String receiverFrom = "";
    private RefreshPatientList refreshPatientList;
    /**
     * Tab titles for the drawer, parallel to list; setLemuData keeps them in step, and setLeftMemu
     * reads titles.length to decide whether to preselect a page.
     */
    private String[] titles;


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private MainFragment mainFragment;
    private Main_120_Fragment main_120_fragment;
    private MessageFragment messageFragment;
    private VideoFragment videoFragment;
    private MineFragment mineFragment;
    private MedicalRecordFragment medicalRecordFragment;

    private BingAnAndTimeLineFragment bingAnAndTimeLineFragment;
    private ZhuYuanFragmentNew zhuYuanFragmentNew;
    private PatientContraller patientContraller;
    private MessageController messageController;
    private OperationController operationController;
    private LoginBean loginBean;
    private LoginBean.UserBean userBean;
    private TimeLineBeanNew timeLineBeanNew;
    private HzRequiredBean requiredBean;
    private OutComeBean.OutCome outComeBean;
    private HzListDataEvent dataEvent;
    /**
     * Current patient as this activity sees it. Handler cases, the drawer callback and broadcasts
     * overwrite it and usually also write CzjjMap_Application.hzListBean and SpUtil, which
     * initMainFragment and switchFragment then read.
     */
    private LoginBean.HzListBean hzListBean;
    /**
     * Outcome prompt; zhuanGuiDialog returns early while it is showing, so at most one prompt
     * exists at a time.
     */
    private MaterialDialog materialDialog;
    AlertDialog alertDialog;
    /**
     * Set only by the LOGOUT broadcast and passed to LoginActivity as "isLogout"; JINYONG_EXIT
     * leaves it false.
     */
    private boolean isLogout = false;
    /**
     * Set by the left button of the archive dialog. While true, every GET_STATE_SUCCESS posts
     * RefreshMainFragmentData with xiaoxi_hzid; no shown code sets it back to false.
     */
    private boolean isZhuangui = false;
    /**
     * Patient id of the outcome flow, set from the HINT_ZHUANGUI broadcast. It must parse as an
     * int, because GET_TIMELINE_SUCCESS and the archive dialog's left button call Integer.parseInt
     * on it.
     */
    private String xiaoxi_hzid;
    /**
     * Unread messages kept after filtering in GET_MESSAGESUCCESS; cleared and refilled on each
     * fetch and then counted by setBadgeCount.
     */
    private List<XiaoXi> xiaoxis = new ArrayList<>();
    /**
     * Built on the application context and reused for every alert. Each dialog it makes gets an
     * overlay window type before show, which is what lets a dialog without an activity window
     * appear.
     */
    public NewMessageDialog.Builder builder;
    public NewMessageDialog newMessageDialog;
    private Badge badge;
    /**
     * Period of the upload timer in milliseconds: 60000 ms, so unsent beacon times are retried
     * once a minute after the first 10 s delay.
     */
    private long SCAN_TIME = 60000L;
    private long exittime = 0L;

    /**
     * Called when a patient is picked in the drawer; a null pick is ignored. SpUtil.savePatient
     * has to run before initMainFragment, because initMainFragment reads the stored patient to
     * choose the home fragment and its visibility.
     */
    @Override
    public void onFragmentInteraction(LoginBean.HzListBean data, boolean isClick) {
        if (data != null) {
            hzListBean = data;
            CzjjMap_Application.hzListBean = data;
            dl_left.closeDrawer(Gravity.START);
            SpUtil.savePatient(hzListBean);
            initMainFragment(false);
            // NewPatientEvent tells subscribers which patient is now current.
            NewPatientEvent event = new NewPatientEvent();
            event.setHzListBean(data);
            EventBus.getDefault().post(event);
            userType = userBean.getUGCode();
            setMainTitle(hzListBean);
        }
    }

    /**
     * Starts MainActivity again and then opens the drawer of this instance, so a tap from another
     * screen lands on the patient list.
     */
    public void openSelfAndOpenLft() {
        startActivity(new Intent(this, MainActivity.class));
        dl_left.openDrawer(Gravity.START);
    }

    /**
     * Listener for the "查看" button. It stops any speech, opens the message of its dialog and
     * dismisses that dialog.
     */
    private static class MyClickListener implements View.OnClickListener {
        private final WeakReference<MainActivity> wkMainActivity;
        /**
         * Read from the weak reference once, in the constructor, and used by onClick.
         */
        private MainActivity activity;
        private final XiaoXi xiaoXi;
        /**
         * One-element array filled by showMessageDialog after the dialog is built. The listener
         * has to exist before the dialog does, so it reaches its own dialog through this shared
         * slot.
         */
        private final NewMessageDialog[] shown;

        public MyClickListener(MainActivity mainActivity, XiaoXi xiaoXi, NewMessageDialog[] shown) {
            this.wkMainActivity = new WeakReference<>(mainActivity);
            this.activity = wkMainActivity.get();
            this.xiaoXi = xiaoXi;
            this.shown = shown;
        }

        @Override
        public void onClick(View view) {

            if (SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().stopSpeaking();
            }
            // openSelf runs checkMessage first, which lowers the unread count, and then opens the
            // screen for this message's type.
            activity.openSelf(xiaoXi);
            shown[0].dismiss();

        }
    }

    /**
     * Receives the controllers' results. It is created with the activity as a field initializer,
     * so it uses the looper of the thread that builds the activity, and every case below touches
     * views directly.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MainActivity> wkActivity;
        private MainActivity activity;

        public MyHandler(MainActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Prehospital users ("院前急救") get a node recorded for CzjjMap_Application.HZID
                // through selectTime; every other group broadcasts a list refresh carrying
                // "MainFragment", so the reloaded list makes its first patient current.
                case HandlerCode.CREAT_PATIENT_SUCCESS:
                    if (msg.obj != null) {
                        activity.hzListBean = (LoginBean.HzListBean) msg.obj;
                    }
                    if (SpUtil.getUserInfo().getUGCode().equals("院前急救")) {
                        activity.selectTime(CzjjMap_Application.HZID);
                    } else {
                        Intent refreshbrodcast = new Intent("REFRESH_PAITENT");
                        refreshbrodcast.putExtra("MainFragment", "MainFragment");
                        if (activity.hzListBean != null) {
                            refreshbrodcast.putExtra("hz", activity.hzListBean);
                        }
                        Intent refrersh = new Intent("REFRESH_PAITENT_CREATE");
                        activity.sendBroadcast(refreshbrodcast);
                        activity.sendBroadcast(refrersh);
                    }
                    break;
                case HandlerCode.DELETE_PAITENT_SUCCESS:
                    ToastUtil.show(activity, "删除成功", Toast.LENGTH_SHORT);
                    break;
                // Patient list loaded. The first entry decides both the drawer page and, when the
                // refresh came with "MainFragment", the new current patient.
                case HandlerCode.GET_PATIENTLIST_SUCCESS:
                    // 患者列表
                    activity.patientListBean = (PatientListBean) msg.obj;
                    activity.HzList = activity.patientListBean.getHzList();
                    SpUtil.getLoginInfo();
                    // With CzjjMap_Application.isJieShou set, the first patient's state is
                    // fetched, which leads to GET_STATE_SUCCESS.
                    if (activity.HzList != null && activity.HzList.size() > 0 && CzjjMap_Application.isJieShou) {
                        activity.patientContraller.getState(activity.HzList.get(0).getHZID());
                    }
                    if (activity.HzList != null && activity.HzList.size() > 0) {
                        activity.hzListBean = activity.HzList.get(0);
                        if (activity.hzListBean != null) {
                            // Missing type counts as "卒中". Only "卒中" selects page 0; every other
                            // type selects page 1. Example: "胸痛" gives 1, and "发热" also gives 1.
                            String hzStr13 = !TextUtils.isEmpty(activity.hzListBean.getHZStr13()) ? activity.hzListBean.getHZStr13() : "卒中";

                            if (hzStr13.equals("卒中")) {
                                activity.viewPager.setCurrentItem(0);
                            } else {
                                activity.viewPager.setCurrentItem(1);
                            }
                        }
                        // Only a refresh that carried the "MainFragment" extra moves the selection
                        // to the first patient; other reloads keep the current patient.
                        if (activity.receiverFrom != null && activity.receiverFrom.equals("MainFragment")) {
                            CzjjMap_Application.hzListBean = activity.HzList.get(0);
                            SpUtil.savePatient(activity.HzList.get(0));
                            //选择第一个患者，
                            activity.initMainFragment(false);

                            //发送消息
                            NewPatientEvent event = new NewPatientEvent();
                            event.setHzListBean(activity.HzList.get(0));
                            EventBus.getDefault().post(event);
                            LogUtil.w("新建", activity.HzList.get(0).getGuaHaoDan());
                            activity.receiverFrom = "";
                        }
                    } else {
                        //无数据
                        activity.hzListBean = null;
                        activity.initMainFragment(false);
                        activity.setMainTitle(null);
                        SpUtil.savePatient(null);
                        CzjjMap_Application.hzListBean = null;

                        activity.main_title.setText(activity.userType);
                    }
                    // The drawer tabs are rebuilt from loginBean on every load and the adapter is
                    // given the freshly made fragments.
                    activity.setLeftMenuData();
                    activity.hzListFragmentPagerAdapter.setNewFragments(activity.list);
                    break;
                // Looks for the "送往医院" entry in the state list. A usable value has exactly four
                // comma-separated parts; part 2 is the latitude and part 1 the longitude. Example:
                // "a,116.3,39.9,b" saves lat 39.9, long 116.3. A value of "null", an empty value
                // or a count other than four is skipped, and a non-numeric part makes
                // Double.parseDouble throw.
                case HandlerCode.GET_STATE_SUCCESS:
                    // 患者状态
                    if (msg.obj != null) {
                        StateBean stateBean = (StateBean) msg.obj;
                        List<HzState> stateList = stateBean.getHZZhuangTai();
                        for (int i = 0; i < stateList.size(); i++) {
                            if ("送往医院".equals(stateList.get(i).getKey())) {
                                LogUtil.d("MainMsg", "送往医院1");
                                String value_ = "";
                                if (stateList.get(i).getValue() != null && !"".equals(stateList.get(i).getValue()) && !"null".equals(stateList.get(i).getValue())) {
                                    value_ = stateList.get(i).getValue();
                                }
                                if (value_ != null && !"".equals(value_)) {//有送往医院坐标值是开启定位
                                    LogUtil.d("MainMsg", "送往医院2" + value_);
                                    String[] str = value_.split(",");
                                    if (str.length == 4) {
                                        LatLng tempport = new LatLng(Double.parseDouble(str[2]), Double.parseDouble(str[1]));
                                        HospitalListBean.HospitalBean port = new HospitalListBean.HospitalBean();
                                        port.setLat(tempport.latitude + "");
                                        port.setLong(tempport.longitude + "");
                                        SpUtil.saveHospital(port);

                                        // Stopping before starting means a running LocationService
                                        // is torn down and started anew instead of only receiving
                                        // another start command.
                                        Intent intSocket = new Intent(activity, LocationService.class);
                                        activity.stopService(intSocket);
                                        activity.startService(intSocket);
                                        // Clearing isJieShou stops the GET_PATIENTLIST_SUCCESS
                                        // case from asking for the first patient's state on later
                                        // list loads.
                                        CzjjMap_Application.isJieShou = false;
                                    }
                                }
                            }
                        }
                        //判断是否转归
                        if (activity.isZhuangui == true) {
                            RefreshMainFragmentData refreshMainFragmentData = new RefreshMainFragmentData();
                            refreshMainFragmentData.setXiaoXi_hzid(activity.xiaoxi_hzid);
                            EventBus.getDefault().post(refreshMainFragmentData);
                        }
                    }
                    break;
                // Step one of the outcome (转归) flow: queryOutCome → OUTCOME_QUERY_SUCCESS →
                // getTimeLine → GET_TIMELINE_SUCCESS → getHzRequiredItem → GET_HZ_REQUIRED_SUCCESS
                // → setZGDialog. Every step reads xiaoxi_hzid, which must still hold the patient
                // id the flow started with.
                case HandlerCode.OUTCOME_QUERY_SUCCESS:
                    // 转归信息
                    List<OutComeBean.OutCome> outComes = (List<OutComeBean.OutCome>) msg.obj;
                    // When the server has no outcome yet, an empty one carrying xiaoxi_hzid is
                    // made, so the later addOutCome call still names the patient.
                    if (outComes != null && !outComes.isEmpty()) {
                        activity.outComeBean = outComes.get(0);
                    } else {
                        activity.outComeBean = new OutComeBean.OutCome();
                        activity.outComeBean.setHZID(activity.xiaoxi_hzid);
                    }

                    //获取timeline
                    activity.patientContraller.getTimeLine(activity.xiaoxi_hzid);
                    break;
                // Posted without a patient id, unlike the GET_STATE_SUCCESS path, which sets
                // xiaoxi_hzid on the event.
                case HandlerCode.OUTCOME_ADD_SUCCESS:
                    RefreshMainFragmentData refreshMainFragmentData = new RefreshMainFragmentData();
                    EventBus.getDefault().post(refreshMainFragmentData);
                    break;
                // A node was saved. For "院前急救" and "调度员" users the patient list is refreshed
                // through the same two broadcasts as after creation, and in every case the
                // timeline on screen, if any, reloads.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    if (SpUtil.getUserInfo().getUGCode().equals("院前急救") || SpUtil.getUserInfo().getUGCode().equals("调度员")) {
                        Intent refreshbrodcast = new Intent("REFRESH_PAITENT");
                        refreshbrodcast.putExtra("MainFragment", "MainFragment");
                        if (activity.hzListBean != null) {
                            refreshbrodcast.putExtra("hz", activity.hzListBean);
                        }
                        Intent refrersh = new Intent("REFRESH_PAITENT_CREATE");
                        activity.sendBroadcast(refreshbrodcast);
                        activity.sendBroadcast(refrersh);
                    }
                    if (CzjjMap_Application.timeLineFragment != null) {
                        CzjjMap_Application.timeLineFragment.getTimeLine();
                    }
                    break;
                // A failed save also reloads the timeline, so the screen shows the server's times
                // rather than the time that was just attempted.
                case HandlerCode.JIEDIAN_ADD_FAILED:
                    //调用timeline接口刷新时间
                    if (CzjjMap_Application.timeLineFragment != null) {
                        CzjjMap_Application.timeLineFragment.getTimeLine();
                    }
                    break;
                // Keeps a message only if it is not an instruction ("指令"), is addressed to
                // everyone ("*"), to this user's UUCode or to a receiver field containing the
                // user's nickname, and was not sent by this user. Users of group "跟车医生" also drop
                // "通知" messages. The kept list then sets the badge.
                case HandlerCode.GET_MESSAGESUCCESS:
                    // 未读消息
                    if (msg.obj != null) {
                        List<XiaoXi> xiaoXis = (List<XiaoXi>) msg.obj;
                        activity.xiaoxis.clear();
                        for (int i = 0; i < xiaoXis.size(); i++) {
                            //将非指令信息加入到xiaoxis集合内
                            if (!xiaoXis.get(i).getLeiXing().equals("指令") && (xiaoXis.get(i).getJieShouRen().equals("*") || xiaoXis.get(i).getUUCode().equals(activity.userBean.getUUCode()) || xiaoXis.get(i).getJieShouRen().contains(activity.userBean.getUNickName())) && !xiaoXis.get(i).getFaSongRen().equals(activity.userBean.getUNickName())) {
                                if (activity.userBean.getUGCode().equals("跟车医生") && xiaoXis.get(i).getLeiXing().equals("通知")) {
                                    //跟车医生不计入通知消息
                                    continue;
                                }
                                activity.xiaoxis.add(xiaoXis.get(i));
                            }
                        }
                        activity.setBadgeCount(activity.xiaoxis);
                    }
                    break;
                case HandlerCode.GET_VERSIONINFO_SUCCESS:
                    // 版本信息
                    if (msg.obj != null) {
                        VersionBean versionBean = (VersionBean) msg.obj;
                        activity.checkVersion(versionBean);
                    }
                    break;
                case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS:
                    LogUtil.d("患者列表", "更新患者信息成功   重新请求患者列表");
                    EventBus.getDefault().post(new RefreshHzListEvent());
                    break;
                // Inpatient list loaded. The first patient is saved before initMainFragment, which
                // reads the stored patient; an empty list hands null to the inpatient page
                // directly.
                case HandlerCode.GET_PATIENTLIST_ZHUYUAN_SUCCESS:
                    activity.patientListBean = (PatientListBean) msg.obj;
                    activity.HzList = activity.patientListBean.getHzList();
                    SpUtil.getLoginInfo();

                    if (activity.HzList != null && activity.HzList.size() > 0) {
                        SpUtil.savePatient(activity.HzList.get(0));
                        activity.initMainFragment(false);
                        CzjjMap_Application.hzListBean = activity.HzList.get(0);
                    } else {
                        CzjjMap_Application.hzListBean = null;
                        activity.zhuYuanFragmentNew.initData(null);
                    }
                    break;
                // The application-wide sjcNameList is emptied here so setZGDialog starts each
                // check from an empty list, then the required items are fetched for xiaoxi_hzid.
                case HandlerCode.GET_TIMELINE_SUCCESS:
                    // 时间轴
                    if (CzjjMap_Application.sjcNameList.size() > 0) {
                        CzjjMap_Application.sjcNameList.clear();
                    }

                    activity.timeLineBeanNew = (TimeLineBeanNew) msg.obj;
                    activity.patientContraller.getHzRequiredItem(Integer.parseInt(activity.xiaoxi_hzid));
                    break;
                // Only the shoufei path of menu item 1 asks for server time; the non-empty time
                // makes createPatient open the scoring screen.
                case HandlerCode.GET_SERVERTIME_SUCCESS:
                    //取到服务器时间后创建患者
                    String serverTime = (String) msg.obj;
                    activity.createPatient(serverTime);
                    break;
                // A login tag of "1" means the warning about another device is shown; any other
                // value, or null, shows nothing.
                case HandlerCode.GET_USER_LOGINSET_SUCCESS:
                    String userType = (String) msg.obj;
                    if (userType != null && userType.equals("1")) {
                        activity.showLoginDialog();
                    }
                    break;
                // Final step of the outcome flow. timeLineBeanNew has to be set already by the
                // GET_TIMELINE_SUCCESS case, which always runs before this.
                case HandlerCode.GET_HZ_REQUIRED_SUCCESS:
                    // 必填项
                    activity.requiredBean = (HzRequiredBean) msg.obj;
                    activity.setZGDialog(activity.timeLineBeanNew);
                    break;
                case 998:
                    LogUtil.d("MainMsg", "是否连接" + activity.connection.isConnected());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks the timeline and required items before archiving. Every timeline item whose value is
     * an integer below zero adds its name to sjcNameList; null, "" and "无" are skipped, and other
     * non-integer values make parseInt throw. Example: values "5", "-3", "无" for A, B, C leave
     * only B, so the text starts with "B数据异常". The result picks one of four dialogs.
     */
    private void setZGDialog(final TimeLineBeanNew timeLineBeanNew) {
        List<TimeLineSjcBean> sjclist = timeLineBeanNew.getSjclist();
        if (sjclist != null && sjclist.size() > 0) {
            for (int i = 0; i < sjclist.size(); i++) {
                String zhi = sjclist.get(i).getZhi();
                if (zhi != null && !zhi.equals("") && !zhi.equals("无")) {
                    if (Integer.parseInt(zhi) < 0) {
                        CzjjMap_Application.sjcNameList.add(sjclist.get(i).getName());
                    }
                }
            }
        }

        if (CzjjMap_Application.sjcNameList.size() > 0) {
            String sjcname = null;
            // Joins the names with commas: ["A", "B"] becomes "A,B".
            for (int i = 0; i < CzjjMap_Application.sjcNameList.size(); i++) {
                if (i == 0) {
                    sjcname = CzjjMap_Application.sjcNameList.get(i);
                } else {
                    sjcname = sjcname + "," + CzjjMap_Application.sjcNameList.get(i);
                }
            }
            if (sjcname != null && !sjcname.equals("")) {
                // Negative intervals plus missing required items: the combined warning is shown
                // and the method stops, so the interval-only dialog below is not built.
                if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
                    buildDialog("必填项有未填写信息，时间轴中数据异常，请修改后再次提交",
                            sjcname + "数据异常且有必填项未填写,", "修改", false);
                    return;
                }
            }

            //有时间小于上一节点数据
            if (sjcname != null && !sjcname.equals("")) {
                buildDialog("时间轴中数据异常，请修改后再次提交",
                        sjcname + "数据异常,", "修改", false);
            }
        } else {
            // No negative intervals: missing required items get their own warning; with nothing
            // missing the plain confirmation is shown with "取消" on the left and DaLianstate true.
            if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
                buildDialog("必填项有未填写信息，请填写后再次提交",
                        "有必填项未填写，", "修改", false);

                return;
            }
            buildDialog("", "", "取消", true);
        }
    }

    /**
     * Only one archive dialog at a time; a call while one is showing does nothing. The dialog is
     * built on CzjjMap_Application.currentActivity, so it appears over whichever screen is on top,
     * and showMsg is put in front of the fixed archive warning.
     */
    private void buildDialog(final String toastMsg, String showMsg, String showLeftText, boolean DaLianstate) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new MaterialDialog.Builder(CzjjMap_Application.currentActivity)
                .customView(R.layout.dialog_guidang, false).show();
        View dialogView = dialog.getCustomView();
        TextView view = dialogView.findViewById(R.id.tv_content);
        RelativeLayout rl_cancel = dialogView.findViewById(R.id.rl_cancel);
        TextView view3 = dialogView.findViewById(R.id.tv_cancle);
        RelativeLayout rl_ok = dialogView.findViewById(R.id.rl_ok);
        TextView view4 = dialogView.findViewById(R.id.tv_ok);
        view.setText(showMsg + "确认提交归档？提交归档病案后，将无法修改病案信息，进入病案审核状态。");
        view3.setText(showLeftText);
        // Declining does not archive. It sets isZhuangui and refreshes the patient state, whose
        // GET_STATE_SUCCESS then posts RefreshMainFragmentData for xiaoxi_hzid.
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新患者状态
                isZhuangui = true;
                patientContraller.getState(Integer.parseInt(xiaoxi_hzid));
                dialog.dismiss();
            }
        });

        // When the data has problems (DaLianstate false) and the logged-in UUCode equals the one
        // fixed value, the right button only shows toastMsg. In every other case it submits the
        // outcome with ZGStr1 cleared, and OUTCOME_ADD_SUCCESS follows.
        if (!DaLianstate && SpUtil.getUserInfo().getUUCode().equals("00254")) {
            rl_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show(MainActivity.this, toastMsg, Toast.LENGTH_SHORT);
                    dialog.dismiss();
                }
            });
        } else {
            rl_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    outComeBean.setZGStr1("");
                    patientContraller.addOutCome(new Gson().toJson(outComeBean));
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Warns that the account was recently used on another device; it has only a dismiss button.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("该账号近期在其他设备登录，如非本人操作，请及时更换账号密码").setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Lets other screens close the drawer by posting CloseEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent1(final CloseEvent event) {

        dl_left.closeDrawer(Gravity.START);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    private List<String> titleList = new ArrayList<>();
    private StringBuilder sb;

    /**
     * Returns versionName, which checkVersion compares as text with the server's VersionCode
     * field.
     */
    private String getVersionCode() throws Exception {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
        return info.versionName;
    }

    /**
     * Any difference from the installed versionName triggers the dialog, not only a newer version.
     * The dialog cannot be cancelled by touch or back, so without a cancel button the only way out
     * is "更新". Any exception, including a missing package or a null mandatory flag, is caught and
     * printed.
     */
    private void checkVersion(final VersionBean versionBean) {
        try {
            if (!getVersionCode().equals(versionBean.getVersionCode())) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("版本更新").setMessage(versionBean.getDescription()).setCancelable(false);

                // Only a mandatory flag of "false", in any letter case, adds a cancel button;
                // every other value forces the update.
                if (versionBean.getMandatoryUpdate().toLowerCase().equals("false")) {
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }

                builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = null;
                        // A URL containing "http" is used as is; anything else is treated as
                        // relative to UrlConfig.IMG_URL. Example: "apk/app.apk" becomes IMG_URL +
                        // "apk/app.apk". An empty URL leaves the data null.
                        if (versionBean.getUrl() != null && !TextUtils.isEmpty(versionBean.getUrl())) {
                            if (versionBean.getUrl().contains("http")) {
                                uri = Uri.parse(versionBean.getUrl());
                            } else {
                                uri = Uri.parse(UrlConfig.IMG_URL + versionBean.getUrl());
                            }
                        }
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).create();
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ignoreBatteryOptimization(Activity activity) {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.d("MainLife", "oncreate_main" + " code:" + hashCode());
        // Exposes this instance through the application class so other code can reach it.
        CzjjMap_Application.mainActivity = this;

        SPUtils.getInstance().put("isFirstRequest", true);


        // Paired with unregister in onDestroy; every Subscribe method in this class receives
        // events only in between.
        EventBus.getDefault().register(this);

        /* 注册用户权限监听 */
        UserConfigHelper.register(this);

        // This receiver resends stored nodes when a network appears; refreshPatientList below also
        // listens for the same action and reconnects MQTT, so one change reaches both.
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        networkChangeReceiver = new NetworkChangeReceiver(this);
        ContextCompat.registerReceiver(this, networkChangeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        ignoreBatteryOptimization(this);

        builder = new NewMessageDialog.Builder(CzjjMap_Application.getInstance());

        // The synthesizer is created only while the stored flag is false, and the flag is saved
        // right after, so later starts skip creation.
        if (!SpUtil.getIsOpenYuYin()) {
            SpeechSynthesizer.createSynthesizer(this, new InitListener() {
                @Override
                public void onInit(int i) {
                }
            });
            SpUtil.saveIsOpenYuYin(true);
        }
        if (savedInstanceState != null) {
            list = savedInstanceState.getParcelable("list");
        }

        badge = new QBadgeView(this);
        // All four controllers share myHandler, so every result lands in MyHandler.handleMessage
        // on the activity's thread.
        patientContraller = new PatientContraller(myHandler, this);
        messageController = new MessageController(myHandler, this);
        operationController = new OperationController(myHandler, this);
        mLoginContraller = new LoginContraller(myHandler, this);
        // getData sets loginBean, userBean and userType, which initFragment, initMainFragment and
        // setLeftMemu below all read.
        getData();
        setToolbar(toolbar);
        // initFragment creates the fragment instances that initMainFragment then chooses among.
        initFragment();
        initMainFragment(true);
        initTimeTask();

        initToolBar(toolbar, false, "");

        // The answer comes back as GET_USER_LOGINSET_SUCCESS and may show the other-device
        // warning.
        mLoginContraller.GET_USER_LOGIN_TAG(Utilss.getDeviceID());
        if (getIntent().getBooleanExtra("isNeedMsg", false)) {
            Intent service = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
            // The check is strictly greater than O, so API 26 itself takes the startService branch
            // and API 27 and up start it in the foreground.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                startForegroundService(service);
            } else {
                startService(service);
            }
        }

        /* 获取消息 */
        messageController.GetMessage(1, 1);


        // Receives the refresh, logout, unread and outcome broadcasts handled in
        // RefreshPatientList; registered as not exported and unregistered in onDestroy.
        refreshPatientList = new RefreshPatientList();
        IntentFilter filter = new IntentFilter();

        filter.addAction("REFRESH_PAITENT");
        filter.addAction("REFRESH_PAITENT_CREATE");
        filter.addAction("unread_messageCount");
        filter.addAction("REFRESH_PAITENT_ZHUYUAN");
        filter.addAction("JINYONG_EXIT");
        filter.addAction("LOGOUT");
        filter.addAction("HINT_ZHUANGUI");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ContextCompat.registerReceiver(this, refreshPatientList, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        /* 设置左侧患者列表 */
        setLeftMemu();
    }

    /**
     * Called through the user observer when the user's permissions change. Confirming logs out
     * through tuichuDenglu. The dialog is skipped while finishing, and if show fails a toast
     * carries the same hint.
     */
    @Override
    public void notifyUserConfigChange() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("权限修改")
                .setMessage("您的权限发生了改变，是否重新登录获取最新权限？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tuichuDenglu();
                    }
                }).create();
        if (this.isFinishing() == false) {
            try {
                dialog.show();
            } catch (Exception e) {
                ToastUtil.showShort("您的权限发生了改变，可重新登录获取最新权限");
            }
        }
    }

    /**
     * Picks the home fragment. The twelve listed groups get the stroke page for a stored patient
     * of type "卒中" or empty, and the 120 page for any other type; "住院医生" gets the inpatient page
     * and every other group the 120 page. Example: group "急诊护士" with a stored "胸痛" patient gets
     * main_120_fragment. For a listed group with no stored patient, firstFragment keeps its
     * previous value, which is null on the first call.
     */
    private void initMainFragment(boolean first) {
        if (userBean == null) {
            LogUtil.d("MainInit", "initMainFragment userBean is null");
            return;
        }
        String UGCode = userBean.getUGCode();
        if (UGCode.equals("急诊分诊") || UGCode.equals("分诊护士") || UGCode.equals("卒中急救医生") || UGCode.equals("急诊一线")
                || UGCode.equals("溶栓二线") || UGCode.equals("介入二线") || UGCode.equals("卒中护士") || UGCode.equals("急诊医生")
                || UGCode.equals("急诊护士") || UGCode.equals("基层医生") || UGCode.equals("卒中医生") || UGCode.equals("卒中助理")) {
            LoginBean.HzListBean hzListBean = SpUtil.getPatient();
            this.hzListBean = hzListBean;
            if (hzListBean != null) {
                String type = !TextUtils.isEmpty(hzListBean.getHZStr13()) ? hzListBean.getHZStr13() : "卒中";
                if (type.equals("卒中")) {
                    this.firstFragment = mainFragment;
                } else {
                    this.firstFragment = main_120_fragment;
                }
                no_patient.setVisibility(View.GONE);
                fl_content.setVisibility(View.VISIBLE);
            } else {
                no_patient.setVisibility(View.VISIBLE);
                fl_content.setVisibility(View.GONE);
            }
        } else if (UGCode.equals("住院医生")) {
            this.firstFragment = zhuYuanFragmentNew;
        } else {
            this.firstFragment = main_120_fragment;
        }
        // On the first call the chosen fragment is always switched in; with a null firstFragment,
        // switchFragment only updates visibility and returns.
        if (first) {
            if (this.firstFragment instanceof MainFragment) {
                /* 设置主页fragment的tag值 */
                switchFragment(this.firstFragment, "MainFragment");
            } else if (this.firstFragment instanceof MainFeverFragment) {
                /* 设置发热主页fragment的tag值 */
                switchFragment(this.firstFragment, "Main_Fever_fragment");
            } else {
                /* 设置主页fragment的tag值 */
                switchFragment(this.firstFragment, "Main_120_fragment");
            }
        } else {
            // Later calls switch only while the bottom navigation is on item 0, so a patient
            // change does not pull the user off the message, video or mine tab.
            if (bnve_icon_selector.getCurrentItem() == 0) {
                if (this.firstFragment instanceof MainFragment) {
                    this.firstFragment = mainFragment;
                    /* 设置主页fragment的tag值 */
                    switchFragment(this.firstFragment, "MainFragment");
                } else if (this.firstFragment instanceof MainFeverFragment) {
                    /* 设置发热主页fragment的tag值 */
                    switchFragment(this.firstFragment, "Main_Fever_fragment");
                } else if (this.firstFragment instanceof ZhuYuanFragmentNew) {
                    switchFragment(this.firstFragment, "ZhuYuanFragmentNew");
                    // The inpatient page is already showing, so it is told about the new patient.
                    if (zhuYuanFragmentNew.getView() != null) {
                        zhuYuanFragmentNew.initData(SpUtil.getPatient());
                    }
                } else {
                    // The 120 page is told the current patient through FirstGetStateEvent before
                    // it is shown.
                    if (hzListBean != null) {
                        EventBus.getDefault().post(new FirstGetStateEvent(hzListBean));
                    }
                    /* 设置主页fragment的tag值 */
                    switchFragment(this.firstFragment, "Main_120_fragment");
                }
            }
        }
    }

    /**
     * Builds the drawer. setLeftMenuData must run first because the adapter takes titles and list.
     */
    private void setLeftMemu() {
        setLeftMenuData();
        hzListFragmentPagerAdapter = new HZListFragmentPagerAdapter(getSupportFragmentManager(), this, titles, list);
        viewPager.setAdapter(hzListFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        LoginBean.HzListBean patient = SpUtil.getPatient();
        // The page is preselected only with a stored patient and more than one tab: "卒中" gives 0,
        // "胸痛" 1, anything else 2. With two tabs and type "发热", item 2 is out of range and
        // ViewPager clamps it to the last page.
        if (patient != null && titles.length > 1) {
            String s = "卒中";
            if (!TextUtils.isEmpty(patient.getHZStr13())) {
                s = patient.getHZStr13();
            }

            if (s.equals("卒中")) {
                viewPager.setCurrentItem(0);
            } else if (s.equals("胸痛")) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(2);
            }
        }

        // Config.isShowJieZhen is true only while the "120" tab is selected; other titles leave it
        // unchanged.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getText().toString()) {
                    case "卒中":
                        Config.isShowJieZhen = false;
                        break;
                    case "胸痛":
                        Config.isShowJieZhen = false;
                        break;
                    case "120":
                        Config.isShowJieZhen = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        toggle = new ActionBarDrawerToggle(this, dl_left, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Installs a callback tied to the connection's handle and starts an asynchronous connect with
     * the options stored on the connection; the outcome arrives in ActionListener, and an
     * MqttException is only logged.
     */
    public void connect(Connection connection) {
        String[] actionArgs = new String[1];
        actionArgs[0] = connection.getId();
        final ActionListener callback = new ActionListener(this, ActionListener.Action.CONNECT, connection, actionArgs);
        connection.getClient().setCallback(new MqttCallbackHandler(this, connection.handle()));
        try {
            connection.getClient().connect(connection.getConnectionOptions(), null, callback);
        } catch (MqttException e) {
            Log.w("MqttConn", "MqttException occurred", e);
        }
    }

    /**
     * Null-guarded wrapper around connect.
     */
    private void connection(Connection connection) {
        if (connection != null) {
            Log.w("MqttConn", "连接:" + connection.getId());
            connect(connection);
        } else {
            Log.w("MqttConn", "连接为空");
        }
    }

    /**
     * Asks for the overlay permission first, because the alert is a system overlay; the dialog is
     * shown only in onGranted.
     */
    private void newMessageDialog(final XiaoXi xiaoXi) {
        PermissionHelper.applyPermissionWithExplain(this, Manifest.permission.SYSTEM_ALERT_WINDOW, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                showMessageDialog(xiaoXi);
            }

            @Override
            public boolean onDenied() {
                return false;
            }
        });

    }

    /**
     * Builds the alert for a pushed message. Its buttons act on this message and dismiss this
     * dialog, also when a newer one is shown above it.
     */
    private void showMessageDialog(final XiaoXi xiaoXi) {
        final NewMessageDialog[] shown = new NewMessageDialog[1];
        // Instructions other than "A50" announce a new patient and are skipped for "跟车医生" users.
        // With no type in XXStr11, or "卒中", the announcement is also spoken; any other type
        // changes the title to the chest-pain text and stays silent.
        if (xiaoXi.getLeiXing().equals("指令") && !xiaoXi.getNeiRong().equals("A50")) {
            if (userType.equals("跟车医生")) {
                return;
            }
            String xxStr11 = xiaoXi.getXXStr11();
            String dialogText = "新建卒中患者提醒";
            if (xxStr11 == null || TextUtils.isEmpty(xiaoXi.getXXStr11())) {
                if (SpeechSynthesizer.getSynthesizer() != null) {
                    SpeechSynthesizer.getSynthesizer().startSpeaking("新收一例疑似卒中患者,请做好接诊准备", null);
                }
            } else {
                if (xiaoXi.getXXStr11().equals("卒中")) {
                    if (SpeechSynthesizer.getSynthesizer() != null) {
                        SpeechSynthesizer.getSynthesizer().startSpeaking("新收一例疑似卒中患者,请做好接诊准备", null);
                    }
                } else {
                    //胸痛
                    dialogText = "新建胸痛患者提醒";
                }

            }
            newMessageDialog = builder.setMessage(dialogText).setMessageContent("")
                    .setSingleButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (SpeechSynthesizer.getSynthesizer() != null) {
                                SpeechSynthesizer.getSynthesizer().stopSpeaking();
                            }
                            shown[0].dismiss();
                        }
                    }).createSingleButtonDialog();
            // Filled after creation so the "确定" listener dismisses this exact dialog even if
            // newMessageDialog is replaced by a later alert.
            shown[0] = newMessageDialog;
            /* Android8.0系统悬浮窗类型 */
            if (Build.VERSION.SDK_INT >= 26) {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            newMessageDialog.show();
        } else {
            // "A50" means a rejected record: the title names the patient from XXStr12 and the body
            // shows XXStr14. Both buttons do the same thing.
            if (xiaoXi.getLeiXing().equals("指令") && xiaoXi.getNeiRong().equals("A50")) {
                newMessageDialog = builder.setMessage(xiaoXi.getXXStr12() + "的病案已被驳回,请及时修改").setMessageContent(xiaoXi.getXXStr14())
                        .setPositiveButton("忽略", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only when the rejected patient is the current one (HZID matches)
                                // is the home page refreshed, choosing the stroke or 120 page by
                                // the stored type. HZID must parse as an int.
                                if (Integer.parseInt(xiaoXi.getHZID()) == CzjjMap_Application.HZID) {
                                    if (!StringUtil.isEmpty(SpUtil.getPatient())) {
                                        LoginBean.HzListBean patient = SpUtil.getPatient();
                                        String HZType = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";

                                        if (HZType.equals("卒中")) {
                                            mainFragment.refreshState();
                                        } else {
                                            main_120_fragment.refreshState();
                                        }
                                    }
                                }
                                shown[0].dismiss();
                            }
                        }).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Integer.parseInt(xiaoXi.getHZID()) == CzjjMap_Application.HZID) {
                                    if (!StringUtil.isEmpty(SpUtil.getPatient())) {
                                        LoginBean.HzListBean patient = SpUtil.getPatient();
                                        String HZType = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";

                                        if (HZType.equals("卒中")) {
                                            mainFragment.refreshState();
                                        } else {
                                            main_120_fragment.refreshState();
                                        }
                                    }
                                }
                                shown[0].dismiss();
                            }
                        }).createTwoButtonDialog();
                shown[0] = newMessageDialog;
                /* Android8.0系统悬浮窗类型 */
                if (Build.VERSION.SDK_INT >= 26) {
                    newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                newMessageDialog.show();
            } else {
                // Every other message shows its content with "忽略" and "查看"; "查看" goes through
                // MyClickListener to openSelf.
                newMessageDialog = builder.setMessage("新消息提醒").setMessageContent(xiaoXi.getNeiRong())
                        .setPositiveButton("忽略", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (SpeechSynthesizer.getSynthesizer() != null) {
                                    SpeechSynthesizer.getSynthesizer().stopSpeaking();
                                }
                                shown[0].dismiss();
                                // For transfer replies, ignoring also closes JiZhenTiXingActivity
                                // if it is on top.
                                if (xiaoXi.getLeiXing().equals("转运同意") || xiaoXi.getLeiXing().equals("转运拒绝") || xiaoXi.getLeiXing().equals("转院通知跟车") || xiaoXi.getLeiXing().equals("转院拒绝")) {
                                    Activity currentActivity = ActivityUtils.getTopActivity();
                                    if (currentActivity instanceof JiZhenTiXingActivity) {
                                        currentActivity.finish();
                                    }
                                }
                            }
                        }).setNegativeButton("查看", new MyClickListener(this, xiaoXi, shown)).createTwoButtonDialog();
                shown[0] = newMessageDialog;
                /* Android8.0系统悬浮窗类型 */
                if (Build.VERSION.SDK_INT >= 26) {
                    newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                newMessageDialog.show();
                // Only content containing "送往其他医院" or "立即到达" is read aloud.
                if (xiaoXi.getNeiRong().contains("送往其他医院") || xiaoXi.getNeiRong().contains("立即到达")) {
                    if (SpeechSynthesizer.getSynthesizer() != null) {
                        SpeechSynthesizer.getSynthesizer().startSpeaking(xiaoXi.getNeiRong(), null);
                    }
                }
            }
        }
    }


    /**
     * Single timer owned by this activity; onDestroy cancels it, which also ends the scheduled
     * task.
     */
    private final Timer timer = new Timer();
    private TimerTask task;

    /**
     * The first run comes 10 s after onCreate, then one every SCAN_TIME. The task only posts an
     * event, so the database and network work happens in onUploadEvent on an EventBus background
     * thread.
     */
    private void initTimeTask() {
        task = new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new UpLoadLocalBeanEvent());
            }
        };

        timer.schedule(task, 10000, SCAN_TIME);
    }

    /**
     * Sends every beacon time row still at state 0 in one request. An empty table sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onUploadEvent(final UpLoadLocalBeanEvent event) {

        LogUtil.d("定时任务", "当前线程" + Thread.currentThread().getName());
        LogUtil.d("定时任务", "执行");

        List<LocalBeaconTime> list =
                GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().
                        queryBuilder().where(LocalBeaconTimeDao.Properties.State.eq(0)).list();

        if (list != null && list.size() > 0) {
            /* 处理上传数据 */
            for (LocalBeaconTime localBeaconTime : list) {
                // The patient id is cut out of the device number wherever it occurs. Example: hzid
                // 123 and sbbh "AB123" give "AB". The change is made on the queried objects before
                // they are serialized, so the server receives the stripped value.
                String sbbh = localBeaconTime.getSbbh();
                if (sbbh.contains(localBeaconTime.getHzid() + "")) {
                    String s = sbbh.replace(localBeaconTime.getHzid() + "", "");
                    localBeaconTime.setSbbh(s);
                }
            }
            LogUtil.d("时间点重新上传", "未提交数据数量" + list.size());
            Gson gson = new Gson();
            OkGo.<String>post(UrlConfig.WanDaiJiLuShiJian1).params("entity_", gson.toJson(list)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The table is re-read and every row still at state 0 that was part of the
                    // uploaded list is marked as 1.
                    LocalBeaconTimeDao localBeaconTimeDao = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao();
                    List<Object> uploadedKeys = new ArrayList<>();
                    for (LocalBeaconTime uploaded : list) {
                        uploadedKeys.add(localBeaconTimeDao.getKey(uploaded));
                    }
                    List<LocalBeaconTime> localBeaconTimes = localBeaconTimeDao.loadAll();
                    List<LocalBeaconTime> localBeaconTimes1 = new ArrayList<>();
                    /* 刷新本地数据 */
                    for (int i = 0; i < localBeaconTimes.size(); i++) {
                        LocalBeaconTime localBeaconTime = localBeaconTimes.get(i);
                        if (localBeaconTime.getState() == 0 && uploadedKeys.contains(localBeaconTimeDao.getKey(localBeaconTime))) {
                            localBeaconTime.setState(1);
                            localBeaconTimes1.add(localBeaconTime);
                        }
                    }
                    localBeaconTimeDao.insertOrReplaceInTx(localBeaconTimes1);
                    LogUtil.d("时间点重新上传", "上传成功,修改本地数据状态" + response.body());
                }

                // On error nothing is changed, so the rows stay at state 0 and are sent again on
                // the next tick.
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }
            });
        }
    }

    /**
     * Opens the screen for a tapped message. Transfer requests ("转运通知", "转院通知分诊") open
     * JiZhenTiXingActivity, transfer replies open JieZhenTongZhiActivity, and the rest switch to
     * the message tab.
     */
    private void openSelf(XiaoXi xiaoxi) {

        checkMessage(xiaoxi);

        if (xiaoxi.getLeiXing().equals("转运通知") || xiaoxi.getLeiXing().equals("转院通知分诊")) {
            String jieShou = "";
            if (xiaoxi.getJieShouRen() != null) {
                jieShou = xiaoxi.getJieShouRen().toString();
            }
            String querenren = "";
            if (xiaoxi.getQueRenRen() != null) {
                querenren = xiaoxi.getQueRenRen().toString();
            }
            String fasongren = "";
            if (xiaoxi.getFaSongRen() != null) {
                fasongren = xiaoxi.getFaSongRen().toString();
            }
            // The user confirms a message only if they did not send it and it is addressed to "*"
            // or to their nickname. querenren.indexOf(name) < 1 passes when the name is absent or
            // at the very start. Example with nickname N: "" gives -1 and "N;M" gives 0, both
            // append ";N" and mark the message read; "M;N" gives 2 and is skipped.
            if (!fasongren.equals(userBean.getUNickName())) {
                if (jieShou.indexOf("*") > -1 || jieShou.indexOf(userBean.getUNickName()) > -1) {
                    if (querenren.indexOf(userBean.getUNickName()) < 1) {
                        xiaoxi.setQueRenRen(querenren + ";" + userBean.getUNickName());
                        messageController.SetMessageRead(xiaoxi.getXXID());
                    }
                }

            }

            // The message goes to the next screen as JSON, with request code 1.
            Intent jiZhenTiXingActivity = new Intent(MainActivity.this, JiZhenTiXingActivity.class);
            jiZhenTiXingActivity.putExtra("xiaoxi", JSON.toJSONString(xiaoxi));
            MainActivity.this.startActivityForResult(jiZhenTiXingActivity, 1);

        } else if (xiaoxi.getLeiXing().equals("转运同意") || xiaoxi.getLeiXing().equals("转运拒绝") || xiaoxi.getLeiXing().equals("转院通知跟车") || xiaoxi.getLeiXing().equals("转院拒绝")) {

            String jieShou = "";
            if (xiaoxi.getJieShouRen() != null) {
                jieShou = xiaoxi.getJieShouRen().toString();
            }
            String querenren = "";
            if (xiaoxi.getQueRenRen() != null) {
                querenren = xiaoxi.getQueRenRen().toString();
            }
            String fasongren = "";
            if (xiaoxi.getFaSongRen() != null) {
                fasongren = xiaoxi.getFaSongRen().toString();
            }
            if (!fasongren.equals(userBean.getUNickName())) {
                if (jieShou.indexOf("*") > -1 || jieShou.indexOf(userBean.getUNickName()) > -1) {
                    if (querenren.indexOf(userBean.getUNickName()) < 1) {
                        xiaoxi.setQueRenRen(querenren + ";" + userBean.getUNickName());
                        messageController.SetMessageRead(xiaoxi.getXXID());

                    }
                }

            }

            Intent jieZhenTongZhiActivity = new Intent(MainActivity.this, JieZhenTongZhiActivity.class);
            jieZhenTongZhiActivity.putExtra("xiaoxi", JSON.toJSONString(xiaoxi));
            MainActivity.this.startActivityForResult(jieZhenTongZhiActivity, 1);
        } else {
            String jieShou = "";
            if (xiaoxi.getJieShouRen() != null) {
                jieShou = xiaoxi.getJieShouRen().toString();
            }
            String querenren = "";
            if (xiaoxi.getQueRenRen() != null) {
                querenren = xiaoxi.getQueRenRen().toString();
            }
            String fasongren = "";
            if (xiaoxi.getFaSongRen() != null) {
                fasongren = xiaoxi.getFaSongRen().toString();
            }
            // Other types are not marked read on the server here; a recipient is sent to the
            // message tab (item 1) of a fresh MainActivity start.
            if (!fasongren.equals(userBean.getUNickName())) {
                if (jieShou.indexOf("*") > -1 || jieShou.indexOf(userBean.getUNickName()) > -1) {
                    if (querenren.indexOf(userBean.getUNickName()) < 1) {
                        xiaoxi.setQueRenRen(querenren + ";" + userBean.getUNickName());
                        /* 跳转到消息页 */
                        startActivity(new Intent(this, MainActivity.class));
                        bnve_icon_selector.setCurrentItem(1);
                    }
                }

            }
        }

        LogUtil.d("MainMsg", "openSelf");

    }

    /**
     * 点击后的消息检查
     *
     * @param xiaoxi
     */
    private void checkMessage(XiaoXi xiaoxi) {
        // Lowers the shared unread count by one for a message addressed to this user, not sent by
        // them, and not yet confirmed by them. When the count reaches zero or below, the
        // unread_messageCount broadcast makes the receiver hide the badge. Without stored user
        // info only a toast is shown.
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        String jieShou = "";
        if (xiaoxi.getJieShouRen() != null) {
            jieShou = xiaoxi.getJieShouRen().toString();
        }
        String querenren = "";
        if (xiaoxi.getQueRenRen() != null) {
            querenren = xiaoxi.getQueRenRen().toString();
        }
        String fasongren = "";
        if (xiaoxi.getFaSongRen() != null) {
            fasongren = xiaoxi.getFaSongRen().toString();
        }

        if (userInfo != null) {
            if (!fasongren.equals(userInfo.getUNickName())) {
                if (jieShou.indexOf("*") > -1 || jieShou.indexOf(userInfo.getUNickName()) > -1) {
                    if (querenren.indexOf(userInfo.getUNickName()) < 0) {
                        /* 当前用户是接收人、不是发送人且尚未确认，未读数减一 */
                        CzjjMap_Application.unReadCount--;
                        LogUtil.d("MainMsg", "点击未读" + CzjjMap_Application.unReadCount);
                        if (CzjjMap_Application.unReadCount <= 0) {

                            Intent intent = new Intent();
                            intent.setAction("unread_messageCount");
                            MainActivity.this.sendBroadcast(intent);
                            LogUtil.d("MainMsg", "发送的未读数" + CzjjMap_Application.unReadCount);
                        }
                    }
                }
            }
        } else {
            ToastUtil.show(MainActivity.this, "当前登录信息有误，请重新登陆", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Replaced in getData by the launch intent's "bundle" extra, which may be null.
     */
    private Bundle xiaoxi = new Bundle();

    private List<LoginBean.HzListBean> HzList = new ArrayList<>();
    private PatientListBean patientListBean;
    /**
     * Created with the activity, before onCreate runs, so the controllers built there already have
     * it.
     */
    private MyHandler myHandler = new MyHandler(this);
    private String uNickName;
    /**
     * Adds two subscriptions at QoS 1 to the current connection: "dw/" + UUCode + "/all" and
     * "name/" + nickname, both read from the launch bundle. With no connection it returns early.
     * If the connection still has two or fewer subscriptions afterwards, the two are added again,
     * and the connection handle is saved under "CONNECTION_KEY" in the "120" preferences.
     */
    private void subscription() {
        SharedPreferences sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        if (sp != null) {
            sp.edit();
            uNickName = xiaoxi.getString("name", "");
            UUCode = xiaoxi.getString("UUCode", "");
        }
        if (connection == null) {
            return;
        } else {
            subscriptions = connection.getSubscriptions();
        }

        Subscription uuCode = new Subscription("dw/" + UUCode + "/all", 1, connection.handle(), true);
        Subscription name = new Subscription("name/" + uNickName, 1, connection.handle(), true);
        subscriptions.add(uuCode);
        subscriptions.add(name);
        try {
            connection.addNewSubscription(uuCode);
            connection.addNewSubscription(name);
            if (connection.getSubscriptions().size() <= 2) {
                connection.addNewSubscription(uuCode);
                connection.addNewSubscription(name);
            }
            getSharedPreferences("120", Context.MODE_PRIVATE).edit().putString("CONNECTION_KEY", connection.handle()).commit();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * A non-empty "xiaoxi_hzid" extra, as set by the outcome notification, starts the outcome flow
     * at queryOutCome. The action "Message" switches to the message tab; any other intent goes to
     * the base class.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (!StringUtil.isEmpty(intent.getStringExtra("xiaoxi_hzid"))) {
            patientContraller.queryOutCome(intent.getStringExtra("xiaoxi_hzid"));
        }

        if (intent.getAction() != null) {
            if (intent.getAction().equals("Message")) {
                bnve_icon_selector.setCurrentItem(1);
            } else {
                super.onNewIntent(intent);
            }
        } else {
            super.onNewIntent(intent);
        }
    }

    private String[] activityClassName = {"Activity", "FragmentActivity"};
    private boolean newConnection = true;

    @Override
    protected void onResume() {
        super.onResume();
    }

    private LoginContraller mLoginContraller;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    private Method noteStateNotSavedMethod;
    private Object fragmentMgr;


    /**
     * The bundle's userType is only a fallback; when login info is stored, the stored user's
     * UGCode replaces it. Without login info userBean stays null.
     */
    private void getData() {
        xiaoxi = this.getIntent().getBundleExtra("bundle");

        if (xiaoxi != null) {
            userType = xiaoxi.getString("userType");
        }
        loginBean = SpUtil.getLoginInfo();
        if (loginBean != null) {
            userBean = SpUtil.getUserInfo();
            userType = userBean.getUGCode();
        }
    }

    /**
     * Builds a connection model and connects. The handle is an 8-character random prefix, the host
     * and the client id joined by "-". Example: prefix "3A0K91BC", host "h", client id "N T" give
     * "3A0K91BC-h-N T".
     */
    private void saveConnection(String UUCode, String clientId, String password, String clientHandle) {
        if (newConnection) {
            // 随机前缀用于区分连接句柄
            sb = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                sb.append(CHARSET.charAt(random.nextInt(CHARSET.length())));
            }

            formModel = new ConnectionModel();
            formModel.setClientId(clientId + " " + clientHandle);
            formModel.setLwtTopic(UUCode + "/" + clientId);
            formModel.setUsername(clientId);

            // CzjjMap_Application.MQTTIP must have the form host:port; "h:1883" gives host "h" and
            // port 1883. A value without a colon has no second element.
            List<String> hostAndPort = Arrays.asList(CzjjMap_Application.MQTTIP.split(":"));
            formModel.setServerHostName(hostAndPort.get(0));
            if (hostAndPort.get(1) != null && !hostAndPort.get(1).equals("")) {
                formModel.setServerPort(Integer.parseInt(hostAndPort.get(1)));
            }

            formModel.setPassword(password);
            // This second call replaces the will topic set above, so lwtTopic is the one used.
            formModel.setLwtTopic(lwtTopic);
            clientHandle1 = sb.toString() + "-" + formModel.getServerHostName() + "-" + formModel.getClientId();

            formModel.setClientHandle(clientHandle1);

            persistAndConnect(formModel);

        }
    }

    private ConnectionModel formModel;
    private Connection connection;
    private Map<String, Connection> connections;
    private String clientHandle1;
    /**
     * The change listener for receiving connection updates
     */
    private final ChangeListener changeListener = new ChangeListener();
    private ArrayList<Subscription> subscriptions;
    private String lwtTopic = "/danwei.aa";

    private static class ChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            if (!event.getPropertyName().equals("connectionStatus")) {
            }
        }
    }

    /**
     * Copies the model into connect options. An empty user name or password is not set, and the
     * will is set only when both its topic and message are non-empty.
     */
    private MqttConnectOptions optionsFromModel(ConnectionModel connection) {
        final MqttConnectOptions connectOptions = new MqttConnectOptions();
        connectOptions.setCleanSession(connection.isCleanSession());
        connectOptions.setConnectionTimeout(connection.getTimeout());
        connectOptions.setKeepAliveInterval(connection.getKeepAlive());
        if (!connection.getUsername().equals("")) {
            connectOptions.setUserName(connection.getUsername());
        }
        if (!connection.getPassword().equals("")) {
            connectOptions.setPassword(connection.getPassword().toCharArray());
        }
        // 仅在遗嘱主题和内容都存在时设置遗嘱
        if (!connection.getLwtTopic().equals("") && !connection.getLwtMessage().equals("")) {
            connectOptions.setWill(connection.getLwtTopic(), connection.getLwtMessage().getBytes(), connection.getLwtQos(), connection.isLwtRetain());
        }
        return connectOptions;
    }

    /**
     * Creates, registers and connects a client for the model. The shared registry is emptied once
     * it holds five or more connections, so old entries do not pile up.
     */
    public void persistAndConnect(ConnectionModel connectionModel) {
        Map<String, Connection> connections1 = Connections.getInstance(CzjjMap_Application.getInstance()).getConnections();
        //连接数达到5个时清空
        if (connections1.size() >= 5) {
            connections1.clear();
        }
        connection = Connection.createConnection(connectionModel.getClientHandle(),
                connectionModel.getClientId(),
                connectionModel.getServerHostName(),
                connectionModel.getServerPort(),
                CzjjMap_Application.getInstance(),
                connectionModel.isTlsConnection());


        // Register a connectionModel change listener
        connection.registerChangeListener(changeListener);

        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
        String[] actionArgs = new String[1];
        actionArgs[0] = connectionModel.getClientId();
        final ActionListener callback = new ActionListener(CzjjMap_Application.getInstance(),
                ActionListener.Action.CONNECT, connection, actionArgs);
        connection.getClient().setCallback(new MqttCallbackHandler(CzjjMap_Application.getInstance(),
                connectionModel.getClientHandle()));
        connection.getClient().setTraceCallback(new MqttTraceCallback());

        // Create connect options
        MqttConnectOptions connectOptions = optionsFromModel(connectionModel);
        connection.addConnectionOptions(connectOptions);
        Connections.getInstance(CzjjMap_Application.getInstance())
                .addConnection(connection);
        // connectionMap must already exist; saveConnection reaches this only from
        // populateConnectionList, which creates it.
        connectionMap.add(connectionModel.getClientHandle());
        connection.getId();
        //存储当前client
        SharedPreferences sp = getSharedPreferences("connection", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();

        // The handle of the newest connection is stored under "CONNECTION_KEY" in the "connection"
        // preferences.
        edit.putString("CONNECTION_KEY", connection.handle());
        edit.commit();

        // connect client
        try {
            // connect is asynchronous; the result arrives in callback, and a failure to start is
            // only logged.
            connection.getClient().connect(connectOptions, null, callback);
        } catch (final MqttException e) {
            Log.e(getClass().getCanonicalName(), "MqttException occurred", e);
        }

    }

    /**
     * Builds the drawer tabs from the enabled types: one tab per comma-separated type, in the
     * configured order; a single value becomes the only tab, and an empty value produces one "卒中"
     * tab. list is replaced by a new list on every call.
     */
    private void setLeftMenuData() {
        typeConfig = loginBean.getIsKaiTong();
        LogUtil.d("MainMenu", typeConfig);
        list = new ArrayList<>();
        if (!TextUtils.isEmpty(typeConfig)) {
            // Pieces are trimmed and blank ones dropped. Example: "卒中, 胸痛,,发热" gives ["卒中", "胸痛",
            // "发热"] and three pages.
            if (typeConfig.contains(",")) {
                titleList.clear();
                for (String type : typeConfig.split(",")) {
                    if (!TextUtils.isEmpty(type.trim())) {
                        titleList.add(type.trim());
                    }
                }
                titles = titleList.toArray(new String[titleList.size()]);
                for (String title : titles) {
                    list.add(HZListPageFragment.newInstance(title));
                }
            } else {
                // A single value is used as is, without trimming.
                String title = typeConfig;
                titles = new String[]{typeConfig};
                list.add(HZListPageFragment.newInstance(title));
            }
        } else {
            // With no configuration, the page is made from the empty value while the tab still
            // reads "卒中".
            titles = new String[]{"卒中"};
            list.add(HZListPageFragment.newInstance(typeConfig));
        }


    }

    private ArrayList<String> connectionMap;

    /**
     * Reuses a saved MQTT connection when the first registry key contains the user's nickname;
     * otherwise, or with an empty registry, a new connection is built with the current time as its
     * id. That time is also saved as "clientId" in the "czMap" preferences.
     */
    private void populateConnectionList() {
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();

        Map<String, Connection> connections = Connections.getInstance(this).getConnections();
        connectionMap = new ArrayList<>();

        for (Map.Entry<String, Connection> stringConnectionEntry : connections.entrySet()) {
            connectionMap.add(stringConnectionEntry.getKey());
        }

        Log.w("MqttConn", "connectionMap:" + connectionMap.size());
        // 根据用户名判断是否有连接

        Date date = new Date(System.currentTimeMillis());


        if (connectionMap.size() == 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            String clientId = format.format(date);
            SPUtils.getInstance("czMap").put("clientId", clientId);
            String clientName = userInfo.getUNickName();
            saveConnection(userInfo.getUUCode(), clientName, userInfo.getUPass2(), clientId);
        } else if (connectionMap.get(0).contains(userBean.getUNickName())) {
            connection = connections.get(connectionMap.get(0));
            connection(connection);
            SharedPreferences sharedPreferences = getSharedPreferences("connection", Context.MODE_PRIVATE);
            sharedPreferences.edit().putString("CONNECTION_KEY", connectionMap.get(0)).apply();
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            String clientId = format.format(date);
            SPUtils.getInstance("czMap").put("clientId", clientId);
            String clientName = userInfo.getUNickName();
            saveConnection(userInfo.getUUCode(), clientName, userInfo.getUPass2(), clientId);
        }
    }

    /**
     * 21 characters over 8 positions give 21^8 = 37,822,859,361 possible handle prefixes.
     */
    private static final String CHARSET = "0123456789ABCDEFGHIJK";
    private static final int length = 8;
    private static final Random random = new Random();

    /**
     * Sets up the bottom navigation and creates every page once; switchFragment only adds, hides
     * and shows these instances. The icon tint uses menu_unselected for unchecked items and
     * menu_selected for checked ones.
     */
    private void initFragment() {
        bnve_icon_selector.setItemIconTintList(null);
        int[][] state = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
        int[] color = new int[]{getResources().getColor(R.color.menu_unselected), getResources().getColor(R.color.menu_selected)};

        // "基层医生" users get their own menu; every other group gets the standard one.
        if (userBean.getUGCode().equals("基层医生")) {
            bnve_icon_selector.inflateMenu(R.menu.navigation_basis_doctor);
        } else {
            bnve_icon_selector.inflateMenu(R.menu.menu_navigation);
        }
        ColorStateList colorStateList = new ColorStateList(state, color);
        bnve_icon_selector.setItemIconTintList(colorStateList);


        mCurrentFragment = new Fragment();
        zhuYuanFragmentNew = new ZhuYuanFragmentNew();
        mineFragment = new MineFragment();
        messageFragment = new MessageFragment();
        main_120_fragment = new Main_120_Fragment();
        mainFragment = new MainFragment();
        videoFragment = new VideoFragment();
        medicalRecordFragment = new MedicalRecordFragment();
        bingAnAndTimeLineFragment = new BingAnAndTimeLineFragment();
        bnve_icon_selector.enableAnimation(false);
        bnve_icon_selector.enableShiftingMode(false);
        bnve_icon_selector.enableItemShiftingMode(false);
        bnve_icon_selector.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_zhuye:
                        switchFragment(firstFragment, "FirstFragment");
                        break;
                    case R.id.menu_medicalrecord:
                        // Without a stored patient the record tab refuses, and returning false
                        // keeps the old item selected.
                        if (StringUtil.isEmpty(SpUtil.getPatient())) {
                            ToastUtil.show(context, "暂无患者", Toast.LENGTH_SHORT);
                            return false;
                        }
                        switchFragment(medicalRecordFragment, "MedicalRecordFragment");
                        break;
                    case R.id.menu_message:
                        switchFragment(messageFragment, "MessageFragment");
                        break;
                    case R.id.menu_video:
                        switchFragment(videoFragment, "VideoFragment");
                        break;
                    case R.id.menu_mine:
                        switchFragment(mineFragment, "MineFragment");
                        break;
                    default:
                        break;
                }
                // onPrepareOptionsMenu rebuilds the toolbar buttons from mCurrentFragment, so the
                // video page gets search and the others get call and create.
                invalidateOptionsMenu();
                return true;
            }
        });

        main_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title opens the patient editor only when a patient is stored.
                hzListBean = SpUtil.getPatient();

                if (StringUtil.isEmpty(SpUtil.getPatient())) {
                    return;
                }

                if (hzListBean == null) {
                    return;
                }
                Intent intent = new Intent(MainActivity.this, EditPatientInfoActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * Re-reads the stored patient into hzListBean and redraws the title; with no stored patient
     * the title is left as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(TitleEvent dataEvent) {
        LoginBean.HzListBean patient = SpUtil.getPatient();
        hzListBean = patient;
        if (patient != null) {
            setMainTitle(patient);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null && requestCode == 10 && !Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "某些权限未开通", Toast.LENGTH_SHORT);
        }
    }

    /**
     * With a patient, shows the trimmed name (or "" for a null name), the sex and the age with
     * "岁". A "胸痛" patient also gets the type label with a fixed color; other types make the label
     * visible with its current text. Without a patient the user group is shown and the age line
     * hidden. The title width is then fitted to its text at size 20.
     */
    public void setMainTitle(LoginBean.HzListBean bean) {

        if (bean != null && !"".equals(bean.getXingMing())) {
            String xng = TextUtils.isEmpty(bean.getXingMing()) ? "" : bean.getXingMing();
            String ghd = TextUtils.isEmpty(bean.getGuaHaoDan()) ? "" : bean.getGuaHaoDan();
            String age = TextUtils.isEmpty(bean.getNianLing()) ? "" : bean.getNianLing() + "岁";
            if (xng.equals(ghd)) {
                main_title.setText(ghd.trim());
            } else {
                main_title.setText(xng.trim());
            }
            main_title_age.setVisibility(View.VISIBLE);
            main_title_age.setText(bean.getXingBie() + "   " + age);

            String hzStr13 = "卒中";
            if (!TextUtils.isEmpty(bean.getHZStr13())) {
                hzStr13 = bean.getHZStr13();
            }
            LogUtil.w("TitleLog1232312321321321", "设置标题" + bean.getGuaHaoDan() + "----" + hzStr13 + " ,code:" + hashCode());

            LogUtil.w("标题栏", "设置标题" + main_title.getText().toString());
            if ("胸痛".equals(hzStr13)) {
                tv_paitent_type.setText(hzStr13);
                tv_paitent_type.setBackgroundColor(Color.parseColor("#FF9800"));
                tv_paitent_type.setTextColor(Color.WHITE);
            }
            tv_paitent_type.setVisibility(View.VISIBLE);
        } else {
            LogUtil.w("无数据标题栏", "设置标题" + userType);
            main_title.setVisibility(View.VISIBLE);
            main_title.setText(userType);

            main_title_age.setVisibility(View.GONE);
        }
        if (main_title.getVisibility() != View.GONE) {
            int width = TextViewUtil.getContentWidth(main_title.getText().toString(), 20);
            ViewGroup.LayoutParams params = main_title.getLayoutParams();
            params.width = width;
            main_title.setLayoutParams(params);
        }
    }

    /**
     * Sets the label from the grade, FAST-ED result and preliminary diagnosis. "基层医生" users are
     * skipped. Grades "I 级" to "IV 级" get fixed backgrounds and anything else white; a non-empty
     * grade sets white text.
     */
    public void setBingqingfenjiColor(String bingzhuang) {
        if (userBean.getUGCode().equals("基层医生")) {
            return;
        }
        LogUtil.d("刷新标签", "病情分级");
        if (TextUtils.isEmpty(bingzhuang)) {
            bingzhuang = "";
        }

        PatientTime patientTime = SpUtil.getPatientState();
        if (patientTime != null) {
            String CZJJStr10 = patientTime.getChuBuZhenDuan();

            String Fast_ED = patientTime.getFast_ED();
            if (bingzhuang.equals("I 级")) {
                tv_paitent_type.setBackgroundColor(Color.parseColor("#FF2d2d"));
            } else if (bingzhuang.equals("II 级")) {
                tv_paitent_type.setBackgroundColor(Color.parseColor("#FF8a00"));
            } else if (bingzhuang.equals("III 级")) {
                tv_paitent_type.setBackgroundColor(Color.parseColor("#FFcc00"));
            } else if (bingzhuang.equals("IV 级")) {
                tv_paitent_type.setBackgroundColor(Color.parseColor("#1c37FF"));
            } else {
                tv_paitent_type.setBackgroundColor(Color.WHITE);
            }

            if (!TextUtils.isEmpty(bingzhuang)) {
                tv_paitent_type.setText(bingzhuang);
                tv_paitent_type.setTextColor(Color.WHITE);
            }
            // A FAST-ED value other than "已评" and "未评" must contain a digit run; the first run
            // decides the text. Example: "评分 4" gives 4, so "疑似"; 0 gives "非卒中". Prehospital
            // groups use only this score.
            if (!TextUtils.isEmpty(Fast_ED)) {
                if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生")) {
                    if (!Fast_ED.equals("已评") && !Fast_ED.equals("未评")) {
                        Pattern pattern = Pattern.compile("\\d+");
                        Matcher matcher = pattern.matcher(Fast_ED);
                        matcher.find();
                        int num = Integer.parseInt(matcher.group());
                        if (num == 0) {
                            tv_paitent_type.setText("非卒中");
                        } else if (num > 0) {
                            tv_paitent_type.setText("疑似");
                        }
                        if (!bingzhuang.equals("")) {
                            tv_paitent_type.setTextColor(Color.WHITE);
                        } else {
                            tv_paitent_type.setTextColor(Color.BLACK);
                        }
                    }
                } else {
                    // Other groups prefer the diagnosis, cut to its first three characters when it
                    // has three or more; the score is used only when there is no diagnosis.
                    if (CZJJStr10 != null && !TextUtils.isEmpty(CZJJStr10)) {
                        if (!bingzhuang.equals("")) {
                            tv_paitent_type.setTextColor(Color.WHITE);
                        } else {
                            tv_paitent_type.setTextColor(Color.BLACK);
                        }
                        if (CZJJStr10.length() >= 3) {
                            tv_paitent_type.setText(CZJJStr10.substring(0, 3));
                        } else {
                            tv_paitent_type.setText(CZJJStr10.substring(0, 2));
                        }
                    } else if (!Fast_ED.equals("已评") && !Fast_ED.equals("未评")) {
                        Pattern pattern = Pattern.compile("\\d+");
                        Matcher matcher = pattern.matcher(Fast_ED);
                        matcher.find();
                        int num = Integer.parseInt(matcher.group());
                        if (num == 0) {
                            tv_paitent_type.setText("非卒中");
                        } else if (num > 0) {
                            tv_paitent_type.setText("疑似");
                        }
                        if (!bingzhuang.equals("")) {
                            tv_paitent_type.setTextColor(Color.WHITE);
                        } else {
                            tv_paitent_type.setTextColor(Color.BLACK);
                        }
                    }
                }
            } else if (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("急救车医生") && CZJJStr10 != null && !TextUtils.isEmpty(CZJJStr10)) {
                if (!bingzhuang.equals("")) {
                    tv_paitent_type.setTextColor(Color.WHITE);
                } else {
                    tv_paitent_type.setTextColor(Color.BLACK);

                }
                if (CZJJStr10.length() >= 3) {
                    tv_paitent_type.setText(CZJJStr10.substring(0, 3));
                } else {
                    tv_paitent_type.setText(CZJJStr10.substring(0, 2));
                }
            }
        }

        LoginBean.HzListBean patient = SpUtil.getPatient();
        // A stored patient of any type other than "卒中" overrides everything above with the type
        // name on a fixed background.
        if (patient != null) {
            String hzStr13 = "卒中";
            if (!TextUtils.isEmpty(patient.getHZStr13())) {
                hzStr13 = patient.getHZStr13();
            }
            if (!hzStr13.equals("卒中")) {
                //胸痛,发热
                tv_paitent_type.setBackgroundColor(Color.parseColor("#FFcc00"));

                tv_paitent_type.setTextColor(Color.WHITE);
                LogUtil.d("刷新标签", "病情分级修改");
                tv_paitent_type.setText(hzStr13);
            }
        }
    }

    /**
     * Undoes onCreate's registrations and drops pending handler messages, so no late controller
     * result touches the torn-down views; cancelling the timer stops further upload events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshPatientList != null) {
            unregisterReceiver(refreshPatientList);
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        EventBus.getDefault().unregister(this);

        /* 销毁所有消息 */
        myHandler.removeCallbacksAndMessages(null);
        timer.cancel();
    }

    /**
     * Handles the actions registered in onCreate; each broadcast matches at most one branch.
     */
    class RefreshPatientList extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("JINYONG_EXIT")) {
                tuichuDenglu();
            } else if (intent.getAction().equals("LOGOUT")) {
                isLogout = true;
                tuichuDenglu();
            } else if (intent.getAction().equals("unread_messageCount")) {
                LogUtil.d("MainMsg", "未读数" + CzjjMap_Application.unReadCount);
                badge.hide(true);
            } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (connection != null && !connection.isConnected()) {
                    connect(connection);
                }
            } else if (intent.getAction().equals("REFRESH_PAITENT")) {
                receiverFrom = "";
                receiverFrom = intent.getStringExtra("MainFragment");
                RefreshHzListEvent refreshHzListEvent = new RefreshHzListEvent();
                LoginBean.HzListBean hzBean = (LoginBean.HzListBean) intent.getSerializableExtra("hz");
                if (hzBean != null) {
                    String hzStr13 = !TextUtils.isEmpty(hzBean.getHZStr13()) ? hzBean.getHZStr13() : "卒中";
                    if (!TextUtils.isEmpty(receiverFrom)) {
                        if (hzStr13.equals("卒中")) {
                            viewPager.setCurrentItem(0);
                        } else if (hzStr13.equals("胸痛")) {
                            viewPager.setCurrentItem(1);
                        } else if (hzStr13.equals("发热")) {
                            viewPager.setCurrentItem(2);
                        }
                    }
                    refreshHzListEvent.setHztype(hzStr13);
                }
                String creatType = intent.getStringExtra("type");
                if (!TextUtils.isEmpty(creatType)) {
                    if (!TextUtils.isEmpty(receiverFrom)) {
                        if (creatType.equals("卒中")) {
                            viewPager.setCurrentItem(0);
                        } else if (creatType.equals("胸痛")) {
                            viewPager.setCurrentItem(1);
                        } else if (creatType.equals("发热")) {
                            viewPager.setCurrentItem(2);
                        }
                    }
                    refreshHzListEvent.setHztype(creatType);
                }
                LogUtil.d("患者列表", "REFRESH_PAITENT获取患者列表");
                if (!TextUtils.isEmpty(receiverFrom)) {
                    refreshHzListEvent.setNewCreate(true);
                }
                // A running MonitorService is stopped and the flag cleared, so
                // startLocationService starts it afresh; isCreatNew is false while stopping and
                // true for the new start.
                if (Config.isServiceRun) {
                    Config.isCreatNew = false;
                    Intent serviceIntent = new Intent(getApplicationContext(), MonitorService.class);
                    stopService(serviceIntent);
                    Config.isServiceRun = false;
                    Config.isCreatNew = true;
                    startLocationService();

                }

                EventBus.getDefault().post(refreshHzListEvent);
                if (hzBean != null) {
                    if (!StringUtil.isEmpty(hzBean.getHZStr13()) && hzBean.getHZStr13().equals("胸痛")) {
                        EventBus.getDefault().post(new HZTypeEvent("胸痛"));
                    } else if (!StringUtil.isEmpty(hzBean.getHZStr13()) && hzBean.getHZStr13().equals("发热")) {
                        EventBus.getDefault().post(new HZTypeEvent("发热"));
                    } else {
                        EventBus.getDefault().post(new HZTypeEvent("卒中"));
                    }
                }

            } else if (intent.getAction().equals("REFRESH_PAITENT_ZHUYUAN")) {
                hzListBean = SpUtil.getPatient();
                receiverFrom = intent.getStringExtra("MainFragment");
                // The inpatient list is requested with "1" when SpUtil.getIsYanLian() is true and
                // with "" otherwise.
                if (SpUtil.getIsYanLian()) {
                    patientContraller.getZhuYuan_PatientList("1");
                } else {
                    patientContraller.getZhuYuan_PatientList("");
                }

            } else if (intent.getAction().equals("HINT_ZHUANGUI")) {
                String newXiaoXi_leiXing = intent.getStringExtra("xiaoxi_leiXing");
                xiaoxi_hzid = intent.getStringExtra("xiaoxi_hzid");
                String newXiaoXi_neiRong = intent.getStringExtra("xiaoxi_neiRong");
                String newXiaoXi_hzName = intent.getStringExtra("xiaoxi_hzName");
                // Because of the operator grouping, "A53" needs type "指令" but "A54" prompts
                // whatever the type. xiaoxi_hzid is updated even when no prompt follows.
                if ((newXiaoXi_leiXing.equals("指令") && newXiaoXi_neiRong.equals("A53")) || newXiaoXi_neiRong.equals("A54")) {
                    // In the background a notification is posted instead of the dialog; tapping it
                    // brings the id back as "xiaoxi_hzid".
                    if (!CzjjMap_Application.getInstance().isForeground()) {
                        LogUtil.d("MainLife", "在后台");
                        //应用在后台的处理
                        sendNotificationZhuanguiInfo(newXiaoXi_hzName, xiaoxi_hzid);
                    } else {
                        zhuanGuiDialog(xiaoxi_hzid, newXiaoXi_hzName);
                    }
                }
            }
        }

    }

    /**
     * At most one outcome dialog at a time. "是" starts the outcome flow with queryOutCome.
     */
    private void zhuanGuiDialog(final String hzid, String hzName) {
        if (materialDialog != null && materialDialog.isShowing()) {
            return;
        }
        // Built on the top activity, so the prompt appears over any screen.
        materialDialog = new MaterialDialog.Builder(CzjjMap_Application.currentActivity)
                .customView(R.layout.dialog_guidang, false).show();
        View dialogView = materialDialog.getCustomView();
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancle);
        tvCancel.setText("否");
        tvCancel.setTextSize(20.0F);
        TextView tvOk = dialogView.findViewById(R.id.tv_ok);
        tvOk.setText("是");
        tvOk.setTextSize(20.0F);
        tvContent.setText(hzName + "患者需进行转归，是否转归?");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patientContraller.queryOutCome(hzid);
                materialDialog.dismiss();
            }
        });
    }

    //转归提示信息患者名称提示
    private void sendNotificationZhuanguiInfo(String newXiaoXi_hzName, String newXiaoXi_hzid) {
        // Posts the outcome reminder. On API 26 and up a channel is created first, because the
        // notification must name one. The fixed id 10 and request code 0 with FLAG_UPDATE_CURRENT
        // mean a newer reminder replaces the older one and its extras.
        Notification notification;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_notification);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("testNotification", "notification", NotificationManager.IMPORTANCE_DEFAULT);
            builder.setChannelId("testNotification");
            manager.createNotificationChannel(notificationChannel);
        }
            builder.setSmallIcon(R.mipmap.qiehuan_icon);
            builder.setContent(views);
            builder.setDefaults(Notification.DEFAULT_SOUND);

            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("xiaoxi_hzid", newXiaoXi_hzid);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            PendingIntent pendingIntent = PendingIntent
                    .getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            views.setImageViewResource(R.id.image, R.mipmap.qiehuan_icon);
            views.setTextViewText(R.id.title, "新消息提醒");
            views.setTextViewText(R.id.content, newXiaoXi_hzName + " 患者需进行转归，是否转归?");
            builder.setAutoCancel(true);
            notification = builder.build();
            manager.notify(10, notification);
    }

    /**
     * Starts MonitorService only while Config.isServiceRun is false, in the foreground with a
     * high-importance channel on API 26 and up. The flag is set to true in every case afterwards.
     */
    private void startLocationService() {
        intent = new Intent(getApplicationContext(), MonitorService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!Config.isServiceRun) {
                String channelName = getString(R.string.channel_name);
                NotificationChannel channel = new NotificationChannel("com.appname.notification.channel", channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("卒中急救地图正在运行");
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
                startForegroundService(intent);
            }
        } else if (!Config.isServiceRun) {
            startService(intent);
        }
        Config.isServiceRun = true;
    }


    /**
     * Logs out: clears cookies and the stored login, patient, user and password, stops the
     * background services, then opens LoginActivity with isLogout and finishes this activity.
     */
    public void tuichuDenglu() {
        LogUtil.d("MainMsg", "tuichuDenglu");
        HttpUrl.parse(UrlConfig.BASE_API);
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        SPUtils.getInstance().remove("uJiaoSe");
        stopDaemonService();
        stopPlayMusicService();
        stopLocationService();

        Connections.getInstance(this).getConnections();
        getSharedPreferences("connection", Context.MODE_PRIVATE);

        SharedPreferences loginSP = getSharedPreferences("login", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = loginSP.edit();
        edit.putString("uleixing", "");
        edit.commit();

        if (Config.isServiceRun) {
            Config.isCreatNew = false;
            Intent intent = new Intent(getApplicationContext(), MonitorService.class);
            stopService(intent);
        }
        Intent msg = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
        stopService(msg);

        /* 关闭扫描任务 */
        if ((userBean.getUGCode().equals("绿通卡")
                || userBean.getUGCode().equals("卒中护士")
                || userBean.getUGCode().equals("急诊医生")
                || userBean.getUGCode().equals("急救车医生"))
                && SpUtil.getShoufei().equals("true")) {
            CzjjMap_Application.getInstance().getBRTBeaconManager().stopRanging();
        }

        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        intent.putExtra("isLogout", isLogout);
        LogUtil.d("MainMsg", "退出登录标记：" + isLogout);
        startActivity(intent);
        finish();
    }

    /**
     * Disconnects the client; an MqttException is only logged.
     */
    public void disconnect(Connection connection) {

        try {
            connection.getClient().disconnect();

        } catch (MqttException e) {
            Log.e("MqttConn", "Exception occurred during disconnect: " + e.getMessage());
        }
    }

    private void stopDaemonService() {
        Intent intent = new Intent(MainActivity.this, DaemonService.class);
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

    /**
     * Resets the title to the user group when Config.CuZhongSize is 0; any other value leaves it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(HzCzState dataEvent) {
        if (Config.CuZhongSize == 0) {
            setMainTitle(null);
            LogUtil.d("收到无数据", "RefreshData");
        }

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onSynchronizationHzListEvent(final SynchronizationEvent event) {
    }

    private static final int REQUEST_CODE_PERMISSION_MULTI = 101;
    private static final int REQUEST_CODE_SETTING = 300;

    private MaterialDialog dialog;

    /**
     * Sends the whole patient as JSON; a successful update comes back as
     * UPDATE_PATIENT_INFO_SUCCESS.
     */
    @Override
    public void ChangePaitent(LoginBean.HzListBean hzListBean) {
        patientContraller.updatePatientInfo(new Gson().toJson(hzListBean), "", "", "", false);
    }

    /**
     * Only "发热" patients get a screening label; an empty tag shows "发热", otherwise getNCP turns it
     * into text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshTag(RefreshScreenTag event) {
        String tag = event.getTag();
        String HZType = !TextUtils.isEmpty(hzListBean.getHZStr13()) ? hzListBean.getHZStr13() : "卒中";
        if (HZType.equals("发热")) {
            tv_paitent_type.setVisibility(View.VISIBLE);
            tv_paitent_type.setBackgroundColor(Color.parseColor("#FF9800"));
            tv_paitent_type.setTextColor(Color.WHITE);
            if (TextUtils.isEmpty(tag)) {
                tv_paitent_type.setText("发热");
            } else {
                tv_paitent_type.setText(getNCP(tag));
            }
        }
    }

    /**
     * Maps "0" to "3" to the four screening texts; any other tag is returned unchanged. Example:
     * "2" gives "疑似新冠" and "5" stays "5".
     */
    private String getNCP(String tag) {
        switch (tag) {
            case "0":
                tag = "确诊新冠";
                break;
            case "1":
                tag = "临床新冠";
                break;
            case "2":
                tag = "疑似新冠";
                break;
            case "3":
                tag = "非新冠";
                break;
            default:
                break;
        }
        return tag;
    }


    /**
     * Alerts for a pushed message unless this user sent it. The type values tested are all
     * different, so a message opens at most one dialog, and some types are also read aloud.
     * Instructions "A0" and "A50" do not alert "住院医生" users.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationMessageEvent(final MessageArrivedEvent event) {
        if (event == null || event.getXiaoXi() == null) return;
        final XiaoXi xiaoXi = event.getXiaoXi();
        if ((xiaoXi.getLeiXing().equals("通知") || xiaoXi.getLeiXing().equals("转院通知跟车")) && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
        }

        //住院医生不弹窗
        if (xiaoXi.getLeiXing().equals("指令") && (xiaoXi.getNeiRong().equals("A0") || xiaoXi.getNeiRong().equals("A50")) && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())
                && !userBean.getUGCode().equals("住院医生")) {
            /* 获取当前患者信息 */
            hzListBean = SpUtil.getPatient();
            //弹出新消息提醒
            newMessageDialog(xiaoXi);
        }
        if (xiaoXi.getLeiXing().equals("转运通知") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
            if (SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().startSpeaking("疑似卒中患者" + xiaoXi.getXXStr12() + "请求转运,请查看", null);
            }
        }
        if (xiaoXi.getLeiXing().equals("转运同意") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
            if (SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().startSpeaking("目标医院同意患者" + xiaoXi.getXXStr12() + "转运请求", null);
            }
        }
        if (xiaoXi.getLeiXing().equals("转运拒绝") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
            if (SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().startSpeaking("目标医院因" + xiaoXi.getXXStr14() + ",拒绝送往请求，请更改目标医院", null);
            }
        }
        if (xiaoXi.getLeiXing().equals("转院拒绝") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
            if (SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().startSpeaking("目标医院因" + xiaoXi.getXXStr14() + ",拒绝送往请求，请更改目标医院", null);
            }
        }
        if (xiaoXi.getLeiXing().equals("转院通知分诊") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
            if (SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().startSpeaking("疑似卒中患者" + xiaoXi.getXXStr12() + "请求转院，请做好接诊准备", null);
            }
        }
        if (xiaoXi.getLeiXing().equals("转院提醒") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
        }
        if (xiaoXi.getLeiXing().equals("首剂给药通知") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
        }
        if (xiaoXi.getLeiXing().equals("住院通知") && !xiaoXi.getFaSongRen().equals(userBean.getUNickName())) {
            newMessageDialog(xiaoXi);
        }

        // Non-instruction messages re-fetch the unread list, which reaches GET_MESSAGESUCCESS and
        // recounts the badge.
        if (!xiaoXi.getLeiXing().equals("指令")) {
            /* 非指令信息向服务器拉取 */
            this.messageController.GetMessage(1, 1);
        }
    }

    /**
     * Receives RefreshHomeHzStateEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeHzStateEvent event) {
        // With no data the global HZID goes back to 0; otherwise that patient's state is fetched
        // (GET_STATE_SUCCESS).
        if (event.isNoData()) {
            CzjjMap_Application.HZID = 0;
        } else {
            patientContraller.getState(event.getHzID());
        }
    }

    private void initCeratePatientDialog() {

    }

    @Override
    protected void onPause() {
        super.onPause();

        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * A playing full-screen video takes the back press first, then an open drawer. Otherwise the
     * task moves to the back and the activity stays alive; only if that fails does the normal back
     * run.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        if (dl_left.isDrawerOpen(Gravity.START)) {
            dl_left.closeDrawer(Gravity.START);
        } else {
            if (!moveTaskToBack(false)) {
                super.onBackPressed();
            }
        }
    }

    /**
     * 设置消息角标
     *
     * @param xiaoxis
     */
    private void setBadgeCount(List<XiaoXi> xiaoxis) {

        CzjjMap_Application.unReadCount = 0;
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();

        for (int i = 0; i < xiaoxis.size(); i++) {

            String jieShou = "";
            if (xiaoxis.get(i).getJieShouRen() != null) {
                jieShou = xiaoxis.get(i).getJieShouRen().toString();
            }
            String querenren = "";
            if (xiaoxis.get(i).getQueRenRen() != null) {
                querenren = xiaoxis.get(i).getQueRenRen().toString();
            }
            String fasongren = "";
            if (xiaoxis.get(i).getFaSongRen() != null) {
                fasongren = xiaoxis.get(i).getFaSongRen().toString();
            }

            if (!fasongren.equals(userInfo.getUNickName())) {
                if (jieShou.contains("*") || jieShou.contains(userInfo.getUNickName())) {
                    if (!querenren.contains(userInfo.getUNickName())) {
                        CzjjMap_Application.unReadCount++;
                    }
                }
            }
        }
        if (CzjjMap_Application.unReadCount > 0) {
            LogUtil.d("MainMsg", "未读" + CzjjMap_Application.unReadCount);
            // A negative number makes QBadgeView draw a dot without a number.
            addBadgeAt(-1);
        }
    }

    //动态设置右上角的图标
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        userBean = SpUtil.getUserInfo();
        String UGCode = userBean.getUGCode();
        LogUtil.w("菜单创建", "onPrepareOptionsMenu");

        if (mCurrentFragment instanceof VideoFragment) {
            menu.clear();
            //搜索
            menu.add(Menu.NONE, 2, Menu.NONE, "搜索")
                    .setIcon(R.mipmap.menu_search_new)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else {
            menu.clear();
            String packageName = CzjjMap_Application.getInstance().getPackageName();
            //一键呼叫
            if (!UGCode.equals("基层医生") && !"com.dormera.emr.lstd_stroke".equals(packageName)) {
                menu.add(Menu.NONE, 3, Menu.NONE, "一键呼叫")
                        .setIcon(R.mipmap.iv_call_new)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
            //新建患者
            if (UGCode.equals("绿通卡") || UGCode.equals("跟车医生") || UGCode.equals("接警员")) {
                //不显示新建
            } else {
                menu.add(Menu.NONE, 1, Menu.NONE, "新建患者")
                        .setIcon(R.mipmap.create_patient_new)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

            }
        }


        return true;
    }

    /**
     * An empty server time means no score step. Prehospital groups ("院前急救", "调度员", "急救车医生")
     * confirm and submit a bare patient; every other group opens the triage screen in create mode
     * and this activity finishes. A non-empty time opens the FAST-ED score screen with that time.
     */
    private void createPatient(final String serverTime) {
        if (serverTime.equals("")) {
            if (userType.equals("院前急救") || userType.equals("调度员") || userType.equals("急救车医生")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("提示");
                builder.setMessage("是否新建患者？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginBean.HzListBean hzListBean = new LoginBean.HzListBean();
                        hzListBean.setUUCode(SpUtil.getUserInfo().getUUCode());
                        // The source is "1" when SpUtil.getIsYanLian() is true and "0" otherwise;
                        // "急救车医生" patients are also tagged "本院急救车".
                        if (SpUtil.getIsYanLian()) {
                            hzListBean.setLaiYuan("1");
                        } else {
                            hzListBean.setLaiYuan("0");
                        }
                        if (userType.equals("急救车医生")) {
                            hzListBean.setHZStr6("本院急救车");
                        }

                        hzListBean.setHZStr13("");
                        patientContraller.submitPatientData(new Gson().toJson(hzListBean), "", "", "", "");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog = builder.create();
                alertDialog.show();

            } else {
                Intent intent = new Intent(MainActivity.this, FenZhenHuShiActivity.class);
                intent.putExtra(FenZhenHuShiActivity.EXTRA_UI_STATE, FenZhenHuShiActivity.UI_STATE_CREATE);
                startActivity(intent);
                finish();
            }

        } else {

            Intent intent = new Intent(MainActivity.this, NewPingFenActivity.class);
            intent.putExtra("PingFenInfo", "");
            intent.putExtra("pfid", "");
            intent.putExtra("tag", "0");
            intent.putExtra("ddyytime", serverTime);
            intent.putExtra("pftype", "FAST_ED");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 响应每个菜单项(通过菜单项的ID)
        switch (item.getItemId()) {
            // With the shoufei flag set, server time is fetched first, and the
            // GET_SERVERTIME_SUCCESS case then continues with createPatient.
            case 1://新建
                if (UserUtil.isSign(true)) {
                    if (SpUtil.getShoufei().equals("true")) {
                        patientContraller.getServerTime();
                    } else {
                        createPatient("");
                    }
                }
                break;
            case 2://搜索
                Intent intent1 = new Intent(MainActivity.this, XuanJiaoSearchActivity.class);
                startActivity(intent1);
                break;
            // The call list opens only for a current patient; one whose HZStateReason is "患者已转归"
            // is refused. The patient's type goes along, or "" when it is missing.
            case 3://一键呼叫
                if (hzListBean != null) {
                    if (hzListBean.getHZStateReason() != null) {
                        if (hzListBean.getHZStateReason().equals("患者已转归")) {
                            ToastUtil.show(MainActivity.this, "该患者已转归,不能进行一键呼叫", Toast.LENGTH_SHORT);
                            return false;
                        }
                    }
                    Intent phoneContactTest = new Intent(MainActivity.this, TongXunLuNewActivity.class);
                    phoneContactTest.putExtra("type", hzListBean.getHZStr13() != null && !TextUtils.isEmpty(hzListBean.getHZStr13()) ? hzListBean.getHZStr13() : "");
                    startActivity(phoneContactTest);
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls the fragment manager's noteStateNotSaved through reflection. The first call walks up
     * the superclasses to the one named "Activity" or "FragmentActivity", reads its mFragments
     * field and caches both it and the method; later calls reuse the cache. Every exception is
     * swallowed.
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        try {
            if (noteStateNotSavedMethod != null &&
                    fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }
            Class cls = getClass();
            do {
                cls = cls.getSuperclass();
            } while (!activityClassName[0].equals(cls.getSimpleName()) &&
                    !activityClassName[1].equals(cls.getSimpleName()));

            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");
                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Looks up the field in the given class only and makes it accessible; a missing field throws
     * NoSuchFieldException.
     */
    private Field prepareField(Class<?> c, String fieldName) throws NoSuchFieldException {
        if (c == null) {
            throw new NoSuchFieldException();
        }
        Field f;
        try {
            f = c.getDeclaredField(fieldName);
            f.setAccessible(true);
        } finally {
            c.getSuperclass();
        }
        return f;
    }

    /**
     * Searches the object's class and its superclasses, below Object, for a declared method with
     * this name and these parameters; returns null when none has it.
     */
    private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredMethod(methodName, parameterTypes);
            } catch (Exception e) {
                //找不到时继续查找父类
            }
        }
        return null;
    }

    /**
     * Sets visibility first. The mine, message and video tags always show the content, while other
     * pages show it only with a current patient; a null target stops after that. Switching to the
     * fragment already shown does nothing.
     */
    private void switchFragment(Fragment targetFragment, String Tag) {

        if ("MineFragment".equals(Tag) || "MessageFragment".equals(Tag) || "VideoFragment".equals(Tag)) {
            fl_content.setVisibility(View.VISIBLE);
            no_patient.setVisibility(View.GONE);
        } else {
            if (hzListBean != null) {
                String type = !TextUtils.isEmpty(hzListBean.getHZStr13()) ? hzListBean.getHZStr13() : "卒中";


                no_patient.setVisibility(View.GONE);
                fl_content.setVisibility(View.VISIBLE);
            } else {
                no_patient.setVisibility(View.VISIBLE);
                fl_content.setVisibility(View.GONE);
            }
        }


        if (targetFragment == null) {
            return;
        }
        if (mCurrentFragment != null && mCurrentFragment != targetFragment) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // A fragment neither added nor found by tag is added under Tag. Otherwise the existing
            // one is shown, taking the one found by tag when the held instance is not added.
            // commitAllowingStateLoss keeps a switch after state saving from throwing.
            if (!targetFragment.isAdded() && supportFragmentManager.findFragmentByTag(Tag) == null) { // 先判断是否被add过
                if (mCurrentFragment != null) {
                    if (targetFragment != mCurrentFragment) {
                        transaction.hide(mCurrentFragment);
                    }
                }
                transaction.add(R.id.fl_content, targetFragment, Tag).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                if (!targetFragment.isAdded()) targetFragment = supportFragmentManager.findFragmentByTag(Tag);
                transaction.hide(mCurrentFragment).show(targetFragment).commitAllowingStateLoss(); // 已add过则隐藏当前的fragment，显示目标fragment
            }
            mCurrentFragment = targetFragment;
        }
    }

    /**
     * Binds the badge to navigation item 1, the same index openSelf and onNewIntent select for
     * messages, at the top right corner.
     */
    private Badge addBadgeAt(int number) {
        // add badge
        badge.setBadgeNumber(number);
        badge.bindTarget(bnve_icon_selector.getBottomNavigationItemView(1));
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setGravityOffset(18, 5, true);
        return badge;
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        private final WeakReference<MainActivity> mainNewActivityWeakReference;
        private final MainActivity mActivity;

        public NetworkChangeReceiver(MainActivity mainActivity) {
            this.mainNewActivityWeakReference = new WeakReference<>(mainActivity);
            this.mActivity = mainNewActivityWeakReference.get();
        }

        /**
         * When a network is available, every stored time node is sent again; results come back as
         * JIEDIAN_ADD_SUCCESS or JIEDIAN_ADD_FAILED. Without a network a toast is shown and
         * CzjjMap_Application.isNetAvailable is set to false.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo(); // 获取网络
            if (networkInfo != null && networkInfo.isAvailable()) {
                CzjjMap_Application.isNetAvailable = true;
                LogUtil.w("网络状态", "刷新患者");
                List<JieDian> collectionData = SpUtil.getTimeCollectionData();
                if (collectionData != null && !collectionData.isEmpty()) {
                    for (int i = 0; i < collectionData.size(); i++) {
                        JieDian jieDian = collectionData.get(i);
                        patientContraller.addJieDian(JSON.toJSONString(jieDian));
                    }
                }
            } else {
                CzjjMap_Application.isNetAvailable = false;
                Toast.makeText(context, "当前网络不可用", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Records node "003" for the given patient at the current time, typed "院前急救" and carrying the
     * user's group in JDStr1; CREAT_PATIENT_SUCCESS calls it for prehospital users.
     */
    public void selectTime(int hzId) {
        JieDian jieDian = new JieDian();
        jieDian.setHZID(hzId);
        jieDian.setJDCode("003");
        jieDian.setJDStr1(SpUtil.getUserInfo().getUGCode());
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        jieDian.setJDLeiXing("院前急救");
        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }

}
