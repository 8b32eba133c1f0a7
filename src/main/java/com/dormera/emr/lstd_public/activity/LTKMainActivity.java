/*
 * Drives the main screen for a bound record. It shows the record's summary, a progress strip and
 * two running timers, and it keeps an MQTT client connected and subscribed. When a record id is
 * stored, onCreate builds the strip adapter and asks PatientContraller for the task state. The
 * reply comes back through myHandler as GET_STATE_SUCCESS, and refreshState then fills the views,
 * stores the record and saves the done and total counts that onResume redraws from. HuanZheReciver
 * broadcasts bind or unbind a record and report MQTT events, which trigger reconnects or the
 * subscription step. getData wires the clicks and calls populateConnectionList, which either
 * reuses a stored Connection or builds one through saveConnection and persistAndConnect.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.LTKProgressAdapter;
import com.dormera.emr.lstd_public.adapter.TaskListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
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
import com.dormera.emr.lstd_public.utils.Utilss;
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
 * Receives click events for its own tiles and the popup's cancel button. The popup's confirm
 * button gets its own listener in pop.
 */
public class LTKMainActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_PERMISSION_MULTI = 101;
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Created only in InitDatas, so it stays null while no record is bound. onActivityResult and
     * the popup's confirm button call it without a null check.
     */
    private PatientContraller getStateController;
    private VisitController visitController;

    /**
     * The same list instance is handed to LTKProgressAdapter in initViews. Every redraw therefore
     * clears and refills this list and then calls notifyDataSetChanged instead of replacing it.
     */
    private List<ProgressBean> progressList = new ArrayList<>();
    private List<LoginBean.HzListBean> HzList = new ArrayList<>();
    /**
     * Holds the same module objects as the latest LTKTaskBean, because addAll copies references.
     * Status marks written through ltkTaskBean in refreshState are therefore seen by the progress
     * count that reads this list.
     */
    private ArrayList<LTKTaskBean.NewLTKMoKuaiBean> hzStateList;
    /**
     * Replaced in getData by the launch intent's "bundle" extra. It can become null, and
     * subscription then does nothing.
     */
    private Bundle xiaoxi = new Bundle();
    private String userType;
    private LTKProgressAdapter adapter;
    private LoginBean.HzListBean hzListBean;
    private HuanZheReciver huanZheReciver;

    @BindView(R.id.ltk_recyclerView)
    RecyclerView ltk_recyclerView;

    @BindView(R.id.patientName)
    TextView patientName;
    @BindView(R.id.levelText)
    TextView levelText;
    @BindView(R.id.departmentText)
    TextView departmentText;
    @BindView(R.id.doctorText)
    TextView doctorText;
    @BindView(R.id.doctorName)
    TextView doctorName;
    @BindView(R.id.patientInfo)
    TextView patientInfo;
    @BindView(R.id.deviceId)
    TextView deviceId;
    @BindView(R.id.admissionId)
    TextView admissionId;
    @BindView(R.id.morbidityTime)
    Chronometer cm_morbidityTime;
    @BindView(R.id.transportTime)
    Chronometer cm_transportTime;
    @BindView(R.id.doctorHeader)
    ImageView doctorHeader;
    @BindView(R.id.positionImage)
    ImageView positionImage;

    @BindView(R.id.ltk_mine)
    LinearLayout ltk_mine;
    @BindView(R.id.ll_bingan)
    LinearLayout ll_bingan;
    @BindView(R.id.ll_hujiao)
    LinearLayout ll_hujiao;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_jzys)
    LinearLayout ll_jzys;
    @BindView(R.id.ll_ltk)
    LinearLayout ll_ltk;
    @BindView(R.id.ltk_patientMain)
    LinearLayout ltk_patientMain;
    private TextView tv_docname;
    private TextView tv_doctorname;
    private TextView textView2;
    @BindView(R.id.noPatientLayout)
    LinearLayout noPatientLayout;
    @BindView(R.id.tv_nianling)
    TextView tv_nianling;
    @BindView(R.id.tv_greencard_name)
    TextView tv_greencard_name;
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;
    @BindView(R.id.tv_daoyuan)
    TextView tv_daoyuan;
    @BindView(R.id.tv_first_pf)
    TextView tv_first_pf;
    @BindView(R.id.tv_current_pf)
    TextView tv_current_pf;
    private Spinner spiner;
    private TaskListAdapter arrayAdapter;
    private String doctorname;
    /**
     * Filled from a DOCTOR_SUCCESS reply. It is searched by display name when the spinner
     * selection changes.
     */
    private List<DoctorBean.UserListBean> userList;
    private Button btn_sure;
    private Button btn_quxiao;
    /**
     * Display names shown in the spinner. headerUrlList is built in the same loop, so both lists
     * share indexes.
     */
    private List<String> msgList;
    private List<String> headerUrlList;
    private ViewGroup popupWindow_view;
    private PopupWindow popupWindow;
    //选中的医生
    private String selectDoctor;
    private String selectHeaderUrl;
    private LoginBean.UserBean userBean;
    private List<LoginBean.SbydqListBean> sbydqList;
    /**
     * Holds the random 8-character prefix built in saveConnection for the client handle.
     */
    private StringBuilder sb;
    /**
     * All of the score fields below are reset to "" at the start of each refreshState. They are
     * then set from score entries whose tag matches, so a record without such an entry never keeps
     * an earlier record's values.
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
    private String rs_nihssInfo_after;
    private String rs_nihssId_after;
    private String rs_nihssInfo_before;
    private String rs_nihssId_before;
    private String jr_nihssInfo_after;
    private String jr_nihssId_after;
    private String jr_nihssInfo_before;
    private String jr_nihssId_before;
    private DoctorBean sbwdList;

    private MessageController messageController;
    private String[] names;


    /**
     * 随机数
     */
    private static final Random random = new Random();

    /**
     * Alphabet for the random handle prefix. Each of the ID_LENGTH positions picks one of its 21
     * characters.
     */
    private static final String CHARS = "0123456789ABCDEFGHIJK";
    private static final int ID_LENGTH = 8;
    private String clientHandle1;
    /**
     * Keys of the connections already stored when populateConnectionList ran. persistAndConnect
     * appends to it, so populateConnectionList must have created it first.
     */
    private ArrayList<String> connectionMap;
    /**
     * The live client connection. The broadcast receiver reconnects or resubscribes it, and it
     * stays null until populateConnectionList or persistAndConnect sets it.
     */
    private Connection connection;
    private Map<String, Connection> connections;
    private ArrayList<Subscription> subscriptions;
    private LoginBean loginBean;
    private String uNickName;
    private String UUCode;
    /**
     * saveConnection builds a new connection only while this is true.
     */
    private boolean newConnection = true;
    /**
     * Replaces the will topic that saveConnection first sets from the code and nickname, so every
     * connection gets this fixed topic.
     */
    private String lwtTopic = "/danwei.aa";
    private ConnectionModel formModel;
    /**
     * Registered on each connection created in persistAndConnect.
     */
    private final ChangeListener changeListener = new ChangeListener();

    @Override
    protected int getLayout() {
        return R.layout.activity_ltkmain;
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: the receiver and EventBus registration are released, pending
        // requests tagged "getState" are cancelled, and queued handler messages are dropped. A
        // late state reply therefore cannot reach views after destruction.
        super.onDestroy();
        if(huanZheReciver!=null){
            unregisterReceiver(huanZheReciver);
        }
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag("getState");
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Maps a reported location code to the matching entry in sbydqList. The first entry whose
     * ZiDingYiBianHao equals the code sets the department text and the app-wide JDCODE. With no
     * match, both keep their old values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RefreshLocationEvent s) {
        // The null test must come first because getLocation is compared with equals inside the
        // loop.
        if (s.getLocation() != null && !TextUtils.isEmpty(s.getLocation())) {
            for (int i = 0; i < sbydqList.size(); i++) {
                if (s.getLocation().equals(sbydqList.get(i).getZiDingYiBianHao())) {
                    departmentText.setText(sbydqList.get(i).getSBYDQStr1());
                    CzjjMap_Application.JDCODE = sbydqList.get(i).getJDCode();
                    break;
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent2(RefreshDoctorEvent s) {
        // Assumes an operate doctor is stored when this event arrives. A null result would fail on
        // getUName.
        LoginBean.UserBean doctor = SpUtil.getOperateDoctor();
        doctorText.setText("执行医生：" + doctor.getUName());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ConnectSuccess event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent1(RefreshDistanceEvent event) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any other setup so that location and doctor events posted during
        // startup are delivered.
        EventBus.getDefault().register(this);
        hideBottomUIMenu();
        // Whenever the system bars reappear, they are hidden again, which keeps the screen in its
        // full-screen state.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideBottomUIMenu();
            }
        });
        userBean = SpUtil.getUserInfo();
        // Cached here because onDataSynEvent searches it on every location event.
        sbydqList = SpUtil.getLoginInfo().getSbydqList();
        huanZheReciver = new HuanZheReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LTK_BANGDING");
        intentFilter.addAction("connect_success");
        intentFilter.addAction("dingyue_error");
        intentFilter.addAction("lianjie_error");
        intentFilter.addAction("connection_lost");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered as not exported, so other apps cannot deliver the custom actions listed above
        // to it.
        ContextCompat.registerReceiver(this, huanZheReciver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        String ltkHzid = SpUtil.getLTKHzid();
        // With no stored record id, the saved "patient" entry is dropped and the empty layout is
        // shown. initViews is skipped, so adapter stays null, and onResume checks for that.
        if (ltkHzid == null || ltkHzid.equals("")) {
            SPUtils.getInstance("czMap").remove("patient");
            noPatientLayout.setVisibility(View.VISIBLE);
        } else {
            noPatientLayout.setVisibility(View.GONE);
            initViews();
            InitDatas();

        }
        // Runs in both branches, so click handlers and the MQTT connection are set up even when no
        // record is bound.
        getData();
    }

    /**
     * Redraws the bar from the counts saved by refreshState. A saved state of -1 skips the redraw.
     * Example: state 3 and count 5 give cells 1 to 3 done, cells 4 and 5 pending, and the label
     * "3/5". The redraw is skipped until initViews has created adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int ltkState = SpUtil.getLTKState();
        int ltkCount = SpUtil.getLTKCount();
        if (ltkState!=-1 && adapter != null){
            progressList.clear();
            for (int i = 1; i < ltkCount+1; i++) {
                if (i<ltkState+1) {
                    ProgressBean progressBean = new ProgressBean(i, 1);
                    progressList.add(progressBean);
                }else {
                    ProgressBean progressBean = new ProgressBean(i, 0);
                    progressList.add(progressBean);
                }
            }
            tv_wancheng.setText(ltkState+"/"+ltkCount);
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        // A new adapter is created on every bind broadcast as well. It always wraps the shared
        // progressList.
        adapter = new LTKProgressAdapter(progressList, this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ltk_recyclerView.setLayoutManager(manager);
        ltk_recyclerView.setAdapter(adapter);
    }

    private void InitDatas() {
        // Requests the bound patient's state, which arrives as GET_STATE_SUCCESS. hzid must parse
        // as an int.
        getStateController = new PatientContraller(myHandler,this);
        getStateController.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
        visitController = new VisitController(myHandler,this);
        hzStateList = new ArrayList<>();
        // Seeds 20 pending cells, numbered 1 to 20, so the strip is not empty before the state
        // reply. refreshState replaces them with the real counts.
        for (int i = 1; i < 21; i++) {
            ProgressBean progressBean = new ProgressBean(i, 0);
            progressList.add(progressBean);
        }
    }

    /**
     * Fills the screen from one state reply. It sets the header texts and timers, then finds the
     * score entries in the last module's first item, marks matching task items as done and counts
     * progress over all other modules. Finally it colors the level label.
     */
    private void refreshState(LTKTaskBean ltkTaskBean) {
        hzListBean = ltkTaskBean.getHZ();
        // Stored so the popup's confirm button can read this record's HZID later through
        // SpUtil.getPatient.
        SpUtil.savePatient(hzListBean);
        String jieZhenRenName = ltkTaskBean.getHztbzt().getJieZhenRenName();
        // The literal text "null" is treated as absent, as elsewhere in this class, so the label
        // keeps its previous text.
        if (jieZhenRenName != null && !TextUtils.isEmpty(jieZhenRenName) && !jieZhenRenName.equals("null")) {
            doctorName.setText("接诊医生:" + jieZhenRenName);
        }
        patientName.setText(hzListBean.getXingMing());
        patientInfo.setText(hzListBean.getXingBie() + "    " + hzListBean.getNianLing() + "岁");
        tv_greencard_name.setText(hzListBean.getXingMing());
        tv_nianling.setText(hzListBean.getXingBie() + " " + hzListBean.getNianLing());
        levelText.setText(hzListBean.getFenZhenLeiXing());
        deviceId.setText("设备号" + hzListBean.getWanDai());
        admissionId.setText("就诊号" + hzListBean.getJiuZhenKa());
        Glide.with(getApplicationContext()).load(UrlConfig.IMG_URL + ltkTaskBean.getHztbzt().getTouXiangURL())
                .error(R.mipmap.doctorman).into(doctorHeader);
        initTime(ltkTaskBean.getHztbzt());
        initTime1(ltkTaskBean.getHztbzt().getSongDaYiYuanShiJian());
        // The level is cleared and shown in default colors first. If the score block below is
        // skipped, no earlier level stays on screen.
        illness_level = "";
        setLevleColor(R.color.white, R.color.main_color);

        hzStateList.clear();
        hzStateList.addAll(ltkTaskBean.getNewLTKMoKuai());
        //获取最新病情评分
        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList = ltkTaskBean.getNewLTKMoKuai().get(hzStateList.size() - 1).getTmList();
        pingFenInfo = "";
        pfid = "";
        nihssInfo = "";
        nihssId = "";
        after_nihssId = "";
        after_nihssInfo = "";
        fjId = "";
        fjInfo = "";
        fast_result = "";
        type = "";
        rsddsj = "";
        jrddsj = "";
        rs_nihssId_after = "";
        rs_nihssInfo_after = "";
        rs_nihssId_before = "";
        rs_nihssInfo_before = "";
        jr_nihssId_after = "";
        jr_nihssInfo_after = "";
        jr_nihssId_before = "";
        jr_nihssInfo_before = "";
        if (tmList != null && tmList.size() > 0) {
            String pingFenXinXi = "";
            // A null, empty or "null" value leaves pingFenXinXi as "".
            if (tmList.get(0).getValue() != null && !"".equals(tmList.get(0).getValue()) && !"null".equals(tmList.get(0).getValue())) {
                pingFenXinXi = tmList.get(0).getValue();
            }
            LogUtil.d("Feng", pingFenXinXi);
            try {
                // JSONTokener reads only the first value, which tells an object from an array
                // before fastjson converts the text. An object holds one score entry and an array
                // holds several.
                Object obj = new JSONTokener(pingFenXinXi).nextValue();
                if (obj instanceof JSONObject) {
                    BingQingFenJi bingQingFenJi = JSON.parseObject(pingFenXinXi, BingQingFenJi.class);
                    // The entry's PFXiangXi1 is itself a JSON string. Its Str2 field is the tag
                    // that says which assessment the entry belongs to.
                    StrokeNIHSS strokeNIHSS = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                    // In the single-object form, the tag's value is not checked. Any non-empty tag
                    // fills nihssInfo and nihssId, and no task item is marked.
                    if (strokeNIHSS != null && strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                        nihssInfo = bingQingFenJi.getPFXiangXi1();

                        nihssId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                        LogUtil.d("Feng", strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "");
                    }
                } else if (obj instanceof JSONArray) {
                    LogUtil.d("Feng", "JSONArray");
                    List<BingQingFenJi> bingQingFenJis = JSON.parseArray(pingFenXinXi, BingQingFenJi.class);
                    if (bingQingFenJis != null && bingQingFenJis.size() > 0) {
                        for (int i = 0; i < bingQingFenJis.size(); i++) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(bingQingFenJis.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                            if (strokeNIHSS != null && strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                // Each tag stores its detail JSON and PFID, with PFID falling back
                                // to "". Every tag except "after" also marks one fixed task item
                                // as "已完成" by module and item index. For example, "rsbefore" marks
                                // module 2, item 4. Those indexes need the server's module layout:
                                // with fewer modules or items, get throws
                                // IndexOutOfBoundsException, which the catch below does not
                                // handle. When two entries share a tag, the later one wins.
                                switch (strokeNIHSS.getStr2()) {
                                    case "before":
                                        nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();

                                        nihssId = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";
                                        String str1 = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(1).getTmList().get(2).setValue("已完成");
                                        // The first score label changes only when Str1 has text.
                                        // Otherwise it keeps what it showed before.
                                        if (str1 != null && !str1.equals("")) {
                                            tv_first_pf.setText(str1);
                                        }

                                        break;
                                    case "after":
                                        after_nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();

                                        after_nihssId = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";
                                        break;
                                    case "rsbefore":
                                        rs_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                        rs_nihssId_before = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(2).getTmList().get(4).setValue("已完成");
                                        break;
                                    case "rsafter":
                                        rs_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                        rs_nihssId_after = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(2).getTmList().get(7).setValue("已完成");
                                        break;
                                    case "jrbefore":
                                        jr_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                        jr_nihssId_before = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(3).getTmList().get(2).setValue("已完成");
                                        break;
                                    case "jrafter":
                                        jr_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                        jr_nihssId_after = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(3).getTmList().get(9).setValue("已完成");
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    LogUtil.d("Feng", "JSONArray");
                    List<BingQingFenJi> bingQingFenJis = JSON.parseArray(pingFenXinXi, BingQingFenJi.class);
                    if (bingQingFenJis != null && bingQingFenJis.size() > 0) {
                        for (int i = 0; i < bingQingFenJis.size(); i++) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(bingQingFenJis.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                            if (strokeNIHSS != null && strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                switch (strokeNIHSS.getStr2()) {
                                    case "before":
                                        nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();

                                        nihssId = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";
                                        String str1 = strokeNIHSS.getStr1() != null ? strokeNIHSS.getStr1() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(1).getTmList().get(2).setValue("已完成");
                                        if (str1 != null && !str1.equals("")) {
                                            tv_first_pf.setText(str1);
                                        }

                                        break;
                                    case "after":
                                        after_nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();

                                        after_nihssId = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";
                                        break;
                                    case "rsbefore":
                                        rs_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                        rs_nihssId_before = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(2).getTmList().get(4).setValue("已完成");
                                        break;
                                    case "rsafter":
                                        rs_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                        rs_nihssId_after = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(2).getTmList().get(7).setValue("已完成");
                                        break;
                                    case "jrbefore":
                                        jr_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                        jr_nihssId_before = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(3).getTmList().get(2).setValue("已完成");
                                        break;
                                    case "jrafter":
                                        jr_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                        jr_nihssId_after = bingQingFenJis.get(i).getPFID() != null ? bingQingFenJis.get(i).getPFID() : "";

                                        ltkTaskBean.getNewLTKMoKuai().get(3).getTmList().get(9).setValue("已完成");
                                        break;
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The latest score label is left unchanged when the server sends no value.
            if (ltkTaskBean.getZuiXinPingFen() != null && !ltkTaskBean.getZuiXinPingFen().equals("")) {
                tv_current_pf.setText(ltkTaskBean.getZuiXinPingFen());
            }
            int size = 0;
            int jdz_size = 0;
            //获取进度
            for (int i1 = 0; i1 < hzStateList.size() - 1; i1++) {
                LTKTaskBean.NewLTKMoKuaiBean newLTKMoKuaiBean = hzStateList.get(i1);
                size = size + newLTKMoKuaiBean.getTmList().size();
                for (int j = 0; j < newLTKMoKuaiBean.getTmList().size(); j++) {
                    String s = new String();
                    if (newLTKMoKuaiBean.getTmList().get(j).getValue() != null) {
                        s = newLTKMoKuaiBean.getTmList().get(j).getValue();
                    }
                    if (!"未完成".equals(s) && !"未入院".equals(s)) {
                        jdz_size = jdz_size + 1;
                    }
                }
            }
            // onResume reads these two values to redraw the strip after another screen has been
            // shown.
            SpUtil.saveLTKCount(size);
            SpUtil.saveLTKState(jdz_size);
            tv_wancheng.setText(jdz_size + "/" + size);
            progressList.clear();
            // Cells 1 to jdz_size are marked done (1) and the rest pending (0). With jdz_size 3
            // and size 5, cells 4 and 5 are pending.
            for (int i = 1; i < size + 1; i++) {
                if (i<jdz_size+1) {
                    ProgressBean progressBean = new ProgressBean(i, 1);
                    progressList.add(progressBean);
                }else {
                    ProgressBean progressBean = new ProgressBean(i, 0);
                    progressList.add(progressBean);
                }
            }
            // Known level labels map to a background color with white text. "未完成" and unknown
            // labels use white with the main color, and an unknown label also clears the text.
            illness_level = ltkTaskBean.getHztbzt().getBingQingFenJi();
            if (illness_level != null && !TextUtils.isEmpty(illness_level)) {
                LogUtil.d("pwm", "登记" + illness_level);
                switch (illness_level) {
                    case "I 级":
                        levelText.setText("I 级");
                        setLevleColor(R.color.red, R.color.white);
                        break;
                    case "II 级":
                        levelText.setText("II 级");
                        setLevleColor(R.color.orange, R.color.white);
                        break;
                    case "III 级":
                        levelText.setText("III 级");
                        setLevleColor(R.color.yellow, R.color.white);
                        break;
                    case "IV 级":
                        levelText.setText("IV 级");
                        setLevleColor(R.color.main_color, R.color.white);
                        break;
                    case "未完成":
                        levelText.setText("未完成");
                        setLevleColor(R.color.white, R.color.main_color);
                        break;
                    default:
                        levelText.setText("");
                        setLevleColor(R.color.white, R.color.main_color);
                        break;
                }
            } else {
                LogUtil.d("pwm", "没有病情分级");
                setLevleColor(R.color.white, R.color.main_color);
            }
        }
        // Runs even when the score block was skipped. In that case progress, saved counts and
        // level keep their previous values, apart from the level reset above.
        adapter.notifyDataSetChanged();
    }
    private String illness_level;

    /**
     * The first argument is the background color resource and the second is the text color
     * resource, both resolved through getResources.
     */
    private void setLevleColor(int i, int i2) {
        levelText.setBackgroundColor(getResources().getColor(i));
        levelText.setTextColor(getResources().getColor(i2));
    }

    /**
     * Sets the onset timer to count up from the record's start time. A missing value stops it at
     * zero and shows a placeholder text. A value that does not parse returns early and leaves the
     * timer as it was.
     */
    public void initTime(PatientTime hzListBean) {
        if (hzListBean.getFaBingShiJian() == null || "".equals(hzListBean.getFaBingShiJian())) {
            long startTime = System.currentTimeMillis();
            // 设置开始计时时间
            cm_morbidityTime.setBase(SystemClock.elapsedRealtime());
            cm_morbidityTime.stop();
            cm_morbidityTime.setText("暂无时间");
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Replacing "T" with a space and "/" with "-" lets the one "yyyy-MM-dd HH:mm:ss"
            // pattern accept both ISO-style and slash-separated values.
            date = sdf.parse(hzListBean.getFaBingShiJian().replace("T", " ").replace("/", "-"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            long startTime = System.currentTimeMillis();
            return;
        } else {
            long startTime = date.getTime();
            String startTimeText = "" + startTime;
            // The fallback to the current time can only apply when the parsed instant is exactly
            // epoch zero, and it gives an elapsed time of zero.
            if (startTimeText == null || startTimeText.equals("") || startTimeText.equals("null") || startTimeText.equals("0")) {
                startTimeText = "" + System.currentTimeMillis();
            }
            long time = new Date().getTime();//结束时间
            long amoTime = time - Long.parseLong(startTimeText);
            // 设置开始计时时间
            cm_morbidityTime.setBase(SystemClock.elapsedRealtime() - amoTime);
            cm_morbidityTime.start();
            return;
        }

    }

    /**
     * Works like initTime for the transport timer, but the value must already use the
     * dash-and-space form because no characters are replaced. A missing value stops the timer at
     * zero without a placeholder text.
     */
    public void initTime1(String faBingShiJian) {
        if (faBingShiJian == null || "".equals(faBingShiJian)) {
            long startTime = System.currentTimeMillis();
            // 设置开始计时时间
            cm_transportTime.setBase(SystemClock.elapsedRealtime());
            cm_transportTime.stop();
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(faBingShiJian);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            long startTime = System.currentTimeMillis();
            return;
        } else {
            long startTime = date.getTime();
            String startTimeText = "" + startTime;
            if (startTimeText == null || startTimeText.equals("") || startTimeText.equals("null") || startTimeText.equals("0")) {
                startTimeText = "" + System.currentTimeMillis();
            }
            long time = new Date().getTime();//结束时间
            long amoTime = time - Long.parseLong(startTimeText);
            // 设置开始计时时间
            cm_transportTime.setBase(SystemClock.elapsedRealtime() - amoTime);
            cm_transportTime.start();
            return;
        }

    }


    private void applyPermission() {
    }

    //屏幕旋转
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int configuration = getResources().getConfiguration().orientation;
        if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
            applyPermission();
        } else if (configuration == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Three tiles need a stored record id first. ll_jzys uses a null visitController as its
        // test, since that controller is created only when a record is bound.
        switch (view.getId()) {
            case R.id.ll_bingan:
                if (SpUtil.getLTKHzid().equals("")) {
                    ToastUtil.show(LTKMainActivity.this, "请先绑定患者", Toast.LENGTH_SHORT);
                    return;
                }
                intent = new Intent(LTKMainActivity.this, LTKBingAnActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_hujiao:
                if (SpUtil.getLTKHzid().equals("")) {
                    ToastUtil.show(LTKMainActivity.this, "请先绑定患者", Toast.LENGTH_SHORT);
                    return;
                }
                intent = new Intent(LTKMainActivity.this, MailListNewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_time:
                if (SpUtil.getLTKHzid().equals("")) {
                    ToastUtil.show(LTKMainActivity.this, "请先绑定患者", Toast.LENGTH_SHORT);
                    return;
                }
                intent = new Intent(LTKMainActivity.this, LTKTimeLineActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_jzys:
                if (visitController == null) {
                    ToastUtil.show(LTKMainActivity.this, "请先绑定患者", Toast.LENGTH_SHORT);
                    return;
                }
                // The reply comes back as DOCTOR_SUCCESS, which opens the doctor picker through
                // pop.
                visitController.VisitDoctorList();
                break;
            case R.id.ll_ltk:
                intent = new Intent(LTKMainActivity.this, TaskListActivity.class);
                // Request code 0 is the one onActivityResult checks to refresh the state after
                // this screen returns.
                startActivityForResult(intent, 0);
                break;
            case R.id.ltk_mine:
                intent = new Intent(LTKMainActivity.this, LTKMineActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_quxiao:
                Toast.makeText(this, "取消", Toast.LENGTH_SHORT).show();
                // The dismiss listener set in pop restores the window's full opacity.
                popupWindow.dismiss();
                break;


        }
    }

    private void getData() {
        Intent intent = getIntent();
        // Overwrites the field, so a launch without the "bundle" extra leaves xiaoxi null.
        xiaoxi = intent.getBundleExtra("bundle");

        if (xiaoxi != null) {
            userType = xiaoxi.getString("userType");
            LogUtil.d("hwz", userType);
        }

        ltk_mine.setOnClickListener(this);
        ll_bingan.setOnClickListener(this);
        ll_hujiao.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        ll_jzys.setOnClickListener(this);
        ll_ltk.setOnClickListener(this);
        // Starts the MQTT setup after the clicks are wired. It runs on every create, whether or
        // not a record is bound.
        populateConnectionList();


    }

    /**
     * Reconnects an existing connection with the options stored on it. The callback handler is
     * attached before connecting so that incoming messages and losses reach it. The connect result
     * comes back through ActionListener, and a thrown MqttException is only logged.
     */
    public void connect(Connection c) {
        final String actionId = c.getId();
        String[] actionArgs = new String[1];
        actionArgs[0] = actionId;
        final ActionListener callback = new ActionListener(LTKMainActivity.this, ActionListener.Action.CONNECT, c, actionArgs);
        c.getClient().setCallback(new MqttCallbackHandler(LTKMainActivity.this, c.handle()));
        try {
            c.getClient().connect(c.getConnectionOptions(), null, callback);

        } catch (MqttException e) {
            Log.w("Chen", "MqttException occurred", e);
        }

    }

    /**
     * Created together with the activity, so it can be passed to the controllers in InitDatas.
     */
    private final MyHandler myHandler=new MyHandler(this);
    private static class MyHandler extends Handler {
        private final WeakReference<LTKMainActivity> wkActivity;

        public MyHandler(LTKMainActivity mActivity) {
            super();
            wkActivity = new WeakReference<LTKMainActivity>(mActivity);
            // handleMessage later uses the activity stored here, which is read from the weak
            // reference once, at construction.
            activity = wkActivity.get();

        }

        private LTKMainActivity activity = null;

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // GET_STATE_SUCCESS is the task state, which hides the empty layout and refreshes.
            // SETJIEZHEN_SUCCESS means the doctor was set; doctorname comes from the spinner
            // choice. DOCTOR_SUCCESS is the doctor list for the picker.
            switch (msg.what) {
                // 患者任务状态
                case HandlerCode.GET_STATE_SUCCESS:
                    if (msg.obj != null) {
                        LTKTaskBean patientTaskBean = (LTKTaskBean) msg.obj;
                        activity.noPatientLayout.setVisibility(View.GONE);
                        activity.refreshState(patientTaskBean);
                    }
                    break;
                // 设置接诊医生成功
                case HandlerCode.SETJIEZHEN_SUCCESS:
                    ToastUtil.show(activity, "设置成功", Toast.LENGTH_SHORT);
                    if (activity.doctorname != null && !TextUtils.isEmpty(activity.doctorname) && !activity.doctorname.equals("null")) {
                        activity.doctorName.setText("接诊医生:" + activity.doctorname);
                        Glide.with(activity).load(UrlConfig.IMG_URL + activity.selectHeaderUrl)
                                .error(R.mipmap.doctorman).into(activity.doctorHeader);
                    }
                    break;
                // 医生列表
                case HandlerCode.DOCTOR_SUCCESS:
                    // Unchecked cast; DOCTOR_SUCCESS must carry a List of UserListBean.
                    activity.userList = (List<DoctorBean.UserListBean>) msg.obj;

                    activity.msgList = new ArrayList<String>();
                    activity.headerUrlList = new ArrayList<String>();
                    // Names and picture paths are added in step, so an index in msgList matches
                    // the same index in headerUrlList.
                    if (activity.userBean != null) {

                        for (int i = 0; i < activity.userList.size(); i++) {
                            activity.msgList.add(activity.userList.get(i).getUName());
                            activity.headerUrlList.add(activity.userList.get(i).getUStr1());
                        }

                    } else {
                        activity.msgList.add("暂无签到人员");
                        activity.headerUrlList.add("");
                    }
                    // With an empty reply and a logged-in user, msgList stays empty, and pop shows
                    // a toast instead of the picker.
                    activity.pop();
                    break;
            }

        }
    }



    /**
     * Subscribes at QoS 1 to "dw/<UUCode>/all" and "name/<nickname>". Both values are read from
     * xiaoxi, so without the launch bundle nothing is subscribed; connection must be non-null
     * here. If the connection still
     * lists two or fewer subscriptions after adding, both are added once more. The handle is then
     * committed under CONNECTION_KEY in "120".
     */
    private void subscription() {
        if (xiaoxi == null) {
            return;
        }
        SharedPreferences share = getSharedPreferences("login",
                MODE_PRIVATE);
        if (share != null) {
            share.edit();
            // The nickname and code are read from the launch bundle, not from the "login"
            // preferences opened above.
            uNickName = xiaoxi.getString("name", "");
            UUCode = xiaoxi.getString("UUCode", "");
        }


        // The new entries are also added to the list that getSubscriptions returned, before they
        // are registered with the client.
        subscriptions = connection.getSubscriptions();
        Subscription allSubscription = new Subscription("dw/" + UUCode + "/all", 1, connection.handle(), true);
        Subscription nameSubscription = new Subscription("name/" + uNickName, 1, connection.handle(), true);
        subscriptions.add(allSubscription);
        subscriptions.add(nameSubscription);

        try {

            connection.addNewSubscription(allSubscription);
            connection.addNewSubscription(nameSubscription);

            if (connection.getSubscriptions().size() <= 2) {
                connection.addNewSubscription(allSubscription);
                connection.addNewSubscription(nameSubscription);
            }
            SharedPreferences.Editor sharewatch = getSharedPreferences("120", MODE_PRIVATE).edit();
            sharewatch.putString("CONNECTION_KEY", connection.handle()).commit();


        } catch (MqttException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a connection model from the login values. The handle has the form "<8 random
     * chars>-<host>-<nickname> <time>" and is unique per call because of the random prefix. MQTTIP
     * is split on ':' into host and port, and it must contain a colon or get(1) throws.
     * "host:1883" gives host "host" and port 1883.
     */
    private void saveConnection(String uucode, String unickname, String password, String clientStr) {
        if (newConnection == true) {
            sb = new StringBuilder(ID_LENGTH);
            for (int i = 0; i < ID_LENGTH; i++)
                sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
            formModel = new ConnectionModel();
            formModel.setClientId(unickname + " " + clientStr);
            formModel.setLwtTopic(uucode + "/" + unickname);
            formModel.setUsername(unickname);
            List urlList = Arrays.asList(CzjjMap_Application.MQTTIP.split(":"));
            String host = (String) urlList.get(0);
            formModel.setServerHostName((String) urlList.get(0));
            // An empty port part ("host:") leaves the model's default port in place. Otherwise a
            // non-numeric port throws NumberFormatException.
            if (urlList.get(1) != null && !((String) urlList.get(1)).equals("")) {
                formModel.setServerPort(Integer.parseInt((String) urlList.get(1)));
            }
            formModel.setPassword(password);

            formModel.setLwtTopic(lwtTopic);
            clientHandle1 = sb.toString() + "-" + formModel.getServerHostName() + "-" + formModel.getClientId();
            formModel.setClientHandle(clientHandle1);
            // Hands the finished model to persistAndConnect, which creates the client and starts
            // connecting.
            persistAndConnect(formModel);
        }

    }

    /**
     * Copies session, timeout and keep-alive into the client options. Username and password are
     * set only when they are non-empty, and a will is set only when both its topic and message are
     * non-empty. None of these model values may be null.
     */
    private MqttConnectOptions optionsFromModel(ConnectionModel model) {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(model.isCleanSession());
        options.setConnectionTimeout(model.getTimeout());
        options.setKeepAliveInterval(model.getKeepAlive());
        if (!model.getUsername().equals("")) {
            options.setUserName(model.getUsername());
        }
        if (!model.getPassword().equals("")) {
            options.setPassword(model.getPassword().toCharArray());
        }

        if (!model.getLwtTopic().equals("") && !model.getLwtMessage().equals("")) {
            options.setWill(model.getLwtTopic(), model.getLwtMessage().getBytes(),
                    model.getLwtQos(), model.isLwtRetain());
        }
        return options;
    }

    /**
     * 保存连接信息并开始连接
     */
    public void persistAndConnect(ConnectionModel model) {

        // The shared connection store is emptied completely once it holds 5 or more entries, so it
        // never grows past 5 through this method.
        Map<String, Connection> connections = Connections.getInstance(CzjjMap_Application.getInstance()).getConnections();

        if (connections.size() >= 5) {
            connections.clear();
        }
        connection = Connection.createConnection(model.getClientHandle(), model.getClientId(),
                model.getServerHostName(),
                model.getServerPort(), CzjjMap_Application.getInstance(), model.isTlsConnection());
        connection.registerChangeListener(changeListener);
        // The status is marked CONNECTING before connect is called, so listeners see the attempt
        // start.
        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
        // connect client
        String[] actionArgs = new String[1];
        actionArgs[0] = model.getClientId();
        final ActionListener callback = new ActionListener(CzjjMap_Application.getInstance(), ActionListener.Action.CONNECT, connection, actionArgs);
        // Uses the application context for the callback, so incoming messages do not depend on
        // this activity staying alive.
        connection.getClient().setCallback(new MqttCallbackHandler(CzjjMap_Application.getInstance(), model.getClientHandle()));
        // set trace
        connection.getClient().setTraceCallback(new MqttTraceCallback());

        MqttConnectOptions options = optionsFromModel(model);
        connection.addConnectionOptions(options);
        // Stored in the shared store, so the next populateConnectionList finds it instead of
        // building another.
        Connections.getInstance(CzjjMap_Application.getInstance()).addConnection(connection);

        connectionMap.add(model.getClientHandle());
        connection.getId();
        // The handle is committed under CONNECTION_KEY in "connection"; subscription later writes
        // the same key in "120".
        SharedPreferences share = getSharedPreferences("connection",
                MODE_PRIVATE);
        if (share != null) {
            SharedPreferences.Editor sp = share.edit();
            sp.putString("CONNECTION_KEY", connection.handle());
            sp.commit();
        }

        try {
            // Connecting is asynchronous. Success or failure is reported through callback and not
            // by this call returning.
            connection.getClient().connect(options, null, callback);
        } catch (MqttException e) {
            Log.e(this.getClass().getCanonicalName(), "MqttException occurred", e);
        }

    }

    private static class ChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent event) {

            if (event.getPropertyName().equals("connectionStatus")) {
            }
        }
    }

    /**
     * 连接集合
     */
    private void populateConnectionList() {
        // Reuses a stored connection only when the first one's client id is this user's nickname and
        // a time; other stored keys are not checked. When none are stored, or it does not match, a new
        // connection is made. Its client id suffix is the current time, which is also saved as
        // "clientId".
        LoginBean.UserBean login = SpUtil.getUserInfo();
        Map<String, Connection> connections = Connections.getInstance(LTKMainActivity.this).getConnections();

        connectionMap = new ArrayList<String>();

        for (Map.Entry<String, Connection> entry : connections.entrySet()) {
            connectionMap.add(entry.getKey());
        }
        Log.w("Chen", "connectionMap:" + connectionMap.size());
        if (connectionMap.size() == 0) {

            // The trailing space in the pattern is part of the stored "clientId" and of the client
            // id built from it.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            String str = sdf.format(new Date(System.currentTimeMillis()));
            SPUtils.getInstance("czMap").put("clientId", str);
            String unickname = login.getUNickName();
            saveConnection(login.getUUCode(), unickname, login.getUPass2(), str);

        } else {
            if (MqttUtils.isOwnConnection(connections.get(connectionMap.get(0)), userBean.getUNickName())) {

                connection = connections.get(connectionMap.get(0));
                connection(connection);
                SharedPreferences share = getSharedPreferences("connection",
                        MODE_PRIVATE);
                if (share != null) {
                    SharedPreferences.Editor sp = share.edit();
                    // apply writes asynchronously, unlike the commit calls in persistAndConnect
                    // and subscription.
                    sp.putString("CONNECTION_KEY", connectionMap.get(0)).apply();
                }
            } else {
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
                String str = sdf.format(new Date(System.currentTimeMillis()));
                SPUtils.getInstance("czMap").put("clientId", str);
                String unickname = login.getUNickName();
                saveConnection(login.getUUCode(), unickname, login.getUPass2(), str);
            }


        }

    }

    private void connection(Connection connection) {
        if (connection != null) {
            Log.w("Chen", "连接:" + connection.getId());
            connect(connection);
        } else {
            Log.w("Chen", "连接为空");
        }

    }

    /**
     * Handles binding broadcasts and MQTT status broadcasts. A binding broadcast returns early, so
     * it never triggers the connection checks below.
     */
    private class HuanZheReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("LTK_BANGDING")) {
                // The "type" extra must be present, or the equals calls below throw.
                String type = intent.getStringExtra("type");
                // Binding stores the new record id, sets the type to "1", drops any operate
                // doctor, and rebuilds the adapter before requesting state. InitDatas depends on
                // that order because refreshState calls adapter.
                if (type.equals("bangding")) {
                    SpUtil.saveLTKHzid(intent.getStringExtra("hzid"));
                    SpUtil.saveLTKHzTYPE("1");
                    if (SpUtil.getOperateDoctor() != null) {
                        SPUtils.getInstance("czMap").remove("operateDoctor");
                    }
                    initViews();
                    InitDatas();
                } else if (type.equals("jiebang")) {
                    SpUtil.saveLTKHzid("");
                    SpUtil.saveLTKHzTYPE("2");
                    SPUtils.getInstance("czMap").remove("patient");
                    if (SpUtil.getOperateDoctor() != null) {
                        SPUtils.getInstance("czMap").remove("operateDoctor");
                    }

                    CzjjMap_Application.JDCODE = "";
                    noPatientLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            // A network change, "lianjie_error" and "connection_lost" all reconnect only when a
            // connection exists and is not connected. "dingyue_error" resubscribes only when it is
            // connected.
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                if (connection != null && !connection.isConnected()) {
                    connect(connection);
                }
            } else if (intent.getAction().equals("dingyue_error")) {
                if (connection != null && connection.isConnected()) {
                    subscription();
                }
            } else if (intent.getAction().equals("lianjie_error")) {
                if (connection != null && !connection.isConnected()) {
                    connect(connection);
                }
            } else if (intent.getAction().equals("connection_lost")) {
                if (connection != null && !connection.isConnected()) {
                    connect(connection);
                }
            } else if (intent.getAction().equals("connect_success")) {
                // Subscribes without checking connection, so this action must only arrive after
                // connection is set.
                subscription();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes the state and the doctor list after the task list screen returns OK. This
        // needs a bound record, because both controllers are created only in InitDatas and the id
        // must parse as an int.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            getStateController.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
            visitController.VisitDoctorList();
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1) {
            SpUtil.saveLTKHzid("");
            SPUtils.getInstance("czMap").remove("patient");
            if (SpUtil.getOperateDoctor() != null) {
                SPUtils.getInstance("czMap").remove("operateDoctor");
            }
            noPatientLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh doctor picker each time it is called and dismisses any earlier one first. The
     * chosen name and picture path are kept in doctorname and selectHeaderUrl, which the
     * SETJIEZHEN_SUCCESS reply uses. The confirm button sends selectDoctor for the saved record.
     */
    private void pop() {
        if(msgList.size()==0){
            ToastUtil.show(LTKMainActivity.this, "暂无签到人员", Toast.LENGTH_SHORT);
            return;
        }
        LayoutInflater popInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupWindow_view = (ViewGroup) popInflater.inflate(R.layout.dialog_tasklist1, null, false);
        spiner = popupWindow_view.findViewById(R.id.spiner);
        RelativeLayout rl_task = popupWindow_view.findViewById(R.id.rl_task);
        tv_docname = popupWindow_view.findViewById(R.id.tv_docname);
        tv_doctorname = popupWindow_view.findViewById(R.id.tv_doctorname);
        textView2 = popupWindow_view.findViewById(R.id.textView2);
        tv_doctorname.setText("请选择接诊医生");
        textView2.setText("接诊医生");
        btn_sure = popupWindow_view.findViewById(R.id.btn_sure);
        btn_quxiao = popupWindow_view.findViewById(R.id.btn_quxiao);
        // The confirm listener set here is replaced further down, so the onClick switch never
        // handles that button.
        btn_sure.setOnClickListener(this);
        btn_quxiao.setOnClickListener(this);
        if (popupWindow != null) {//将弹窗清除，后面重新显示
            popupWindow.dismiss();
        }

        /**
         * 按屏幕宽度计算弹窗宽度
         */
        int width = (int) (Utilss.getScreenWidth(this) / 540.0 * 250);
        int height = 550;

        popupWindow = new PopupWindow(popupWindow_view, width, height, true);
        popupWindow.setTouchable(true);
        // Turns off the focus that the constructor's last argument enabled, so the window behind
        // can keep input focus.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);


        //始终隐藏软键盘
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //显示于中心位置
        popupWindow.showAtLocation(rl_task, Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window behind the popup. The dismiss listener below sets it back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        arrayAdapter = new TaskListAdapter(this, msgList);
        spiner.setAdapter(arrayAdapter);
        // A Spinner reports its first selection once laid out, so position 0 is chosen without a
        // tap.
        spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // doctorname is set even when no user matches. In that case selectDoctor and
                // selectHeaderUrl keep their earlier values.
                doctorname = msgList.get(position);
                if (userList != null) {
                    for (int i = 0; i < userList.size(); i++) {
                        if (userList.get(i).getUName().equals(doctorname)) {
                            selectDoctor = userList.get(i).getUNickName();
                            // The picture path is taken by spinner position, which works because
                            // headerUrlList was filled in the same order as msgList.
                            selectHeaderUrl = headerUrlList.get(position);//头像URL
                            Log.e("selectDoctor","selectDoctor"+selectDoctor);
                            break;
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                LoginBean.HzListBean bean= SpUtil.getPatient();
                // Uses the record saved by refreshState. The result arrives as SETJIEZHEN_SUCCESS,
                // which shows doctorname and loads selectHeaderUrl.
                getStateController.setJieZhenYiSheng(bean.getHZID(), selectDoctor);
            }
        });

    }
}
