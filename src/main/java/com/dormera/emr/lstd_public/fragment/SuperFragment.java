/*
 * Turns a patient's state list into display rows and opens an editing screen when a row is tapped.
 * Replies arrive either as a GET_STATE_SUCCESS message on MyHandler or as a sticky RefreshGetState
 * event, and both feed refreshState. refreshState resets its fields, rewrites each HzState value
 * into display text, keeps score records and ids in fields, and posts the list as a sticky
 * RefreshList. Subclasses supply the layout and views through the abstract hooks and wire an
 * adapter with setItemClick, so clicks reach clickAndJump, which passes those fields on as Intent
 * extras. Replies from PatientContraller and MessageController come back to the same handler.
 */
package com.dormera.emr.lstd_public.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.activity.ACSActivity;
import com.dormera.emr.lstd_public.activity.AcuteLungActivity;
import com.dormera.emr.lstd_public.activity.AortaActivity;
import com.dormera.emr.lstd_public.activity.AspectsActivityNew;
import com.dormera.emr.lstd_public.activity.BangDingWanDaiActivity;
import com.dormera.emr.lstd_public.activity.BanliRuYuanActivity;
import com.dormera.emr.lstd_public.activity.BingQingFenJiActivity;
import com.dormera.emr.lstd_public.activity.BloodGlucoseActivity;
import com.dormera.emr.lstd_public.activity.BloodSamplingActivity;
import com.dormera.emr.lstd_public.activity.CZzhuanguiActivity;
import com.dormera.emr.lstd_public.activity.ChepaiActivity;
import com.dormera.emr.lstd_public.activity.ChuBuZhenDuanActivity;
import com.dormera.emr.lstd_public.activity.ChubuJueceActivity;
import com.dormera.emr.lstd_public.activity.DaoYuanFangShiActivity;
import com.dormera.emr.lstd_public.activity.FastFixActivity;
import com.dormera.emr.lstd_public.activity.FenjianzhenActivity;
import com.dormera.emr.lstd_public.activity.GracePingFenActivity;
import com.dormera.emr.lstd_public.activity.HaoShiYuanYinActivity;
import com.dormera.emr.lstd_public.activity.HeartGradeActivity;
import com.dormera.emr.lstd_public.activity.ImageExaminationActivity;
import com.dormera.emr.lstd_public.activity.JMRSActivity;
import com.dormera.emr.lstd_public.activity.JRBLSJActivity;
import com.dormera.emr.lstd_public.activity.JRZQTYActivity;
import com.dormera.emr.lstd_public.activity.JieRuJinJiActivity;
import com.dormera.emr.lstd_public.activity.JieRuPingGuActivity;
import com.dormera.emr.lstd_public.activity.JieRuShiyingActivity;
import com.dormera.emr.lstd_public.activity.JiejingShijianActivity;
import com.dormera.emr.lstd_public.activity.KTJingMaiTongDaoActivity;
import com.dormera.emr.lstd_public.activity.KillipActivity;
import com.dormera.emr.lstd_public.activity.KuaiSuXueTangActivity;
import com.dormera.emr.lstd_public.activity.LaboratoryActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.MedicalHistoryActivity;
import com.dormera.emr.lstd_public.activity.MrsPfActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.PatientsWhereaboutsActivity;
import com.dormera.emr.lstd_public.activity.RSBLSJActivity;
import com.dormera.emr.lstd_public.activity.RSDDSJActivity;
import com.dormera.emr.lstd_public.activity.RSZQTYActivity;
import com.dormera.emr.lstd_public.activity.RemedyActivity;
import com.dormera.emr.lstd_public.activity.ReplacementActivity;
import com.dormera.emr.lstd_public.activity.RongShuanJinJiZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanPingGuActivity;
import com.dormera.emr.lstd_public.activity.RongShuanShiYingZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.RuYuanTuJingActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1;
import com.dormera.emr.lstd_public.activity.ShiYanShiJieGuoActivity;
import com.dormera.emr.lstd_public.activity.ShiyanshiActivity;
import com.dormera.emr.lstd_public.activity.TICIFenjiActivity;
import com.dormera.emr.lstd_public.activity.TiZhongActivity;
import com.dormera.emr.lstd_public.activity.TouLuYingXiangActivity;
import com.dormera.emr.lstd_public.activity.VisitnumberActivity;
import com.dormera.emr.lstd_public.activity.WaiYuanZhuanYuanActivity;
import com.dormera.emr.lstd_public.activity.WellsGradeActivity;
import com.dormera.emr.lstd_public.activity.WriststrapActivity;
import com.dormera.emr.lstd_public.activity.XDTActivity;
import com.dormera.emr.lstd_public.activity.XTJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.XTOnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.XTXDTActivity;
import com.dormera.emr.lstd_public.activity.XTzhuanguiActivity;
import com.dormera.emr.lstd_public.activity.XinLvActivity;
import com.dormera.emr.lstd_public.activity.XueYaActivity;
import com.dormera.emr.lstd_public.activity.YingXiangActivity_NEW;
import com.dormera.emr.lstd_public.activity.YingXiangJieGuoActivity;
import com.dormera.emr.lstd_public.activity.YuanNeiChuZhiActivity;
import com.dormera.emr.lstd_public.activity.YuanQianChuZhiActivity;
import com.dormera.emr.lstd_public.activity.YuanQianChuZhiActivityNew;
import com.dormera.emr.lstd_public.activity.YuanQianJiLuActivity;
import com.dormera.emr.lstd_public.activity.ZaiGuanZhuActivity_NEW;
import com.dormera.emr.lstd_public.activity.ZhiQingGongJuActivity;
import com.dormera.emr.lstd_public.adapter.StateAdapter;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.FAST_ED;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.RefreshGetState;
import com.dormera.emr.lstd_public.event.RefreshList;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Abstract base for fragments that show a patient's state rows. Subclasses must provide the
 * View.OnClickListener method it declares, the layout id and the three view hooks. Most fields are
 * public so that subclasses can read the score records, ids and transfer data that refreshState
 * fills on each reply.
 */
@Deprecated
public abstract class SuperFragment extends Fragment implements View.OnClickListener{
    /**
     * Two-button dialog built from builder by the 转运状态 and 到院交接 clicks. The button listeners
     * dismiss it through this field, so each new dialog replaces the previous one held here.
     */
    public DaoyuanDialog mDialog;
    public NewMessageDialog.Builder banding_builder;
    /**
     * Created in onCreateView. In both dialogs built from it, the button set with
     * setPositiveButton is labelled 取消 and only dismisses. The button set with setNegativeButton
     * is labelled 确认 and performs the action.
     */
    public DaoyuanDialog.Builder builder;
    /**
     * Created in onCreateView with myHandler, so its replies arrive as messages in
     * MyHandler.handleMessage. It sends the 转运状态 confirmation and the 到院交接 arrival message.
     */
    public MessageController messageController;
    /**
     * Logged-in user read from SpUtil in both onCreate and onCreateView. Its UGCode chooses
     * branches in the handler, in the 病人去向 click and in sendMessage, and its UStr7 becomes
     * userStr7. It must be non-null before onCreateView reads UStr7.
     */
    public LoginBean.UserBean userBean;
    /**
     * Current patient, first read from SpUtil. refreshState replaces it with the response's HZ
     * whenever that is non-null, and onCreateView reads SpUtil again. Its HZID keys the state
     * queries, nodes and outcomes, and its HZStr4 decides where the 病情分级 colour is set.
     */
    public LoginBean.HzListBean hzListBean;
    /**
     * Detail text and id of the G-FAST record from the latest refresh. Both stay empty when that
     * row is missing, unfinished or not a JSON object. The G-FAST评分, FAST-ED评分 and 启动绿通卡定位 screens
     * and both send-to-hospital screens receive this pair.
     */
    public String pingFenInfo;
    public String pfid;
    /**
     * Read from SpUtil on each view creation. Only the exact text true sends 影像检查 and 实验室检查 to
     * their result screens. Any other value picks a screen by disease type, and a null value would
     * make those two clicks throw.
     */
    public String shoufei;
    /**
     * Detail and id of the NIHSS record tagged before. A single-object NIHSS评分 row with a
     * non-empty Str2 also fills this pair, whatever that tag is. The after pair comes only from an
     * array element tagged after, and the 治疗后NIHSS评分 row displays its Str1.
     */
    public String nihssInfo;
    public String nihssId;
    public String after_nihssId;
    public String after_nihssInfo;
    /**
     * Copy of the user's UStr7, taken in onCreateView. Only the value 1 makes the 生命体征 click add
     * typeName 院前处置 and type 0 to the YuanNeiChuZhiActivity intent.
     */
    public String userStr7;
    /**
     * Sends state, node and outcome requests. It is created in onCreate with myHandler, so replies
     * such as GET_STATE_SUCCESS and the outcome codes return to MyHandler.
     */
    public PatientContraller getStateController;
    /**
     * Comma-separated parts of the last non-empty 送往医院 value. refreshState does not clear them, so
     * they may date from an earlier refresh.
     */
    public String[] strings;
    /**
     * Raw 送往医院 value, or empty after a refresh in which that row is missing or blank. 到院交接
     * requires it to be non-empty and not exactly 待接收. sendMessage uses its first comma part as
     * the receiver's UUCode.
     */
    public String zhuanyunInfo;
    /**
     * Raw 到院方式 value from the last refresh. It is passed as info to DaoYuanFangShiActivity when
     * 来院方式 or 患者来源 is tapped.
     */
    public String daoyuanInfo;
    /**
     * Built only from a four-part 送往医院 value. Part 2 is passed as the latitude and part 1 as the
     * longitude of the AMap LatLng. latLng and uuCode go to SendToHospitalActivity1 and stay null
     * until such a value has been seen.
     */
    public LatLng latLng;
    public String uuCode;
    /**
     * True only when the current refresh saw 到院交接 as 已完成. While it is true, taps on 送往医院 and 到院交接
     * do nothing.
     */
    public boolean isComplete = false;
    /**
     * Set once the user confirms the 已到达医院 dialog. After that, a 到院交接 tap sends the arrival
     * message and opens ReplacementActivity without asking again.
     */
    public boolean isArrive = false;
    /**
     * Record from the 发病前mRS评分 or 当前mRS评分 row that was done, meaning its StrokeMRS has a non-empty
     * Str2. If both rows are done, the later row wins. Both click cases send this pair with type
     * before.
     */
    public String mrs_id;
    public String mrs_info;
    /**
     * Created while the fragment object is constructed, so it is bound to the Looper of the
     * constructing thread. Both controllers are given this handler for their replies.
     */
    public MyHandler myHandler = new MyHandler(SuperFragment.this);
    /**
     * Filled from NIHSS评分 array elements tagged rs_after and rs_before. The 溶栓后即刻 and 溶栓前 NIHSS
     * rows display their Str1, and the rs_after click also sends the before record.
     */
    public String rs_nihssId_after;
    public String rs_nihssInfo_after;
    public String rs_nihssId_before;
    public String rs_nihssInfo_before;
    /**
     * Time record taken from each response's Hztbzt. The time-row clicks, FMC and the 病情分级 colour
     * read it, so a state reply must arrive before any of these is used.
     */
    private PatientTime patientTime;
    /**
     * Id and detail of the 病情分级 record, sent back to BingQingFenJiActivity as pfid and
     * PingFenInfo.
     */
    public String fjId;
    public String fjInfo;
    /**
     * Filled from NIHSS评分 array elements tagged jr_after and jr_before. They mirror the rs pairs
     * and are used for the 介入 NIHSS rows and clicks.
     */
    public String jr_nihssId_after;
    public String jr_nihssInfo_after;
    public String jr_nihssId_before;
    public String jr_nihssInfo_before;
    /**
     * Id and detail of the GRACE危险评分 record, parsed with fastjson. They are sent to
     * GracePingFenActivity.
     */
    public String grace_id;
    public String grace_info;
    /**
     * Display text of the GRACE危险评分 row: its JieGuo, or 未完成. Only that row sets it, and
     * refreshState clears it first.
     */
    public String fast_result;
    /**
     * Created in onCreate. It parses the FAST_ED objects of the G-FAST row and of the mRS rows,
     * while most other records go through fastjson.
     */
    private Gson gson;
    /**
     * refreshState clears these flags, rsI and jrI before it reads a list, so they only describe
     * the list of the current refresh.
     */
    private boolean flagAspectsRsCtFront = false;
    private boolean flagAspectsRsMriFront = false;
    private boolean flagAspectsRsCtQueen = false;
    private boolean flagAspectsRsMriQueen = false;

    private boolean flagAspectsJrCtFront = false;
    private boolean flagAspectsJrMriFront = false;
    private boolean flagAspectsJrCtQueen = false;
    private boolean flagAspectsJrMriQueen = false;
    public String[] names;
    /**
     * Index of the last 溶栓前 (rsI) or 介入前 (jrI) ASPECTS row seen; -1 means none in the current
     * refresh. It indexes the hzStatus of that refresh.
     */
    private int rsI = -1;
    private int jrI = -1;
    public String isRongShuan = "0";
    /**
     * Records from the 溶栓后mRS评分 and 介入后mRS评分 rows. They are kept only when the inner StrokeMRS has
     * a non-empty Str2, and are sent to MrsPfActivity with type rs_after or jr_after.
     */
    public String rs_mrs_id_after;
    public String rs_mrs_info_after;
    public String jr_mrs_id_after;
    public String jr_mrs_info_after;
    /**
     * Record from 到院GCS评分, filled only when that value is a single JSON object. It is sent to
     * NewPingFenActivity with pftype GCS.
     */
    public String gcsInfo;
    public String gcsId;
    /**
     * Host activity, cast in onCreate, so the fragment can only live inside MainActivity.
     * refreshState sets the 病情分级 colour on it during every non-empty refresh.
     */
    public MainActivity mainActivity;
    public String type;
    /**
     * Raw 溶栓到达时间 and 介入到达时间 values. Each is kept only when it contains a brace and is cleared
     * otherwise, and each is sent back as value to RSDDSJActivity.
     */
    public String rsddsj;
    public String jrddsj;
    /**
     * Transfer info read by the 转运状态 click, which needs it non-empty, and by UPZZSTATE_SUCCESS,
     * which sends its second bar-separated part as lat. refreshState clears it.
     */
    public String zyInfo;
    public String illness_level;


    /**
     * Registering here delivers any pending sticky RefreshGetState at once, so gson, mainActivity,
     * userBean and hzListBean, all of which refreshState reads, are set before registering.
     * getStateController is given myHandler, so its replies arrive as messages in
     * handleMessage.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        // The cast fails at once if the host is not a MainActivity. It runs before registration,
        // because a pending sticky event may call setBingqingfenjiColor during register.
        mainActivity = (MainActivity) getActivity();
        userBean = SpUtil.getUserInfo();
        hzListBean = SpUtil.getPatient();
        EventBus.getDefault().register(this);
        getStateController = new PatientContraller(myHandler, SuperFragment.this.getActivity());
    }

    /**
     * Runs on every view creation. shoufei, both dialog builders and messageController are made
     * here. userBean and hzListBean are read again from SpUtil, so a patient that an earlier
     * refreshState put into hzListBean is replaced by the saved one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        shoufei = SpUtil.getShoufei();
        builder = new DaoyuanDialog.Builder(getActivity());
        banding_builder = new NewMessageDialog.Builder(getActivity());
        messageController = new MessageController(myHandler, SuperFragment.this.getActivity());
        userBean = SpUtil.getUserInfo();
        hzListBean = SpUtil.getPatient();
        userStr7 = userBean.getUStr7();
        // Inflates the subclass layout without attaching it to container, because the fragment
        // manager attaches the returned view itself.
        return inflater.inflate(setLayoutId(), container, false);
    }

    /**
     * The subclass hooks run in a fixed order: views are looked up first, then filled with data,
     * and click listeners are attached last, so setViewData can rely on the fields findViewById
     * set.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        findViewById(view);
        setViewData(view);
        setClickEvent(view);
    }

    /**
     * @param jdCode 节点编码
     */
    public void selectTime(String jdCode) {
        // A null code does nothing. Otherwise a node is added for the current patient, with the
        // current time as its value and a fixed JDLeiXing. The reply arrives as JIEDIAN_ADD_SUCCESS,
        // which this fragment's handler does not take.
        if (jdCode != null) {
            JieDian jieDian = new JieDian();
            jieDian.setHZID(hzListBean.getHZID());
            jieDian.setJDCode(jdCode);
            // JDStr1 carries the user's group code, as it does in the 005 node that the handler
            // adds.
            jieDian.setJDStr1(userBean.getUGCode());
            jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
            jieDian.setJDLeiXing("急救车医生");
            getStateController.addJieDian(JSON.toJSONString(jieDian));
        }
    }

    /**
     * Routes the adapter's item clicks to clickAndJump by key. pos indexes hzStates, so this must
     * be the same list the adapter shows. After refreshState, renamed keys such as 来院方式 and the
     * two ASPECTS keys are the ones clickAndJump handles.
     */
    public void setItemClick(final StateAdapter pmAdapter, final List<HzState> hzStates) {
        pmAdapter.setItemClickListener(new StateAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                String key = hzStates.get(pos).getKey();
                clickAndJump(key, pos);
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static handler that turns controller replies into fragment actions. It holds the fragment
     * taken from a WeakReference in its constructor.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<SuperFragment> wkFragment;
        private SuperFragment fragment;

        public MyHandler(SuperFragment mFragment) {
            wkFragment = new WeakReference<SuperFragment>(mFragment);
            // The weak reference is read once here, so the null test in handleMessage checks this
            // saved value.
            fragment = wkFragment.get();
        }

        /**
         * Runs on the handler's Looper for every controller reply. Codes without a case fall to
         * the empty default and are ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) {
                return;
            }
            int what = msg.what;
            switch (what) {
                // The global pointName and isDialogShow are reset before the bean is read. A
                // UState of 0 logs the user out through MainActivity and skips the refresh. Any
                // other value, including empty or null, goes on to refreshState.
                case HandlerCode.GET_STATE_SUCCESS: // 状态查询成功
                        if (msg.obj != null) {
                            CzjjMap_Application.pointName = "";
                            CzjjMap_Application.isDialogShow = true;
                            StateBean stateBean = (StateBean) msg.obj;
                            if (stateBean.getUState() != null && !TextUtils.isEmpty(stateBean.getUState())) {
                                if (stateBean.getUState().equals("0")) {
                                    ((MainActivity)fragment.getActivity()).tuichuDenglu();
                                    return;
                                }
                            }
                            // patientTime is taken from the bean here and again inside
                            // refreshState, so both stay the same for one reply.
                            fragment.patientTime = stateBean.getHztbzt();
                            fragment.refreshState(stateBean);
                        }
                    break;
                // After a message is added, state is queried again. That reply comes back as
                // GET_STATE_SUCCESS and refreshes the list.
                case HandlerCode.MESSAGE_ADD_SUCCESS: // 消息添加成功
                    LogUtil.d("hwz","扫码JIEDIAN_ADD_SUCCESS");
                    Log.w("Chen", "扫码JIEDIAN_ADD_SUCCESS----" + fragment.hzListBean.getXingMing());
                    fragment.getStateController.getState(fragment.hzListBean.getHZID());
                    LogUtil.d("hwz","获取状态成功MESSAGE_ADD_SUCCESS");
                    break;

                // For user group 院前急救, this re-queries state, stores ZhuanYunZhuangTai "4" in the
                // saved patient state and opens SendToHospitalActivity. Every other group instead
                // adds node "005" for the current patient, and that reply arrives as JIEDIAN_ADD_SUCCESS.
                case HandlerCode.UPZZSTATE_SUCCESS:
                    if (fragment.userBean.getUGCode().equals("院前急救")) {
                        fragment.getStateController.getState(fragment.hzListBean.getHZID());
                        PatientTime patientState = SpUtil.getPatientState();
                        patientState.setZhuanYunZhuangTai("4");
                        SpUtil.savePatientState(patientState);
                        Intent intent = new Intent(fragment.getActivity(), SendToHospitalActivity.class);
                        intent.putExtra("PingFenInfo", fragment.pingFenInfo);
                        intent.putExtra("pfid", fragment.pfid);
                        intent.putExtra("zhuanyuninfo", fragment.zyInfo);
                        // The saved patient state's G_Fast becomes the result shown on the next
                        // screen. An empty or null value is sent as 未完成.
                        String pingFenResult = SpUtil.getPatientState().getG_Fast();
                        if (pingFenResult != null && !TextUtils.isEmpty(pingFenResult)) {
                            intent.putExtra("PingFenResult", pingFenResult);
                        } else {
                            intent.putExtra("PingFenResult", "未完成");
                        }
                        // split takes a regular expression, so the bar is escaped. For a zyInfo of
                        // A|B the lat extra is B. A value with no bar sends no lat.
                        String[] zyParts = fragment.zyInfo.split("\\|");
                        if (zyParts.length > 1) {
                            intent.putExtra("lat", zyParts[1]);
                        }
                        fragment.startActivityForResult(intent, 0);
                    } else {
                        // Node 005 for the current patient carries the patient's UUCode and the
                        // group code in JDStr1. It has no JDLeiXing, unlike the nodes added by
                        // selectTime.
                        JieDian jieDian1 = new JieDian();

                        jieDian1.setHZID(fragment.hzListBean.getHZID());
                        jieDian1.setUUCode(fragment.hzListBean.getUUCode());
                        jieDian1.setJDCode("005");
                        jieDian1.setJDStr1(fragment.userBean.getUGCode());
                        jieDian1.setJDZhi(TimeFormatUtils.getTimeStr());

                        fragment.getStateController.addJieDian(JSON.toJSONString(jieDian1));
                    }
                    break;
                // After an outcome is saved, state is queried again, so its reply comes back as
                // GET_STATE_SUCCESS and refreshes the rows.
                case HandlerCode.OUTCOME_ADD_SUCCESS: // 转归添加成功
                    fragment.getStateController.getState(fragment.hzListBean.getHZID());
                    break;
                case HandlerCode.OUTCOME_QUERY_SUCCESS: // 转归查询成功
                    // The first record of the reply is used. With a null or empty list, a new
                    // outcome holding only the patient's HZID as text is built, so the
                    // confirmation dialog still opens for a patient with no outcome yet.
                    List<OutComeBean.OutCome> result = (List<OutComeBean.OutCome>) msg.obj;
                    OutComeBean.OutCome outCome;
                    if (result != null && result.size() > 0) {
                        outCome = result.get(0);
                    } else {
                        outCome = new OutComeBean.OutCome();
                        outCome.setHZID(fragment.hzListBean.getHZID() +"");
                    }
                    //判断 绿道转归 弹框
                    fragment.setZGDialog(outCome);
                    break;
                default:
            }

        }
    }

    /**
     * @param outCome 转归弹框
     */
    private void setZGDialog(final OutComeBean.OutCome outCome) {
        // Asks for confirmation before the outcome is sent, using the application context from
        // CzjjMap_Application. On confirm, ZGStr1 is cleared and the outcome goes to addOutCome as
        // Gson JSON. Cancel does nothing.
        ShowTipDialog.getInstance("提示", "绿道转归表示此次急救结束,病案信息将被锁定不可变更，是否确认转归？", CzjjMap_Application.getInstance(), false, new ShowTipDialog.TipListener() {
            @Override
            public void onFonfirm() {
                outCome.setZGStr1("");
                getStateController.addOutCome(new Gson().toJson(outCome));
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * Rewrites the rows of one state response in place and republishes them. A null bean returns
     * at once and leaves every field untouched. Otherwise the first loop sends each key through
     * one if/else chain and then a run of separate ifs, and the second loop handles the ASPECTS
     * rows. After both loops, the ASPECTS flags decide which row shows 已完成.
     */
    private void refreshState(StateBean stateBean) {
        if (stateBean == null) {
            return;
        }
        // The list is changed in place, and the same list is put back into stateBean before it is
        // posted.
        List<HzState> hzStatus = stateBean.getHZZhuangTai();
        // Every score and transfer field is reset first, so a key missing from this response
        // cannot leave values from an earlier patient or refresh. Not reset here: isArrive,
        // latLng, uuCode and strings.
        pingFenInfo = "";
        pfid = "";
        nihssInfo = "";
        nihssId = "";
        after_nihssId = "";
        after_nihssInfo = "";
        fjId = "";
        fjInfo = "";
        fast_result="";
        type = "";
        rsddsj = "";
        jrddsj = "";
        isComplete = false;
        isRongShuan = "0";
        illness_level = "";
        zhuanyunInfo = "";
        daoyuanInfo = "";
        rs_nihssId_after = "";
        rs_nihssInfo_after = "";
        rs_nihssId_before = "";
        rs_nihssInfo_before = "";

        jr_nihssId_after = "";
        jr_nihssInfo_after = "";
        jr_nihssId_before = "";
        jr_nihssInfo_before = "";
        grace_id = "";
        grace_info = "";
        zyInfo = "";

        mrs_id = "";
        mrs_info = "";
        rs_mrs_id_after = "";
        rs_mrs_info_after = "";
        jr_mrs_id_after = "";
        jr_mrs_info_after = "";

        gcsInfo = "";
        gcsId = "";
        flagAspectsRsCtFront = false;
        flagAspectsRsMriFront = false;
        flagAspectsRsCtQueen = false;
        flagAspectsRsMriQueen = false;
        flagAspectsJrCtFront = false;
        flagAspectsJrMriFront = false;
        flagAspectsJrCtQueen = false;
        flagAspectsJrMriQueen = false;
        rsI = -1;
        jrI = -1;
        // A response without HZ keeps the previous patient, whose HZStr4 is read further down.
        if (stateBean.getHZ() != null)
            hzListBean = stateBean.getHZ();
        patientTime = stateBean.getHztbzt();
        LogUtil.w("cl", hzStatus.toString());
        // With an empty list nothing is rewritten and no RefreshList is posted, although every
        // field has already been reset above.
        if (hzStatus != null && hzStatus.size() > 0) {
            // Each key passes one if/else chain. The separate ifs after it, starting at 溶栓到达时间,
            // are checked for every row whatever branch ran. Keys handled only there first pass
            // the chain's large negated branch without any change.
            for (int i = 0; i < hzStatus.size(); i++) {

                // Matched with contains, so any key holding G-FAST lands here. Most branches
                // normalise raw values the same way: null, empty and the literal text null all
                // become empty, which is shown as 未完成. For example, a raw null ends as 未完成, so
                // value is never null on the following check.
                if (hzStatus.get(i).getKey().contains("G-FAST")) {
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {


                        try {
                            // JSONTokener reads only the first JSON value, to learn its shape.
                            // Only an object is parsed. An array or bare text keeps the row's raw
                            // value, and an org.json parse error is printed and also keeps it.
                            Object objectMain = new JSONTokener(value).nextValue();
                            LogUtil.w("Chen", "" + objectMain.toString());
                            if (objectMain instanceof JSONObject) {
                                //直接就是实例
                                LogUtil.w("Chen", "sdadadadadadasdasdasdas" + objectMain.toString());
                                // Gson maps the object to FAST_ED. Its PFXiangXi1 and PFID become
                                // pingFenInfo and pfid, and its JieGuo becomes the row text, or
                                // empty when JieGuo is null.
                                FAST_ED fast_ed = gson.fromJson(objectMain.toString(), FAST_ED.class);
                                if (fast_ed != null) {
                                    pingFenInfo = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                    pfid = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                    String str;
                                    if (fast_ed.getJieGuo() != null) {
                                        str =fast_ed.getJieGuo();
                                    } else {
                                        str = "";
                                    }
                                    hzStatus.get(i).setValue(str);
                                } else {
                                    hzStatus.get(i).setValue("未完成");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }

                } else if (hzStatus.get(i).getKey().equals("GRACE危险评分")) {
                    // GRACE is parsed with fastjson straight away, without the shape check the
                    // other scores use. fast_result is set to the same text as the row in each
                    // branch.
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        hzStatus.get(i).setValue("未完成");
                        fast_result = "未完成";
                    } else if (!value.equals("未完成")) {
                        FAST_ED fast_ed = JSON.parseObject(value, FAST_ED.class);
                        if (fast_ed != null) {
                            grace_info = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                            grace_id = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                            String str;
                            if (fast_ed.getJieGuo() != null) {
                                str =fast_ed.getJieGuo();
                            } else {
                                str = "";
                            }
                            hzStatus.get(i).setValue(str);
                            fast_result = str;
                        } else {
                            hzStatus.get(i).setValue("未完成");
                            fast_result = "未完成";
                        }

                    } else {
                        fast_result = "未完成";
                        hzStatus.get(i).setValue("未完成");
                    }

                } else if ("主动脉夹层量表".equals(hzStatus.get(i).getKey())) {
                    // 主动脉夹层量表, Geneva, Wells and HEART share one scheme. The outer BingQingFenJi
                    // holds a StrokeNIHSS as JSON text in PFXiangXi1, and the row shows ZFZ and
                    // Str1 joined by a comma, so ZFZ 5 with Str1 x gives 5,x. A null ZFZ or an
                    // empty Str1 shows 未完成, and no field keeps the record.
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try {
                            Object objectMain = new JSONTokener(value).nextValue();
                            if (objectMain instanceof JSONObject) {
                                //直接就是实例
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                String str;
                                // Both ZFZ and Str1 must be present. A saved record lacking either
                                // one still counts as unfinished.
                                if (nihss.getZFZ() == null || TextUtils.isEmpty(nihss.getStr1())) {

                                    hzStatus.get(i).setValue("未完成");
                                } else {
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    } else {
                                        str = "";
                                    }
                                    hzStatus.get(i).setValue(str);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                } else if ("Geneva评分".equals(hzStatus.get(i).getKey())) {
                    // Same scheme as 主动脉夹层量表. The record is shown but not kept, so the Geneva
                    // click only passes activityName and the patient id.
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try {
                            Object objectMain = new JSONTokener(value).nextValue();
                            if (objectMain instanceof JSONObject) {
                                //直接就是实例
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                String str;
                                if (nihss.getZFZ() == null || TextUtils.isEmpty(nihss.getStr1())) {

                                    hzStatus.get(i).setValue("未完成");
                                } else {
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    } else {
                                        str = "";
                                    }
                                    hzStatus.get(i).setValue(str);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                } else if ("Wells评分".equals(hzStatus.get(i).getKey())) {
                    // Same scheme again. The Wells click likewise sends only activityName and
                    // hzid, with no stored record.
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try {
                            Object objectMain = new JSONTokener(value).nextValue();
                            if (objectMain instanceof JSONObject) {
                                //直接就是实例
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                String str;
                                if (nihss.getZFZ() == null || TextUtils.isEmpty(nihss.getStr1())) {

                                    hzStatus.get(i).setValue("未完成");
                                } else {
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    } else {
                                        str = "";
                                    }
                                    hzStatus.get(i).setValue(str);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                } else if ("HEART评分".equals(hzStatus.get(i).getKey())) {
                    // Same scheme for HEART. The joined ZFZ,Str1 text is what the row displays.
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try {
                            Object objectMain = new JSONTokener(value).nextValue();
                            if (objectMain instanceof JSONObject) {
                                //直接就是实例
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                String str;
                                if (nihss.getZFZ() == null || TextUtils.isEmpty(nihss.getStr1())) {
                                    hzStatus.get(i).setValue("未完成");
                                } else {
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    } else {
                                        str = "";
                                    }
                                    hzStatus.get(i).setValue(str);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                } else if ("NIHSS评分".equals(hzStatus.get(i).getKey())) {

                    // An exact [] value and an empty value are both left untouched. A single
                    // object with a non-empty Str2 fills the before pair and shows its Str1. An
                    // array spreads its records over the six NIHSS field pairs by Str2.
                    if (!"[]".equals(hzStatus.get(i).getValue())) {
                        String value = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            value = hzStatus.get(i).getValue();
                        if (value != null && !"".equals(value)) {
                            if (!value.equals("未完成")) {
                                try {
                                    Object objectMain = new JSONTokener(value).nextValue();

                                    if (objectMain instanceof JSONObject) {
                                        BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                        // PFXiangXi1 holds the inner score as JSON text. Its Str2
                                        // tags which assessment the record belongs to, and only
                                        // the array branch looks at the tag's value.
                                        StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                        String str;
                                        if (nihss.getStr2() == null || TextUtils.isEmpty(nihss.getStr2())) {
                                            hzStatus.get(i).setValue("未完成");
                                        } else {
                                            nihssInfo = bingQingFenJi.getPFXiangXi1();
                                            nihssId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                            if (nihss.getStr1() != null)
                                                str = nihss.getStr1();
                                            else
                                                str = "";
                                            hzStatus.get(i).setValue(str);
                                        }

                                    } else if (objectMain instanceof JSONArray) {
                                        // Each element is routed by its Str2. A later element with
                                        // the same tag overwrites an earlier one, and an unknown
                                        // tag is skipped. The row becomes 未完成 only for an empty
                                        // list or an element with no tag; otherwise this branch
                                        // fills fields and leaves the row value as it came.
                                        List<BingQingFenJi> list = JSON.parseArray(value, BingQingFenJi.class);
                                        if (list != null && list.size() > 0) {
                                            for (int b = 0; b < list.size(); b++) {
                                                StrokeNIHSS nihss = JSON.parseObject(list.get(b).getPFXiangXi1(), StrokeNIHSS.class);

                                                if (nihss.getStr2() == null || TextUtils.isEmpty(nihss.getStr2())) {
                                                    hzStatus.get(i).setValue("未完成");
                                                } else {

                                                    // These tags match the type extras that the NIHSS
                                                    // click cases send, so a record saved under type
                                                    // rs_before comes back here as rs_before.
                                                    switch (nihss.getStr2()) {
                                                        case "before":
                                                            nihssInfo = list.get(b).getPFXiangXi1();
                                                            nihssId = list.get(b).getPFID() != null ? list.get(b).getPFID() : "";
                                                            break;
                                                        case "after":
                                                            after_nihssInfo = list.get(b).getPFXiangXi1();
                                                            after_nihssId = list.get(b).getPFID() != null ? list.get(b).getPFID() : "";
                                                            break;
                                                        case "rs_before":
                                                            rs_nihssInfo_before = list.get(b).getPFXiangXi1();
                                                            rs_nihssId_before = list.get(b).getPFID() != null ? list.get(b).getPFID() : "";
                                                            break;
                                                        case "rs_after":
                                                            rs_nihssInfo_after = list.get(b).getPFXiangXi1();
                                                            rs_nihssId_after = list.get(b).getPFID() != null ? list.get(b).getPFID() : "";
                                                            break;
                                                        case "jr_before":
                                                            jr_nihssInfo_before = list.get(b).getPFXiangXi1();
                                                            jr_nihssId_before = list.get(b).getPFID() != null ? list.get(b).getPFID() : "";
                                                            break;
                                                        case "jr_after":
                                                            jr_nihssInfo_after = list.get(b).getPFXiangXi1();
                                                            jr_nihssId_after = list.get(b).getPFID() != null ? list.get(b).getPFID() : "";
                                                            break;
                                                    }
                                                }
                                            }

                                        } else {
                                            hzStatus.get(i).setValue("未完成");
                                        }

                                        LogUtil.w("CHen", "NIHSS评分执行");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogUtil.w("CHen", "NIHSS评分执行异常");
                                }
                            } else {
                                hzStatus.get(i).setValue("未完成");
                            }
                        }
                    }


                } else if ("到院GCS评分".equals(hzStatus.get(i).getKey())) {
                    // Only a single JSON object fills gcsInfo and gcsId, and its row text is not
                    // rewritten. Values of [] or empty are left as they are.
                    if (!"[]".equals(hzStatus.get(i).getValue())) {
                        String value = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            value = hzStatus.get(i).getValue();
                        if (value != null && !"".equals(value)) {
                            if (!value.equals("未完成")) {
                                try {
                                    Object objectMain = new JSONTokener(value).nextValue();
                                    if (objectMain instanceof JSONObject) {
                                        //直接就是实例
                                        BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                        gcsInfo = bingQingFenJi.getPFXiangXi1();
                                        gcsId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogUtil.w("hwz", "GCS评分执行异常");
                                }
                            } else {
                                hzStatus.get(i).setValue("未完成");
                            }
                        }
                    }


                } else if ("治疗后NIHSS评分".equals(hzStatus.get(i).getKey())) {
                    // These derived rows read fields filled by the NIHSS评分 row, so they show a
                    // score only when that row comes earlier in the list. Otherwise the fields are
                    // still empty from the reset and the row is left as it came, except that []
                    // becomes 未完成 here.
                    if ("[]".equals(hzStatus.get(i).getValue())) {
                        hzStatus.get(i).setValue("未完成");
                    } else {
                        if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                            StrokeNIHSS nihss = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                            hzStatus.get(i).setValue(nihss.getStr1());
                        }

                    }

                } else if ("溶栓前NIHSS评分".equals(hzStatus.get(i).getKey())) {
                    // Shows Str1 of the rs_before record. Without such a record the row value is
                    // not changed.
                    if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                        StrokeNIHSS nihss = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                        hzStatus.get(i).setValue(nihss.getStr1());
                    }
                } else if ("溶栓后即刻NIHSS评分".equals(hzStatus.get(i).getKey())) {
                    if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                        StrokeNIHSS nihss = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                        hzStatus.get(i).setValue(nihss.getStr1());
                    }
                } else if ("介入前NIHSS评分".equals(hzStatus.get(i).getKey())) {
                    if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                        StrokeNIHSS nihss = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                        hzStatus.get(i).setValue(nihss.getStr1());
                    }
                } else if ("介入后即刻NIHSS评分".equals(hzStatus.get(i).getKey())) {
                    if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                        StrokeNIHSS nihss = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                        hzStatus.get(i).setValue(nihss.getStr1());
                    }
                } else if ("病情分级".equals(hzStatus.get(i).getKey())) {
                    // str4 is the patient's HZStr4. Only for 2 or 3 does this branch set
                    // MainActivity's colour: from the record's JieGuo when one is parsed,
                    // otherwise from patientTime's BingQingFenJi. For other values the colour is
                    // set after both loops.
                    String str4 ="";
                    if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4()))
                        str4 =hzListBean.getHZStr4();
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();

                    if (value == null || "".equals(value)) {
                        if (str4.equals("2") || str4.equals("3"))
                            mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {

                        // fastjson reads the record without a shape check. fjId and fjInfo are
                        // what the 病情分级 click sends back.
                        BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                        if (bingQingFenJi != null) {
                            fjId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                            fjInfo = bingQingFenJi.getPFXiangXi1();
                            String str;
                            if (bingQingFenJi.getJieGuo() != null) {
                                str = bingQingFenJi.getJieGuo();
                            } else {
                                str = "";
                            }
                            if (str4.equals("2") || str4.equals("3"))
                                mainActivity.setBingqingfenjiColor(str);
                            hzStatus.get(i).setValue(str);
                        } else {
                            hzStatus.get(i).setValue("未完成");
                            if (str4.equals("2") || str4.equals("3"))
                                mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                        if (str4.equals("2") || str4.equals("3"))
                            mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                    }
                } else if (!"发病前mRS评分".equals(hzStatus.get(i).getKey()) && !"当前mRS评分".equals(hzStatus.get(i).getKey())) {
                    // Every key except 发病前mRS评分 and 当前mRS评分 enters this block, and those two fall
                    // to the final else. A key that matches none of the inner branches passes
                    // through unchanged.
                    if ("溶栓后mRS评分".equals(hzStatus.get(i).getKey())) {
                        // The record is a FAST_ED whose PFXiangXi1 holds a StrokeMRS. A non-empty
                        // Str2 marks it done; its ZFZ then becomes the row text, and the
                        // rs_mrs_info_after and rs_mrs_id_after pair is kept.
                        String value = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            value = hzStatus.get(i).getValue();
                        if (value == null || "".equals(value)) {
                            hzStatus.get(i).setValue("未完成");
                        } else if (!value.equals("未完成")) {
                            try {
                                Object objectMain = new JSONTokener(value).nextValue();
                                LogUtil.w("Chen", "" + objectMain.toString());
                                if (objectMain instanceof JSONObject) {
                                    //直接就是实例
                                    FAST_ED fast_ed = gson.fromJson(objectMain.toString(), FAST_ED.class);
                                    if (fast_ed != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() == null || TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            hzStatus.get(i).setValue("未完成");
                                        } else {
                                            rs_mrs_info_after = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                            rs_mrs_id_after = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            hzStatus.get(i).setValue(strokeMRS.getZFZ());
                                        }
                                    } else {
                                        hzStatus.get(i).setValue("未完成");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }
                    } else if ("介入后mRS评分".equals(hzStatus.get(i).getKey())) {
                        // Same as 溶栓后mRS评分, filling the jr_mrs pair instead.
                        String value = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            value = hzStatus.get(i).getValue();
                        if (value == null || "".equals(value)) {
                            hzStatus.get(i).setValue("未完成");
                        } else if (!value.equals("未完成")) {
                            try {
                                Object objectMain = new JSONTokener(value).nextValue();
                                LogUtil.w("Chen", "" + objectMain.toString());
                                if (objectMain instanceof JSONObject) {
                                    //直接就是实例
                                    FAST_ED fast_ed = gson.fromJson(objectMain.toString(), FAST_ED.class);
                                    if (fast_ed != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() == null || TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            hzStatus.get(i).setValue("未完成");
                                        } else {
                                            jr_mrs_info_after = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                            jr_mrs_id_after = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            hzStatus.get(i).setValue(strokeMRS.getZFZ());
                                        }
                                    } else {
                                        hzStatus.get(i).setValue("未完成");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }
                    } else if ("送往医院".equals(hzStatus.get(i).getKey())) {
                        // zhuanyunInfo keeps the raw text before it is split. Four comma parts
                        // give uuCode, a LatLng and the shown name: 0001,116.40,39.90,N sets
                        // uuCode 0001, latitude 39.90, longitude 116.40 and shows N. Two parts
                        // show the second, and any other count leaves the row raw.
                        LogUtil.d("hwz", "送往医院1");
                        String info = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            info = hzStatus.get(i).getValue();
                        zhuanyunInfo = info;
                        if (info != null && !"".equals(info)) {
                            LogUtil.d("hwz", "送往医院2" + zhuanyunInfo);
                            strings = zhuanyunInfo.split(",");
                            if (strings.length == 4) {
                                // Parts 1 and 2 must be numbers. Otherwise Double.parseDouble
                                // throws NumberFormatException, and nothing in refreshState
                                // catches it.
                                latLng = new LatLng(Double.parseDouble(strings[2]), Double.parseDouble(strings[1]));
                                uuCode = strings[0];
                                hzStatus.get(i).setValue(strings[3]);
                            } else if (strings.length == 2) {
                                hzStatus.get(i).setValue(strings[1]);
                            }

                        }

                    } else if ("到院交接".equals(hzStatus.get(i).getKey())) {
                        // Only 已完成 sets isComplete. The second test decides the final text: 已完成
                        // stays, and any other non-empty value ends as 未完成, whatever the first
                        // test wrote.
                        String value = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            value = hzStatus.get(i).getValue();
                        if (value != null && !"".equals(value)) {
                            if (value.equals("已完成")) {
                                isComplete = true;
                                if (userBean.getUGCode().equals("院前急救")) {
                                } else if (userBean.getUGCode().equals("跟车医生")) {
                                }
                                hzStatus.get(i).setValue("已完成");
                            } else {
                                hzStatus.get(i).setValue(value);
                            }
                            if (value.equals("已完成")) {
                                if (userBean.getUGCode().equals("院前急救")) {
                                } else if (userBean.getUGCode().equals("跟车医生")) {
                                }
                                isComplete = true;
                                hzStatus.get(i).setValue("已完成");
                            } else {
                                hzStatus.get(i).setValue("未完成");
                            }
                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }


                    } else if ("院前处置".equals(hzStatus.get(i).getKey())) {
                        // Non-empty text is kept as it is. Empty, null or the literal text null
                        // becomes 未完成. 院内处置 below follows the same rule.
                        String info = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            info = hzStatus.get(i).getValue();
                        if (info != null && !"".equals(info)) {
                            hzStatus.get(i).setValue(info);
                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }
                    } else if ("院内处置".equals(hzStatus.get(i).getKey())) {
                        String info = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            info = hzStatus.get(i).getValue();
                        if (info != null && !"".equals(info)) {
                            hzStatus.get(i).setValue(info);
                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }
                    } else if ("体重".equals(hzStatus.get(i).getKey())) {
                        // A bare KG is treated as no weight entered. A value such as 65KG is shown
                        // as it is.
                        String info = "";
                        if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                            info = hzStatus.get(i).getValue();
                        if (info != null && !"".equals(info)) {
                            if (info.equals("未完成") || info.equals("KG")) {
                                hzStatus.get(i).setValue("未完成");
                            } else {
                                hzStatus.get(i).setValue(info);
                            }
                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }
                    } else if ("介入知情同意".equals(hzStatus.get(i).getKey())) {
                        // Any value other than 未完成, including null and empty, goes through
                        // TimeFormatUtils.StringTimeForMat4, and the result becomes the row text.
                        String info = hzStatus.get(i).getValue();
                        if (!"未完成".equals(info)) {
                            hzStatus.get(i).setValue(TimeFormatUtils.StringTimeForMat4(info));
                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }

                    } else if ("溶栓知情同意".equals(hzStatus.get(i).getKey())) {
                        // Same as 介入知情同意, for the 溶栓 consent row.
                        String info =hzStatus.get(i).getValue();
                        if (!"未完成".equals(info)) {
                            hzStatus.get(i).setValue(TimeFormatUtils.StringTimeForMat4(info));
                        } else {
                            hzStatus.get(i).setValue("未完成");
                        }

                    } else if ("再灌注治疗".equals(hzStatus.get(i).getKey())) {
                        // refreshState resets isRongShuan to "0" first, so it is "1" only while this
                        // row names 静脉溶栓. The 病人去向 click passes it as the rongshuan extra.
                        String info = hzStatus.get(i).getValue();
                        if (info != null && info.contains("静脉溶栓")) {
                            isRongShuan = "1";
                        }
                    }
                } else {
                    // Reached only by 发病前mRS评分 and 当前mRS评分. Both use the same FAST_ED and
                    // StrokeMRS scheme and fill the one mrs_info and mrs_id pair.
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try {
                            Object objectMain = new JSONTokener(value).nextValue();
                            LogUtil.w("Chen", "" + objectMain.toString());
                            if (objectMain instanceof JSONObject) {
                                //直接就是实例
                                FAST_ED fast_ed = gson.fromJson(objectMain.toString(), FAST_ED.class);
                                if (fast_ed != null) {
                                    StrokeMRS strokeMRS = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                    if (strokeMRS.getStr2() == null || TextUtils.isEmpty(strokeMRS.getStr2())) {
                                        hzStatus.get(i).setValue("未完成");
                                    } else {
                                        mrs_info = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                        mrs_id = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                        hzStatus.get(i).setValue(strokeMRS.getZFZ());
                                    }
                                } else {
                                    hzStatus.get(i).setValue("未完成");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                }

                // Only text holding a brace is treated as a JieDianNew. Its JDZhi is shown with
                // the pattern  HH:mm yyyy-MM-dd, including the leading space. Text without a brace
                // clears rsddsj, so the click then sends an empty value.
                if ("溶栓到达时间".equals(hzStatus.get(i).getKey())) {
                    String info = hzStatus.get(i).getValue();
                    rsddsj = info;
                    if (info != null && !TextUtils.isEmpty(info)) {
                        if (rsddsj.contains("{")) {
                            JieDianNew jiedian = JSON.parseObject(rsddsj, JieDianNew.class);
                            if (jiedian.getJDZhi() != null) {
                                hzStatus.get(i).setValue(TimeFormatUtils.dateToStrLong(jiedian.getJDZhi()," HH:mm yyyy-MM-dd"));
                            } else {
                                hzStatus.get(i).setValue("未完成");
                            }
                        } else {
                            rsddsj = "";
                            hzStatus.get(i).setValue("未完成");
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                }

                // Same as 溶栓到达时间, keeping jrddsj for the 介入到达时间 click.
                if ("介入到达时间".equals(hzStatus.get(i).getKey())) {
                    String info = hzStatus.get(i).getValue();
                    jrddsj = info;
                    if (info != null && !TextUtils.isEmpty(info)) {
                        if (jrddsj.contains("{")) {
                            JieDianNew jiedian = JSON.parseObject(jrddsj, JieDianNew.class);
                            if (jiedian.getJDZhi() != null) {
                                hzStatus.get(i).setValue(TimeFormatUtils.dateToStrLong(jiedian.getJDZhi()," HH:mm yyyy-MM-dd"));
                            } else {
                                hzStatus.get(i).setValue("未完成");
                            }
                        } else {
                            jrddsj = "";
                            hzStatus.get(i).setValue("未完成");
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                }

                if ("医生到达时间".equals(hzStatus.get(i).getKey())) {
                    String info = hzStatus.get(i).getValue();
                    hzStatus.get(i).setValue(info);
                }
                // A real diagnosis is written back unchanged. An empty value or the text null is
                // not rewritten, unlike 初步诊断2 below, which turns it into 未完成.
                if ("初步诊断".equals(hzStatus.get(i).getKey())) {
                    String info = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        info = hzStatus.get(i).getValue();
                    if (info != null && !info.equals("") && !info.equals("未完成")) {

                        hzStatus.get(i).setValue(info);
                    }
                }
                // Empty, null or the text null becomes 未完成. Any other value, 未完成 included, stays
                // as it is.
                if ("初步诊断2".equals(hzStatus.get(i).getKey())) {
                    String info = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        info = hzStatus.get(i).getValue();
                    if (info != null && !info.equals("")) {
                        if (!info.equals("未完成")) {
                            hzStatus.get(i).setValue(info);
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                }
                // The key is renamed to 来院方式, the case that clickAndJump handles. The raw value is
                // kept in daoyuanInfo for that click.
                if ("到院方式".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("来院方式");
                    String info = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        info = hzStatus.get(i).getValue();
                    daoyuanInfo = info;
                    if (info != null && !"".equals(info)) {
                        hzStatus.get(i).setValue(info);
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                }
                // An empty value or 未完成 is shown as 未绑定. Any other value stays.
                if ("绑定腕带".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("绑定腕带");
                    String info = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        info = hzStatus.get(i).getValue();
                    if (info != null && !"".equals(info)) {
                        if ("未完成".equals(info)) {
                            hzStatus.get(i).setValue("未绑定");
                        }
                    } else {
                        hzStatus.get(i).setValue("未绑定");
                    }
                }

                // Any recorded vitals collapse to 已完成, so this row never shows their content.
                if ("生命体征".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("生命体征");
                    String info = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        info = hzStatus.get(i).getValue();
                    if (info != null && !"".equals(info)) {
                        if ("未完成".equals(info)) {
                            hzStatus.get(i).setValue("未完成");
                        } else {
                            hzStatus.get(i).setValue("已完成");
                        }
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                }
                if ("院前记录".equals(hzStatus.get(i).getKey())) {
                    String info = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        info = hzStatus.get(i).getValue();
                    if (info != null && !"".equals(info)) {
                        if ("未完成".equals(info))
                            hzStatus.get(i).setValue("未完成");
                        else
                            hzStatus.get(i).setValue(info);
                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }

                } else if ("入院途径".equals(hzStatus.get(i).getKey())) {
                    String info = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        info = hzStatus.get(i).getValue();
                    if (info != null && !"".equals(info)) {

                        hzStatus.get(i).setValue(info);

                    } else {
                        hzStatus.get(i).setValue("未完成");
                    }
                }
            }
            // Runs after the first loop has passed the ASPECTS keys through unchanged, and renames
            // them here. The four 溶栓前 variants become 溶栓前ASPECTS评分 and the four 介入前 variants
            // become 介入前ASPECTS评分, the keys for which clickAndJump opens AspectsActivityNew.
            // Several rows may end up with the same key.
            for (int i = 0; i < hzStatus.size(); i++) {


                // Each variant stores its index in rsI and sets its own flag only when the inner
                // ZFZ is non-null. An array or bare-text value changes neither rsI nor the row,
                // and an org.json parse error is printed and skipped.
                if ("溶栓前CtAspectsFront评分".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        rsI =i;
                        flagAspectsRsCtFront =false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    rsI =i;
                                    flagAspectsRsCtFront = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    rsI =i;
                                    flagAspectsRsCtFront = true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        rsI =i;
                        flagAspectsRsCtFront = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                } else if ("溶栓前MriAspectsFront评分".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        rsI =i;
                        flagAspectsRsMriFront = false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    rsI =i;
                                    flagAspectsRsMriFront = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    rsI =i;
                                    flagAspectsRsMriFront = true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        rsI =i;
                        flagAspectsRsMriFront = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                } else if ("溶栓前CtAspectsQueen评分".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        rsI =i;
                        flagAspectsRsCtQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    rsI =i;
                                    flagAspectsRsCtQueen = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    rsI =i;
                                    flagAspectsRsCtQueen = true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        rsI =i;
                        flagAspectsRsCtQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                } else if ("溶栓前MriAspectsQueen评分".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        rsI =i;
                        flagAspectsRsMriQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    rsI =i;
                                    flagAspectsRsMriQueen = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    rsI =i;
                                    flagAspectsRsMriQueen = true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        rsI =i;
                        flagAspectsRsMriQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                }else if("介入前CtAspectsFront评分".equals(hzStatus.get(i).getKey())){
                    // The 介入前 variants mirror the 溶栓前 ones, using jrI and the Jr flags, and their
                    // rows show 已完成 or 未完成 in the same way.
                    hzStatus.get(i).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        jrI =i;
                        flagAspectsJrCtFront = false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    jrI =i;
                                    flagAspectsJrCtFront = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    String str = "";
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    }
                                    jrI =i;
                                    flagAspectsJrCtFront = true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        jrI =i;
                        flagAspectsJrCtFront = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                }  else if ("介入前MriAspectsFront评分".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        jrI =i;
                        flagAspectsJrMriFront = false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    jrI =i;
                                    flagAspectsJrMriFront = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    String str = "";
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    }
                                    jrI =i;
                                    flagAspectsJrMriFront =true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        jrI =i;
                        flagAspectsJrMriFront = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                }else if("介入前CtAspectsQueen评分".equals(hzStatus.get(i).getKey())){
                    hzStatus.get(i).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        jrI =i;
                        flagAspectsJrCtQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    jrI =i;
                                    flagAspectsJrCtQueen = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    String str = "";
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    }
                                    jrI =i;
                                    flagAspectsJrCtQueen = true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        jrI =i;
                        flagAspectsJrCtQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                }  else if ("介入前MriAspectsQueen评分".equals(hzStatus.get(i).getKey())) {
                    hzStatus.get(i).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (hzStatus.get(i).getValue() != null && !"".equals(hzStatus.get(i).getValue()) && !"null".equals(hzStatus.get(i).getValue()))
                        value = hzStatus.get(i).getValue();
                    if (value == null || "".equals(value)) {
                        jrI =i;
                        flagAspectsJrMriQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    } else if (!value.equals("未完成")) {
                        try{
                            Object objectMain = new JSONTokener(value).nextValue();
                            if(objectMain instanceof JSONObject){
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getZFZ() == null) {
                                    jrI =i;
                                    flagAspectsJrMriQueen = false;
                                    hzStatus.get(i).setValue("未完成");
                                }else{
                                    String str = "";
                                    if (nihss.getZFZ() != null) {
                                        str = nihss.getZFZ() + "," + nihss.getStr1();
                                    }
                                    jrI =i;
                                    flagAspectsJrMriQueen =true;
                                    hzStatus.get(i).setValue("已完成");
                                }

                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        jrI =i;
                        flagAspectsJrMriQueen = false;
                        hzStatus.get(i).setValue("未完成");
                    }

                }
            }

            // Any pairing of a CT flag with an MRI flag, or any single flag in the else, marks the
            // row at rsI as 已完成. So that row shows 已完成 whenever at least one 溶栓前 variant has a
            // ZFZ. rsI is the last variant row seen: a finished CtFront at index 3 and an empty
            // MriFront at index 5 also make row 5 show 已完成.
            if (flagAspectsRsCtFront && flagAspectsRsMriFront
                    || flagAspectsRsCtQueen && flagAspectsRsMriQueen
                    || flagAspectsRsCtQueen && flagAspectsRsMriFront
                    || flagAspectsRsCtFront && flagAspectsRsMriQueen) {
                if (rsI != -1) {
                    hzStatus.get(rsI).setValue("已完成");
                }
            } else {
                if (flagAspectsRsMriQueen
                        || flagAspectsRsCtQueen
                        || flagAspectsRsMriFront
                        || flagAspectsRsCtFront) {
                    // A flag only becomes true in a block that also assigns rsI, and both are
                    // reset together at the start of refreshState, so rsI is not -1 when this runs.
                    hzStatus.get(rsI).setValue("已完成");
                }
            }

            // Same rule for the 介入前 rows, applied at jrI.
            if (flagAspectsJrCtFront && flagAspectsJrMriFront
                    || flagAspectsJrCtQueen && flagAspectsJrMriQueen
                    || flagAspectsJrCtQueen && flagAspectsJrMriFront
                    || flagAspectsJrCtFront && flagAspectsJrMriQueen
            ) {
                if(jrI != -1){
                    hzStatus.get(jrI).setValue("已完成");
                }
            } else {

                if(flagAspectsJrMriQueen
                        || flagAspectsJrCtQueen
                        || flagAspectsJrMriFront
                        || flagAspectsJrCtFront
                ){
                    hzStatus.get(jrI).setValue("已完成");
                }
            }

            // This local illness_level is separate from the field and holds HZStr4. For 2 and 3
            // the 病情分级 row has already set the colour, so nothing happens here. For any other
            // value, empty included, the colour comes from patientTime.
            String illness_level = "";
            if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4()))
                illness_level = hzListBean.getHZStr4();
            if (illness_level.equals("2") || illness_level.equals("3")) {

            } else {
                mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
            }
            // The rewritten list is posted sticky, so a subscriber that registers later still
            // receives the latest rows.
            RefreshList refreshList = new RefreshList();
            stateBean.setHZZhuangTai(hzStatus);
            refreshList.setStateBeanList(stateBean);
            EventBus.getDefault().postSticky(refreshList);
        }

    }

    /**
     * Opens the screen for a tapped row by its key, and keys with no case do nothing. Every screen
     * is started with request code 0. The extras come from fields filled by refreshState, so they
     * reflect the last refresh.
     */
    private void clickAndJump(String key, int pos) {
        // Disease type from hzListBean, defaulting to 卒中 when empty. It chooses the screen for
        // 病人去向, 影像检查 and 实验室检查. The 院前处置, 心电图检查 and 发病时间 cases instead read HZStr13 from the
        // patient saved in SpUtil and test it for 胸痛.
        String str13="卒中";
        if (!TextUtils.isEmpty(hzListBean.getHZStr13()))
            str13 =hzListBean.getHZStr13();

        switch (key) {
            // Both keys open FenjianzhenActivity with the tapped key as its title.
            case "分检诊结果":
            case "初步处置":
                Intent intent2 = new Intent(getActivity(), FenjianzhenActivity.class);
                intent2.putExtra("title", key);
                startActivityForResult(intent2, 0);
                break;
            // YuanNeiChuZhiActivity serves several rows, and the title extra tells it which one
            // was tapped.
            case "介入前生命体征":
                Intent intent35 = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                intent35.putExtra("title", "介入前生命体征");
                startActivityForResult(intent35, 0);
                break;
            case "溶栓前生命体征":
                Intent intent36 = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                intent36.putExtra("title", "溶栓前生命体征");
                startActivityForResult(intent36, 0);
                break;
            case "开通静脉通道":
                startActivityForResult(new Intent(getActivity(), KTJingMaiTongDaoActivity.class), 0);
                break;
            case "静脉溶栓":
                startActivityForResult(new Intent(getActivity(), JMRSActivity.class), 0);

                break;
            case "介入决策":
                startActivityForResult(new Intent(getActivity(), JieRuPingGuActivity.class), 0);
                break;
            case "溶栓决策":
                startActivityForResult(new Intent(getActivity(), RongShuanPingGuActivity.class), 0);
                break;
            case "是否介入治疗":
            case "PCI":
                startActivityForResult(new Intent(getActivity(), XTJieRuZhiLiaoActivity.class), 0);
                break;
            case "介入知情同意":
                startActivityForResult(new Intent(getActivity(), JRZQTYActivity.class), 0);

                break;
            case "溶栓知情同意":
                startActivityForResult(new Intent(getActivity(), RSZQTYActivity.class), 0);

                break;
            case "是否静脉溶栓":
                startActivityForResult(new Intent(getActivity(), RongShuanZhiLiaoActivity.class), 0);
                break;
            case "溶栓禁忌症":
                Intent intent37 = new Intent(getActivity(), RongShuanJinJiZhengActivity.class);
                intent37.putExtra("isFirst", "");
                intent37.putExtra("tag", 2);
                startActivityForResult(intent37, 0);
                break;
            case "溶栓适应症":
                Intent intent38 = new Intent(getActivity(), RongShuanShiYingZhengActivity.class);
                intent38.putExtra("tag", 2);
                startActivityForResult(intent38, 0);
                break;
            // Sends the raw JieDianNew text kept by refreshState, or empty when none was kept,
            // together with type rongshuan. The 介入 case below sends jieru.
            case "溶栓到达时间":
                Intent rsddsjIntent = new Intent(getActivity(), RSDDSJActivity.class);
                rsddsjIntent.putExtra("type", "rongshuan");
                rsddsjIntent.putExtra("value", rsddsj);
                startActivityForResult(rsddsjIntent, 0);
                break;
            case "介入到达时间":
                Intent jrddsjIntent = new Intent(getActivity(), RSDDSJActivity.class);
                jrddsjIntent.putExtra("type", "jieru");
                jrddsjIntent.putExtra("value", jrddsj);
                LogUtil.d("hwz", "将要传递" + jrddsj);
                startActivityForResult(jrddsjIntent, 0);
                break;
            case "生命体征":
                if (userStr7.equals("1")) {
                    Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                    intent.putExtra("title", "生命体征");
                    intent.putExtra("typeName", "院前处置");
                    intent.putExtra("type", "0");
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                    intent.putExtra("title", "生命体征");
                    startActivityForResult(intent, 0);
                }
                break;
            // HZStr13 is read from the patient saved in SpUtil. 胸痛 opens YuanQianChuZhiActivity,
            // and anything else, empty included, opens YuanQianChuZhiActivityNew.
            case "院前处置":
                if (SpUtil.getPatient().getHZStr13() != null && !TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())) {

                    if (SpUtil.getPatient().getHZStr13().equals("胸痛")) {
                        startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivity.class), 0);
                    } else {
                        startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivityNew.class), 0);
                    }
                } else {
                    startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivityNew.class), 0);
                }
                break;
            case "体重":
                startActivityForResult(new Intent(getActivity(), TiZhongActivity.class), 0);
                break;
            // Acts only when the saved ZhuanYunZhuangTai is 0; any other state, empty or null,
            // ignores the tap. With zyInfo empty, a toast reports that the patient's position is
            // missing instead of showing the dialog.
            case "转运状态":
                String zhuanyunState = SpUtil.getPatientState().getZhuanYunZhuangTai();
                if (zhuanyunState != null && !TextUtils.isEmpty(zhuanyunState)) {
                    if (zhuanyunState.equals("0")) {
                        if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {

                            mDialog = builder.setMessage("确认接收转运该患者?").
                                    setPositiveButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                        }
                                    }).setNegativeButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                    // Confirming sends state 4 for the saved patient's HZID, with
                                    // the user's UUCode and nickname.
                                    messageController.AddZhuanZhenState(SpUtil.getPatient().getHZID(), "4", userBean.getUUCode(), userBean.getUNickName());
                                }
                            }).createTwoButtonDialog();
                            mDialog.show();
                        } else {
                            ToastUtil.show(getActivity(), "患者位置信息为空", Toast.LENGTH_SHORT);
                        }
                    }
                }

                break;
            case "送往医院":
                // The patient counts as open when HZState is empty, 0, 2 or 5; any other state
                // shows 该患者已转归. While isComplete is true, the tap does nothing.
                if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0") || SpUtil.getPatient().getHZState().equals("2") || SpUtil.getPatient().getHZState().equals("5")) {
                    if (!isComplete) {
                        if (userBean.getUGCode().equals("急诊一线")) {
                        }
                        // Fine location permission is requested first. SendToHospitalActivity1
                        // opens only from onGranted.
                        PermissionHelper.applyPermissionWithExplain(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                intent.putExtra("PingFenInfo", pingFenInfo);
                                intent.putExtra("pfid", pfid);
                                intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                String pingFenResult = SpUtil.getPatientState().getG_Fast();
                                if (pingFenResult != null && !TextUtils.isEmpty(pingFenResult)) {
                                    intent.putExtra("PingFenResult", pingFenResult);
                                } else {
                                    intent.putExtra("PingFenResult", "未完成");
                                }
                                // uuCode and latLng come from the last four-part 送往医院 value and
                                // are null if none has been seen yet.
                                intent.putExtra("uucode", uuCode);
                                intent.putExtra("lat", latLng);
                                startActivityForResult(intent, 0);
                            }

                            @Override
                            public boolean onDenied() {
                                return false;
                            }
                        });
                    }
                } else {
                    ToastUtil.show(getActivity(), "该患者已转归", Toast.LENGTH_SHORT);
                }


                break;

            case "到院交接":
                // Same open-patient test as 送往医院. A 送往医院 value is required, exactly 待接收 shows a
                // toast instead, and a finished handover ignores the tap.
                if (StringUtil.isEmpty(SpUtil.getPatient().getHZState()) || SpUtil.getPatient().getHZState().equals("0") || SpUtil.getPatient().getHZState().equals("2") || SpUtil.getPatient().getHZState().equals("5")) {
                    if (zhuanyunInfo != null && !"".equals(zhuanyunInfo)) {
                        if (zhuanyunInfo.equals("待接收")) {
                            ToastUtil.show(getActivity(), "转运请求未同意", Toast.LENGTH_SHORT);
                        } else {
                            if (!isComplete) {
                                // After the first confirmation, isArrive skips the dialog. In both
                                // paths sendMessage runs before ReplacementActivity opens.
                                if (isArrive) {
                                    sendMessage();
                                    startActivityForResult(new Intent(getActivity(), ReplacementActivity.class), 0);
                                } else {
                                    mDialog = builder.setMessage("已到达医院").
                                            setPositiveButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mDialog.dismiss();
                                                }
                                            }).setNegativeButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                            isArrive = true;
                                            sendMessage();

                                            Intent intent = new Intent(getActivity(), ReplacementActivity.class);
                                            startActivityForResult(intent, 0);
                                        }
                                    }).createTwoButtonDialog();

                                    mDialog.show();
                                }
                            }
                        }
                    } else {
                        ToastUtil.show(getActivity(), "请将患者送往医院,再进行到院交接操作", Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastUtil.show(getActivity(), "该患者已转归", Toast.LENGTH_SHORT);
                }


                break;
            case "血糖":
                startActivityForResult(new Intent(getActivity(), BloodGlucoseActivity.class), 0);
                break;
            case "血压":
                startActivityForResult(new Intent(getActivity(), XueYaActivity.class), 0);
                break;

            case "心率":
                startActivityForResult(new Intent(getActivity(), XinLvActivity.class), 0);

                break;
            case "来院方式":
            case "患者来源":
                String countyCode = SpUtil.getUserInfo().getUGCode();
                Intent intent3 = new Intent(getActivity(), DaoYuanFangShiActivity.class);
                // str14 comes from hzListBean, but str6 comes from the patient saved in SpUtil.
                // The two can differ after a refresh that replaced hzListBean.
                intent3.putExtra("str14", hzListBean.getHZStr14());

                intent3.putExtra("info", daoyuanInfo);
                intent3.putExtra("str6", SpUtil.getPatient().getHZStr6());

                startActivityForResult(intent3, 0);
                break;
            case "初步诊断":
                Intent intent11 = new Intent(getActivity(), ChuBuZhenDuanActivity.class);

                intent11.putExtra("name", key);

                startActivityForResult(intent11, 0);
                break;
            case "院前记录":
                startActivityForResult(new Intent(getActivity(), YuanQianJiLuActivity.class), 0);
                break;
            // Each time row passes the matching patientTime value as shijian, with the row name as
            // type. patientTime must already have been set by a state reply.
            case "派车时间":
                String totalTime = patientTime.getChuCheShiJian();
                Intent intent1 = new Intent(getActivity(), JiejingShijianActivity.class);
                intent1.putExtra("type", "派车时间");
                intent1.putExtra("shijian", totalTime);
                startActivityForResult(intent1, 0);
                break;

            case "接警时间":
                String jingTime = patientTime.getJieJingShiJian();
                Intent intent8 = new Intent(getActivity(), JiejingShijianActivity.class);
                intent8.putExtra("type", "接警时间");
                intent8.putExtra("shijian", jingTime);
                startActivityForResult(intent8, 0);
                break;
            case "出车时间":
                String outTime = patientTime.getChuCheShiJians();
                Intent intent4 = new Intent(getActivity(), JiejingShijianActivity.class);
                intent4.putExtra("type", "出车时间");
                intent4.putExtra("shijian", outTime);
                startActivityForResult(intent4, 0);
                break;
            case "患者上车时间":
                String ksdsTime = patientTime.getHuanZheShangChe();
                Intent intent5 = new Intent(getActivity(), JiejingShijianActivity.class);
                intent5.putExtra("type", "患者上车时间");
                intent5.putExtra("shijian", ksdsTime);
                startActivityForResult(intent5, 0);
                break;
            case "离开现场时间":
                String jssjTime = patientTime.getLiKaiXianChang();
                Intent intent6 = new Intent(getActivity(), JiejingShijianActivity.class);
                intent6.putExtra("type", "离开现场时间");
                intent6.putExtra("shijian", jssjTime);
                startActivityForResult(intent6, 0);
                break;
            case "到达现场时间":
                String jysjTime = patientTime.getSLDaoDaXianChengShiJian();
                Intent intent7 = new Intent(getActivity(), JiejingShijianActivity.class);
                intent7.putExtra("type", "到达现场时间");
                intent7.putExtra("shijian", jysjTime);
                startActivityForResult(intent7, 0);
                break;
            case "到达医院时间":
                Intent intent9 = new Intent(getActivity(), JiejingShijianActivity.class);
                String hptime = patientTime.getSongDaYiYuanShiJian();
                intent9.putExtra("type", "到达医院时间");
                intent9.putExtra("shijian", hptime);
                startActivityForResult(intent9, 0);
                break;
            case "病人去向":
                // Users outside 院前急救 and 跟车医生 get the outcome screen for the disease type, while
                // those two groups get PatientsWhereaboutsActivity titled 患者去向. All three receive
                // isRongShuan as rongshuan.
                if (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("跟车医生")) {
                    if (str13.equals("卒中")) {
                        Intent intent10 = new Intent(getActivity(), CZzhuanguiActivity.class);
                        intent10.putExtra("title", "病人去向");
                        intent10.putExtra("rongshuan", isRongShuan);

                        startActivityForResult(intent10, 0);
                    } else {
                        Intent intent10 = new Intent(getActivity(), XTzhuanguiActivity.class);
                        intent10.putExtra("title", "病人去向");
                        intent10.putExtra("rongshuan", isRongShuan);

                        startActivityForResult(intent10, 0);
                    }

                } else {
                    Intent intent = new Intent(getActivity(), PatientsWhereaboutsActivity.class);
                    intent.putExtra("title", "患者去向");
                    intent.putExtra("rongshuan", isRongShuan);
                    startActivityForResult(intent, 0);
                }
                break;
            case "病史记录":
                startActivityForResult(new Intent(getActivity(), MedicalHistoryActivity.class), 0);
                break;
            case "影像检查":
                // shoufei of true opens the result screen. Otherwise str13 chooses between the 卒中
                // screen and ImageExaminationActivity.
                if (shoufei.equals("true")) {
                    startActivityForResult(new Intent(getActivity(), YingXiangJieGuoActivity.class), 0);
                } else {

                    if (str13.equals("卒中")) {
                        startActivityForResult(new Intent(getActivity(), YingXiangActivity_NEW.class), 0);
                    } else {
                        startActivityForResult(new Intent(getActivity(), ImageExaminationActivity.class), 0);
                    }
                }
                break;
            case "外院转诊":
            case "外院转院":
                startActivityForResult(new Intent(getActivity(), WaiYuanZhuanYuanActivity.class), 0);
                break;
            case "知情工具":
                startActivityForResult(new Intent(getActivity(), ZhiQingGongJuActivity.class), 0);

                break;
            case "实验室检查":
                if (shoufei.equals("true")) {
                    startActivityForResult(new Intent(getActivity(), ShiYanShiJieGuoActivity.class), 0);
                } else {
                    if (str13.equals("卒中")) {
                        startActivityForResult(new Intent(getActivity(), ShiyanshiActivity.class), 0);
                    } else {
                        startActivityForResult(new Intent(getActivity(), LaboratoryActivity.class), 0);
                    }
                }

                break;
            case "心电图检查":
                // Same 胸痛 test on the saved patient as 院前处置, choosing between XTXDTActivity and
                // XDTActivity.
                if (SpUtil.getPatient().getHZStr13() != null && !TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())) {

                    if (SpUtil.getPatient().getHZStr13().equals("胸痛")) {
                        startActivityForResult(new Intent(getActivity(), XTXDTActivity.class), 0);
                    } else {
                        startActivityForResult(new Intent(getActivity(), XDTActivity.class), 0);
                    }
                } else {
                    startActivityForResult(new Intent(getActivity(), XDTActivity.class), 0);
                }


                break;
            case "介入适应症":


                startActivityForResult(new Intent(getActivity(), JieRuShiyingActivity.class), 0);


                break;
            case "介入禁忌症":


                startActivityForResult(new Intent(getActivity(), JieRuJinJiActivity.class), 0);


                break;
            case "术后即刻TICI分级":
                startActivityForResult(new Intent(getActivity(), TICIFenjiActivity.class), 0);
                break;
            case "初步决策":
            case "治疗决策":
                Intent intent = new Intent(getActivity(), ChubuJueceActivity.class);
                intent.putExtra("title", key);
                startActivityForResult(intent, 0);
                break;
            case "介入结果":
                // RemedyActivity serves both 介入结果 and 溶栓结果, distinguished by its title extra.
                Intent intent12 = new Intent(getActivity(), RemedyActivity.class);
                intent12.putExtra("title", "介入结果");
                startActivityForResult(intent12, 0);
                break;
            case "溶栓结果":
                Intent intent13 = new Intent(getActivity(), RemedyActivity.class);
                intent13.putExtra("title", "溶栓结果");
                startActivityForResult(intent13, 0);
                break;
            case "溶栓不良事件":
                startActivityForResult(new Intent(getActivity(), RSBLSJActivity.class), 0);
                break;
            case "介入不良事件":
                startActivityForResult(new Intent(getActivity(), JRBLSJActivity.class), 0);
                break;
            // Sends back the record and id that the 病情分级 row filled, or empty ones when that row
            // was unfinished.
            case "病情分级":
                Intent intentBqfj = new Intent(getActivity(), BingQingFenJiActivity.class);
                intentBqfj.putExtra("PingFenInfo", fjInfo);
                intentBqfj.putExtra("pfid", fjId);
                startActivityForResult(intentBqfj, 0);
                break;
            case "绑定腕带":
                startActivityForResult(new Intent(getActivity(), BangDingWanDaiActivity.class), 0);

                break;
            case "FMC":
                // Only when patientTime has no ShouCiJieChuHuanZhe does the tap record node 411 at
                // the current time through selectTime. Otherwise the tap does nothing.
                if (patientTime.getShouCiJieChuHuanZhe() == null || TextUtils.isEmpty(patientTime.getShouCiJieChuHuanZhe())) {
                    selectTime("411");
                }
                break;
            case "开具头颅CT单时间":
                startActivityForResult(new Intent(getActivity(), TouLuYingXiangActivity.class), 0);
                break;
            case "就诊号":
                Intent intent_visit = new Intent(getActivity(), VisitnumberActivity.class);
                intent_visit.putExtra("title", "就诊号");
                startActivityForResult(intent_visit, 0);
                break;
            case "车牌号":
                startActivityForResult(new Intent(getActivity(), ChepaiActivity.class), 0);
                break;
            case "ACS给药":
                startActivityForResult(new Intent(getActivity(), ACSActivity.class), 0);
                break;
            // Passes the patient's HZStr19 from hzListBean as str19.
            case "入院途径":
                Intent intent_rytj = new Intent(getActivity(), RuYuanTuJingActivity.class);
                intent_rytj.putExtra("str19", hzListBean.getHZStr19());
                startActivityForResult(intent_rytj, 0);
                break;


            case "FAST评分":
                Intent intent16 = new Intent(getActivity(), FastFixActivity.class);
                intent16.putExtra("tag", "1");
                startActivityForResult(intent16, 0);
                break;
            // Sends the GRACE record and id with pftype NIHSS.
            case "GRACE危险评分":
                Intent intent_grace = new Intent(getActivity(), GracePingFenActivity.class);
                intent_grace.putExtra("PingFenInfo", grace_info);
                intent_grace.putExtra("pfid", grace_id);
                intent_grace.putExtra("pftype", "NIHSS");
                startActivityForResult(intent_grace, 0);
                break;
            case "主动脉夹层量表":
                // The four risk-scale screens receive no stored record, only the activityName
                // Main_120_Fragment and the patient id as text.
                Intent intent_aorta = new Intent(getActivity(), AortaActivity.class);
                intent_aorta.putExtra("activityName", "Main_120_Fragment");
                intent_aorta.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(intent_aorta, 0);
                break;
            case "Wells评分":
                Intent intent_wells = new Intent(getActivity(), WellsGradeActivity.class);
                intent_wells.putExtra("activityName", "Main_120_Fragment");
                intent_wells.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(intent_wells, 0);
                break;
            case "Geneva评分":
                Intent intent_acuteLung = new Intent(getActivity(), AcuteLungActivity.class);
                intent_acuteLung.putExtra("activityName", "Main_120_Fragment");
                intent_acuteLung.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(intent_acuteLung, 0);
                break;
            case "HEART评分":
                Intent intent_heart = new Intent(getActivity(), HeartGradeActivity.class);
                intent_heart.putExtra("activityName", "Main_120_Fragment");
                intent_heart.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(intent_heart, 0);
                break;
            // Each NIHSS case sends its stored record and id with a type that matches the Str2 tag
            // refreshState routes on. The after cases also send the matching before record, as
            // beforeInfo, rsbeforeInfo or jrbeforeInfo.
            case "首次NIHSS评分":
                Intent nihssIntent = new Intent(getActivity(), NewPingFenActivity.class);
                nihssIntent.putExtra("PingFenInfo", nihssInfo);
                nihssIntent.putExtra("pfid", nihssId);
                nihssIntent.putExtra("type", "before");
                nihssIntent.putExtra("pftype", "NIHSS");
                startActivityForResult(nihssIntent, 0);

                break;
            case "治疗后NIHSS评分":
                Intent nihssIntent1 = new Intent(getActivity(), NewPingFenActivity.class);
                nihssIntent1.putExtra("PingFenInfo", after_nihssInfo);
                nihssIntent1.putExtra("pfid", after_nihssId);
                nihssIntent1.putExtra("type", "after");
                nihssIntent1.putExtra("beforeInfo", nihssInfo);
                nihssIntent1.putExtra("pftype", "NIHSS");
                startActivityForResult(nihssIntent1, 0);
                break;
            case "溶栓前NIHSS评分":
                Intent nihssIntent_rs_before = new Intent(getActivity(), NewPingFenActivity.class);
                nihssIntent_rs_before.putExtra("PingFenInfo", rs_nihssInfo_before);
                nihssIntent_rs_before.putExtra("pfid", rs_nihssId_before);
                nihssIntent_rs_before.putExtra("type", "rs_before");
                nihssIntent_rs_before.putExtra("pftype", "NIHSS");
                startActivityForResult(nihssIntent_rs_before, 0);
                break;
            case "溶栓后即刻NIHSS评分":
                Intent nihssIntent_rs_after = new Intent(getActivity(), NewPingFenActivity.class);
                nihssIntent_rs_after.putExtra("PingFenInfo", rs_nihssInfo_after);
                nihssIntent_rs_after.putExtra("pfid", rs_nihssId_after);
                nihssIntent_rs_after.putExtra("type", "rs_after");
                nihssIntent_rs_after.putExtra("pftype", "NIHSS");
                nihssIntent_rs_after.putExtra("rsbeforeInfo", rs_nihssInfo_before);
                startActivityForResult(nihssIntent_rs_after, 0);
                break;
            case "介入前NIHSS评分":
                Intent nihssIntent_jr_before = new Intent(getActivity(), NewPingFenActivity.class);
                nihssIntent_jr_before.putExtra("PingFenInfo", jr_nihssInfo_before);
                nihssIntent_jr_before.putExtra("pfid", jr_nihssId_before);
                nihssIntent_jr_before.putExtra("type", "jr_before");
                nihssIntent_jr_before.putExtra("pftype", "NIHSS");
                startActivityForResult(nihssIntent_jr_before, 0);
                break;
            case "介入后即刻NIHSS评分":
                Intent nihssIntent_jr_after = new Intent(getActivity(), NewPingFenActivity.class);
                nihssIntent_jr_after.putExtra("PingFenInfo", jr_nihssInfo_after);
                nihssIntent_jr_after.putExtra("pfid", jr_nihssId_after);
                nihssIntent_jr_after.putExtra("type", "jr_after");
                nihssIntent_jr_after.putExtra("pftype", "NIHSS");
                nihssIntent_jr_after.putExtra("jrbeforeInfo", jr_nihssInfo_before);
                startActivityForResult(nihssIntent_jr_after, 0);
                break;
            // Both ASPECTS keys come from the renames in refreshState's second loop. The key extra
            // is rs or jr, and hzid is read from the patient saved in SpUtil.
            case "溶栓前ASPECTS评分":
                Intent aspectsRsIntent = new Intent(getActivity(), AspectsActivityNew.class);
                aspectsRsIntent.putExtra("key", "rs");
                aspectsRsIntent.putExtra("hzid", SpUtil.getPatient().getHZID() + "");
                startActivityForResult(aspectsRsIntent, 0);
                break;
            case "介入前ASPECTS评分":
                Intent aspectsJrIntent = new Intent(getActivity(), AspectsActivityNew.class);
                aspectsJrIntent.putExtra("key", "jr");
                aspectsJrIntent.putExtra("hzid", SpUtil.getPatient().getHZID() + "");
                startActivityForResult(aspectsJrIntent, 0);
                break;
            case "快速血糖":
                Intent ksxhsj_intent = new Intent(getActivity(), KuaiSuXueTangActivity.class);
                startActivityForResult(ksxhsj_intent, 0);
                break;
            case "发病时间":
                String Str13 = SpUtil.getPatient().getHZStr13();
                if (Str13 != null && !TextUtils.isEmpty(Str13)) {

                    if (Str13.equals("胸痛")) {
                        startActivityForResult(new Intent(getActivity(), XTOnsetTimeActivity.class), 0);
                    } else {
                        startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                    }
                } else {
                    startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                }
                break;

            case "溶栓后mRS评分":
                Intent mrs_intent_after = new Intent(getActivity(), MrsPfActivity.class);
                mrs_intent_after.putExtra("mrs_id", rs_mrs_id_after);
                mrs_intent_after.putExtra("mrs_info", rs_mrs_info_after);
                mrs_intent_after.putExtra("type", "rs_after");
                startActivityForResult(mrs_intent_after, 0);
                break;
            case "介入后mRS评分":
                Intent mrs_intent_jr_after = new Intent(getActivity(), MrsPfActivity.class);
                mrs_intent_jr_after.putExtra("mrs_id", jr_mrs_id_after);
                mrs_intent_jr_after.putExtra("mrs_info", jr_mrs_info_after);
                mrs_intent_jr_after.putExtra("type", "jr_after");
                startActivityForResult(mrs_intent_jr_after, 0);
                break;
            // Both keys share the one mrs pair and type before, as refreshState fills that pair
            // from either row.
            case "当前mRS评分":
            case "发病前mRS评分":
                Intent mrs_intent = new Intent(getActivity(), MrsPfActivity.class);
                mrs_intent.putExtra("mrs_id", mrs_id);
                mrs_intent.putExtra("mrs_info", mrs_info);
                mrs_intent.putExtra("type", "before");
                startActivityForResult(mrs_intent, 0);
                break;
            // GCS uses the same NewPingFenActivity as NIHSS, told apart by pftype GCS and an empty
            // type.
            case "到院GCS评分":
                Intent gcsIntent = new Intent(getActivity(), NewPingFenActivity.class);
                gcsIntent.putExtra("PingFenInfo", gcsInfo);
                gcsIntent.putExtra("pfid", gcsId);
                gcsIntent.putExtra("type", "");
                gcsIntent.putExtra("pftype", "GCS");
                gcsIntent.putExtra("jrbeforeInfo", "");
                startActivityForResult(gcsIntent, 0);
                break;
            case "耗时原因分析":
                Intent scoreIntent = new Intent(getActivity(), HaoShiYuanYinActivity.class);
                startActivityForResult(scoreIntent, 0);
                break;
            // Sends the G-FAST record and id to WriststrapActivity.
            case "启动绿通卡定位":
                Intent intent19 = new Intent(getActivity(), WriststrapActivity.class);
                intent19.putExtra("PingFenInfo", pingFenInfo);
                intent19.putExtra("pfid", pfid);
                startActivityForResult(intent19, 0);
                break;
            // The braces limit intent20 to this case. G-FAST评分 and FAST-ED评分 both reuse
            // pingFenInfo and pfid from the G-FAST row.
            case "G-FAST评分": {

                Intent intent20 = new Intent(getActivity(), FastFixActivity.class);
                intent20.putExtra("PingFenInfo", pingFenInfo);
                intent20.putExtra("pfid", pfid);
                intent20.putExtra("tag", "1");
                startActivityForResult(intent20, 0);
                break;
            }
            case "采血时间":
                startActivityForResult(new Intent(getActivity(), BloodSamplingActivity.class), 0);


                break;

            case "再灌注治疗":
                startActivityForResult(new Intent(getActivity(), ZaiGuanZhuActivity_NEW.class), 0);

                break;

            // BanliRuYuanActivity receives the title 办理入院 and the type 办理入院时间.
            case "办理入院":
                Intent intent32 = new Intent(getActivity(), BanliRuYuanActivity.class);
                intent32.putExtra("title", "办理入院");
                intent32.putExtra("type", "办理入院时间");
                startActivityForResult(intent32, 0);
                break;


            case "FAST-ED评分":
                Intent fastedIntent = new Intent(getActivity(), NewPingFenActivity.class);
                fastedIntent.putExtra("PingFenInfo", pingFenInfo);
                fastedIntent.putExtra("pfid", pfid);
                fastedIntent.putExtra("type", "");
                fastedIntent.putExtra("pftype", "FAST_ED");
                startActivityForResult(fastedIntent, 0);


                break;

            case "killip分级":
                startActivityForResult(new Intent(getActivity(), KillipActivity.class), 0);

                break;


            case "绿道转归":
                // Only starts an outcome query. The handler's OUTCOME_QUERY_SUCCESS case turns
                // such a reply into the confirmation dialog.
                getStateController.queryOutCome(hzListBean.getHZID()+"");

                break;

            case "院内处置":
                // The in-hospital screen gets typeName 院内处置 and type 1, while the 生命体征 path for
                // userStr7 1 sends type 0.
                Intent intent34 = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                intent34.putExtra("typeName", "院内处置");
                intent34.putExtra("type", "1");

                startActivityForResult(intent34, 0);
                break;
        }
    }

    /**
     * Builds a 到院交接 message for the patient saved in SpUtil. The receiver's UUCode is the first
     * comma part of zhuanyunInfo, so 0001,116.40,39.90,N gives 0001. The text names the patient
     * with a prefix chosen by user group. An empty zhuanyunInfo sends nothing.
     */
    private void sendMessage() {
        LoginBean.HzListBean bean = SpUtil.getPatient();
        if (zhuanyunInfo != null && !TextUtils.isEmpty(zhuanyunInfo)) {
            String[] aa = zhuanyunInfo.split(",");
            XiaoXi xiaoXi = new XiaoXi();
            xiaoXi.setHZID(bean.getHZID() + "");
            xiaoXi.setLeiXing("到院交接");
            xiaoXi.setFaSongRen(userBean.getUNickName());
            xiaoXi.setUUCode(aa[0]);
            if (userBean.getUGCode().equals("院前急救")) {
                xiaoXi.setNeiRong("转运患者" + bean.getXingMing() + "已到达医院");
            } else if (userBean.getUGCode().equals("跟车医生")) {
                xiaoXi.setNeiRong("转院患者" + bean.getXingMing() + "已到达医院");
            } else {
                xiaoXi.setNeiRong("患者" + bean.getXingMing() + "已到达医院");
            }
            Gson gson = new Gson();

            // The message is serialised with a fresh Gson and sent through messageController, so
            // any reply reaches MyHandler.
            messageController.AddMessage(gson.toJson(xiaoXi));

        }


    }


    /**
     * Pending handler messages are dropped so that no queued reply runs after destruction, and the
     * EventBus registration made in onCreate is undone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }


    /**
     * Receives RefreshGetState on the main thread, so refreshState and its MainActivity colour
     * calls run there. A null bean inside the event is dropped by refreshState.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGetState refreshGetState) {
        if (refreshGetState != null) {
            StateBean stateBean = refreshGetState.getStateBean();
            refreshState(stateBean);
        }
    }


    /**
     * Layout resource that onCreateView inflates.
     */
    public abstract int setLayoutId();

    /**
     * Called first in onViewCreated with the inflated root view.
     */
    public abstract void findViewById(View view);

    /**
     * Called last in onViewCreated, after setViewData.
     */
    public abstract void setClickEvent(View view);

    /**
     * Called between findViewById and setClickEvent, so the views are already looked up.
     */
    public abstract void setViewData(View view);

}
