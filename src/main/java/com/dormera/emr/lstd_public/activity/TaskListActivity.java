/*
 * Shows one patient's task board with a done/total counter. The board is a list of modules whose
 * items each carry a key and a status. A tapped item either opens a detail screen or saves the
 * current time at once. onCreate starts the controller fetches, and their results come back as
 * messages to MyHandler; that handler fills the beans later written by saveData (zaiGuanZhuBean,
 * chubuBean, dataList) and passes state results to refreshState, which rebuilds hzStateList in
 * place for the adapter. A successful save, a detail screen returning RESULT_OK to request code 0,
 * and any posted String event each request the states again, so the board follows every change. A
 * rightward horizontal swipe closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.VelocityTracker;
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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.LTKTaskAdapter;
import com.dormera.emr.lstd_public.adapter.TaskListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.DoctorBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TaskListBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.VisitController;
import com.dormera.emr.lstd_public.utils.LogUtil;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements the click listener for the bottom entries bound in setOnclick; the list items use the
 * adapter's own item callback instead.
 */
public class TaskListActivity extends BaseActivity implements View.OnClickListener{


    private List<String> msgList;
    private LTKTaskAdapter taskListsAdapter;
    private TaskListAdapter adapter;
    /**
     * Modules shown by taskListsAdapter. The list is created once in initData and is only cleared
     * and refilled by refreshState, so the adapter built on this instance keeps seeing the current
     * data. Item clicks index it by module position, and the admission, observation and discharge
     * cases expect index 4 to exist.
     */
    private ArrayList<LTKTaskBean.NewLTKMoKuaiBean> hzStateList;


    private LoginBean loginBean;

    private VisitController visitController;
    private PatientContraller patientContraller;
    private ArrayList<TaskListBean> mTaskList;
    /**
     * Record for the ZGZZL table that saveData stamps with sign or talk times. MyHandler replaces
     * it with the fetched record, so an update sends back the fetched fields plus the new time.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * 0 sends saveDataZaiGauanZhu through ADD_ZGZZL and 1 through UPDATE_ZGZZL. MyHandler sets 1
     * when the fetched record has a nonzero ZGZZLID or after a successful add, so a second stamp
     * on the same record becomes an update.
     */
    private int judgeAddorUpdate = 0;//判断是添加操作还是编辑操作
    /**
     * Record posted by saveDataRuyuan for admission, observation or discharge; it is replaced by
     * the GET_CHUBU result as soon as that arrives.
     */
    private ChubuBean chubuBean = new ChubuBean();
    private OperationController operationController;
    private List<DoctorBean.UserListBean> userbean;
    private String doctorname;
    Spinner spiner;
    /**
     * Saved TGJC entries from the GETTGJC result. It stays null when the server answers "[]", and
     * saveDataChouxue then sends the blood-draw time alone.
     */
    private List<TigeBeen> dataList;
    /**
     * MyHandler sets this to 1 when any saved TGJC entry has the code 采血时间, which makes
     * saveDataChouxue replace that entry instead of adding a new one. Nothing shown sets it back
     * to 0.
     */
    private int chouxueShijian = 0;

    private LoginBean.UserBean userBean;

    private String taskState;//任务栏的状态
    private ViewGroup popupWindow_view;
    private String name;
    private String[] names;
    private LTKTaskBean.NewLTKMoKuaiBean obj;
    private ListView listView;
    private DoctorBean sbwdList;
    private String uNickName;
    private VelocityTracker mVelocityTracker;
    private PopupWindow popupWindow;
    TextView tv_docname;
    Button btn_quxiao;
    Button btn_sure;
    ImageView down_arrow;

    /**
     * 侧滑的临界值
     */
    private static final int YDISTANCE_MIN = 100;
    /**
     * The three swipe thresholds are read only in dispatchTouchEvent. Distances are raw screen
     * pixels from the touch-down point, and the speed is the absolute y velocity in pixels per
     * second.
     */
    private static final int XDISTANCE_MIN = 150;    // 滑动的距离
    private static final int YSPEED_MIN = 1000;    // 滑动的速度

    /**
     * Touch-down and latest move coordinates in raw screen pixels; the down pair is reset on each
     * ACTION_DOWN and the move pair on each ACTION_MOVE.
     */
    private float xDown;
    private float yDown;
    private float xMove;
    private float yMove;
    ListView gv_tasklist;
    private String fjId;
    private String fjInfo;
    private String pfid;
    private String pingFenInfo;
    /**
     * Each stage's NIHSS score text (PFXiangXi1) and its PFID. refreshState sets all of them to
     * empty and refills them from the last module's score JSON. The click handler passes them to
     * NewPingFenActivity, so a completed score opens with its saved content.
     */
    private String nihssInfo;
    private String nihssId;
    private Intent intent;
    private String value;
    private String key;
    private String key1;
    private String value1;
    private String after_nihssId;
    private String after_nihssInfo;
    private String rs_nihssInfo_before;
    private String rs_nihssId_before;
    private String rs_nihssId_after;
    private String rs_nihssInfo_after;
    private String jr_nihssInfo_after;
    private String jr_nihssId_after;
    private String jr_nihssId_before;
    private String jr_nihssInfo_before;
    private String fast_result;
    private String type;
    private String rsddsj;
    private String jrddsj;
    @BindView(R.id.tv_greencard_name)
    TextView tv_greencard_name;
    @BindView(R.id.tv_nianling)
    TextView tv_nianling;
    @BindView(R.id.ll_hujiao)
    LinearLayout ll_hujiao;
    @BindView(R.id.ll_bingan)
    LinearLayout ll_bingan;

    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;

    @BindView(R.id.ll_tasklist)
    LinearLayout ll_tasklist;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    /**
     * Status text for a task not yet done. Some click cases compare against this while others test
     * for 已完成, so a status that is neither, such as 未入院, is routed differently from case to case.
     */
    private String UNDONE="未完成";
    @BindView(R.id.ltk_mine)
    LinearLayout ltk_mine;
    /**
     * Key of the time-stamp task chosen by the last click; the click handler sets it just before
     * calling saveData, which switches on it.
     */
    private String selectTask;
    private boolean isComplete=false;

    private List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> tmList;

    /**
     * Created while the activity is being constructed on the main thread, so its messages run on
     * the main looper and never overlap onCreate or other UI callbacks.
     */
    private MyHandler handler = new MyHandler(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. The controllers must exist before the fetches, and initData must
        // create hzStateList before the adapter is built on it. initView needs both the adapter
        // and patient.
        super.onCreate(savedInstanceState);
        //底部导航栏
        hideBottomUIMenu();
        // Hides the navigation bar again whenever the system shows it.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideBottomUIMenu();
            }
        });
        //注册观察者
        EventBus.getDefault().register(this);
        visitController = new VisitController(handler, this);
        loginBean = SpUtil.getLoginInfo();

        userBean = SpUtil.getUserInfo();
        operationController = new OperationController(handler, this);
        // Loads the ZGZZL record, the CHUBU record and the TGJC entries for the stored patient.
        // Their results only fill the beans used by later saves and do not change the list.
        operationController.GET_ZGZZL(SpUtil.getPatient().getHZID());
        operationController.GET_CHUBU(SpUtil.getPatient().getHZID());
        operationController.GET_TGJC(SpUtil.getPatient().getHZID());
        patientContraller = new PatientContraller(handler, this);

        // Passes the inherited patient field to itself, so the useful effect of this call is the
        // fresh empty hzStateList.
        initData(patient);
        // The state result is delivered through handler, so refreshState cannot run until onCreate
        // has returned and the adapter is attached.
        patientContraller.getLTKStates(patient.getHZID());
        LogUtil.d("Feng","获取列表状态");
        //初始化适配器
        taskListsAdapter = new LTKTaskAdapter(this, hzStateList);
        initView();
        setOnclick();
    }

    @Override
    protected void onRestart() {
        // Applies the hidden navigation bar and its listener again when the screen comes back from
        // the background.
        hideBottomUIMenu();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideBottomUIMenu();
            }
        });
        super.onRestart();
    }

    /**
     * 给控件设置点击事件
     */
    private void setOnclick() {
        // Wires the four bottom entries to onClick; ltk_mine is the only one of them that skips
        // the unbound-patient check there.
        ltk_mine.setOnClickListener(this);
        ll_bingan.setOnClickListener(this);
        ll_hujiao.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        }
    /**
     * Stores the given patient and starts an empty module list; this must run before the adapter
     * is created, because LTKTaskAdapter is given this list instance.
     */
    private void initData(LoginBean.HzListBean hzListBean) {
        patient = hzListBean;
        //病案状态的list
        hzStateList = new ArrayList<>();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_green;
    }

    private void initView() {
        // Name, sex and age are filled only when the patient has a name; otherwise the labels keep
        // their layout text.
        if( patient.getXingMing() != null){
            tv_greencard_name.setText( patient.getXingMing());
            tv_nianling.setText( patient.getXingBie()+" "+ patient.getNianLing() );


        }
        gv_tasklist = (ListView) findViewById(R.id.gv_tasklist);
        gv_tasklist.setAdapter(taskListsAdapter);
        // Each tap reports the module position and the item index within that module's tmList;
        // both are looked up in hzStateList as it stands at tap time.
        taskListsAdapter.setItemClickListener(new LTKTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int mPosition, int tmIndex) {

                // An empty stored LTK HZID means the patient is no longer bound, so the screen
                // closes instead of opening a task.
                if ( SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(TaskListActivity.this,"患者已解绑", Toast.LENGTH_LONG);
                    TaskListActivity.this.finish();
                    return;
                }
                LoginBean.UserBean operateDoctor =  SpUtil.getOperateDoctor();
                // No item can be opened until an operating doctor is stored. The dialog's button
                // only closes the dialog, and nothing else happens for this tap.
                if (operateDoctor == null) {
                    AlertDialog dialog = new AlertDialog.Builder(TaskListActivity.this).setTitle("提示")
                            .setMessage("请使用FID贴此设备进行签到，否则无法操作").setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.show();
                    Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    okButton.setTextSize(18);
                    okButton.setTextColor(getResources().getColor(R.color.newMainColor));
                } else {
                    // The name is read fresh on each tap. A change of doctor therefore applies to
                    // the next task opened and to saveData, which records the name as the editor.
                    uNickName =  operateDoctor.getUNickName();


                    // The tapped item's key picks the branch below. Its value becomes taskState,
                    // which decides between viewing and editing and whether the doctor name is
                    // passed.
                    tmList = hzStateList.get(mPosition).getTmList();

                    name = hzStateList.get(mPosition).getTmList().get(tmIndex).getKey();
                    taskState = hzStateList.get(mPosition).getTmList().get(tmIndex).getValue();
                    intent = null;
                    selectTask="";
                    // Every screen is started with request code 0, which onActivityResult relies
                    // on to reload the states after a RESULT_OK return. Keys not listed do
                    // nothing.
                    switch (name) {
                        case "NIHSS评分":
                            // Two rules decide whether doctorname is passed. This case, 体格检查,
                            // 检验结果回报, 初步决策 and 初步诊断 pass it only when the status equals 未完成. Most
                            // others pass it whenever the status is not 已完成, and 一线接诊 and 卒中分诊
                            // always pass it.
                            intent = new Intent(TaskListActivity.this, NewPingFenActivity.class);
                            intent.putExtra("taskState", taskState);
                            intent.putExtra("PingFenInfo", nihssInfo);
                            intent.putExtra("type", "before");
                            intent.putExtra("pftype", "NIHSS");
                            intent.putExtra("pfid", nihssId);
                            if(taskState.equals(UNDONE)){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "首次NIHSS评分":
                            intent = new Intent(TaskListActivity.this, NewPingFenActivity.class);
                            intent.putExtra("PingFenInfo", nihssInfo);
                            intent.putExtra("pfid", nihssId);
                            intent.putExtra("type", "before");
                            intent.putExtra("pftype", "NIHSS");
                            if (!taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "溶栓前NIHSS评分":
                            intent = new Intent(TaskListActivity.this, NewPingFenActivity.class);
                            intent.putExtra("PingFenInfo", rs_nihssInfo_before);
                            intent.putExtra("pfid", rs_nihssId_before);
                            intent.putExtra("type", "rs_before");
                            intent.putExtra("pftype", "NIHSS");
                            if (!taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "溶栓后即刻NIHSS评分":
                            intent = new Intent(TaskListActivity.this, NewPingFenActivity.class);


                            // The immediate-after and post-treatment score cases also hand over
                            // the matching before-stage score text (rsbeforeInfo, beforeInfo,
                            // jrbeforeInfo). That text is empty if refreshState found no such
                            // score.
                            intent.putExtra("PingFenInfo", rs_nihssInfo_after);
                            intent.putExtra("pfid", rs_nihssId_after);
                            intent.putExtra("type", "rs_after");
                            intent.putExtra("pftype", "NIHSS");
                            intent.putExtra("rsbeforeInfo", rs_nihssInfo_before);
                            if (!taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "治疗后NIHSS评分":
                            intent = new Intent(TaskListActivity.this, NewPingFenActivity.class);
                            intent.putExtra("PingFenInfo", after_nihssInfo);
                            intent.putExtra("pfid", after_nihssId);
                            intent.putExtra("type", "after");
                            intent.putExtra("pftype", "NIHSS");
                            intent.putExtra("beforeInfo", nihssInfo);
                            if (!taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "急诊心电图":
                            intent = new Intent(TaskListActivity.this, Lv_ElectrocardiogramActivity.class);
                            intent.putExtra("title", "急诊心电图");
                            intent.putExtra("type", "心电图");
                            intent.putExtra("taskState", taskState);
                            if (!taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "溶栓不良事件":
                            intent = new Intent(TaskListActivity.this, RSBLSJActivity.class);
                            //状态
                            intent.putExtra("taskState", taskState);
                            intent.putExtra("name", name);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "介入记录":
                            intent = new Intent(TaskListActivity.this, JRZLActivity.class);
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);

                            break;
                        case "造影评估":
                            // 造影评估 and 血管再通 open the same LTKZYPGActivity and differ only in the
                            // title and type extras, so one screen class serves both tasks.
                            intent = new Intent(TaskListActivity.this, LTKZYPGActivity.class);
                            intent.putExtra("title", "造影评估");
                            intent.putExtra("type", "完成造影评估");
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "溶栓记录":
                            intent = new Intent(TaskListActivity.this, JMRSActivity.class);
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "体格检查":
                            intent = new Intent(TaskListActivity.this, PhysiqueActivityUpdate.class);
                            intent.putExtra("taskState", taskState);
                            intent.putExtra("name", name);
                            if (taskState.equals(UNDONE)) {
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "不良事件":
                            intent = new Intent(TaskListActivity.this, LTKBLSJActivity.class);
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "血管再通":
                            intent = new Intent(TaskListActivity.this, LTKZYPGActivity.class);
                            intent.putExtra("title", "血管再通");
                            intent.putExtra("type", "再通造影评估");
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "检验结果回报":
                            intent = new Intent(TaskListActivity.this, TestResultActivity.class);
                            intent.putExtra("taskState", taskState);
                            if (taskState.equals(UNDONE)) {
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        // Time-stamp tasks work the same way for 完成穿刺, 溶栓谈话, 溶栓签字, 介入谈话 and 介入签字.
                        // An unfinished one is recorded at once with the current time through
                        // saveData, and no screen opens. A finished one opens LTKRSTHActivity with
                        // its title and time-field type.
                        case "抽血化验":
                            if (!taskState.equals("已完成")){
                                selectTask="抽血化验";
                                saveData();
                            }else {
                                intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                intent.putExtra("title", "抽血化验");
                                intent.putExtra("type", "抽血化验时间");
                                intent.putExtra("taskState", taskState);
                                startActivityForResult(intent, 0);
                            }

                            break;
                        case "完成穿刺":
                            if (!taskState.equals("已完成")){
                                selectTask="完成穿刺";
                                saveData();
                            }else {
                                intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                intent.putExtra("title", "完成穿刺");
                                intent.putExtra("type", "完成穿刺时间");
                                intent.putExtra("taskState", taskState);
                                startActivityForResult(intent, 0);
                            }
                            break;
                        case "溶栓开始":
                            // Opens the same JMRSActivity with the same extras as the 溶栓记录 case.
                            intent = new Intent(TaskListActivity.this, JMRSActivity.class);
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "溶栓谈话":
                            if (!taskState.equals("已完成")){
                                selectTask="溶栓谈话";
                                saveData();
                            }else {
                                intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                intent.putExtra("title", "溶栓谈话");
                                intent.putExtra("type", "溶栓谈话时间");
                                intent.putExtra("taskState", taskState);
                                startActivityForResult(intent, 0);
                            }
                            break;
                        case "溶栓签字":
                            if (!taskState.equals("已完成")){
                                selectTask="溶栓签字";
                                saveData();
                            }else {
                                intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                intent.putExtra("title", "溶栓签字");
                                intent.putExtra("type", "溶栓签字时间");
                                intent.putExtra("taskState", taskState);
                                startActivityForResult(intent, 0);
                            }
                            break;
                        case "介入前NIHSS评分":
                            intent = new Intent(TaskListActivity.this, NewPingFenActivity.class);
                            intent.putExtra("PingFenInfo", jr_nihssInfo_before);
                            intent.putExtra("pfid", jr_nihssId_before);
                            intent.putExtra("type", "jr_before");
                            intent.putExtra("pftype", "NIHSS");
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "介入后即刻NIHSS评分":
                            intent = new Intent(TaskListActivity.this, NewPingFenActivity.class);


                            intent.putExtra("PingFenInfo", jr_nihssInfo_after);
                            intent.putExtra("pfid", jr_nihssId_after);
                            intent.putExtra("type", "jr_after");
                            intent.putExtra("pftype", "NIHSS");
                            intent.putExtra("jrbeforeInfo", jr_nihssInfo_before);
                            if (!taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        // Both triage-type keys always open LTKAdmissionsActivity, whatever the
                        // status. They pass the doctor name, the raw status under value and the
                        // key under name.
                        case "一线接诊":
                            intent = new Intent(TaskListActivity.this, LTKAdmissionsActivity.class);
                            intent.putExtra("doctorname", uNickName);
                            intent.putExtra("value", taskState);
                            intent.putExtra("name", name);
                            startActivityForResult(intent, 0);
                            break;
                        case "卒中分诊":
                            intent = new Intent(TaskListActivity.this, LTKAdmissionsActivity.class);
                            intent.putExtra("doctorname", uNickName);
                            intent.putExtra("value", taskState);
                            intent.putExtra("name", name);
                            startActivityForResult(intent, 0);
                            break;
                        case "介入谈话":
                            if (!taskState.equals("已完成")){
                                selectTask="介入谈话";
                                saveData();
                            }else {
                                intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                intent.putExtra("title", "介入谈话");
                                intent.putExtra("type", "介入谈话时间");
                                intent.putExtra("taskState", taskState);
                                startActivityForResult(intent, 0);
                            }
                            break;
                        case "介入签字":
                            if (!taskState.equals("已完成")){
                                selectTask="介入签字";
                                saveData();
                            }else {
                                intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                intent.putExtra("title", "介入签字");
                                intent.putExtra("type", "介入签字时间");
                                intent.putExtra("taskState", taskState);
                                startActivityForResult(intent, 0);
                            }
                            break;
                        case "介入不良事件":
                            intent = new Intent(TaskListActivity.this, JRBLSJActivity.class);
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "初步决策":
                            intent = new Intent(TaskListActivity.this, ChubuJueceActivity.class);
                            intent.putExtra("taskState", taskState);
                            intent.putExtra("name", name);
                            if (taskState.equals(UNDONE)) {
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "溶栓禁忌症":
                            intent = new Intent(TaskListActivity.this, LTKcontraindicationActivity.class);
                            intent.putExtra("taskState", taskState);
                            if ( !taskState.equals("已完成")){
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "初步诊断":
                            intent = new Intent(TaskListActivity.this, ChuBuZhenDuanActivity.class);
                            intent.putExtra("taskState", taskState);
                            intent.putExtra("name", name);
                            if (taskState.equals(UNDONE)) {
                                intent.putExtra("doctorname", uNickName);
                            }
                            startActivityForResult(intent, 0);
                            break;
                        case "办理入院":
                            //急诊留观和签字离院都未操作时才能办理入院
                            for (int j = 0; j < hzStateList.get(4).getTmList().size(); j++) {
                                // Scans module 4 for 急诊留观. The outer test excludes only the 办理入院
                                // item itself, so the other items are looked at, but only 急诊留观
                                // acts. A status other than 未完成 shows a toast and stops the scan;
                                // otherwise an inner scan looks for 签字离院.
                                key = hzStateList.get(4).getTmList().get(j).getKey();
                                LogUtil.d("Feng", key + "");
                                String value = (hzStateList.get(4).getTmList().get(j).getValue());

                                if (!(key.equals("办理入院") && !(key.equals("急诊留观") || key.equals("签字离院")))) {
                                    if (key.equals("急诊留观")) {

                                        if (!value.equals(UNDONE)) {
                                            ToastUtil.show(TaskListActivity.this, key + "已经操作", Toast.LENGTH_SHORT);
                                            break;
                                        } else {

                                            for (int k = 0; k < hzStateList.get(4).getTmList().size(); k++) {
                                                key1 = (hzStateList.get(4).getTmList().get(k).getKey());
                                                value1 = (hzStateList.get(4).getTmList().get(k).getValue());


                                                if (key1.equals("签字离院")) {
                                                    if (!value1.equals(UNDONE)) {
                                                        ToastUtil.show(TaskListActivity.this, key1 + "已经操作", Toast.LENGTH_SHORT);
                                                    } else {

                                                        // Both checks passed, so an unset admission (未完成 or
                                                        // 未入院) is stamped now and a set one opens
                                                        // LTKRSTHActivity. If 急诊留观 or 签字离院 is absent from
                                                        // module 4, nothing happens for this tap.
                                                        if (taskState.equals(UNDONE)||taskState.equals("未入院")) {
                                                            selectTask="办理入院";
                                                            saveData();
                                                        } else {
                                                            intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                                            intent.putExtra("title", "办理入院");
                                                            intent.putExtra("type", "办理入院时间");
                                                            intent.putExtra("taskState", taskState);
                                                            startActivityForResult(intent, 0);
                                                        }

                                                    }

                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case "急诊留观":
                            //办理入院和签字离院都未操作时才能急诊留观
                            for (int j = 0; j < hzStateList.get(4).getTmList().size(); j++) {
                                // Same two-step check as the admission case, with the roles
                                // swapped: 办理入院 must be 未完成 or 未入院, then 签字离院 must be 未完成.
                                // Example: with 办理入院 = 未入院, 签字离院 = 未完成 and this task 未完成, the
                                // observation time is stamped now.
                                key = hzStateList.get(4).getTmList().get(j).getKey();
                                value = (hzStateList.get(4).getTmList().get(j).getValue());


                                if (!(key.equals("急诊留观") && !(key.equals("签字离院") || key.equals("办理入院")))) {
                                    if (key.equals("办理入院")) {
                                        if (!value.equals(UNDONE) && !value.equals("未入院")) {
                                            ToastUtil.show(TaskListActivity.this, key + "已经操作", Toast.LENGTH_SHORT);
                                            break;
                                        } else {
                                            for (int k = 0; k < hzStateList.get(4).getTmList().size(); k++) {
                                                key1 = (hzStateList.get(4).getTmList().get(k).getKey());
                                                value1 = (hzStateList.get(4).getTmList().get(k).getValue());


                                                if (key1.equals("签字离院")) {
                                                    if (!value1.equals(UNDONE)) {
                                                        ToastUtil.show(TaskListActivity.this, key1 + "已经操作", Toast.LENGTH_SHORT);
                                                    } else {

                                                        // Unlike admission, only 未完成 counts as unset for
                                                        // this task itself; any other status opens the
                                                        // stored-time screen.
                                                        if (taskState.equals(UNDONE)) {
                                                            selectTask="急诊留观";
                                                            saveData();
                                                        } else {
                                                            intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                                            intent.putExtra("title", "急诊留观");
                                                            intent.putExtra("type", "急诊留观时间");
                                                            intent.putExtra("taskState", taskState);
                                                            startActivityForResult(intent, 0);
                                                        }


                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case "签字离院":
                            //办理入院和急诊留观都未操作时才能签字离院
                            for (int j = 0; j < hzStateList.get(4).getTmList().size(); j++) {
                                // Discharge checks 办理入院 (未完成 or 未入院) and then 急诊留观 (未完成). With
                                // both unset, it stamps the time, or opens LTKRSTHActivity if this
                                // task is already set.
                                key = hzStateList.get(4).getTmList().get(j).getKey();
                                value = (hzStateList.get(4).getTmList().get(j).getValue());

                                if (!(key.equals("签字离院") && !(key.equals("急诊留观") || key.equals("办理入院")))) {
                                    if (key.equals("办理入院")) {
                                        if (!value.equals(UNDONE) && !value.equals("未入院")) {
                                            ToastUtil.show(TaskListActivity.this, key + "已经操作", Toast.LENGTH_SHORT);
                                            break;
                                        } else {
                                            for (int k = 0; k < hzStateList.get(4).getTmList().size(); k++) {
                                                key1 = (hzStateList.get(4).getTmList().get(k).getKey());
                                                value1 = (hzStateList.get(4).getTmList().get(k).getValue());

                                                if (key1.equals("急诊留观")) {
                                                    if (!value1.equals(UNDONE)) {
                                                        ToastUtil.show(TaskListActivity.this, key1 + "已经操作", Toast.LENGTH_SHORT);
                                                    } else {

                                                        if (taskState.equals(UNDONE)) {
                                                            selectTask="签字离院";
                                                            saveData();
                                                        } else {
                                                            intent = new Intent(TaskListActivity.this, LTKRSTHActivity.class);
                                                            intent.putExtra("title", "签字离院");
                                                            intent.putExtra("type", "签字离院时间");
                                                            intent.putExtra("taskState", taskState);
                                                            startActivityForResult(intent, 0);
                                                        }


                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;

                    }
                }
            }
        });


    }


    /**
     * Records the current time for the task named in selectTask into the bean that owns that
     * field, and posts the bean. Each successful post is answered in MyHandler, which reloads the
     * states so the item's status changes. An empty selectTask does nothing.
     */
    private void saveData() {
        switch (selectTask){
            case "溶栓签字":
                // Every branch formats the current time through TimeFormatUtils and appends ":00"
                // before storing it, so all stamps share one string layout.
                String signTime2 = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString2 = TimeFormatUtils.StringTimeToFormatTimeString(signTime2);//转化为固定格式
                zaiGuanZhuBean.setRSQianZiShiJian(formatTimeString2 + ":00");
                saveDataZaiGauanZhu();
                break;
            case "溶栓谈话":
                String signTime = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString = TimeFormatUtils.StringTimeToFormatTimeString(signTime);//转化为固定格式
                zaiGuanZhuBean.setRSTanHuaShiJian(formatTimeString + ":00");
                saveDataZaiGauanZhu();
                break;
            case "完成穿刺":
                String signTime9 = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString9 = TimeFormatUtils.StringTimeToFormatTimeString(signTime9);//转化为固定格式
                zaiGuanZhuBean.setDongMaiChuCiShiJian(formatTimeString9 + ":00");
                saveDataZaiGauanZhu();
                break;
            case "抽血化验":
                saveDataChouxue();
                break;
            case "办理入院":
                // Admission marks IsBanLiRuYuan as 是. Observation and discharge set it to 否 and
                // store which of the two ended the visit in LiuGuanLiYuan, so the three choices
                // overwrite one another in chubuBean.
                chubuBean.setIsBanLiRuYuan("是");
                String ruyuanTime = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString4 = TimeFormatUtils.StringTimeToFormatTimeString(ruyuanTime);//转化为固定格式
                chubuBean.setBanLiRuYuanShiJian(formatTimeString4 + ":00");

                // Admission also posts a JieDian status node with code 212, the user's UGCode and
                // the time in the same format. This post is separate from the CHUBU save that
                // follows.
                JieDian ydltjd = new JieDian();//状态节点
                ydltjd.setHZID(SpUtil.getPatient().getHZID());
                ydltjd.setJDCode("212");
                ydltjd.setJDStr1(SpUtil.getUserInfo().getUGCode());//标记标识的UGCode
                String jdz3 = TimeFormatUtils.getTimeStr().toString();//进入该状态的时间
                String jdz4 = TimeFormatUtils.StringTimeToFormatTimeString(jdz3);//转化为固定格式
                ydltjd.setJDZhi(jdz4 + ":00");
                patientContraller.addJieDian(JSON.toJSONString(ydltjd));
                saveDataRuyuan();
                break;
            case "介入签字":
                String signTime3 = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString3 = TimeFormatUtils.StringTimeToFormatTimeString(signTime3);//转化为固定格式
                zaiGuanZhuBean.setJRQianZiShiJian(formatTimeString3 + ":00");
               saveDataZaiGauanZhu();
                break;
            case "急诊留观":
                chubuBean.setIsBanLiRuYuan("否");
                chubuBean.setLiuGuanLiYuan("急诊留观");
                String saveTime = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString5 = TimeFormatUtils.StringTimeToFormatTimeString(saveTime);//转化为固定格式
                chubuBean.setLiuGuanLiYuanShiJian(formatTimeString5 + ":00");
                saveDataRuyuan();
                break;
            case "签字离院":
                chubuBean.setIsBanLiRuYuan("否");
                chubuBean.setLiuGuanLiYuan("签字离院");
                String signTime4 = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString14 = TimeFormatUtils.StringTimeToFormatTimeString(signTime4);//转化为固定格式
                chubuBean.setLiuGuanLiYuanShiJian(formatTimeString14 + ":00");
                saveDataRuyuan();
                break;
            case "介入谈话":
                String interventionalTime = TimeFormatUtils.getTimeStr().toString();//当前时间
                String formatTimeString1 = TimeFormatUtils.StringTimeToFormatTimeString(interventionalTime);//转化为固定格式
                zaiGuanZhuBean.setJRTanHuaShiJian(formatTimeString1 + ":00");
                saveDataZaiGauanZhu();
                break;
            default:
                break;
        }

    }

    //关注表
    private void saveDataZaiGauanZhu() {
        // Fills in the patient id and the editing doctor, then chooses add or update from
        // judgeAddorUpdate; a value other than 0 or 1 would post nothing.
        if ((SpUtil.getPatient().getHZID() + "") != null) {
            zaiGuanZhuBean.setZGZZL_HZID((SpUtil.getPatient().getHZID()) + "");
        }
        zaiGuanZhuBean.setZGZZLXiuGai(uNickName);
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }
    //状态节点---初步
    private void saveDataRuyuan() {
        // Always posts through ADD_CHUBU, whether or not a CHUBU record already exists, carrying
        // whatever fields the fetched chubuBean already holds.
        chubuBean.setYXYSZXXiuGai(uNickName);
        chubuBean.setYXYSZX_HZID((SpUtil.getPatient().getHZID()) + "");
        operationController.ADD_CHUBU(JSON.toJSONString(chubuBean));
    }

    //单独是抽血时间字段
    private void saveDataChouxue() {
        // Builds a JSON array of TGJC entries by hand and posts it with ADD_TGJC, so the saved
        // entries are sent back together with the new 采血时间 entry.
        List<String> JSONList = new ArrayList<>();
        TigeBeen tigeBeen = new TigeBeen();
        tigeBeen.setHZID(patient.getHZID() + "");
        tigeBeen.setTZCode("采血时间");
        tigeBeen.setTZXiuGai(uNickName);
        String signTime= TimeFormatUtils.getTimeStr().toString();//当前时间
        String formatTimeString= TimeFormatUtils.StringTimeToFormatTimeString(signTime);//转化为固定格式
        tigeBeen.setTZZhi(formatTimeString + ":00");

        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {

                String code = dataList.get(i).getTZCode();
                // Without a saved blood-draw entry, the new one goes first, then every saved
                // entry: saved [A, B] gives [new, A, B]. With one, the entry coded 采血时间 is swapped
                // in place: saved [A, 采血时间] gives [A, new].
                if (chouxueShijian == 0) {
                    if (i == 0) {
                        JSONList.add(JSON.toJSONString(tigeBeen));
                    }
                    JSONList.add(JSON.toJSONString(dataList.get(i)));
                } else {
                    if (code.equals("采血时间")) {
                        JSONList.add(JSON.toJSONString(tigeBeen));
                    } else {
                        JSONList.add(JSON.toJSONString(dataList.get(i)));
                    }
                }
            }
        } else {
            // No saved entries were fetched, so the array holds just the new entry.
            JSONList.add(JSON.toJSONString(tigeBeen));
        }
        int count = JSONList.size();
        String JSONString = "[";
        for (int i = 0; i < count; i++) {
            JSONString += JSONList.get(i) + ",";
        }
        // Each element was followed by a comma, so the last character is dropped before closing:
        // "[x,y," becomes "[x,y]".
        JSONString = JSONString.substring(0, JSONString.length() - 1) + "]";
        operationController.ADD_TGJC(JSONString);
    }

    @Override
    public void onClick(View v) {
        // Three bottom entries first check that the patient is still bound and close the screen if
        // not. These use startActivity, so returning from them does not reload the states.
        switch (v.getId()) {
            case R.id.ll_bingan:
                if ( SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(TaskListActivity.this,"患者已解绑", Toast.LENGTH_LONG);
                    TaskListActivity.this.finish();
                    break;
                }
                intent = new Intent(TaskListActivity.this, LTKBingAnActivity.class);
                startActivity(intent);
                  break;
            case R.id.ltk_mine:
                    intent = new Intent(TaskListActivity.this, LTKMineActivity.class);
                    startActivity(intent);
                break;
            case R.id.ll_hujiao:
                if ( SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(TaskListActivity.this,"患者已解绑", Toast.LENGTH_LONG);
                    TaskListActivity.this.finish();
                    break;
                }
                intent = new Intent(TaskListActivity.this, MailListNewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_time:
                if ( SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(TaskListActivity.this,"患者已解绑", Toast.LENGTH_LONG);
                    TaskListActivity.this.finish();
                    break;
                }
                intent = new Intent(TaskListActivity.this, LTKTimeLineActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_quxiao:
                ToastUtil.show(this, "取消", Toast.LENGTH_SHORT);
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    private void pop() {
    }


    /**
     * Rebuilds the board from a state result. It refills hzStateList, clears every score field and
     * reads the NIHSS scores from the last module. It then marks fixed task items as done,
     * refreshes the adapter and recomputes the progress counter.
     */
    private void refreshState(LTKTaskBean stateBean) {
        hideBottomUIMenu();
        //清空上一次的状态
        hzStateList.clear();
        //再次添加到tasklist集合
        hzStateList.addAll(stateBean.getNewLTKMoKuai());
        // The last module's items carry score data rather than tasks. The result must hold at
        // least one module, or this index is -1.
        List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> obj1 = stateBean.getNewLTKMoKuai().get(hzStateList.size() - 1).getTmList();
        // Clearing first means that a score absent from this result leaves its fields empty, so a
        // later tap opens an empty score screen for that stage.
        pingFenInfo = "";
        pfid = "";
        nihssInfo = "";
        nihssId = "";
        after_nihssId = "";
        after_nihssInfo = "";
        fjId = "";
        fjInfo = "";
        fast_result = "";
        type="";
        rsddsj="";
        jrddsj="";
        isComplete=false;





        rs_nihssId_after = "";
        rs_nihssInfo_after = "";
        rs_nihssId_before = "";
        rs_nihssInfo_before = "";
        jr_nihssId_after = "";
        jr_nihssInfo_after = "";
        jr_nihssId_before = "";
        jr_nihssInfo_before = "";

        if ((obj1 != null) && (obj1.size() > 0)) {
            String text = "";
            // Only the first item's value is read; null, empty and the text "null" are all treated
            // as no data.
            if ((obj1.get(0).getValue() != null) && !"".equals(obj1.get(0).getValue()) && !"null".equals(obj1.get(0).getValue())) {
                text = obj1.get(0).getValue();
            }

            LogUtil.d("Feng",text);
            try {
                // The tokenizer only classifies the text as an object or an array, and fastjson
                // does the actual mapping. Empty text makes nextValue throw, which lands in the
                // catch with all fields still empty.
                Object json = new JSONTokener(text).nextValue();

                // A single object is one score record. Its detail text is taken as the
                // pre-treatment score whenever Str2 is non-empty, whatever its value, and no item
                // is marked done.
                if (json instanceof JSONObject) {
                    BingQingFenJi fenjiBean = JSON.parseObject(text, BingQingFenJi.class);
                    StrokeNIHSS strokeNIHSS = JSON.parseObject(fenjiBean.getPFXiangXi1(), StrokeNIHSS.class);
                    if (strokeNIHSS != null && (strokeNIHSS.getStr2() != null) && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                        nihssInfo = fenjiBean.getPFXiangXi1();
                        nihssId =  fenjiBean.getPFID()==null?"":fenjiBean.getPFID();
                        LogUtil.d("Feng",strokeNIHSS.getStr1() == null ? "" : strokeNIHSS.getStr1());
                    }
                } else if (json instanceof JSONArray) {
                    LogUtil.d("Feng","JSONArray");
                    List<BingQingFenJi> obj= JSON.parseArray(text,BingQingFenJi.class);
                    if (obj != null && obj.size() > 0) {
                        for (int i = 0; i < obj.size(); i++) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(obj.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                            if (strokeNIHSS != null && (strokeNIHSS.getStr2() != null) && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                switch (strokeNIHSS.getStr2()){
                                    case "before":

                                            nihssInfo = obj.get(i).getPFXiangXi1();
                                            nihssId =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();

                                            stateBean.getNewLTKMoKuai().get(1).getTmList().get(2).setValue("已完成");

                                        break;
                                    case "after":

                                            after_nihssInfo = obj.get(i).getPFXiangXi1();
                                            after_nihssId =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();

                                        break;
                                    case "rs_after":

                                            rs_nihssInfo_after = obj.get(i).getPFXiangXi1();
                                            rs_nihssId_after =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();

                                            stateBean.getNewLTKMoKuai().get(2).getTmList().get(7).setValue("已完成");

                                        break;
                                    case "rs_before":

                                            rs_nihssInfo_before = obj.get(i).getPFXiangXi1();
                                            rs_nihssId_before =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();
                                            stateBean.getNewLTKMoKuai().get(2).getTmList().get(4).setValue("已完成");

                                        break;
                                    case "jr_before":

                                            jr_nihssInfo_before = obj.get(i).getPFXiangXi1();
                                            jr_nihssId_before =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();
                                            stateBean.getNewLTKMoKuai().get(3).getTmList().get(2).setValue("已完成");

                                        break;
                                    case "jr_after":

                                            jr_nihssInfo_after = obj.get(i).getPFXiangXi1();
                                            jr_nihssId_after =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();
                                            stateBean.getNewLTKMoKuai().get(3).getTmList().get(9).setValue("已完成");

                                        break;
                                }

                            }


                        }
                    }
                }
                else {
                    // Any other JSON value is handled exactly as an array, with the same
                    // tag-to-position marking.
                    LogUtil.d("Feng","JSONArray");
                    List<BingQingFenJi> obj= JSON.parseArray(text,BingQingFenJi.class);
                    if (obj != null && obj.size() > 0) {
                        for (int i = 0; i < obj.size(); i++) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(obj.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                            if (strokeNIHSS != null && (strokeNIHSS.getStr2() != null) && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                switch (strokeNIHSS.getStr2()){
                                    case "before":

                                        nihssInfo = obj.get(i).getPFXiangXi1();
                                        nihssId =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();

                                        stateBean.getNewLTKMoKuai().get(1).getTmList().get(2).setValue("已完成");

                                        break;
                                    case "after":

                                        after_nihssInfo = obj.get(i).getPFXiangXi1();
                                        after_nihssId =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();

                                        break;
                                    case "rs_after":

                                        rs_nihssInfo_after = obj.get(i).getPFXiangXi1();
                                        rs_nihssId_after =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();

                                        stateBean.getNewLTKMoKuai().get(2).getTmList().get(7).setValue("已完成");

                                        break;
                                    case "rs_before":

                                        rs_nihssInfo_before = obj.get(i).getPFXiangXi1();
                                        rs_nihssId_before =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();
                                        stateBean.getNewLTKMoKuai().get(2).getTmList().get(4).setValue("已完成");

                                        break;
                                    case "jr_before":

                                        jr_nihssInfo_before = obj.get(i).getPFXiangXi1();
                                        jr_nihssId_before =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();
                                        stateBean.getNewLTKMoKuai().get(3).getTmList().get(2).setValue("已完成");

                                        break;
                                    case "jr_after":

                                        jr_nihssInfo_after = obj.get(i).getPFXiangXi1();
                                        jr_nihssId_after =  obj.get(i).getPFID()==null?"":obj.get(i).getPFID();
                                        stateBean.getNewLTKMoKuai().get(3).getTmList().get(9).setValue("已完成");

                                        break;
                                }

                            }


                        }
                    }
                }

            } catch (JSONException e) {
                // A parse failure is only logged; the list and counter are still refreshed below,
                // with empty score fields.
                e.printStackTrace();
            }
        }


        // hzStateList was refilled in place, so notifying the adapter is enough for it to redraw.
        taskListsAdapter.notifyDataSetChanged();


        int planTotalCount = 0;//总共进展
        int planCompleCount = 0;//已完成

        // Counts over every module except the last, the score-data one. Items whose status is
        // neither 未完成 nor 未入院 count as complete, and a null status counts as complete too.
        // Example: modules of 3 and 4 items, holding 2 and 3 such statuses, give 5/7.
        for (int i = 0; i < hzStateList.size()-1; i++) {
            LTKTaskBean.NewLTKMoKuaiBean bean = hzStateList.get(i);

            planTotalCount += bean.getTmList().size();
            for (int j = 0; j < bean.getTmList().size(); j++) {
                String listValue;
                if (bean.getTmList().get(j).getValue() != null) {
                    listValue = bean.getTmList().get(j).getValue();
                } else {
                    listValue = "";
                }
                if (!"未完成".equals(listValue) && !"未入院".equals(listValue)) {
                    planCompleCount++;
                }
            }


        }
        // Both counts are also stored through SpUtil, apart from the done/total text shown on this
        // screen.
        SpUtil.saveLTKCount(planTotalCount);
        SpUtil.saveLTKState(planCompleCount);
        tv_wancheng.setText(planCompleCount + "/" + planTotalCount);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and cancels OkGo requests tagged with the names of the three
        // onCreate fetches. It then drops queued handler messages, so no late result reaches a
        // destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK reloads; a screen closed without setting RESULT_OK
        // leaves the board as it is.
        if ((requestCode == 0) && (resultCode == RESULT_OK)) {
            LoginBean.HzListBean patient = SpUtil.getPatient();
            patientContraller.getLTKStates(patient.getHZID());
        }
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        LoginBean.HzListBean patient = SpUtil.getPatient();
        patientContraller.getLTKStates(patient.getHZID());
        taskListsAdapter.notifyDataSetChanged();

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Watches every touch before normal dispatch to detect the close gesture, then still
        // passes the event on, so lists and buttons keep working.
        createVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getRawX();
                yDown = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xMove = event.getRawX();
                yMove = event.getRawY();
                //滑动的距离
                int distanceX = (int) (xMove - xDown);
                // Example: down at (100, 500) and a move to (300, 540) at a y speed of 400 px/s
                // give distanceX 200 > 150, distanceY 40 within ±100 and a speed below 1000. The
                // screen then finishes with RESULT_OK; a leftward or steep drag does not close it.
                int distanceY = (int) (yMove - yDown);
                //获取顺时速度
                int ySpeed = getScrollVelocity();
                //关闭Activity需满足以下条件：
                //1.x轴滑动的距离>XDISTANCE_MIN
                //2.y轴滑动的距离在YDISTANCE_MIN范围内
                //3.y轴上速度小于YSPEED_MIN
                if (distanceX > XDISTANCE_MIN && (distanceY < YDISTANCE_MIN && distanceY > -YDISTANCE_MIN) && ySpeed < YSPEED_MIN) {
                    //设置返回结果
                    setResult(RESULT_OK, getIntent());
                    this.finish();
                }
                break;
            case MotionEvent.ACTION_UP:
                //回收移动的资源
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
    /**
     * 创建VelocityTracker
     */
    private void createVelocityTracker(MotionEvent event) {
        // The tracker is created lazily on the first event after a recycle and receives every
        // event, so the velocity covers the whole gesture.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }
    /**
     * 回收VelocityTracker
     */
    private void recycleVelocityTracker() {
        // Called on ACTION_UP; the next event creates a fresh tracker.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }
    /**
     * 的到y轴速度
     */
    private int getScrollVelocity() {
        // Units of 1000 give pixels per second. Only the magnitude of the y velocity is used, so
        // upward and downward drags count the same.
        mVelocityTracker.computeCurrentVelocity(1000);
        final int y_speed = (int) mVelocityTracker.getYVelocity();
        return Math.abs(y_speed);
    }

    /**
     * Receives every controller result on the main thread. State results rebuild the list, save
     * results reload the states, and fetch results fill the beans used by saveData.
     */
    private class MyHandler extends Handler {
        private final WeakReference<TaskListActivity> mActivity;
        private TaskListActivity activity;

        private MyHandler(TaskListActivity activity) {
            mActivity = new WeakReference<TaskListActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // A null payload is ignored and leaves the board unchanged.
                case HandlerCode.GET_STATE_SUCCESS://病人流程信息
                    if (msg.obj != null) {
                        LTKTaskBean stateBean = (LTKTaskBean) msg.obj;
                        refreshState(stateBean);
                    }
                    break;

                // Both TGJC results end like the CHUBU save and the ZGZZL saves: a toast, then a
                // fresh state request for the patient stored in SpUtil. That reply comes back here
                // as GET_STATE_SUCCESS.
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:

                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.patientContraller.getLTKStates(SpUtil.getPatient().getHZID());
                    activity.taskListsAdapter.notifyDataSetChanged();
                   break;

                case HandlerCode.ADDUP_CHUBU_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.patientContraller.getLTKStates(SpUtil.getPatient().getHZID());
                    activity.taskListsAdapter.notifyDataSetChanged();
                    break;


                case HandlerCode.GETZGZZL_SUCCESS:
                    // The fetched record replaces the bean, and a nonzero ZGZZLID means a row
                    // exists, so later stamps update it. A null result gets a fresh bean in add
                    // mode.
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {//如果表中有内容，再次获取到id，再进行编辑操作
                        if (activity.zaiGuanZhuBean.getZGZZLID() != 0) {
                            activity.judgeAddorUpdate = 1;
                        } else {
                            activity.judgeAddorUpdate = 0;
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;

                case HandlerCode.GET_CHUBU_SUCCESS:
                    // Stored as received; admission, observation and discharge saves write into
                    // this object and post it whole.
                    activity.chubuBean = (ChubuBean) msg.obj;
                    break;

                case HandlerCode.ADDZGZZL_SUCCESS:
                    // After the first add succeeds, later stamps update the same row instead of
                    // adding another.
                    activity.judgeAddorUpdate = 1;
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.patientContraller.getLTKStates(SpUtil.getPatient().getHZID());
                    activity.taskListsAdapter.notifyDataSetChanged();
                    break;

                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.patientContraller.getLTKStates(SpUtil.getPatient().getHZID());
                    activity.taskListsAdapter.notifyDataSetChanged();
                    break;

                case HandlerCode.GETTGJC_SUCCESS://获取已保存的抽血时间
                    if (msg.obj != null) {
                        String data =(String) msg.obj;
                        // The literal "[]" means no saved entries, and dataList then keeps its
                        // previous value.
                        if (!data.equals("[]")) {
                            DataZhuanhuan zhuanhuan = new DataZhuanhuan();
                            activity.dataList = zhuanhuan.getTigeBeenList(data);
                            List<Map<String, Object>> list = zhuanhuan.getList(data);
                            // Scans the parsed maps for a tzcode of 采血时间 to put saveDataChouxue
                            // into replace mode.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).get("tzcode").toString().equals("采血时间")) {
                                    activity.chouxueShijian = 1;
                                }
                            }
                        }
                    }
                    break;

                default:
                    break;
            }

        }
    }


}
