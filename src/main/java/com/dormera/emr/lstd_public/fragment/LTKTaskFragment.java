/*
 * Drives the task checklist for the patient whose id SpUtil.getLTKHzid stores. Task modules
 * fetched from the server are shown through LTKTaskAdapter, and tapping an item either opens the
 * screen that edits it or, for several timestamp tasks, saves the current time at once. Requests
 * go out through controllers built with the fragment's handler, and MyHandler applies their
 * replies by message code. refreshState turns a state reply into item states and cached score
 * records, and each save reply asks for the states again. getData has to run first, because it
 * builds the list and adapter that every later refresh fills in place.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.ACSActivity;
import com.dormera.emr.lstd_public.activity.AcuteLungActivity;
import com.dormera.emr.lstd_public.activity.AortaActivity;
import com.dormera.emr.lstd_public.activity.BloodGlucoseActivity;
import com.dormera.emr.lstd_public.activity.BloodSamplingActivity;
import com.dormera.emr.lstd_public.activity.ChuBuZhenDuanActivity;
import com.dormera.emr.lstd_public.activity.ChubuJueceActivity;
import com.dormera.emr.lstd_public.activity.DaoYuanFangShiActivity;
import com.dormera.emr.lstd_public.activity.ElectrocardiographActivity;
import com.dormera.emr.lstd_public.activity.FenjianzhenActivity;
import com.dormera.emr.lstd_public.activity.GracePingFenActivity;
import com.dormera.emr.lstd_public.activity.HaoShiYuanYinActivity;
import com.dormera.emr.lstd_public.activity.HeartGradeActivity;
import com.dormera.emr.lstd_public.activity.JMRSActivity;
import com.dormera.emr.lstd_public.activity.JRBLSJActivity;
import com.dormera.emr.lstd_public.activity.JRZQTYActivity;
import com.dormera.emr.lstd_public.activity.JieRuJinJiActivity;
import com.dormera.emr.lstd_public.activity.JieRuPingGuActivity;
import com.dormera.emr.lstd_public.activity.JieRuShiyingActivity;
import com.dormera.emr.lstd_public.activity.KillipActivity;
import com.dormera.emr.lstd_public.activity.KuaiSuXueTangActivity;
import com.dormera.emr.lstd_public.activity.LTKAdmissionsActivity;
import com.dormera.emr.lstd_public.activity.LTKBLSJActivity;
import com.dormera.emr.lstd_public.activity.LTKBingAnActivity;
import com.dormera.emr.lstd_public.activity.LTKMineActivity;
import com.dormera.emr.lstd_public.activity.LTKRSTHActivity;
import com.dormera.emr.lstd_public.activity.LTKTimeLineActivity;
import com.dormera.emr.lstd_public.activity.LTKZYPGActivity;
import com.dormera.emr.lstd_public.activity.MailListNewActivity;
import com.dormera.emr.lstd_public.activity.MedicalHistoryActivity;
import com.dormera.emr.lstd_public.activity.MrsPfActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.PhysiqueActivityUpdate;
import com.dormera.emr.lstd_public.activity.RSBLSJActivity;
import com.dormera.emr.lstd_public.activity.RSZQTYActivity;
import com.dormera.emr.lstd_public.activity.RemedyActivity;
import com.dormera.emr.lstd_public.activity.RongShuanJinJiZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanPingGuActivity;
import com.dormera.emr.lstd_public.activity.RongShuanShiYingZhengActivity;
import com.dormera.emr.lstd_public.activity.ShiYanShiJieGuoActivity;
import com.dormera.emr.lstd_public.activity.TICIFenjiActivity;
import com.dormera.emr.lstd_public.activity.TIMIActivity;
import com.dormera.emr.lstd_public.activity.TestResultActivity;
import com.dormera.emr.lstd_public.activity.TiZhongActivity;
import com.dormera.emr.lstd_public.activity.TouLuYingXiangActivity;
import com.dormera.emr.lstd_public.activity.VisitnumberActivity;
import com.dormera.emr.lstd_public.activity.WellsGradeActivity;
import com.dormera.emr.lstd_public.activity.XDTActivity;
import com.dormera.emr.lstd_public.activity.XTJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.XTOnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.XTXDTActivity;
import com.dormera.emr.lstd_public.activity.XinLvActivity;
import com.dormera.emr.lstd_public.activity.XueYaActivity;
import com.dormera.emr.lstd_public.activity.YingXiangJieGuoActivity;
import com.dormera.emr.lstd_public.activity.YuanNeiChuZhiActivity;
import com.dormera.emr.lstd_public.adapter.LTKTaskAdapter;
import com.dormera.emr.lstd_public.adapter.TaskListAdapter;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.MessageEvent;
import com.dormera.emr.lstd_public.bean.TaskListBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.bean.pingfen.FAST_ED;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.VisitController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Acts as click listener for the bottom-bar layouts registered in setOnclick. Taps on list rows go
 * through the adapter's own OnItemClickListener, set in initView, not through onClick.
 */
public class LTKTaskFragment extends Fragment implements View.OnClickListener {
    /**
     * Made visible whenever a path finds no stored patient id, and hidden again just before
     * getData reloads the list.
     */
    @BindView(R.id.noPatientLayout)
    LinearLayout noPatientLayout;
    /**
     * Hosts taskListsAdapter. initView attaches the adapter and its item click handler again on
     * each getData call.
     */
    @BindView(R.id.gv_tasklist)
    ListView gv_tasklist;
    @BindView(R.id.ll_bingan)
    LinearLayout ll_bingan;
    @BindView(R.id.ll_hujiao)
    LinearLayout ll_hujiao;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ltk_mine)
    LinearLayout ltk_mine;
    @BindView(R.id.ll_tasklist)
    LinearLayout ll_tasklist;
    @BindView(R.id.tv_nianling)
    TextView tv_nianling;
    @BindView(R.id.tv_greencard_name)
    TextView tv_greencard_name;
    private String[] names;
    private TaskListAdapter adapter;
    /**
     * Item list of the module last tapped. refreshState declares a local variable with the same
     * name, so this field only changes in the click handler.
     */
    private List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList;
    private Intent intent;
    private ListView listView;
    private String type;
    private String doctorname;
    TextView tv_docname;
    Button btn_sure;
    Button btn_quxiao;
    ImageView down_arrow;
    Spinner spiner;
    private List<String> msgList;
    private List<TigeBeen> dataList;
    /**
     * Disposition record that saveDataRuyuan sends. GET_CHUBU_SUCCESS replaces it with the server
     * copy. Without that reply it keeps whatever fields earlier 急诊留观 or 签字离院 taps set on it.
     */
    private ChubuBean chubuBean = new ChubuBean();
    /**
     * Timestamp record that saveDataZaiGauanZhu sends. GETZGZZL_SUCCESS swaps in the stored copy,
     * so a later save carries the existing fields along with the newly stamped time.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * Picks the call in saveDataZaiGauanZhu: 0 calls ADD_ZGZZL and 1 calls UPDATE_ZGZZL; any other
     * value sends nothing. GETZGZZL_SUCCESS sets it from the fetched record's id. ADDZGZZL_SUCCESS
     * switches it to 1, so a second stamp updates the record that was just created.
     */
    private int judgeAddorUpdate = 0;
    private OperationController operationController;
    private PatientContraller patientContraller;
    /**
     * Becomes 1 when GETTGJC_SUCCESS finds a 采血时间 entry in the fetched TGJC list. saveDataChouxue
     * then replaces that entry in place instead of putting a new one in front.
     */
    private int chouxueShijian = 0;
    private LoginBean loginBean;
    private PopupWindow popupWindow;
    private ViewGroup popupWindow_view;
    /**
     * Cached patient from SpUtil. initData and the broadcast receiver reassign it, and the 到院方式
     * case reads its HZStr14.
     */
    private LoginBean.HzListBean hzListBean;
    /**
     * Patient id read once in onCreateView, where it only decides the first layout. Later code
     * reads SpUtil.getLTKHzid again each time it needs the id.
     */
    private String hzid;
    private VisitController visitController;
    private ArrayList<TaskListBean> mTaskList;
    /**
     * Name of the timestamp task that saveData switches on. It is cleared before each tap is
     * dispatched and set only by the click branches that go on to call saveData.
     */
    private String selectTask;
    /**
     * The not-done state text. Some branches compare with it exactly, while others test for
     * anything other than 已完成. A state such as 未入院 therefore passes one test and fails the other.
     */
    private String UNDONE = "未完成";
    private Unbinder mUnbinder;
    private boolean isComplete = false;
    /**
     * Built by getData over hzStateList. refreshState clears and refills that same list instance,
     * so the adapter only needs notifyDataSetChanged to show new states.
     */
    private LTKTaskAdapter taskListsAdapter;
    /**
     * Receives the replies for all three controllers, which onCreateView creates with this
     * handler.
     */
    private MyHandler handler = new MyHandler(this);
    private String isRongShuan = "0";
    /**
     * Flat copy of the items of every module, rebuilt by refreshState for the mRS and GCS scan. It
     * holds the same item objects that hzStateList holds.
     */
    private List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> beanList = new ArrayList<>();
    /**
     * Modules in server order, indexed directly. Module 1 is searched for the score items, modules
     * 2 and 3 for the thrombolysis and intervention NIHSS items, and module 4 for 办理入院, 急诊留观 and
     * 签字离院. The last module's first item supplies the NIHSS records. A reply with fewer modules
     * makes these lookups throw IndexOutOfBoundsException.
     */
    private ArrayList<LTKTaskBean.NewLTKMoKuaiBean> hzStateList;
    /**
     * Logged-in user read in onCreateView. Its UStr7 picks which variant of the vital signs screen
     * opens.
     */
    private LoginBean.UserBean userBean;
    private Activity activity;
    private String name;
    private LTKTaskBean.NewLTKMoKuaiBean obj;
    /**
     * Score caches filled by refreshState. Each *Info field holds a record's PFXiangXi1 JSON and
     * each *Id field its PFID. The score cases hand them to the score screens as PingFenInfo and
     * pfid. refreshState resets all of them to empty first, so a score missing from the latest
     * reply is never passed on from an earlier one.
     */
    private String nihssInfo;
    private String nihssId;
    private String uNickName;
    private String value;
    private String key;
    private String key1;
    private String value1;
    private String after_nihssInfo;
    private String jr_nihssInfo_after;
    private String jr_nihssInfo_before;
    private String rs_nihssInfo_after;
    private String rs_nihssInfo_before;
    private String after_nihssId;
    private String jr_nihssId_after;
    private String jr_nihssId_before;
    private String rs_nihssId_after;
    private String rs_nihssId_before;
    private String fjInfo;
    private String fjId;
    private String fast_result;
    private String pingFenInfo;
    private String pfid;
    /**
     * State text of the tapped item, such as 未完成 or 已完成. Many cases pass it on as the taskState
     * extra.
     */
    private String taskState;
    private String rsddsj;
    private String jrddsj;
    /**
     * mRS cache. Both mRS tasks open MrsPfActivity with these same two values.
     */
    private String mrs_id;
    private String mrs_info;
    /**
     * GCS cache, filled only from a 首次GCS评分 value that fastjson accepts as an object.
     */
    private String gcsInfo;
    private String gcsId;
    private DoctorBean sbwdList;
    private List<DoctorBean.UserListBean> userbean;
    /**
     * GRACE cache, kept apart from nihssInfo so that the GRACE case gets its own record.
     */
    private String grace_info;
    private String grace_id;
    /**
     * Registered in onCreateView and unregistered in onDestroyView. The two calls must stay
     * paired.
     */
    private RefreshStateListReciver receiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.activity_main_green, null);
        // ButterKnife fills the @BindView fields here. They are unusable before this call and
        // after mUnbinder.unbind in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        hzid = SpUtil.getLTKHzid();
        // The controllers report through handler, so they must exist before getData sends its
        // first requests.
        visitController = new VisitController(handler, getActivity());
        loginBean = SpUtil.getLoginInfo();
        hzListBean = SpUtil.getPatient();
        userBean = SpUtil.getUserInfo();
        operationController = new OperationController(handler, getActivity());
        patientContraller = new PatientContraller(handler, getActivity());
        LogUtil.d("Feng", "onCreateView");
        // A null or empty id means no patient is bound. The placeholder is shown and no request is
        // sent.
        if (hzid == null || hzid.equals("")) {
            noPatientLayout.setVisibility(View.VISIBLE);
        } else {
            noPatientLayout.setVisibility(View.GONE);
            getData();
        }
        // Lets other parts of the app ask for a reload. RECEIVER_NOT_EXPORTED means only
        // broadcasts from this app are delivered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_PAITENT_STATE");
        receiver = new RefreshStateListReciver();
        ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return view;
    }

    /**
     * Reloads everything for the stored patient. initData must come before the adapter is built,
     * so that the adapter and refreshState share the new hzStateList. The three requests parse the
     * stored id with Integer.parseInt, so a non-numeric id throws NumberFormatException. The click
     * listeners are attached again on each call.
     */
    public void getData() {
        initData(hzListBean);
        // The reply arrives as GET_STATE_SUCCESS and ends in refreshState.
        patientContraller.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
        // Fetches the stored timestamp record, whose id decides between add and update for later
        // saves.
        operationController.GET_ZGZZL(Integer.parseInt(SpUtil.getLTKHzid()));
        // Fetches the stored TGJC list, which saveDataChouxue needs so that it can send the
        // existing entries back.
        operationController.GET_TGJC(Integer.parseInt(SpUtil.getLTKHzid()));
        LogUtil.d("Feng", "task获取列表状态");
        // Wraps the still-empty hzStateList; rows appear once refreshState fills it.
        taskListsAdapter = new LTKTaskAdapter(getActivity(), hzStateList);
        initView();
        setOnclick();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A null id fails the second test and an empty id fails the first; both lead to the
            // placeholder.
            if (!"".equals(SpUtil.getLTKHzid()) && SpUtil.getLTKHzid() != null) {
                noPatientLayout.setVisibility(View.GONE);
                getData();
            } else {
                // Removes the 'patient' key from the czMap preference store.
                SPUtils.getInstance("czMap").remove("patient");
                noPatientLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setOnclick() {
        ltk_mine.setOnClickListener(this);
        ll_bingan.setOnClickListener(this);
        ll_hujiao.setOnClickListener(this);
        ll_time.setOnClickListener(this);
    }

    /**
     * Replaces hzStateList with a new empty list, which getData then hands to a new adapter.
     */
    private void initData(LoginBean.HzListBean hzListBean) {
        this.hzListBean = hzListBean;
        this.hzStateList = new ArrayList<>();
    }


    /**
     * Delivered on the main thread. 'state' reloads when an id is stored, 'nostate' drops the
     * cached patient and shows the placeholder, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if (message.equals("state")) {
            if (!"".equals(SpUtil.getLTKHzid()) && String.valueOf(Integer.parseInt(SpUtil.getLTKHzid())) != null) {
                noPatientLayout.setVisibility(View.GONE);
                getData();
            } else {
                SPUtils.getInstance("czMap").remove("patient");
                noPatientLayout.setVisibility(View.VISIBLE);
            }
        } else if (message.equals("nostate")) {
            SPUtils.getInstance("czMap").remove("patient");
            noPatientLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The item handler receives the module position and the index of the item inside it. It checks
     * that a patient is still bound and that an operating doctor has signed in. It then switches
     * on the item's key text, either opening a screen with request code 0 or stamping a time
     * through saveData.
     */
    private void initView() {
        gv_tasklist.setAdapter(taskListsAdapter);
        taskListsAdapter.setItemClickListener(new LTKTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int mPosition, int i) {
                // An empty stored id means the patient was unbound elsewhere, so the host activity
                // closes instead of opening a task.
                if (SpUtil.getLTKHzid().equals("")) {
                    ToastUtil.show(getActivity(), "患者已解绑", Toast.LENGTH_LONG);
                    getActivity().finish();
                    return;
                }
                LoginBean.UserBean operateDoctor = SpUtil.getOperateDoctor();

                // Without a signed-in operating doctor no task opens. The dialog cannot be
                // cancelled, and its button only closes it.
                if (operateDoctor == null) {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("请使用FID贴此设备进行签到，否则无法操作").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
                    dialog.show();
                    // getButton returns the button only after show has created the dialog's views,
                    // so the styling must come after show.
                    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setTextSize(18);
                    button.setTextColor(getActivity().getResources().getColor(R.color.newMainColor));
                    return;
                }
                // This nickname goes into the doctorname extras and into the modifier fields of
                // saved records.
                uNickName = operateDoctor.getUNickName();

                // Both values are read before the switch, and every case uses them.
                tmList = hzStateList.get(mPosition).getTmList();
                name = hzStateList.get(mPosition).getTmList().get(i).getKey();
                taskState = hzStateList.get(mPosition).getTmList().get(i).getValue();
                if (name.contains("溶栓记录") && taskState.equals("已完成")) {
                    isRongShuan = "1";
                }
                // Cleared so that nothing from the previous tap carries into this one.
                intent = null;
                selectTask = "";
                // Request code 0 matches the refresh rule in onActivityResult, so returning from
                // any of these screens reloads the states. Cases that call saveData reload when
                // the save reply arrives.
                switch (name) {
                    // Chest pain patients (HZStr13 is 胸痛) get XTXDTActivity. Any other or empty
                    // HZStr13 gets ElectrocardiographActivity. Title and type are fixed whichever
                    // of the two keys was tapped.
                    case "急诊心电图":
                    case "心电图":
                        if (SpUtil.getPatient().getHZStr13() != null && !TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())) {
                            if (SpUtil.getPatient().getHZStr13().equals("胸痛")) {
                                intent = new Intent(getActivity(), XTXDTActivity.class);
                            } else {
                                intent = new Intent(getActivity(), ElectrocardiographActivity.class);
                            }
                        } else {
                            intent = new Intent(getActivity(), ElectrocardiographActivity.class);
                        }
                        intent.putExtra("title", "急诊心电图");
                        intent.putExtra("type", "心电图");
                        intent.putExtra("taskState", taskState);
                        // doctorname is sent only when the state is exactly 未完成.
                        if (taskState.equals(UNDONE)) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    // Sends the first-NIHSS record cached by refreshState. That record is empty
                    // when the last reply held none.
                    case "NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("PingFenInfo", nihssInfo);
                        intent.putExtra("type", "before");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("pfid", nihssId);
                        if (taskState.equals(UNDONE)) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    // Like Wells, HEART and Geneva, this screen gets the cached patient's id and
                    // the caller name rather than a cached record.
                    case "主动脉夹层量表":
                        intent = new Intent(getActivity(), AortaActivity.class);
                        intent.putExtra("activityName", "LTKTaskFragment");
                        intent.putExtra("hzid", "" + SpUtil.getPatient().getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    case "Wells评分":
                        intent = new Intent(getActivity(), WellsGradeActivity.class);
                        intent.putExtra("activityName", "LTKTaskFragment");
                        intent.putExtra("hzid", "" + SpUtil.getPatient().getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    // Also sends the pre-thrombolysis record as rsbeforeInfo.
                    case "溶栓后即刻NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", rs_nihssInfo_after);
                        intent.putExtra("pfid", rs_nihssId_after);
                        intent.putExtra("type", "rs_after");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("rsbeforeInfo", rs_nihssInfo_before);
                        // This test is against 已完成, so a state such as 未入院 still sends doctorname,
                        // unlike the exact UNDONE tests.
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "分检诊结果":
                    case "初步处置":
                        // Both keys open the same screen; the title comes from the key field.
                        intent = new Intent(getActivity(), FenjianzhenActivity.class);
                        intent.putExtra("title", key);
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓不良事件":
                        intent = new Intent(getActivity(), RSBLSJActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "killip分级":
                    case "Killip分级":
                        intent = new Intent(getActivity(), KillipActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    // Opens with no extras.
                    case "溶栓知情同意":
                        startActivityForResult(new Intent(getActivity(), RSZQTYActivity.class), 0);
                        break;
                    // Shares TIMIActivity with 术后即刻TIMI分级; the two differ only by type, 'before'
                    // here and empty there.
                    case "介入前TIMI分级":
                        intent = new Intent(getActivity(), TIMIActivity.class);
                        intent.putExtra("type", "before");
                        startActivityForResult(intent, 0);
                        break;
                    case "首次NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", nihssInfo);
                        intent.putExtra("pfid", nihssId);
                        intent.putExtra("type", "before");
                        intent.putExtra("pftype", "NIHSS");
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "体重":
                        intent = new Intent(getActivity(), TiZhongActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "心率":
                        intent = new Intent(getActivity(), XinLvActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "血压":
                        intent = new Intent(getActivity(), XueYaActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "血糖":
                        startActivityForResult(new Intent(getActivity(), BloodGlucoseActivity.class), 0);
                        break;
                    case "开具头颅CT单时间":
                        startActivityForResult(new Intent(getActivity(), TouLuYingXiangActivity.class), 0);
                        break;
                    case "就诊号":
                        intent = new Intent(getActivity(), VisitnumberActivity.class);
                        intent.putExtra("title", "就诊号");
                        startActivityForResult(intent, 0);
                        break;
                    // Opens the same HaoShiYuanYinActivity as 耗时原因分析.
                    case "靶血管血流(TIMI)分级":
                        intent = new Intent(getActivity(), HaoShiYuanYinActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "ACS给药":
                        startActivityForResult(new Intent(getActivity(), ACSActivity.class), 0);
                        break;
                    case "溶栓前NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", rs_nihssInfo_before);
                        intent.putExtra("pfid", rs_nihssId_before);
                        intent.putExtra("type", "rs_before");
                        intent.putExtra("pftype", "NIHSS");
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    // Both mRS keys open the same screen with the same cached record and type
                    // 'before'.
                    case "当前mRS评分":
                    case "发病前mRS评分":
                        LogUtil.d("hwz", "mrs_id:" + mrs_id + "|mrs_info:" + mrs_info);
                        intent = new Intent(getActivity(), MrsPfActivity.class);
                        intent.putExtra("mrs_id", mrs_id);
                        intent.putExtra("mrs_info", mrs_info);
                        intent.putExtra("type", "before");
                        startActivityForResult(intent, 0);
                        break;
                    case "介入不良事件":
                        intent = new Intent(getActivity(), JRBLSJActivity.class);
                        intent.putExtra("taskState", taskState);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "介入决策":
                        intent = new Intent(getActivity(), JieRuPingGuActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    // Undone: the sign time is stamped at once through saveData, and no screen
                    // opens. Done: LTKRSTHActivity opens with the title and with the name of the
                    // time field in type.
                    case "介入签字":
                        if (!taskState.equals("已完成")) {
                            selectTask = "介入签字";
                            saveData();
                        } else {
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "介入签字");
                            intent.putExtra("type", "介入签字时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "介入结果":
                        intent = new Intent(getActivity(), RemedyActivity.class);
                        intent.putExtra("title", "介入结果");
                        startActivityForResult(intent, 0);
                        break;
                    case "介入记录":
                        intent = new Intent(getActivity(), XTJieRuZhiLiaoActivity.class);
                        intent.putExtra("title", "介入记录");
                        startActivityForResult(intent, 0);
                        break;
                    case "介入谈话":
                        if (!taskState.equals("已完成")) {
                            selectTask = "介入谈话";
                            saveData();
                        } else {
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "介入谈话");
                            intent.putExtra("type", "介入谈话时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    // 一线接诊 and 卒中分诊 both open LTKAdmissionsActivity. They pass the key as name,
                    // the state as value and the doctor unconditionally.
                    case "一线接诊":
                        intent = new Intent(getActivity(), LTKAdmissionsActivity.class);
                        intent.putExtra("doctorname", uNickName);
                        intent.putExtra("value", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    case "术后即刻TICI分级":
                        intent = new Intent(getActivity(), TICIFenjiActivity.class);
                        intent.putExtra("taskState", taskState);
                        startActivityForResult(intent, 0);
                        break;
                    case "不良事件":
                        intent = new Intent(getActivity(), LTKBLSJActivity.class);
                        intent.putExtra("taskState", taskState);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "术后即刻TIMI分级":
                        intent = new Intent(getActivity(), TIMIActivity.class);
                        intent.putExtra("type", "");
                        startActivityForResult(intent, 0);
                        break;
                    // doctorname is sent only for the exact 未完成 state.
                    case "体格检查":
                        intent = new Intent(getActivity(), PhysiqueActivityUpdate.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        if (taskState.equals(UNDONE)) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    // Same record and type as 首次NIHSS评分, but this case passes neither taskState
                    // nor doctorname.
                    case "治疗前NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", nihssInfo);
                        intent.putExtra("type", "before");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("pfid", nihssId);
                        startActivityForResult(intent, 0);
                        break;
                    // Both decision keys share one screen, which is told apart by name.
                    case "初步决策":
                    case "治疗决策":
                        intent = new Intent(getActivity(), ChubuJueceActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        if (taskState.equals(UNDONE)) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "初步诊断":
                        intent = new Intent(getActivity(), ChuBuZhenDuanActivity.class);
                        intent.putExtra("taskState", taskState);
                        intent.putExtra("name", name);
                        if (taskState.equals(UNDONE)) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "卒中分诊":
                        intent = new Intent(getActivity(), LTKAdmissionsActivity.class);
                        intent.putExtra("doctorname", uNickName);
                        intent.putExtra("value", taskState);
                        intent.putExtra("name", name);
                        startActivityForResult(intent, 0);
                        break;
                    // Admission, 急诊留观 and 签字离院 exclude one another. The scan over module 4 first
                    // finds 急诊留观 and stops with a toast unless it is 未完成, then finds 签字离院 and
                    // stops the same way. Only after both checks does a state other than 未完成 or
                    // 未入院 open the time editor, while an undone admission goes to saveData. If
                    // module 4 has no 急诊留观 item, the tap does nothing.
                    case "办理入院":
                        for (int b = 0; b < hzStateList.get(4).getTmList().size(); b++) {
                            key = hzStateList.get(4).getTmList().get(b).getKey();
                            LogUtil.d("Feng", "" + key);
                            String value = hzStateList.get(4).getTmList().get(b).getValue();
                            // The compound test is true only for the 急诊留观 key. Example: with 急诊留观
                            // at 已完成, tapping 办理入院 shows '急诊留观已经操作' and nothing is saved.
                            if ((!key.equals("办理入院") || key.equals("急诊留观") || key.equals("签字离院")) && key.equals("急诊留观")) {
                                if (!value.equals(UNDONE)) {
                                    ToastUtil.show(getActivity(), key + "已经操作", Toast.LENGTH_SHORT);
                                    // This break leaves the outer scan. The breaks inside the
                                    // inner loop only leave that loop, and later items do not
                                    // match 急诊留观 unless the key repeats.
                                    break;
                                }
                                for (int a = 0; a < hzStateList.get(4).getTmList().size(); a++) {
                                    key1 = hzStateList.get(4).getTmList().get(a).getKey();
                                    value1 = hzStateList.get(4).getTmList().get(a).getValue();
                                    if (key1.equals("签字离院")) {
                                        if (!value1.equals(UNDONE)) {
                                            ToastUtil.show(getActivity(), key1 + "已经操作", Toast.LENGTH_SHORT);
                                            break;
                                        }
                                        // A state already past 未完成 and 未入院 means admission was
                                        // recorded, so its stored time is opened instead.
                                        if (!taskState.equals(UNDONE) && !taskState.equals("未入院")) {
                                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                                            intent.putExtra("title", "办理入院");
                                            intent.putExtra("type", "办理入院时间");
                                            intent.putExtra("taskState", taskState);
                                            startActivityForResult(intent, 0);
                                            break;
                                        }
                                        // saveData fetches the stored disposition record first;
                                        // admission is marked in GET_CHUBU_SUCCESS.
                                        selectTask = "办理入院";
                                        saveData();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case "介入知情同意":
                        startActivityForResult(new Intent(getActivity(), JRZQTYActivity.class), 0);
                        break;
                    case "到院方式":
                    case "患者来源":
                        // Users whose group code is 急诊医生, 急诊护士, 卒中医生 or 卒中助理 get no screen. The
                        // intent is built but never started.
                        String ugCode = SpUtil.getUserInfo().getUGCode();
                        intent = new Intent(getActivity(), DaoYuanFangShiActivity.class);
                        intent.putExtra("str14", hzListBean.getHZStr14());
                        intent.putExtra("info", "");
                        intent.putExtra("str6", SpUtil.getPatient().getHZStr6());
                        if (!ugCode.equals("急诊医生") && !ugCode.equals("急诊护士") && !ugCode.equals("卒中医生") && !ugCode.equals("卒中助理")) {
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "发病时间":
                        String hzStr13 = SpUtil.getPatient().getHZStr13();
                        // chest pain patients use the chest pain onset page
                        if (hzStr13 != null && !TextUtils.isEmpty(hzStr13)) {
                            if (hzStr13.equals("胸痛")) {
                                startActivityForResult(new Intent(getActivity(), XTOnsetTimeActivity.class), 0);
                            } else {
                                startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                            }
                        } else {
                            startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                        }
                        break;
                    // Same stamp-or-edit pattern as the sign and talk tasks, writing the puncture
                    // time.
                    case "完成穿刺":
                        if (!taskState.equals("已完成")) {
                            selectTask = "完成穿刺";
                            saveData();

                        } else {
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "完成穿刺");
                            intent.putExtra("type", "完成穿刺时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "影像检查":
                        startActivityForResult(new Intent(getActivity(), YingXiangJieGuoActivity.class), 0);
                        break;
                    case "快速血糖":
                        intent = new Intent(getActivity(), KuaiSuXueTangActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    // Mirrors the 办理入院 rules. This scan finds 办理入院, which must still be 未完成 or
                    // 未入院, then 签字离院, which must be 未完成. An undone observation is stamped
                    // directly; otherwise its time editor opens.
                    case "急诊留观":
                        for (int b = 0; b < hzStateList.get(4).getTmList().size(); b++) {
                            key = hzStateList.get(4).getTmList().get(b).getKey();
                            value = hzStateList.get(4).getTmList().get(b).getValue();
                            if ((!key.equals("急诊留观") || key.equals("签字离院") || key.equals("办理入院")) && key.equals("办理入院")) {
                                if (!value.equals(UNDONE) && !value.equals("未入院")) {
                                    ToastUtil.show(getActivity(), key + "已经操作", Toast.LENGTH_SHORT);
                                    break;
                                }
                                for (int a = 0; a < hzStateList.get(4).getTmList().size(); a++) {
                                    key1 = hzStateList.get(4).getTmList().get(a).getKey();
                                    value1 = hzStateList.get(4).getTmList().get(a).getValue();
                                    if (key1.equals("签字离院")) {
                                        if (!value1.equals(UNDONE)) {
                                            ToastUtil.show(getActivity(), key1 + "已经操作", Toast.LENGTH_SHORT);
                                            break;
                                        }
                                        if (taskState.equals(UNDONE)) {
                                            selectTask = "急诊留观";
                                            saveData();
                                            break;
                                        }
                                        intent = new Intent(getActivity(), LTKRSTHActivity.class);
                                        intent.putExtra("title", "急诊留观");
                                        intent.putExtra("type", "急诊留观时间");
                                        intent.putExtra("taskState", taskState);
                                        startActivityForResult(intent, 0);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    // Undone: saveData sends the TGJC list back with a 采血时间 entry set to now.
                    case "抽血化验":
                        if (!taskState.equals("已完成")) {
                            selectTask = "抽血化验";
                            saveData();
                        } else {
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "抽血化验");
                            intent.putExtra("type", "抽血化验时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "溶栓决策":
                        intent = new Intent(getActivity(), RongShuanPingGuActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    // 溶栓开始 and 溶栓记录 both open JMRSActivity with the same extras.
                    case "溶栓开始":
                        intent = new Intent(getActivity(), JMRSActivity.class);
                        intent.putExtra("taskState", taskState);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓签字":
                        if (!taskState.equals("已完成")) {
                            selectTask = "溶栓签字";
                            saveData();
                        } else {
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "溶栓签字");
                            intent.putExtra("type", "溶栓签字时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "溶栓结果":
                        intent = new Intent(getActivity(), RemedyActivity.class);
                        intent.putExtra("title", "溶栓结果");
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓记录":
                        intent = new Intent(getActivity(), JMRSActivity.class);
                        intent.putExtra("taskState", taskState);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "溶栓谈话":
                        if (!taskState.equals("已完成")) {
                            selectTask = "溶栓谈话";
                            saveData();
                        } else {
                            intent = new Intent(getActivity(), LTKRSTHActivity.class);
                            intent.putExtra("title", "溶栓谈话");
                            intent.putExtra("type", "溶栓谈话时间");
                            intent.putExtra("taskState", taskState);
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "生命体征":
                        // When the user's UStr7 is '1', the vital signs screen also gets typeName
                        // 院前处置 and type '0'; otherwise it gets only the title.
                        if (userBean.getUStr7().equals("1")) {
                            intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                            intent.putExtra("title", "生命体征");
                            intent.putExtra("typeName", "院前处置");
                            intent.putExtra("type", "0");
                            startActivityForResult(intent, 0);
                        } else {
                            intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                            intent.putExtra("title", "生命体征");
                            startActivityForResult(intent, 0);
                        }
                        break;
                    case "病史记录":
                        startActivityForResult(new Intent(getActivity(), MedicalHistoryActivity.class), 0);
                        break;
                    // Checks 办理入院 (must be 未完成 or 未入院) and then 急诊留观 (must be 未完成) before stamping
                    // or opening the editor, in the same way as the two cases above.
                    case "签字离院":
                        for (int b = 0; b < hzStateList.get(4).getTmList().size(); b++) {
                            key = hzStateList.get(4).getTmList().get(b).getKey();
                            value = hzStateList.get(4).getTmList().get(b).getValue();
                            if ((!key.equals("签字离院") || key.equals("急诊留观") || key.equals("办理入院")) && key.equals("办理入院")) {
                                if (!value.equals(UNDONE) && !value.equals("未入院")) {
                                    ToastUtil.show(getActivity(), key + "已经操作", Toast.LENGTH_SHORT);
                                    break;
                                }
                                for (int a = 0; a < hzStateList.get(4).getTmList().size(); a++) {
                                    key1 = hzStateList.get(4).getTmList().get(a).getKey();
                                    value1 = hzStateList.get(4).getTmList().get(a).getValue();
                                    if (key1.equals("急诊留观")) {
                                        if (!value1.equals(UNDONE)) {
                                            ToastUtil.show(getActivity(), key1 + "已经操作", Toast.LENGTH_SHORT);
                                            break;
                                        }
                                        if (taskState.equals(UNDONE)) {
                                            selectTask = "签字离院";
                                            saveData();
                                            break;
                                        }
                                        intent = new Intent(getActivity(), LTKRSTHActivity.class);
                                        intent.putExtra("title", "签字离院");
                                        intent.putExtra("type", "签字离院时间");
                                        intent.putExtra("taskState", taskState);
                                        startActivityForResult(intent, 0);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case "介入前NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", jr_nihssInfo_before);
                        intent.putExtra("pfid", jr_nihssId_before);
                        intent.putExtra("type", "jr_before");
                        intent.putExtra("pftype", "NIHSS");
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    // 血管再通 and 造影评估 share LTKZYPGActivity and differ only in title and type.
                    case "血管再通":
                        intent = new Intent(getActivity(), LTKZYPGActivity.class);
                        intent.putExtra("title", "血管再通");
                        intent.putExtra("type", "再通造影评估");
                        intent.putExtra("taskState", taskState);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "造影评估":
                        intent = new Intent(getActivity(), LTKZYPGActivity.class);
                        intent.putExtra("title", "造影评估");
                        intent.putExtra("type", "完成造影评估");
                        intent.putExtra("taskState", taskState);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "采血时间":
                        startActivityForResult(new Intent(getActivity(), BloodSamplingActivity.class), 0);
                        break;
                    // Sends the pre-intervention record as jrbeforeInfo. Unlike most NIHSS cases,
                    // it sends no doctorname.
                    case "介入后即刻NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", jr_nihssInfo_after);
                        intent.putExtra("pfid", jr_nihssId_after);
                        intent.putExtra("type", "jr_after");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("jrbeforeInfo", jr_nihssInfo_before);
                        startActivityForResult(intent, 0);
                        break;
                    // The braces keep the local intent1 inside this case, so the next case can
                    // declare its own.
                    case "溶栓禁忌症": {
                        Intent intent1 = new Intent(getActivity(), RongShuanJinJiZhengActivity.class);
                        intent1.putExtra("tag", 2);
                        startActivityForResult(intent1, 0);
                        break;
                    }
                    case "溶栓适应症": {
                        Intent intent1 = new Intent(getActivity(), RongShuanShiYingZhengActivity.class);
                        intent1.putExtra("tag", 2);
                        startActivityForResult(intent1, 0);
                        break;
                    }
                    case "实验室检查":
                        startActivityForResult(new Intent(getActivity(), ShiYanShiJieGuoActivity.class), 0);
                        break;
                    case "耗时原因分析":
                        intent = new Intent(getActivity(), HaoShiYuanYinActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    // Sends the pre-treatment record nihssInfo as beforeInfo alongside the
                    // post-treatment record.
                    case "治疗后NIHSS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", after_nihssInfo);
                        intent.putExtra("pfid", after_nihssId);
                        intent.putExtra("type", "after");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("beforeInfo", nihssInfo);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "HEART评分":
                        intent = new Intent(getActivity(), HeartGradeActivity.class);
                        intent.putExtra("activityName", "LTKTaskFragment");
                        intent.putExtra("hzid", "" + SpUtil.getPatient().getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    // GCS uses the NIHSS score screen, switched by pftype, and gets the record
                    // cached by refreshState.
                    case "首次GCS评分":
                        intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", gcsInfo);
                        intent.putExtra("pfid", gcsId);
                        intent.putExtra("type", "");
                        intent.putExtra("pftype", "GCS");
                        intent.putExtra("jrbeforeInfo", "");
                        startActivityForResult(intent, 0);
                        break;
                    case "Geneva评分":
                        intent = new Intent(getActivity(), AcuteLungActivity.class);
                        intent.putExtra("activityName", "LTKTaskFragment");
                        intent.putExtra("hzid", "" + SpUtil.getPatient().getHZID());
                        startActivityForResult(intent, 0);
                        break;
                    case "GRACE危险评分":
                        intent = new Intent(getActivity(), GracePingFenActivity.class);
                        intent.putExtra("PingFenInfo", grace_info);
                        intent.putExtra("pfid", grace_id);
                        intent.putExtra("taskState", taskState);
                        if (!taskState.equals("已完成")) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    // Chest pain patients get XTXDTActivity, others XDTActivity. The other ECG
                    // case sends non-chest-pain patients to ElectrocardiographActivity instead.
                    case "心电图检查":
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
                    // doctorname is sent only for the exact 未完成 state.
                    case "检验结果回报":
                        intent = new Intent(getActivity(), TestResultActivity.class);
                        intent.putExtra("taskState", taskState);
                        if (taskState.equals(UNDONE)) {
                            intent.putExtra("doctorname", uNickName);
                        }
                        startActivityForResult(intent, 0);
                        break;
                    case "介入禁忌症":
                        intent = new Intent(getActivity(), JieRuJinJiActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    case "介入适应症":
                        intent = new Intent(getActivity(), JieRuShiyingActivity.class);
                        startActivityForResult(intent, 0);
                        break;
                    // Keys not listed here do nothing on tap.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Stamps the task named by selectTask. The puncture, sign and talk tasks set one or two time
     * fields on zaiGuanZhuBean and save it. 急诊留观 and 签字离院 set disposition fields on chubuBean.
     * 办理入院 only fetches the stored record and finishes in GET_CHUBU_SUCCESS, and 抽血化验 rebuilds the
     * TGJC list.
     */
    private void saveData() {
        switch (selectTask) {
            case "完成穿刺":
                // The formatted current time, with ':00' appended, is the stored value.
                zaiGuanZhuBean.setDongMaiChuCiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                saveDataZaiGauanZhu();
                break;
            case "介入签字":
                // A sign task writes the shared JZ field and its own JR or RS field, and each
                // value comes from its own call to the time helper.
                zaiGuanZhuBean.setJZQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                zaiGuanZhuBean.setJRQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                saveDataZaiGauanZhu();
                break;
            case "介入谈话":
                zaiGuanZhuBean.setJZTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                zaiGuanZhuBean.setJRTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                saveDataZaiGauanZhu();
                break;
            case "溶栓谈话":
                zaiGuanZhuBean.setJZTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                zaiGuanZhuBean.setRSTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                saveDataZaiGauanZhu();
                break;
            case "办理入院":
                // No time is set here; the reply handler marks admission and saves.
                operationController.GET_CHUBU(Integer.parseInt(SpUtil.getLTKHzid()));
                break;
            case "急诊留观":
                // chubuBean starts empty, so only the fields set here are sent (null fields are
                // left out of the JSON); the message 45 branch replaces it with the stored record.
                chubuBean.setIsBanLiRuYuan("否");
                // Marks the patient as not admitted and records which disposition was chosen and
                // when.
                chubuBean.setLiuGuanLiYuan("急诊留观");
                chubuBean.setLiuGuanLiYuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                saveDataRuyuan();
                break;
            case "签字离院":
                // Same three fields as 急诊留观, with 签字离院 as the disposition.
                chubuBean.setIsBanLiRuYuan("否");
                chubuBean.setLiuGuanLiYuan("签字离院");
                chubuBean.setLiuGuanLiYuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                saveDataRuyuan();
                break;
            case "抽血化验":
                saveDataChouxue();
                break;
            case "溶栓签字":
                zaiGuanZhuBean.setJZQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                zaiGuanZhuBean.setRSQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                saveDataZaiGauanZhu();
                break;
            default:
                break;
        }
    }

    /**
     * Adds the patient id and the modifier, serialises the record with fastjson, and adds or
     * updates it according to judgeAddorUpdate. If a stamp comes before GETZGZZL_SUCCESS has
     * arrived, judgeAddorUpdate is still 0 and the record is added. The reply reloads the states.
     */
    private void saveDataZaiGauanZhu() {
        if (Integer.parseInt(SpUtil.getLTKHzid()) + "" != null) {
            zaiGuanZhuBean.setZGZZL_HZID(Integer.parseInt(SpUtil.getLTKHzid()) + "");
        }
        // Every save names the signed-in doctor as modifier.
        zaiGuanZhuBean.setZGZZLXiuGai(uNickName);
        String jsonString = JSON.toJSONString(zaiGuanZhuBean);
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(jsonString);
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(jsonString);
        }

    }

    /**
     * Adds the patient id and modifier to chubuBean and sends it through ADD_CHUBU every time.
     * ADDUP_CHUBU_SUCCESS then reloads the states.
     */
    private void saveDataRuyuan() {

        chubuBean.setYXYSZXXiuGai(uNickName);
        chubuBean.setYXYSZX_HZID(Integer.parseInt(SpUtil.getLTKHzid()) + "");
        String jsonString = JSON.toJSONString(chubuBean);
        operationController.ADD_CHUBU(jsonString);
    }

    /**
     * Sends the whole TGJC list back with a 采血时间 entry set to now, building the JSON array by
     * hand.
     */
    private void saveDataChouxue() {
        List<String> items = new ArrayList<>();
        TigeBeen tigeBeen = new TigeBeen();
        // HZID is set only when the stored id text is non-empty.
        if (SpUtil.getLTKHzid() + "" != null && !"".equals("" + SpUtil.getLTKHzid())) {
            tigeBeen.setHZID(SpUtil.getLTKHzid() + "");
        }
        // The new entry's code is 采血时间, its value the current time and its modifier the signed-in
        // doctor.
        tigeBeen.setTZCode("采血时间");
        tigeBeen.setTZXiuGai(uNickName);
        tigeBeen.setTZZhi(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");

        // No fetched list: the array holds only the new entry. No stored 采血时间 entry
        // (chouxueShijian 0): the new entry goes first, then every fetched entry, so A, B gives
        // new, A, B. Stored entry (chouxueShijian 1): fetched order is kept and each 采血时间 entry is
        // swapped for the new one, so A, 采血时间, B gives A, new, B.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                String tzCode = dataList.get(i).getTZCode();
                if (chouxueShijian == 0) {
                    if (i == 0) {
                        items.add(JSON.toJSONString(tigeBeen));
                    }
                    items.add(JSON.toJSONString(dataList.get(i)));
                } else {
                    if (tzCode.equals("采血时间")) {
                        items.add(JSON.toJSONString(tigeBeen));
                    } else {
                        items.add(JSON.toJSONString(dataList.get(i)));
                    }

                }

            }
        } else {
            items.add(JSON.toJSONString(tigeBeen));
        }

        // Each item is followed by a comma and the last comma is cut off. Two items '{a}' and
        // '{b}' give '[{a},{b},' and then '[{a},{b}]'.
        int size = items.size();
        String actions = "[";
        for (int i = 0; i < size; i++) {
            actions += items.get(i) + ",";
        }

        actions = actions.substring(0, actions.length() - 1) + "]";

        // ADDTGJC_SUCCESS reloads the states.
        operationController.ADD_TGJC(actions);
    }

    /**
     * The case file, call list and timeline pages first check that a patient is still bound and
     * close the host activity otherwise. The mine page opens without that check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_quxiao:
                ToastUtil.show(getActivity(), "取消", Toast.LENGTH_SHORT);
                popupWindow.dismiss();
                break;
            case R.id.ll_bingan:
                if (SpUtil.getLTKHzid().equals("")) {
                    ToastUtil.show(getActivity(), "患者已解绑", Toast.LENGTH_LONG);
                    getActivity().finish();
                    break;
                }
                intent = new Intent(getActivity(), LTKBingAnActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_hujiao:
                if (SpUtil.getLTKHzid().equals("")) {
                    ToastUtil.show(getActivity(), "患者已解绑", Toast.LENGTH_LONG);
                    getActivity().finish();
                    break;
                }
                intent = new Intent(getActivity(), MailListNewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_time:
                if (SpUtil.getLTKHzid().equals("")) {
                    ToastUtil.show(getActivity(), "患者已解绑", Toast.LENGTH_LONG);
                    getActivity().finish();
                    break;
                }
                intent = new Intent(getActivity(), LTKTimeLineActivity.class);
                startActivity(intent);
                break;
            case R.id.ltk_mine: {
                intent = new Intent(getActivity(), LTKMineActivity.class);
                startActivity(intent);
                break;
            }
        }
    }


    /**
     * Applies a task-state reply. It copies the modules into hzStateList and clears every score
     * cache. It rewrites the module 1 score items to 已完成 or 未完成, picks out the mRS and GCS
     * records, reads the NIHSS records from the last module and marks the matching NIHSS items. It
     * then redraws and stores the done and total counts. Item objects are edited in place; they
     * are the ones the adapter draws.
     */
    private void refreshState(LTKTaskBean obj) {

        // hzStateList is cleared and refilled rather than replaced, because the adapter holds this
        // list instance.
        beanList.clear();
        hzStateList.clear();
        hzStateList.addAll(obj.getNewLTKMoKuai());
        // The last module's items, whose first value carries the NIHSS records.
        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList = obj.getNewLTKMoKuai().get(hzStateList.size() - 1).getTmList();
        // Resetting every cache first means a score absent from this reply cannot be handed to a
        // screen from an earlier reply or patient.
        pingFenInfo = "";
        pfid = "";
        nihssInfo = "";
        nihssId = "";
        after_nihssId = "";
        after_nihssInfo = "";
        fjId = "";
        fjInfo = "";
        nihssId = "";
        fast_result = "";
        nihssInfo = "";
        type = "";
        rsddsj = "";
        jrddsj = "";
        isComplete = false;
        mrs_id = "";
        mrs_info = "";
        gcsInfo = "";
        gcsId = "";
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
        String value = "";

        // Module 1 score items are normalised. An empty, null or 'null' value becomes 未完成. A JSON
        // object becomes 已完成 only when its PFXiangXi1 parses to a score with non-null ZFZ and
        // non-empty Str1, and otherwise becomes 未完成. Other text is left as the server sent it.
        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> mokuai1tmlist = obj.getNewLTKMoKuai().get(1).getTmList();
        for (int i = 0; i < mokuai1tmlist.size(); i++) {
            if ("HEART评分".equals(mokuai1tmlist.get(i).getKey())) {
                value = "";
                // The text 'null' is treated like a missing value.
                if (mokuai1tmlist.get(i).getValue() != null && !"".equals(mokuai1tmlist.get(i).getValue()) && !"null".equals(mokuai1tmlist.get(i).getValue())) {
                    value = mokuai1tmlist.get(i).getValue();
                }
                if (value == null || "".equals(value)) {
                    mokuai1tmlist.get(i).setValue("未完成");
                    value = "未完成";
                } else {
                    if (!value.equals("未完成")) {
                        try {
                            // org.json's JSONTokener only tells an object apart from other values;
                            // fastjson then maps the object.
                            Object obj2 = new JSONTokener(value).nextValue();
                            if (obj2 instanceof JSONObject) {
                                BingQingFenJi bingQingFenJi = com.alibaba.fastjson.JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS strokeNihss = com.alibaba.fastjson.JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (strokeNihss.getZFZ() == null || TextUtils.isEmpty(strokeNihss.getStr1())) {
                                    mokuai1tmlist.get(i).setValue("未完成");
                                    value = "未完成";
                                } else {
                                    // HEART, Wells, Geneva and the aorta scale all write nihssInfo
                                    // and nihssId. The NIHSS parse further down runs later and
                                    // overwrites them when it finds a 'before' record.
                                    nihssInfo = bingQingFenJi.getPFXiangXi1();
                                    nihssId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                    String ZFZ = strokeNihss.getZFZ() != null ? strokeNihss.getZFZ() : "";
                                    String str1 = strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "";
                                    mokuai1tmlist.get(i).setValue("已完成");
                                    value = "已完成";
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mokuai1tmlist.get(i).setValue("未完成");
                        value = "未完成";
                    }

                }

            } else if ("Wells评分".equals(mokuai1tmlist.get(i).getKey())) {
                value = "";
                if (mokuai1tmlist.get(i).getValue() != null && !"".equals(mokuai1tmlist.get(i).getValue()) && !"null".equals(mokuai1tmlist.get(i).getValue())) {
                    value = mokuai1tmlist.get(i).getValue();
                }
                if (value == null || "".equals(value)) {
                    mokuai1tmlist.get(i).setValue("未完成");
                    value = "未完成";
                } else {
                    if (!value.equals("未完成")) {
                        try {
                            Object obj2 = new JSONTokener(value).nextValue();
                            if (obj2 instanceof JSONObject) {
                                BingQingFenJi bingQingFenJi = com.alibaba.fastjson.JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS strokeNihss = com.alibaba.fastjson.JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (strokeNihss.getZFZ() == null || TextUtils.isEmpty(strokeNihss.getStr1())) {
                                    mokuai1tmlist.get(i).setValue("未完成");
                                    value = "未完成";
                                } else {
                                    nihssInfo = bingQingFenJi.getPFXiangXi1();
                                    nihssId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                    String ZFZ = strokeNihss.getZFZ() != null ? strokeNihss.getZFZ() : "";
                                    String str1 = strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "";
                                    mokuai1tmlist.get(i).setValue("已完成");
                                    value = "已完成";
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mokuai1tmlist.get(i).setValue("未完成");
                        value = "未完成";
                    }

                }
            } else if ("Geneva评分".equals(mokuai1tmlist.get(i).getKey())) {
                value = "";
                if (mokuai1tmlist.get(i).getValue() != null && !"".equals(mokuai1tmlist.get(i).getValue()) && !"null".equals(mokuai1tmlist.get(i).getValue())) {
                    value = mokuai1tmlist.get(i).getValue();
                }
                if (value == null || "".equals(value)) {
                    mokuai1tmlist.get(i).setValue("未完成");
                    value = "未完成";
                } else {
                    if (!value.equals("未完成")) {
                        try {
                            Object obj2 = new JSONTokener(value).nextValue();
                            if (obj2 instanceof JSONObject) {
                                BingQingFenJi bingQingFenJi = com.alibaba.fastjson.JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS strokeNihss = com.alibaba.fastjson.JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (strokeNihss.getZFZ() == null || TextUtils.isEmpty(strokeNihss.getStr1())) {
                                    mokuai1tmlist.get(i).setValue("未完成");
                                    value = "未完成";
                                } else {
                                    nihssInfo = bingQingFenJi.getPFXiangXi1();
                                    nihssId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                    String ZFZ = strokeNihss.getZFZ() != null ? strokeNihss.getZFZ() : "";
                                    String str1 = strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "";
                                    mokuai1tmlist.get(i).setValue("已完成");
                                    value = "已完成";
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mokuai1tmlist.get(i).setValue("未完成");
                        value = "未完成";
                    }

                }
            } else if ("主动脉夹层量表".equals(mokuai1tmlist.get(i).getKey())) {
                value = "";
                if (mokuai1tmlist.get(i).getValue() != null && !"".equals(mokuai1tmlist.get(i).getValue()) && !"null".equals(mokuai1tmlist.get(i).getValue())) {
                    value = mokuai1tmlist.get(i).getValue();
                }
                if (value == null || "".equals(value)) {
                    mokuai1tmlist.get(i).setValue("未完成");
                    value = "未完成";
                } else {
                    if (!value.equals("未完成")) {
                        try {
                            Object obj2 = new JSONTokener(value).nextValue();
                            if (obj2 instanceof JSONObject) {
                                BingQingFenJi bingQingFenJi = com.alibaba.fastjson.JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS strokeNihss = com.alibaba.fastjson.JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (strokeNihss.getZFZ() == null || TextUtils.isEmpty(strokeNihss.getStr1())) {
                                    mokuai1tmlist.get(i).setValue("未完成");
                                    value = "未完成";
                                } else {
                                    nihssInfo = bingQingFenJi.getPFXiangXi1();
                                    nihssId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                    String ZFZ = strokeNihss.getZFZ() != null ? strokeNihss.getZFZ() : "";
                                    String str1 = strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "";
                                    mokuai1tmlist.get(i).setValue("已完成");
                                    value = "已完成";
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mokuai1tmlist.get(i).setValue("未完成");
                        value = "未完成";
                    }

                }
            } else if ("GRACE危险评分".equals(mokuai1tmlist.get(i).getKey())) {
                value = "";
                if (mokuai1tmlist.get(i).getValue() != null && !"".equals(mokuai1tmlist.get(i).getValue()) && !"null".equals(mokuai1tmlist.get(i).getValue())) {
                    value = mokuai1tmlist.get(i).getValue();
                }
                if (value == null || "".equals(value)) {
                    mokuai1tmlist.get(i).setValue("未完成");
                    value = "未完成";
                } else {
                    if (!value.equals("未完成")) {
                        try {
                            Object obj2 = new JSONTokener(value).nextValue();
                            if (obj2 instanceof JSONObject) {
                                BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                StrokeNIHSS strokeNihss = JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                                if (strokeNihss.getZFZ() == null || TextUtils.isEmpty(strokeNihss.getStr1())) {
                                    mokuai1tmlist.get(i).setValue("未完成");
                                    value = "未完成";
                                } else {
                                    // GRACE is the only score in this loop with its own caches;
                                    // the GRACE危险评分 case reads them.
                                    grace_info = bingQingFenJi.getPFXiangXi1();
                                    grace_id = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                    String ZFZ = strokeNihss.getZFZ() != null ? strokeNihss.getZFZ() : "";
                                    String str1 = strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "";
                                    mokuai1tmlist.get(i).setValue("已完成");
                                    value = "已完成";
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mokuai1tmlist.get(i).setValue("未完成");
                        value = "未完成";
                    }
                }
            }
        }

        // Items of every module, the last included, go into beanList.
        List<LTKTaskBean.NewLTKMoKuaiBean> newLTKMoKuai = obj.getNewLTKMoKuai();
        for (int i = 0; i < newLTKMoKuai.size(); i++) {
            List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList1 = newLTKMoKuai.get(i).getTmList();
            for (int j = 0; j < tmList1.size(); j++) {
                beanList.add(tmList1.get(j));
            }
        }
        if (beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                //遍历所有封装为bean对象，然后进行操作
                LTKTaskBean.NewLTKMoKuaiBean.TmListBean tmListBean = beanList.get(i);
                // Both mRS items write the same two fields, so when both hold a record the later
                // one in module order wins. A record counts only when its StrokeMRS Str2 is
                // non-empty, and the item's state text is left alone.
                if (tmListBean.getKey().equals("发病前mRS评分") || tmListBean.getKey().equals("当前mRS评分")) {
                    value = tmListBean.getValue();
                    if (value != null && !value.equals("")) {
                        Object json = null;
                        try {
                            json = new JSONTokener(value).nextValue();
                            if (json instanceof JSONObject) {
                                // Here the outer record is mapped with Gson and its detail with
                                // fastjson.
                                FAST_ED fast_ed = new Gson().fromJson(json.toString(), FAST_ED.class);
                                if (fast_ed != null) {
                                    StrokeMRS strokeMrs = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                    if (strokeMrs.getStr2() != null && !TextUtils.isEmpty(strokeMrs.getStr2())) {
                                        mrs_info = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                        mrs_id = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (tmListBean.getKey().equals("首次GCS评分")) {
                    value = tmListBean.getValue();
                    if (value != null && !value.equals("") && !value.equals("未完成")) {
                        if (isJson(value)) {
                            Object json = null;
                            try {
                                json = new JSONTokener(value).nextValue();
                                if (json instanceof JSONObject) {
                                    BingQingFenJi bingQingFenJi = JSON.parseObject(value, BingQingFenJi.class);
                                    gcsInfo = bingQingFenJi.getPFXiangXi1();
                                    gcsId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.w("hwz", "GCS评分执行异常");
                            }

                        }
                    }
                }
            }
        }
        String NIHSSZC1 = "";
        String strings = "";
        // The NIHSS records sit in the first item of the last module, as one object or as an array
        // with one record per phase.
        if (tmList != null && tmList.size() > 0) {
            value = "";
            if (tmList.get(0).getValue() != null && !"".equals(tmList.get(0).getValue()) && !"null".equals(tmList.get(0).getValue())) {
                value = tmList.get(0).getValue();
            }
            LogUtil.d("Feng", value);
            Object json = null;
            try {
                json = new JSONTokener(value).nextValue();
                // A single object only fills the first-NIHSS cache, and only when its Str2 phase
                // tag is filled. No item state changes.
                if (json instanceof JSONObject) {
                    BingQingFenJi bingQingFenJi = com.alibaba.fastjson.JSON.parseObject(value, BingQingFenJi.class);
                    StrokeNIHSS strokeNihss = com.alibaba.fastjson.JSON.parseObject(bingQingFenJi.getPFXiangXi1(), StrokeNIHSS.class);
                    if (strokeNihss.getStr2() == null || TextUtils.isEmpty(strokeNihss.getStr2())) {
                    } else {
                        nihssInfo = bingQingFenJi.getPFXiangXi1();
                        nihssId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                        LogUtil.d("Feng", strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "");
                    }

                } else if (json instanceof JSONArray) {
                    LogUtil.d("Feng", "JSONArray");
                    List<BingQingFenJi> bingQingFenJis = com.alibaba.fastjson.JSON.parseArray(value, BingQingFenJi.class);
                    if (bingQingFenJis != null && bingQingFenJis.size() > 0) {
                        for (int j = 0; j < bingQingFenJis.size(); j++) {
                            StrokeNIHSS strokeNihss = com.alibaba.fastjson.JSON.parseObject(bingQingFenJis.get(j).getPFXiangXi1(), StrokeNIHSS.class);
                            if (strokeNihss.getStr2() == null || TextUtils.isEmpty(strokeNihss.getStr2())) {

                            } else {
                                String type = strokeNihss.getStr2();
                                switch (type) {
                                    case "before":
                                        nihssInfo = bingQingFenJis.get(j).getPFXiangXi1();
                                        nihssId = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";
                                        NIHSSZC1 = strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "";
                                        //遍历所有的选项将模块中的第二项，也就是首次NIHSS进行状态的改变

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList1 = obj.getNewLTKMoKuai().get(1).getTmList();
                                        for (int a = 0; a < tmList1.size(); a++) {
                                            if (tmList1.get(a).getKey().equals("首次NIHSS评分")) {
                                                if (tmList1.get(a).getValue() != null && !"".equals(tmList1.get(a).getValue())) {
                                                    tmList1.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "rs_before":
                                        rs_nihssInfo_before = bingQingFenJis.get(j).getPFXiangXi1();
                                        rs_nihssId_before = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList2 = obj.getNewLTKMoKuai().get(2).getTmList();
                                        for (int a = 0; a < tmList2.size(); a++) {
                                            if (tmList2.get(a).getKey().equals("溶栓前NIHSS评分")) {
                                                if (tmList2.get(a).getValue() != null && !"".equals(tmList2.get(a).getValue())) {
                                                    tmList2.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "rs_after":
                                        rs_nihssInfo_after = bingQingFenJis.get(j).getPFXiangXi1();
                                        rs_nihssId_after = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";


                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList3 = obj.getNewLTKMoKuai().get(2).getTmList();
                                        for (int a = 0; a < tmList3.size(); a++) {
                                            if (tmList3.get(a).getKey().equals("溶栓后即刻NIHSS评分")) {
                                                if (tmList3.get(a).getValue() != null && !"".equals(tmList3.get(a).getValue())) {
                                                    tmList3.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "jr_before":
                                        jr_nihssInfo_before = bingQingFenJis.get(j).getPFXiangXi1();
                                        jr_nihssId_before = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList4 = obj.getNewLTKMoKuai().get(3).getTmList();
                                        for (int a = 0; a < tmList4.size(); a++) {
                                            if (tmList4.get(a).getKey().equals("介入前NIHSS评分")) {
                                                if (tmList4.get(a).getValue() != null && !"".equals(tmList4.get(a).getValue())) {
                                                    tmList4.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "jr_after":
                                        jr_nihssInfo_after = bingQingFenJis.get(j).getPFXiangXi1();
                                        jr_nihssId_after = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList5 = obj.getNewLTKMoKuai().get(3).getTmList();
                                        for (int a = 0; a < tmList5.size(); a++) {
                                            if (tmList5.get(a).getKey().equals("介入后即刻NIHSS评分")) {
                                                if (tmList5.get(a).getValue() != null && !"".equals(tmList5.get(a).getValue())) {
                                                    tmList5.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }
                } else if (json instanceof org.json.JSONArray) {
                    LogUtil.d("Feng", "JSONArray");
                    List<BingQingFenJi> bingQingFenJis = com.alibaba.fastjson.JSON.parseArray(value, BingQingFenJi.class);
                    if (bingQingFenJis != null && bingQingFenJis.size() > 0) {
                        for (int j = 0; j < bingQingFenJis.size(); j++) {
                            StrokeNIHSS strokeNihss = com.alibaba.fastjson.JSON.parseObject(bingQingFenJis.get(j).getPFXiangXi1(), StrokeNIHSS.class);
                            if (strokeNihss.getStr2() == null || TextUtils.isEmpty(strokeNihss.getStr2())) {

                            } else {
                                // The string switch would throw on null, which the test just above
                                // rules out.
                                String type = strokeNihss.getStr2();
                                switch (type) {
                                    case "before":
                                        nihssInfo = bingQingFenJis.get(j).getPFXiangXi1();
                                        nihssId = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";
                                        strings = strokeNihss.getStr1() != null ? strokeNihss.getStr1() : "";

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList1 = obj.getNewLTKMoKuai().get(1).getTmList();
                                        for (int a = 0; a < tmList1.size(); a++) {
                                            if (tmList1.get(a).getKey().equals("首次NIHSS评分")) {
                                                if (tmList1.get(a).getValue() != null && !"".equals(tmList1.get(a).getValue())) {
                                                    tmList1.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "rs_before":
                                        rs_nihssInfo_before = bingQingFenJis.get(j).getPFXiangXi1();
                                        rs_nihssId_before = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList2 = obj.getNewLTKMoKuai().get(2).getTmList();
                                        for (int a = 0; a < tmList2.size(); a++) {
                                            if (tmList2.get(a).getKey().equals("溶栓前NIHSS评分")) {
                                                if (tmList2.get(a).getValue() != null && !"".equals(tmList2.get(a).getValue())) {
                                                    tmList2.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "rs_after":
                                        rs_nihssInfo_after = bingQingFenJis.get(j).getPFXiangXi1();
                                        rs_nihssId_after = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";


                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList3 = obj.getNewLTKMoKuai().get(2).getTmList();
                                        for (int a = 0; a < tmList3.size(); a++) {
                                            if (tmList3.get(a).getKey().equals("溶栓后即刻NIHSS评分")) {
                                                if (tmList3.get(a).getValue() != null && !"".equals(tmList3.get(a).getValue())) {
                                                    tmList3.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "jr_before":
                                        jr_nihssInfo_before = bingQingFenJis.get(j).getPFXiangXi1();
                                        jr_nihssId_before = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList4 = obj.getNewLTKMoKuai().get(3).getTmList();
                                        for (int a = 0; a < tmList4.size(); a++) {
                                            if (tmList4.get(a).getKey().equals("介入前NIHSS评分")) {
                                                if (tmList4.get(a).getValue() != null && !"".equals(tmList4.get(a).getValue())) {
                                                    tmList4.get(a).setValue("已完成");
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case "jr_after":
                                        jr_nihssInfo_after = bingQingFenJis.get(j).getPFXiangXi1();
                                        jr_nihssId_after = bingQingFenJis.get(j).getPFID() != null ? bingQingFenJis.get(j).getPFID() : "";

                                        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList5 = obj.getNewLTKMoKuai().get(3).getTmList();
                                        for (int a = 0; a < tmList5.size(); a++) {
                                            if (tmList5.get(a).getKey().equals("介入后即刻NIHSS评分")) {
                                                if (tmList5.get(a).getValue() != null && !"".equals(tmList5.get(a).getValue())) {
                                                    tmList5.get(a).setValue("已完成");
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
        // Redraws the list with the rewritten states before the counts are stored.
        taskListsAdapter.notifyDataSetChanged();
        // Counts every module except the last. count is the number of items, and state the number
        // whose value is neither 未完成 nor 未入院; a null value counts as empty and so as done.
        // Example: values [已完成, 未完成] and [未入院, 08:30] plus the last module give count 4 and state
        // 2.
        int count = 0;
        int state = 0;
        for (int i = 0; i < hzStateList.size() - 1; i++) {
            LTKTaskBean.NewLTKMoKuaiBean newLTKMoKuaiBean = hzStateList.get(i);
            count += newLTKMoKuaiBean.getTmList().size();
            List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList1 = newLTKMoKuaiBean.getTmList();
            for (int j = 0; j < tmList1.size(); j++) {
                if (newLTKMoKuaiBean.getTmList().get(j).getValue() != null) {
                    value = newLTKMoKuaiBean.getTmList().get(j).getValue();
                } else {
                    value = "";
                }
                if ("未完成".equals(value) || "未入院".equals(value)) {

                } else {
                    state += 1;
                }
            }
        }
        // Stored through SpUtil; nothing in this class reads them back.
        SpUtil.saveLTKCount(count);
        SpUtil.saveLTKState(state);
    }


    /**
     * Undoes onCreateView. It stops EventBus and broadcast delivery, cancels the pending GET
     * requests by tag, and drops queued handler messages so that no reply reaches views that are
     * going away. ButterKnife is unbound last, after nothing can touch the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(receiver);
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        handler.removeCallbacksAndMessages(null);
        this.mUnbinder.unbind();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A list refresh follows a successful return for request 0 and any cancelled return.
        if ((requestCode == 0 && resultCode == Activity.RESULT_OK) || resultCode == Activity.RESULT_CANCELED) {
            // With an empty id the patient was unbound while the child screen was open, so no
            // reload is requested.
            if (!SpUtil.getLTKHzid().equals("")) {
                patientContraller.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));

            } else {
                ToastUtil.show(activity, "该患者可能已经解绑", Toast.LENGTH_SHORT);
            }
            // Redraws only the current data; new states arrive through GET_STATE_SUCCESS.
            taskListsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * No threadMode is given, so EventBus uses its default POSTING mode and calls this on the
     * posting thread, whatever the method name says. Any String event triggers a reload.
     */
    @Subscribe
    public void onEventMainThread(String name) {
        patientContraller.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
        taskListsAdapter.notifyDataSetChanged();
    }

    /**
     * True when fastjson parses the text as a JSON object; any exception gives false.
     */
    public boolean isJson(String content) {
        try {
            com.alibaba.fastjson.JSONObject.parseObject(content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Clears the activity field that onActivityResult passes to ToastUtil.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        activity=null;
    }

    /**
     * On a REFRESH_PAITENT_STATE broadcast whose hzid extra equals the stored patient id, reloads
     * the task states. It also asks the application-wide time fragments, where present, to reload
     * their data.
     */
    class RefreshStateListReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("hwz", "LTKTaskfragment收到广播" + intent.getAction());
            // The cached patient is read again for every broadcast, before the action and id are
            // checked.
            hzListBean = SpUtil.getPatient();
            if (intent.getAction() != null && intent.getAction().equals("REFRESH_PAITENT_STATE") && intent.getStringExtra("hzid").equals(SpUtil.getLTKHzid())) {
                patientContraller.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
                // These fragments sit in static fields of CzjjMap_Application and are skipped when
                // null.
                if (CzjjMap_Application.timeCaiJiFragment != null) {
                    CzjjMap_Application.timeCaiJiFragment.getTimeData();
                }
                if (CzjjMap_Application.timeLineFragment != null) {
                    CzjjMap_Application.timeLineFragment.getTimeLine();
                }
            }
        }
    }

    public void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
    }

    /**
     * Routes controller replies into the fragment by msg.what; codes not listed are ignored.
     */
    private class MyHandler extends Handler {
        private final WeakReference<LTKTaskFragment> mActivity;
        private LTKTaskFragment activity;

        private MyHandler(LTKTaskFragment activity) {
            mActivity = new WeakReference<LTKTaskFragment>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {

                case HandlerCode.GET_STATE_SUCCESS:
                    // task states loaded
                    if (msg.obj != null) {
                        // A null payload is skipped and leaves the list as it was.
                        LTKTaskBean bean = (LTKTaskBean) msg.obj;
                        activity.refreshState(bean);

                    }
                    break;
                // Reply to the fetch that saveData starts for 办理入院. The stored record, or a new
                // one when none came back, is marked admitted with the current time. A JieDian
                // node with code 212, the user's group code and the time is posted. The record is
                // then saved through saveDataRuyuan.
                case HandlerCode.GET_CHUBU_SUCCESS:
                    activity.chubuBean = (ChubuBean) msg.obj;
                    if (activity.chubuBean == null) {
                        activity.chubuBean = new ChubuBean();
                    }
                    activity.chubuBean.setIsBanLiRuYuan("是");
                    activity.chubuBean.setBanLiRuYuanShiJian(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");

                    JieDian jieDian = new JieDian();
                    jieDian.setHZID(Integer.parseInt(SpUtil.getLTKHzid()));
                    jieDian.setJDCode("212");
                    jieDian.setJDStr1(SpUtil.getUserInfo().getUGCode());
                    jieDian.setJDZhi(TimeFormatUtils.StringTimeToFormatTimeString(TimeFormatUtils.getTimeStr().toString()) + ":00");
                    activity.patientContraller.addJieDian(JSON.toJSONString(jieDian));
                    activity.saveDataRuyuan();
                    break;
                // Decides how later timestamp saves are sent. No record, or one whose ZGZZLID is
                // 0, means add; any other id means update.
                case HandlerCode.GETZGZZL_SUCCESS:
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean == null) {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    } else {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    }
                    break;
                // '[]' means no stored entries and leaves dataList and chouxueShijian as they
                // were. Otherwise dataList is replaced, and chouxueShijian becomes 1 if any
                // entry's tzcode is 采血时间.
                case HandlerCode.GETTGJC_SUCCESS:
                    if (msg.obj != null) {
                        String str = (String) msg.obj;
                        if (!str.equals("[]")) {
                            DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
                            activity.dataList = dataZhuanhuan.getTigeBeenList(str);
                            List<Map<String, Object>> list = dataZhuanhuan.getList(str);
                            for (int i = 0; i < list.size(); i++) {
                                String tzcode = list.get(i).get("tzcode").toString();
                                if (tzcode.equals("采血时间")) {
                                    activity.chouxueShijian = 1;
                                }
                            }
                        }

                    }
                    break;
                // After a disposition or TGJC save the states are requested again. The notify only
                // redraws the current list until that reply arrives.
                case HandlerCode.ADDUP_CHUBU_SUCCESS:
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:
                    activity.patientContraller.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
                    activity.taskListsAdapter.notifyDataSetChanged();
                    break;
                // After an update the record keeps its id, so judgeAddorUpdate stays 1.
                case HandlerCode.UPZGZZL_SUCCESS:
                    activity.patientContraller.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
                    activity.taskListsAdapter.notifyDataSetChanged();
                    break;
                // After an add, judgeAddorUpdate becomes 1 so the next timestamp tap updates
                // instead of adding again.
                case HandlerCode.ADDZGZZL_SUCCESS:
                    activity.judgeAddorUpdate = 1;
                    activity.patientContraller.getLTKStates(Integer.parseInt(SpUtil.getLTKHzid()));
                    activity.taskListsAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


}
