/*
 * Shows a paged, pull-to-refresh patient list filtered by an arrival way passed in the selectWay
 * extra, opens a tapped patient in MainActivity, and starts new-patient creation. The integer way
 * becomes a label string that both list requests and creation use. PatientContraller performs the
 * requests and reports back as Messages to MyHandler, which fills the adapter, advances paging
 * through setData and stops the spinner. Creation first requests the server time and only
 * continues, via the handler, in createPatient. A receiver registered in onCreate and removed in
 * onDestroy can also open a patient directly.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.PatientTypeActivity;
import com.dormera.emr.lstd_public.adapter.FenZhenPatientListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientListBean;
import com.dormera.emr.lstd_public.callback.HzlistDiffUtilCallBack;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.HZTypeEvent;
import com.dormera.emr.lstd_public.event.TitleEvent;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FenZhenPatientListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Values expected in the selectWay extra; each maps to one label in getSelectWayStr and in
     * createPatient, and any other value, including the default -1, counts as unknown.
     */
    public static final int EXTRA_SELECT_WAY_ZI_XING_LAI_YUAN = 0;
    public static final int EXTRA_SELECT_WAY_120_999 = 1;
    public static final int EXTRA_SELECT_WAY_WAI_YUAN_ZHUAN_ZHEN = 2;
    public static final int EXTRA_SELECT_WAY_YUAN_NEI_FA_BING = 3;
    public static final int EXTRA_SELECT_WAY_BENYUAN_JIJIUCHE = 4;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_title)
    TextView main_title;
    @BindView(R.id.rv_patient)
    RecyclerView rv_patient;
    @BindView(R.id.srl_patient_list)
    SwipeRefreshLayout srl_patient_list;
    @BindView(R.id.ll_add_patient)
    LinearLayout ll_add_patient;

    private LoginBean loginBean;
    private String typeConfig;
    /**
     * Stays -1 when there is no intent or no selectWay extra, which makes refresh show an error
     * and createPatient refuse to run.
     */
    private int mSelectWay = -1;
    
    private List<LoginBean.HzListBean> mData = new ArrayList<>();

    private PatientContraller patientContraller;
    private FenZhenPatientListAdapter mAdapter;

    /**
     * Created during field initialisation, before onCreate, so it already exists when initData
     * hands it to the controller; it uses the looper of the thread that constructs the activity.
     */
    private FenZhenPatientListActivity.MyHandler myHandler = new FenZhenPatientListActivity.MyHandler(FenZhenPatientListActivity.this);

    /**
     * mPageNumber is the page the next request asks for: refresh resets it to 1, and every result
     * passed through setData adds one.
     */
    private int mPageNumber = 1;//页数 分页
    private int mPageCount = 20;//每页20条记录

    /**
     * Patient type sent with every list request; nothing here changes it.
     */
    private String hztype = "卒中";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: refresh at the end needs mSelectWay from the intent, the adapter from
        // initView and the controller from initData.
        initIntentData();
        initToolBar(toolbar, true,"");
        main_title.setText("患者列表");
        registerReceiver();
        initView();
        initData();
        refresh();
    }
    private void registerReceiver() {
        // Registered as not exported, so other apps cannot deliver it, and a sender inside the app
        // must use the exact action string REFRESH_PAITENT.
        refreshPatientList=new RefreshPatientList();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction( "REFRESH_PAITENT");
        ContextCompat.registerReceiver(this, refreshPatientList, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    private RefreshPatientList refreshPatientList;
    private void unregisterReceiver() {
        // The null check and reset make a repeated call do nothing.
        if(refreshPatientList!=null){
            unregisterReceiver(refreshPatientList);
            refreshPatientList=null;
        }
    }
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mSelectWay = intent.getIntExtra("selectWay", -1);
        LogUtil.d("zxq","mSelectWay:"+mSelectWay);
    }

    private void initView() {
        initRv();
        srl_patient_list.setOnRefreshListener(this);
    }

    private void initData() {
        // The controller is created before the login check, so it exists even when the activity
        // finishes here.
        patientContraller = new PatientContraller(myHandler, this);
        loginBean = SpUtil.getLoginInfo();
        if (loginBean == null) {
            LogUtil.e("zxq","can't get loginBean");
            finish();
            return;
        }
        // typeConfig decides which creation path createPatient takes; it stays null if the login
        // info is missing.
        typeConfig = loginBean.getIsKaiTong();
        LogUtil.d("zxq","typeConfig:"+typeConfig);

    }

    private void initRv() {
        mAdapter = new FenZhenPatientListAdapter(mData, this);
        rv_patient.setAdapter(mAdapter);
        rv_patient.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Reuses the caller's intent, so any extras it already carries reach this activity and later
     * MainActivity; a null intent is only logged and nothing starts.
     */
    public static void start(Activity activity, int selectWay, Intent intent) {
        if (intent == null) {
            LogUtil.e("zxq","intent can not be null");
            return;
        }
        intent.setClass(activity, FenZhenPatientListActivity.class);
        intent.putExtra("selectWay", selectWay);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fen_zhen_patient_list;
    }

    private void testData() {
        for (int i = 0; i < 20; i++) {
            LoginBean.HzListBean bean = new LoginBean.HzListBean();
            mData.add(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public void refresh(){
        // Each refresh starts again from page 1 and turns off load-more until a handler result
        // sets the load state again.
        mPageNumber = 1;
        mAdapter.setEnableLoadMore(false);
        String selectWayStr = getSelectWayStr(mSelectWay);
        if (TextUtils.isEmpty(selectWayStr)) {
            ToastUtil.showShort("未知的来院方式");
            srl_patient_list.setRefreshing(false);
        } else {
            // When SpUtil.getIsYanLian() is true, the request passes "1" as its first argument and
            // skips the debounce; otherwise a call within 800 ms of the last accepted one only
            // stops the spinner.
            if(SpUtil.getIsYanLian()){
                EventBus.getDefault().post(new TitleEvent());
                patientContraller.getPatientList("1", mPageNumber, hztype, mPageCount, false, selectWayStr);
            }
            else{
                if(!isFastDoubleClick()){//防止快速点击
                    EventBus.getDefault().post(new TitleEvent());
                    patientContraller.getPatientList("", mPageNumber, hztype, mPageCount, false, selectWayStr);
                } else {
                    srl_patient_list.setRefreshing(false);
                }
            }
        }
    }
    private long lastClickTime;
    /**
     * Returns true only when the gap since the last accepted call is 1 to 799 ms, and a rejected
     * call leaves lastClickTime unchanged. Example: a call accepted at 1000 ms, then one at 1500
     * is rejected, and one at 1900 (a gap of 900) is accepted and becomes the new reference.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    @OnClick({R.id.ll_add_patient})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_patient:
                // Creation needs the server time, so the click only requests it; createPatient
                // runs once GET_SERVERTIME_SUCCESS reaches the handler.
                patientContraller.getServerTime();//获取服务器时间 再根据type类型新建患者
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LoginBean.HzListBean patientBean = (LoginBean.HzListBean) adapter.getItem(position);
        startMainActivityWithPatientData(patientBean);
    }

    private void startMainActivityWithPatientData(LoginBean.HzListBean patientBean) {
        if (patientBean == null) {
            return;
        }
        // Records the patient in the application-wide HZID, in Config and in preferences before
        // the service restart and the launch below.
        CzjjMap_Application.HZID=patientBean.getHZID();
        Config.isFirstShowReason = true;
        SpUtil.savePatient(patientBean);/*公共 存取患者*/
        if (Config.isServiceRun){//服务运行时 重启服务
            Config.isCreatNew=false;
            // Restart sequence: isCreatNew is false while the service is stopped and true again
            // afterwards, and isServiceRun is cleared first because startLocationService starts
            // the service only while that flag is false.
            Intent intent = new Intent(getApplicationContext(), com.dormera.emr.lstd_public.service.MonitorService.class);
            getApplicationContext().stopService(intent);
            Config.isServiceRun=false;
            Config.isCreatNew=true;
            startLocationService();
        }

        // An empty HZStr13 falls back to the same value hztype holds by default.
        if(!StringUtil.isEmpty(patientBean.getHZStr13())){
            EventBus.getDefault().post(new HZTypeEvent(patientBean.getHZStr13()));
        }else{
            EventBus.getDefault().post(new HZTypeEvent("卒中"));
        }

        // The launching intent is reused, so its extras, including selectWay, go to MainActivity
        // together with the patient; this activity then finishes.
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent(this, MainActivity.class);
        }
        intent.putExtra("EXTRA_PATIENT_BEAN", patientBean);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void setData(boolean isRefresh, List<LoginBean.HzListBean> data) {
        // The page counter moves on with every call, even for an empty page.
        mPageNumber++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            // A later page is appended only when it has items and the adapter already holds data.
            if (size > 0&&!StringUtil.isEmpty(mAdapter.getData())) {
                if(!mAdapter.getData().contains(data)){
                    mAdapter.addData(data);
                }
            }
        }

        // A page shorter than mPageCount ends load-more. For example, 12 items on a refresh call
        // loadMoreEnd(true), while exactly 20 items call loadMoreComplete and allow another page.
        if (size < mPageCount) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Returns null for any unknown value after showing a toast; refresh then shows its own message
     * and stops the spinner.
     */
    private String getSelectWayStr(int mSelectWay) {
        String selectWayStr = null;
        switch (mSelectWay) {
            case EXTRA_SELECT_WAY_ZI_XING_LAI_YUAN:
                selectWayStr = "自行来院";
                break;
            case EXTRA_SELECT_WAY_120_999:
                selectWayStr = "当地120";
                break;
            case EXTRA_SELECT_WAY_WAI_YUAN_ZHUAN_ZHEN:
                selectWayStr = "外院转诊";
                break;
            case EXTRA_SELECT_WAY_YUAN_NEI_FA_BING:
                selectWayStr = "院内发病";
                break;
            case EXTRA_SELECT_WAY_BENYUAN_JIJIUCHE:
                selectWayStr = "本院急救车";
                break;
            default:
                ToastUtil.showShort("未知到院方式");
                break;
        }
        return selectWayStr;
    }

    private void createPatient(String serverTime) {
        // A negative way is rejected first, and any other unknown value is caught by the switch's
        // default, so nothing starts without a label.
        if (mSelectWay < 0) {
            ToastUtil.showShort("未选择到院方式");
            return;
        }
        String selectWayStr = "";
        switch (mSelectWay) {
            case EXTRA_SELECT_WAY_ZI_XING_LAI_YUAN:
                selectWayStr = "自行来院";
                break;
            case EXTRA_SELECT_WAY_120_999:
                selectWayStr = "当地120";
                break;
            case EXTRA_SELECT_WAY_WAI_YUAN_ZHUAN_ZHEN:
                selectWayStr = "外院转诊";
                break;
            case EXTRA_SELECT_WAY_YUAN_NEI_FA_BING:
                selectWayStr = "院内发病";
                break;
            case EXTRA_SELECT_WAY_BENYUAN_JIJIUCHE:
                selectWayStr = "本院急救车";
                break;
            default:
                ToastUtil.showShort("未知到院方式");
                return;
        }
        // typeConfig is checked in this order: a comma-separated value containing 胸痛 opens
        // PatientTypeActivity; exactly 卒中, or a comma list without 胸痛, opens NewPingFenActivity
        // with pftype FAST_ED; exactly 胸痛 asks for confirmation and submits a new patient
        // directly. A null typeConfig, or any other value without a comma, does nothing.
        if (typeConfig != null) {
            //卒中 胸痛 卒中 & 胸痛 卒中 + 胸痛
            if (typeConfig.contains(",") && typeConfig.contains("胸痛")) {
                Intent intent = new Intent(FenZhenPatientListActivity.this, PatientTypeActivity.class);
                intent.putExtra("tag", "0");
                // The time fetched from the server is passed on as ddyytime to the next screen.
                intent.putExtra("ddyytime", serverTime);
                intent.putExtra("selectWayStr", selectWayStr);
                startActivityForResult(intent, 1);
            } else if (typeConfig.equals("卒中") || (typeConfig.contains(",") && !typeConfig.contains("胸痛"))) {
                Intent i = new Intent(FenZhenPatientListActivity.this, NewPingFenActivity.class);
                i.putExtra("PingFenInfo", "");
                i.putExtra("pfid", "");
                i.putExtra("tag", "0");
                i.putExtra("ddyytime", serverTime);
                i.putExtra("pftype", "FAST_ED");
                i.putExtra("selectWayStr", selectWayStr);
                startActivityForResult(i, 1);
            } else if (typeConfig.equals("胸痛") || (typeConfig.contains(",") && !typeConfig.contains("卒中"))) {
                // Copied into a final local so the dialog's anonymous listener can read it.
                final String arrivalWay = selectWayStr;
                new AlertDialog.Builder(FenZhenPatientListActivity.this)
                        .setTitle("新建患者")
                        .setMessage("是否新建胸痛患者？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                LoginBean.HzListBean patient = new LoginBean.HzListBean();
                                patient.setUUCode(SpUtil.getUserInfo().getUUCode());
                                // LaiYuan is "1" when SpUtil.getIsYanLian() is true and "0"
                                // otherwise.
                                if(SpUtil.getIsYanLian()){
                                    patient.setLaiYuan("1");
                                }
                                else{
                                    patient.setLaiYuan("0");
                                }
                                patient.setHZStr13("胸痛");
                                patient.setHZStr6(arrivalWay);
                                // The new patient is sent as Gson JSON with only UUCode, LaiYuan,
                                // HZStr13 and HZStr6 set, using the server time fetched earlier.
                                patientContraller.submitPatientData(new Gson().toJson(patient), "", "", serverTime, "");
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        }
    }

    private void startLocationService() {
        Intent intents = new Intent(getApplicationContext(), com.dormera.emr.lstd_public.service.MonitorService.class);
        // On Android 8.0 and later a service is started through startForegroundService, which
        // needs a notification channel, so the channel is created just before. Both branches start
        // the service only while isServiceRun is false, and the flag is then set to true either
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0 安卓调起service 增加前台启动服务的栏目
            if(!Config.isServiceRun){
                String appName = getString(R.string.channel_name);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel( "com.appname.notification.channel", appName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription( "卒中急救地图正在运行");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
                startForegroundService(intents);
            }
        } else {
            if(!Config.isServiceRun){
                startService(intents);
            }

        }
        Config.isServiceRun=true;

    }
    @Override
    protected void onDestroy() {
        unregisterReceiver();
        super.onDestroy();

    }
    /**
     * Runs on the activity's thread and turns controller results into list updates; activity is
     * read once in the constructor from the weak reference.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<FenZhenPatientListActivity> wkActivity;
        private FenZhenPatientListActivity activity;

        public MyHandler(FenZhenPatientListActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // An empty first page clears the list, turns off load-more and stops the spinner;
                // an empty later page ends load-more.
                case HandlerCode.GET_PATIENTLIST_SUCCESS://获取患者列表成功
                    PatientListBean patientListBean = (PatientListBean) msg.obj;
                    List<LoginBean.HzListBean> patientDatas = patientListBean.getHzList();
                    LogUtil.d("geb","size:"+(patientDatas == null ? 0 : patientDatas.size()));
                    if ((patientDatas == null || patientDatas.size() <= 0) && activity.mPageNumber != 1) {
                        activity.setData(false, patientDatas);
                    } else if (patientDatas == null || patientDatas.size() <= 0) {
                        activity.mAdapter.setNewData(new ArrayList<>());
                        activity.mAdapter.setEnableLoadMore(false);
                        activity.srl_patient_list.setRefreshing(false);
                    } else {
                        // For a first page with items, the diff between the adapter's current
                        // items and the new ones is dispatched, then setData replaces the list and
                        // moves mPageNumber to 2.
                        if (activity.mPageNumber == 1) {
                            List<LoginBean.HzListBean> oldDatas = activity.mAdapter.getData();
                            if(oldDatas!=null&&oldDatas.size()>0){
                                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HzlistDiffUtilCallBack(oldDatas, patientDatas), true);
                                diffResult.dispatchUpdatesTo(activity.mAdapter);
                            }
                            activity.setData(true, patientDatas);
                            activity.srl_patient_list.setRefreshing(false);
                        } else {
                            activity.setData(false, patientDatas);
                        }
                        activity.mAdapter.notifyDataSetChanged();
                    }
                    break;
                case HandlerCode.GET_PATIENTLIST_FAILED://获取患者列表失败
                    // A failed first page only stops refresh and load-more. A failed later page
                    // puts the adapter into its load-more failure state and leaves mPageNumber
                    // unchanged, so a retry asks for the same page.
                    if (activity.mPageNumber == 1) {
                        activity.mAdapter.setEnableLoadMore(false);
                        activity.srl_patient_list.setRefreshing(false);
                    } else {
                        activity.mAdapter.loadMoreFail();
                    }
                    break;
                case HandlerCode.GET_SERVERTIME_SUCCESS://获取服务器时间
                    String serverTime = (String) msg.obj;
                    activity.createPatient(serverTime);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Opens the patient sent in the "hz" extra as if it had been tapped in the list; a missing
     * extra yields null, which startMainActivityWithPatientData ignores.
     */
    class RefreshPatientList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if( intent.getAction().equals("REFRESH_PAITENT")){
                LoginBean.HzListBean patientBean =(LoginBean.HzListBean) intent.getSerializableExtra("hz");
                startMainActivityWithPatientData(patientBean);
            }

        }
    }
}
