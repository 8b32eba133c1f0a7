/*
 * Hosts the main screen shown after login: it places LTKMainFragment in fl_content_new, asks
 * LoginContraller whether the account was used on another device, and starts MyMqttService unless
 * the launching intent sets isNeedMsg to false. Taps on the header, settings, education and
 * timeline views go through onClick. onClick reads the stored patient, the bound patient id and
 * the operate-doctor record from SpUtil before it opens another screen or sends a call request
 * through OperationController. Both controllers report back through MyHandler. A not-exported
 * LOGOUT broadcast ends in tuichuDenglu, which clears the stored login state, stops services and
 * returns to LoginActivity.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.fragment.LTKMainFragment;
import com.dormera.emr.lstd_public.fragment.LtkTimeCaiJiFragment;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.service.DaemonService;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.service.PlayerMusicService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;

import org.eclipse.paho.client.mqttv3.MqttException;

public class NEWLTKMainsActivity extends BeaconBaseActivity implements View.OnClickListener {

    @BindView(R.id.fl_content_new)
    FrameLayout fl_content;
    @BindView(R.id.rl_head)
    LinearLayout rl_head;
    @BindView(R.id.ll_hujiao)
    LinearLayout ll_hujiao;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_bingan)
    LinearLayout ll_bingan;
    @BindView(R.id.ltk_mine)
    LinearLayout ltk_mine;
    @BindView(R.id.ll_xuanjiao)
    LinearLayout ll_xuanjiao;
    @BindView(R.id.tv_ltk_headname)
    TextView tv_ltk_headname;
    /**
     * Static, so it can be reached without an instance. It is looked up with findViewById in
     * initView, not bound by the ViewBinding class, and onActivityResult hides it after the
     * timeline screen returns.
     */
    public static ImageView open_img;
    private LTKMainFragment ltkMainFragment;
    private LtkTimeCaiJiFragment medicalRecordFragment;
    private Fragment mCurrentFragment;
    private Intent intent;
    private RefreshPatientList refreshPatientList;
    /**
     * Set together with hujiaoId only by MyHandler on AddHuJiaoYiSheng_SUCCESS. Static, so the
     * value is shared across instances.
     */
    public static boolean isHujiao = false;//是否有呼叫信息
    public static int hujiaoId;

    private LoginContraller mLoginContraller;
    private OperationController operationController;
    /**
     * Becomes true only in RefreshPatientList; tuichuDenglu passes its current value to
     * LoginActivity as the isLogout extra.
     */
    private boolean isLogout=false;//退出登录标志位
    /**
     * Both controllers are given this handler. handleMessage acts only on message codes
     * GET_USER_LOGINSET_SUCCESS and AddHuJiaoYiSheng_SUCCESS.
     */
    private MyHandler myHandler = new MyHandler(this);
    private long exittime = 0L;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_ltkmains;
    }

    private static final int YSPEED_MIN = 1000;
    private static final int YDISTANCE_MIN = 100;
    private static final int XDISTANCE_MIN = 150;
    private VelocityTracker mVelocityTracker;
    private float xDown;
    private float xMove;
    private float yDown;
    private float yMove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideBottomUIMenu();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                hideBottomUIMenu();
            }
        });

        initView();
        // Registering as RECEIVER_NOT_EXPORTED means other apps cannot deliver LOGOUT to this
        // receiver.
        IntentFilter filter = new IntentFilter();
        refreshPatientList = new RefreshPatientList();
        filter.addAction("LOGOUT");
        ContextCompat.registerReceiver(this, refreshPatientList, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        //开启语音
        SpUtil.saveIsOpenYuYin(true);
    }

    //初始化页面
    private void initView() {
        // The controllers are created first because GET_USER_LOGIN_TAG below reports its result
        // through myHandler, which they hold.
        mLoginContraller=new LoginContraller(myHandler,this);
        operationController=new OperationController(myHandler,this);
        // open_img must be found before initFragment, which sets its click listener; otherwise
        // that call would hit a null view.
        open_img=findViewById(R.id.open_img);
        //默认显示
        initFragment();

        // The reply comes back to MyHandler as GET_USER_LOGINSET_SUCCESS, and only the string "1"
        // opens the other-device dialog.
        mLoginContraller.GET_USER_LOGIN_TAG(Utilss.getDeviceID());// 获取登录状态

        //是否需要MQTT连接在线状态
        boolean isNeedMsg=getIntent().getBooleanExtra("isNeedMsg",true);
        // The extra defaults to true: the card receives its bind/unbind commands (A10/A11) over
        // MQTT, and none of the callers passes it.
        if (isNeedMsg){
            Intent intent = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
            // The comparison is strict, so startForegroundService runs only on API levels above
            // 26; level 26 and below use startService.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        // Must follow initFragment, because jump shows ltkMainFragment, which is null until
        // initFragment creates it.
        jump();
    }

    //默认界面
    private void jump() {
        // Records the shown fragment in mCurrentFragment and hands it to the inherited
        // smartFragmentReplace with the fl_content_new container.
        mCurrentFragment = ltkMainFragment;
        smartFragmentReplace(R.id.fl_content_new, mCurrentFragment);
    }

    private void initFragment() {
        ltkMainFragment = new LTKMainFragment();
        medicalRecordFragment = new LtkTimeCaiJiFragment();
        rl_head.setOnClickListener(this);
        ltk_mine.setOnClickListener(this);
        ll_xuanjiao.setOnClickListener(this);
        open_img.setOnClickListener(this);
    }

    //退出登录
    public void tuichuDenglu() {
        // Steps run in a fixed order. First it stops the MQTT service and clears cookies. Then it
        // removes the loginInfo, patient, user and passWord entries from the czMap store and
        // uJiaoSe from the default store, and stops the daemon, music and location services. Only
        // then does it start LoginActivity and finish this activity.
        stopService(new Intent(CzjjMap_Application.getInstance(), MyMqttService.class));
        LogUtil.d("hwz","tuichuDenglu");
        HttpUrl.parse(UrlConfig.BASE_API);
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();//清除cookie
        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        SPUtils.getInstance().remove("uJiaoSe");
        stopDaemonService();
        stopPlayMusicService();
        stopLocationService();
        // MonitorService is stopped only when Config.isServiceRun is set, and isCreatNew is
        // cleared before the stop request.
        if (Config.isServiceRun) {
            Config.isCreatNew = false;
            //关闭后台服务
            stopService(new Intent(getApplicationContext(), MonitorService.class));
        }
        Connections connectionList = Connections.getInstance(this);
        connectionList.getConnections();
        SharedPreferences sharedPreferences = getSharedPreferences("connection", Context.MODE_PRIVATE);
        SharedPreferences sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("uleixing", "");
        // commit writes synchronously, so the blank uleixing value and the cleared connection
        // store are saved before LoginActivity is launched.
        editor.commit();
        sharedPreferences.edit().clear().commit();

        //蓝牙基站在退出登录时结束
        LoginBean.UserBean user=SpUtil.getUserInfo();
        // Beacon ranging stops only when three things hold: a user is stored, its UGCode is one of
        // the four listed codes, and getShoufei returns "true". For any other user ranging is left
        // running.
        if (user!=null){
            String NiChen=user.getUGCode();
            if (!TextUtils.isEmpty(NiChen)){
                if (NiChen.equals("绿通卡")||NiChen.equals("卒中护士")||
                        NiChen.equals("急诊医生")||NiChen.equals("急救车医生")){
                    if (SpUtil.getShoufei().equals("true")){
                        CzjjMap_Application.getInstance().getBRTBeaconManager().stopRanging();
                    }
                }
            }
        }

        Intent intent = new Intent(this, LoginActivity.class);
        // The extra is true only when this method is reached through the LOGOUT broadcast; a
        // direct call passes false.
        intent.putExtra("isLogout",isLogout);
        LogUtil.d("hwz","退出登录标记："+isLogout);
        startActivity(intent);
        finish();
    }



    /**
     * Only MqttException is caught and logged. Other exceptions propagate, including the one from
     * a null connection.
     */
    public void disconnect(Connection connection) {
        try {
            connection.getClient().disconnect();
        } catch (MqttException e) {
            Log.e("Chen", "Exception occurred during disconnect: " + e.getMessage());
        }
    }

    private void stopDaemonService() {
        Intent stopIntent = new Intent(this, DaemonService.class);
        stopService(stopIntent);
    }

    private void stopPlayMusicService() {
        Intent stopService = new Intent(this, PlayerMusicService.class);
        stopService(stopService);
    }

    private void stopLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        stopService(intent);
    }

    //异地登陆提示
    private void showLoginDialog() {
        // Shown from MyHandler when GET_USER_LOGINSET_SUCCESS carries the string "1".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("该账号近期在其他设备登录，如非本人操作，请及时更换账号密码")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Whether or not JZVideoPlayer handles the press, nothing else runs: super is not called,
        // so this method does not finish the activity.
        if (JZVideoPlayer.backPress()) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the home screen and returns true, so this activity goes to the
        // background instead of closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    //点击事件
    @Override
    public void onClick(View view) {
        // Read once per click. It may be null, and each branch below checks it before use.
        LoginBean.HzListBean patient=SpUtil.getPatient();
        switch (view.getId()){
            //宣教
            case R.id.ll_xuanjiao :
                // An empty bound-patient id means no patient is bound, so education is blocked;
                // the speech prompt plays only when a patient record exists.
                if (SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(this,"请先绑定患者",Toast.LENGTH_SHORT);
                    return;
                }
                if (patient!=null){
                    SynthesizerUtil.startSpeaking("卒中宣教",patient);
                }
                intent=new Intent(this,LTKMineActivity.class);
                intent.putExtra("title","宣教");
                startActivity(intent);
                break;
            //设置
            case R.id.ltk_mine:
                // Settings opens freely when no patient is bound. When a patient is bound, it
                // opens only if an operate-doctor record is stored; otherwise a toast is shown.
                if (SpUtil.getLTKHzid().equals("")){
                    startActivity(new Intent(this,SettingActivity.class));
                }else {
                    if (SpUtil.getOperateDoctor()!=null){
                        startActivity(new Intent(this,SettingActivity.class));
                    }else {
                        ToastUtil.show(this,"请先贴片操作",Toast.LENGTH_SHORT);
                    }
                }
                break;
            //时间轴
            case R.id.open_img :
                // The timeline needs both an operate-doctor record and a stored patient, because
                // the header text below is built from the patient.
                if (SpUtil.getOperateDoctor()==null||patient==null){
                    ToastUtil.show(this,"请先贴片操作",Toast.LENGTH_SHORT);
                    return;
                }
                String patientMessage="";
                // With a name, sex S and age 60, the text is the name, two spaces, S, two spaces
                // and "60岁". With an empty age, the age part is left out. Without a name, the
                // registration number from getGuaHaoDan is used.
                if (patient.getXingMing()!=null&&!TextUtils.isEmpty(patient.getXingMing())){
                    patientMessage+=patient.getXingMing();
                    if (patient!=null&&!(patient.getNianLing()).equals("")){
                        patientMessage+="  "+patient.getXingBie()+"  "+patient.getNianLing()+"岁";
                    }else {
                        patientMessage+="  "+patient.getXingBie();
                    }
                }else {
                    patientMessage=patient.getGuaHaoDan();
                }
                intent=new Intent(this,LTKShiJianZhouActivity.class);
                intent.putExtra("title","时间轴");
                intent.putExtra("xingming",patientMessage);
                // Request code 2 is the one onActivityResult checks, so that is where the return
                // from the timeline is handled.
                startActivityForResult(intent,2);
                break;
            //呼叫医生
            case R.id.rl_head:
                if (SpUtil.getLTKHzid().equals("")){
                    ToastUtil.show(this,"请先绑定患者",Toast.LENGTH_SHORT);
                    return;
                }
                if (patient!=null){
                    // A successful request returns to MyHandler as AddHuJiaoYiSheng_SUCCESS, which
                    // carries the call id.
                    operationController.AddHuJiaoYiSheng(patient.getHZID(),patient.getXingMing());
                }
                break;
        }
    }




    /**
     * Sets isLogout before calling tuichuDenglu, so LoginActivity can tell a broadcast logout from
     * a direct one.
     */
    class RefreshPatientList extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("LOGOUT")) {
                isLogout=true;
                tuichuDenglu();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JZVideoPlayer instance whenever the activity leaves the foreground, so no
        // video keeps playing in the background.
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 2 the stored operateDoctor entry is removed and the timeline button is
        // hidden, whatever resultCode is. This forces a new operate step before the next timeline
        // visit.
        switch (requestCode){
            case 2:
                if (SpUtil.getOperateDoctor()!=null){
                    SPUtils.getInstance("czMap").remove("operateDoctor");
                    open_img.setVisibility(View.GONE);
                }
                break;

        }

    }

    /**
     * Obtains the tracker on first use and adds each event. getScrollVelocity and
     * recycleVelocityTracker assume this has already run.
     */
    private void createVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        // mVelocityTracker must be non-null here; a second call without another
        // createVelocityTracker throws a NullPointerException.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }

    private int getScrollVelocity() {
        // The units value 1000 gives pixels per second. The absolute value drops the direction, so
        // -1500 and 1500 both return 1500.
        mVelocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) mVelocityTracker.getYVelocity());
    }

    /**
     * Keeps its activity in fields set once in the constructor, so a MyHandler serves only the
     * activity that created it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<NEWLTKMainsActivity> wkActivity;
        private  NEWLTKMainsActivity activity;
        public MyHandler(NEWLTKMainsActivity mActivity) {
            // 创建弱引用对象
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // 页面已被回收时不处理
            if(activity==null){
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_USER_LOGINSET_SUCCESS:
                    if (msg.obj!=null){
                        // msg.obj must be a String for this code; any value other than "1" is
                        // ignored.
                        String error=(String)msg.obj;
                        if (error!=null){
                            if (error.equals("1")){
                                activity.showLoginDialog();
                            }
                        }
                    }
                    break;
                case HandlerCode.AddHuJiaoYiSheng_SUCCESS:
                    if (msg.obj!=null){
                        ToastUtil.showCustomShortMsg(R.layout.layout_mytoast,"呼叫成功，请等待");
                        LoginBean.HzListBean patient=SpUtil.getPatient();
                        if (patient!=null){
                            SynthesizerUtil.startSpeaking("呼叫成功，请等待",patient);
                        }
                        isHujiao=true;
                        // msg.obj must be an Integer here, because the cast unboxes it; both
                        // static call fields change only when obj is non-null.
                        hujiaoId=(int)msg.obj;
                    }
                    break;
                default:
                    break;
            }
        }

    }



}
