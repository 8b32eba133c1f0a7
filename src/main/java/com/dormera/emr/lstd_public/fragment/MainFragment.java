/*
 * Shows the currently selected patient: a header with onset and transport timers, status badges,
 * the latest score and a pager of tab fragments. PatientContraller and MessageController are built
 * with MyHandler and answer through Messages. On a state success the handler stores stateBean,
 * posts a sticky RefreshGetState and calls setdata, which fills the header through
 * refreshZhuanYunState, RefreshHead, initHead, initState, initTime and initTime1. Pull-to-refresh,
 * EventBus events, local broadcasts and activity results all lead back to getState. onCreateView
 * must choose tab_titles and tabFragments before initData builds the adapter and controllers, and
 * only then is EventBus registered; onDestroy undoes the handler, EventBus and receiver in turn.
 */
package com.dormera.emr.lstd_public.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PermissionUtils;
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
import com.dormera.emr.lstd_public.event.JieRuEvent;
import com.dormera.emr.lstd_public.event.NewPatientEvent;
import com.dormera.emr.lstd_public.event.RefreshGetState;
import com.dormera.emr.lstd_public.event.RefreshHzList;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.event.RefreshScreenTag;
import com.dormera.emr.lstd_public.event.ShowLocationEvent;
import com.dormera.emr.lstd_public.event.SwitchTabEvent;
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
import com.dormera.emr.lstd_public.view.ScrollViewPager;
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
 * Acts as LocationChangeListener so BeaconBaseActivity can push location names into
 * departmentText, and as OnRefreshListener for the pull-down gesture. It also acts as
 * NewScreenFragment.RefreshPatientTag, whose two callbacks are left empty here.
 */
public class MainFragment extends Fragment implements LocationChangeListener, OnRefreshListener, NewScreenFragment.RefreshPatientTag {
    /**
     * Created once in initData with the application context; setdata reuses it to build the
     * rejection-reason dialog.
     */
    public NewMessageDialog.Builder builder;
    public NewMessageDialog newMessageDialog;
    /**
     * Pager over tabFragments in the same order as tab_titles; initTabView switches its swiping on
     * or off.
     */
    public ScrollViewPager main_viewpager;
    private LinearLayout main_content;
    private RelativeLayout ll_tab;
    private RelativeLayout tip_layout_nopatient, nihss_layout;
    /**
     * Counts from the onset time (initTime); it is stopped at a frozen value once the patient
     * leaves HZState "0".
     */
    private Chronometer cm_morbidityTime;
    /**
     * Counts from whichever transport time initTime1 is given: leaving the scene, reaching the
     * scene or reaching the hospital.
     */
    private Chronometer cm_transportTime;
    /**
     * 待转运
     * 已转运
     * 已到院
     */
    private TextView txt_jjc_daodaxianchang, tv_morbidity, tv_transport;
    /**
     * Badges: iv_yizhuanyuan appears for IsZhuanYuan "已转院", iv_yizhuangui for a non-empty HZState
     * other than 0, 2 and 5, and iv_yibohui for HZState 2 or 5.
     */
    private ImageView iv_yizhuanyuan, iv_yizhuangui, iv_yibohui;
    /**
     * Scan button; initState gives it a listener that opens the QR capture screen with
     * RequestCode.SCAN_QRCODE.
     */
    private TextView btn_jiaojie;
    private ImageView btn_zhuanyuan;
    /**
     * Last state delivered by GET_STATE_SUCCESS, null until the first fetch; zhuanZhen and
     * dialogIskeyan read it.
     */
    private StateBean stateBean;
    private TabLayout main_tab;
    /**
     * Titles in the same order as tabFragments; the popup adapter, switchTab and getTabPosition
     * all index into it.
     */
    private String[] tab_titles;
    private LinearLayout ll_bingli, main_layout;
    SmartRefreshLayout refreshLayout;
    /**
     * Only created lazily by setVisibility for a 胸痛 patient.
     */
    StateListFragment stateListFragment;
    private TextView zuixin;
    private TextView zuixinpf;
    /**
     * Registered in initData on the hosting activity and unregistered in onDestroy.
     */
    private RefreshStateListReciver refreshStateListReciver;
    private MaterialDialog dialog_iskeyan;
    private MessageController messageController;
    /**
     * Button and popup that replace the TabLayout when initTabView makes rl_tab_select visible.
     */
    private TextView btn_tab_select;
    private RelativeLayout rl_tab_select;
    private ListPopupWindow listPopupWindow;
    private int popupItemLayout;
    /**
     * Logged-in user read from SpUtil in onCreateView; its UGCode role string decides most
     * visibility rules in this fragment.
     */
    private LoginBean.UserBean userBean;
    /**
     * Current patient; reloaded from SpUtil in several places, replaced by stateBean.getHZ() on
     * each state success and nulled by RefreshData when there are no patients.
     */
    private LoginBean.HzListBean hzListBean;
    /**
     * Created in initData; every request it makes reports back through myHandler.
     */
    private PatientContraller patientContraller;
    private MainPagerAdapter mainPagerAdapter;
    private List<Fragment> tabFragments;
    private TextView tv_jiezhendoctor_fy;
    private TextView tv_zhixingdoctor_fy;
    private LinearLayout ll_cuzhonghushi;
    private LinearLayout ll_dingwei;
    private TextView departmentText;
    private DragFloatActionButton floatBtn;
    private NewMessageDialog twoButtonDialog;
    /**
     * Built at field initialisation so it already exists when initData hands it to both
     * controllers.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Name from the LZ_DOCTOR broadcast; written into the receiving-doctor field when node 214 is
     * added, and reset by every RefreshHead.
     */
    private String jizhenName = "";
    /**
     * Scanned QR text kept from onActivityResult until the next JIEDIAN_ADD_SUCCESS; while it is
     * non-null, that success is handled as part of the scan flow.
     */
    private String result = null;
    private NewScreenFragment newScreenFragment;
    /**
     * Preset hospital from the last state; startYuanJianZhuanZhen passes it on when present.
     */
    private ReferHosInfo referHosInfo;
    /**
     * Value of the "到院方式" state entry, set by setdata before the header is drawn; RefreshHead
     * compares it against "本院急救车".
     */
    private String daoyuanInfo;
    /**
     * Same object as stateBean.getHztbzt(), kept so zhuanZhen, refreshZhuanYunState and initTime1
     * can read it without a StateBean.
     */
    private PatientTime patientTime;

    /**
     * Dispatches controller results by msg.what on the thread whose Looper it was created on. The
     * fragment is resolved from the weak reference once, in the constructor, and kept in the
     * fragment field that handleMessage uses.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MainFragment> wkFragment;
        private MainFragment fragment;

        public MyHandler(MainFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // Node added. With a pending scan result this completes the scan flow by sending
                // an instruction message; otherwise the added JieDian in msg.obj decides what to
                // refresh.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // 消息或节点添加成功
                    if (fragment.result != null) {
                        // Example: result "JJHZID=7;U01,Zhang" gives strings[1] "U01,Zhang", so
                        // left_right[0] is "U01" and the receiver becomes "U01;".
                        String[] strings = fragment.result.split(";");
                        String left_right[] = strings[1].split(",");
                        XiaoXi xiaoXi = new XiaoXi();
                        xiaoXi.setHZID(fragment.hzListBean.getHZID() + "");
                        xiaoXi.setLeiXing("指令");
                        xiaoXi.setUUCode(fragment.userBean.getUUCode());
                        xiaoXi.setFaSongRen(fragment.userBean.getUCode() + "");
                        xiaoXi.setJieShouRen(left_right[0] + ";");
                        xiaoXi.setXXStr8(fragment.userBean.getUNickName());
                        xiaoXi.setXXStr9(fragment.hzListBean.getXingMing());
                        xiaoXi.setNeiRong("A8");
                        String map = JSON.toJSONString(xiaoXi);
                        // Cleared before sending, so the success that follows is handled by the
                        // else branch rather than repeating this message.
                        fragment.result = null;
                        fragment.messageController.AddMessage(map);

                    } else {
                        // Code 214 comes from the LZ_DOCTOR broadcast and only needs the stored
                        // name shown; every other node code refetches the whole state.
                        JieDian jd = (JieDian) msg.obj;
                        if (!jd.getJDCode().equals("214")) {
                            fragment.patientContraller.getState(fragment.hzListBean.getHZID());
                        } else {
                            fragment.tv_jiezhendoctor_fy.setText(fragment.jizhenName);
                        }
                    }
                    break;

                // The message written after a scan changes the patient, so the state is fetched
                // again to redraw the header.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    // 扫码后的消息添加成功
                    LogUtil.d("hwz", "扫码" + "JIEDIAN_ADD_SUCCESS");
                    Log.w("Chen", "扫码JIEDIAN_ADD_SUCCESS----" + fragment.hzListBean.getXingMing());
                    fragment.patientContraller.getState(fragment.hzListBean.getHZID());
                    LogUtil.d("hwz", "获取状态成功" + "MESSAGE_ADD_SUCCESS");
                    break;

                case HandlerCode.GET_STATE_SUCCESS:
                    // 获取患者状态成功
                    if (msg.obj != null) {
                        // getState is also started by broadcasts and events without a pull
                        // gesture, so the spinner is only finished when it is actually open.
                        if (fragment.refreshLayout.getState().isOpening) {
                            fragment.refreshLayout.finishRefresh();
                        }
                        CzjjMap_Application.pointName = "";
                        CzjjMap_Application.isDialogShow = true;
                        fragment.stateBean = (StateBean) msg.obj;
                        // A UState of "0" makes MainActivity log out, and none of the view updates
                        // below run.
                        if (!TextUtils.isEmpty(fragment.stateBean.getUState()) && fragment.stateBean.getUState().equals("0")) {
                            ((MainActivity) fragment.getActivity()).tuichuDenglu();
                            return;
                        }
                        // The server copy of the patient replaces the local one before setdata and
                        // dialogIskeyan read it.
                        fragment.hzListBean = fragment.stateBean.getHZ();
                        // The first branch and the fallback both run dialogIskeyan; only the one
                        // package name in the middle branch skips it.
                        String child_buid = CzjjMap_Application.getInstance().getPackageName();
                        if ("com.dormera.emr.lstd_online".equals(child_buid)) {
                            fragment.dialogIskeyan();
                        } else if ("com.dormera.emr.lstd_stroke".equals(child_buid)) {

                        } else {
                            fragment.dialogIskeyan();
                        }
                        // Posted sticky so subscribers that register later still receive the
                        // latest state.
                        RefreshGetState refreshGetState = new RefreshGetState();
                        refreshGetState.setStateBean(fragment.stateBean);
                        EventBus.getDefault().postSticky(refreshGetState);
                        fragment.setdata(fragment.stateBean);
                    }
                    break;
                // finishRefresh(false) ends the spinner as a failed refresh.
                case HandlerCode.GET_STATE_FAILED:
                    // 刷新结束
                    if (fragment.refreshLayout.getState().isOpening) {
                        fragment.refreshLayout.finishRefresh(false);
                    }
                    break;
                // Records node "005" for the current patient, with the user's group code and the
                // current time string.
                case HandlerCode.UPZZSTATE_SUCCESS:
                    JieDian jieDian = new JieDian();
                    jieDian.setHZID(fragment.hzListBean.getHZID());
                    jieDian.setUUCode(fragment.hzListBean.getUUCode());
                    jieDian.setJDCode("005");
                    jieDian.setJDStr1(fragment.userBean.getUGCode());
                    jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                    String log1 = JSON.toJSONString(jieDian);
                    fragment.patientContraller.addJieDian(log1);
                    break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        hzListBean = SpUtil.getPatient();
        if (hzListBean != null) {
            patientContraller.getState(hzListBean.getHZID(), false);
            newScreenFragment.queryData();
        } else {
            refreshlayout.finishRefresh();
            ToastUtil.show(getActivity(), "暂无患者", Toast.LENGTH_SHORT);
        }
    }

    /**
     * The pattern [0-9]* also accepts the empty string: "12" and "" give true, "1a" gives false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * referHosInfo and the location label are reset before the null check, so even a null bean
     * clears them.
     */
    private void setdata(StateBean stateBean) {
        referHosInfo = null;
        departmentText.setText("当前位置");
        if (stateBean == null) {
            return;
        }
        referHosInfo = stateBean.getYuSheYiYuan();
        if (stateBean.getHZ() != null) {
            // Example: HZState "1" shows the badge, while "0", "2", "5" or an empty state hide it.
            if (!StringUtil.isEmpty(stateBean.getHZ().getHZState()) && (!stateBean.getHZ().getHZState().equals("0") && !stateBean.getHZ().getHZState().equals("2") && !stateBean.getHZ().getHZState().equals("5"))) {
                iv_yizhuangui.setVisibility(View.VISIBLE);
            } else {
                iv_yizhuangui.setVisibility(View.GONE);
            }
        } else {
            iv_yizhuangui.setVisibility(View.GONE);
        }
        if (stateBean.getHZ() != null) {
            if (!StringUtil.isEmpty(stateBean.getHZ().getHZState()) && (stateBean.getHZ().getHZState().equals("2") || stateBean.getHZ().getHZState().equals("5"))) {
                iv_yibohui.setVisibility(View.VISIBLE);
                // The rejection dialog is shown at most once while Config.isFirstShowReason is
                // true. It is skipped, and the flag cleared, when CzjjMap_Application.HZID already
                // equals this patient's id; otherwise it is shown and then the flag is cleared.
                if (Config.isFirstShowReason) {
                    if (CzjjMap_Application.HZID == stateBean.getHZ().getHZID()) {
                        Config.isFirstShowReason = false;
                    }
                    if (Config.isFirstShowReason) {
                        // Both buttons only dismiss the dialog.
                        newMessageDialog = builder.setMessage("该病案已被驳回，请及时修改")
                                .setMessageContent(stateBean.getHZ().getHZStateReason())
                                .setPositiveButton("忽略", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        newMessageDialog.dismiss();
                                    }
                                }).setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        newMessageDialog.dismiss();
                                    }
                                }).createTwoButtonDialog();

                        // The builder holds the application context rather than an activity, so
                        // the dialog window needs an overlay type, and which one depends on the
                        // API level.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                        } else {
                            newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                        }
                        newMessageDialog.show();
                        Config.isFirstShowReason = false;
                    }
                }
            } else {
                iv_yibohui.setVisibility(View.GONE);
            }
        } else {
            iv_yibohui.setVisibility(View.GONE);
        }
        // Only the part before a full-width comma is shown, and only if its first digit run is 0
        // to 42; 0 always shows "0分". Example: "12分，中度" gives split[0] "12分", i = 12, so "12分" is
        // shown. A value above 42 leaves the previous text in place, a string without that comma
        // is shown whole, and a null or empty value shows "未评".
        String zuiZhongpingFen = stateBean.getZuiZhongpingFen();
        if (zuiZhongpingFen != null && !TextUtils.isEmpty(zuiZhongpingFen)) {
            if (zuiZhongpingFen.contains("，")) {
                String[] split = zuiZhongpingFen.split("，");
                if (split[0] != null && !TextUtils.isEmpty(split[0])) {
                    Pattern pattern = Pattern.compile("\\d+");
                    Matcher matcher = pattern.matcher(split[0]);
                    matcher.find();
                    if (isNumeric(matcher.group())) {
                        int i = Integer.parseInt(matcher.group());
                        if (i == 0) {
                            zuixinpf.setText("0分");
                        } else if (i > 0 && i <= 4) {
                            zuixinpf.setText(split[0]);
                        } else if (i > 4 && i <= 15) {
                            zuixinpf.setText(split[0]);
                        } else if (i > 15 && i <= 20) {
                            zuixinpf.setText(split[0]);
                        } else if (i > 20 && i <= 42) {
                            zuixinpf.setText(split[0]);
                        }
                    }
                }
            } else {
                zuixinpf.setText(zuiZhongpingFen);
            }
        } else {
            zuixinpf.setText("未评");
        }
        // The title and the fever screening tag need both a patient and a live activity; after
        // detach getActivity() is null and this step is skipped.
        MainActivity activity = (MainActivity) getActivity();
        if (stateBean.getHZ() != null && activity != null) {
            activity.setMainTitle(stateBean.getHZ());
            if (PatientExtKt.isFever(stateBean.getHZ())) {
                EventBus.getDefault().post(new RefreshScreenTag(stateBean.getNCPShaiCha()));
            }
        }
        // Posted even when getHZ() is null, so listeners receive a null patient too.
        RefreshHzList refreshHzList = new RefreshHzList();
        refreshHzList.setHzListBean(stateBean.getHZ());
        EventBus.getDefault().post(refreshHzList);
        daoyuanInfo = "";//避免空指针
        patientTime = stateBean.getHztbzt();
        // Normalises the "到院方式" entry in place: null, "" and the text "null" become "未完成" in the
        // list and "" in daoyuanInfo.
        List<HzState> hzZhuangTai = stateBean.getHZZhuangTai();
        if (hzZhuangTai != null && hzZhuangTai.size() > 0) {
            for (int i = 0; i < hzZhuangTai.size(); i++) {
                if ("到院方式".equals(hzZhuangTai.get(i).getKey())) {
                    daoyuanInfo = hzZhuangTai.get(i).getValue() == null || "".equals(hzZhuangTai.get(i).getValue()) || "null".equals(hzZhuangTai.get(i).getValue()) ? "" : hzZhuangTai.get(i).getValue();
                    if (daoyuanInfo == null || "".equals(daoyuanInfo)) {
                        hzZhuangTai.get(i).setValue("未完成");
                    } else {
                        hzZhuangTai.get(i).setValue(daoyuanInfo);
                    }
                }
            }
        }
        // The header methods dereference both objects, so without them the transport and timer
        // views keep their previous content.
        if (stateBean.getHZ() == null || stateBean.getHztbzt() == null) return;
        refreshZhuanYunState(stateBean);
        RefreshHead(stateBean.getHZ(), stateBean.getHztbzt());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.d("hwz", "MainFragment创建");
        View view = inflater.inflate(R.layout.main_fragment, null);
        hzListBean = SpUtil.getPatient();
        newScreenFragment = new NewScreenFragment();
        newScreenFragment.setRefreshPatient(this);
        findviewbyId(view);
        userBean = SpUtil.getUserInfo();
        tabFragments = new ArrayList<>();
        // A restored instance and a fresh one choose titles differently. The restored path checks
        // isStethalgia when fever display is off and hides R.id.layout for a fever patient. The
        // fresh path gives the 基层医生 role only {"分诊","转归"} and hides the float button.
        if (savedInstanceState != null) {
            tabFragments.clear();
            if (UtilsExtKt.isShowFei()) {
                if (getString(R.string.fever).equals(hzListBean.getHZStr13())) {
                    tab_titles = new String[]{"新冠排查"};
                    ll_bingli.setVisibility(View.GONE);
                    view.findViewById(R.id.layout).setVisibility(View.GONE);
                } else {
                    tab_titles = new String[]{"新冠排查", "分诊", "检诊", "治疗", "转归"};
                }
            } else {
                if (PatientExtKt.isStethalgia(hzListBean)) {
                    tab_titles = new String[]{"新冠排查", "胸痛急救"};
                } else {
                    tab_titles = new String[]{"分诊", "检诊", "治疗", "转归"};
                }
            }
            // Mapping: "治疗" gets a ZhiLiaoFragment, "新冠排查" gets the shared newScreenFragment and
            // any other title gets a StateListFragment for that title. Example: {"新冠排查","胸痛急救"}
            // gives newScreenFragment plus StateListFragment("胸痛急救").
            for (String title : tab_titles) {
                if (title.equals("治疗")) {
                    tabFragments.add(new ZhiLiaoFragment());
                } else if (title.equals("新冠排查")) {
                    tabFragments.add(newScreenFragment);
                } else {
                    tabFragments.add(StateListFragment.newInstance(title));
                }
            }

        } else {
            if (UtilsExtKt.isShowFei()) {
                if (getString(R.string.fever).equals(hzListBean.getHZStr13())) {
                    tab_titles = new String[]{"新冠排查"};
                    ll_bingli.setVisibility(View.GONE);
                } else {
                    if (PatientExtKt.isStethalgia(hzListBean)) {
                        tab_titles = new String[]{"新冠排查", "胸痛急救"};
                    } else {
                        tab_titles = new String[]{"新冠排查", "分诊", "检诊", "治疗", "转归"};
                    }
                }
            } else {
                if (userBean.getUGCode().equals("基层医生")) {
                    floatBtn.setVisibility(View.GONE);
                    tab_titles = new String[]{"分诊", "转归"};
                } else {
                    tab_titles = new String[]{"分诊", "检诊", "治疗", "转归"};
                }
            }
            for (String title : tab_titles) {
                if (title.equals("治疗")) {
                    tabFragments.add(new ZhiLiaoFragment());
                } else if (title.equals("新冠排查")) {
                    tabFragments.add(newScreenFragment);
                } else {
                    tabFragments.add(StateListFragment.newInstance(title));
                }
            }
        }
        // initData needs tabFragments and tab_titles, and initTabView builds its popup from
        // tab_titles. EventBus is registered last, so no subscriber runs before the controllers
        // exist.
        initData();
        initTabView();
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * When charging is not hidden and the user is not 基层医生, the TabLayout is made invisible and
     * swiping is disabled, so pages only change through the popup or switchTab.
     */
    private void initTabView() {
        listPopupWindow = initializeListPopupMenu(rl_tab_select);//初始化listPopup
        //隐藏收费
        if (!"true".equals(SpUtil.getShoufei()) && !userBean.getUGCode().equals("基层医生")) {
            rl_tab_select.setVisibility(View.VISIBLE);
            main_tab.setVisibility(View.INVISIBLE);
            main_viewpager.setCanScroll(false);
        } else {
            rl_tab_select.setVisibility(View.GONE);
            main_tab.setVisibility(View.VISIBLE);
            main_viewpager.setCanScroll(true);
        }
        // The 基层医生 role never sees the score label or the value.
        if (userBean.getUGCode().equals("基层医生")) {
            zuixin.setVisibility(View.GONE);
            zuixinpf.setVisibility(View.GONE);
        } else {
            zuixin.setVisibility(View.VISIBLE);
            zuixinpf.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides binding views, this registers the fragment as BeaconBaseActivity's location listener
     * and wires the click handlers.
     */
    private void findviewbyId(View view) {
        main_tab = view.findViewById(R.id.main_tab);
        floatBtn = view.findViewById(R.id.btn_float);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        main_viewpager = view.findViewById(R.id.main_viewpager);
        cm_morbidityTime = view.findViewById(R.id.cm_morbidityTime_main);
        cm_transportTime = view.findViewById(R.id.cm_transportTime_main);
        tv_morbidity = view.findViewById(R.id.tv_morbidity);
        tv_transport = view.findViewById(R.id.tv_transport);
        txt_jjc_daodaxianchang = view.findViewById(R.id.txt_jjc_daodaxianchang);
        iv_yizhuanyuan = view.findViewById(R.id.iv_yizhuanyuan);
        iv_yizhuangui = view.findViewById(R.id.iv_yizhuangui);
        iv_yibohui = view.findViewById(R.id.iv_yibohui);
        ll_tab = view.findViewById(R.id.ll_tab);
        btn_jiaojie = view.findViewById(R.id.btn_jiaojie);
        btn_zhuanyuan = view.findViewById(R.id.btn_zhuanyuan);
        zuixinpf = view.findViewById(R.id.zuixinpf);
        tip_layout_nopatient = view.findViewById(R.id.tip_layout_nopatient_120);
        nihss_layout = view.findViewById(R.id.layout);
        main_layout = view.findViewById(R.id.main_layout);
        ll_bingli = view.findViewById(R.id.ll_bingli);
        main_content = view.findViewById(R.id.main_content);
        zuixin = view.findViewById(R.id.zuixin);
        ll_dingwei = view.findViewById(R.id.ll_dingwei_cuzhong);
        ll_cuzhonghushi = view.findViewById(R.id.ll_cuzhonghushi);
        tv_jiezhendoctor_fy = view.findViewById(R.id.tv_jiezhendoctor_fy);
        tv_zhixingdoctor_fy = view.findViewById(R.id.tv_zhixingdoctor_fy);
        departmentText = view.findViewById(R.id.departmentText_cuzhong);
        btn_tab_select = view.findViewById(R.id.btn_tab_select);
        rl_tab_select = view.findViewById(R.id.rl_tab_select);
        BeaconBaseActivity.setLocationChangeListener(this);
        // The float button opens the case screen for every role, while ll_bingli ignores clicks
        // from 基层医生.
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BingAnActivity.class));
            }
        });
        btn_zhuanyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhuanZhen();
            }
        });
        ll_bingli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userBean.getUGCode().equals("基层医生")) {
                    return;
                }
                LogUtil.d("hwz", "进入病案");
                Intent intent = new Intent(getActivity(), BingAnActivity.class);
                startActivity(intent);
            }
        });
        // The same button toggles the popup open and closed.
        btn_tab_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                } else {
                    listPopupWindow.show();
                }

            }
        });


    }

    /**
     * 转诊方法(跳转到具体的转诊界面)
     */
    public void zhuanZhen() {
        // Nothing happens before stateBean is loaded; its getHzz() is read without a null check. A
        // transfer status of "2" in Hzz stops here whatever the other data says.
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (null != patient) {
            // The user must also pass UserUtil.isSign(true) before any transfer path is taken.
            if (!UserUtil.isSign(true)) {
                return;
            }
            if (stateBean == null) return;
            if (stateBean.getHzz().getZhuanYunZhuangTai().equals("2")) {
                ToastUtil.showShort("当前患者已转院");
                return;
            } else {
                // With fever display on, a fever patient always goes to the heat-hospital screen
                // (request 120). Otherwise an NCP hospital leads to that screen, a preset hospital
                // alone leads to the inter-hospital transfer screen, and neither leads to hospital
                // selection (request 130).
                if (UtilsExtKt.isShowFei()) {
                    NCPHospital ncpHospital = stateBean.getNCPHospital();
                    ReferHosInfo yuSheYiYuan = stateBean.getYuSheYiYuan();
                    if (PatientExtKt.isFever(SpUtil.getPatient())) {
                        PatientTime hztbzt = stateBean.getHztbzt();
                        if (hztbzt != null) {
                            String zhuanYuanZhuangTai = hztbzt.getZhuanYuanZhuangTai();
                            if (!TextUtils.isEmpty(zhuanYuanZhuangTai)) {
                                // Every matching case returns; the role only chooses the text, and
                                // 院前急救 alone is told the patient has already arrived.
                                if (zhuanYuanZhuangTai.equals("2") || zhuanYuanZhuangTai.equals("4")) {
                                    if (userBean.getUGCode().equals("院前急救")) {
                                        ToastUtil.show(getActivity(), "该患者已到院，无法再次转运", Toast.LENGTH_SHORT);
                                        return;
                                    } else if (userBean.getUGCode().equals("跟车医生")) {
                                        ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                                        return;
                                    }
                                }
                            }
                        }
                        ArrayList<String> permissionsList = new ArrayList<String>();
                        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                        permissionsList.add(Manifest.permission.READ_PHONE_STATE);
                        // ncpHospital may be null here; it is put into the intent as it is.
                        PermissionHelper.applyPermission(requireActivity(), permissionsList.toArray(new String[permissionsList.size()]), "卒中急救地图需要使用您当前位置为您推荐附近医院,获取设备信息为了更精准的推荐医院信息", new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getActivity(), GenerateHeatHospitalActivity.class);
                                intent.putExtra("ncphos", ncpHospital);
                                startActivityForResult(intent, 120);
                            }

                            @Override
                            public boolean onDenied() {
                                return false;
                            }
                        });
                    } else {
                        // Request 130 falls under the RESULT_OK refetch in onActivityResult.
                        if (ncpHospital == null && yuSheYiYuan == null) {
                            Intent intent = new Intent(getActivity(), SelectHosActivity.class);
                            startActivityForResult(intent, 130);
                        } else if (ncpHospital != null) {
                            PatientTime hztbzt = stateBean.getHztbzt();
                            if (hztbzt != null) {
                                String zhuanYuanZhuangTai = hztbzt.getZhuanYuanZhuangTai();
                                if (!TextUtils.isEmpty(zhuanYuanZhuangTai)) {
                                    if (zhuanYuanZhuangTai.equals("2") || zhuanYuanZhuangTai.equals("4")) {
                                        if (userBean.getUGCode().equals("院前急救")) {
                                            ToastUtil.show(getActivity(), "该患者已到院，无法再次转运", Toast.LENGTH_SHORT);
                                        } else if (userBean.getUGCode().equals("跟车医生")) {
                                            ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                                        } else {
                                            ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                                        }
                                        return;
                                    }
                                }
                            }
                            ArrayList<String> permissionsList = new ArrayList<String>();
                            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                            permissionsList.add(Manifest.permission.READ_PHONE_STATE);
                            PermissionHelper.applyPermission(requireActivity(), permissionsList.toArray(new String[permissionsList.size()]), "卒中急救地图需要使用您当前位置为您推荐附近医院,获取设备信息为了更精准的推荐医院信息", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(getActivity(), GenerateHeatHospitalActivity.class);
                                    intent.putExtra("ncphos", ncpHospital);
                                    startActivityForResult(intent, 120);
                                }

                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                        } else {
                            // Allowed when the transfer status is non-empty and either differs
                            // from "2" or HZStr5 is empty. Example: "1" proceeds, "2" with empty
                            // HZStr5 proceeds, "2" with HZStr5 set shows the toast, and an empty
                            // status also shows the toast. A null patientTime does nothing.
                            if (patientTime != null) {
                                String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                                if (!TextUtils.isEmpty(zhuanYuanZhuangTai) && (!zhuanYuanZhuangTai.equals("2") || TextUtils.isEmpty(patient.getHZStr5()))) {
                                    ArrayList<String> permissionsList = new ArrayList<String>();
                                    permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                                    permissionsList.add(Manifest.permission.READ_PHONE_STATE);
                                    PermissionHelper.applyPermission(requireActivity(), permissionsList.toArray(new String[permissionsList.size()]), "卒中急救地图需要使用您当前位置为您推荐附近医院,获取设备信息为了更精准的推荐医院信息", new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            startYuanJianZhuanZhen();
                                        }

                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                                } else {
                                    ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                                }
                            }
                        }
                    }
                } else {
                    // Same rule as the preset-hospital branch, but READ_PHONE_STATE is only added
                    // when it has not already been granted.
                    if (patientTime != null) {
                        String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                        if (!TextUtils.isEmpty(zhuanYuanZhuangTai) && (!zhuanYuanZhuangTai.equals("2") || TextUtils.isEmpty(patient.getHZStr5()))) {
                            ArrayList<String> permissionsList = new ArrayList<String>();
                            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                                permissionsList.add(Manifest.permission.READ_PHONE_STATE);
                            }
                            PermissionHelper.applyPermission(requireActivity(), permissionsList.toArray(new String[permissionsList.size()]), "卒中急救地图需要使用您当前位置为您推荐附近医院,获取设备信息为了更精准的推荐医院信息", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    startYuanJianZhuanZhen();
                                }

                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                        } else {
                            ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        }
    }

    /**
     * The score passed on is the stored patient state's fast_ED, or "未完成" when it is empty.
     * Request 3 makes onActivityResult refetch the state on RESULT_OK.
     */
    private void startYuanJianZhuanZhen() {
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

    /**
     * 收到信标定位事件后提示到达位置或记录到达时间
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(final RefreshLocationEvent event) {
        // EventBus runs this subscriber on the main thread, so the dialog is built on a looper
        // thread. The local database query uses forCurrentThread(), and view or dialog calls are
        // posted with runOnUiThread. A stored patient is required, because patient.getHZID() is
        // read without a null check.
        final LoginBean.HzListBean patient = SpUtil.getPatient();
        LogUtil.d("hwz", "main收到vent");
        // Only locations that have a stored label in SPUtils lead anywhere; that label becomes the
        // "到达" text of the dialog.
        if (!TextUtils.isEmpty(event.getLocation())) {
            final String spString = SPUtils.getInstance().getString(event.getLocation());
            if (!TextUtils.isEmpty(spString)) {
                // Only one arrival dialog at a time; further events are dropped while it is
                // showing.
                if (twoButtonDialog != null && twoButtonDialog.isShowing()) {
                    return;
                }
                LogUtil.d("hwz", "收到event赋值----" + event.getLocation());
                // A LocalBeaconTime row for this patient and beacon means the arrival was already
                // recorded on this device.
                LocalBeaconTime builder1 = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder().where(LocalBeaconTimeDao.Properties.Hzid.eq(patient.getHZID()), LocalBeaconTimeDao.Properties.Sbbh.eq(event.getLocation())).build().forCurrentThread().unique();
                String state_hz = "卒中";

                if (!TextUtils.isEmpty(patient.getHZStr13())) {
                    state_hz = patient.getHZStr13();
                }
                // No dialog when the location is already in currentHzStr3, already has a local
                // row, or the user nickname starts with neither of the two prefixes. In that last
                // case the arrival is recorded silently, but only if it is in neither store.
                if (CzjjMap_Application.currentHzStr3.contains(event.getLocation()) || builder1 != null || (!userBean.getUNickName().startsWith("00161") && !userBean.getUNickName().startsWith("00100"))) {
                    if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation()) && builder1 == null) {
                        LogUtil.d("hwz", "记录时间Ass" + event.getMinbrtBeacon());
                        ((MainActivity) getActivity()).RecordBeacon(event.getMinbrtBeacon(), true);
                    }
                    return;
                }

                // Built with the application context, so the window type is set before showing.
                final NewMessageDialog.Builder builder = new NewMessageDialog.Builder(CzjjMap_Application.getInstance());
                twoButtonDialog = builder.setMessage(SpUtil.getPatient().getXingMing() + " " + SpUtil.getPatient().getXingBie() + " " + SpUtil.getPatient().getNianLing())
                        .setMessageContent("到达" + spString).setPositiveButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        twoButtonDialog.hide();
                                        twoButtonDialog = null;
                                        CzjjMap_Application.getInstance().getBeaconScanner().start();
                                    }
                                });
                            }
                        }).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())) {
                                    LogUtil.d("hwz", "记录时间Ass" + event.getMinbrtBeacon());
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
                // The dialog is already built when these filters run, so a filtered event leaves
                // twoButtonDialog assigned but not showing, and the next event passes the showing
                // check.
                if (twoButtonDialog != null) {
                    // Patients with an empty HZState or HZState 2 or 5 never get the prompt.
                    if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("2") || patient.getHZState().equals("5")) {

                        return;
                    }

                    // For 卒中 patients, 3007 is never prompted, and 3002 or 3004 only once 3005 or
                    // 3003 is in currentHzStr3. For other types, 3002 or 3004 need 3008, 3003 or
                    // 3007 first.
                    if (state_hz.equals("卒中")) {
                        if (event.getLocation().equals("3007")) {
                            return;
                        }
                        if (event.getLocation().equals("3002") || event.getLocation().equals("3004")) {
                            if (CzjjMap_Application.currentHzStr3.contains("3005") || CzjjMap_Application.currentHzStr3.contains("3003")) {

                            } else {
                                LogUtil.d("hwz", "即将显示");
                                return;
                            }
                        }
                    } else {
                        if (event.getLocation().equals("3002") || event.getLocation().equals("3004")) {
                            if (CzjjMap_Application.currentHzStr3.contains("3008") || CzjjMap_Application.currentHzStr3.contains("3003") || CzjjMap_Application.currentHzStr3.contains("3007")) {

                            } else {
                                return;
                            }
                        }
                    }
                    LogUtil.d("hwz", "Main弹出");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The check is repeated on the UI thread because the dialog may have
                            // been shown between the earlier check and this post.
                            if (!twoButtonDialog.isShowing()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    twoButtonDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                } else {
                                    twoButtonDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                }
                                twoButtonDialog.show();
                            }
                        }
                    });

                }
            }

        }
    }

    /**
     * 从主页面刷新主页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent(RefreshMainFragmentData event) {
        // An id carried by the event wins over the stored patient. With five tabs, index 1 is
        // "分诊", so the pager jumps there.
        if (!StringUtil.isEmpty(event.getXiaoXi_hzid())) {
            patientContraller.getState(Integer.parseInt(event.getXiaoXi_hzid()));
            if (tab_titles.length == 5) {
                main_viewpager.setCurrentItem(1);
            }
        } else {
            LoginBean.HzListBean patient = SpUtil.getPatient();
            if (patient != null) {
                String hzState = SpUtil.getPatient().getHZState();
                // Config.isCanRefreshStopTime is set true for HZState "0" and false for any other
                // non-empty state; an empty state fetches nothing.
                if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
                    Config.isCanRefreshStopTime = true;
                    patientContraller.getState(patient.getHZID(), false);
                } else if (!StringUtil.isEmpty(hzState)) {
                    Config.isCanRefreshStopTime = false;
                    patientContraller.getState(patient.getHZID(), false);
                }
            }


        }

    }


    /**
     * 从主页面刷新主页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(NewPatientEvent event) {
        // Badges are cleared first; autoRefresh then calls onRefresh, which reloads the patient
        // from SpUtil.
        if (event.getHzListBean() != null) {
            hzListBean = event.getHzListBean();
            iv_yizhuangui.setVisibility(View.GONE);
            iv_yizhuanyuan.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        }

    }

    /**
     * The receiver listens for six actions, but REFRESH_MESSAGE and StartLocation have no branch
     * of their own in onReceive, so for them it only reloads hzListBean.
     */
    public void initData() {
        builder = new NewMessageDialog.Builder(CzjjMap_Application.getInstance());
        refreshStateListReciver = new RefreshStateListReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_MESSAGE");
        intentFilter.addAction("REFRESH_PAITENT_ZG");
        intentFilter.addAction("LZ_DOCTOR");
        intentFilter.addAction("REFRESH_PAITENT_CREATE");
        intentFilter.addAction("StartLocation");
        intentFilter.addAction("REFRESH_PAITENT_STATE");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
        ContextCompat.registerReceiver(getActivity(), refreshStateListReciver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        mainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), tabFragments);
        mainPagerAdapter.setTitles(tab_titles);
        main_viewpager.setAdapter(mainPagerAdapter);
        main_tab.setupWithViewPager(main_viewpager);
        // A second setupWithViewPager is posted for after the TabLayout's first layout pass.
        main_tab.post(new Runnable() {
            @Override
            public void run() {
                main_tab.setupWithViewPager(main_viewpager);
            }
        });
        // The limit equals the tab count, so every tab fragment stays alive while the user
        // switches pages.
        main_viewpager.setOffscreenPageLimit(tab_titles.length);
        //获取网络数据
        patientContraller = new PatientContraller(myHandler, getActivity());
        messageController = new MessageController(myHandler, getActivity());
        LogUtil.w("hwz", "main初始化");


        // With no patient the content is replaced by the empty tip; otherwise autoRefresh triggers
        // onRefresh and the first state fetch.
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
        // The transfer button shows for a regional login (isIsquyu) or the 基层医生 role; without
        // login info its visibility is left unchanged.
        LoginBean loginInfo = SpUtil.getLoginInfo();
        if (loginInfo != null) {
            if (loginInfo.isIsquyu()) {
                btn_zhuanyuan.setVisibility(View.VISIBLE);
            } else if (userBean.getUGCode().equals("基层医生")) {
                btn_zhuanyuan.setVisibility(View.VISIBLE);
            } else {
                btn_zhuanyuan.setVisibility(View.GONE);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(HzCzState dataEvent) {
        if (Config.CuZhongSize > 0)//有卒中患者时显示主界面
        {
            if (hzListBean == null) hzListBean = SpUtil.getPatient();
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


    /**
     * The patient type comes from HZStr13 and defaults to 卒中. 胸痛 hides the score and content and
     * creates stateListFragment once; any other type changes nothing.
     */
    private void setVisibility() {
        String state_hz = "";
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())) {
            state_hz = hzListBean.getHZStr13();
        } else state_hz = "卒中";

        if (state_hz.equals("卒中")) {
            main_content.setVisibility(View.VISIBLE);
            zuixinpf.setVisibility(View.VISIBLE);
            zuixin.setVisibility(View.VISIBLE);
        } else if (state_hz.equals("胸痛")) {
            zuixinpf.setVisibility(View.GONE);
            zuixin.setVisibility(View.GONE);
            main_content.setVisibility(View.GONE);
            if (stateListFragment == null) {
                stateListFragment = StateListFragment.newInstance("胸痛");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("hwz", "main_fragment_onActivityResult");
        // Any RESULT_OK other than a scan (request code 2) refetches the current patient's state.
        // That covers the transfer screens (3, 120, 130).
        if (resultCode == Activity.RESULT_OK && requestCode != RequestCode.SCAN_QRCODE) {
            if (hzListBean != null && SpUtil.getPatient() != null) {
                CzjjMap_Application.HZID = SpUtil.getPatient().getHZID();
                patientContraller.getState(CzjjMap_Application.HZID);
            }
        } else if (requestCode == RequestCode.SCAN_QRCODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                /**
                 * 处理扫描结果（在界面上显示）
                 */
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text and 2 means decoding failed.
                if (bundle.getInt("result_type") == 1) {
                    result = bundle.getString("result_string");
                    // Text with "JJHZID" and at least two ';' parts, the first one non-empty, goes
                    // to HistoryInfo and stays in result for the handler. Other JJHZID text is
                    // dropped, and non-JJHZID text is only shown as a toast.
                    if (result.contains("JJHZID")) {
                        String[] strings = result.split(";");
                        if (strings.length > 1 && strings[0] != null && !TextUtils.isEmpty(strings[0])) {
                            HistoryInfo(result);
                        } else {
                            result = null;
                        }
                    } else {
                        ToastUtil.show(getActivity(), result, Toast.LENGTH_SHORT);
                        result = null;
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "扫描二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Status "1" counts from leaving the scene, "0" or "3" from the time after the comma in a
     * "到达现场,<time>" value, and "2" or "4" from arrival at hospital. Any other value leaves the
     * transport views as they are.
     */
    private void refreshZhuanYunState(StateBean stateBean) {
        String zhuanYunZhuangTai = stateBean.getHztbzt().getZhuanYunZhuangTai();
        LogUtil.d("hwz", "转运状态" + zhuanYunZhuangTai + "|" + stateBean.getHZ().getHZID());
        if (zhuanYunZhuangTai != null && !TextUtils.isEmpty(zhuanYunZhuangTai)) {
            if (zhuanYunZhuangTai.equals("1")) {//转运中
                tv_transport.setText("转运中");
                initTime1(stateBean.getHztbzt().getLiKaiXianChang());
            } else if (zhuanYunZhuangTai.equals("0") || zhuanYunZhuangTai.equals("3")) {//未转运
                tv_transport.setText("待转运");
                if (patientTime.getDaoDaXianChengShiJian() != null && !TextUtils.isEmpty(patientTime.getDaoDaXianChengShiJian()) && patientTime.getDaoDaXianChengShiJian().contains("到达现场")) {
                    String[] strings = patientTime.getDaoDaXianChengShiJian().split(",");
                    // Without exactly one comma, or with an empty second part, the transport timer
                    // is stopped instead of restarted.
                    if (strings.length == 2) {
                        if (strings[1] != null && !TextUtils.isEmpty(strings[1])) {
                            initTime1(strings[1]);
                        } else {
                            cm_transportTime.stop();
                        }
                    } else {
                        cm_transportTime.stop();
                    }
                }
            } else if (zhuanYunZhuangTai.equals("4") || zhuanYunZhuangTai.equals("2")) {//已到院
                tv_transport.setText("已到院");
                LogUtil.d("hwz", "已到院" + stateBean.getHztbzt().getSongDaYiYuanShiJian());
                initTime1(stateBean.getHztbzt().getSongDaYiYuanShiJian());
            }
        }
    }

    /**
     * Sends transfer state "2" for the stored patient, with the receiver taken from before the
     * first comma of the second ';' part.
     */
    private void HistoryInfo(String result) {
        String[] strings = result.split(";");
        String left_right[] = strings[1].split(",");
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (null != patient) {
            messageController.AddZhuanZhenState(patient.getHZID(), "2", userBean.getUUCode(), left_right[0]);
        }

    }

    /**
     * The onset timer and the doctor names are set for every role; roles not listed in the switch
     * get nothing more. daoyuanInfo must already be set by setdata because it is compared
     * directly.
     */
    public void RefreshHead(LoginBean.HzListBean hzListBean, PatientTime patientTime) {
        String isXinjian = hzListBean.getHZStr4();


        initTime(patientTime, hzListBean.getCuZhongLeiXing());
        jizhenName = "";
        ll_dingwei.setVisibility(View.GONE);
        ll_cuzhonghushi.setVisibility(View.GONE);
        if (patientTime.getZhiXingRenName() != null && !"".equals(patientTime.getZhiXingRenName())) {
            tv_zhixingdoctor_fy.setText(patientTime.getZhiXingRenName());
        } else {
            tv_zhixingdoctor_fy.setText("暂无");
        }
        if (patientTime.getJieZhenRenName() != null && !"".equals(patientTime.getJieZhenRenName())) {
            tv_jiezhendoctor_fy.setText(patientTime.getJieZhenRenName());
        } else {
            tv_jiezhendoctor_fy.setText("暂无");
        }
        // 卒中急救医生 also sees the location row. The 介入二线, 溶栓二线, 跟车医生 and 急救车医生 roles go through
        // initHead.
        switch (userBean.getUGCode()) {
            case "卒中急救医生":
                ll_dingwei.setVisibility(View.VISIBLE);
                initHead(hzListBean, patientTime);
                break;
            case "介入二线":
            case "溶栓二线":
            case "跟车医生":
            case "急救车医生":
                initHead(hzListBean, patientTime);
                break;
            case "卒中助理":
            case "卒中医生":
            case "急诊医生":
            case "急诊护士":
                // Patients brought by this hospital's own ambulance show "已转运" until an arrival
                // time exists and then "已到院". The timer counts from the "到达现场时间" value, and the
                // HZStr4 switch is skipped.
                if (daoyuanInfo.equals("本院急救车")) {
                    if (StringUtil.isEmpty(patientTime.getSongDaYiYuanShiJian())) {
                        tv_transport.setText("已转运");

                    } else {
                        tv_transport.setText("已到院");
                    }
                    if (patientTime.getDaoDaXianChengShiJian() != null && !TextUtils.isEmpty(patientTime.getDaoDaXianChengShiJian()) && patientTime.getDaoDaXianChengShiJian().contains("到达现场时间")) {
                        String[] strings = patientTime.getDaoDaXianChengShiJian().split(",");
                        if (strings.length == 2) {
                            if (strings[1] != null && !TextUtils.isEmpty(strings[1])) {
                                initTime1(strings[1]);
                            }
                        }
                    }
                    return;
                }
                // "0"/"1" force the arrived display, while "2"/"3" leave it to initState.
                switch (isXinjian != null ? isXinjian : "") {
                    case "0":
                    case "1":
                        tv_transport.setText("已到院");
                        initTime1(patientTime.getSongDaYiYuanShiJian());

                        txt_jjc_daodaxianchang.setVisibility(View.GONE);
                        cm_transportTime.setVisibility(View.VISIBLE);

                        initState(patientTime, isXinjian);
                        break;

                    case "2":
                        initState(patientTime, isXinjian);
                        break;
                    case "3":
                        initState(patientTime, isXinjian);
                        break;

                }
                break;
            // 卒中护士 shows the location and nurse rows, then falls through to the triage roles'
            // handling.
            case "卒中护士":
                ll_dingwei.setVisibility(View.VISIBLE);
                ll_cuzhonghushi.setVisibility(View.VISIBLE);
                // 继续按下面的身份处理
            case "分诊护士":
            case "基层医生":
            case "急诊一线":
            case "急诊分诊":
                // HZStr4 values other than 0 to 3, and null, change nothing here.
                switch (isXinjian != null ? isXinjian : "") {
                    case "0":
                    case "1":
                        tv_transport.setText("已到院");
                        initTime1(patientTime.getSongDaYiYuanShiJian());

                        txt_jjc_daodaxianchang.setVisibility(View.GONE);
                        cm_transportTime.setVisibility(View.VISIBLE);

                        initState(patientTime, isXinjian);


                        break;
                    case "2":
                        initState(patientTime, isXinjian);
                        break;
                    case "3":
                        initState(patientTime, isXinjian);
                        break;

                }
                break;

        }
    }

    /**
     * Both branches make the same request; an empty HZState skips it. A stored patient is
     * required.
     */
    public void refreshState() {
        LoginBean.HzListBean patient = SpUtil.getPatient();
        String hzState = patient.getHZState();
        if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
            patientContraller.getState(patient.getHZID());
        } else if (!StringUtil.isEmpty(hzState)) {
            patientContraller.getState(patient.getHZID());
        }
    }

    /**
     * HZStr4 "0" or "1" removes the scan button, shows the tabs and the arrived display; "2" or
     * "3" leave everything to initState; empty or other values do nothing.
     */
    public void initHead(LoginBean.HzListBean hzListBean, PatientTime patientTime) {
        String isXinjian = hzListBean.getHZStr4();
        if (isXinjian != null && !TextUtils.isEmpty(isXinjian)) {
            switch (isXinjian) {
                case "1":
                case "0":
                    btn_jiaojie.setVisibility(View.GONE);
                    ll_tab.setVisibility(View.VISIBLE);
                    main_viewpager.setVisibility(View.VISIBLE);
                    tv_transport.setText("已到院");
                    initTime1(patientTime.getSongDaYiYuanShiJian());

                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);

                    initState(patientTime, isXinjian);
                    break;
                case "2":
                    initState(patientTime, isXinjian);
                    break;
                case "3":
                    initState(patientTime, isXinjian);
                    break;
            }
        }
    }

    /**
     * Status "0" only acts when HZStr4 is non-empty. In-hospital roles then get the scan button
     * instead of the tabs when HZStr4 is "3", 急救车医生 sees the arrived display, and everyone else
     * sees "预计到达" with "暂无". Status "1" shows the scan button to in-hospital roles and an ETA to
     * everyone. "2" is arrival, "3" shows an ETA without touching the tabs, and a null or empty
     * status shows arrival with the tabs.
     */
    public void initState(PatientTime patientTime, String isXinjian) {
        String zhuanYunZhuangTai = patientTime.getZhuanYunZhuangTai();
        if (zhuanYunZhuangTai != null && !"".equals(zhuanYunZhuangTai)) {
            switch (zhuanYunZhuangTai) {
                case "0":
                    if (isXinjian != null && !TextUtils.isEmpty(isXinjian)) {
                        // The same twelve in-hospital roles are checked for statuses 0, 1 and 2
                        // and again for the transferred badge below.
                        if (userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理") || userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士") || userBean.getUGCode().equals("基层医生") || userBean.getUGCode().equals("卒中急救医生")) {
                            if (isXinjian.equals("3")) {
                                btn_jiaojie.setVisibility(View.VISIBLE);
                                btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null)) {
                                            return;
                                        }
                                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                        startActivityForResult(intent, RequestCode.SCAN_QRCODE);
                                    }
                                });
                                ll_tab.setVisibility(View.GONE);
                                main_viewpager.setVisibility(View.GONE);
                            } else {
                                btn_jiaojie.setVisibility(View.GONE);
                                ll_tab.setVisibility(View.VISIBLE);
                                main_viewpager.setVisibility(View.VISIBLE);
                            }

                        } else if (userBean.getUGCode().equals("急救车医生")) {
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
                case "1":
                    if (userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理") || userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士") || userBean.getUGCode().equals("基层医生") || userBean.getUGCode().equals("卒中急救医生")) {
                        ll_tab.setVisibility(View.GONE);
                        main_viewpager.setVisibility(View.GONE);
                        btn_jiaojie.setVisibility(View.VISIBLE);
                        btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null)) {
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                startActivityForResult(intent, RequestCode.SCAN_QRCODE);
                            }
                        });
                    }

                    tv_transport.setText("预计到达");
                    String yuJiDaoDaShiJian = "";

                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuJiDaoDaShiJian = patientTime.getYuJiDaoDaShiJian();
                    } else {
                        yuJiDaoDaShiJian = "";
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    // A missing ETA shows "暂无时间"; otherwise TimeFormatUtils.StringTimeForMat4
                    // formats it for display.
                    if (yuJiDaoDaShiJian.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian));
                    }

                    break;
                case "2":
                    if (userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理") || userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士") || userBean.getUGCode().equals("基层医生") || userBean.getUGCode().equals("卒中急救医生")) {
                        ll_tab.setVisibility(View.VISIBLE);
                        main_viewpager.setVisibility(View.VISIBLE);
                        btn_jiaojie.setVisibility(View.GONE);
                    }

                    tv_transport.setText("已到院");
                    initTime1(patientTime.getSongDaYiYuanShiJian());

                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);


                    break;
                case "3":
                    tv_transport.setText("预计到达");
                    String yuJiDaoDaShiJian1 = "";

                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuJiDaoDaShiJian1 = patientTime.getYuJiDaoDaShiJian();
                    } else {
                        yuJiDaoDaShiJian1 = "";
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    if (yuJiDaoDaShiJian1.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian1));
                    }
                    break;
            }
        } else {
            tv_transport.setText("已到院");
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            ll_tab.setVisibility(View.VISIBLE);
            main_viewpager.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
        }
        //院内身份根据是否已转院显示转院图标
        if (userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理") || userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士") || userBean.getUGCode().equals("基层医生") || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("卒中急救医生")) {
            // Runs for every status value, including those not matched above.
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


    /**
     * Onset text has 'T' and '/' replaced so that ISO-style or slash dates fit "yyyy-MM-dd
     * HH:mm:ss"; an unparsable value returns and leaves the timer as it was. Example: onset 90
     * minutes ago gives shijiancha 5,400,000 ms, so the base is elapsedRealtime minus that and the
     * chronometer reads 1:30:00.
     */
    public void initTime(PatientTime patientTime, String CuZhongLeiXing) {
        if (patientTime.getFaBingShiJian() != null && !"".equals(patientTime.getFaBingShiJian())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            try {
                d1 = sdf.parse(patientTime.getFaBingShiJian().replace("T", " ").replace("/", "-"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d1 == null) {
                long currentTimeMillis = System.currentTimeMillis();
                return;
            }
            String jishiqiStr = d1.getTime() + "";
            if (jishiqiStr == null || jishiqiStr.equals("") || jishiqiStr.equals("null") || jishiqiStr.equals("0")) {
                long time = System.currentTimeMillis();
                jishiqiStr = time + "";
            }
            String state_hz = "";
            if (!TextUtils.isEmpty(hzListBean.getHZStr13())) {
                state_hz = hzListBean.getHZStr13();
            } else state_hz = "卒中";
            // Stroke patients get "(醒后)" for 醒后卒中, and other patient types get "(不明确)" for 不明确.
            if (state_hz.equals("卒中")) {
                if ("醒后卒中".equals(CuZhongLeiXing)) {
                    tv_morbidity.setText("已发病(醒后)");
                } else {
                    tv_morbidity.setText("已发病");
                }
            } else {
                if ("不明确".equals(CuZhongLeiXing)) {
                    tv_morbidity.setText("已发病(不明确)");
                } else {
                    tv_morbidity.setText("已发病");
                }
            }
            if (SpUtil.getPatient() != null) {
                // Once the stored patient has a non-empty state other than "0", the timer is
                // frozen at the outcome time minus the onset, and stays untouched when there is no
                // outcome time. An empty state falls to the running branch.
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState()) && !SpUtil.getPatient().getHZState().equals("0")) {
                    String zhuanGuiShiJian = patientTime.getZhuanGuiShiJian();
                    if (zhuanGuiShiJian != null && !TextUtils.isEmpty(zhuanGuiShiJian)) {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date d2 = null;
                        try {
                            d2 = sdf1.parse(zhuanGuiShiJian);
                            long shijiancha = d2.getTime() - Long.parseLong(jishiqiStr);
                            long baseTime = SystemClock.elapsedRealtime();
                            // A future onset or an outcome time before onset gives a negative
                            // difference, so the timer is pinned at zero.
                            if (shijiancha > 0) {
                                cm_morbidityTime.setBase(baseTime - shijiancha);
                            } else {
                                cm_morbidityTime.setBase(baseTime);
                            }
                            cm_morbidityTime.stop();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    long shijiancha = new Date().getTime() - Long.parseLong(jishiqiStr);
                    long baseTime = SystemClock.elapsedRealtime();
                    if (shijiancha > 0) {
                        cm_morbidityTime.setBase(baseTime - shijiancha);
                    } else {
                        cm_morbidityTime.setBase(baseTime);
                    }
                    cm_morbidityTime.start();
                }
            }
        } else {
            // Without an onset time the timer is reset, stopped and shows "暂无时间"; the label then
            // only checks for 醒后卒中.
            long currentTimeMillis = System.currentTimeMillis();
            cm_morbidityTime.setBase(SystemClock.elapsedRealtime());
            cm_morbidityTime.stop();
            cm_morbidityTime.setText("暂无时间");
            if ("醒后卒中".equals(CuZhongLeiXing)) {
                tv_morbidity.setText("已发病(醒后)");
            } else {
                tv_morbidity.setText("已发病");
            }
        }
    }

    /**
     * Works like initTime on the transport timer, but the outcome time comes from the patientTime
     * field set in setdata, not from a parameter.
     */
    public void initTime1(String data) {
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (data != null && !"".equals(data)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            try {
                d1 = sdf.parse(data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d1 == null) {
                long currentTimeMillis = System.currentTimeMillis();

                return;
            }
            String jishiqiStr = d1.getTime() + "";
            if (jishiqiStr == null || jishiqiStr.equals("") || jishiqiStr.equals("null") || jishiqiStr.equals("0")) {
                long time = System.currentTimeMillis();
                jishiqiStr = time + "";
            }
            if (patient != null) {
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState()) && !SpUtil.getPatient().getHZState().equals("0")) {
                    String zhuanGuiShiJian = patientTime.getZhuanGuiShiJian();
                    if (zhuanGuiShiJian != null && !TextUtils.isEmpty(zhuanGuiShiJian)) {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date d2 = null;
                        try {
                            d2 = sdf1.parse(zhuanGuiShiJian);
                            long shijiancha = d2.getTime() - Long.parseLong(jishiqiStr);
                            long baseTime = SystemClock.elapsedRealtime();
                            if (shijiancha > 0) {
                                cm_transportTime.setBase(baseTime - shijiancha);
                            } else {
                                cm_transportTime.setBase(baseTime);
                            }
                            cm_transportTime.stop();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LogUtil.d("hwz", "jishiqiStr" + jishiqiStr);
                    long shijiancha = System.currentTimeMillis() - Long.parseLong(jishiqiStr);
                    long baseTime = SystemClock.elapsedRealtime();
                    if (shijiancha > 0) {
                        cm_transportTime.setBase(baseTime - shijiancha);
                    } else {
                        cm_transportTime.setBase(baseTime);
                    }
                    cm_transportTime.start();
                }
            }
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            cm_transportTime.setBase(SystemClock.elapsedRealtime());
            cm_transportTime.setText("暂无时间");
            cm_transportTime.stop();

        }
        // With a stored patient this step can only turn iv_yizhuangui on; hiding it for states 0,
        // 2 and 5 is left to setdata.
        if (patient != null) {
            if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState()) && (!SpUtil.getPatient().getHZState().equals("0") && !SpUtil.getPatient().getHZState().equals("2") && !SpUtil.getPatient().getHZState().equals("5"))) {
                iv_yizhuangui.setVisibility(View.VISIBLE);
            }
        } else {
            iv_yizhuangui.setVisibility(View.GONE);
        }

        if (patient != null) {
            if (!StringUtil.isEmpty(patient.getHZState()) && (patient.getHZState().equals("2") || patient.getHZState().equals("5"))) {
                iv_yibohui.setVisibility(View.VISIBLE);
            } else {
                iv_yibohui.setVisibility(View.GONE);
            }
        } else {
            iv_yibohui.setVisibility(View.GONE);
        }
    }

    /**
     * The id is compared as a string with the stored patient's id. On a match the header is
     * refreshed and any registered time-collection and timeline fragments reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationEvent(SynchronizationEvent event) {
        if (event == null) return;
        if (event.getHzid() == null) return;
        String hzid = event.getHzid();
        if (SpUtil.getPatient() == null) return;
        if (hzid.equals(String.valueOf(SpUtil.getPatient().getHZID()))) {
            refreshLayout.autoRefresh();
            if (CzjjMap_Application.timeCaiJiFragment != null) {
                CzjjMap_Application.timeCaiJiFragment.getTimeData();
            }
            if (CzjjMap_Application.timeLineFragment != null) {
                CzjjMap_Application.timeLineFragment.getTimeLine();
            }
        }
    }

    /**
     * Events with userdata 0 are ignored; otherwise the stored label is looked up under the
     * decimal text of the value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLocationEvent(ShowLocationEvent event) {
        if (event == null) return;
        if (event.getUserdata() == 0) return;
        String s = String.valueOf(event.getUserdata());//参数
        String string = SPUtils.getInstance().getString(s);
    }

    /**
     * Pending handler messages are removed so no controller result reaches this fragment after
     * destruction. The receiver is unregistered from the activity it was registered on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }
    }

    /**
     * The update is posted to the UI thread, so the listener's caller may run on any thread.
     */
    @Override
    public void onLocationChanged(final String location) {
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
        LogUtil.d("zxq", this.getClass().getSimpleName() + " onResume");
    }

    /**
     * NewScreenFragment's callbacks are accepted and ignored here.
     */
    @Override
    public void refreshInfo() {

    }

    @Override
    public void refreshTag(String i) {

    }

    /**
     * REFRESH_PAITENT_ZG refetches, passing the "showDialog" extra when extras exist.
     * REFRESH_PAITENT_CREATE loads hospital coordinates for 急救车医生. LZ_DOCTOR sets the doctor
     * names, and REFRESH_PAITENT_STATE refreshes when its hzid matches the stored patient.
     */
    class RefreshStateListReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("hwz", "mainfragment收到广播" + intent.getAction());
            hzListBean = SpUtil.getPatient();
            if (intent.getAction() != null) {
                if (intent.getAction().equals("REFRESH_PAITENT_ZG")) {
                    if (hzListBean != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            patientContraller.getState(hzListBean.getHZID(), extras.getBoolean("showDialog"));
                        } else {
                            patientContraller.getState(hzListBean.getHZID());
                        }
                    }
                    LogUtil.d("hwz", "获取状态成功" + "REFRESH_PAITENT_ZG");
                } else if (intent.getAction().equals("REFRESH_PAITENT_CREATE")) {
                    if (userBean.getUGCode().equals("急救车医生")) {
                        patientContraller.getHospitalLatAndLng(userBean.getUUCode());//获取医院经纬度
                    }
                } else if (intent.getAction().equals("LZ_DOCTOR")) {
                    if (intent.getAction() == null || intent.getAction().isEmpty()) return;
                    String string = intent.getStringExtra("uName");
                    // uName becomes the executing doctor, and also the receiving doctor through
                    // node 214 when that field still reads "暂无" or is empty.
                    if (string != null && !string.isEmpty()) {
                        tv_zhixingdoctor_fy.setText(string);
                    }
                    if (hzListBean == null) return;
                    if (tv_jiezhendoctor_fy.getText().toString().trim().equals("暂无") || TextUtils.isEmpty(tv_jiezhendoctor_fy.getText().toString().trim())) {
                        jizhenName = string;
                        JieDian jieDian = new JieDian();
                        jieDian.setHZID(SpUtil.getPatient().getHZID());
                        jieDian.setJDCode("214");
                        jieDian.setJDStr1(userBean.getUGCode());
                        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                        String log = JSON.toJSONString(jieDian);
                        patientContraller.addJieDian(log);
                    }
                    // A non-empty uNickname is sent to the server as the patient's doctor.
                    if (intent.getStringExtra("uNickname") != null && !intent.getStringExtra("uNickname").isEmpty()) {
                        patientContraller.PutDoctor(hzListBean.getHZID() + "", intent.getStringExtra("uNickname"));
                    }
                } else if (intent.getAction().equals("REFRESH_PAITENT_STATE")) {
                    LogUtil.w("实时同步", "收到消息处理");
                    String hzid = intent.getStringExtra("hzid");
                    if (SpUtil.getPatient() == null) return;
                    if (TextUtils.isEmpty(hzid)) return;
                    if (hzid.equals("" + SpUtil.getPatient().getHZID())) {
                        refreshLayout.autoRefresh();
                        if (CzjjMap_Application.timeCaiJiFragment != null) {
                            CzjjMap_Application.timeCaiJiFragment.getTimeData();
                        }
                        if (CzjjMap_Application.timeLineFragment != null) {
                            CzjjMap_Application.timeLineFragment.getTimeLine();
                        }
                    }
                } else if (userBean.getUGCode().equals("急诊一线")) {

                }
            }
        }
    }

    /**
     * The adapter is built from tab_titles as it stands here, so the popup lists the tabs chosen
     * in onCreateView. A click moves the pager without animation and relabels the button.
     */
    private ListPopupWindow initializeListPopupMenu(View v) {
        popupItemLayout = R.layout.tab_popup_item;//弹窗每一个条目的布局
        ListPopupWindow listPopupWindow = new ListPopupWindow(getContext(), null);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), popupItemLayout, tab_titles);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setListSelector(getResources().getDrawable(R.drawable.select_tab));
        listPopupWindow.setAnchorView(v);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                main_viewpager.setCurrentItem(position, false);
                btn_tab_select.setText(adapter.getItem(position).toString());
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setModal(true);
        return listPopupWindow;
    }

    /**
     * Does nothing when charging is hidden or the role is not one of the mapped ones. A mapped
     * title that is not among the tabs gives 0 from getTabPosition, so the first tab is selected.
     */
    private void selectTabByUGCode() {

        //隐藏收费时不处理
        if ("true".equals(SpUtil.getShoufei())) {
            LogUtil.d("zxq", "shoufei return");
            return;
        }

        String ugCode = userBean.getUGCode();
        LogUtil.d("zxq", "ugCode:" + ugCode);
        if (TextUtils.isEmpty(ugCode)) {
            LogUtil.e("zxq", "selectTabByUGCode ugCode is empty");
            return;
        }

        int pos = 0;

        if (ugCode.equals("急诊一线")) {
            pos = getTabPosition("检诊");
        } else if (ugCode.equals("溶栓二线")) {
            pos = getTabPosition("治疗");
        } else if (ugCode.equals("介入二线")) {
            pos = getTabPosition("治疗");
        } else if (ugCode.equals("急诊分诊") || ugCode.equals("分诊护士")) {
            pos = getTabPosition("分诊");

        } else {
            return;
        }

        if (pos < 0) {
            return;
        }

        switchTab(pos);
    }

    /**
     * The views are null before findviewbyId, so the call is ignored then.
     */
    private void switchTab(int pos) {
        if (main_viewpager == null || btn_tab_select == null) {
            return;
        }
        main_viewpager.setCurrentItem(pos, false);
        btn_tab_select.setText(tab_titles[pos]);

    }

    /**
     * @param name 标签名
     * @return 标签下标，找不到时返回0，没有标签时返回-1
     */
    private int getTabPosition(String name) {

        // Example: with {"分诊","检诊","治疗","转归"}, "治疗" gives 2 and "新冠排查" gives 0.
        if (tab_titles == null || tab_titles.length == 0) {
            LogUtil.e("zxq", "tab_titles is null or size is 0");
            return -1;
        }
        int pos = 0;
        if (TextUtils.isEmpty(name)) {
            pos = 0;
            LogUtil.e("zxq", "tabName is empty");
            return pos;
        } else {
            //获取对应的数组下标
            for (int i = 0; i < tab_titles.length; i++) {
                if (name.equals(tab_titles[i])) {
                    pos = i;
                    break;
                }
            }
        }

        LogUtil.d("zxq", "getTabPosition tabName: " + name + "; position:" + pos);
        return pos;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchTabMessage(SwitchTabEvent event) {
        if (event == null || TextUtils.isEmpty(event.getTabName()) || isDetached() || getActivity() == null) {
            return;
        }

        // For "治疗" the pager first jumps straight to index 2, posts JieRuEvent(true) and refetches
        // the stored patient. getTabPosition then moves to the real index; with five tabs index 2
        // is "检诊", so it ends on 3.
        if (event.getTabName().equals("治疗")) {
            main_viewpager.setCurrentItem(2, false);
            btn_tab_select.setText("治疗");
            EventBus.getDefault().post(new JieRuEvent(true));
            CzjjMap_Application.HZID = SpUtil.getPatient().getHZID();
            patientContraller.getState(CzjjMap_Application.HZID);
        }
        int pos = getTabPosition(event.getTabName());
        if (pos < 0) {
            return;
        }
        switchTab(pos);
    }

    /**
     * The prompt only appears when the config HCName is 卒中 with HCStr2 "keyan", the patient's
     * BanBenBiaoShi is "keyan", HZStr49 is not "zhihuicuzhong" and HZStr4 is not "2".
     */
    private void dialogIskeyan() {
        // 科研版本提示框
        boolean cuzhong_hcname = stateBean.getCuZhongPeiZhi() != null &&
                !TextUtils.isEmpty(stateBean.getCuZhongPeiZhi().getHCName()) &&
                stateBean.getCuZhongPeiZhi().getHCName().equals("卒中") &&
                !TextUtils.isEmpty(stateBean.getCuZhongPeiZhi().getHCStr2()) &&
                stateBean.getCuZhongPeiZhi().getHCStr2().equals("keyan");
        boolean banben_biaoshi = !TextUtils.isEmpty(hzListBean.getBanBenBiaoShi()) && hzListBean.getBanBenBiaoShi().equals("keyan");
        boolean hz_str49 = !TextUtils.isEmpty(hzListBean.getHZStr49()) && hzListBean.getHZStr49().equals("zhihuicuzhong");
        boolean hz_str4_2 = !TextUtils.isEmpty(hzListBean.getHZStr4()) && hzListBean.getHZStr4().equals("2");
        boolean isKeyan = false;
        if (cuzhong_hcname && banben_biaoshi && !hz_str49 && !hz_str4_2) {
            isKeyan = true;
        }
        if (isKeyan) {
            dialogIskeyanPrompt();
        }
    }

    private void dialogIskeyanPrompt() {
        if (getActivity() == null || isDetached() || getActivity() == null) {
            return;
        }
        // A prompt that is already showing blocks a second one, since each state success calls
        // this.
        if (dialog_iskeyan != null && dialog_iskeyan.isShowing()) {
            return;
        }

        dialog_iskeyan = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_iskeyan_prompt, false).show();

        View view = dialog_iskeyan.getCustomView();

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        ImageView img_back = (ImageView) view.findViewById(R.id.img_back);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);

        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_title.setText("提示");
        tv_content.setText(getString(R.string.dialog_title_content_iskeyan_prompt));
        tv_confirm.setText("打开");
        tv_cancel.setText("下载");

        // The open button launches the installed app by package name and shows a toast when no
        // launch intent exists; the download button opens the package download link with
        // ACTION_VIEW.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_iskeyan.dismiss();
                String packageName = "com.dormera.emr.lstd_public"; // 应用包名
                // 创建 Intent
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    // 启动应用
                    getActivity().startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "应用未安装，点击下载按钮安装", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_iskeyan.dismiss();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://downloads.example/upload/app_zhihuicuzhong.apk"));
                getActivity().startActivity(intent);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_iskeyan.dismiss();
            }
        });
    }

}
