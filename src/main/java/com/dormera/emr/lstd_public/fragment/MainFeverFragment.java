/*
 * Shows the header for the currently selected patient: onset and transport chronometers, latest
 * score, status badges, doctors and location, plus one screening tab. Pull-to-refresh, EventBus
 * events and local broadcasts all end in PatientContraller.getState. Its reply reaches MyHandler
 * as GET_STATE_SUCCESS, which runs setdata, then refreshZhuanYunState and RefreshHead; these pick
 * initHead, initState, initTime and initTime1 by the user's group code and the patient's HZStr4.
 * The controllers are built in initData with myHandler, so initData must run before any refresh or
 * event handling. Fields such as stateBean, patientTime, daoyuanInfo, result and jizhenName carry
 * state between these steps, together with static flags in Config and CzjjMap_Application.
 */
package com.dormera.emr.lstd_public.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.BingAnActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.YuanJianZhuanZhenActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPHospital;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.GenerateHeatHospitalActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NewScreenFragment;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.SelectHosActivity;
import com.dormera.emr.lstd_public.adapter.MainPagerAdapter;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.RequestCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.event.HzCzState;
import com.dormera.emr.lstd_public.event.NewPatientEvent;
import com.dormera.emr.lstd_public.event.RefreshGetState;
import com.dormera.emr.lstd_public.event.RefreshHzList;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.event.RefreshScreenTag;
import com.dormera.emr.lstd_public.event.ShowLocationEvent;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.service.RefreshLocationEvent;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PatientExtKt;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.dormera.emr.lstd_public.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Three roles are served. LocationChangeListener is registered with BeaconBaseActivity in
 * findviewbyId. OnRefreshListener is set on refreshLayout. RefreshPatientTag is handed to
 * newScreenFragment in onCreateView; both of its callbacks are empty here.
 */
public class MainFeverFragment extends Fragment implements LocationChangeListener, OnRefreshListener,  NewScreenFragment.RefreshPatientTag {
    private MainPagerAdapter mainPagerAdapter;
    private DragFloatActionButton floatBtn;
    private TabLayout main_tab;
    private ViewPager main_viewpager;
    /**
     * Holds newScreenFragment once for each entry of tab_titles. Both onCreateView branches use a
     * single title, so the pager has one page.
     */
    private List<Fragment> tabFragments;
    private String[] tab_titles;
    private LinearLayout main_layout;
    private LinearLayout main_content;
    private LinearLayout ll_bingli;

    private Chronometer cm_morbidityTime;
    private Chronometer cm_transportTime;
    private TextView txt_jjc_daodaxianchang;
    private TextView btn_jiaojie;
    private ImageView btn_zhuanyuan;
    private MessageController messageController;
    private LoginBean.HzListBean hzListBean;
    private TextView zuixinpf;
    private TextView tv_morbidity;
    private TextView tv_transport;
    private ImageView iv_yizhuanyuan;
    private ImageView iv_yizhuangui;
    private ImageView iv_yibohui;
    private RelativeLayout tip_layout_nopatient;
    private LinearLayout ll_dingwei;
    private LinearLayout ll_cuzhonghushi;
    private TextView tv_jiezhendoctor_fy;
    private TextView tv_zhixingdoctor_fy;
    private TextView departmentText;
    /**
     * Last state delivered by GET_STATE_SUCCESS. zhuanZhen returns early while it is still null,
     * so the transfer button does nothing until the first state reply has arrived.
     */
    private StateBean stateBean;
    /**
     * Cleared at the start of every setdata and then refilled from getYuSheYiYuan. It is passed to
     * YuanJianZhuanZhenActivity only when non-null, so it always reflects the latest state, never
     * an older patient's value.
     */
    private ReferHosInfo referHosInfo;
    /**
     * Filled by setdata from the "到院方式" entry, and "" when that entry is absent or empty.
     * RefreshHead runs only after setdata has assigned it, so its equals call always sees a
     * string.
     */
    private String daoyuanInfo;
    private NewScreenFragment newScreenFragment;
    private TextView zuixin;

    /**
     * Hztbzt of the latest state. initTime1's frozen branch and the manual-transfer path in
     * zhuanZhen read this field rather than the argument they were given.
     */
    private PatientTime patientTime;


    StateListFragment stateListFragment ;
    SmartRefreshLayout refreshLayout;
    private RefreshStateListReciver refreshStateListReciver;
    private LoginBean.UserBean userBean;
    public NewMessageDialog.Builder builder;
    public NewMessageDialog newMessageDialog;
    private NewMessageDialog twoButtonDialog;
    private PatientContraller patientContraller;
    /**
     * Created when the fragment is constructed, so it uses the looper of that thread. Both
     * controllers get it in initData and report their results through it, which puts every state
     * update on that one thread.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Doctor name remembered by the LZ_DOCTOR broadcast before it adds a "214" node. The handler
     * writes it into the receiving-doctor view once that node succeeds. RefreshHead resets it to
     * "".
     */
    private String jizhenName = "";
    /**
     * Dispatches controller results by msg.what. Most cases reach back into the fragment's fields:
     * hzListBean, userBean, result, refreshLayout and the controllers.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MainFeverFragment> wkFragment;
        private MainFeverFragment fragment;
        public MyHandler(MainFeverFragment mFragment){
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }
        @Override
        public void handleMessage(Message msg) {
            if(fragment ==null)
                return;
            switch (msg.what) {
                // A node was added. A pending scan result means a handover just finished, so an
                // instruction message goes to the scanned user. Otherwise the node code decides
                // the next step.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    if (fragment.result != null) {
                        //扫码交接后给对方发送指令消息
                        String[] split = fragment.result.split(";")[1].split(",");
                        XiaoXi xiaoXi = new XiaoXi();
                        xiaoXi.setHZID("" + fragment.hzListBean.getHZID());
                        xiaoXi.setLeiXing("指令");
                        xiaoXi.setUUCode(fragment.userBean.getUUCode());
                        xiaoXi.setFaSongRen("" + fragment.userBean.getUCode());
                        xiaoXi.setJieShouRen(split[0] + ";");
                        xiaoXi.setXXStr8(fragment.userBean.getUNickName());
                        xiaoXi.setXXStr9(fragment.hzListBean.getXingMing());
                        xiaoXi.setNeiRong("A8");
                        fragment.messageController.AddMessage(JSON.toJSONString(xiaoXi));
                        // Clearing result ensures the instruction is sent once. Later node
                        // successes then take the other branches.
                        fragment.result = null;
                    } else if (((JieDian)msg.obj).getJDCode().equals("214")){
                        fragment.tv_jiezhendoctor_fy.setText(fragment.jizhenName);
                    }else {
                        fragment.patientContraller.getState(fragment.hzListBean.getHZID());
                    }
                    break;
                // A message was stored, so the state is fetched again. The GET_STATE_SUCCESS case
                // then redraws the header.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    LogUtil.d("dev1", "扫码JIEDIAN_ADD_SUCCESS");
                    Log.w("dev3", "扫码JIEDIAN_ADD_SUCCESS----" + fragment.hzListBean.getXingMing());
                    //扫码接点成功刷新患者状态
                    fragment.patientContraller.getState(fragment.hzListBean.getHZID());
                    LogUtil.d("dev1", "获取状态成功MESSAGE_ADD_SUCCESS");
                    break;
                case HandlerCode.UPZZSTATE_SUCCESS:
                    // After the transfer state is updated, node "005" is recorded. It carries the
                    // patient's HZID and UUCode, the user's group code and the current time.
                    JieDian jieDian = new JieDian();
                    jieDian.setHZID(fragment.hzListBean.getHZID());
                    jieDian.setUUCode(fragment.hzListBean.getUUCode());
                    jieDian.setJDCode("005");
                    jieDian.setJDStr1(fragment.userBean.getUGCode());
                    jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                    fragment.patientContraller.addJieDian(JSON.toJSONString(jieDian));
                    break;
                // A null payload is ignored. The refresh spinner is closed only while it is open,
                // because getState is also called outside pull-to-refresh.
                case HandlerCode.GET_STATE_SUCCESS:
                    if (msg.obj != null) {
                        if (fragment.refreshLayout.getState().isOpening)
                            fragment.refreshLayout.finishRefresh();
                        CzjjMap_Application.pointName="";
                        CzjjMap_Application.isDialogShow=true;
                        fragment.stateBean = (StateBean) msg.obj;
                        // A UState of "0" logs the user out through MainActivity and returns.
                        // Neither the sticky event nor the UI update happens for that reply.
                        if (!TextUtils.isEmpty(fragment.stateBean.getUState()) && fragment.stateBean.getUState().equals("0")){
                            ((MainActivity)fragment.getActivity()).tuichuDenglu();
                            return;
                        }
                        RefreshGetState dataEvent = new RefreshGetState();
                        dataEvent.setStateBean(fragment.stateBean);
                        // Sent sticky, so subscribers that register later still receive the most
                        // recent state.
                        EventBus.getDefault().postSticky(dataEvent);
                        fragment.setdata(fragment.stateBean);
                    }
                    break;
                case HandlerCode.GET_STATE_FAILED:
                    // finishRefresh(false) ends the spinner as a failed refresh. The header keeps
                    // whatever the last successful state drew.
                    if (fragment.refreshLayout.getState().isOpening)
                        fragment.refreshLayout.finishRefresh(false);
                    break;
                default:
                    break;
            }
        }
    }
    LoginBean.UserBean userInfo ;
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The patient is re-read from SpUtil on every pull, so a patient switched elsewhere is
        // picked up here. With a patient, the spinner stays open until the handler's success or
        // failure case closes it. Without one it is closed at once and a toast is shown.
        hzListBean = SpUtil.getPatient();

        if (hzListBean != null) {
            patientContraller.getState(hzListBean.getHZID(),false);
            newScreenFragment.queryData();
        } else {
            refreshLayout.finishRefresh();
            ToastUtil.show(getActivity(), "暂无患者", 0);
        }
    }
    /**
     * matches() requires the whole string to be digits: "12" is true and "12a" is false. An empty
     * string also matches, because the pattern allows zero digits.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    /*根据患者状态刷新界面*/
    private void setdata(StateBean stateBean) {

        // The hospital info and the location label are reset before the null check. A null
        // stateBean therefore still clears both.
        referHosInfo = null;
        departmentText.setText("当前位置");
        if (null == stateBean) return;
        referHosInfo = stateBean.getYuSheYiYuan();
        if (stateBean.getHZ() != null){
            // iv_yizhuangui is shown only for a non-empty HZState other than "0", "2" and "5". A
            // missing HZ hides it.
            if (StringUtil.isEmpty(stateBean.getHZ().getHZState()) || stateBean.getHZ().getHZState().equals("0") || stateBean.getHZ().getHZState().equals("2") || stateBean.getHZ().getHZState().equals("5")){
                iv_yizhuangui.setVisibility(View.GONE);
            }else {
                iv_yizhuangui.setVisibility(View.VISIBLE);
            }
        }else{
            iv_yizhuangui.setVisibility(View.GONE);
        }
        if (stateBean.getHZ() != null){
            // HZState "2" or "5" shows iv_yibohui. The reason dialog appears at most once while
            // Config.isFirstShowReason is true. It is also skipped when CzjjMap_Application.HZID
            // equals this patient's HZID, which onActivityResult sets after a successful transfer
            // screen.
            if (!StringUtil.isEmpty(stateBean.getHZ().getHZState()) && (stateBean.getHZ().getHZState().equals("2") || stateBean.getHZ().getHZState().equals("5"))) {
                iv_yibohui.setVisibility(View.VISIBLE);
                if (Config.isFirstShowReason){
                    if (CzjjMap_Application.HZID==stateBean.getHZ().getHZID()){
                        Config.isFirstShowReason=false;
                    }
                    if (Config.isFirstShowReason){
                        newMessageDialog = builder.setMessage("该病案已被驳回，请及时修改").setMessageContent(stateBean.getHZ().getHZStateReason())
                                .setPositiveButton("忽略", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        newMessageDialog.dismiss();
                                    }
                                }).setNegativeButton("确定",new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        newMessageDialog.dismiss();
                                    }
                                }).createTwoButtonDialog();
                        // The builder is made from the application context in initData, so the
                        // dialog has no activity window and is given an overlay window type
                        // instead. From API 26, TYPE_APPLICATION_OVERLAY replaces
                        // TYPE_SYSTEM_ALERT for apps.
                        if (Build.VERSION.SDK_INT >= 26) {
                            newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                        } else {
                            newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                        }
                        newMessageDialog.show();
                        Config.isFirstShowReason=false;
                    }
                }
            }else {
                iv_yibohui.setVisibility(View.GONE);
            }
        }else{
            iv_yibohui.setVisibility(View.GONE);
        }
        // A score containing a full-width comma "，" is cut there. The first digit run in the first
        // part is parsed, and split[0] is shown verbatim for 1 to 42. Example: "12分，x" gives
        // digits "12", score 12, and the view shows "12分". A score of 0 shows "0分", and above 42
        // the text is left unchanged. Without the comma the whole string is shown; null or empty
        // shows "未评".
        String zuiZhongpingFen = stateBean.getZuiZhongpingFen();
        if (zuiZhongpingFen!=null&& !TextUtils.isEmpty(zuiZhongpingFen)){
            if (zuiZhongpingFen.contains("，")){
                String[] split = zuiZhongpingFen.split("，");
                if (split[0]!=null && !TextUtils.isEmpty(split[0])){
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(split[0]);
                    m.find();
                    if (isNumeric(m.group())) {
                        int score = Integer.parseInt(m.group());
                        if (score == 0) {
                            zuixinpf.setText("0分");
                        } else if (score > 0 && score <= 4) {
                            zuixinpf.setText(split[0]);
                        } else if (score > 4 && score <= 15) {
                            zuixinpf.setText(split[0]);
                        } else if (score > 15 && score <= 20) {
                            zuixinpf.setText(split[0]);
                        } else if (score > 20 && score <= 42) {
                            zuixinpf.setText(split[0]);
                        }
                    }
                }
            }else {
                //直接展示分数
                zuixinpf.setText(zuiZhongpingFen);
            }
        }else {
            zuixinpf.setText("未评");
        }

        // getActivity may be null once the fragment is detached, so the title and screening tag
        // are updated only while attached. RefreshScreenTag is posted only for patients
        // PatientExtKt.isFever accepts.
        MainActivity mainActivity= (MainActivity)getActivity();
        if (stateBean.getHZ()!=null&&mainActivity!=null){
            mainActivity.setMainTitle(stateBean.getHZ());

            if (PatientExtKt.isFever(stateBean.getHZ())){
                EventBus.getDefault().post(new RefreshScreenTag(stateBean.getNCPShaiCha()));
            }

        }

        // RefreshHzList is posted even when getHZ is null, so its subscribers also learn about a
        // state without a patient record.
        RefreshHzList dataEvent = new RefreshHzList();
        dataEvent.setHzListBean(stateBean.getHZ());
        EventBus.getDefault().post(dataEvent);
        // The "到院方式" entry is rewritten in place. A null, "" or literal "null" value makes
        // daoyuanInfo "" and sets the entry's value to "未完成"; any other value is kept. Example:
        // value "null" gives daoyuanInfo "" and entry "未完成".
        daoyuanInfo="";
        patientTime = stateBean.getHztbzt();
        List<HzState> hzZhuangTai = stateBean.getHZZhuangTai();
        if (hzZhuangTai != null && hzZhuangTai.size() > 0) {
            for (int i = 0; i < hzZhuangTai.size(); i++) {
                if ("到院方式".equals(hzZhuangTai.get(i).getKey())){
                    String value = "";
                    if (hzZhuangTai.get(i).getValue() != null && !"".equals(hzZhuangTai.get(i).getValue()) && !"null".equals(hzZhuangTai.get(i).getValue())){
                        value = hzZhuangTai.get(i).getValue();
                    }else {
                        value="";
                    }
                    daoyuanInfo=value;
                    if(value != null && !"".equals(value)){
                        hzZhuangTai.get(i).setValue(value);
                    }else {
                        hzZhuangTai.get(i).setValue("未完成");
                    }
                }
            }
        }

        // refreshZhuanYunState and RefreshHead both dereference HZ and Hztbzt, so a state missing
        // either stops after the badges and score.
        if (stateBean.getHZ() == null || stateBean.getHztbzt() == null) return;
        // The order matters. refreshZhuanYunState sets the transport label and timer first, and
        // RefreshHead may then overwrite them according to the user's group and HZStr4.
        refreshZhuanYunState(stateBean);

        RefreshHead(stateBean.getHZ(), stateBean.getHztbzt());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d("dev1", "MainFragment创建");
        // Inflated without a parent, so the root's own layout params are not applied from a
        // container. The patient and user are read from SpUtil before initData uses them.
        View root = inflater.inflate(R.layout.main_fragment, null);
        hzListBean = SpUtil.getPatient();
        userInfo = SpUtil.getUserInfo();
        newScreenFragment = new NewScreenFragment();
        // The screening fragment calls back into this fragment through RefreshPatientTag. Both
        // callbacks are empty here, so screening tags instead arrive through the RefreshScreenTag
        // event posted in setdata.
        newScreenFragment.setRefreshPatient(this);
        findviewbyId(root);
        tabFragments = new ArrayList<Fragment>();
        if (savedInstanceState != null) {
            LogUtil.w("dev2", "savedInstanceState");
            tabFragments.clear();
            tab_titles = new String[]{ "新冠排查"};
            for (int i = 0; i < tab_titles.length; i++) {
                tabFragments.add(newScreenFragment);
            }
        } else {
            LogUtil.w("dev2", "非savedInstanceState");
            tab_titles = new String[]{"新冠排查"};

            for (int i = 0; i < tab_titles.length; i++) {
                tabFragments.add(newScreenFragment);
            }
        }
        // initData needs tabFragments and tab_titles filled first, because it builds the pager
        // adapter from them.
        initData();
        // The isRegistered check keeps a second onCreateView on the same instance from registering
        // twice. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return root;
    }

    private void findviewbyId(View view) {
        // Hides R.id.layout, then binds the header views. It also sets this fragment as
        // BeaconBaseActivity's static location listener, so onLocationChanged updates
        // departmentText.
        View layout = view.findViewById(R.id.layout);
        layout.setVisibility(View.GONE);
        main_tab = (TabLayout) view.findViewById(R.id.main_tab);
        floatBtn = view.findViewById(R.id.btn_float);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        main_viewpager = (ViewPager) view.findViewById(R.id.main_viewpager);
        cm_morbidityTime = view.findViewById(R.id.cm_morbidityTime_main);
        cm_transportTime = view.findViewById(R.id.cm_transportTime_main);
        tv_morbidity = view.findViewById(R.id.tv_morbidity);
        tv_transport = view.findViewById(R.id.tv_transport);
        txt_jjc_daodaxianchang = view.findViewById(R.id.txt_jjc_daodaxianchang);
        iv_yizhuanyuan = view.findViewById(R.id.iv_yizhuanyuan);
        iv_yizhuangui = view.findViewById(R.id.iv_yizhuangui);
        iv_yibohui = view.findViewById(R.id.iv_yibohui);
        btn_jiaojie = view.findViewById(R.id.btn_jiaojie);
        btn_zhuanyuan = view.findViewById(R.id.btn_zhuanyuan);
        zuixinpf = view.findViewById(R.id.zuixinpf);
        tip_layout_nopatient = view.findViewById(R.id.tip_layout_nopatient_120);
        main_layout = view.findViewById(R.id.main_layout);
        ll_bingli = view.findViewById(R.id.ll_bingli);
        main_content = view.findViewById(R.id.main_content);
        zuixin = view.findViewById(R.id.zuixin);
        ll_dingwei = view.findViewById(R.id.ll_dingwei_cuzhong);
        ll_cuzhonghushi = view.findViewById(R.id.ll_cuzhonghushi);
        tv_jiezhendoctor_fy = view.findViewById(R.id.tv_jiezhendoctor_fy);
        tv_zhixingdoctor_fy = view.findViewById(R.id.tv_zhixingdoctor_fy);
        departmentText = view.findViewById(R.id.departmentText_cuzhong);
        BeaconBaseActivity.setLocationChangeListener(this);
        // Both the floating button and the record row open BingAnActivity without extras. That
        // activity loads the current patient on its own side.
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BingAnActivity.class);
                startActivity(intent);
            }
        });

        btn_zhuanyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //已经转诊过的患者不能二次转诊
                zhuanZhen();
            }
        });
        ll_bingli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("dev1", "进入病案");
                Intent it = new Intent(getActivity(), BingAnActivity.class);
                startActivity(it);
            }
        });
    }

    /*转诊申请按钮*/
    public void zhuanZhen() {
        // Nothing happens without a patient or when UserUtil.isSign(true) is false. With isShowFei
        // true, fever patients, and patients that have an NCPHospital, go to
        // GenerateHeatHospitalActivity (request 120). Patients with neither NCPHospital nor
        // YuSheYiYuan go to SelectHosActivity (130). The rest, and everyone when isShowFei is
        // false, use manual transfer through YuanJianZhuanZhenActivity (3).
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if(patient==null){
            return;
        }

        if (UserUtil.isSign(true)){
            if (UtilsExtKt.isShowFei()){
                if (stateBean == null) return;
                NCPHospital ncphos = stateBean.getNCPHospital();
                ReferHosInfo hosInfo = stateBean.getYuSheYiYuan();
                if (PatientExtKt.isFever(SpUtil.getPatient())) {
                    PatientTime patientTime = stateBean.getHztbzt();
                    if (patientTime != null) {
                        String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                        // A ZhuanYuanZhuangTai of "2" or "4" blocks a second transfer. The "院前急救"
                        // group gets different toast wording; every other group sees the same
                        // text.
                        if (!TextUtils.isEmpty(zhuanYuanZhuangTai) && (zhuanYuanZhuangTai.equals("2")||zhuanYuanZhuangTai.equals("4"))) {
                            if(userInfo.getUGCode().equals("院前急救")){
                                ToastUtil.show(getActivity(),"该患者已到院，无法再次转运",0);
                            }else if(userInfo.getUGCode().equals("跟车医生")){
                                ToastUtil.show(getActivity(),"该患者已转至他院，无法再次转诊",0);
                            }else {
                                ToastUtil.show(getActivity(),"该患者已转至他院，无法再次转诊",0);
                            }
                            return;
                        }
                    }
                    //申请热线转诊
                    PermissionHelper.applyPermissionWithExplain(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(getActivity(), GenerateHeatHospitalActivity.class);
                            intent.putExtra("ncphos", ncphos);
                            startActivityForResult(intent, 120);
                        }

                        @Override
                        public boolean onDenied() {
                            return false;
                        }
                    });
                }else {
                    // The branches are ordered: no hospital of either kind means the user picks
                    // one, and an NCPHospital wins over a YuSheYiYuan. Only the YuSheYiYuan case
                    // reaches manual transfer.
                    if (ncphos== null && hosInfo == null) {
                        startActivityForResult(new Intent(getActivity(), SelectHosActivity.class), 130);
                    } else if (ncphos != null) {
                        PatientTime patientTime = stateBean.getHztbzt();
                        if (patientTime != null) {
                            String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                            if (!TextUtils.isEmpty(zhuanYuanZhuangTai) && (zhuanYuanZhuangTai.equals("2")||zhuanYuanZhuangTai.equals("4"))) {
                                if(userInfo.getUGCode().equals("院前急救")){
                                    ToastUtil.show(getActivity(),"该患者已到院，无法再次转运",0);
                                }else if(userInfo.getUGCode().equals("跟车医生")){
                                    ToastUtil.show(getActivity(),"该患者已转至他院，无法再次转诊",0);
                                }else {
                                    ToastUtil.show(getActivity(),"该患者已转至他院，无法再次转诊",0);
                                }
                                return;
                            }
                        }
                        //申请热线转诊
                        PermissionHelper.applyPermissionWithExplain(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getActivity(), GenerateHeatHospitalActivity.class);
                                intent.putExtra("ncphos", ncphos);
                                startActivityForResult(intent, 120);
                            }

                            @Override
                            public boolean onDenied() {
                                return false;
                            }
                        });
                    } else {
                        //手动转院
                        PatientTime patientTime = this.patientTime;
                        if (patientTime != null) {
                            String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                            //判断患者是否在本院
                            if (!TextUtils.isEmpty(zhuanYuanZhuangTai)&&(!zhuanYuanZhuangTai.equals("2")||TextUtils.isEmpty(patient.getHZStr5()))) {
                                PermissionHelper.applyPermissionWithExplain(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        //跳转到转院信息填报页面
                                        startYuanJianZhuanZhen();
                                    }

                                    @Override
                                    public boolean onDenied() {
                                        return false;
                                    }
                                });
                            }else {
                                ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", 0);
                            }
                        }
                    }
                }
            }else {
                //手动转院
                PatientTime patientTime = this.patientTime;
                if (patientTime != null) {
                    String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                    //判断患者是否在本院
                    if (!TextUtils.isEmpty(zhuanYuanZhuangTai)&&(!zhuanYuanZhuangTai.equals("2")||TextUtils.isEmpty(patient.getHZStr5()))) {
                        PermissionHelper.applyPermissionWithExplain(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                //跳转到转院信息填报页面
                                startYuanJianZhuanZhen();
                            }

                            @Override
                            public boolean onDenied() {
                                return false;
                            }
                        });
                    }else {
                        ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", 0);
                    }
                }
            }
        }
    }

    /*转院信息填报*/
    private void startYuanJianZhuanZhen(){
        // PingFenResult comes from the stored patient state's Fast_ED and becomes "未完成" when that
        // is empty. Request code 3 returns through onActivityResult's first branch, which reloads
        // the state.
        Intent intent = new Intent(getActivity(), YuanJianZhuanZhenActivity.class);
        String fast_ED = SpUtil.getPatientState().getFast_ED();
        if (fast_ED != null && !TextUtils.isEmpty(fast_ED)) {
            intent.putExtra("PingFenResult", fast_ED);
        } else {
            intent.putExtra("PingFenResult", "未完成");
        }
        if (referHosInfo != null) {
            intent.putExtra("YuSheYiYuan", referHosInfo);
        }
        startActivityForResult(intent, 3);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(final RefreshLocationEvent event) {
        // Handles a beacon sighting for the selected patient. The beacon number is turned into a
        // place name through SPUtils, and unknown numbers are ignored. The sighting then either
        // prompts the user or is recorded directly.
        if (event.getLocation()!=null && !TextUtils.isEmpty(event.getLocation())) {
            if (SpUtil.getPatient()==null)
                return;
            String location = event.getLocation();
            LogUtil.d("蓝牙", "收到event" + location);
            String locationName = SPUtils.getInstance().getString(event.getLocation());
            if (locationName!=null&& !TextUtils.isEmpty(locationName)) {
                String hzStr13 = "卒中";
                if (!TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())){
                    hzStr13 = SpUtil.getPatient().getHZStr13();
                }

                // Looks for an existing local record for this patient and beacon. greenDAO's
                // unique() expects at most one row for that pair, and a non-null row means the
                // arrival was already recorded.
                LocalBeaconTime localBeaconTime = GreenDaoManager.getInstance().getDaoSession().
                        getLocalBeaconTimeDao().queryBuilder().where(LocalBeaconTimeDao.Properties.Hzid.eq(SpUtil.getPatient().getHZID()), LocalBeaconTimeDao.Properties.Sbbh.eq(location)).build().forCurrentThread().unique();

                // The prompting path needs three things: the beacon is absent from currentHzStr3,
                // there is no local record, and the user's nickname starts with the fixed prefix.
                // Any other user gets the silent path in the else branch below.
                if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation()) && localBeaconTime == null&&userBean.getUNickName().startsWith("00161")) {
                    // twoButtonDialog acts as a one-dialog-at-a-time guard. It is set back to null
                    // when a button is tapped or when the dialog is suppressed, which lets the
                    // next sighting prompt again.
                    if (twoButtonDialog==null) {
                        // An HZState that is empty, "0", "2" or "5" gives neither a dialog nor a
                        // record on this path.
                        if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0") || SpUtil.getPatient().getHZState().equals("2") || SpUtil.getPatient().getHZState().equals("5")) {

                        } else {
                            twoButtonDialog = new NewMessageDialog.Builder(CzjjMap_Application.getInstance()).setMessage(SpUtil.getPatient().getXingMing() + " " + SpUtil.getPatient().getXingBie() + " " + SpUtil.getPatient().getNianLing()).setMessageContent("到达" + locationName)
                                    .setPositiveButton("切换患者", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    twoButtonDialog.hide();
                                                    twoButtonDialog = null;
                                                }
                                            });
                                            ((MainActivity) getActivity()).openSelfAndOpenLft();
                                        }
                                    }).setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Checked again on tap, because currentHzStr3 can
                                            // change while the dialog is open. The arrival is
                                            // recorded only if it is still missing.
                                            if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())) {

                                                LogUtil.d("dev1", "记录时间Ass" + event.getMinbrtBeacon());
                                                ((MainActivity) getActivity()).RecordBeacon(event.getMinbrtBeacon(), true);

                                            }
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    twoButtonDialog.hide();
                                                    twoButtonDialog = null;
                                                }
                                            });

                                        }
                                    }).createTwoButtonDialog();
                            // Some sightings are dropped before the dialog is shown. For "卒中"
                            // patients, "3007" never prompts, and "3002" or "3004" prompt only
                            // once currentHzStr3 contains "3005" or "3003". For other patients,
                            // "3002" or "3004" need "3008", "3003" or "3007". Example: a "卒中"
                            // patient at "3004" with currentHzStr3 holding "3003" gets the dialog.
                            if (hzStr13.equals("卒中")) {
                                //卒中3007暂不提示
                                if (event.getLocation().equals("3007")) {
                                    twoButtonDialog = null;
                                    return;
                                }
                                else if ((event.getLocation().equals("3002") || event.getLocation().equals("3004")) && (!CzjjMap_Application.currentHzStr3.contains("3005") && !CzjjMap_Application.currentHzStr3.contains("3003"))) {
                                    LogUtil.d("dev1", "即将显示");
                                    twoButtonDialog = null;
                                    return;
                                }
                            } else {
                                if ((event.getLocation().equals("3002") || event.getLocation().equals("3004")) && (!CzjjMap_Application.currentHzStr3.contains("3008") && !CzjjMap_Application.currentHzStr3.contains("3003") && !CzjjMap_Application.currentHzStr3.contains("3007"))) {
                                    twoButtonDialog = null;
                                    return;
                                }
                            }
                            LogUtil.d("dev1", "Main弹出");

                            // The dialog uses the same overlay window type as the rejection
                            // dialog, because it is also built from the application context.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (Build.VERSION.SDK_INT >= 26) {
                                        twoButtonDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                    } else {
                                        twoButtonDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                    }
                                    twoButtonDialog.show();
                                }
                            });
                        }
                    }

                }else {
                    // Silent path: the arrival is written through MainActivity.RecordBeacon only
                    // when it is neither in currentHzStr3 nor stored locally, so repeated
                    // sightings record once.
                    if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation()) && localBeaconTime == null) {

                        // 记录时间
                        LogUtil.d("蓝牙", "记录时间" + location);

                        ((MainActivity) getActivity()).RecordBeacon(event.getMinbrtBeacon(), true);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent(final RefreshMainFragmentData event) {
        // HZState "0" sets Config.isCanRefreshStopTime to true, and any other non-empty state sets
        // it to false. Both then reload without the dialog flag. An empty HZState sends no request
        // and leaves the flag as it was.
        final LoginBean.HzListBean patient = SpUtil.getPatient();
        if (patient==null)
            return;

        final String hzState = SpUtil.getPatient().getHZState();
        if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
            Config.isCanRefreshStopTime = true;
            patientContraller.getState(patient.getHZID(),false);
        }else if (!StringUtil.isEmpty(hzState)) {
            Config.isCanRefreshStopTime = false;
            patientContraller.getState(patient.getHZID(),false);
        }
    }

    /*eventbus刷新当前患者*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(final NewPatientEvent event) {
        // A null patient in the event is ignored. autoRefresh triggers onRefresh, which re-reads
        // the patient from SpUtil anyway.
        if(event.getHzListBean()!=null) {
            hzListBean = event.getHzListBean();
            refreshLayout.autoRefresh();
        }
    }

    public void initData() {
        // The dialog builder uses the application context, which is why shown dialogs need an
        // overlay window type.
        builder = new NewMessageDialog.Builder(CzjjMap_Application.getInstance());
        // Unregistering first keeps a repeated initData from leaving an old receiver registered.
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to it.
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }
        refreshStateListReciver =new RefreshStateListReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_MESSAGE");
        intentFilter.addAction("REFRESH_PAITENT_ZG");
        intentFilter.addAction("LZ_DOCTOR");
        intentFilter.addAction("REFRESH_PAITENT_CREATE");
        intentFilter.addAction("StartLocation");
        intentFilter.addAction("REFRESH_PAITENT_STATE");
        ContextCompat.registerReceiver(getActivity(), refreshStateListReciver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        userBean= SpUtil.getUserInfo();

        // Offscreen pages are cached up to the number of titles, so switching tabs doesn't
        // recreate them. The second setupWithViewPager runs on the next main-loop pass, after the
        // tab layout has been attached.
        mainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), tabFragments);
        mainPagerAdapter.setTitles(tab_titles);
        main_viewpager.setAdapter(mainPagerAdapter);
        main_tab.setupWithViewPager(main_viewpager);
        main_tab.post(new Runnable() {
            @Override
            public void run() {
                main_tab.setupWithViewPager(main_viewpager);
            }
        });

        //设置缓存的界面数，这样就不会来回切换的时候都要刷新页面
        main_viewpager.setOffscreenPageLimit(tab_titles.length);
        // Both controllers report through myHandler. They are created before the autoRefresh
        // below, because onRefresh calls patientContraller.
        patientContraller = new PatientContraller(myHandler, getActivity());
        messageController = new MessageController(myHandler, getActivity());
        LogUtil.w("dev1", "main初始化");
        // With no patient, the header and content are hidden and the empty tip is shown. Otherwise
        // autoRefresh starts the first state request.
        if (StringUtil.isEmpty(hzListBean)) {
            main_layout.setVisibility(View.GONE);
            main_content.setVisibility(View.GONE);
            tip_layout_nopatient.setVisibility(View.VISIBLE);
        } else {
            main_layout.setVisibility(View.VISIBLE);
            main_content.setVisibility(View.VISIBLE);
            tip_layout_nopatient.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(HzCzState dataEvent) {
        // Config.CuZhongSize decides visibility. When it is not positive, hzListBean is cleared as
        // well, so onActivityResult's transfer branch returns early until a new patient is set.
        if (Config.CuZhongSize > 0) {
            main_layout.setVisibility(View.VISIBLE);
            main_content.setVisibility(View.VISIBLE);
            tip_layout_nopatient.setVisibility(View.GONE);
        } else {
            main_layout.setVisibility(View.GONE);
            main_content.setVisibility(View.GONE);
            tip_layout_nopatient.setVisibility(View.VISIBLE);
            hzListBean = null;
        }
    }

    private void setVisibility() {
        // Needs a non-null hzListBean. HZStr13 defaults to "卒中", which shows content and score.
        // "胸痛" hides them and creates StateListFragment once; other values change nothing.
        String hzStr13 = "卒中";
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())) {
            hzStr13 = hzListBean.getHZStr13();
        }
        if (hzStr13.equals("卒中")) {
            main_content.setVisibility(View.VISIBLE);
            zuixinpf.setVisibility(View.VISIBLE);
            zuixin.setVisibility(View.VISIBLE);

        } else if (hzStr13.equals("胸痛")) {
            zuixinpf.setVisibility(View.GONE);
            zuixin.setVisibility(View.GONE);
            main_content.setVisibility(View.GONE);
            if (stateListFragment==null) {
                stateListFragment = StateListFragment.newInstance("胸痛");
            }
        }
    }

    /**
     * Raw text of the last QR scan. It stays set from a valid scan until the handler has sent the
     * handover instruction, and null means no handover is pending.
     */
    private String result = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("dev1", "main_fragment_onActivityResult");
        // An OK result from any non-scan request (120, 130 or 3) stores the patient's HZID in
        // CzjjMap_Application.HZID and reloads the state. That stored HZID also stops setdata's
        // rejection dialog for this patient.
        if (resultCode == Activity.RESULT_OK && requestCode != RequestCode.SCAN_QRCODE) {
            if (hzListBean == null || SpUtil.getPatient() == null) {
                return;
            }


            CzjjMap_Application.HZID = SpUtil.getPatient().getHZID();
            //转诊成功，刷新状态
            patientContraller.getState(CzjjMap_Application.HZID);

        } else if (requestCode == RequestCode.SCAN_QRCODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // result_type 1 carries the decoded text and 2 signals a failed decode. Other
                    // values and cancelled scans are ignored.
                    if (bundle.getInt("result_type") == 1) {
                        result = bundle.getString("result_string");
                        //判断截取到的二维码内容是否正确
                        if (result.contains("JJHZID")) {
                            String[] split0 = result.split(";");
                            if (split0.length > 1 && split0[0]!=null&& !TextUtils.isEmpty(split0[0])) {
                                HistoryInfo(result);
                            } else {
                                result = null;
                            }
                        } else {
                            ToastUtil.show(getActivity(), result,0);
                            result = null;
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(getActivity(), "扫描二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /***
     * 修改转运状态
     *
     * @param stateBean 患者状态对象：其中的HZZhuangTai属性为患者当前状态的状态名称+值 HTBZT属性为患者时间评估状态，用于更新倒计时时间
     */
    private void refreshZhuanYunState(StateBean stateBean) {
        // Status "0" or "3" shows "待转运". The timer then counts from the scene time when
        // DaoDaXianChengShiJian contains "到达现场" and splits into exactly two comma parts with a
        // non-empty second one; otherwise it stops. Example: "到达现场,T" starts from T. "1" counts
        // from LiKaiXianChang, "2" or "4" from SongDaYiYuanShiJian, and anything else leaves the
        // label and timer untouched.
        String zhuanYunZhuangTai = stateBean.getHztbzt().getZhuanYunZhuangTai();
        LogUtil.d("dev1","转运状态"+zhuanYunZhuangTai+"|"+stateBean.getHZ().getHZID());
        if (zhuanYunZhuangTai!=null&&!TextUtils.isEmpty(zhuanYunZhuangTai)){
            if (zhuanYunZhuangTai.equals("0")||zhuanYunZhuangTai.equals("3")){
                tv_transport.setText("待转运");
                //转运开始时间为空，倒计时时间展示到达现场时间到现在
                if (patientTime.getDaoDaXianChengShiJian()!=null&&!TextUtils.isEmpty(patientTime.getDaoDaXianChengShiJian()) && patientTime.getDaoDaXianChengShiJian().contains("到达现场")){

                        String[] split = patientTime.getDaoDaXianChengShiJian().split(",");
                        if (split.length==2) {
                            if (split[1] != null && !TextUtils.isEmpty(split[1])) {
                                initTime1(split[1]);
                            }else {
                                cm_transportTime.stop();
                            }
                        }else {
                            cm_transportTime.stop();
                        }
                }
            }else if (zhuanYunZhuangTai.equals("1")){
                //转运中
                tv_transport.setText("转运中");
                initTime1(stateBean.getHztbzt().getLiKaiXianChang());

            }else if (zhuanYunZhuangTai.equals("4")||zhuanYunZhuangTai.equals("2")){
                //已到院
                tv_transport.setText("已到院");
                LogUtil.d("dev1", "已到院"+stateBean.getHztbzt().getSongDaYiYuanShiJian());
                initTime1(stateBean.getHztbzt().getSongDaYiYuanShiJian());
            }
        }
    }

    /*扫码交接，提交转诊状态*/
    private void HistoryInfo(String info) {

        // The caller guarantees a second semicolon segment, and its first comma piece is the
        // handover target. Status "2" is submitted with the current user's UUCode. Without a
        // stored patient nothing is sent, and result stays set.
        String reset = info.split(";")[1];

        String[] split = reset.split(",");

        final LoginBean.HzListBean patient = SpUtil.getPatient();
        if (patient != null) {
            messageController.AddZhuanZhenState(patient.getHZID(), "2", userBean.getUUCode(), split[0]);
        }
    }

    /*刷新头部计时*/
    public void RefreshHead(LoginBean.HzListBean hzListBean, PatientTime curPatientTime) {
        // Starts the onset timer, clears jizhenName and hides both location rows. It then fills
        // the executing and receiving doctors, or "暂无" when they are blank, and finishes with
        // group-specific header logic. Groups not listed get only these common steps.
        String isXinjian = hzListBean.getHZStr4();

        initTime(curPatientTime,hzListBean.getCuZhongLeiXing());
        jizhenName = "";
        ll_dingwei.setVisibility(View.GONE);
        ll_cuzhonghushi.setVisibility(View.GONE);
        if (curPatientTime.getZhiXingRenName()!=null&&!"".equals(curPatientTime.getZhiXingRenName())){
            tv_zhixingdoctor_fy.setText(curPatientTime.getZhiXingRenName());
        }else {
            tv_zhixingdoctor_fy.setText("暂无");
        }
        if (curPatientTime.getJieZhenRenName()!=null&&!"".equals(curPatientTime.getJieZhenRenName())){
            tv_jiezhendoctor_fy.setText(curPatientTime.getJieZhenRenName());
        }else {
            tv_jiezhendoctor_fy.setText("暂无");
        }
        switch (userBean.getUGCode()) {
            case "卒中急救医生":
                ll_dingwei.setVisibility(View.VISIBLE);
                initHead(hzListBean,curPatientTime);
                break;
            case "跟车医生":
            case "急救车医生":
            case "介入二线":
            case "溶栓二线":
                initHead(hzListBean,curPatientTime);
                break;
            case "卒中助理":
            case "卒中医生":
            case "急诊医生":
            case "急诊护士":
                // For these groups, a "本院急救车" arrival shows "已转运" until SongDaYiYuanShiJian exists
                // and "已到院" after. The timer starts from the scene time only when the text
                // contains "到达现场时间", a longer marker than the one refreshZhuanYunState checks.
                if(daoyuanInfo.equals("本院急救车")){
                    if (StringUtil.isEmpty(curPatientTime.getSongDaYiYuanShiJian())){
                        tv_transport.setText("已转运");
                    }else{
                        tv_transport.setText("已到院");
                    }

                    if (curPatientTime.getDaoDaXianChengShiJian()!=null&&!TextUtils.isEmpty(curPatientTime.getDaoDaXianChengShiJian()) && curPatientTime.getDaoDaXianChengShiJian().contains("到达现场时间")){

                            String[] split = curPatientTime.getDaoDaXianChengShiJian().split(",");
                            if (split.length==2) {
                                if (split[1] != null && !TextUtils.isEmpty(split[1])) {
                                    initTime1(split[1]);
                                }
                            }
                    }

                }else{
                    // A null HZStr4 becomes "" so the string switch doesn't throw. Values outside
                    // "0" to "3" leave the header as refreshZhuanYunState set it.
                    switch (isXinjian != null ? isXinjian : "") {
                        case "3":
                        case "2":
                            //护士界面 到院前
                            initState(curPatientTime,isXinjian);
                            break;
                        case "0":
                        case "1":
                            //护士界面 到院后
                            tv_transport.setText("已到院");
                            initTime1(curPatientTime.getSongDaYiYuanShiJian());
                            txt_jjc_daodaxianchang.setVisibility(View.GONE);
                            cm_transportTime.setVisibility(View.VISIBLE);
                            initState(curPatientTime,isXinjian);
                            break;
                    }
                }
                break;
            // No break here: "卒中护士" shows both location rows and then runs the same HZStr4 switch
            // as the triage groups below.
            case "卒中护士":
                ll_dingwei.setVisibility(View.VISIBLE);
                ll_cuzhonghushi.setVisibility(View.VISIBLE);
            case "分诊护士":
            case "急诊一线":
            case "急诊分诊":
                switch (isXinjian != null ? isXinjian : "") {
                    case "3":
                    case "2":
                        //护士界面 到院前
                        initState(curPatientTime,isXinjian);
                        break;
                    case "0":
                    case "1":
                        //护士界面 到院后
                        tv_transport.setText("已到院");
                        initTime1(curPatientTime.getSongDaYiYuanShiJian());
                        txt_jjc_daodaxianchang.setVisibility(View.GONE);
                        cm_transportTime.setVisibility(View.VISIBLE);
                        initState(curPatientTime,isXinjian);
                        break;
                }
                break;
        }

    }

    /*刷新请求一次患者状态*/
    public void refreshState() {
        // Needs a stored patient, because it is dereferenced directly. Both branches request the
        // state the same way, so only an empty HZState skips the request.
        final LoginBean.HzListBean patient = SpUtil.getPatient();
        String hzState = patient.getHZState();
        if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
            patientContraller.getState(patient.getHZID());
        }else if (!StringUtil.isEmpty(hzState)) {
            patientContraller.getState(patient.getHZID());
        }
    }

    /***
     * 根据类型设置头部样式
     */
    public void initHead(LoginBean.HzListBean hzListBean, PatientTime patientTime) {
        // HZStr4 "2" or "3" goes straight to initState. "0" or "1" first shows the tabs, hides the
        // handover button and starts the arrival timer; initState may then override these views.
        // An empty or other value changes nothing.
        String type = hzListBean.getHZStr4();
        if (type != null && !TextUtils.isEmpty(type)) {
            switch (type) {
                case "2":
                case "3":
                    //到院前
                    initState(patientTime,type);
                    break;
                case "0":
                case "1":
                    //到院后
                    btn_jiaojie.setVisibility(View.GONE);
                    main_tab.setVisibility(View.VISIBLE);
                    main_viewpager.setVisibility(View.VISIBLE);
                    tv_transport.setText("已到院");
                    initTime1(patientTime.getSongDaYiYuanShiJian());
                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);
                    initState(patientTime,type);
                    break;
            }
        }
    }



    /***
     * 修改头部状态
     */
    public void initState(PatientTime patientTime, String isXinjian) {
        //判断是否有转运状态
        String zhuanYunZhuangTai = patientTime.getZhuanYunZhuangTai();
        // An empty transfer status is treated as arrived: the arrival label and timer view are
        // shown, the tabs are visible, and no handover button appears.
        if (zhuanYunZhuangTai == null || "".equals(zhuanYunZhuangTai)) {
            tv_transport.setText("已到院");
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            main_tab.setVisibility(View.VISIBLE);
            main_viewpager.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
        } else {
            switch (zhuanYunZhuangTai) {
                //待转运
                case "0":
                    // Status "0" acts only when isXinjian is non-empty. For hospital-side groups,
                    // "3" shows the scan button and hides the tabs, while other values restore the
                    // tabs. "急救车医生" gets the arrival timer. Every other group sees "预计到达" with
                    // "暂无".
                    if (isXinjian != null && !TextUtils.isEmpty(isXinjian)) {
                        if (userBean.getUGCode().equals("卒中护士")
                                || userBean.getUGCode().equals("卒中医生")
                                || userBean.getUGCode().equals("卒中助理")
                                || userBean.getUGCode().equals("急诊医生")
                                || userBean.getUGCode().equals("急诊护士")
                                || userBean.getUGCode().equals("急诊一线")
                                || userBean.getUGCode().equals("溶栓二线")
                                || userBean.getUGCode().equals("介入二线")
                                || userBean.getUGCode().equals("急诊分诊")
                                || userBean.getUGCode().equals("分诊护士")
                                || userBean.getUGCode().equals("卒中急救医生")){
                            if (isXinjian.equals("3")) {
                                btn_jiaojie.setVisibility(View.VISIBLE);
                                btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The scan starts only if PermissionHelper reports the
                                        // camera permission is available. Its result comes back to
                                        // onActivityResult under RequestCode.SCAN_QRCODE.
                                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(),Manifest.permission.CAMERA,null)) {
                                            return;
                                        }
                                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), RequestCode.SCAN_QRCODE);
                                    }
                                });
                                main_tab.setVisibility(View.GONE);
                                main_viewpager.setVisibility(View.GONE);
                            } else {
                                btn_jiaojie.setVisibility(View.GONE);
                                main_tab.setVisibility(View.VISIBLE);
                                main_viewpager.setVisibility(View.VISIBLE);
                            }
                        }else if (userBean.getUGCode().equals("急救车医生")){
                            tv_transport.setText("已到院");
                            txt_jjc_daodaxianchang.setVisibility(View.GONE);
                            cm_transportTime.setVisibility(View.VISIBLE);
                            initTime1(patientTime.getSongDaYiYuanShiJian());
                        } else {
                            tv_transport.setText("预计到达");
                            txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                            cm_transportTime.setVisibility(View.GONE);
                            txt_jjc_daodaxianchang.setText("暂无");
                        }
                    }
                    break;
                // In transit. Hospital-side groups get the handover scan button and lose the tabs.
                // Every group then sees the expected arrival time, formatted by StringTimeForMat4,
                // or "暂无时间" when it is missing.
                case "1":
                    if (userBean.getUGCode().equals("卒中护士")
                            || userBean.getUGCode().equals("卒中医生")
                            || userBean.getUGCode().equals("卒中助理")
                            || userBean.getUGCode().equals("急诊医生")
                            || userBean.getUGCode().equals("急诊护士")
                            || userBean.getUGCode().equals("急诊一线")
                            || userBean.getUGCode().equals("溶栓二线")
                            || userBean.getUGCode().equals("介入二线")
                            || userBean.getUGCode().equals("急诊分诊")
                            || userBean.getUGCode().equals("分诊护士")
                            || userBean.getUGCode().equals("卒中急救医生")) {
                        main_tab.setVisibility(View.GONE);
                        main_viewpager.setVisibility(View.GONE);
                        btn_jiaojie.setVisibility(View.VISIBLE);
                        btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!PermissionHelper.applyPermissionWithExplain(getActivity(),Manifest.permission.CAMERA,null)) {
                                    return;
                                }
                                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), RequestCode.SCAN_QRCODE);
                            }
                        });
                    }
                    tv_transport.setText("预计到达");
                    String timePre = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        timePre = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    if (timePre.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(timePre));
                    }

                    break;
                // Arrived. Hospital-side groups get the tabs back without the scan button, and
                // everyone sees the timer counting from SongDaYiYuanShiJian.
                case "2":
                    if (userBean.getUGCode().equals("卒中护士")
                            || userBean.getUGCode().equals("卒中医生")
                            || userBean.getUGCode().equals("卒中助理")
                            || userBean.getUGCode().equals("急诊医生")
                            || userBean.getUGCode().equals("急诊护士")
                            || userBean.getUGCode().equals("急诊一线")
                            || userBean.getUGCode().equals("溶栓二线")
                            || userBean.getUGCode().equals("介入二线")
                            || userBean.getUGCode().equals("急诊分诊")
                            || userBean.getUGCode().equals("分诊护士")
                            || userBean.getUGCode().equals("卒中急救医生")) {
                        main_tab.setVisibility(View.VISIBLE);
                        main_viewpager.setVisibility(View.VISIBLE);
                        btn_jiaojie.setVisibility(View.GONE);
                    }
                    tv_transport.setText("已到院");
                    initTime1(patientTime.getSongDaYiYuanShiJian());
                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);
                    break;
                // Same expected-arrival display as "1", without touching the scan button or the
                // tabs.
                case "3":
                    tv_transport.setText("预计到达");
                    String timePre2 = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        timePre2 = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    if (timePre2.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(timePre2));
                    }

                    break;
            }
        }
        //控制已转院的显示
        if (userBean.getUGCode().equals("卒中医生")
                || userBean.getUGCode().equals("卒中助理")
                || userBean.getUGCode().equals("急诊医生")
                || userBean.getUGCode().equals("急诊护士")
                || userBean.getUGCode().equals("急诊一线")
                || userBean.getUGCode().equals("急诊分诊")
                || userBean.getUGCode().equals("分诊护士")
                || userBean.getUGCode().equals("介入二线")
                || userBean.getUGCode().equals("溶栓二线")
                || userBean.getUGCode().equals("卒中护士")
                || userBean.getUGCode().equals("卒中急救医生")) {
            //判断是否转院，已转显示icon
            if (patientTime.getIsZhuanYuan() != null && !TextUtils.isEmpty(patientTime.getIsZhuanYuan())) {
                if (patientTime.getIsZhuanYuan().equals("已转院")) {
                    iv_yizhuanyuan.setVisibility(View.VISIBLE);
                    iv_yizhuanyuan.setImageResource(R.mipmap.yizhuanyuan_new);
                } else {
                    iv_yizhuanyuan.setVisibility(View.GONE);
                }
            } else {
                iv_yizhuanyuan.setVisibility(View.GONE);
            }
        }
    }

    /*初始化发病计时器*/
    public void initTime(PatientTime patientTime,String CuZhongLeiXing) {
        // With no onset time, the chronometer is reset, stopped and shows "暂无时间". Stopping it
        // keeps the text from being overwritten by the next tick. The label still reflects the
        // stroke type.
        if (patientTime.getFaBingShiJian() == null || "".equals(patientTime.getFaBingShiJian())) {
            String jishiqiStr = System.currentTimeMillis() + "";
            cm_morbidityTime.setBase(SystemClock.elapsedRealtime());//计时器归零
            cm_morbidityTime.stop();//停止计时器
            cm_morbidityTime.setText("暂无时间");
            if ("醒后卒中".equals(CuZhongLeiXing)){
                tv_morbidity.setText("已发病(醒后)");
            }else {
                tv_morbidity.setText("已发病");
            }
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //HH:mm:ss 24小时制   yyyy-MM-dd HH:mm:ss
            Date start = null;
            try {
                // A "T" between date and time, or "/" between date parts, is normalised to the
                // "yyyy-MM-dd HH:mm:ss" form before parsing. An unparseable value returns early
                // and leaves the chronometer and label unchanged.
                start = format.parse(patientTime.getFaBingShiJian().replace("T", " ").replace("/", "-"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (start == null) {
                String jishiqiStr = System.currentTimeMillis() + "";
                return;
            }
            String  jishiqiStr = start.getTime() + "";
            if (jishiqiStr == null || jishiqiStr.equals("") || jishiqiStr.equals("null") || jishiqiStr.equals("0")) {
                jishiqiStr = System.currentTimeMillis() + "";
            }
            // The label depends on the hzListBean field's HZStr13, which defaults to "卒中", and not
            // on an argument. Stroke patients check "醒后卒中"; others check "不明确".
            String hzStr13 = "卒中";
            if (!TextUtils.isEmpty(hzListBean.getHZStr13())){
                hzStr13 = hzListBean.getHZStr13();
            }
            if (hzStr13.equals("卒中")){
                //判断是否是醒后卒中
                if ("醒后卒中".equals(CuZhongLeiXing)){
                    tv_morbidity.setText("已发病(醒后)");
                }else {
                    tv_morbidity.setText("已发病");
                }
            }else{
                //判断是否是不明确
                if ("不明确".equals(CuZhongLeiXing)){
                    tv_morbidity.setText("已发病(不明确)");
                }else {
                    tv_morbidity.setText("已发病");
                }
            }
            if (SpUtil.getPatient() == null){
                return;
            }
            long time;
            // HZState empty or "0" means running. The base is moved back by the elapsed time, so
            // the display starts there and keeps counting. Example: onset 90 minutes ago gives
            // 5,400,000 ms, so the display starts at 1:30:00. A future onset leaves time ≤ 0 and
            // the base at now. Other states freeze the display at ZhuanGuiShiJian minus onset, and
            // a missing ZhuanGuiShiJian returns without changes.
            if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0")) {
                final Date end = new Date();
                time = end.getTime() - Long.parseLong(jishiqiStr);
                long baseTime = SystemClock.elapsedRealtime();
                if (time > 0) {
                    baseTime -= time;
                }
                cm_morbidityTime.setBase(baseTime);//设置计时起点
                cm_morbidityTime.start();//开始计时
            } else {
                String zhuanGuiShiJian = patientTime.getZhuanGuiShiJian();
                if (zhuanGuiShiJian == null || TextUtils.isEmpty(zhuanGuiShiJian))
                    return;
                try {
                    final Date end = format.parse(zhuanGuiShiJian);
                    time = end.getTime() - Long.parseLong(jishiqiStr);
                    long baseTime = SystemClock.elapsedRealtime();
                    if (time > 0) {
                        baseTime -= time;
                    }
                    cm_morbidityTime.setBase(baseTime);//设置计时起点
                    cm_morbidityTime.stop();//停止计时器

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*转运计时*/
    public void initTime1(String data) {
        // Uses the same running-or-frozen rule as initTime, for the transport chronometer. The
        // frozen case measures up to the patientTime field's ZhuanGuiShiJian. A value given with
        // "T" or "/" is not normalised here, so it fails to parse and returns early.
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (data == null || "".equals(data)) {
            String jishiqiStr = System.currentTimeMillis() + "";//暂无时间默认当前时间
            cm_transportTime.setBase(SystemClock.elapsedRealtime());//计时器归零
            cm_transportTime.setText("暂无时间");
            cm_transportTime.stop();//停止计时器
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //HH:mm:ss 24小时制   yyyy-MM-dd HH:mm:ss
            Date start = null;
            try {
                start = format.parse(data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (start == null) {
                String jishiqiStr = System.currentTimeMillis() + "";
                return;
            }
            String  jishiqiStr = start.getTime() + "";
            if (jishiqiStr == null || jishiqiStr.equals("") || jishiqiStr.equals("null") || jishiqiStr.equals("0")) {
                jishiqiStr = System.currentTimeMillis() + "";
            }
            if (patient!=null) {
                long time;
                if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0")) {
                    LogUtil.d("dev1", "jishiqiStr" + jishiqiStr);


                    final Date end = new Date();
                    time = end.getTime() - Long.parseLong(jishiqiStr);
                    long baseTime = SystemClock.elapsedRealtime();
                    if (time > 0) {
                        baseTime -= time;
                    }
                    cm_transportTime.setBase(baseTime);//设置计时起点
                    cm_transportTime.start();//开始计时
                } else {
                    String zhuanGuiShiJian = patientTime.getZhuanGuiShiJian();
                    if (zhuanGuiShiJian != null && !TextUtils.isEmpty(zhuanGuiShiJian)) {
                        try {
                            final Date end = format.parse(zhuanGuiShiJian);
                            time = end.getTime() - Long.parseLong(jishiqiStr);
                            long baseTime = SystemClock.elapsedRealtime();
                            if (time > 0) {
                                baseTime -= time;
                            }
                            cm_transportTime.setBase(baseTime);//设置计时起点
                            cm_transportTime.stop();//停止计时器

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The badges are recomputed from the stored patient's HZState rather than from stateBean.
        // For iv_yizhuangui, states "0", "2", "5" or empty leave its visibility as setdata chose,
        // and only the other states force it visible.
        if (patient!=null) {
            if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0") || SpUtil.getPatient().getHZState().equals("2") || SpUtil.getPatient().getHZState().equals("5")) {

            } else {
                iv_yizhuangui.setVisibility(View.VISIBLE);
            }
        }else{
            iv_yizhuangui.setVisibility(View.GONE);
        }

        if (patient!=null) {
            if (!StringUtil.isEmpty(patient.getHZState()) && (patient.getHZState().equals("2") || patient.getHZState().equals("5"))) {
                iv_yibohui.setVisibility(View.VISIBLE);
            } else {
                iv_yibohui.setVisibility(View.GONE);
            }
        }else{
            iv_yibohui.setVisibility(View.GONE);
        }
    }

    /*实时同步*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationEvent(SynchronizationEvent event) {
        // Acts only when the event's hzid equals the selected patient's HZID as text. It then
        // reloads the header and asks the statically held time fragments to reload, when they
        // exist.
        if (event!=null&&event.getHzid()!=null) {
            String hzid = event.getHzid();
            if (SpUtil.getPatient() != null && hzid.equals(String.valueOf(SpUtil.getPatient().getHZID()))) {
                refreshLayout.autoRefresh();
                if (CzjjMap_Application.timeCaiJiFragment != null) {
                    CzjjMap_Application.timeCaiJiFragment.getTimeData();
                }
                if (CzjjMap_Application.timeLineFragment != null) {
                    CzjjMap_Application.timeLineFragment.getTimeLine();
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLocationEvent(ShowLocationEvent event) {
        if (event==null)
            return;
        // A userdata of 0 is skipped. Otherwise the beacon number becomes the string key SPUtils
        // uses for place names.
        if (event.getUserdata() != 0) {
            String beaconSbbh = String.valueOf(event.getUserdata());
            String locationName = SPUtils.getInstance().getString(beaconSbbh);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped first, so late controller replies don't reach views
        // of a destroyed fragment. The EventBus registration and the broadcast receiver are then
        // released.
        myHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }
    }

    @Override
    public void onLocationChanged(final String location) {

        // runOnUiThread lets the listener be called from any thread, and on the main thread it
        // runs immediately.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                departmentText.setText(location);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("dev4", getClass().getSimpleName() + " onResume");
    }

    /**
     * Callbacks from NewScreenFragment. Both are left empty, so they have no effect on this
     * header.
     */
    @Override
    public void refreshTag(String tag) {

    }

    @Override
    public void refreshInfo() {

    }

    class RefreshStateListReciver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            LogUtil.d("dev1", "mainfragment收到广播" + intent.getAction());

            // Every broadcast first re-reads the selected patient, so the branches below work with
            // the current SpUtil value.
            hzListBean = SpUtil.getPatient();
            if (intent.getAction() != null) {
                // With extras, the "showDialog" boolean (false when absent) is passed to getState.
                // Without extras, the one-argument getState is used. No patient means no request.
                if (intent.getAction().equals("REFRESH_PAITENT_ZG")) {
                    if (hzListBean!=null){
                        Bundle extras = intent.getExtras();
                        if (extras!=null){
                            patientContraller.getState(hzListBean.getHZID(),extras.getBoolean("showDialog"));
                        }
                        else
                            patientContraller.getState(hzListBean.getHZID());
                    }
                    LogUtil.d("dev1", "获取状态成功REFRESH_PAITENT_ZG");
                } else if (intent.getAction().equals("REFRESH_PAITENT_CREATE")) {
                    // After a patient is created, only "急救车医生" users ask the controller for
                    // hospital coordinates, keyed by their UUCode.
                    if (userBean.getUGCode().equals("急救车医生")) {
                        patientContraller.getHospitalLatAndLng(userBean.getUUCode());
                    }
                }else if (intent.getAction().equals("LZ_DOCTOR")) {//定位刷新执行医生
                    if (intent.getAction() == null || intent.getAction().isEmpty())
                        return;
                    // A non-empty uName becomes the executing doctor. If the receiving doctor is
                    // still "暂无" or blank, that name is kept in jizhenName and node "214" is
                    // added; its success writes the name in. A non-empty uNickname is sent through
                    // PutDoctor for the patient.
                    String DoctorName = intent.getStringExtra("uName");
                    if (DoctorName != null && !DoctorName.isEmpty()) {
                        tv_zhixingdoctor_fy.setText(DoctorName);
                    }
                    if (hzListBean == null) return;
                    if (tv_jiezhendoctor_fy.getText().toString().trim().equals("暂无") ||
                            TextUtils.isEmpty(tv_jiezhendoctor_fy.getText().toString().trim())){
                        jizhenName = DoctorName;
                        JieDian jieDian= new JieDian();
                        jieDian.setHZID(SpUtil.getPatient().getHZID());
                        jieDian.setJDCode("214");
                        jieDian.setJDStr1(userBean.getUGCode());
                        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                        patientContraller.addJieDian(JSON.toJSONString(jieDian));
                    }

                    if (intent.getStringExtra("uNickname") != null && !intent.getStringExtra("uNickname").isEmpty()) {
                        //定位刷新执行医生
                        patientContraller.PutDoctor(hzListBean.getHZID() + "", intent.getStringExtra("uNickname"));
                    }

                } else if(intent.getAction().equals("REFRESH_PAITENT_STATE")){
                    LogUtil.w("实时同步","收到消息处理");
                    /*实时同步*/
                    String hzid = intent.getStringExtra("hzid");
                    if (SpUtil.getPatient()!=null){
                        if (!StringUtil.isEmpty(hzid) && hzid.equals(SpUtil.getPatient().getHZID()+"")) {
                            refreshLayout.autoRefresh();
                            if (CzjjMap_Application.timeCaiJiFragment != null) {
                                CzjjMap_Application.timeCaiJiFragment.getTimeData();
                            }
                            if (CzjjMap_Application.timeLineFragment != null) {
                                CzjjMap_Application.timeLineFragment.getTimeLine();
                            }
                        }
                    }
                } else {
                    // The "StartLocation" and "REFRESH_MESSAGE" actions reach this branch. Apart
                    // from the patient re-read above, they change nothing in this fragment.
                    if (userBean.getUGCode().equals("急诊一线")) {
                    }
                }
            }
        }
    }


}
