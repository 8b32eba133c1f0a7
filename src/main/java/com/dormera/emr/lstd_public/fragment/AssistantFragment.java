/*
 * Shows the assistant screen for the patient stored in SpUtil. The header carries the name and ID
 * card, onset and transport chronometers and doctor names, and below it a RecyclerView lists task
 * modules whose items open data-entry activities. onCreateView builds the controllers, binds views
 * and calls initData, which requests the task list; the reply reaches MyHandler as
 * GET_STATE_SUCCESS, and refreshState rewrites item values, fills the score ids and details that
 * the item click listener later reads, and redraws the header through RefreshHead. hzStateList is
 * shared by reference with AssistantNewAdapter, so it is cleared and refilled in place, and
 * screens opened with request code 0 trigger a reload when they return OK or cancelled. A QR-code
 * handover path stores the scanned text in result, sends a transfer state, and later sends a
 * message built from the same text.
 */
package com.dormera.emr.lstd_public.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.ACSActivity;
import com.dormera.emr.lstd_public.activity.AcuteLungActivity;
import com.dormera.emr.lstd_public.activity.AortaActivity;
import com.dormera.emr.lstd_public.activity.AssistantActivity;
import com.dormera.emr.lstd_public.activity.BingAnActivity;
import com.dormera.emr.lstd_public.activity.BloodGlucoseActivity;
import com.dormera.emr.lstd_public.activity.BloodSamplingActivity;
import com.dormera.emr.lstd_public.activity.ChuBuZhenDuanActivity;
import com.dormera.emr.lstd_public.activity.ChubuJueceActivity;
import com.dormera.emr.lstd_public.activity.DaoYuanFangShiActivity;
import com.dormera.emr.lstd_public.activity.EditPatientInfoActivity;
import com.dormera.emr.lstd_public.activity.FastFixActivity;
import com.dormera.emr.lstd_public.activity.GracePingFenActivity;
import com.dormera.emr.lstd_public.activity.HaoShiYuanYinActivity;
import com.dormera.emr.lstd_public.activity.HeartGradeActivity;
import com.dormera.emr.lstd_public.activity.JMRSActivity;
import com.dormera.emr.lstd_public.activity.JRBLSJActivity;
import com.dormera.emr.lstd_public.activity.JRZLActivity;
import com.dormera.emr.lstd_public.activity.JRZQTYActivity;
import com.dormera.emr.lstd_public.activity.JieRuPingGuActivity;
import com.dormera.emr.lstd_public.activity.JieRuQianTICIActivity;
import com.dormera.emr.lstd_public.activity.KillipActivity;
import com.dormera.emr.lstd_public.activity.LTKAdmissionsActivity;
import com.dormera.emr.lstd_public.activity.LTKBLSJActivity;
import com.dormera.emr.lstd_public.activity.LTKRSTHActivity;
import com.dormera.emr.lstd_public.activity.LTKZYPGActivity;
import com.dormera.emr.lstd_public.activity.LzOutComeActivity;
import com.dormera.emr.lstd_public.activity.MailListNewActivity;
import com.dormera.emr.lstd_public.activity.MedicalHistoryActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.PhysiqueActivityUpdate;
import com.dormera.emr.lstd_public.activity.RSBLSJActivity;
import com.dormera.emr.lstd_public.activity.RSZQTYActivity;
import com.dormera.emr.lstd_public.activity.RemedyActivity;
import com.dormera.emr.lstd_public.activity.RongShuanJinJiZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanPingGuActivity;
import com.dormera.emr.lstd_public.activity.RongShuanShiYingZhengActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity;
import com.dormera.emr.lstd_public.activity.ShiYanShiJieGuoActivity;
import com.dormera.emr.lstd_public.activity.TICIFenjiActivity;
import com.dormera.emr.lstd_public.activity.TIMIActivity;
import com.dormera.emr.lstd_public.activity.TestResultActivity;
import com.dormera.emr.lstd_public.activity.TiZhongActivity;
import com.dormera.emr.lstd_public.activity.TouLuYingXiangActivity;
import com.dormera.emr.lstd_public.activity.TransferActivity;
import com.dormera.emr.lstd_public.activity.VisitnumberActivity;
import com.dormera.emr.lstd_public.activity.WellsGradeActivity;
import com.dormera.emr.lstd_public.activity.XDTActivity;
import com.dormera.emr.lstd_public.activity.XTOnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.XTXDTActivity;
import com.dormera.emr.lstd_public.activity.XinLvActivity;
import com.dormera.emr.lstd_public.activity.XueYaActivity;
import com.dormera.emr.lstd_public.activity.YingXiangJieGuoActivity;
import com.dormera.emr.lstd_public.adapter.AssistantNewAdapter;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.FAST_ED;
import com.dormera.emr.lstd_public.bean.pingfen.Fast;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.RequestCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Per-patient state flows one way here: refreshState fills the score fields and hzStateList from a
 * server reply, and the item click listener built in initData only reads them. A tap before the
 * first reply therefore opens screens with null extras for the score records.
 */
public class AssistantFragment extends Fragment implements View.OnClickListener {
    /**
     * Bound by findView from fragment_assmain; they stay null until onCreateView has run, so the
     * methods below that touch views depend on the view having been created first.
     */
    LinearLayout ll_time_content;
    TextView tv_patientInfo;
    TextView tv_idCard;
    Chronometer cm_morbidityTime;
    Chronometer cm_transportTime;
    TextView tv_morbidity;
    TextView txt_jjc_daodaxianchang;
    TextView tv_transport;
    RecyclerView lv_status;
    LinearLayout ll_jilu_layout;
    TextView tv_fast;
    TextView tv_zhuangtai;
    RelativeLayout tv_bsjl;
    LinearLayout rl_layout;
    TextView btn_jiaojie;
    ImageView iv_call;
    ImageView iv_zhuanyuan;
    LinearLayout main_layout;
    ImageView iv_yizhuanyuan;
    RelativeLayout tip_layout_nopatient;
    TextView tv_zhixingdoctor;
    TextView tv_jiezhendoctor;
    TextView departmentText;
    CardView cardView;
    ScrollView scroll_main;

    private List<LoginBean.SbydqListBean> sbydqList;

    private AssistantActivity assistantActivity ;
    private Intent intent;

    /**
     * name and taskState describe the tapped item; pingFenInfo and pfid carry the FAST-ED detail
     * JSON and record id, nihssInfo and nihssId the before-treatment NIHSS record, the after_ pair
     * the after-treatment one. refreshState resets all of them to "" before parsing, so a record
     * missing from a reply shows as an empty extra rather than one left from the previous reply.
     */
    private String name, taskState, pingFenInfo, pfid, nihssInfo, nihssId,zhuanyunInfo,fjId,fjInfo,type, faPFJG, after_nihssId, after_nihssInfo;
    /**
     * The rs_ fields hold the NIHSS detail and id for the rs_before and rs_after records;
     * selectTask is reset to "" on each tap and set only when 溶栓签字 or 溶栓谈话 is tapped while not yet
     * finished.
     */
    private String rs_nihssId_before, rs_nihssInfo_before, rs_nihssId_after, rs_nihssInfo_after,selectTask;
    /**
     * The jr_ fields follow the same pattern for the jr_before record, whose item lives in the
     * fourth module of the reply.
     */
    private String jr_nihssId_before, jr_nihssInfo_before, jr_nihssId_after, jr_nihssInfo_after;
    /**
     * Re-read from SpUtil whenever a reply carries a patient object; initTime and initTime1 use
     * its HZState to decide whether the chronometers keep running.
     */
    private LoginBean.HzListBean patient;
    /**
     * The patient on screen. initData sets it from its argument, refreshState replaces it with the
     * reply's HZ object, and the handler cases, click handlers and receiver read it for HZID and
     * state.
     */
    private LoginBean.HzListBean hzListBean;
    private LoginBean.UserBean userBean;
    private int currentPatientId;
    private NewMessageDialog newMessageDialog, twoButtonDialog;
    private MessageController messageController;
    /**
     * Issues the task-list request (getZLStates), the node records (addJieDian) and the doctor
     * update (PutDoctor); it is built with myHandler, whose cases handle the replies named by
     * HandlerCode.
     */
    private PatientContraller getZLStatesController;
    private String jiezhenName;
    /**
     * Recreated by every initData call around hzStateList, so the notifyDataSetChanged at the end
     * of refreshState redraws whatever that list holds at the time.
     */
    private AssistantNewAdapter adapter;
    private String rsddsj;
    private String jrddsj;
    /**
     * fast caches the FAST-ED text shown in the header, or "暂无评分" when there is none; fast_result
     * holds the FAST-ED result, "未完成" when none exists; guaHaoDan is written only when the patient
     * has no name.
     */
    private String fast,guaHaoDan ,fast_result;
    private boolean isComplete = false,isArrive = false;
    private String grace_info,grace_id;
    /**
     * Module list shown by the adapter. initData empties it or creates it, and refreshState clears
     * and refills the same instance, so the adapter's reference stays valid without being swapped.
     */
    private ArrayList<LTKTaskBean.NewLTKMoKuaiBean> hzStateList;
    /**
     * Replaced from the RSQPF and RSHPF objects of a GETZGZZL reply; a reply lacking either key
     * keeps the record that was there before.
     */
    private BingQingFenJi rsqNihss = new BingQingFenJi();
    private BingQingFenJi rshNihss = new BingQingFenJi();
    /**
     * Filled by setData from the two ';'-separated halves of ZGZZLStr2; s2 is the comma-joined
     * form of s_xdjjz.
     */
    private ArrayList<String> s_rsjjz;
    private ArrayList<String> s_xdjjz;
    private String s2;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so every view creation is
     * paired with a removal and no second copy stays registered.
     */
    private RefreshStateListReciver refreshStateListReciver;
    private String[] names;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * Items of the last module of the latest reply; refreshState reads the first item's value as
     * the NIHSS record JSON.
     */
    private List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> obj;
    private List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList; //条目集合
    private NewMessageDialog.Builder banding_builder;
    /**
     * Set to "1" by refreshState when the 溶栓记录 item reads "已完成", reset to "0" on each refresh, and
     * sent to LzOutComeActivity when 普通病房 is tapped.
     */
    private String isRongShuan = "0";
    /**
     * Scratch buffers for building the score summaries in refreshState; each is emptied right
     * after its text is stored, so a summary from one refresh does not carry into the next.
     */
    private String heartStr = "";
    private String wellsStr = "";
    private String aortaStr = "";
    private String genevaStr = "";

    /**
     * Static, so shared by every instance of this fragment. onCreateView resets the bean, the
     * GETZGZZL case fills it, and the 术后即刻TICI评分 item passes it with judgeAddorUpdate to
     * TICIFenjiActivity; judgeAddorUpdate is 0 when no saved record exists and 1 when one does.
     */
    public static ZaiGuanZhuBean zaiGuanZhuBean;
    public static int judgeAddorUpdate;

    /**
     * Passed to every controller built in onCreateView; its cases drive the list reloads and the
     * steps of the QR handover.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built the fragment and handles controller replies one at a time by msg.what; each case
     * reads or writes fragment state directly.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<AssistantFragment> wkFragment;
        private AssistantFragment fragment;

        public MyHandler(AssistantFragment mFragment) {
            wkFragment = new WeakReference<AssistantFragment>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment is captured once in the constructor; each case below dereferences it,
            // so without a fragment nothing is done.
            if (fragment == null) return;
            switch (msg.what) {
                // Requests the task list again for the patient currently on screen.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    LogUtil.d("kvx","扫码JIEDIAN_ADD_SUCCESS");
                    Log.w("Orbit","扫码JIEDIAN_ADD_SUCCESS"+"----"+fragment.hzListBean.getXingMing());
                    fragment.getZLStatesController.getZLStates(fragment.hzListBean.getHZID());
                    LogUtil.d("kvx", "获取状态成功MESSAGE_ADD_SUCCESS");
                    break;
                // msg.obj must be an LTKTaskBean; a null obj leaves the list and the
                // application-wide flags untouched. After refreshState, isDialogShow is raised and
                // pointName cleared on the application.
                case HandlerCode.GET_STATE_SUCCESS:
                    if(msg.obj != null){
                        LogUtil.d("Lumen","加载列表");
                        LTKTaskBean mBean = (LTKTaskBean) msg.obj;

                        fragment.refreshState(mBean);

                        CzjjMap_Application.isDialogShow = true;
                        CzjjMap_Application.pointName = "";
                    }
                    break;
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // result holds the last scanned code, stored by onActivityResult. It is split
                    // on ';', and the first ','-token of the second part becomes the receiver. For
                    // example "X;abc,def" sends to "abc;". The result is cleared once sent.
                    if (fragment.result != null) {
                        String[] userInfos = fragment.result.split(";");
                        String[] ss = userInfos[1].split(",");
                        XiaoXi xiaoXi = new XiaoXi();
                        xiaoXi.setHZID("" + fragment.hzListBean.getHZID());
                        xiaoXi.setLeiXing("指令");
                        xiaoXi.setUUCode(fragment.userBean.getUUCode());
                        xiaoXi.setFaSongRen("" + fragment.userBean.getUCode());
                        xiaoXi.setJieShouRen(ss[0] + ";");
                        xiaoXi.setXXStr8(fragment.userBean.getUNickName());
                        xiaoXi.setXXStr9(fragment.hzListBean.getXingMing());
                        xiaoXi.setNeiRong("A8");
                        fragment.result = null;

                        // result is cleared before sending, so a repeated JIEDIAN_ADD_SUCCESS
                        // finds null and sends nothing a second time.
                        fragment.messageController.AddMessage(JSON.toJSONString(xiaoXi));
                    }
                    break;
                // Records node "005" for the patient with the user's group code and the current
                // time string through addJieDian.
                case HandlerCode.UPZZSTATE_SUCCESS:
                    JieDian jieDian = new JieDian();
                    jieDian.setHZID(fragment.hzListBean.getHZID());
                    jieDian.setJDCode("005");
                    jieDian.setJDStr1(fragment.userBean.getUGCode());
                    jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                    // The node is serialized by fastjson from the bean's properties before it is
                    // handed to the controller.
                    fragment.getZLStatesController.addJieDian(JSON.toJSONString(jieDian));
                    break;
                // msg.obj must be a fastjson JSONObject. Each of zgzzl, RSQPF and RSHPF is parsed
                // only when present, so an absent key leaves the earlier value in place.
                case HandlerCode.GETZGZZL_SUCCESS:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    if(jsonObject.getJSONObject("zgzzl") != null ){
                        zaiGuanZhuBean = JSON.parseObject(jsonObject.getJSONObject("zgzzl").toString(), ZaiGuanZhuBean.class);
                    }
                    if(jsonObject.getJSONObject("RSQPF") != null ) {
                        fragment.rsqNihss = JSON.parseObject(jsonObject.getJSONObject("RSQPF").toString(), BingQingFenJi.class);
                    }
                    if(jsonObject.getJSONObject("RSHPF") != null ) {
                        fragment.rshNihss = JSON.parseObject(jsonObject.getJSONObject("RSHPF").toString(), BingQingFenJi.class);
                    }
                    // A saved record is told apart by its id: ZGZZLID 0 sets judgeAddorUpdate to 0
                    // and skips setData, while an id such as 17 sets it to 1 and calls setData.
                    // When the static bean is still null, a fresh one is made and the flag is 0.
                    if(zaiGuanZhuBean != null){
                        if(zaiGuanZhuBean.getZGZZLID() == 0){
                            judgeAddorUpdate = 0;       //用于区分是否保存过在关注资料。
                        }else{
                            judgeAddorUpdate = 1;
                            fragment.setData(zaiGuanZhuBean);//设置在关注数据
                        }
                    }else{
                        zaiGuanZhuBean = new ZaiGuanZhuBean();
                        judgeAddorUpdate = 0;
                    }
                    break;
            }

        }
    }

    /**
     * Order matters: the controllers and userBean must exist before initData, because initData
     * requests the task list through getZLStatesController and may read userBean's group code. The
     * receiver is registered last with RECEIVER_NOT_EXPORTED, so other apps cannot deliver these
     * actions to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assmain, null);
        findView(view);
        // Clears the static record left by an earlier instance until a GETZGZZL reply fills it
        // again.
        zaiGuanZhuBean = new ZaiGuanZhuBean();
        uploadFileController = new UploadFileController(myHandler, getActivity());
        // Built on the application instance rather than on the hosting activity.
        banding_builder = new NewMessageDialog.Builder(CzjjMap_Application.instance);
        messageController = new MessageController(myHandler, getActivity());
        getZLStatesController = new PatientContraller(myHandler, getActivity());
        assistantActivity = (AssistantActivity) getActivity();
        operationController = new OperationController(myHandler, getActivity());

        // The user, patient and login data all come from SpUtil; a null patient makes initData
        // show the no-patient tip instead of the main layout.
        userBean = SpUtil.getUserInfo();
        hzListBean = SpUtil.getPatient();
        sbydqList = SpUtil.getLoginInfo().getSbydqList();
        initData(hzListBean);
        refreshStateListReciver = new RefreshStateListReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_MESSAGE");
        intentFilter.addAction("REFRESH_PAITENT_ZG");
        intentFilter.addAction("LZ_DOCTOR");
        // The three registered actions are dispatched in RefreshStateListReciver.onReceive.
        ContextCompat.registerReceiver(getActivity(), refreshStateListReciver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return view;
    }

    /**
     * Several ids differ from the field names: lv_status is R.id.lv_state, cardView is
     * R.id.main_head and scroll_main is R.id.scroll_main_ass; onClick switches on these ids, not
     * on the field names.
     */
    private void findView(View view) {
        ll_time_content = view.findViewById(R.id.ll_time_content);
        tv_patientInfo = view.findViewById(R.id.tv_patientInfo);
        tv_idCard = view.findViewById(R.id.tv_idCard);
        cm_morbidityTime = view.findViewById(R.id.cm_morbidityTime);
        cm_transportTime = view.findViewById(R.id.cm_transportTime);
        tv_morbidity = view.findViewById(R.id.tv_morbidity);
        txt_jjc_daodaxianchang = view.findViewById(R.id.txt_jjc_daodaxianchang);
        tv_transport = view.findViewById(R.id.tv_transport);
        lv_status = view.findViewById(R.id.lv_state);
        ll_jilu_layout = view.findViewById(R.id.ll_jilu_layout);
        tv_fast = view.findViewById(R.id.tv_fast);
        tv_zhuangtai = view.findViewById(R.id.tv_zhuangtai);
        tv_bsjl = view.findViewById(R.id.tv_bsjl);
        rl_layout = view.findViewById(R.id.rl_layout);
        btn_jiaojie = view.findViewById(R.id.btn_jiaojie);
        iv_call = view.findViewById(R.id.iv_call);
        iv_zhuanyuan = view.findViewById(R.id.iv_zhuanyuan);
        main_layout = view.findViewById(R.id.main_layout);
        iv_yizhuanyuan = view.findViewById(R.id.iv_yizhuanyuan);
        tip_layout_nopatient = view.findViewById(R.id.tip_layout_nopatient);
        tv_zhixingdoctor = view.findViewById(R.id.tv_zhixingdoctor);
        tv_jiezhendoctor = view.findViewById(R.id.tv_jiezhendoctor);
        departmentText = view.findViewById(R.id.departmentText);
        cardView = view.findViewById(R.id.main_head);
        scroll_main = view.findViewById(R.id.scroll_main_ass);
    }

    /**
     * Sets the transport area from the transfer state (ZhuanYunZhuangTai) and, for 急诊一线 users,
     * chooses between the task list and the handover button. An empty state counts as arrived and
     * runs the transport chronometer from SongDaYiYuanShiJian; "0" and "3" show an expected
     * arrival, "1" always offers handover to 急诊一线, and "2" is arrived. Any other value leaves the
     * transport area as it was. state is the HZStr4 value passed by the caller.
     */
    public void initState(PatientTime patientTime, String state){
        if (patientTime.getZhuanYunZhuangTai() == null || "".equals(patientTime.getZhuanYunZhuangTai())) {
            tv_transport.setText("已到院");
            initTime1(patientTime.getSongDaYiYuanShiJian());
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
        } else {
            switch (patientTime.getZhuanYunZhuangTai()) {
                case "0":
                    // For "0", only a 急诊一线 user with HZStr4 "3" gets the handover button in place
                    // of the list; any other non-empty HZStr4 restores the list, and an empty one
                    // changes neither view.
                    if(state != null && !TextUtils.isEmpty(state)){
                        if(userBean.getUGCode().equals("急诊一线")){
                            if(state.equals("3")){
                                btn_jiaojie.setVisibility(View.VISIBLE);
                                // The handover button opens the zxing capture screen; its answer
                                // comes back to onActivityResult under RequestCode.SCAN_QRCODE.
                                btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // When the helper returns false for the camera permission,
                                        // the tap ends here and no scan is started.
                                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null)) {
                                            return;
                                        }
                                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                        startActivityForResult(intent, RequestCode.SCAN_QRCODE);
                                    }
                                });
                                lv_status.setVisibility(View.GONE);
                            }else{
                                btn_jiaojie.setVisibility(View.GONE);
                                lv_status.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // "0" has no expected time, so the text field shows "暂无" and the transport
                    // chronometer is hidden.
                    tv_transport.setText("预计到达时间");
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    txt_jjc_daodaxianchang.setText("暂无");
                    break;
                case "1":
                    if (userBean.getUGCode().equals("急诊一线")) {
                        lv_status.setVisibility(View.GONE);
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
                    tv_transport.setText("预计到达时间");
                    // A missing expected arrival time is handed to the formatter as "" rather than
                    // null.
                    String yuyijianshijian = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuyijianshijian = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuyijianshijian));
                    break;
                case "2":
                    if (userBean.getUGCode().equals("急诊一线")) {
                        lv_status.setVisibility(View.VISIBLE);
                        btn_jiaojie.setVisibility(View.GONE);
                    }
                    tv_transport.setText("已到院");
                    initTime1(patientTime.getSongDaYiYuanShiJian());
                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    tv_transport.setText("预计到达时间");
                    String yuyiji = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuyiji = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuyiji));
                    break;
            }
        }

        // Only these five group codes get the transferred marker; for them a value of "已转院" also
        // stops both chronometers, freezing the shown times.
        if (userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士")
                || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("溶栓二线")) {
            if (patientTime.getIsZhuanYuan() == null || TextUtils.isEmpty(patientTime.getIsZhuanYuan())) {
                iv_yizhuanyuan.setVisibility(View.GONE);
            } else {
                if (patientTime.getIsZhuanYuan().equals("已转院")) {
                    iv_yizhuanyuan.setVisibility(View.VISIBLE);
                    cm_transportTime.stop();
                    cm_morbidityTime.stop();
                } else {
                    iv_yizhuanyuan.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Prepares the screen for a patient. A null bean shows the no-patient tip and returns before
     * any listener or adapter is set. Otherwise it sends REFRESH_Time, resets hzStateList,
     * requests the task list, fills the name and ID lines, shows role-specific controls and builds
     * a new adapter whose item clicks open the matching screen.
     */
    public void initData(LoginBean.HzListBean bean){
        tv_jiezhendoctor.setText("暂无");
        tv_zhixingdoctor.setText("暂无");

        if (bean == null){
            tip_layout_nopatient.setVisibility(View.VISIBLE);
            main_layout.setVisibility(View.GONE);
            scroll_main.setVisibility(View.GONE);
            return;
        }

        this.currentPatientId = SpUtil.getPatient().getHZID();

        // Broadcasts REFRESH_Time so that other receivers in the app learn a patient is now shown.
        intent = new Intent();
        intent.setAction("REFRESH_Time");
        getActivity().sendBroadcast(intent);

        tip_layout_nopatient.setVisibility(View.GONE);
        main_layout.setVisibility(View.VISIBLE);
        scroll_main.setVisibility(View.VISIBLE);

        hzListBean = bean;
        isArrive = false;
        // The same list object is kept or created here and then handed to the new adapter below,
        // so refreshState can refill it in place.
        if (hzStateList != null && hzStateList.size() > 0){
            hzStateList.clear();
        }else {
            hzStateList = new ArrayList<>();
        }


        // Sent before the adapter below is built; refreshState, which handles the reply, ends by
        // calling notifyDataSetChanged on that adapter.
        getZLStatesController.getZLStates(bean.getHZID());

        // Name line rules: no name gives "暂无姓名"; a name equal to GuaHaoDan also gives "暂无姓名";
        // otherwise name, sex and age are joined by two spaces. Example: XingMing "A" with
        // GuaHaoDan "A" shows "暂无姓名", while XingMing "A" with GuaHaoDan "B" shows A, XingBie and
        // NianLing.
        if (hzListBean.getXingMing() == null || TextUtils.isEmpty(hzListBean.getXingMing())) {
            guaHaoDan = hzListBean.getGuaHaoDan();
            tv_patientInfo.setText("暂无姓名");
        }else {
            // This local guaHaoDan shadows the field, which is written only in the no-name branch
            // above.
            String guaHaoDan = hzListBean.getGuaHaoDan();
            if (guaHaoDan == null || TextUtils.isEmpty(guaHaoDan)) {
                tv_patientInfo.setText(hzListBean.getXingMing() + "  " + hzListBean.getXingBie() + "  " + hzListBean.getNianLing());
            } else if (guaHaoDan.equals(hzListBean.getXingMing())) {
                tv_patientInfo.setText("暂无姓名");
            } else {
                tv_patientInfo.setText(hzListBean.getXingMing() + "  " + hzListBean.getXingBie() + "  " + hzListBean.getNianLing());
            }
        }
        tv_idCard.setText(hzListBean.getShenFenZhengHao());
        String cm = hzListBean.getHZStr4();

        // A stored uJiaoSe role takes precedence over the user's group code; in either case only
        // "卒中护士" reveals the record layout and the transfer icon, and other roles leave them as
        // the layout sets them.
        String  androidUGCode = SPUtils.getInstance().getString("uJiaoSe");
        if("".equals(androidUGCode)){
            switch (userBean.getUGCode()){
                case "卒中护士":
                    rl_layout.setVisibility(View.VISIBLE);
                    iv_zhuanyuan.setVisibility(View.VISIBLE);
                    break;
            }
        }else{
            switch (androidUGCode){
                case "卒中护士":
                    rl_layout.setVisibility(View.VISIBLE);
                    iv_zhuanyuan.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // These listeners are set again on every initData call; setOnClickListener replaces the
        // previous listener, so taps are not handled twice.
        cardView.setOnClickListener(this);
        iv_call.setOnClickListener(this);
        iv_zhuanyuan.setOnClickListener(this);
        tv_patientInfo.setOnClickListener(this);

        adapter = new AssistantNewAdapter(R.layout.item_greenlists, hzStateList, getActivity());
        lv_status.setHasFixedSize(true);
        lv_status.setNestedScrollingEnabled(false);
        lv_status.setAdapter(adapter);
        lv_status.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mPosition indexes the module in hzStateList and itemPosition the item inside it; the
        // lookups below assume both are in range for the list as it stands at tap time.
        adapter.setItemClickListener(new AssistantNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int mPosition, int itemPosition) {

                tmList = hzStateList.get(mPosition).getTmList();    //获取条目集合
                name = hzStateList.get(mPosition).getTmList().get(itemPosition).getKey();    //条目名称
                taskState = hzStateList.get(mPosition).getTmList().get(itemPosition).getValue();    //条目状态
                // Every screen below that takes a taskState receives "未完成", whatever value the
                // item shows. 溶栓签字 and 溶栓谈话 read the item's own value to tell a done task.
                taskState = "未完成";
                // Reset on each tap so a key that opens nothing leaves no intent or selection from
                // the previous tap.
                intent = null;
                selectTask = "";
                // Dispatches on the item's key; keys not listed do nothing. Every screen opened
                // from this switch uses request code 0, so onActivityResult reloads the task list
                // when it returns OK or is cancelled.
                switch (name) {
                    case "FAST评分":

                        intent = new Intent(getActivity(), FastFixActivity.class);
                        intent.putExtra("tag", "1");
                        startActivityForResult(intent, 0);
                        break;
                    case "FAST-ED评分":

                        // pingFenInfo and pfid come from the FAST-ED item parsed in refreshState,
                        // so the screen receives the saved record; both are "" when the reply held
                        // none.
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", pingFenInfo);
                        intent.putExtra("pfid", pfid);
                        intent.putExtra("type", "");
                        intent.putExtra("pftype", "FAST_ED");
                        startActivityForResult(intent, 0);
                        break;
                    // These outcomes share one screen and are told apart only by the title extra,
                    // which carries the tapped key.
                    case "急诊留观":
                    case "转院":
                    case "离院":
                    case "死亡":
                        intent = new Intent(getActivity(), LzOutComeActivity.class);
                        intent.putExtra("title", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "普通病房":
                        intent = new Intent(getActivity(), LzOutComeActivity.class);
                        intent.putExtra("title", name);
                        intent.putExtra("rongshuan", isRongShuan);
                        startActivityForResult(intent, 0);
                        break;

                    case "采血时间":
                        startActivityForResult(new Intent(getActivity(), BloodSamplingActivity.class), 0);
                        break;
                    case "血糖"://血糖
                        startActivityForResult(new Intent(getActivity(), BloodGlucoseActivity.class), 0);
                        break;
                    case "影像检查":
                        startActivityForResult(new Intent(getActivity(), YingXiangJieGuoActivity.class), 0);
                        break;
                    case "实验室检查":
                        startActivityForResult(new Intent(getActivity(), ShiYanShiJieGuoActivity.class), 0);
                        break;
                    case "耗时原因分析":
                        startActivityForResult(new Intent(getActivity(), HaoShiYuanYinActivity.class), 0);
                        break;
                    case "就诊号":
                        intent = new Intent(getActivity(), VisitnumberActivity.class);
                        intent.putExtra("title", "就诊号");
                        startActivityForResult(intent, 0);
                        break;
                    case "病史记录":
                        startActivityForResult(new Intent(getActivity(), MedicalHistoryActivity.class), 0);
                        break;
                    // The NIHSS entries differ by type: NIHSS评分 sends "", 首次 and 治疗前 send "before"
                    // with nihssInfo, and 治疗后 sends "after" with its own record plus nihssInfo as
                    // beforeInfo.
                    case "NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo",nihssInfo);
                        intent.putExtra("pfid",nihssId);
                        intent.putExtra("type", "");
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                        break;
                    case "首次NIHSS评分":

                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo",nihssInfo);
                        intent.putExtra("pfid",nihssId);
                        intent.putExtra("type", "before");
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                        break;
                    case "治疗前NIHSS评分":

                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo",nihssInfo);
                        intent.putExtra("type", "before");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("pfid",nihssId);
                        startActivityForResult(intent, 0);
                        break;
                    case "治疗后NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo",after_nihssInfo);
                        intent.putExtra("pfid",after_nihssId);
                        intent.putExtra("type", "after");
                        intent.putExtra("beforeInfo",nihssInfo);
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                        break;
                    // An HZStr13 of "胸痛" selects the XT variant; an empty or other value selects
                    // the general screen. The same rule picks the ECG screen further down.
                    case "发病时间":
                        if (SpUtil.getPatient().getHZStr13() == null || TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())) {
                            startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                        } else if (SpUtil.getPatient().getHZStr13().equals("胸痛")) {
                            startActivityForResult(new Intent(getActivity(), XTOnsetTimeActivity.class), 0);
                        } else {
                            startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                        }
                        break;
                    case "开具头颅影像检查单时间":
                        startActivityForResult(new Intent(getActivity(), TouLuYingXiangActivity.class), 0);
                        break;
                    case "ACS给药":
                        startActivityForResult(new Intent(getActivity(), ACSActivity.class), 0);
                        break;
                    case "完成穿刺":
                        intent = new Intent(getActivity(), LTKRSTHActivity.class);
                        intent.putExtra("title", "完成穿刺");
                        intent.putExtra("type", "完成穿刺时间");
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓开始":
                        intent = new Intent(getActivity(), JMRSActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "血管再通":
                        intent = new Intent(getActivity(), LTKZYPGActivity.class);
                        intent.putExtra("title", "血管再通");
                        intent.putExtra("type", "再通造影评估");
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "介入知情同意":
                        startActivityForResult(new Intent(getActivity(), JRZQTYActivity.class), 0);
                        break;
                    case "介入结果":
                        intent = new Intent(getActivity(), RemedyActivity.class);
                        intent.putExtra("title", "介入结果");
                        startActivityForResult(intent, 0);
                        break;
                    case "ICU":
                        intent = new Intent(getActivity(), LzOutComeActivity.class);
                        intent.putExtra("title", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "不良事件":
                        intent = new Intent(getActivity(), LTKBLSJActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    // value carries taskState and name tells the screen which of the two keys was
                    // tapped.
                    case "一线接诊":
                    case "卒中分诊":
                        intent = new Intent(getActivity(), LTKAdmissionsActivity.class);
                        intent.putExtra("value", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "心电图检查":
                    case "心电图":
                        String  s = SpUtil.getPatient().getHZStr13();
                        if (s == null || TextUtils.isEmpty(s)){
                            intent = new Intent(getActivity(), XDTActivity.class);
                            startActivityForResult(intent, 0);
                        }else{
                            if (s.equals("胸痛")) {
                                intent = new Intent(getActivity(), XTXDTActivity.class);
                                startActivityForResult(intent, 0);
                            }else{
                                intent = new Intent(getActivity(), XDTActivity.class);
                                startActivityForResult(intent, 0);
                            }
                        }

                        break;
                    // The intent is built for every user, but users in these four group codes get
                    // no screen and the tap does nothing; all other users open it.
                    case "到院方式":
                    case "患者来源":
                        String us = SpUtil.getUserInfo().getUGCode();
                        intent = new Intent(getActivity(), DaoYuanFangShiActivity.class);
                        intent.putExtra("str14", bean.getHZStr14());
                        intent.putExtra("info", "");
                        intent.putExtra("str6", SpUtil.getPatient().getHZStr6());
                        if(!us.equals("急诊医生") && !us.equals("急诊护士") && !us.equals("卒中医生")&& !us.equals("卒中助理")) {
                            startActivityForResult(intent, 0);
                        }
                        break;


                    // Sends the after-thrombolysis record plus the rs_before detail as
                    // rsbeforeInfo.
                    case "溶栓后即刻NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo",rs_nihssInfo_after);
                        intent.putExtra("pfid", rs_nihssId_after);
                        intent.putExtra("type", "rs_after");
                        intent.putExtra("rsbeforeInfo", rs_nihssInfo_before);
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓前NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo",rs_nihssInfo_before);
                        intent.putExtra("pfid", rs_nihssId_before);
                        intent.putExtra("type", "rs_before");
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                        break;
                    // An unfinished item only sets selectTask and opens no screen; a finished one
                    // opens LTKRSTHActivity with its title and time type.
                    case "溶栓签字":
                        if (!"已完成".equals(tmList.get(itemPosition).getValue())) {
                            selectTask = "溶栓签字";
                        }else{
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "溶栓签字");
                            intent.putExtra("type", "溶栓签字时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "溶栓记录":
                        intent = new Intent(getActivity(), JMRSActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓结果":
                        intent = new Intent(getActivity(), RemedyActivity.class);
                        intent.putExtra("title", "溶栓结果");
                        startActivityForResult(intent, 0);
                        break;
                    case "抽血化验":
                        intent = new Intent(getActivity(), LTKRSTHActivity.class);
                        intent.putExtra("title", "抽血化验");
                        intent.putExtra("type", "抽血化验时间");
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "血压":
                        intent = new Intent(getActivity(), XueYaActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "心率":
                        intent = new Intent(getActivity(), XinLvActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "体重":
                        intent = new Intent(getActivity(), TiZhongActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "体格检查":
                        intent = new Intent(getActivity(), PhysiqueActivityUpdate.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    // Each of these score screens gets activityName "AssistanFragment" and the
                    // patient id as a string; Geneva takes the id from the bean captured by this
                    // listener, the others from the stored patient.
                    case "Wells评分":
                        intent = new Intent(getActivity(), WellsGradeActivity.class);
                        intent.putExtra("activityName", "AssistanFragment");
                        intent.putExtra("hzid", "" + SpUtil.getPatient().getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    case "HEART评分":
                        intent = new Intent(getActivity(), HeartGradeActivity.class);
                        intent.putExtra("activityName", "AssistanFragment");
                        intent.putExtra("hzid", "" + SpUtil.getPatient().getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    case "主动脉夹层量表":
                        intent = new Intent(getActivity(), AortaActivity.class);
                        intent.putExtra("activityName", "AssistanFragment");
                        intent.putExtra("hzid", "" + SpUtil.getPatient().getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    case "Geneva评分":
                        intent = new Intent(getActivity(), AcuteLungActivity.class);
                        intent.putExtra("activityName", "AssistanFragment");
                        intent.putExtra("hzid", "" + bean.getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    case "其他":
                        intent = new Intent(getActivity(), LzOutComeActivity.class);
                        intent.putExtra("title", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "初步诊断":
                        intent = new Intent(getActivity(), ChuBuZhenDuanActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "初步诊断2":
                        intent = new Intent(getActivity(), ChuBuZhenDuanActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "介入签字":
                        intent = new Intent(getActivity(), LTKRSTHActivity.class);
                        intent.putExtra("title", "介入签字");
                        intent.putExtra("type", "介入签字时间");
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "造影评估":
                        intent = new Intent(getActivity(), LTKZYPGActivity.class);
                        intent.putExtra("title", "造影评估");
                        intent.putExtra("type", "完成造影评估");
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "介入谈话":
                        intent = new Intent(getActivity(), LTKRSTHActivity.class);
                        intent.putExtra("title", "介入谈话");
                        intent.putExtra("type", "介入谈话时间");
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "介入决策":
                        intent = new Intent(getActivity(), JieRuPingGuActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓不良事件":
                        intent = new Intent(getActivity(), RSBLSJActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "介入前TIMI分级":
                        intent = new Intent(getActivity(), TIMIActivity.class);
                        intent.putExtra("type", "before");
                        startActivityForResult(intent, 0);
                        break;

                    case "killip分级":
                        intent = new Intent(getActivity(), KillipActivity.class);
                        startActivityForResult(intent, 0);
                        break;

                    case "术后即刻TICI分级":
                        intent = new Intent(getActivity(), TICIFenjiActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "术后即刻TIMI分级":
                        intent = new Intent(getActivity(), TIMIActivity.class);
                        intent.putExtra("type", "");
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓知情同意":
                        startActivityForResult(new Intent(getActivity(), RSZQTYActivity.class), 0);
                        break;
                    case "介入前TICI分级":
                        startActivityForResult(new Intent(getActivity(), JieRuQianTICIActivity.class), 0);
                        break;
                    case "介入不良事件":
                        intent = new Intent(getActivity(), JRBLSJActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "介入记录":
                        intent = new Intent(getActivity(), JRZLActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "术后即刻TICI评分":
                        intent = new Intent(getActivity(), TICIFenjiActivity.class);
                        intent.putExtra("taskState", taskState);
                        // Also hands over the static follow-up record as JSON and
                        // judgeAddorUpdate, whose 0 or 1 tells whether a saved record exists.
                        intent.putExtra("zaiguanzhu", JSON.toJSONString(zaiGuanZhuBean));
                        intent.putExtra("addOrUpdate", judgeAddorUpdate);
                        startActivityForResult(intent, 0);
                        break;
                    case "初步决策":
                    case "治疗决策":
                        intent = new Intent(getActivity(), ChubuJueceActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓决策":
                        intent = new Intent(getActivity(), RongShuanPingGuActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓谈话":
                        if (!"已完成".equals(tmList.get(itemPosition).getValue())) {
                            selectTask = "溶栓谈话";
                        }else{
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "溶栓谈话");
                            intent.putExtra("type", "溶栓谈话时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "介入前NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo",jr_nihssInfo_before);
                        intent.putExtra("pfid", jr_nihssId_before);
                        intent.putExtra("type", "jr_before");
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                        break;
                    // tag is an int extra with value 2 here, unlike the string tag sent for
                    // FAST评分.
                    case "溶栓禁忌症":
                        Intent jinJiIntent = new Intent(getActivity(), RongShuanJinJiZhengActivity.class);
                        jinJiIntent.putExtra("tag", 2);
                        startActivityForResult(jinJiIntent, 0);
                        break;
                    case "溶栓适应症":
                        Intent shiYingIntent = new Intent(getActivity(), RongShuanShiYingZhengActivity.class);
                        shiYingIntent.putExtra("tag", 2);
                        startActivityForResult(shiYingIntent, 0);
                        break;
                    // grace_info and grace_id are the values refreshState reset to "" on the last
                    // reply.
                    case "GRACE危险评分":
                        intent = new Intent(getActivity(), GracePingFenActivity.class);
                        intent.putExtra("PingFenInfo", grace_info);
                        intent.putExtra("pfid", grace_id);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "检验结果回报":
                        intent = new Intent(getActivity(), TestResultActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                }
            }
        });
    }

    /**
     * Redraws the header from a PatientTime: clears the status line, runs the onset chronometer,
     * shows the two doctor names or "暂无", then applies role rules. Four group codes go through
     * initHead, 院前急救 runs the transport chronometer from the on-scene field, and the three
     * emergency roles switch on HZStr4; other roles get only the common part.
     */
    public void RefreshHead(LoginBean.HzListBean bean, PatientTime patientTime){
        tv_zhuangtai.setText("");
        String ss = bean.getHZStr4();

        this.initTime(patientTime);
        if(patientTime.getZhiXingRenName() == null || "".equals(patientTime.getZhiXingRenName())){
            tv_zhixingdoctor.setText("暂无");
        }else {
            tv_zhixingdoctor.setText(patientTime.getZhiXingRenName());
        }

        if(patientTime.getJieZhenRenName() == null || "".equals(patientTime.getJieZhenRenName())){
            tv_jiezhendoctor.setText("暂无");
        }else {
            tv_jiezhendoctor.setText(patientTime.getJieZhenRenName());
        }

        // Read back from the view, so it holds "暂无" when no receiving doctor name exists.
        jiezhenName = tv_jiezhendoctor.getText().toString().trim();

        switch (userBean.getUGCode()) {
            case "卒中护士":
                initHead(bean, patientTime);
                break;
            case "介入二线":
                initHead(bean, patientTime);
                break;
            case "溶栓二线":
                initHead(bean, patientTime);
                break;
            case "跟车医生":
                initHead(bean, patientTime);
                break;
            case "院前急救":
                tv_transport.setText("已转运");
                String str = "";
                String zhuanyun = "";
                // The field must contain "到达现场时间"; its second comma part is the time fed to
                // initTime1. Example: "到达现场时间,T" starts the transport chronometer from T, while a
                // value without the label splits to one empty part and changes nothing; three
                // parts also change nothing.
                if (patientTime.getDaoDaXianChengShiJian() != null && !TextUtils.isEmpty(patientTime.getDaoDaXianChengShiJian())) {
                    if (patientTime.getDaoDaXianChengShiJian().contains("到达现场时间")) {
                        str = patientTime.getDaoDaXianChengShiJian();
                    }
                    String[] s = str.split(",");
                    if (s.length == 2) {
                        if (s[1] != null && !TextUtils.isEmpty(s[1])) {
                            zhuanyun = s[1];
                            initTime1(zhuanyun);
                        }
                    }
                }
                break;
            case "急诊一线":
            case "急诊分诊":
            case "分诊护士":
                // "0" and "1" first show the arrived view and then let initState adjust it by
                // transfer state; "2" and "3" apply initState and the FAST-ED header.
                switch (ss) {
                    case "0":
                    case "1":
                        ll_jilu_layout.setVisibility(View.GONE);
                        tv_transport.setText("已到院");
                        initTime1(patientTime.getSongDaYiYuanShiJian());
                        txt_jjc_daodaxianchang.setVisibility(View.GONE);
                        cm_transportTime.setVisibility(View.VISIBLE);
                        initState(patientTime,ss);
                        break;
                    case "2":
                    case "3":
                        initState(patientTime,ss);
                        initFenZhenHeadView(patientTime);
                        break;
                }
                break;
        }
    }

    /**
     * Same HZStr4 mapping as the emergency branch of RefreshHead, but a null or empty HZStr4 is
     * skipped, and "0" or "1" also hide the handover button and show the task list before
     * initState runs.
     */
    public void initHead(LoginBean.HzListBean bean, PatientTime patientTime) {

        String ss = bean.getHZStr4();
        if (ss != null && !TextUtils.isEmpty(ss)){
            switch (ss) {
                case "0":
                case "1":
                    btn_jiaojie.setVisibility(View.GONE);
                    lv_status.setVisibility(View.VISIBLE);
                    ll_jilu_layout.setVisibility(View.GONE);
                    tv_transport.setText("已到院");
                    initTime1(patientTime.getSongDaYiYuanShiJian());
                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);
                    initState(patientTime, ss);
                    break;
                case "2":
                case "3":
                    initState(patientTime, ss);
                    initFenZhenHeadView(patientTime);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows FAST-ED from PatientTime or "暂无评分" and makes the record area clickable, which routes
     * to onClick's tv_bsjl case.
     */
    private void initFenZhenHeadView(PatientTime patientTime) {
        if (patientTime.getFast_ED() == null || patientTime.getFast_ED().equals("")) {
            fast = "暂无评分";
        } else {
            fast = patientTime.getFast_ED();
        }
        tv_fast.setText(fast);
        tv_bsjl.setOnClickListener(this);
    }

    /**
     * Undoes the receiver registration made in onCreateView, so the next view creation does not
     * leave the old receiver registered beside the new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns a task reply into what the list and header show. It copies the modules, resets all
     * derived fields, adopts the reply's patient, redraws the header, then rewrites item values in
     * place: consent times, FAST results, diagnosis and score summaries, and NIHSS scores from the
     * last module. Modules 0 to 3 of the reply are read by position, so the reply must hold at
     * least four. The edits reach the adapter because hzStateList holds the same module objects as
     * the reply.
     */
    private void refreshState(LTKTaskBean mBean) {
        // Refilled in place so the adapter, which holds this list, sees the new modules.
        hzStateList.clear();
        hzStateList.addAll(mBean.getNewLTKMoKuai());

        // With more than one module, obj takes the last module's items, and modules named
        // "NIHSS评分" are dropped from the shown list only; the reply itself keeps them, so the
        // positions used below count the reply's modules.
        if(hzStateList.size()>1){
            obj = mBean.getNewLTKMoKuai().get(hzStateList.size() - 1).getTmList();
            for (int i = 0; i < hzStateList.size(); i++) {
                if (hzStateList.get(i).getName().equals("NIHSS评分")) {
                    hzStateList.remove(i);
                }
            }
        }

        // Everything derived from the previous reply is cleared first, so a score absent from this
        // reply leaves "" rather than an old id or detail.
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
        isComplete = false;
        isRongShuan = "0";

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

        CzjjMap_Application.JDCODE = "";

        departmentText.setText("当前位置");
        // A reply without HZ keeps the current patient and leaves patient unchanged.
        if (mBean.getHZ() != null) {
            patient = SpUtil.getPatient();
            hzListBean = mBean.getHZ();
        }

        // A CuZhongLeiXing of "醒后卒中" adds a second line to the onset label.
        if ("醒后卒中".equals(hzListBean.getCuZhongLeiXing())) {
            tv_morbidity.setText("已发病\n(醒后)");
        }else {
            tv_morbidity.setText("已发病");
        }

        String xingming = hzListBean.getXingMing();
        String guaxiao = hzListBean.getGuaHaoDan();

        // Same name-line rule as initData, except that an empty name leaves the text as it was.
        if (xingming != null && !TextUtils.isEmpty(xingming)) {
            if (guaxiao == null || TextUtils.isEmpty(guaxiao)) {
                tv_patientInfo.setText(hzListBean.getXingMing() + "  " + hzListBean.getXingBie() + "  " + hzListBean.getNianLing());
            } else if (guaxiao.equals(xingming)) {
                tv_patientInfo.setText("暂无姓名");
            } else {
                tv_patientInfo.setText(hzListBean.getXingMing() + "  " + hzListBean.getXingBie() + "  " + hzListBean.getNianLing());
            }
        }


        if (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急救车医生")) {
            AssistantActivity assistantActivity = (AssistantActivity) getActivity();
        }

        // The header is redrawn before the item values are rewritten; tv_zhuangtai, cleared there,
        // is then set by the FAST and diagnosis steps below.
        RefreshHead(hzListBean, mBean.getHztbzt());

        // Consent items in modules 2 and 3 hold a time once done; it is reformatted with
        // StringTimeForMat4, and "未完成" stays as it is.
        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmListItem = mBean.getNewLTKMoKuai().get(0).getTmList();
        //溶栓知情同意状态
        if(mBean.getNewLTKMoKuai().get(2).getTmList() != null) {
            tmListItem = mBean.getNewLTKMoKuai().get(2).getTmList();
            for (int i = 0; i < mBean.getNewLTKMoKuai().get(2).getTmList().size(); i++) {
                if ("溶栓知情同意".equals(tmListItem.get(i).getKey())) {
                    if (!"未完成".equals(tmListItem.get(i).getValue())) {
                        tmListItem.get(i).setValue(TimeFormatUtils.StringTimeForMat4(tmListItem.get(i).getValue()));
                    } else {
                        tmListItem.get(i).setValue("未完成");
                    }
                }
            }
        }

        //介入知情同意
        if(mBean.getNewLTKMoKuai().get(3).getTmList() != null) {
            tmListItem = mBean.getNewLTKMoKuai().get(3).getTmList();
            for (int i = 0; i < mBean.getNewLTKMoKuai().get(3).getTmList().size(); i++) {
                if ("介入知情同意".equals(tmListItem.get(i).getKey())) {
                    if (!"未完成".equals(tmListItem.get(i).getValue())) {
                        tmListItem.get(i).setValue(TimeFormatUtils.StringTimeForMat4(tmListItem.get(i).getValue()));
                    } else {
                        tmListItem.get(i).setValue("未完成");
                    }
                }
            }
        }

        // Module 0 pass: FAST评分 is shown as its FaPFJG result, keys containing both FAST and ED
        // fill the FAST-ED fields, and a finished 溶栓记录 sets isRongShuan.
        tmListItem = mBean.getNewLTKMoKuai().get(0).getTmList();
        if(mBean.getNewLTKMoKuai().get(0).getTmList() != null){
            for (int i = 0; i < mBean.getNewLTKMoKuai().get(0).getTmList().size(); i++) {
                // The value is FAST_ED JSON whose PFXiangXi1 is itself Fast JSON. Empty or "null"
                // values, or a value that parses to null, show "未完成" and clear the status; a
                // record with detail shows FaPFJG, or "已完成" when FaPFJG is empty.
                if ("FAST评分".equals(tmListItem.get(i).getKey())) {
                    String tag = "";
                    if (tmListItem.get(i).getValue() != null && !"".equals(tmListItem.get(i).getValue()) && !"null".equals(tmListItem.get(i).getValue())) {
                        tag = tmListItem.get(i).getValue();
                    }

                    if (tag != null && !"".equals(tag)) {
                        FAST_ED ed = JSON.parseObject(tag, FAST_ED.class);
                        if(ed != null){
                            String s = "";
                            if (ed.getPFXiangXi1() != null)
                                s = ed.getPFXiangXi1();

                            if(s != null && !"" .equals(s)){
                                Fast fast = JSON.parseObject(s, Fast.class);
                                faPFJG = fast.getFaPFJG();
                                if(faPFJG != null && !TextUtils.isEmpty(faPFJG)) {
                                    tmListItem.get(i).setValue(faPFJG);
                                    tv_zhuangtai.setText(faPFJG);
                                }else{
                                    tmListItem.get(i).setValue("已完成");
                                    tv_zhuangtai.setText(faPFJG);
                                }
                            }else{
                                tmListItem.get(i).setValue("已完成");
                                tv_zhuangtai.setText(faPFJG);
                            }

                        }else{
                            tmListItem.get(i).setValue("未完成");
                            tv_zhuangtai.setText("");
                        }
                    }else{
                        tmListItem.get(i).setValue("未完成");
                        tv_zhuangtai.setText("");
                    }
                }else if (tmListItem.get(i).getKey().contains("FAST") && tmListItem.get(i).getKey().contains("ED")) {
                    String tag = "";
                    if (tmListItem.get(i).getValue() != null && !"".equals(tmListItem.get(i).getValue()) && !"null".equals(tmListItem.get(i).getValue())) {
                        tag = tmListItem.get(i).getValue();
                    }
                    if (tag != null && !"".equals(tag)) {
                        if(!tag.equals("未完成")) {
                            FAST_ED ed = JSON.parseObject(tag, FAST_ED.class);
                            if(ed != null){
                                String s = "";
                                if (ed.getPFXiangXi1() != null)
                                    s = ed.getPFXiangXi1();
                                pingFenInfo = s;

                                pfid = "";
                                if (ed.getPFID() != null)
                                    pfid = ed.getPFID();

                                String str  = "";
                                if (ed.getJieGuo() != null)
                                    str = ed.getJieGuo();
                                fast_result = str;
                                tmListItem.get(i).setValue(str);
                            }else{
                                fast_result = "未完成";
                                tmListItem.get(i).setValue("未完成");
                            }
                        }else{
                            fast_result = "未完成";
                            tmListItem.get(i).setValue("未完成");
                        }
                    }else{
                        fast_result = "未完成";
                        tmListItem.get(i).setValue("未完成");
                    }
                }else if (tmListItem.get(i).getKey().contains("溶栓记录")){
                    String tag = "";
                    if (tmListItem.get(i).getValue() != null && !"".equals(tmListItem.get(i).getValue()) && !"null".equals(tmListItem.get(i).getValue())) {
                        tag = tmListItem.get(i).getValue();
                    }
                    if (tag.equals("已完成")){
                        isRongShuan = "1";
                    }
                }

            }
        }


        // Module 1 decides the status line. The first 初步诊断 with a real diagnosis is shown; while
        // it is "未完成", the FAST评分 value is shown if it reads "疑似卒中患者" or "疑似胸痛患者". A set 初步诊断2,
        // handled in the next loop, overrides either.
        if(mBean.getNewLTKMoKuai().get(1).getTmList() != null){
            List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmListItem1 = mBean.getNewLTKMoKuai().get(1).getTmList();

            for (int i = 0; i < tmListItem1.size(); i++) {
                if ("初步诊断".equals(tmListItem1.get(i).getKey())) {
                    LogUtil.d("Lumen",tmListItem1.get(i).getKey());
                    LogUtil.d("Lumen",tmListItem1.get(i).getValue());
                    String tag = "";
                    if (tmListItem1.get(i).getValue() != null && !"".equals(tmListItem1.get(i).getValue()) && !"null".equals(tmListItem1.get(i).getValue())) {
                        tag = tmListItem1.get(i).getValue();
                    }
                    if(tag != null && !tag.equals("")) {
                        if (!tag.equals("未完成")) {
                            tv_zhuangtai.setVisibility(View.VISIBLE);
                            tv_zhuangtai.setText(tag);
                            break;
                        } else {
                            //判断是否 脑梗或胸痛 fast评分
                            if (mBean.getNewLTKMoKuai().get(0).getTmList() != null) {
                                List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> nlkList = mBean.getNewLTKMoKuai().get(0).getTmList();
                                for (int j = 0; j < mBean.getNewLTKMoKuai().get(0).getTmList().size(); j++) {
                                    if ("FAST评分".equals(nlkList.get(j).getKey())) {
                                        if (nlkList.get(j).getValue() != null && !"".equals(nlkList.get(j).getValue())) {
                                            String ss = "";
                                            if (nlkList.get(j).getValue() != null && !"".equals(nlkList.get(j).getValue()) && !"null".equals(nlkList.get(j).getValue())) {
                                                ss = nlkList.get(j).getValue();
                                            }
                                            // This reads the value after the FAST pass above
                                            // replaced it, so it compares against FaPFJG or "已完成",
                                            // not the raw JSON.
                                            if(ss.equals("疑似卒中患者") || ss.equals("疑似胸痛患者")){
                                                tv_zhuangtai.setText(ss);
                                                break;
                                            }else{
                                                tv_zhuangtai.setText("");
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }

            // Runs after the 初步诊断 loop, so a finished 初步诊断2 wins the status line; "未完成" or empty
            // leaves the line as set before.
            for (int i = 0; i < tmListItem1.size(); i++) {
                    if ("初步诊断2".equals(tmListItem1.get(i).getKey())) {
                    LogUtil.d("Lumen",tmListItem1.get(i).getKey());
                    LogUtil.d("Lumen",tmListItem1.get(i).getValue());
                    String tag = "";
                    if (tmListItem1.get(i).getValue() != null && !"".equals(tmListItem1.get(i).getValue()) && !"null".equals(tmListItem1.get(i).getValue())) {
                        tag = tmListItem1.get(i).getValue();
                    }
                    if(tag != null && !tag.equals("") && !tag.equals("未完成")){
                        tv_zhuangtai.setVisibility(View.VISIBLE);
                        tv_zhuangtai.setText(tag);
                        break;
                    }
                }
            }

            // Score items hold a JSON object; the shown value joins JieGuoTiShi and JieGuo plus
            // "，" in the map's iteration order, and both values must be strings for the casts.
            // Example: JieGuoTiShi "T" and JieGuo "3" give "T3，" or "3，T". "未完成" or empty stays
            // "未完成", and only the first finished matching item is rewritten.
            for (int i = 0; i < tmListItem1.size(); i++) {
                if ("主动脉夹层量表".equals(tmListItem1.get(i).getKey())) {
                    String str = "";
                    if (tmListItem1.get(i).getValue() != null && !"".equals(tmListItem1.get(i).getValue()) && !"null".equals(tmListItem1.get(i).getValue())) {
                        str = tmListItem1.get(i).getValue();
                    }
                    if(str != null && !str.equals("")){
                        if(!str.equals("未完成")){
                            tv_zhuangtai.setVisibility(View.VISIBLE);

                            Map<String, Object> innerData = JSON.parseObject(str);
                            for (Map.Entry<String, Object> entry : innerData.entrySet()) {
                                if (entry.getKey().equals("JieGuoTiShi")) {
                                    aortaStr += (String) entry.getValue();
                                }
                                if (entry.getKey().equals("JieGuo")) {
                                    aortaStr += (String) entry.getValue() + "，";
                                }
                            }
                            tmListItem1.get(i).setValue(aortaStr);
                            aortaStr = "";
                            break;
                        }else{
                            tmListItem1.get(i).setValue("未完成");
                        }
                    }else{
                        tmListItem1.get(i).setValue("未完成");
                    }
                }
            }

            // Same summary rule as above, built in heartStr.
            for (int i = 0; i < tmListItem1.size(); i++) {
                if ("HEART评分".equals(tmListItem1.get(i).getKey())) {
                    String str = "";
                    if (tmListItem1.get(i).getValue() != null && !"".equals(tmListItem1.get(i).getValue()) && !"null".equals(tmListItem1.get(i).getValue())) {
                        str = tmListItem1.get(i).getValue();
                    }
                    if(str != null && !str.equals("")){
                        if(!str.equals("未完成")){
                            tv_zhuangtai.setVisibility(View.VISIBLE);

                            Map<String, Object> innerData = JSON.parseObject(str);
                            for (Map.Entry<String, Object> entry : innerData.entrySet()) {
                                if (entry.getKey().equals("JieGuoTiShi")) {
                                    heartStr += (String) entry.getValue();
                                }
                                if (entry.getKey().equals("JieGuo")) {
                                    heartStr += (String) entry.getValue() + "，";
                                }
                            }
                            tmListItem1.get(i).setValue(heartStr);
                            heartStr = "";
                            break;
                        }else{
                            tmListItem1.get(i).setValue("未完成");
                        }
                    }else{
                        tmListItem1.get(i).setValue("未完成");
                    }
                }
            }

            // Same summary rule, built in genevaStr.
            for (int i = 0; i < tmListItem1.size(); i++) {
                if ("Geneva评分".equals(tmListItem1.get(i).getKey())) {
                    String str = "";
                    if (tmListItem1.get(i).getValue() != null && !"".equals(tmListItem1.get(i).getValue()) && !"null".equals(tmListItem1.get(i).getValue())) {
                        str = tmListItem1.get(i).getValue();
                    }
                    if(str != null && !str.equals("")){
                        if(!str.equals("未完成")){
                            tv_zhuangtai.setVisibility(View.VISIBLE);

                            Map<String, Object> innerData = JSON.parseObject(str);
                            for (Map.Entry<String, Object> entry : innerData.entrySet()) {
                                if (entry.getKey().equals("JieGuoTiShi")) {
                                    genevaStr += (String) entry.getValue();
                                }
                                if (entry.getKey().equals("JieGuo")) {
                                    genevaStr += (String) entry.getValue() + "，";
                                }
                            }
                            tmListItem1.get(i).setValue(genevaStr);
                            genevaStr = "";
                            break;
                        }else{
                            tmListItem1.get(i).setValue("未完成");
                        }
                    }else{
                        tmListItem1.get(i).setValue("未完成");
                    }
                }
            }

            // Same summary rule, built in wellsStr.
            for (int i = 0; i < tmListItem1.size(); i++) {
                if ("Wells评分".equals(tmListItem1.get(i).getKey())) {
                    String str = "";
                    if (tmListItem1.get(i).getValue() != null && !"".equals(tmListItem1.get(i).getValue()) && !"null".equals(tmListItem1.get(i).getValue())) {
                        str = tmListItem1.get(i).getValue();
                    }
                    if(str != null && !str.equals("")){
                        if(!str.equals("未完成")){
                            tv_zhuangtai.setVisibility(View.VISIBLE);

                            Map<String, Object> innerData = JSON.parseObject(str);
                            for (Map.Entry<String, Object> entry : innerData.entrySet()) {
                                if (entry.getKey().equals("JieGuoTiShi")) {
                                    wellsStr += (String) entry.getValue();
                                }
                                if (entry.getKey().equals("JieGuo")) {
                                    wellsStr += (String) entry.getValue() + "，";
                                }
                            }
                            tmListItem1.get(i).setValue(wellsStr);
                            wellsStr = "";
                            break;
                        }else{
                            tmListItem1.get(i).setValue("未完成");
                        }
                    }else{
                        tmListItem1.get(i).setValue("未完成");
                    }
                }
            }

            // GRACE shows only JieGuoTiShi; if that key is absent the item keeps its raw JSON.
            for (int i = 0; i < tmListItem1.size(); i++) {
                if ("GRACE危险评分".equals(tmListItem1.get(i).getKey())) {
                    String str = "";
                    if (tmListItem1.get(i).getValue() != null && !"".equals(tmListItem1.get(i).getValue()) && !"null".equals(tmListItem1.get(i).getValue())) {
                        str = tmListItem1.get(i).getValue();
                    }
                    if(str != null && !str.equals("")){
                        if(!str.equals("未完成")){
                            tv_zhuangtai.setVisibility(View.VISIBLE);
                            Map<String, Object> innerData = JSON.parseObject(str);
                            for (Map.Entry<String, Object> entry : innerData.entrySet()) {
                                if (entry.getKey().equals("JieGuoTiShi")) {
                                    String temp = (String) entry.getValue();
                                    tmListItem1.get(i).setValue(temp);
                                    break;
                                }
                            }
                            break;
                        }else{
                            tmListItem1.get(i).setValue("未完成");
                        }
                    }else{
                        tmListItem1.get(i).setValue("未完成");
                    }
                }
            }
        }


        // obj's first value is the NIHSS record JSON. JSONTokener tells an object from an array:
        // an object is one record whose detail and id become nihssInfo and nihssId when its Str2
        // is set; an array is routed record by record on Str2. An empty value makes the tokenizer
        // throw, which is caught and leaves all NIHSS fields at "".
        if (obj != null) {
            if (obj != null && obj.size() > 0) {
                String jsonStr = "";
                if (obj.get(0).getValue() != null && !"".equals(obj.get(0).getValue()) && !"null".equals(obj.get(0).getValue())) {
                    jsonStr = obj.get(0).getValue();
                }

                LogUtil.d("Lumen",jsonStr);

                JSONTokener jsonTokener = new JSONTokener(jsonStr);
                try {
                    Object nextValue = jsonTokener.nextValue();

                    if (nextValue instanceof org.json.JSONObject) {
                        // In the object form Str1 is only logged, so the shown item values are
                        // left as the reply sent them.
                        BingQingFenJi arr = JSON.parseObject(jsonStr, BingQingFenJi.class);
                        StrokeNIHSS nihss = JSON.parseObject(arr.getPFXiangXi1(), StrokeNIHSS.class);
                        if (nihss.getStr2() != null && !TextUtils.isEmpty(nihss.getStr2())) {
                            nihssInfo = arr.getPFXiangXi1();
                            if(arr.getPFID() != null){
                                nihssId = arr.getPFID();
                            }else{
                                nihssId = "";
                            }

                            LogUtil.d("Lumen", nihss.getStr1() != null ? nihss.getStr1() : "");
                        }
                    } else if (nextValue instanceof JSONArray) {
                        LogUtil.d("Lumen","JSONArray");
                        List<BingQingFenJi> bingQingFenJis = JSON.parseArray(jsonStr, BingQingFenJi.class);
                        if (bingQingFenJis != null && bingQingFenJis.size() > 0) {
                            for (int i = 0; i < bingQingFenJis.size(); i++) {
                                StrokeNIHSS nihss = JSON.parseObject(bingQingFenJis.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                                if (nihss.getStr2() != null && !TextUtils.isEmpty(nihss.getStr2())) {
                                    // Str2 names the slot: before, after, rs_before, rs_after or
                                    // jr_before; other values are ignored. Except for after, the
                                    // record's Str1 replaces the shown value of the matching item
                                    // in module 1, 2 or 3, but only when that item already has a
                                    // non-empty value. Example: a record with Str2 "rs_before" and
                                    // Str1 "5" makes 溶栓前NIHSS评分 show "5".
                                    switch (nihss.getStr2()) {
                                        case "before":
                                            nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();
                                            if(bingQingFenJis.get(i).getPFID() != null){
                                                nihssId = bingQingFenJis.get(i).getPFID();
                                            }else{
                                                nihssId = "";
                                            }

                                            if(nihss.getStr1() != null){
                                                String s = nihss.getStr1();
                                            }

                                            // 首次NIHSS评分 and 治疗前NIHSS评分 both take the before score;
                                            // the first one found with a value is set and the loop
                                            // stops.
                                            for (int j = 0; j < mBean.getNewLTKMoKuai().get(1).getTmList().size(); j++) {
                                                if (mBean.getNewLTKMoKuai().get(1).getTmList().get(j).getKey().equals("首次NIHSS评分")) {
                                                    if (mBean.getNewLTKMoKuai().get(1).getTmList().get(j).getValue() != null && !"".equals(mBean.getNewLTKMoKuai().get(1).getTmList().get(j).getValue())) {
                                                        mBean.getNewLTKMoKuai().get(1).getTmList().get(j).setValue(nihss.getStr1());
                                                        break;
                                                    }
                                                } else if (mBean.getNewLTKMoKuai().get(1).getTmList().get(j).getKey().equals("治疗前NIHSS评分")) {
                                                    if (mBean.getNewLTKMoKuai().get(1).getTmList().get(j).getValue() != null && !"".equals(mBean.getNewLTKMoKuai().get(1).getTmList().get(j).getValue())) {
                                                        mBean.getNewLTKMoKuai().get(1).getTmList().get(j).setValue(nihss.getStr1());
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        case "after":
                                            after_nihssInfo = bingQingFenJis.get(i).getPFXiangXi1();

                                            if(bingQingFenJis.get(i).getPFID() != null){
                                                after_nihssId = bingQingFenJis.get(i).getPFID();
                                            }else{
                                                after_nihssId = "";
                                            }
                                            break;
                                        case "rs_before":
                                            rs_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                            if(bingQingFenJis.get(i).getPFID() != null){
                                                rs_nihssId_before = bingQingFenJis.get(i).getPFID();
                                            }else{
                                                rs_nihssId_before = "";
                                            }
                                            for (int j = 0; j < mBean.getNewLTKMoKuai().get(2).getTmList().size(); j++) {
                                                if (mBean.getNewLTKMoKuai().get(2).getTmList().get(j).getKey().equals("溶栓前NIHSS评分")) {
                                                    if (mBean.getNewLTKMoKuai().get(2).getTmList().get(j).getValue() != null && !"".equals(mBean.getNewLTKMoKuai().get(2).getTmList().get(j).getValue())) {
                                                        mBean.getNewLTKMoKuai().get(2).getTmList().get(j).setValue(nihss.getStr1());
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        case "rs_after":
                                            rs_nihssInfo_after = bingQingFenJis.get(i).getPFXiangXi1();
                                            if(bingQingFenJis.get(i).getPFID() != null){
                                                rs_nihssId_after = bingQingFenJis.get(i).getPFID();
                                            }else{
                                                rs_nihssId_after = "";
                                            }
                                            for (int j = 0; j < mBean.getNewLTKMoKuai().get(2).getTmList().size(); j++) {
                                                if (mBean.getNewLTKMoKuai().get(2).getTmList().get(j).getKey().equals("溶栓后即刻NIHSS评分")) {
                                                    if (mBean.getNewLTKMoKuai().get(2).getTmList().get(j).getValue() != null && !"".equals(mBean.getNewLTKMoKuai().get(2).getTmList().get(j).getValue())) {
                                                        mBean.getNewLTKMoKuai().get(2).getTmList().get(j).setValue(nihss.getStr1());
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        case "jr_before":
                                            jr_nihssInfo_before = bingQingFenJis.get(i).getPFXiangXi1();
                                            if(bingQingFenJis.get(i).getPFID() != null){
                                                jr_nihssId_before = bingQingFenJis.get(i).getPFID();
                                            }else{
                                                jr_nihssId_before = "";
                                            }
                                            for (int j = 0; j < mBean.getNewLTKMoKuai().get(3).getTmList().size(); j++) {
                                                if (mBean.getNewLTKMoKuai().get(3).getTmList().get(j).getKey().equals("介入前NIHSS评分")) {
                                                    if (mBean.getNewLTKMoKuai().get(3).getTmList().get(j).getValue() != null && !"".equals(mBean.getNewLTKMoKuai().get(3).getTmList().get(j).getValue())) {
                                                        mBean.getNewLTKMoKuai().get(3).getTmList().get(j).setValue(nihss.getStr1());
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Items were changed in place, so one full redraw covers every rewrite above.
        adapter.notifyDataSetChanged();
    }

    /**
     * Splits ZGZZLStr2 on ';': the first part, split on ',', becomes s_rsjjz and the second
     * becomes s_xdjjz, with "null" parts skipped. Example: "a,b;c" gives [a, b] and [c];
     * "a,b;null" keeps the old s_xdjjz; three parts leave s_xdjjz alone because exactly two are
     * required. s2 is s_xdjjz joined with commas.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        String zaiguanzhu = zaiGuanZhuBean.getZGZZLStr2();
        if(zaiguanzhu != null && !zaiguanzhu.isEmpty()){
            String[] s_listItem = zaiguanzhu.split(";");
            if (s_listItem.length > 0){
                if (!s_listItem[0].equals("null")){
                    String[] s_str1 = s_listItem[0].split(",");
                    s_rsjjz = new ArrayList<>(Arrays.asList(s_str1));
                }
            }
            for (int i = 0; s_xdjjz != null && i < s_xdjjz.size(); i++) {
                if(i == 0){
                    s2 = s_xdjjz.get(i);
                }else{
                    s2 = s2 + "," +  s_xdjjz.get(i);
                }
            }
            if(s_listItem.length == 2){
                if (!s_listItem[1].equals("null")){
                    String[] s_str1 = s_listItem[1].split(",");
                    s_xdjjz = new ArrayList<>(Arrays.asList(s_str1));
                }
            }
        }

    }

    /**
     * Runs the onset chronometer from FaBingShiJian. The base is set back by the time already
     * elapsed, so the display counts from onset. Example: onset 90 minutes ago gives l = 5,400,000
     * ms and base = elapsedRealtime() - 5,400,000, so it reads an hour and a half. An onset in the
     * future gives l of zero or less and starts from zero.
     */
    public void initTime(PatientTime patientTime) {

        // With no onset time the base is set to now, the chronometer stopped, and its text
        // replaced by "暂无时间".
        if (patientTime.getFaBingShiJian() == null || "".equals(patientTime.getFaBingShiJian())){
            long times = System.currentTimeMillis();
            cm_morbidityTime.setBase(SystemClock.elapsedRealtime());
            cm_morbidityTime.stop();
            cm_morbidityTime.setText("暂无时间");
            return;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date d = null;
        try {
            // 'T' and '/' separators are rewritten to fit the pattern; a parse failure returns
            // with the chronometer as it was.
            d = simpleDateFormat.parse(patientTime.getFaBingShiJian().replace("T", " ").replace("/", "-"));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(d == null){
            long times = System.currentTimeMillis();
            return;
        }
        Long times = d.getTime();
        String time = "" + times;
        // times comes from a Date, so the string is never empty; only an epoch-zero date, "0",
        // falls back to the current time and so to zero elapsed.
        if (time == null || time.equals("") || time.equals("null") || time.equals("0")) {
            times = System.currentTimeMillis();
            time = "" + times;
        }
        Date d2 = new Date();
        long l = d2.getTime() - Long.parseLong(time.trim());
        long st = SystemClock.elapsedRealtime();
        if (l > 0) {
            cm_morbidityTime.setBase(st - l);
        } else {
            cm_morbidityTime.setBase(st);
        }
        cm_morbidityTime.start();

        // A non-empty HZState other than "0", "2" or "5" freezes the display right after starting;
        // the same three values gate the actions in onClick.
        if (patient != null && !StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
            cm_morbidityTime.stop();
        }

    }

    /**
     * Same elapsed-time rule for the transport chronometer, but the text must already be
     * yyyy-MM-dd HH:mm:ss with no separator rewriting; an empty time zeroes and stops it without
     * changing its text.
     */
    public void initTime1(String time) {
        if (time != null && !"".equals(time)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = null;
            try {
                d = simpleDateFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d == null){
                long times = System.currentTimeMillis();
                return;
            }
            Long times = d.getTime();
            String  s_times = "" + times;
            if (s_times == null || s_times.equals("") || s_times.equals("null") || s_times.equals("0")) {
                times = System.currentTimeMillis();
                s_times = "" + times;
            }
            Date d2 = new Date();
            long l = d2.getTime() - Long.parseLong(s_times.trim());
            long st = SystemClock.elapsedRealtime();
            if (l > 0) {
                cm_transportTime.setBase(st - l);
            } else {
                cm_transportTime.setBase(st);
            }
            cm_transportTime.start();
            if (patient != null && !StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                cm_transportTime.stop();
            }
        } else {
            long times = System.currentTimeMillis();
            cm_transportTime.setBase(SystemClock.elapsedRealtime());
            cm_transportTime.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("kvx", "AssistantFragment_onActivityResult");
        // && binds tighter than ||, so this reloads on request 0 with OK or on any cancelled
        // result, a cancelled scan included; the scan branch below runs only for other results.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            if (hzListBean != null) {
                getZLStatesController.getZLStates(hzListBean.getHZID());
            }
        } else {
            //处理扫描结果
            if (requestCode == RequestCode.SCAN_QRCODE) {
                if (data == null) return;
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the scanned text; 2 reports a failed scan.
                if (bundle.getInt("result_type") == 1) {
                    result = bundle.getString("result_string");
                    // A code with "JJHZID", a second ';' part and a non-empty first part stays in
                    // result for the later message and starts the transfer; a malformed JJHZID
                    // code is cleared silently, and any other text is shown as a toast and
                    // cleared.
                    if(result.contains("JJHZID")){
                        String[] userInfos = result.split(";");
                        if(userInfos.length > 1 && userInfos[0] != null && !TextUtils.isEmpty(userInfos[0])){
                            HistoryInfo(result);
                        } else {
                            result = null;
                        }
                    }else{
                        ToastUtil.show(getActivity(),result,Toast.LENGTH_SHORT);
                        result = null;
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "扫描二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Scanned text kept from onActivityResult until the JIEDIAN_ADD_SUCCESS case sends it on and
     * clears it.
     */
    private String result;

    /**
     * This uses the same layout as message 29. The second ';' part is split on ',' and its first
     * token is the target user. "2" is the transfer state sent with it. The caller checks that
     * the code contains "JJHZID", has a second part and a non-empty first part.
     */
    private void HistoryInfo(String result) {
        String[] userInfos = result.split(";");
        String[] ss = userInfos[1].split(",");
        // Example: "JJHZID;u1,x" sends state "2" for the patient on screen to u1, along with the
        // user's UUCode.
        messageController.AddZhuanZhenState(hzListBean.getHZID(),"2" ,userBean.getUUCode(),ss[0]);
    }

    /**
     * Record, call and transfer actions run only while HZState is empty, "0", "2" or "5"; other
     * states get a toast instead. Editing patient info uses request code 0, so the list reloads on
     * return.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bsjl:
                if (StringUtil.isEmpty(hzListBean.getHZState()) || hzListBean.getHZState().equals("0") || hzListBean.getHZState().equals("2") || hzListBean.getHZState().equals("5")) {
                    startActivity(new Intent(getActivity(), TransferActivity.class));
                } else {
                    Toast.makeText(getActivity(), "该患者已转归", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.main_head:
                startActivity(new Intent(getActivity(), BingAnActivity.class));
                break;
            case R.id.tv_patientInfo:
                startActivityForResult(new Intent(getActivity(), EditPatientInfoActivity.class), 0);

                break;
            case R.id.iv_call:
                if (StringUtil.isEmpty(hzListBean.getHZState()) || hzListBean.getHZState().equals("0") || hzListBean.getHZState().equals("2") || hzListBean.getHZState().equals("5")) {
                    startActivity(new Intent(getActivity(), MailListNewActivity.class));
                } else {
                    Toast.makeText(getActivity(), "该患者已转归,不能进行一键呼叫", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_zhuanyuan:
                if (StringUtil.isEmpty(hzListBean.getHZState()) || hzListBean.getHZState().equals("0") || hzListBean.getHZState().equals("2") || hzListBean.getHZState().equals("5")) {
                    Intent sendIntent = new Intent(getActivity(), SendToHospitalActivity.class);
                    // FAST-ED comes from the stored patient state, not from the header's cached
                    // fast; an empty value sends "未完成".
                    String fast2 = SpUtil.getPatientState().getFast_ED();
                    if (fast2 == null || TextUtils.isEmpty(fast2)) {
                        sendIntent.putExtra("PingFenResult", "未完成");
                    }else{
                        sendIntent.putExtra("PingFenResult", fast2);
                    }

                    startActivityForResult(sendIntent, 0);
                } else {
                    Toast.makeText(getActivity(), "该患者已转归,不能进行转院操作", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no reply is handled after the fragment is destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reacts to in-app broadcasts for the patient on screen; before a patient is loaded every
     * broadcast is ignored.
     */
    class RefreshStateListReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            LogUtil.d("kvx", "120fragment收到广播" + intent.getAction());
            if (hzListBean == null) {
                return;
            }
            if(intent.getAction() != null) {
                // REFRESH_PAITENT_ZG only reloads the task list.
                if (intent.getAction().equals("REFRESH_PAITENT_ZG")) {
                    getZLStatesController.getZLStates(hzListBean.getHZID());
                    LogUtil.d("kvx", "获取状态成功REFRESH_PAITENT_ZG");
                } else if (intent.getAction().equals("LZ_DOCTOR")) {

                    // LZ_DOCTOR carries uName and uNickname. uName becomes the performing doctor;
                    // if no receiving doctor is shown yet (empty or "暂无"), it fills that too and
                    // records node "214" with the user's group code and the current time. A
                    // non-empty uNickname is sent with PutDoctor for the patient.
                    if(intent.getAction() != null && !intent.getAction().isEmpty()){
                        String unName = intent.getStringExtra("uName");
                        if(unName != null && !unName.isEmpty()){
                            tv_zhixingdoctor.setText(unName);
                        }
                        if(tv_jiezhendoctor.getText().toString().trim().equals("暂无") || TextUtils.isEmpty(tv_jiezhendoctor.getText().toString().trim())){
                            tv_jiezhendoctor.setText(unName);
                            JieDian jieDian = new JieDian();
                            jieDian.setHZID(SpUtil.getPatient().getHZID());
                            jieDian.setJDCode("214");
                            jieDian.setJDStr1(userBean.getUGCode());
                            jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                            getZLStatesController.addJieDian(JSON.toJSONString(jieDian));
                        }
                        if(intent.getStringExtra("uNickname") != null && !intent.getStringExtra("uNickname").isEmpty()) {
                            getZLStatesController.PutDoctor(hzListBean.getHZID() +"" ,intent.getStringExtra("uNickname"));
                        }
                    }

                    LogUtil.d("Lumen", "获取状态成功LZ_DOCTOR");

                }else if (userBean.getUGCode().equals("急诊一线")) {
                }
            }
        }
    }
}
