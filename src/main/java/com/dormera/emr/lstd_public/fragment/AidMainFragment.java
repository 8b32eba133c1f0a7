/*
 * Shows the bound patient's task progress and keeps an MQTT link open for the signed-in user.
 * getinitView registers EventBus and a broadcast receiver, then either shows the empty placeholder
 * or builds the adapter and asks a PatientContraller for the patient's state, whose reply comes
 * back through MyHandler into refreshState. refreshState fills the header, starts the two
 * chronometers, colours the level label, reads the score entries and rebuilds progressList, which
 * the adapter shares by reference. getData then reuses a stored Paho connection or builds a new
 * one, and the receiver reconnects or subscribes when connection broadcasts arrive. Everything
 * registered in getinitView is released in onDestroyView, and the bound patient id, task counts
 * and patient record persist in SpUtil between screens.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.LTKTimeLineActivity;
import com.dormera.emr.lstd_public.adapter.LTKProgressAdapter;
import com.dormera.emr.lstd_public.adapter.TaskListAdapter;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.MessageEvent;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ProgressBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.VisitController;
import com.dormera.emr.lstd_public.paho.ActionListener;
import com.dormera.emr.lstd_public.paho.ConnectSuccess;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.MqttCallbackHandler;
import com.dormera.emr.lstd_public.paho.MqttTraceCallback;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.paho.model.ConnectionModel;
import com.dormera.emr.lstd_public.paho.model.Subscription;
import com.dormera.emr.lstd_public.service.RefreshDistanceEvent;
import com.dormera.emr.lstd_public.service.RefreshDoctorEvent;
import com.dormera.emr.lstd_public.service.RefreshLocationEvent;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.MqttUtils;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 主界面
 */
public class AidMainFragment extends Fragment implements View.OnClickListener  {
    /**
     * Created only in initViews, so it stays null while no patient is bound; onResume and
     * refreshState depend on initViews having run.
     */
    private LTKProgressAdapter adapter;
    /**
     * One ProgressBean per task item, held by reference inside the adapter; it is always cleared
     * and refilled in place so the adapter sees the new contents after notifyDataSetChanged.
     */
    private List<ProgressBean> progressList = new ArrayList<>();
    private List<LoginBean.HzListBean> HzList = new ArrayList<>();
    private PatientContraller patientContraller;
    private VisitController visitController;
    /**
     * Taken from the login info in getinitView; onDataSynEvent scans it to turn a location code
     * into department text and a JDCODE.
     */
    private List<LoginBean.SbydqListBean> sbydqList;

    private List<String> msgList;//电子签到的名字
    /**
     * Filled by the DOCTOR_SUCCESS message; msgList and headerUrlList are built from it index by
     * index, so position i of each refers to the same person.
     */
    private List<DoctorBean.UserListBean> userList;
    private List<String> headerUrlList;//电子签到的头像

    private PopupWindow popupWindow;
    private ViewGroup popupWindow_view;
    private TextView tv_docname;
    private TextView tv_doctorname;
    private TextView textView2;
    private Button btn_quxiao;
    private Button btn_sure;
    private TaskListAdapter arrayAdapter;
    private String[] names;
    private String selectDoctor;
    private String selectHeaderUrl;
    private Spinner spiner;

    private Unbinder mUnbinder;

    /**
     * The controller used for every getLTKStates request; it is created in InitDatas, so
     * onActivityResult and onHiddenChanged need a bound patient to have been loaded first.
     */
    private PatientContraller getStateController;
    private LoginBean.HzListBean hzListBean;
    private LoginBean loginBean;
    /**
     * Copy of the module list from the latest state reply; its last module holds the score entries
     * and is left out of the progress count.
     */
    private ArrayList<LTKTaskBean.NewLTKMoKuaiBean> hzStateList;
    private DoctorBean sbwdList;
    private LoginBean.UserBean userBean;
    private MessageController messageController;
    private String doctorname;
    private String illness_level;
    /**
     * This and the score id/info fields below are reset to "" at the start of each refreshState
     * and then filled per entry from the Str2 tag of each score record, so nothing from the
     * previous patient survives a refresh.
     */
    private String pingFenInfo;
    private String pfid;

    private String nihssInfo;
    private String nihssId;

    private String after_nihssId;
    private String after_nihssInfo;

    private String fjId;
    private String fjInfo;
    private String fast_result;
    private String type;

    private String rsddsj;
    private String jrddsj;

    private String rs_nihssId_after;
    private String rs_nihssInfo_after;

    private String rs_nihssId_before;
    private String rs_nihssInfo_before;

    private String jr_nihssId_after;
    private String jr_nihssInfo_after;

    private String jr_nihssId_before;
    private String jr_nihssInfo_before;
    private String uNickName;
    private String UUCode;
    /**
     * Starts as an empty Bundle so subscription's getString calls fall back to "" when the host
     * activity's intent has no "bundle"; getData replaces it when one exists.
     */
    private Bundle xiaoxi = new Bundle();
    private String userType;
    /**
     * The Paho connection shared by the receiver, connect and subscription; it is set either by
     * the reuse branch of populateConnectionList or by persistAndConnect, and stays null until one
     * of them runs.
     */
    private Connection connection;
    private ArrayList<Subscription> subscriptions;
    private Map<String, Connection> connections;
    /**
     * Built during field initialisation, so it binds to the Looper of the thread that constructs
     * the fragment; the controllers post their replies to it and onDestroyView drops anything
     * still queued.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Created in populateConnectionList from the keys of the stored connections; persistAndConnect
     * appends to it, so populateConnectionList must run before persistAndConnect.
     */
    private ArrayList<String> connectionMap;
    private String clientHandle1;
    /**
     * saveConnection builds and connects a new model only while this is true.
     */
    private boolean newConnection = true;
    private ConnectionModel formModel;
    /**
     * length, AB and random together produce the random prefix of a client handle: length
     * characters, each drawn uniformly from the characters of AB.
     */
    private static final int length = 8;
    private static final String AB = "0123456789ABCDEFGHIJK";
    private static final Random random = new Random();
    private StringBuilder sb;
    /**
     * Applied in saveConnection after the uuCode/name will topic, so it is the will topic that
     * ends up in the model; optionsFromModel sets a will only when the message is non-empty as
     * well.
     */
    private String lwtTopic = "/danwei.aa";
    /**
     * Registered on each connection created by persistAndConnect to receive its property changes.
     */
    private final AidMainFragment.ChangeListener changeListener = new AidMainFragment.ChangeListener();
    private static final int REQUEST_CODE_PERMISSION_MULTI = 101;
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * These views are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.ltk_recyclerView)
    RecyclerView ltk_recyclerView;

    @BindView(R.id.levelText)
    TextView levelText;
    @BindView(R.id.positionImage)
    ImageView positionImage;
    /**
     * Driven by initTime1 from the hospital-arrival time of the state reply.
     */
    @BindView(R.id.transportTime)
    Chronometer cm_transportTime;
    /**
     * Driven by initTime from the onset time of the state reply.
     */
    @BindView(R.id.morbidityTime)
    Chronometer cm_morbidityTime;
    @BindView(R.id.patientName)
    TextView patientName;
    @BindView(R.id.patientInfo)
    TextView patientInfo;
    @BindView(R.id.admissionId)
    TextView admissionId;
    @BindView(R.id.departmentText)
    TextView departmentText;
    @BindView(R.id.noPatientLayout)
    LinearLayout noPatientLayout;//没有 病人时候显示
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.tv_jiezhenren)
    TextView tv_jiezhenren;//接诊人
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;//完成
    @BindView(R.id.iv_jiezhendoctor)
    ImageView iv_jiezhendoctor;//接诊头像

    @BindView(R.id.tv_zhixingren)
    TextView tv_zhixingren;//执行人
    @BindView(R.id.iv_zhixingdoctor)
    ImageView iv_zhixingdoctor;//执行头像

    /**
     * Shows ZuiXinPingFen from the state reply, while tv_first_pf shows the Str1 of the "before"
     * score entry.
     */
    @BindView(R.id.tv_current_pf)
    TextView tv_current_pf;
    @BindView(R.id.tv_first_pf)
    TextView tv_first_pf;

    /**
     * Registered with the host activity in getinitView and unregistered from it in onDestroyView.
     */
    private HuanZheReciver huanZheReciver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied against the container.
        View view = inflater.inflate(R.layout.activity_ltkmains, null);
        // Binding must happen before getinitView, which immediately uses rl_head and
        // noPatientLayout.
        mUnbinder = ButterKnife.bind(this, view);
        getinitView();
        return view;
    }
    /**
     * Registers EventBus and the receiver, then branches on whether a patient id is stored, and
     * finally starts the MQTT setup through getData whether or not a patient is bound.
     */
    public   void getinitView(){
        // Runs on each onCreateView, which stays balanced only because onDestroyView unregisters
        // each time the view is torn down.
        EventBus.getDefault().register(this);
        userBean = SpUtil.getUserInfo();
        LoginBean loginInfo = SpUtil.getLoginInfo();
        rl_head.setOnClickListener(this);
        // Requires stored login info; a null result from SpUtil.getLoginInfo would throw here.
        sbydqList = loginInfo.getSbydqList();
        huanZheReciver = new HuanZheReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LTK_BANGDING");
        intentFilter.addAction("connect_success");
        intentFilter.addAction("dingyue_error");
        intentFilter.addAction("lianjie_error");
        intentFilter.addAction("connection_lost");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_NOT_EXPORTED keeps other apps from sending these actions, while the
        // connectivity broadcast from the system is still delivered.
        ContextCompat.registerReceiver(getActivity(), huanZheReciver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        String hzid = SpUtil.getLTKHzid();
        // A null or empty id means no patient is bound: the stored patient is removed from "czMap"
        // and the placeholder is shown, leaving adapter and controllers unset.
        if (hzid == null || hzid.equals("")) {
            SPUtils.getInstance("czMap").remove("patient");
            noPatientLayout.setVisibility(View.VISIBLE);
        } else {
            noPatientLayout.setVisibility(View.GONE);
            // initViews must come before InitDatas, because the state reply that InitDatas
            // requests ends in refreshState calling adapter.notifyDataSetChanged.
            initViews();
            InitDatas();
        }

        getData();
    }


    @Override
    public void onDestroyView() {
        // Teardown mirrors getinitView: the receiver and EventBus registration are released, OkGo
        // requests tagged "getState" are cancelled, and queued handler messages are dropped so no
        // late reply reaches views that are being unbound.
        super.onDestroyView();
        if (huanZheReciver != null) {
            getActivity().unregisterReceiver(huanZheReciver);
        }
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag("getState");
        myHandler.removeCallbacksAndMessages(null);
    }

    // 按位置编号显示对应的科室
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RefreshLocationEvent refreshLocationEvent) {
        // Matches the event's location against each entry's ZiDingYiBianHao; the first match sets
        // the department text and the global JDCODE, and no match or an empty location leaves both
        // unchanged. For example, location "03" with an entry whose code is "03" shows that
        // entry's SBYDQStr1.
        String results = refreshLocationEvent.getLocation();
        if (null != results && !TextUtils.isEmpty(results)) {
            for (int i = 0; i < sbydqList.size(); i++) {
                if (results.equals(sbydqList.get(i).getZiDingYiBianHao())) {
                    departmentText.setText(sbydqList.get(i).getSBYDQStr1());
                    CzjjMap_Application.JDCODE = sbydqList.get(i).getJDCode();
                    break;
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent2(RefreshDoctorEvent refreshLocationEvent) {
        LoginBean.UserBean operateDoctor = SpUtil.getOperateDoctor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent1(RefreshDistanceEvent refreshDistanceEvent) {
    }
    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the strip from the counts that refreshState saved, so returning to the screen
        // needs no new request; a stored state of -1 or an adapter that is still null skips the
        // rebuild.
        int ltk_state = SpUtil.getLTKState();
        int ltk_count = SpUtil.getLTKCount();
        if (ltk_state != -1 && adapter != null){
            progressList.clear();
            // Items 1..count are created and the first ltk_state of them are flagged 1. With state
            // 3 and count 5 the flags are 1,1,1,0,0 and the label reads "3/5".
            for (int i = 1;i<ltk_count+1;i++){
                if (i<ltk_state+1){
                    ProgressBean progressBean = new ProgressBean(i,1);
                    progressList.add(progressBean);
                }else {
                    ProgressBean progressBean = new ProgressBean(i,0);
                    progressList.add(progressBean);
                }
            }
            tv_wancheng.setText(""+ltk_state+"/"+ltk_count);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 with RESULT_OK asks for fresh state for the stored id; Integer.parseInt
        // requires that id to be numeric. The immediate notify only redraws the old list; the new
        // one arrives later through refreshState.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String id = SpUtil.getLTKHzid();
            getStateController.getLTKStates(Integer.parseInt(id));
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1) {
            SpUtil.saveLTKHzid("");
            SPUtils.getInstance("czMap").remove("patient");

            LoginBean.UserBean operateDoctor = SpUtil.getOperateDoctor();
            if (operateDoctor != null) {
                SPUtils.getInstance("czMap").remove("operateDoctor");
            }
            noPatientLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call creates a fresh adapter over the same progressList with a horizontal layout, and
     * the bind broadcast calls it again for each new patient.
     */
    private void initViews() {
        adapter = new LTKProgressAdapter(progressList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ltk_recyclerView.setLayoutManager(manager);
        ltk_recyclerView.setAdapter(adapter);

    }


    /**
     * Creates two controllers that both reply to myHandler, requests state for the stored id
     * (parseInt needs a numeric id), and appends twenty placeholder items numbered 1..20 with
     * state 0 that stand until refreshState replaces the list.
     */
    private void InitDatas() {
        patientContraller = new PatientContraller(myHandler, getActivity());
        getStateController = new PatientContraller(myHandler, getActivity());
        String s = SpUtil.getLTKHzid();
        getStateController.getLTKStates(Integer.parseInt(s));
        visitController = new VisitController(myHandler, getActivity());
        hzStateList = new ArrayList<>();
        for (int i = 1; i < 21; i++) {
            ProgressBean progressBean = new ProgressBean(i, 0);
            progressList.add(progressBean);
        }
    }

    /**
     * Applies a state reply: stores the patient, fills the header and chronometers, reads the
     * score records from the last module, marks the matching task items done, recounts progress,
     * saves the counts and colours the level label.
     */
    private void refreshState(LTKTaskBean ltkTask) {
        hzListBean = ltkTask.getHZ();
        // The patient is saved to SpUtil before any view is touched, so other screens see the new
        // record even if a later step throws.
        SpUtil.savePatient(hzListBean);

        String jiezhen_name = ltkTask.getHztbzt().getJieZhenRenName();
        if (null != jiezhen_name && !TextUtils.isEmpty(jiezhen_name)) {
            // The literal text "null" from the server is treated like a missing name and leaves
            // the previous text in place.
            if (!jiezhen_name.equals("null")) {
                tv_jiezhenren.setText(jiezhen_name);
            }

        }

        String zhixing_name = ltkTask.getHztbzt().getZhiXingRenName();
        if (null != zhixing_name && !TextUtils.isEmpty(zhixing_name)) {
            if (!zhixing_name.equals("null")) {
                tv_zhixingren.setText(zhixing_name);
            }

        }



        // Both avatars are loaded from IMG_URL plus the relative path in the reply, and Glide
        // swaps in the listed placeholder image when a load fails.
        Glide.with(getActivity()).
                load(UrlConfig.IMG_URL + ltkTask.getHztbzt().getTouXiangURL()).error(R.mipmap.doctorman).
                into(iv_jiezhendoctor);

        Glide.with(getActivity()).
                load(UrlConfig.IMG_URL + ltkTask.getHztbzt().getZhiXingRenTouXiangURL()).error(R.mipmap.doctorwomen).
                into(iv_zhixingdoctor);


        patientName.setText(hzListBean.getXingMing());
        patientInfo.setText(hzListBean.getXingBie()+"  "+hzListBean.getNianLing());
        admissionId.setText(hzListBean.getJiuZhenKa());
        initTime(ltkTask.getHztbzt());
        initTime1(ltkTask.getHztbzt().getSongDaYiYuanShiJian());

        // Resets the level label to its default colours; only a non-empty score list below
        // recolours it from BingQingFenJi.
        illness_level = "";
        setLevleColor(R.color.white,R.color.main_color);

        hzStateList.clear();
        hzStateList.addAll(ltkTask.getNewLTKMoKuai());

        List<LTKTaskBean.NewLTKMoKuaiBean> newLTKMoKuai = ltkTask.getNewLTKMoKuai();
        // Takes the score items from the last module, so the reply must contain at least one
        // module.
        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmListBeans = newLTKMoKuai.get(hzStateList.size()-1).getTmList();
        pingFenInfo ="";
        pfid="";
        //美国神经功能缺损评分
        nihssInfo ="";
        nihssId ="";
        after_nihssId ="";
        after_nihssInfo ="";

        fjId ="";
        fjInfo ="";
        fast_result="";
        type ="";

        rsddsj="";
        jrddsj="";

        rs_nihssId_after ="";
        rs_nihssInfo_after ="";

        rs_nihssId_before ="";
        rs_nihssInfo_before ="";

        jr_nihssId_after ="";
        jr_nihssInfo_after ="";

        jr_nihssId_before ="";
        jr_nihssInfo_before ="";

        if (tmListBeans != null && tmListBeans.size()>0){
            // pingfenInfo stays "" when the first item's value is null, "" or "null";
            // JSONTokener.nextValue then throws a JSONException for the empty input, which the
            // catch below absorbs, leaving all score fields empty.
            String pingfenInfo = "";
                if (tmListBeans.get(0).getValue() != null && !"".equals(tmListBeans.get(0).getValue()) && !"null".equals(tmListBeans.get(0).getValue())){
                    pingfenInfo = tmListBeans.get(0).getValue();
                }
                try {
                    Object json = new JSONTokener(pingfenInfo).nextValue();
                    // A single JSON object is one score record: its PFXiangXi1 is parsed as
                    // StrokeNIHSS, and nihssInfo and nihssId are set whenever Str2 is non-empty,
                    // whatever its value.
                    if (json instanceof JSONObject){ //先判断接收的String是大Array还是一个对象
                        BingQingFenJi bingQingFenJi = JSON.parseObject(pingfenInfo,BingQingFenJi.class);
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(bingQingFenJi.getPFXiangXi1(),StrokeNIHSS.class);
                        if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())){
                            nihssInfo = bingQingFenJi.getPFXiangXi1();
                            nihssId = (bingQingFenJi.getPFID() != null) ? bingQingFenJi.getPFID() : "";
                            String s1 = (strokeNIHSS.getStr1() != null) ? strokeNIHSS.getStr1() : "";
                            LogUtil.d("Oren",s1);
                        }
                    }else if (json instanceof JSONArray){
                        LogUtil.d("Oren", "JSONArray");
                        List<BingQingFenJi> bingQingFenJis = JSON.parseArray(pingfenInfo, BingQingFenJi.class);
                        if (bingQingFenJis != null && bingQingFenJis.size()>0){
                            for (int i = 0; i < bingQingFenJis.size(); i++) {
                                StrokeNIHSS strokeNIHSS = JSON.parseObject(bingQingFenJis.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                                if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())){
                                    String str2 = strokeNIHSS.getStr2();
                                    // Apart from "after", each tag also marks a fixed task item as
                                    // "已完成": "before" marks module 1 item 2, "rsbefore" module 2
                                    // item 4, "rsafter" module 2 item 7, "jrbefore" module 3 item
                                    // 2, and "jrafter" module 3 item 9. The module list must have
                                    // at least those sizes, and since marking happens before
                                    // counting, those items count as done below.
                                    switch (str2){
                                        case "before":
                                            nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();
                                            nihssId = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            String nihss = (strokeNIHSS.getStr1() != null) ? strokeNIHSS.getStr1() : "";
                                            ltkTask.getNewLTKMoKuai().get(1).getTmList().get(2).setValue("已完成");
                                            // The first score is shown only when Str1 is
                                            // non-empty, so otherwise the previous text stays.
                                            if (nihss != null && !nihss.equals(""))
                                                tv_first_pf.setText(nihss);
                                            break;
                                        case "after":
                                            after_nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();
                                            after_nihssId = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            break;
                                        case "rsbefore":
                                            rs_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                            rs_nihssId_before = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(2).getTmList().get(4).setValue("已完成");
                                            break;
                                        case "rsafter":
                                            rs_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                            rs_nihssId_after = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(2).getTmList().get(7).setValue("已完成");
                                            break;
                                        case "jrbefore":
                                            jr_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                            jr_nihssId_before = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(3).getTmList().get(2).setValue("已完成");
                                            break;
                                        case "jrafter":
                                            jr_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                            jr_nihssId_after = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(3).getTmList().get(9).setValue("已完成");
                                            break;
                                    }
                                }
                            }
                        }
                    }else {
                        LogUtil.d("Oren", "JSONArray");
                        List<BingQingFenJi> bingQingFenJis = JSON.parseArray(pingfenInfo, BingQingFenJi.class);
                        if (bingQingFenJis != null && bingQingFenJis.size()>0){
                            for (int i = 0; i < bingQingFenJis.size(); i++) {
                                StrokeNIHSS strokeNIHSS = JSON.parseObject(bingQingFenJis.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                                if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())){
                                    String str2 = strokeNIHSS.getStr2();
                                    switch (str2){
                                        case "before":
                                            nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();
                                            nihssId = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            String nihss = (strokeNIHSS.getStr1() != null) ? strokeNIHSS.getStr1() : "";
                                            ltkTask.getNewLTKMoKuai().get(1).getTmList().get(2).setValue("已完成");
                                            if (nihss != null && !nihss.equals(""))
                                                tv_first_pf.setText(nihss);
                                            break;
                                        case "after":
                                            after_nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();
                                            after_nihssId = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            break;
                                        case "rsbefore":
                                            rs_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                            rs_nihssId_before = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(2).getTmList().get(4).setValue("已完成");
                                            break;
                                        case "rsafter":
                                            rs_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                            rs_nihssId_after = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(2).getTmList().get(7).setValue("已完成");
                                            break;
                                        case "jrbefore":
                                            jr_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                            jr_nihssId_before = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(3).getTmList().get(2).setValue("已完成");
                                            break;
                                        case "jrafter":
                                            jr_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                            jr_nihssId_after = (bingQingFenJis.get(i).getPFID() != null) ? bingQingFenJis.get(i).getPFID() : "";
                                            ltkTask.getNewLTKMoKuai().get(3).getTmList().get(9).setValue("已完成");
                                            break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            // Updated only when ZuiXinPingFen is non-empty, so otherwise the previous score stays
            // visible.
            if (ltkTask.getZuiXinPingFen() != null && !ltkTask.getZuiXinPingFen().equals("")) {
                tv_current_pf.setText(ltkTask.getZuiXinPingFen());
            }


            // Counts every item in every module except the last. An item counts as done unless its
            // value is "未完成" or "未入院", so null or any other text counts as done. Modules holding
            // ("未完成", "x", null) and ("未入院", "y") plus the score module give total 5 and done 3,
            // shown as "3/5".
            int tatal_count = 0;
            int ltk_state = 0;
            for (int i = 0; i < hzStateList.size()-1; i++) {
                LTKTaskBean.NewLTKMoKuaiBean newLTKMoKuaiBean = hzStateList.get(i);
                tatal_count += newLTKMoKuaiBean.getTmList().size();
                for (int j = 0; j < newLTKMoKuaiBean.getTmList().size(); j++) {
                    String state = "";
                    if (newLTKMoKuaiBean.getTmList().get(j).getValue() != null) {
                        state = newLTKMoKuaiBean.getTmList().get(j).getValue();
                    }
                    if ("未完成".equals(state) || "未入院".equals(state)) {

                    } else {
                        ltk_state++;
                    }
                }
            }
            // Saving both counts lets onResume rebuild the strip later without waiting for another
            // reply.
            SpUtil.saveLTKCount(tatal_count);
            SpUtil.saveLTKState(ltk_state);
            tv_wancheng.setText("" + ltk_state + "/" + tatal_count);
            progressList.clear();
            // The strip records only how many items are done: the first ltk_state positions are
            // flagged 1 whichever items were actually finished.
            for (int i = 1; i < tatal_count + 1; i++) {
                if (i < ltk_state + 1) {
                    ProgressBean progressBean = new ProgressBean(i, 1);
                    progressList.add(progressBean);
                } else {
                    ProgressBean progressBean = new ProgressBean(i, 0);
                    progressList.add(progressBean);
                }
            }

            illness_level = ltkTask.getHztbzt().getBingQingFenJi();
            if (illness_level != null && !TextUtils.isEmpty(illness_level)) {

                LogUtil.d("kqd", "登记" + illness_level);
                // Matching is exact, including the space before "级"; any text not listed falls to
                // the default white-background colours.
                switch (illness_level) {
                    case "未完成":
                        setLevleColor(R.color.white,R.color.main_color);
                        break;
                    case "I 级":
                        setLevleColor(R.color.red,R.color.white);
                        break;
                    case "II 级":
                        setLevleColor(R.color.orange,R.color.white);
                        break;
                    case "III 级":
                        setLevleColor(R.color.yellow,R.color.white);
                        break;
                    case "IV 级":
                        setLevleColor(R.color.main_color,R.color.white);
                        break;
                    default:
                       setLevleColor(R.color.white,R.color.main_color);
                }
            } else {
                LogUtil.d("kqd", "没有病情分级");
                setLevleColor(R.color.white,R.color.main_color);
            }
        }
        // The notify runs even when the score list is empty, in which case the strip simply
        // redraws the unchanged progressList.
        adapter.notifyDataSetChanged();
    }

    /**
     * Background and text are resolved from colour resource ids, so callers pass R.color values
     * rather than ARGB ints.
     */
    private void setLevleColor(int backgroundColor,int textColor) {
        levelText.setBackgroundColor(getResources().getColor(backgroundColor));
        levelText.setTextColor(getResources().getColor(textColor));
    }


    /**
     * Turns "T" into a space and "/" into "-" so the onset time fits "yyyy-MM-dd HH:mm:ss" in the
     * device time zone. The base is set to elapsedRealtime minus the time since onset, so the
     * chronometer shows elapsed time since onset: ninety minutes ago gives 5,400,000 ms and the
     * display "1:30:00".
     */
    public void initTime(PatientTime hztb) {
        if (hztb.getFaBingShiJian() != null && !"".equals(hztb.getFaBingShiJian())) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String morbidityTime = hztb.getFaBingShiJian().replace("T", " ").replace("/", "-");
            Date date = null;
            try {
                date = simpleDateFormat.parse(morbidityTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                String tiem_long = date.getTime() + "";
                if (tiem_long == null || tiem_long.equals("") || tiem_long.equals("null") || tiem_long.equals("0")) {
                    long current = System.currentTimeMillis();
                    tiem_long = current + "";
                }
                Date now = new Date();
                long tiem_Now = now.getTime();
                final long tiem = tiem_Now - Long.parseLong(tiem_long);
                cm_morbidityTime.setBase(SystemClock.elapsedRealtime() - tiem);
                cm_morbidityTime.start();
            } else {
                long current = System.currentTimeMillis();
            }
        } else {
            // With no onset time the chronometer is stopped at zero and its text is replaced by
            // "暂无时间".
            long current = System.currentTimeMillis();
            cm_morbidityTime.setBase(SystemClock.elapsedRealtime());
            cm_morbidityTime.stop();
            cm_morbidityTime.setText("暂无时间");

        }
    }

    /**
     * Same scheme as initTime for the transport chronometer, but the string must already be
     * exactly "yyyy-MM-dd HH:mm:ss", since no "T" or "/" is normalised. With no time the
     * chronometer is stopped at zero without placeholder text.
     */
    public void initTime1(String str) {
        if (str != null && !"".equals(str)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                String tiem_long = date.getTime() + "";
                if (tiem_long == null || tiem_long.equals("") || tiem_long.equals("null") || tiem_long.equals("0")) {
                    long current = System.currentTimeMillis();
                    tiem_long = current + "";
                }
                Date now = new Date();
                long tiem_Now = now.getTime();
                final long tiem = tiem_Now - Long.parseLong(tiem_long);
                cm_transportTime.setBase(SystemClock.elapsedRealtime() - tiem);
                cm_transportTime.start();
            } else {
                long current = System.currentTimeMillis();
            }
        } else {
            long current = System.currentTimeMillis();
            cm_transportTime.setBase(SystemClock.elapsedRealtime());
            cm_transportTime.stop();

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyPermission();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }

    private void applyPermission() {
    }

    @Override
    public void onClick(View view) {
        // Only rl_head is given this listener in the shown code; the btn_quxiao branch dismisses
        // popupWindow.
        switch (view.getId()) {
            case R.id.btn_quxiao: {
                Toast.makeText(getActivity(), "取消", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                break;
            }
            case R.id.rl_head: {

                // The timeline screen opens only while a patient id is stored; otherwise a toast
                // asks for a patient to be bound first.
                if  (SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(getActivity(),"请先绑定患者", Toast.LENGTH_SHORT);
                }else {
                    Intent intent = new Intent(getActivity(), LTKTimeLineActivity.class);
                    startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible again after a hide, fresh state is requested for the
        // bound patient; getStateController must exist, so InitDatas must have run at least once.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String id = SpUtil.getLTKHzid();
            if (!"".equals(id)) {
                getStateController.getLTKStates(Integer.parseInt(id));
                LogUtil.d("Oren", "onHiddenChanged");
            }
        }
    }


    //接收患者绑定广播
    private class HuanZheReciver extends BroadcastReceiver {
        /**
         * Handles the actions registered in getinitView: binding changes, connectivity changes and
         * connection results. The three failure-type actions reconnect a disconnected connection,
         * while "connect_success" subscribes.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("LTK_BANGDING")) {
                String type = intent.getStringExtra("type");
                // The "type" extra must be present, since a null value would throw here.
                if (type.equals("bangding")) {
                    // Binding stores the new id, drops any operate doctor, posts "state" on
                    // EventBus, then rebuilds the adapter and controllers and requests the new
                    // patient's state.
                    String hzid = intent.getStringExtra("hzid");
                    SpUtil.saveLTKHzid(hzid);
                    LoginBean.UserBean operateDoctor = SpUtil.getOperateDoctor();
                    if (operateDoctor != null) {
                        SPUtils.getInstance("czMap").remove("operateDoctor");
                    }

                    MessageEvent msg = new MessageEvent("state");
                    EventBus.getDefault().post(msg);
                    initViews();
                    InitDatas();
                } else if (type.equals("jiebang")) {
                    // Unbinding clears the stored id, patient, operate doctor and JDCODE, shows
                    // the placeholder and posts "nostate"; the adapter and the counts in SpUtil
                    // are left as they were.
                    SpUtil.saveLTKHzid("");
                    SPUtils.getInstance("czMap").remove("patient");
                    LoginBean.UserBean operateDoctor = SpUtil.getOperateDoctor();
                    if (operateDoctor != null) {
                        SPUtils.getInstance("czMap").remove("operateDoctor");
                    }

                    CzjjMap_Application.JDCODE = "";
                    noPatientLayout.setVisibility(View.VISIBLE);
                    MessageEvent msg = new MessageEvent("nostate");
                    EventBus.getDefault().post(msg);
                }
            }else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){

                // Any connectivity change retries the connection only if one exists and is
                // currently down.
                if (connection != null && !connection.isConnected()){
                    connect(connection);
                }
            }else if (intent.getAction().equals("dingyue_error")){
                // A subscription error is retried only while connected, because subscribing needs
                // a live client.
                if (connection != null && connection.isConnected()) {
                    subscription();
                }
            }else if (intent.getAction().equals("lianjie_error")){

                if (connection != null && !connection.isConnected()){
                    connect(connection);
                }
            }else if (intent.getAction().equals("connection_lost")){

                if (connection != null && !connection.isConnected()){
                    connect(connection);
                }
            }else if (intent.getAction().equals("connect_success")){

                // This branch has no null check, so it relies on connection already being set by
                // the time a successful connect is broadcast.
                subscription();
            }
        }
    }

    /**
     * The fragment is held through a WeakReference, but activity is read from it once in the
     * constructor and kept in this field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<AidMainFragment> wkActivity;
        private AidMainFragment activity;

        public MyHandler(AidMainFragment mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            // 9 carries the state reply for getLTKStates. 92 carries the sign-in doctor list.
            switch (msg.what) {
                // A state reply with a non-null LTKTaskBean hides the placeholder and applies it;
                // a null payload is ignored.
                case HandlerCode.GET_STATE_SUCCESS:
                    if (msg.obj != null) {
                        LTKTaskBean ltkTaskBean = (LTKTaskBean) msg.obj;
                        activity.noPatientLayout.setVisibility(View.GONE);
                        activity.refreshState(ltkTaskBean);
                    }
                    break;
                // Builds the display names and avatar URLs from the doctor list when a user is
                // stored, otherwise a single placeholder entry with an empty URL.
                case HandlerCode.DOCTOR_SUCCESS:
                    activity.userList = (List<DoctorBean.UserListBean>) msg.obj;
                    activity.msgList = new ArrayList<>();
                    activity.headerUrlList = new ArrayList<>();
                    if (activity.userBean != null) {

                        for (int i = 0; i < activity.userList.size(); i++) {
                            activity.msgList.add(activity.userList.get(i).getUName());
                            activity.headerUrlList.add(activity.userList.get(i).getUStr1());
                        }
                    } else {
                        activity.msgList.add("暂无签到人员");
                        activity.headerUrlList.add("");
                    }
                    break;
            }
        }
    }


    /**
     * Receives property changes from each connection registered in persistAndConnect; it matches
     * "connectionStatus" events and takes no action on them.
     */
    private static class ChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(final PropertyChangeEvent event) {
            if (event.getPropertyName().equals("connectionStatus")) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ConnectSuccess connectSuccess) {
    }

    /**
     * Uses the host activity's "bundle" extra, when present, as the source of userType and of the
     * name and UUCode later read by subscription, then starts the connection setup.
     */
    private void getData() {
        Bundle extras = getActivity().getIntent().getBundleExtra("bundle");
        if (extras != null) {
            xiaoxi = extras;
            userType = xiaoxi.getString("userType");
            LogUtil.d("jvb", userType);
        }

        populateConnectionList();
    }

    /**
     * Reattaches an MqttCallbackHandler tied to this connection's handle, then connects
     * asynchronously with the stored options; the outcome arrives through the ActionListener, and
     * a synchronous MqttException is only logged.
     */
    public void connect(Connection connection) {
        final String[] clients = {connection.getId()};

        ActionListener callback = new ActionListener(getActivity(), ActionListener.Action.CONNECT,
                connection, clients);

        // Connect using a callback handler as we need to subscribe on
        // connection and you cant do things like that on the android UI
        // thread so the ActionListener is not suitable
        connection.getClient().setCallback(new MqttCallbackHandler(getActivity(), connection.handle()));
        try {
            connection.getClient().connect(connection.getConnectionOptions(), null, callback);
        } catch (MqttException e) {
            Log.w("Mira", "MqttException occurred", e);
        }
    }


    /**
     * Null-guarded wrapper around connect that logs the connection id before connecting.
     */
    private void connection(Connection connection) {
        if (connection != null) {
            Log.w("Mira", "连接:" + connection.getId());
            connect(connection);
        } else {
            Log.w("Mira", "连接为空");
        }
    }

    //订阅
    private void subscription() {
        // Subscribes to two QoS 1 topics built from the bundle values: UUCode "abc" and name "li"
        // give "dw/abc/all" and "name/li". Without a bundle both values are "", giving "dw//all"
        // and "name/".
        SharedPreferences sp = getActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
        if (null != sp) {

            SharedPreferences.Editor edit = sp.edit();

            uNickName = xiaoxi.getString("name", "");
            UUCode = xiaoxi.getString("UUCode", "");
        }


        // The new subscriptions are added both to the list returned by the connection and through
        // addNewSubscription; when the connection then reports at most two subscriptions, the pair
        // is sent once more.
        subscriptions = connection.getSubscriptions();

        Subscription subscription = new Subscription("dw/" + UUCode + "/all",
                1, connection.handle(), true);
        Subscription subscription1 = new Subscription("name/" + uNickName,
                1, connection.handle(), true);
        subscriptions.add(subscription);
        subscriptions.add(subscription1);

        try {
            connection.addNewSubscription(subscription);
            connection.addNewSubscription(subscription1);
            if (connection.getSubscriptions().size() <= 2) {
                connection.addNewSubscription(subscription);
                connection.addNewSubscription(subscription1);
            }
            // The handle is stored under "CONNECTION_KEY" in the "120" preferences, while
            // persistAndConnect and populateConnectionList write the same key in the "connection"
            // preferences.
            SharedPreferences defaultSharedPreferences = getActivity().getSharedPreferences
                    ("120", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putString("CONNECTION_KEY", connection.handle()).commit();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    //要把这个连接通过键值对保存起来
    private void saveConnection(String uuCode, String name, String password, String s) {

        // Builds a model whose client id is the nickname, a space, and the time string s, which
        // itself ends in a space because of the trailing space in its format.
        if (newConnection) {

            sb = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                sb.append(AB.charAt(random.nextInt(AB.length())));
            }

            ConnectionModel connectionModel = new ConnectionModel();
            formModel = connectionModel;
            connectionModel.setClientId(name +" "+s);
            connectionModel.setLwtTopic(uuCode + "/" + name);
            connectionModel.setUsername(name);
            // MQTTIP must contain a colon: "host:1883" gives host "host" and port 1883, and the
            // port is parsed only when the part after the colon is non-empty, so it must be
            // digits.
            List<String> iplist = Arrays.asList(CzjjMap_Application.MQTTIP.split(":"));

            connectionModel.setServerHostName(iplist.get(0));
            if (iplist.get(1) != null && !iplist.get(1).equals("") ){
                connectionModel.setServerPort(Integer.parseInt(iplist.get(1)));
            }
            // The will topic is first set to uuCode/name and then replaced by lwtTopic.
            connectionModel.setPassword(password);
            connectionModel.setLwtTopic(lwtTopic);


            // The handle format is "<8 random chars>-<host>-<client id>". populateConnectionList
            // matches stored connections by the client id's nickname.
            clientHandle1 = sb.toString() + "-" + connectionModel.getServerHostName() + "-" + connectionModel.getClientId();
            connectionModel.setClientHandle(clientHandle1);

            persistAndConnect(connectionModel); //建立连接
        }
    }

    /**
     * Copies clean-session, timeout and keep-alive from the model. Username and password are set
     * only when non-empty, and a will only when both its topic and its message are non-empty,
     * using the model's QoS and retain flag. The model's username, password and will fields must
     * be non-null for these checks.
     */
    private MqttConnectOptions optionsFromModel(ConnectionModel connection) {
        MqttConnectOptions connectOptions = new MqttConnectOptions();
        connectOptions.setCleanSession(connection.isCleanSession());
        connectOptions.setConnectionTimeout(connection.getTimeout());
        connectOptions.setKeepAliveInterval(connection.getKeepAlive());
        if (!connection.getUsername().equals("")) {
            connectOptions.setUserName(connection.getUsername());
        }

        if (!connection.getPassword().equals("")) {
            connectOptions.setPassword(connection.getPassword().toCharArray());
        }
        if (!connection.getLwtTopic().equals("") && !connection.getLwtMessage().equals("")) {
            connectOptions.setWill(connection.getLwtTopic(), connection.getLwtMessage().getBytes(), connection.getLwtQos(), connection.isLwtRetain());
        }
        return connectOptions;

    }


    /**
     * Registers the new connection everywhere the rest of the code looks for it, namely the shared
     * Connections store, connectionMap and the "connection" preferences, before starting the
     * asynchronous connect, so later broadcasts can find it.
     */
    public void persistAndConnect(ConnectionModel connectionModel) {
        Map<String, Connection> connections = Connections.getInstance(CzjjMap_Application.getInstance()).getConnections();
        // Once five or more connections are stored, all of them are cleared before the new one is
        // added.
        if (connections.size() >= 5) {
            connections.clear();
        }

        connection = Connection.createConnection(connectionModel.getClientHandle(), connectionModel.getClientId(),
                connectionModel.getServerHostName(), connectionModel.getServerPort(),
                CzjjMap_Application.getInstance(), connectionModel.isTlsConnection());
        connection.registerChangeListener(changeListener);
        // Marked CONNECTING before the connect call, so the registered changeListener sees the
        // status change.
        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
        String[] clients = {connectionModel.getClientId()};

        ActionListener callback = new ActionListener(CzjjMap_Application.getInstance(),
                ActionListener.Action.CONNECT, connection, clients);

        // Connect using a callback handler as we need to subscribe on
        // connection and you cant do things like that on the android UI
        // thread so the ActionListener is not suitable

        connection.getClient().setCallback(new MqttCallbackHandler(CzjjMap_Application.getInstance(),
                connectionModel.getClientHandle()));
        connection.getClient().setTraceCallback(new MqttTraceCallback());

        final MqttConnectOptions options = optionsFromModel(connectionModel);

        // The options are stored on the connection so that connect can reuse them on reconnects.
        connection.addConnectionOptions(options);
        Connections.getInstance(CzjjMap_Application.getInstance()).addConnection(connection);
        connectionMap.add(connectionModel.getClientHandle());
        String  clientId = connection.getId();


        SharedPreferences defaultSharedPreferences = getActivity().getSharedPreferences
                ("connection", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString("CONNECTION_KEY", connection.handle()).commit();

        // A synchronous MqttException is only logged; asynchronous success or failure is reported
        // through the ActionListener.
        try {
            connection.getClient().connect(options, null, callback);
        } catch (MqttException e) {
            Log.e(this.getClass().getCanonicalName(), "MqttException occurred", e);
        }
    }

    /**
     * Chooses between reusing the first stored connection and creating a new one, in the three
     * cases described below.
     */
    private void populateConnectionList() {


        // The new-connection branches take UUCode, nickname and UPass2 from this stored user,
        // while the reuse check compares against the nickname of userBean.
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        Map<String, Connection> connections = Connections.getInstance(getActivity()).getConnections();

        //把所有连接的clintId都存起来
        connectionMap = new ArrayList<>();
        for (Map.Entry<String, Connection> entry : connections.entrySet()) {
            connectionMap.add(entry.getKey());
        }

        Log.w("Mira", "connectionMap:" + connectionMap.size());

        // A new connection is created when none is stored or when the first stored connection's
        // client id is not the user's nickname and a time. Only the first is checked, and the
        // timestamp is kept under "clientId".
        if (connectionMap.size() == 0) {
            //当连接数为0时 建立新连接
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date date = new Date(System.currentTimeMillis());
            String s = sdf.format(date);

            // The same time string is stored under "clientId" in "czMap" and appended to the new
            // client id, so the two always agree.
            SPUtils.getInstance("czMap").put("clientId", s);

            String uuCode = userInfo.getUUCode();
            String name = userInfo.getUNickName();
            String password = userInfo.getUPass2();
            saveConnection(uuCode, name, password, s);

        } else if (MqttUtils.isOwnConnection(connections.get(connectionMap.get(0)), userBean.getUNickName())) {
            // Reuses the stored connection with its saved options and records its key with apply,
            // where persistAndConnect uses commit.
            connection = connections.get(connectionMap.get(0));
            connection(connection);

            SharedPreferences defaultSharedPreferences = getActivity().getSharedPreferences
                    ("connection", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putString("CONNECTION_KEY", connectionMap.get(0)).apply();


        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date date = new Date(System.currentTimeMillis());
            String s = sdf.format(date);

            SPUtils.getInstance("czMap").put("clientId", s);

            String uuCode = userInfo.getUUCode();
            String name = userInfo.getUNickName();
            String password = userInfo.getUPass2();
            saveConnection(uuCode, name, password, s);

        }
    }

}
