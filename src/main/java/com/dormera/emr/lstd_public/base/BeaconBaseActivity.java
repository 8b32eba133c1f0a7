/*
 * Supplies the shared behaviour of the app's activities: onCreate loads the logged-in user and the
 * current patient from SpUtil, builds the controllers that report back through MyHandler, and,
 * depending on the user's role and the getShoufei flag, starts Bluetooth beacon ranging and NFC
 * foreground dispatch. A scanned tag reaches onNewIntent and then resolveIntent. resolveIntent
 * reads and rewrites six blocks of a MIFARE Classic card or pages of a MIFARE Ultralight tag, then
 * either signs the user in or submits a JieDian node through addArriveCode. Beacon updates run on
 * a three-thread pool in scanListener, which picks the nearest matching beacon and posts location
 * events, while RecordBeacon stores each beacon once per patient in the LocalBeaconTime table.
 * State is shared through static fields: onLineActivityList, locationChangeListener and
 * CzjjMap_Application values such as JDCODE and HZID, which the card paths both read and write.
 */
package com.dormera.emr.lstd_public.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BRTThrowable;
import com.brtbeacon.sdk.Utils;
import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.NEWLTKMainsActivity;
import com.dormera.emr.lstd_public.activity.OnePiexlActivity;
import com.dormera.emr.lstd_public.adapter.PingfenAdapter;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.event.ShowLocationEvent;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.RefresRSorJRJieZhenTime;
import com.dormera.emr.lstd_public.service.RefreshArriveTimeEvent;
import com.dormera.emr.lstd_public.service.RefreshDoctorEvent;
import com.dormera.emr.lstd_public.service.RefreshLocationEvent;
import com.dormera.emr.lstd_public.service.RefreshTaskList;
import com.dormera.emr.lstd_public.utils.ActivityCollector;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NetWorkUtils;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SystemBarTintManager;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply getLayout and must let this onCreate run first, because context, activity,
 * userBean, patient and both controllers are assigned there. Overriding setStatusBarColor or
 * translucentStatusBar changes what initSystemBarTint applies, and initSystemBarTint runs before
 * setContentView.
 */
public abstract class BeaconBaseActivity extends AppCompatActivity {

    /**
     * Cached together with noteStateNotSavedMethod, so the reflective search in
     * invokeFragmentManagerNoteStateNotSaved runs only until both are found; later saves invoke
     * the cached method directly.
     */
    private Object fragmentMgr;

    /**
     * 退出程序的状态管理器
     */
    public static Stack<Activity> onLineActivityList = new Stack<>();

    /**
     * Stays null until a lookup succeeds; while it is null, every onSaveInstanceState repeats the
     * superclass walk.
     */
    private Method noteStateNotSavedMethod;

    /**
     * Created and registered at most once in onResume for the beacon roles; onDestroy unregisters
     * it under the same role condition.
     */
    private MyReceiver receiver;

    /**
     * One instance is reused for every beacon update: each update overwrites its location and
     * beacon and posts it again, so subscribers receive the same object each time.
     */
    private RefreshLocationEvent refreshLocationEvent;

    /**
     * Used for sign-in from both card paths; it shares mHandler with patientContraller, so all
     * replies from both controllers pass through MyHandler.handleMessage.
     */
    private LoginContraller contraller;    //登录控制器

    /**
     * 设置栏颜色
     *
     * @return 返回颜色
     */
    protected int setStatusBarColor() {
        // The default is opaque black; initSystemBarTint uses this value only when
        // translucentStatusBar returns false.
        return Color.parseColor("#000000");
    }

    /**
     * @return 设置布局
     */
    protected abstract int getLayout();

    /**
     * 是否透明状态栏
     */
    protected boolean translucentStatusBar() {
        // Returning true makes initSystemBarTint lay content under a transparent status bar
        // instead of colouring the bar.
        return false;
    }

    /**
     * Reassigned by startLocationService on each call to hold the MonitorService start intent.
     */
    Intent intent;

    /**
     * Holds the ButterKnife binding made in onCreate right after setContentView.
     */
    private Unbinder mUnbinder;
    //声音控制器
    private AudioManager mAudioManager;

    /**
     * 正常模式
     */
    public final static int RINGER_MODE_NORMAL = 2;
    /**
     * 静音模式
     */
    public final static int RINGER_MODE_SILENT = 0;

    /**
     * 当前显示碎片
     */
    private Fragment currentFragment;

    /**
     * 打开其他activity
     *
     * @param targetActivityClass 目的activity
     */
    public void openActivity(Class<?> targetActivityClass) {
        // Delegates with a null bundle, so no extras are attached.
        openActivity(targetActivityClass, null);
    }

    /**
     * 带有Bundle参数打开其他Activity
     *
     * @param targetActivityClass
     * @param bundle
     */
    public void openActivity(Class<?> targetActivityClass, Bundle bundle) {
        // Starts the target from this activity and leaves this one on the back stack; the
        // openActivityAndCloseThis variants add finish() afterwards.
        Intent intent = new Intent(this, targetActivityClass);
        // A null bundle is skipped, so callers may pass null freely.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 打开activity并关闭此activity
     */
    public void openActivityAndCloseThis(Class<?> targetActivityClass, Bundle bundle) {
        // finish() runs after startActivity has been called, so the new screen is requested before
        // this one is torn down.
        openActivity(targetActivityClass, bundle);
        finish();
    }

    public void openActivityAndCloseThis(Class<?> targetActivityClass) {
        openActivity(targetActivityClass);
        finish();
    }

    /**
     * Navigates only when NetWorkUtils reports a connection. Otherwise it shows the given toast
     * text, or stays silent when the text is null.
     */
    public void isNetWorkOpenActivity(Class<?> targetActivityClass, String toast) {
        if (NetWorkUtils.isNetworkAvailable(this)) {
            openActivity(targetActivityClass);
        } else {
            // The 200 passed here is handed straight to ToastUtil as its third argument.
            if (toast != null)
                ToastUtil.show(this, toast, 200);
        }
    }

    /**
     * Passes a null bundle and null text, so without a network the call does nothing visible.
     */
    public void isNetWorkOpenActivity(Class<?> targetActivityClass) {
        this.isNetWorkOpenActivity(targetActivityClass, null, null);
    }

    /**
     * Bundle variant of the network gate: the same rule, with extras forwarded to openActivity.
     */
    public void isNetWorkOpenActivity(Class<?> targetActivityClass, Bundle bundle, String toast) {
        if (NetWorkUtils.isNetworkAvailable(this)) {
            openActivity(targetActivityClass, bundle);
        } else {
            if (toast != null)
                ToastUtil.show(this, toast, 200);
        }
    }

    /**
     * Without a network this does nothing visible, because the toast text is null.
     */
    public void isNetWorkOpenActivity(Class<?> targetActivityClass, Bundle bundle) {
        isNetWorkOpenActivity(targetActivityClass, bundle, null);
    }

    /**
     * On success it opens the target and finishes this activity. Without a network it only shows
     * the optional toast and leaves this screen in place.
     */
    public void isNetWorkOpenAndCloseActivity(Class<?> targetActivityClass, String toast) {
        if (NetWorkUtils.isNetworkAvailable(this)) {
            openActivityAndCloseThis(targetActivityClass);
            finish();
        } else {
            if (toast != null)
                ToastUtil.show(this, toast, 200);
        }
    }

    /**
     * With no network and no text, nothing happens.
     */
    public void isNetWorkOpenAndCloseActivity(Class<?> targetActivityClass) {
        this.isNetWorkOpenAndCloseActivity(targetActivityClass, null);
    }

    /**
     * 智能替换fragment
     *
     * @param target     替换目标
     * @param toFragment 目标fragment
     */
    public void smartFragmentReplace(int target, Fragment toFragment) {
        // Switches the visible fragment by hiding the current one and showing or adding the
        // target, so the fragments keep their state instead of being recreated.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On the first call currentFragment is null, so nothing is hidden.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Fragments are tagged with their class's simple name, so only one instance per class can
        // exist here. For example, a second call with a new HomeFragment finds the tag
        // "HomeFragment" and shows the instance that was already added; the new instance is never
        // attached.
        String tag = toFragment.getClass().getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // An existing instance replaces the argument, so currentFragment always points at the
        // fragment actually shown.
        if (fragment != null) {
            toFragment = fragment;
            transaction.show(toFragment);
        } else {
            // Added into the container with the given target id the first time this class is
            // shown.
            transaction.add(target, toFragment, tag);
        }
        // Commits even after onSaveInstanceState, so a switch made late in the lifecycle does not
        // throw, but the state of this transaction can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        // Recorded after the commit is queued; the next call hides this fragment.
        currentFragment = toFragment;
    }

    /**
     * 替换fragment
     *
     * @param target       替换目标
     * @param toFragment   目标fragment
     * @param addBackStack 是否允许 返回键栈
     */
    public void replaceFragment(int target, Fragment toFragment, boolean addBackStack) {
        // currentFragment must already be set, normally by smartFragmentReplace, because its class
        // name is dereferenced here.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The lookup tag is the current fragment's class name. The replacement is also added under
        // that same tag, not under its own class name.
        String tag = currentFragment.getClass().getSimpleName();
        if (fragmentManager.findFragmentByTag(tag) != null) {
            // Runs only when a fragment with the current tag is registered; otherwise the method
            // returns without committing anything.
            transaction.replace(target, toFragment, tag);
            if (addBackStack) {
                transaction.addToBackStack(tag);
            }
            transaction.commit();
        }
    }

    /**
     * Must be called before changeToolbarTitle, which uses this field without a null check.
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * 改变标题
     *
     * @param titile
     */
    public void changeToolbarTitle(String titile) {
        // Requires setToolbar to have been called.
        toolbar.setTitle(titile);
    }

    /**
     * 初始化系统服务
     */
    public void systemServiceInit() {
        // Depends on context being assigned earlier in onCreate; that is why onCreate calls this
        // after this.context = this.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns the AudioManager ringer mode; mAudioManager is set in onCreate, so this is valid
     * only after onCreate has run.
     */
    public int getRangerMode() {
        return mAudioManager.getRingerMode();
    }

    /**
     * 设置响铃类型
     */
    public void setRangerMode(int mode) {
        // player_switch tracks the last requested mode: true only for RINGER_MODE_NORMAL, false
        // for silent or any other value.
        if (mode == RINGER_MODE_NORMAL) {
            player_switch = true;
        } else {
            player_switch = false;
        }
        // The constants above equal AudioManager's normal and silent ringer values, so they can be
        // passed through unchanged.
        mAudioManager.setRingerMode(mode);
    }

    /**
     * 初始化toolbar上方返回按钮
     *
     * @param toolbar
     * @param showUp  是否展示
     * @param title   标题
     */
    public void initToolBar(Toolbar toolbar, boolean showUp, String title) {
        // The title is set before setSupportActionBar so the action bar picks it up when it adopts
        // the toolbar.
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(showUp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity field assigned in onCreate, so the up arrow finishes the
                // screen that owns the toolbar.
                activity.finish();
            }
        });
    }

    /**
     * Loaded from SpUtil in onCreate and can be null when nobody is logged in; the NFC and beacon
     * setup and onResume all check for null before use.
     */
    protected LoginBean.UserBean userBean;

    /**
     * Superclass simple names where invokeFragmentManagerNoteStateNotSaved stops its walk up the
     * class hierarchy before searching for the fragment manager field.
     */
    private String[] activityClassName = new String[]{"Activity", "FragmentActivity", "AppCompatActivity"};


    /**
     * Set to this in onCreate; systemServiceInit and the card broadcasts go through it.
     */
    public Context context;
    /**
     * Same object as context, assigned in onCreate; the toolbar click handler finishes it.
     */
    private Activity activity;

    //处理控制器回调消息
    private MyHandler mHandler = new MyHandler(this);

    //toolbar控件
    private Toolbar toolbar;

    /**
     * Current patient, loaded from SpUtil in onCreate and reloaded by the beacon code. MyHandler
     * also updates it when a beacon record or onset time succeeds.
     */
    public LoginBean.HzListBean patient;

    /**
     * Patient snapshot taken at the start of each resolveIntent; addArriveCode reads it later on
     * the UI thread to fill the JieDian.
     */
    private LoginBean.HzListBean tiepianPatient;

    /**
     * Submits JieDian nodes and beacon timestamps; its replies are handled in
     * MyHandler.handleMessage.
     */
    private PatientContraller patientContraller; //患者控制器

    /**
     * Working copy of the six Classic card fields. Indexes 0 to 5 are written to blocks 1, 2, 4,
     * 5, 6 and 8 by performReadandWrite1, so the whole array goes back to the card on every write.
     */
    private String[] strings = {"", "", "", "", "", ""};

    /**
     * Nickname read from block 1 of the last Classic card. The Ultralight arrival path in
     * resolveIntent also passes this value to addArriveCode.
     */
    private String uNickname; //设置的卡片代称

    /**
     * Static nested handler so controller callbacks reach the activity on the main thread without
     * an inner-class reference; the activity is taken from the weak reference once, at
     * construction.
     */
    private static class MyHandler extends Handler {
        /**
         * Wraps the activity passed in onCreate's field initializer.
         */
        private final WeakReference<BeaconBaseActivity> mActivity;

        /**
         * Resolved once from mActivity in the constructor; every case below goes through this
         * field.
         */
        private BeaconBaseActivity activity;

        /**
         * Built during field initialization, before onCreate runs, so only the activity reference
         * is stored here.
         */
        private MyHandler(BeaconBaseActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        /**
         * Dispatches on HandlerCode values. Cases that return early skip the break; that is
         * harmless because nothing follows the switch.
         */
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Beacon record accepted: the Bundle carries the patient under "hz" and the beacon
                // number under "YDQBianMa".
                case HandlerCode.WDJLSJ_SUCCESS:{
                    if(msg.getData()!=null){
                        Bundle bundle = msg.getData();
                        // The patient is saved to SpUtil and the activity before the beacon number
                        // is checked, so a reply without a number still refreshes the patient.
                        LoginBean.HzListBean beanResour = (LoginBean.HzListBean) bundle.getSerializable("hz");
                        if (beanResour!=null){
                            SpUtil.savePatient(beanResour);
                            activity.patient = beanResour;
                            String uuid = bundle.getString("YDQBianMa");
                            // Without a beacon number no local row can be matched, so the row is
                            // left unmarked.
                            if (TextUtils.isEmpty(uuid)){
                                return;
                            }
                            // The row key matches the one RecordBeacon writes: Sbbh is the patient
                            // ID followed directly by the beacon number. For example, HZID 12345
                            // and number 3004 give "123453004". unique() expects at most one such
                            // row.
                            LocalBeaconTime localBeaconTime = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder()
                                            .where(LocalBeaconTimeDao.Properties.Hzid.eq(beanResour.getHZID()), (LocalBeaconTimeDao.Properties.Sbbh.eq(beanResour.getHZID() + uuid)))
                                            .unique();
                            // State 1 marks a row as reported; RecordBeacon inserts rows with
                            // state 0.
                            if (localBeaconTime!=null){
                                localBeaconTime.setState(1);
                                GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().update(localBeaconTime);
                                LogUtil.d("定位点","修改本地数据成功"+localBeaconTime.getSbbh());
                            }
                        }
                    }
                    break;
                }
                // Onset time saved: msg.obj must hold the updated patient.
                case HandlerCode.ONSET_TIME_UPDATE_SUCCESS:

                    if (msg!=null){
                        // msg is never null inside handleMessage, so this block always runs and
                        // casts obj without checking it.
                        this.activity.patient = (LoginBean.HzListBean) msg.obj;
                        LogUtil.d("Trace","ONSET_TIME_UPDATE_SUCCESS BH:"+activity.BH);
                        // Clears the stored beacon code after a successful onset update.
                        activity.SBBH="";
                        // Only the NEWLTKMainsActivity host refreshes its task list; other hosts
                        // just keep the new patient.
                        if(activity instanceof NEWLTKMainsActivity){
                            EventBus.getDefault().post(new RefreshTaskList());
                        }
                    }

                    break;

                // Node added: obj carries the JieDian when one was returned; null falls through to
                // the role-based refresh below.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    if (msg.obj != null) {
                        JieDian jieDian = (JieDian) msg.obj;
                        // Any JieDian with a non-empty JDLeiXing stops here. addArriveCode clears
                        // JDLeiXing only for the 介入二线 and 溶栓二线 card types, and the "医生" value set
                        // in the other branches ends the case.
                        if (jieDian.getJDLeiXing() != null && !TextUtils.isEmpty(jieDian.getJDLeiXing())) {
                            return;
                        }
                        // Compares the card type saved by resolveIntent, so the refresh depends on
                        // the most recent Classic card read.
                        if (activity.uLeiXing.equals("溶栓二线") || activity.uLeiXing.equals("介入二线")) {
                            LogUtil.d("Trace", "BB");
                            EventBus.getDefault().post(new RefresRSorJRJieZhenTime());
                        }
                    } else {
                        // With no JieDian object, only the listed doctor and assistant roles
                        // trigger the arrival-time refresh.
                        if (activity.userBean.getUGCode().equals("卒中医生") || activity.userBean.getUGCode().equals("卒中助理")) {
                            EventBus.getDefault().post(new RefreshArriveTimeEvent());
                        }
                    }
                    break;

                // Sign-in accepted by the server.
                case HandlerCode.SIGN_SUCCESS: {
                    //记录签到时间
                    activity.userBean.setUStr5(TimeFormatUtils.getTimeStr());
                    // UStr5 is the sign-in time that the Ultralight path in resolveIntent checks
                    // with TimeFormatUtils.checkSignTime, so saving it here blocks a second
                    // sign-in until that check passes.
                    SpUtil.saveUserInfo(activity.userBean);
                    // Not cancelable, so the user must press the button, which also sends the
                    // "Sign" broadcast.
                    AlertDialog dialog = new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("签到成功")
                            .setCancelable(false)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // MainActivity stays open; any other screen steps back after
                                    // confirmation.
                                    if (!(activity instanceof MainActivity)) {
                                        activity.onBackPressed();
                                    }
                                    Intent intent = new Intent();
                                    // The broadcast carries no extras; receivers only react to the
                                    // "Sign" action.
                                    intent.setAction("Sign");
                                    activity.sendBroadcast(intent);
                                }
                            }).create();
                    dialog.show();
                    // The button exists only after show(), so it is styled afterwards.
                    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setTextSize(18);
                    button.setTextColor(activity.getResources().getColor(R.color.newMainColor));
                    break;
                }

                //插入本地坐标点(定位点)
                case 14:
                // Code 14 and WDJLSJ_FAILED share this branch: a beacon record that was not
                // confirmed is stored locally.
                case HandlerCode.WDJLSJ_FAILED:
                    if (msg.obj != null) {
                        // obj must be a LocalBeaconTime; a null obj skips the case.
                        LocalBeaconTime localBeaconTime = (LocalBeaconTime) msg.obj;
                        // The lookup key is the record's Hzid followed by its own Sbbh, and the
                        // row is saved only when no match exists, so a repeated report does not
                        // add duplicates.
                        LocalBeaconTime localBeaconTime1 = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder()
                                .where(LocalBeaconTimeDao.Properties.Hzid.eq(localBeaconTime.getHzid()),
                                        (LocalBeaconTimeDao.Properties.Sbbh.eq(localBeaconTime.getHzid() + localBeaconTime.getSbbh())))
                                .unique();
                        // save() inserts or updates based on the entity key, and it is reached
                        // only when no matching row was found.
                        if (localBeaconTime1 == null) {
                            GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().save(localBeaconTime);
                        }
                        LogUtil.d("时间点", "保存时间点" + localBeaconTime.toString());
                    }
                    break;
            }
        }
    }

    /**
     * The order matters here: bar styling before the layout, context before systemServiceInit,
     * setContentView before ButterKnife.bind, and userBean before the beacon and NFC setup that
     * read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the bar colour must be set before content is attached.
        initSystemBarTint();
        // May be null when nobody is logged in; everything that depends on the role checks for
        // null first.
        userBean = SpUtil.getUserInfo();
        // Registered with ActivityCollector in addition to the local onLineActivityList stack.
        ActivityCollector.addActivity(this);

        // Must come before systemServiceInit, which reads context.
        this.context = this;
        this.activity = this;
        // Both controllers share mHandler, so their results arrive as messages on the main thread.
        patientContraller = new PatientContraller(mHandler, this);
        contraller=new LoginContraller(mHandler,this);
        // Three worker threads process beacon updates from scanListener off the main thread.
        fixedThreadPool = Executors.newFixedThreadPool(3);
        // Caches the AudioManager used by getRangerMode and setRangerMode.
        systemServiceInit();
        // The layout id comes from the subclass.
        setContentView(getLayout());
        // Binding needs the views that setContentView has just inflated.
        mUnbinder = ButterKnife.bind(this);
        LogUtil.d(TAG, getClass().getSimpleName() + "onCreate");
        // Pushed so that finishall can finish every live screen; onDestroy removes it again.
        onLineActivityList.push(this);


        // The patient ID is copied into the application-wide HZID so other code can read it
        // without SpUtil.
        patient = SpUtil.getPatient();
        if (patient != null) {
            CzjjMap_Application.HZID = patient.getHZID();
        } else {
            LogUtil.d("Trace", "base患者为空");
        }


        // Beacon ranging is set up only when getShoufei returns "true" and the role is one of the
        // four listed; initBeacon repeats the role check.
        if (SpUtil.getShoufei().equals("true") && userBean != null && (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("卒中急救医生"))) {

            initBeacon();
        }


        // NFC is prepared only for a logged-in user, so nfcAdapter stays null otherwise, and
        // onResume and onPause then skip foreground dispatch.
        if (userBean != null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            // SINGLE_TOP makes a scanned tag come back to this same instance through onNewIntent
            // instead of opening a new copy of the screen.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // On API 31 and later the PendingIntent must be mutable so the system can add the tag
            // extras; older versions use flags 0.
            mPendingIntent = PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            // A filter for tech-discovered tags with a wildcard MIME type; an invalid type is only
            // logged.
            IntentFilter ndef2 = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            try {
                ndef2.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                e.printStackTrace();
            }
            // Kept in fields, but onResume passes null filters and tech lists, so every tag type
            // is dispatched to this activity.
            mIntentFilters = new IntentFilter[]{ndef2};
            mTechList = new String[][]{new String[]{MifareClassic.class.getName()}};

            // checkNfc runs only under the getShoufei flag, and it applies its own role list.
            if (SpUtil.getShoufei().equals("true")) {
                checkNfc();
            }

        }


    }

    /**
     * Built in onCreate for foreground dispatch.
     */
    private IntentFilter[] mIntentFilters;
    /**
     * Null when the device has no NFC or no user was logged in during onCreate.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Target of NFC foreground dispatch, created in onCreate.
     */
    private PendingIntent mPendingIntent;
    /**
     * Declares MIFARE Classic as the tag technology.
     */
    private String[][] mTechList;


    //检测NFC功能
    private void checkNfc() {

        // Only the listed roles are prompted to turn NFC on; other roles never see the dialog.
        String ugCode = userBean.getUGCode();
        if (ugCode.equals("绿通卡") || ugCode.equals("卒中护士") || ugCode.equals("卒中助理") || ugCode.equals("卒中医生") || ugCode.equals("急诊分诊") || ugCode.equals("分诊护士") || ugCode.equals("急诊一线") || ugCode.equals("介入二线") || ugCode.equals("溶栓二线") || ugCode.equals("急救车医生")) {

            // Devices without NFC return silently.
            if (nfcAdapter == null) {
                return;
            }
            // An NFC adapter that is turned off triggers a non-cancelable prompt that opens the
            // system NFC settings.
            if (!nfcAdapter.isEnabled()) {
                final AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("打开NFC")
                        .setMessage("打开NFC？")
                        .setCancelable(false)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // API 16 and later have a dedicated NFC settings screen; older
                                // versions open the wireless settings instead.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    Intent setNfc = new Intent(Settings.ACTION_NFC_SETTINGS);
                                    startActivity(setNfc);
                                } else {
                                    Intent wireless = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                    startActivity(wireless);
                                }

                            }
                        }).create();
                dialog.show();
                Button pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                pos.setTextSize(18);
                pos.setTextColor(Color.RED);
                Button neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                neg.setTextSize(18);
                neg.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Shared buffer that performReadandWrite fills and performReadandWrite1 clears; resolveIntent
     * reads its first six entries.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Delivered through the SINGLE_TOP PendingIntent while foreground dispatch is on, which
     * happens only when nfcAdapter and therefore userBean were set.
     */
    @Override
    public void onNewIntent(Intent intent) {

        String action = intent.getAction();
        "".getBytes();

        // Accepts tag, tech and NDEF discovery actions and ignores other intents.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {


            try {
                // This role list decides who may process a scan, and it differs from the lists in
                // checkNfc and onCreate.
                String ugCode = userBean.getUGCode();
                if (ugCode.equals("溶栓二线") || ugCode.equals("介入二线") || ugCode.equals("急诊一线") || ugCode.equals("绿通卡") || ugCode.equals("卒中护士") || ugCode.equals("急诊医生") || ugCode.equals("急诊护士") || ugCode.equals("急诊分诊") || ugCode.equals("分诊护士") || ugCode.equals("卒中急救医生")) {
                    // An IOException from card I/O is logged and the scan is abandoned; partial
                    // writes are not rolled back.
                    this.resolveIntent(intent);
                }

            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.d("Trace", "nfc异常" + e.toString());

            }


        }
    }


    //读取6个扇区的数据
    private void performReadandWrite(MifareClassic mifareClassic) throws IOException {
        // The list is emptied first, so after the loop it holds only the blocks read in this scan.
        list.clear();
        // The fixed blocks in sectors 0 to 2 skip block 0 and the trailer blocks 3 and 7 of the
        // MIFARE Classic layout.
        int[] a = new int[]{1, 2, 4, 5, 6, 8};
        // Index into a; it advances once per block whether the read succeeded or the attempt
        // budget ran out.
        int i = 0;
        // Shared across all six blocks, so the whole scan has at most 101 authentication attempts.
        // If block 1 never authenticates, it uses the entire budget, every later block breaks out
        // immediately, and the list stays empty.
        int count = 0;

        // The outer loop covers the six blocks; the inner do-while retries authentication on the
        // current block.
        while (i < a.length) {
            boolean flag = false;
            LOOP:
            do {
                // Checked before each attempt; once count passes 100, the current and all
                // remaining blocks are skipped without an exception.
                if (count > 100) {
                    Log.w("Probe", a[i] + "---break");
                    break LOOP;
                } else {
                    count++;
                    Log.w("Probe", count + "---count");
                    // The block is converted to its sector with blockToSector before
                    // authenticating with the platform's default key A.
                    flag = mifareClassic.authenticateSectorWithKeyA(
                            mifareClassic.blockToSector(a[i]), MifareClassic.KEY_DEFAULT);
                    // The block is read only after its sector authenticates; success also ends the
                    // retry loop.
                    if (flag) {
                        Log.w("Probe", a[i] + "---KEY_DEFAULT成功");
                        // Trailing zero bytes are stripped by convertBytes2String, so an unused
                        // block becomes "" and still counts as an entry.
                        byte[] data = readBlock(mifareClassic, a[i]);
                        list.add(convertBytes2String(data));
                    }
                }

            } while (!flag);
            // Moves to the next block after success or after the budget is exhausted.
            i++;
        }
    }


    //写入6个扇区的数据
    private void performReadandWrite1(MifareClassic mifareClassic, String[] params) throws IOException {
        // Clears the shared read buffer, so list holds no read values after a write.
        list.clear();
        // Same block order as the read, so params[i] goes to the block that index i was read from.
        int[] a = new int[]{1, 2, 4, 5, 6, 8};
        int i = 0;
        int count = 0;

        // params needs at least six entries; resolveIntent passes strings, which has exactly six.
        while (i < a.length) {
            boolean flag = false;
            LOOP:
            do {
                if (count > 100) {
                    Log.w("Probe", a[i] + "---break");
                    break LOOP;
                } else {
                    count++;
                    Log.w("Probe", count + "---count");
                    // Authentication must succeed on the sector before writeBlock; failures are
                    // retried under the shared budget of 101 attempts.
                    flag = mifareClassic.authenticateSectorWithKeyA(
                            mifareClassic.blockToSector(a[i]), MifareClassic.KEY_DEFAULT);
                    if (flag) {
                        Log.w("Probe", a[i] + "---KEY_DEFAULT成功");
                        // Each value is UTF-8 encoded and padded or cut to the 16-byte block size
                        // by convertString2Bytes.
                        writeBlock(mifareClassic, a[i], convertString2Bytes(params[i]));
                    }
                }

            } while (!flag);
            i++;
        }
    }


    /**
     * Card type from block 8 of the last Classic read; addArriveCode and MyHandler choose their
     * branch by it.
     */
    private String uLeiXing;//设置的卡片类型

    /**
     * Three paths: a Classic card goes through sign-in or node submission, an Ultralight tag held
     * by 绿通卡 or 卒中护士 users records an arrival code, and any other Ultralight user signs in. Card
     * I/O errors propagate to onNewIntent.
     */
    private void resolveIntent(Intent intent) throws IOException {

        // The patient is re-read at every scan so that node submission and card writes use the
        // current selection.
        tiepianPatient = SpUtil.getPatient();
        // The Ultralight check comes first; a null result means the tag is not Ultralight and the
        // Classic path is tried.
        MifareUltralight mul = MifareUltralight.get((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));

        if (mul == null) {
            //类一
            MifareClassic mifareClassic = MifareClassic.get((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
            // A tag that is neither Ultralight nor Classic only produces a toast.
            if (mifareClassic == null) {
                ToastUtil.show(this, "扫描的不是RFID卡片", Toast.LENGTH_SHORT);
            } else {
                // Connects once here; the helpers reuse the open connection and do not close it.
                if (!mifareClassic.isConnected())
                    mifareClassic.connect();
                String uTime;
                // Fills list with the decoded blocks 1, 2, 4, 5, 6 and 8 in that order.
                performReadandWrite(mifareClassic);
                // Fewer than six entries means the authentication budget ran out, and the scan is
                // ignored.
                if (list.size() < strings.length) return;
                // Block 1 holds the card's nickname, compared later with the logged-in user's
                // UNickName.
                uNickname = list.get(0);//设置的卡片代称

                uTime = list.get(1);//到达分诊台时间
                String hzid = list.get(2);//患者ID
                String jdcode = list.get(3);//新增节点jdcode
                String userName = list.get(4);//姓名
                // The local shadows the field of the same name; both hold the same value after the
                // next line.
                String uLeiXing = list.get(5);//类型
                this.uLeiXing = uLeiXing;//设置的卡片类型


                // The array is refreshed from the card, so later writes send back the current card
                // contents except for the fields changed deliberately.
                strings[0] = uNickname;//设置的卡片代称
                strings[1] = uTime;//到达分诊台时间
                strings[2] = hzid;//患者ID
                strings[3] = jdcode;//新增节点jdcode
                strings[4] = userName;//姓名
                strings[5] = uLeiXing;//类型


                // A card with no type written is ignored entirely; this happens before the sign-in
                // check.
                if (uLeiXing == null || "".equals(uLeiXing)) return;

                SpUtil.getOperateDoctor();
                // From here, users whose role is outside the node-operating list only sign in.
                // Signing in requires the stored time to be empty or accepted by
                // TimeFormatUtils.checkSignTime, a configured nickname, a non-patient card type
                // and a nickname that matches the user.
                String user = uNickname;
                String timeStr = uTime;


                //非节点操作身份，执行签到
                if (!(userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("绿通卡") ||
                        userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") ||
                        userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士")
                        || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线")
                        || userBean.getUGCode().equals("介入二线"))) {
                    //判断签到是否需要重新签到
                    if (timeStr == null || timeStr.equals("") || TimeFormatUtils.checkSignTime(timeStr)) {
                        //不存在卡片代称
                        if (uNickname == null || TextUtils.isEmpty(uNickname)) {
                            // An unconfigured card stops before anything is written.
                            Toast.makeText(this, "请先在我的页面进行卡片设置", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // Patient cards cannot be used for sign-in.
                            if (uLeiXing.equals("患者")) {
                                Toast.makeText(this, "患者卡片，请操作绿通卡或在我的页面更改", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // The card must belong to the logged-in user, judged by nickname.
                                if (!uNickname.equals(userBean.getUNickName())) {
                                    Toast.makeText(this, "登录医生不匹配，可在我的页面更改", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }

                        // The new sign-in time replaces block 2's value before all six fields are
                        // written back.
                        strings[1] = TimeFormatUtils.getTimeStr1();//写入签到时间
                        // Writes all six blocks, so a card whose other fields were valid keeps
                        // them.
                        performReadandWrite1(mifareClassic, strings);
                        // strings[1] was just filled with the current time, so the sign-in request
                        // follows the card write.
                        if (!strings[1].isEmpty()) {
                            contraller.Sign();
                        }

                    } else {
                        // A sign-in that is still current: a mismatched card gets a toast, while
                        // the owner gets an "already signed in" dialog.
                        if (!user.equals(userBean.getUNickName())) {
                            Toast.makeText(this, "登录医生不匹配，可在我的页面更改", Toast.LENGTH_SHORT).show();
                        } else {

                            // Not cancelable; confirming sends non-main screens back, as in the
                            // SIGN_SUCCESS handler.
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("提示")
                                    .setMessage("今天已签到")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (!(activity instanceof MainActivity)) {
                                                activity.onBackPressed();
                                            }
                                        }
                                    }).create();
                            dialog.show();
                            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            button.setTextSize(18);
                            button.setTextColor(getResources().getColor(R.color.newMainColor));

                        }
                    }
                    // Sign-in users never continue into node handling.
                    return;
                }

                // For 卒中护士 users the card holder's name and nickname are broadcast under
                // "LZ_DOCTOR" before node handling.
                if (userBean.getUGCode().equals("卒中护士")) {
                    Intent intents = new Intent();
                    intents.setAction("LZ_DOCTOR");
                    intents.putExtra("uName", userName);
                    intents.putExtra("uNickname", uNickname);
                    context.sendBroadcast(intents);
                }

                // **** 新增节点 ****
                if (tiepianPatient == null) {//无患者
                    // With no current patient, a patient card is broadcast for binding under
                    // "LTK_BANGDING"; a doctor card does nothing; an unconfigured card gets a
                    // toast.
                    if (uNickname != null && !TextUtils.isEmpty(uNickname)) {//有卡片设置
                        if (uLeiXing.equals("患者")) {//检测类型
                            Intent intents = new Intent();
                            intents.setAction("LTK_BANGDING");
                            intents.putExtra("type", "bangding");
                            intents.putExtra("hzid", uNickname);
                            context.sendBroadcast(intents);
                        }
                    } else {
                        Toast.makeText(this, "请先在我的页面进行卡片设置", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // With a patient selected, the card must still be configured before anything is
                // written.
                if (uNickname == null || TextUtils.isEmpty(uNickname)) {
                    Toast.makeText(this, "请先在我的页面进行卡片设置", Toast.LENGTH_SHORT).show();
                    return;
                }


                // A patient card always leads to the binding broadcast, even when a patient is
                // already selected.
                if (uLeiXing.equals("患者")) {//检测卡片类型
                    Intent intents = new Intent();
                    intents.setAction("LTK_BANGDING");
                    intents.putExtra("type", "bangding");
                    intents.putExtra("hzid", uNickname);
                    context.sendBroadcast(intents);
                    return;
                }

                // **** 节点 ****
                LoginBean.UserBean doctor = new LoginBean.UserBean();//新增节点对象
                // The card holder is saved as the operating doctor before the node code is chosen.
                doctor.setUNickName(uNickname);
                doctor.setUName(userName);
                doctor.setULeiXing(uLeiXing);
                SpUtil.saveOperateDoctor(doctor);//保存当前新增节点医生数据

                //根据操作用户身份判断节点
                if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士")) {//急诊
                    // An emergency user scanning their own card is ignored, so only another
                    // person's card records a node.
                    if (strings[0] != null && !TextUtils.isEmpty(strings[0]) && userBean.getUNickName().equals(strings[0])) {//如果是自己身份卡打卡
                        return;//无效打卡
                    }
                    //其他方式打卡
                    CzjjMap_Application.JDCODE = "307";
                } else if (userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("绿通卡")) {
                    // The node code is set to "307" for these roles, and the event tells listeners
                    // which doctor scanned.
                    CzjjMap_Application.JDCODE = "307";
                    RefreshDoctorEvent event = new RefreshDoctorEvent();
                    event.setDoctorName(userName);
                    event.setuNickname(uNickname);
                    EventBus.getDefault().post(event);
                } else if (uLeiXing.equals("介入二线")) {//介入二线
                    // For other roles the card type decides the code: "401" for 介入二线 and "301" for
                    // 溶栓二线. Any other combination leaves JDCODE at its previous value.
                    CzjjMap_Application.JDCODE = "401";
                } else if (uLeiXing.equals("溶栓二线")) {//溶栓二线
                    CzjjMap_Application.JDCODE = "301";
                }

                //卡片未记录患者
                if (hzid == null || TextUtils.isEmpty(hzid)) {
                    // A card without a patient is first stamped with the current patient ID and
                    // written, then given the node code in a second write.
                    strings[2] = String.valueOf(tiepianPatient.getHZID());
                    performReadandWrite1(mifareClassic, strings);
                    // With no node code the card keeps the new patient ID but no node is
                    // submitted.
                    if ((CzjjMap_Application.JDCODE == null || TextUtils.isEmpty(CzjjMap_Application.JDCODE))) return;
                    strings[3] = CzjjMap_Application.JDCODE;
                    performReadandWrite1(mifareClassic, strings);

                    if (!strings[3].isEmpty()) {
                        addArriveCode(uNickname);
                    }
                    return;
                }

                // A card recorded for another patient is taken over: its patient ID is
                // overwritten, and the node is submitted only when a code is known.
                if (!String.valueOf(tiepianPatient.getHZID()).equals(hzid)) {
                    strings[2] = String.valueOf(tiepianPatient.getHZID());
                    performReadandWrite1(mifareClassic, strings);//患者和新增患者不匹配
                    if (CzjjMap_Application.JDCODE == null || TextUtils.isEmpty(CzjjMap_Application.JDCODE)) {
                        LogUtil.d("Trace", "CzjjMap_Application.JDCODE为空");
                    } else {
                        strings[3] = CzjjMap_Application.JDCODE;
                        performReadandWrite1(mifareClassic, strings);
                        if (!strings[3].isEmpty()) {
                            addArriveCode(uNickname);
                        }
                    }
                    return;
                }

                if ((jdcode != null && !TextUtils.isEmpty(jdcode))) {
                    // For the listed roles a card already holding a code is always rewritten with
                    // the current code and the node submitted again; addArriveCode's time-list
                    // check then drops it if that code is already recorded.
                    if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士") || userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("介入二线")) {
                        strings[3] = CzjjMap_Application.JDCODE;
                        performReadandWrite1(mifareClassic, strings);
                        if (!strings[3].isEmpty()) {
                            addArriveCode(uNickname);
                        }
                    } else {
                        // Other roles submit only when the card's code differs from the current
                        // one, so a repeat scan at the same node does nothing.
                        if (!jdcode.equals(CzjjMap_Application.JDCODE)) {
                            strings[3] = CzjjMap_Application.JDCODE;
                            performReadandWrite1(mifareClassic, strings);
                            if (!strings[3].isEmpty()) {
                                addArriveCode(uNickname);
                            }
                        }
                    }
                } else {
                    // A card with no stored code gets the current code when one is set; an unset
                    // code ends the scan.
                    if (CzjjMap_Application.JDCODE == null || TextUtils.isEmpty(CzjjMap_Application.JDCODE))
                        return;
                    strings[3] = CzjjMap_Application.JDCODE;
                    performReadandWrite1(mifareClassic, strings);
                    if (!strings[3].isEmpty()) {
                        addArriveCode(uNickname);
                    }
                }

            }

        } else {
            //类二
            if (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士")) {
                // Ultralight arrival recording needs a selected patient; without one the scan does
                // nothing.
                if (tiepianPatient != null) {
                    // Reads pages 24 to 27 as text; the arrival code format is patient ID, ";",
                    // node code.
                    String tag = ReadTagArrive(mul);
                    if (tag != null && !TextUtils.isEmpty(tag)) {
                        // Both branches act the same: a tag that does not yet contain the current
                        // node code is cleared, rewritten and submitted.
                        if (tag.contains(String.valueOf(tiepianPatient.getHZID()))) {
                            // Without a current node code the tag is left unchanged.
                            if (CzjjMap_Application.JDCODE != null && !TextUtils.isEmpty(CzjjMap_Application.JDCODE)) {
                                // A match means this node is already recorded. For example, tag
                                // "12345;307" with JDCODE "307" is skipped.
                                if (!tag.contains(CzjjMap_Application.JDCODE)) {
                                    // clearTag closes the connection when it clears, and
                                    // writeTagArrive reconnects before writing.
                                    clearTag(tag, mul);
                                    String arriveCode = tiepianPatient.getHZID() + ";" + CzjjMap_Application.JDCODE;
                                    writeTagArrive(arriveCode, mul);
                                    addArriveCode(uNickname);
                                }
                            }
                        } else {
                            // Same rewrite as above, used when the tag holds another patient's
                            // code.
                            if (CzjjMap_Application.JDCODE != null && !TextUtils.isEmpty(CzjjMap_Application.JDCODE)) {
                                if (!tag.contains(CzjjMap_Application.JDCODE)) {
                                    clearTag(tag, mul);
                                    String arriveCode = tiepianPatient.getHZID() + ";" + CzjjMap_Application.JDCODE;
                                    writeTagArrive(arriveCode, mul);
                                    addArriveCode(uNickname);
                                }
                            }
                        }
                    } else {
                        // An empty tag is written directly without clearing.
                        if (CzjjMap_Application.JDCODE != null && !TextUtils.isEmpty(CzjjMap_Application.JDCODE)) {
                            String arriveCode = tiepianPatient.getHZID() + ";" + CzjjMap_Application.JDCODE;
                            writeTagArrive(arriveCode, mul);
                            addArriveCode(uNickname);
                        }
                    }
                }
            } else {
                // UStr5 holds the last sign-in time, set by the SIGN_SUCCESS handler.
                String s = userBean.getUStr5();
                // Reads the sign-in text that writeTag stores from page 8 onwards, formatted as
                // nickname, ";", time.
                String r = ReadTag(mul);
                if (r != null && !"".equals(r)) {
                    // Text without ";" is neither rewritten nor signed.
                    if (r.contains(";")) {
                        // The part before the first ";" is the owner's nickname.
                        String user = r.split(";")[0];
                        if (user.equals(userBean.getUNickName())) { //卡片信息是否匹配

                            // Signs in again only when no time is stored or the stored time passes
                            // TimeFormatUtils.checkSignTime.
                            if (s == null || s.equals("") || TimeFormatUtils.checkSignTime(s)) {
                                // With empty text clearTag only opens the connection and writes
                                // nothing.
                                clearTag("", mul);
                                // The new content overwrites the tag from page 8 onwards.
                                String contont = userBean.getUNickName() + ";" + TimeFormatUtils.getTimeStr();

                                writeTag(contont, mul);
                                // The sign-in request goes out only after the tag has been
                                // written.
                                contraller.Sign();
                            } else {
                                AlertDialog dialog = new AlertDialog.Builder(this)
                                        .setTitle("提示")
                                        .setMessage("今天已签到")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (!(activity instanceof MainActivity)) {
                                                    activity.onBackPressed();
                                                }
                                            }
                                        }).create();
                                dialog.show();
                                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                button.setTextSize(18);
                                button.setTextColor(getResources().getColor(R.color.newMainColor));

                            }


                        } else {
                            // A tag carrying another user's nickname is rejected.
                            ToastUtil.show(this, "非本人签到贴片!", Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    // A blank tag is claimed by the current user and signed in at once.
                    String content = userBean.getUNickName() + ";" + TimeFormatUtils.getTimeStr();
                    writeTag(content, mul);
                    contraller.Sign();
                }

            }
        }
    }


    //读取到达节点
    public String ReadTagArrive(MifareUltralight tag) {

        // Starts empty so that a tag read as blank returns "" rather than null.
        String string = new String();
        // Returns the trimmed page text, or null if reading fails; the connection is always closed
        // in finally.
        try {
            // 连接标签
            if (!tag.isConnected())
                tag.connect();

            // readPages returns four pages, 16 bytes, starting at page 24, which covers arrival
            // codes of up to 16 bytes.
            byte[] data_temp2 = tag.readPages(24);  //到达节点的值
            // Zero padding is turned into spaces so that trim() removes it from the end.
            for (int i = 0; i < data_temp2.length; i++) {
                if (data_temp2[i] == 0x00) data_temp2[i] = 0x20;
            }
            // isNull returns true only for a zero-length array, so a 16-byte read is always
            // converted.
            if (!isNull(data_temp2)) {
                string = new String(data_temp2);
            }

            // 返回读的标签值
            return string.trim();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            if (tag != null) {
                try {
                    tag.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when an IOException was caught.
        return null;
    }

    //读取签到数据
    public String ReadTag(MifareUltralight tag) {

        // Combines the sign-in area starting at page 8; the result is trimmed text, "" for a blank
        // tag, or null on an I/O error.
        String string = new String();
        try {
            // 连接标签
            if (!tag.isConnected())
                tag.connect();

            // Each call returns 16 bytes, so pages 8 to 23 are fetched in four reads.
            byte[] data_temp = tag.readPages(8);
            byte[] data_temp1 = tag.readPages(12);
            byte[] data_temp2 = tag.readPages(16);
            byte[] data_temp3 = tag.readPages(20);
            // As in ReadTagArrive, zeros become spaces so trim() can remove the padding.
            for (int i = 0; i < data_temp.length; i++) {
                if (data_temp[i] == 0x00) data_temp[i] = 0x20;
            }
            for (int i = 0; i < data_temp1.length; i++) {
                if (data_temp1[i] == 0x00) data_temp1[i] = 0x20;
            }
            for (int i = 0; i < data_temp2.length; i++) {
                if (data_temp2[i] == 0x00) data_temp2[i] = 0x20;
            }
            for (int i = 0; i < data_temp3.length; i++) {
                if (data_temp3[i] == 0x00) data_temp3[i] = 0x20;
            }

            // The first window isNull does not report as empty is used as the result.
            if (!isNull(data_temp)) {
                string = new String(data_temp);
            } else if (!isNull(data_temp1)) {
                string += new String(data_temp1);
            } else if (!isNull(data_temp2)) {
                string += new String(data_temp2);
            } else if (!isNull(data_temp3)) {
                string += new String(data_temp3);
            }

            // 返回读的标签值
            return string.trim();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            if (tag != null) {
                try {
                    tag.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Writes zero-filled pages starting at page 4, one page per four characters of r, then closes
     * the tag. For example, r of length 9 clears pages 4, 5 and 6. An empty r only connects and
     * leaves the connection open.
     */
    public void clearTag(String r, MifareUltralight tag) throws IOException {
        // Reconnects because earlier reads close the tag in finally.
        if (!tag.isConnected()) {
            tag.connect();
        }

        // A one-element array used as a mutable page counter.
        int[] a = new int[]{4};

        // Nothing is cleared for empty text.
        if (!TextUtils.isEmpty(r)) {
            int count = 0;
            // Rounds the length up to whole pages: 8 characters need 2 pages, 9 need 3.
            if (r.length() % 4 == 0) {
                count = r.length() / 4;
            } else if (r.length() % 4 > 0) {
                count = r.length() / 4 + 1;
            }
            for (int i = 0; i < count; i++) {
                // An empty string encodes to four zero bytes.
                tag.writePage(a[0], convertString2Bytes1(""));
                a[0]++;
            }
            // Closed only after clearing, so callers that write afterwards must reconnect, which
            // writeTag and writeTagArrive do.
            tag.close();
        }
    }


    /**
     * Splits the text into four-character chunks written to consecutive pages from page 8, then
     * closes. For example, a 10-character text gives chunks 0 to 4, 4 to 8 and 8 to 10 on pages 8,
     * 9 and 10. An empty text writes nothing.
     */
    public void writeTag(String tag, MifareUltralight mul) throws IOException {
        if (!mul.isConnected()) {
            mul.connect();

        }

        // One-element array holding the next page number.
        int[] defaultWriteBlocks = new int[]{8};
        int count = 0;
        // The page count is the length divided by 4, rounded up.
        if (tag.length() % 4 == 0) {
            count = tag.length() / 4;
        } else if (tag.length() % 4 > 0) {
            count = tag.length() / 4 + 1;
        }

        // Each chunk is a four-character slice; the last slice may be shorter and is zero-padded
        // by convertString2Bytes1.
        for (int i = 0; i < count; i++) {
            String detail;
            // When the text fits in one page, the first chunk is the whole string.
            if (i == 0) {
                detail = tag.substring(0, i == count - 1 ? tag.length() : (i + 1) * 4);
            } else if (i == count - 1) {
                detail = tag.substring(i * 4, tag.length());
            } else {
                detail = tag.substring(i * 4, (i + 1) * 4);
            }
            // Each page takes 4 bytes; characters that encode to more than one byte can push the
            // chunk past 4 bytes, and the excess is dropped.
            mul.writePage(defaultWriteBlocks[0], convertString2Bytes1(detail));
            defaultWriteBlocks[0]++;
        }

        // Always closed after writing; the next operation has to reconnect.
        mul.close();
    }

    /**
     * Same chunking as writeTag but starting at page 24, where ReadTagArrive reads. For example,
     * "12345;307" has 9 characters and fills pages 24, 25 and 26.
     */
    public void writeTagArrive(String tag, MifareUltralight mul) throws IOException {

        // Page counter starting at 24.
        int[] defaultWriteBlocks = new int[]{24};
        if (!mul.isConnected()) {
            mul.connect();

        }

        // Four characters per page, rounded up.
        int count = 0;
        if (tag.length() % 4 == 0) {
            count = tag.length() / 4;
        } else if (tag.length() % 4 > 0) {
            count = tag.length() / 4 + 1;
        }
        // Writes slices in order; the last may be shorter than four characters.
        for (int i = 0; i < count; i++) {
            String detail;
            if (i == 0) {
                detail = tag.substring(0, i == count - 1 ? tag.length() : (i + 1) * 4);
            } else if (i == count - 1) {
                detail = tag.substring(i * 4, tag.length());
            } else {
                detail = tag.substring(i * 4, (i + 1) * 4);
            }
            // convertString2Bytes1 pads or cuts each slice to exactly 4 bytes.
            mul.writePage(defaultWriteBlocks[0], convertString2Bytes1(detail));
            defaultWriteBlocks[0]++;
        }

        // Closed after writing, matching writeTag.
        mul.close();
    }


    //写入字符
    private byte[] convertString2Bytes1(String content) throws UnsupportedEncodingException {
        // Encodes text into exactly one 4-byte Ultralight page. For example, "ab" becomes 'a',
        // 'b', 0, 0.
        byte[] data = new byte[4];
        // Uses the platform default charset, unlike convertString2Bytes, which uses UTF-8.
        byte[] tmpByte = content.getBytes();
        final int strLen = tmpByte.length;
        // True when the encoded text is shorter than a page; then the missing bytes are zero.
        // Longer input is cut at 4 bytes.
        final boolean addAll = data.length > strLen ? true : false; // 内容不足一页时补0
        for (int j = 0; j < data.length; j++) {
            if (addAll && j >= strLen) {
                data[j] = 0x00;
            } else {
                data[j] = tmpByte[j];
            }
        }
        return data;
    }

    //到达分诊台

    private void addArriveCode(final String uNick) {
        // The scanned nickname is stored application-wide before the node is built.
        CzjjMap_Application.UNick = uNick;

        // Runs on the UI thread and reads tiepianPatient and uLeiXing when it executes, not when
        // it was posted.
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              // Base node: current patient, the logged-in user's role, the card
                              // nickname and the current time, marked "医生".
                              JieDian bean = new JieDian();
                              bean.setHZID(tiepianPatient.getHZID());
                              bean.setUUCode(tiepianPatient.getUUCode());
                              bean.setJDLeiXing("医生");//卡
                              bean.setJDStr1(SpUtil.getUserInfo().getUGCode());//医生类型
                              bean.setJDStr2(uNick);//唯一代码
                              bean.setJDZhi(TimeFormatUtils.getTimeStr());//时间


                              // Codes already recorded for the patient; a branch whose code is in
                              // this list returns without submitting, so each node is sent at most
                              // once.
                              List<String> list = SpUtil.getTimeList();

                              // A null card type is treated as "", which reaches the final JDCODE
                              // branch.
                              String uLeiXing = BeaconBaseActivity.this.uLeiXing == null ? "" : BeaconBaseActivity.this.uLeiXing;
                              // Card type decides the node code. 介入二线 and 溶栓二线 also clear
                              // JDLeiXing, which lets MyHandler's JIEDIAN_ADD_SUCCESS case post
                              // its refresh.
                              if (uLeiXing.equals("介入二线")) {
                                  bean.setJDLeiXing("");
                                  bean.setJDCode("401");
                                  // For example, with list ["229", "401"] this branch finds "401"
                                  // and returns without a request.
                                  if (list != null && list.size() > 0) {
                                      for (Object jdcode : list) {
                                          if (jdcode.equals("401")) {
                                              return;
                                          }
                                      }
                                  }
                                  patientContraller.addJieDian(JSON.toJSONString(bean));
                              } else if (uLeiXing.equals("急诊分诊") || uLeiXing.equals("分诊护士")) {

                              } else if (uLeiXing.equals("急诊一线")) {
                                  // Keeps the "医生" type set above and submits "229" unless it is
                                  // already listed.
                                  bean.setJDCode("229");
                                  if (list != null && list.size() > 0) {
                                      for (Object jdcode : list) {
                                          if (jdcode.equals("229")) {
                                              return;
                                          }
                                      }
                                  }
                                  patientContraller.addJieDian(JSON.toJSONString(bean));
                              } else if (uLeiXing.equals("溶栓二线")) {
                                  // Same pattern as 介入二线 but with code "301".
                                  bean.setJDLeiXing("");
                                  bean.setJDCode("301");
                                  if (list != null && list.size() > 0) {
                                      for (Object jdcode : list) {
                                          if (jdcode.equals("301")) {
                                              return;
                                          }
                                      }
                                  }
                                  patientContraller.addJieDian(JSON.toJSONString(bean));
                              } else if (uLeiXing.equals("卒中医生") || uLeiXing.equals("卒中助理")) {
                                  // Also uses "301", but keeps JDLeiXing as "医生".
                                  bean.setJDCode("301");
                                  if (list != null && list.size() > 0) {
                                      for (Object jdcode : list) {
                                          if (jdcode.equals("301")) {
                                              return;
                                          }
                                      }
                                  }
                                  patientContraller.addJieDian(JSON.toJSONString(bean));
                              } else {
                                  //按当前节点编码提交

                                  if (CzjjMap_Application.JDCODE != null && !TextUtils.isEmpty(CzjjMap_Application.JDCODE)) {
                                      // The fallback submits the current JDCODE once, skipping it
                                      // when the code is already recorded.
                                      if (list != null && list.size() > 0) {
                                          for (Object jdcode : list) {
                                              if (jdcode.equals(CzjjMap_Application.JDCODE)) {
                                                  return;
                                              }
                                          }
                                      }

                                      // The fallback builds a fresh node, with the role taken from
                                      // the userBean field instead of a new SpUtil read.
                                      JieDian bean1 = new JieDian();
                                      bean1.setHZID(tiepianPatient.getHZID());
                                      bean1.setUUCode(tiepianPatient.getUUCode());
                                      bean1.setJDCode(CzjjMap_Application.JDCODE);
                                      bean1.setJDStr1(userBean.getUGCode());//医生类型
                                      bean1.setJDStr2(uNick);//唯一代码
                                      bean1.setJDZhi(TimeFormatUtils.getTimeStr());//时间
                                      bean1.setJDLeiXing("医生");//卡
                                      patientContraller.addJieDian(JSON.toJSONString(bean1));
                                  }
                              }


                          }
                      }

        );

    }

    /**
     * Reads one block: the sector argument is used as a block number, converted with blockToSector
     * for authentication and then read directly. Returns null when authentication fails or the
     * read throws.
     */
    private String performRead(MifareClassic mifareClassic, int sector) throws IOException {
        if (!mifareClassic.isConnected())
            mifareClassic.connect();
        // Stays null unless the block was read.
        String string = null;
        boolean flag = true;
        // Maps the block number to its sector for key A authentication.
        int index = mifareClassic.blockToSector(sector);
        // Only I/O errors inside this block are swallowed; a connection failure above still
        // propagates.
        try {
            flag = mifareClassic.authenticateSectorWithKeyA(index,
                    MifareClassic.KEY_DEFAULT);
            if (flag) {
                byte[] data = readBlock(mifareClassic, sector);
                string = convertBytes2String(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A block of only zeros yields "", which callers can tell apart from null.
        return string;
    }

    /**
     * Writes one block after authentication and returns the block number in a list when
     * authentication failed, or an empty list on success.
     */
    private List<Integer> performWrite(MifareClassic mifareClassic, int sector, String string)
            throws IOException {
        if (!mifareClassic.isConnected())
            mifareClassic.connect();

        boolean flag = true;
        // At most one entry, since only one block is tried.
        List<Integer> failList = new ArrayList<Integer>();
        // As in performRead, the argument is a block number mapped to its sector.
        int index = mifareClassic.blockToSector(sector);

        flag = mifareClassic.authenticateSectorWithKeyA(index,
                MifareClassic.KEY_DEFAULT);
        // No retry is made; one failed authentication is reported in the list.
        if (flag) {
            writeBlock(mifareClassic, sector, convertString2Bytes(string));
        } else {
            // Records the block number, not the sector index.
            failList.add(sector);
        }
        return failList;
    }

    /**
     * Thin wrapper; message must be exactly 16 bytes, which convertString2Bytes guarantees.
     */
    private void writeBlock(MifareClassic mifareClassic, int blockIndex, byte[] message)
            throws IOException {
        mifareClassic.writeBlock(blockIndex, message);
    }

    /**
     * Encodes text into exactly one 16-byte Classic block.
     */
    private byte[] convertString2Bytes(String content)
            throws UnsupportedEncodingException {
        // Fixed at the MIFARE Classic block size.
        byte[] data = new byte[16];
        // UTF-8 makes a Chinese character take 3 bytes, so 5 such characters use 15 bytes and fit,
        // while 6 use 18 and are cut after 16 bytes.
        byte[] tmpByte = content.getBytes("UTF-8");
        final int strLen = tmpByte.length;
        // Shorter content is zero-padded; convertBytes2String strips that padding when reading
        // back.
        final boolean addAll = data.length > strLen ? true : false; // 内容不足一块时补0
        for (int j = 0; j < data.length; j++) {
            if (addAll && j >= strLen) {
                data[j] = 0x00;
            } else {
                data[j] = tmpByte[j];
            }
        }
        return data;
    }

    /**
     * 判断对象是不是空的，是空的返回真，不为空返回假
     */
    public static boolean isNull(Object pInput) {
        // Null and "" count as empty before any type check.
        if (pInput == null || "".equals(pInput)) {
            return true;
        }
        // Strings are empty when, after removing CR, LF and the ideographic space U+3000, only
        // whitespace remains. For example, " \n" is empty.
        if ("java.lang.String".equals(pInput.getClass().getName())) {
            String str = (String) pInput;
            // Removing U+3000 first is needed because \s in Java does not match it.
            return Pattern.compile("^(\\s)*$").matcher(
                    Pattern.compile("\\r|\\n|\\u3000").matcher(str)
                            .replaceAll("")).matches();
        }
        // Non-strings are tried in order as something with size(), with getItemCount(), as an
        // array, and as an Iterator; each step runs only when the previous one threw.
        try {
            // A size() of 0 means empty; a non-zero size ends at the final return false.
            Method method = pInput.getClass().getMethod("size");
            int size = Integer.parseInt(String.valueOf(method.invoke(pInput)));
            if (size == 0)
                return true;
        } catch (Exception localException2) {
            // Reached when size() is missing or failed; for example an adapter-like object with
            // getItemCount().
            try {
                Method method = pInput.getClass().getMethod("getItemCount");
                int size = Integer.parseInt(String.valueOf(method
                        .invoke(pInput)));
                if (size == 0)
                    return true;
            } catch (Exception localException3) {
                // Arrays are checked by length, so a 16-byte page read counts as non-empty.
                try {
                    // Throws for non-arrays, which moves on to the Iterator check.
                    int length = Array.getLength(pInput);
                    if (length == 0)
                        return true;
                } catch (Exception localException4) {
                    // Works only when the object implements Iterator; otherwise the call throws
                    // and the object counts as non-empty.
                    try {
                        // An Iterator with no next element counts as empty.
                        Method method = Iterator.class.getMethod("hasNext");
                        boolean bool = Boolean.valueOf(
                                String.valueOf(method.invoke(pInput))).booleanValue();
                        if (!bool)
                            return true;
                    } catch (Exception localException5) {
                        // Objects that match none of the shapes are treated as non-empty.
                        return false;
                    }
                }
            }
        }
        // Reached when a check succeeded but found a non-zero count.
        return false;
    }

    /**
     * Decodes a block as UTF-8 after dropping trailing zero bytes.
     */
    private String convertBytes2String(byte[] data) throws UnsupportedEncodingException {
        int len = data.length;
        // Get rid of the \x00's
        int cnt = data.length - 1;
        // Scans back from the end over zero bytes. For example, "abc" plus 13 zeros stops at index
        // 2, giving length 3.
        while (cnt >= 0 && data[cnt] == 0)
            cnt--;
        // An all-zero block leaves cnt at -1, so the length is 0 and the result is "".
        len = cnt + 1;
        return new String(data, 0, len, "UTF-8");
    }


    /**
     * Tag for the lifecycle log lines written by onCreate, onResume, onPause, onStop and
     * onDestroy.
     */
    private static final String TAG = "ActivityLife";

    /**
     * Reads the 16-byte block; the sector must already be authenticated.
     */
    private byte[] readBlock(MifareClassic mifareClassic, int blockIndex) throws IOException {
        return mifareClassic.readBlock(blockIndex);
    }

    /**
     * Copied from the login info in initBeacon when the list is non-empty; otherwise it stays
     * null.
     */
    private List<LoginBean.SbydqListBean> sbydqList;
    /**
     * Assigned in initBeacon; it stays null for users who do not range beacons.
     */
    public BRTBeaconManager beaconManager = null;
    /**
     * Toggled by setRangerMode: true after switching to normal mode, false after any other mode.
     */
    public boolean player_switch = true;
    /**
     * Partial wake lock created by acquireWakeLock and released in onDestroy.
     */
    PowerManager.WakeLock wakeLock = null;//申明PowerManager.WakeLock对象

    /**
     * Set in initBeacon; null means the device has no Bluetooth.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * 1000 × 60 × 30 = 1,800,000 ms, the 30-minute period of the runnable below.
     */
    private long REFRESH_BL = 1000 * 60 * 30;
    /**
     * Beacon code cleared by the ONSET_TIME_UPDATE_SUCCESS handler.
     */
    String SBBH = "";
    /**
     * Logged by the ONSET_TIME_UPDATE_SUCCESS handler.
     */
    String BH = "";
    /**
     * Every 30 minutes it stops ranging, detaches the listener, opens OnePiexlActivity and
     * reschedules itself; onDestroy removes pending runs through removeCallbacksAndMessages.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // beaconManager can be null when the runnable fires, so ranging is stopped only when
            // the manager exists.
            if (beaconManager != null) {
                beaconManager.stopRanging();
                beaconManager.setBRTBeaconManagerListener(null);
            }


            // A new OnePiexlActivity is opened every period.
            startActivity(new Intent(BeaconBaseActivity.this, OnePiexlActivity.class));
            // Reposting keeps the cycle going until the handler is cleared.
            mHandler.postDelayed(runnable, REFRESH_BL);
        }
    };

    /**
     * Prepares beacon ranging: gets the manager, schedules the periodic runnable, caches the
     * device list and checks that Bluetooth exists and is turned on.
     */
    private void initBeacon() {
        beaconManager = BRTBeaconManager.getInstance(this);
        beaconManager.setPowerMode(2);
        if (userBean == null){
            return;
        }
        // Only these four roles continue; the manager is still created for everyone else, but
        // nothing is scheduled.
        if (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("卒中急救医生")) {

        } else {
            return;
        }

        // The first run is delayed by a full period, not run immediately.
        mHandler.postDelayed(runnable, REFRESH_BL);

        // Reads the login info from SpUtil up to three times; an empty list leaves sbydqList null.
        if (SpUtil.getLoginInfo().getSbydqList() != null && SpUtil.getLoginInfo().getSbydqList().size() > 0) {
            sbydqList = SpUtil.getLoginInfo().getSbydqList();
        }
        // 判断手机是否兼容ble蓝牙
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Devices without Bluetooth get an error dialog and no further setup.
        if (bluetoothAdapter == null) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("错误")
                    .setMessage("你的设备不具备蓝牙功能!")
                    .create();
            dialog.show();
            return;
        }

        // 判断手机蓝牙功能是否打开
        if (!bluetoothAdapter.isEnabled()) {
            // Bluetooth that is turned off gets a non-cancelable prompt that opens the system
            // Bluetooth settings.
            final AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("打开蓝牙")
                    .setMessage("是否打开蓝牙？")
                    .setCancelable(false)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                            startActivity(intent);
                        }
                    }).create();
            dialog.show();
            Button pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            pos.setTextSize(18);
            pos.setTextColor(Color.RED);
            Button neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            neg.setTextSize(18);
            neg.setTextColor(Color.GRAY);
        }


    }

    /**
     * Created in onCreate with three threads; scanListener runs each update on it.
     */
    private ExecutorService fixedThreadPool;
    // 本次扫描中符合条件的信标
    private List<BRTBeacon> beaconList = Collections.synchronizedList(new ArrayList<BRTBeacon>());


    /**
     * Reused for every update, with only its userdata replaced.
     */
    private ShowLocationEvent showLocationEvent;

    /**
     * Called by the ranging SDK. onUpdateBeacon moves the work to the thread pool; the other
     * callbacks do nothing.
     */
    public BRTBeaconManagerListener scanListener = new BRTBeaconManagerListener() {

        // A null or empty batch is dropped before a task is queued.
        @Override
        public void onUpdateBeacon(final ArrayList<BRTBeacon> brtBeacons) {
            if (brtBeacons == null || brtBeacons.size() <= 0) {
                return;
            }
            // The processing runs off the caller's thread, so EventBus posts below come from a
            // pool thread.
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // The lock is the Runnable itself, a new object for each update.
                    synchronized (this) {
                        // beaconList is a shared synchronized list that is cleared and refilled on
                        // each update, so it holds only the latest batch.
                        if (!beaconList.isEmpty()) {
                            beaconList.clear();
                        }
                        for (int i = 0; i < brtBeacons.size(); i++) {
                            BRTBeacon brtBeacon = brtBeacons.get(i);
                            // Keeps only beacons flagged isBrightBeacon whose minor is between
                            // 3001 and 3008 inclusive.
                            if (brtBeacon.isBrightBeacon()&&brtBeacon.minor<=3008&&brtBeacon.minor>=3001) {
                                beaconList.add(brtBeacon);
                            }

                        }

                        if (beaconList.size() > 0 && beaconList != null)
                            Logger.w(beaconList.toString());
                        // Stays null when no filtered beacon has non-zero major and minor; the
                        // check below then returns.
                        BRTBeacon minBrtBeacon = null;
                        // Starts at 1000.0, above any accuracy expected here, so the first
                        // qualifying beacon becomes the minimum.
                        double min = 1000.0;
                        for (int i = 0; i < beaconList.size(); i++) {
                            BRTBeacon brtBeacon = beaconList.get(i);
                            // Zero major or minor values are skipped.
                            if (brtBeacon.isBrightBeacon() && brtBeacon.major != 0 && brtBeacon.minor != 0) {
                                // A smaller accuracy means nearer. For example, readings of 2.5
                                // for 3002 and 0.8 for 3005 select 3005 with min 0.8.
                                double d = Utils.computeAccuracy(brtBeacon);
                                if (d < min) {
                                    minBrtBeacon = brtBeacon;
                                    min = d;
                                }
                            }
                        }

                        //根据当前定点发送显示位置聊天框
                        if (min < 1000.0 && minBrtBeacon.minor > 0) {
                            // Created lazily and reused for every update.
                            if (showLocationEvent == null) {
                                showLocationEvent = new ShowLocationEvent();
                            }
                            // The nearest beacon's minor is posted for display regardless of
                            // patient selection.
                            showLocationEvent.setUserdata(minBrtBeacon.minor);
                            EventBus.getDefault().post(showLocationEvent);
                            Logger.d("定位显示" + minBrtBeacon.minor + "距离---" + min);
                        }


                        // Nothing goes further without a nearest beacon.
                        if (minBrtBeacon == null || minBrtBeacon.minor <= 0)
                            return;
                        // The minor as text is the key for both the location lookup and the event.
                        String uuid = String.valueOf(minBrtBeacon.getMinor());
                        // Reloads the patient from SpUtil each update; with no patient the
                        // location flow stops here.
                        patient = SpUtil.getPatient();
                        if (patient == null) {
                            return;
                        }
                        // Mirrors the patient's HZStr3 into CzjjMap_Application.currentHzStr3,
                        // using "" when it is empty.
                        String hzStr3 = patient.getHZStr3();
                        if (hzStr3 != null && !TextUtils.isEmpty(hzStr3)) {

                            CzjjMap_Application.currentHzStr3 = patient.getHZStr3();

                        } else {
                            CzjjMap_Application.currentHzStr3 = "";

                        }


                        LogUtil.d("全局变量", Thread.currentThread().getName() + "---" + CzjjMap_Application.pointName);
                        // Set on every update that reaches this point.
                        CzjjMap_Application.isDialogShow = true;

                        // Reused across updates, as for showLocationEvent.
                        if (refreshLocationEvent == null) {
                            refreshLocationEvent = new RefreshLocationEvent();
                        }
                        refreshLocationEvent.setLocation(uuid);
                        refreshLocationEvent.setMinbrtBeacon(minBrtBeacon);
                        // Looks up the location text stored under the beacon number; a missing or
                        // empty value means nothing is posted.
                        String location = SPUtils.getInstance().getString(uuid);
                        LogUtil.d("蓝牙", "发送event" + minBrtBeacon.minor + "---" + location);
                        Logger.d("发送event" + minBrtBeacon.minor + "---" + location);
                        // The listener call and the event both require a non-empty location.
                        if (location != null && !TextUtils.isEmpty(location)) {
                            // The static listener is called without a null check, so
                            // setLocationChangeListener must have run before any beacon arrives.
                            locationChangeListener.onLocationChanged(location);

                            EventBus.getDefault().post(refreshLocationEvent);
                        }
                    }

                }
            });


        }

        // New beacons are ignored; all work happens in onUpdateBeacon.
        @Override
        public void onNewBeacon(final BRTBeacon brtBeacon) {
        }

        // Departures only read the flag and take no action.
        @Override

        public void onGoneBeacon(final BRTBeacon brtBeacon) {
            boolean isBrightBeacon = brtBeacon.isBrightBeacon;
        }

        // SDK errors are ignored.
        @Override

        public void onError(BRTThrowable brtThrowable) {

        }
    };

    /**
     * Starts ranging with scanListener; beaconManager must already have been created by
     * initBeacon.
     */
    private void startScan() {
        LogUtil.d("蓝牙扫描", "开始");
        // The listener is attached before ranging starts so the first batch is not missed.
        beaconManager.setBRTBeaconManagerListener(scanListener);
        beaconManager.startRanging();  // 开始监听;
        // Updates arrive about once per second.
        beaconManager.setRangingTime(1000L); // 设置beaconListener的间隔时间(单位: 毫秒)
        BRTBeaconManager.a = 1000L;
        // A beacon not seen for 1000 ms is treated as gone.
        beaconManager.setExpirationTime(1000L); // 设置多长时间没出现就认为离开了(单位：毫秒)
    }

    /**
     * Stops ranging and detaches scanListener, the same steps the periodic runnable takes.
     */
    private void stopScan() {
        LogUtil.d("蓝牙扫描", "停止");
        beaconManager.stopRanging();
        beaconManager.setBRTBeaconManagerListener(null);
    }

    /**
     * Only logs the lifecycle step.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d(TAG, getClass().getSimpleName() + "onstart");
    }

    /**
     * Beacon roles start the location service once and register the location receiver; other roles
     * ask a running MonitorService to close. NFC dispatch is enabled every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Without a user nothing here applies; nfcAdapter is null in that case too.
        if (userBean == null) return;

        // Service handling applies only when getShoufei returns "true".
        if (SpUtil.getShoufei().equals("true")) {
            if (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("卒中急救医生")) {
                LogUtil.w("ProbeLog", "重新进入");

                // The service starts only on the first qualifying resume while it is not marked
                // running; startLocationService then sets isServiceRun.
                if (Config.isFirstSaveLocationState&&!Config.isServiceRun) {
                    Config.isFirstSaveLocationState = false;
                    startLocationService();
                }
                // The receiver is registered once per activity instance; onDestroy unregisters it.
                if (receiver == null) {
                    receiver = new MyReceiver();
                    //实例化过滤器并设置要过滤的广播
                    IntentFilter intentFilter = new IntentFilter();
                    // Listens for "com.activity.CountService" and forwards the "data" extra to the
                    // location listener.
                    intentFilter.addAction("com.activity.CountService");
                    // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the
                    // receiver.
                    ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                }
            } else {
                //杀死服务进程
                if (Config.isServiceRun) {
                    // Marked before asking the service to stop.
                    Config.isCreatNew = false;
                    // The stop broadcast is sent only when MonitorService is really running.
                    if (Utilss.isServiceRunning(this, "com.dormera.emr.lstd_public.service.MonitorService")) {
                        Intent intent = new Intent();
                        intent.setAction("CLOSE_SELF_MONITOR");
                        sendBroadcast(intent);
                    }

                }

            }
        }


        // onPause disables dispatch again; the platform expects the two calls to be paired across
        // resume and pause.
        if (nfcAdapter != null) {
            // Null filters and tech lists route every discovered tag to mPendingIntent.
            nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);//前台分发NFC标签
        }
        LogUtil.w("Probe", "重置");

        LogUtil.d(TAG, getClass().getSimpleName() + "onResume");
    }


    /**
     * 开启定位服务
     */
    private void startLocationService() {

        // Uses the application context so the service intent does not hold this activity.
        intent = new Intent(getApplicationContext(), MonitorService.class);
        // On API 26 and later a notification channel is created before startForegroundService;
        // older versions use startService.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!Config.isServiceRun) {
                // Fixed channel id, so repeated creation updates the same channel instead of
                // adding another.
                String CHANNEL_ONE_ID = "com.appname.notification.channel";
                String CHANNEL_ONE_NAME = getString(R.string.channel_name);
                NotificationChannel notificationChannel = null;

                // High importance with public lockscreen visibility for the running-service
                // notification.
                notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("卒中急救地图正在运行");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);
                // Started in foreground mode, which keeps the service allowed to run in the
                // background on API 26 and later.
                startForegroundService(intent);

            }
        } else {
            // Skipped if the service is already marked running.
            if (!Config.isServiceRun)
                startService(intent);
        }
        // Set even when no start was needed, so later resumes do not try again.
        Config.isServiceRun = true;


    }


    /**
     * Foreground dispatch is disabled before the user check so it runs whenever an adapter exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with enableForegroundDispatch in onResume.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
        // The rest of the method needs a user.
        if (userBean == null) return;

        if (SpUtil.getShoufei().equals("true")
                && !userBean.getUGCode().equals("绿通卡")
                && !userBean.getUGCode().equals("卒中护士")
        ) {
            userBean.getUGCode().equals("急救车医生");
        }

        LogUtil.d(TAG, getClass().getSimpleName() + "onPause");
    }

    /**
     * Only logs the lifecycle step.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.d(TAG, getClass().getSimpleName() + "onStop");
    }

    /**
     * Releases the wake lock, leaves onLineActivityList, unregisters the receiver for beacon roles
     * and clears every pending handler message and callback, including the 30-minute runnable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a held lock is released.
        if (wakeLock != null)
            releaseWakeLock();
        LogUtil.d(TAG, getClass().getSimpleName() + "onDestory");
        // finishall may already have popped this activity, so removal is guarded.
        if (onLineActivityList.contains(this)) {
            onLineActivityList.remove(this);
        }

        // Same condition as the registration in onResume, so the receiver is unregistered exactly
        // for the roles that registered it.
        if (SpUtil.getShoufei().equals("true")
                && (userBean.getUGCode().equals("绿通卡")
                || userBean.getUGCode().equals("卒中护士")
                || userBean.getUGCode().equals("急救车医生")
                || userBean.getUGCode().equals("卒中急救医生"))
        ) {
            LogUtil.w("ProbeLog", "重新进入");

            // 解除广播接受者
            unregisterReceiver(receiver);
        }
        // 关闭Handler 避免内存泄露和内存溢出
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * After the state is saved, the fragment manager is told it was not saved, so later fragment
     * transactions do not fail with a state-loss error.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super.onSaveInstanceState, which is what marks the state as saved.
        invokeFragmentManagerNoteStateNotSaved();
    }

    /**
     * Calls noteStateNotSaved on the activity's fragment manager through reflection; any failure
     * is swallowed, so a lookup that fails leaves behaviour unchanged.
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        // Fragments are not available below API 11.
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }

        try {
            // Later calls reuse the cached method and manager.
            if (null != noteStateNotSavedMethod && null != fragmentMgr) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }
            // Walks up from the concrete class until the simple name matches one of
            // activityClassName.
            Class cls = getClass();
            // Starts at the superclass, so the concrete class itself is never checked.
            do {
                cls = cls.getSuperclass();
            } while (!(activityClassName[0].equals(cls.getSimpleName()))
                    && !(activityClassName[1].equals(cls.getSimpleName()))
                    && !(activityClassName[2].equals(cls.getSimpleName())));

            // Looks for the "mFragments" field on the class the walk stopped at.
            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);
                // The method is searched on the field value's class hierarchy.
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr,
                        "noteStateNotSaved");
                if (null != noteStateNotSavedMethod) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Makes the declared field accessible. When the field is missing on c, the
     * NoSuchFieldException propagates after finally advances c, and the caller's catch absorbs it.
     */
    private Field prepareField(Class<?> c, String fieldName)
            throws NoSuchFieldException {
        // The finally block moves c up even when returning, but the returned field is already
        // chosen.
        while (c != null) {
            try {
                // setAccessible allows reading a private field.
                Field e = c.getDeclaredField(fieldName);
                e.setAccessible(true);
                return e;
            } finally {
                // Runs on both return and failure.
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException();
    }

    /**
     * Walks from the object's class up to, but not including, Object and returns the first
     * declared match, or null.
     */
    private Method getDeclaredMethod(Object object, String methodName,
                                     Class<?>... parameterTypes) {
        Method method = null;
        // Declared methods of every level are searched because getDeclaredMethod sees private
        // methods only on the class that declares them.
        for (Class clazz = object.getClass(); clazz != Object.class; clazz = clazz
                .getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 关闭onLineActivityList中不同状态的activity
     */
    public static void finishall() {
        // The size is captured first because every pop shrinks the stack.
        int len = onLineActivityList.size();
        // Finishes from the top of the stack down; onDestroy later finds them already removed.
        for (int i = 0; i < len; i++) {
            Activity activity = onLineActivityList.pop();
            activity.finish();
        }
    }


    /**
     * Forwards every activity result to all fragments and their children, whatever the request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        // getFragments is read again on each pass, so the list reflects the current fragments.
        final FragmentManager fm = getSupportFragmentManager();

        // Null entries are only logged, with the request code in hexadecimal.
        for (int index = 0; index < fm.getFragments().size(); index++) {
            Fragment frag = fm.getFragments().get(index);
            if (frag == null) {
                Log.w("ActivityLife", "Activity result no fragment exists for index: 0x"
                        + Integer.toHexString(requestCode));
            } else {
                handleResult(frag, requestCode, resultCode, intent);
            }
        }

    }

    /**
     * Recursively call {@link Fragment#onActivityResult} on frag and all its children.
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent intent) {
        // Depth first: the fragment gets the result before its children.
        frag.onActivityResult(requestCode, resultCode, intent);
        Log.e("ActivityLife", "MyBaseFragmentActivity");
        // Child fragments are handled recursively at every nesting level.
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null) {
            for (Fragment f : frags) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, intent);
                }
            }
        }
        if (frags == null) {
            Log.e("ActivityLife", "MyBaseFragmentActivity1111");
        }
    }

    /**
     * Static, so the listener is shared by all instances and replaced by each
     * setLocationChangeListener call; scanListener calls it without a null check.
     */
    static LocationChangeListener locationChangeListener;

    /**
     * Must run before beacon updates can reach scanListener's listener call.
     */
    public static void setLocationChangeListener(LocationChangeListener listener) {
        locationChangeListener = listener;
    }

    /**
     * Forwards location text from the "com.activity.CountService" broadcast to the shared
     * listener.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // The broadcast must carry extras; the location text is under "data".
            String name = arg1.getExtras().getString("data");
            // The listener is called only when StringUtil.isEmpty reports it as set.
            if (!StringUtil.isEmpty(locationChangeListener)) {
                locationChangeListener.onLocationChanged(name);
            }
        }
    }

    /**
     * Resets any non-default font scale so that system font size settings do not resize the app's
     * text.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // At scale 1 the resources are returned untouched.
        if (resources.getConfiguration().fontScale != 1f) {
            //非默认值
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            // A default Configuration has scale 1, so updating with it undoes the user's scale.
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }


    /**
     * A changed scale is reapplied through getResources before the superclass handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources resets the scale as a side effect; its return value is not needed.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Creates and acquires the lock once; later calls while it is held do nothing.
     */
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // A partial lock keeps the CPU awake with the screen allowed off; ON_AFTER_RELEASE
            // keeps the screen on a little longer after release.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }

    }

    //释放设备电源锁
    private void releaseWakeLock() {
        // The field is nulled after release so acquireWakeLock can create a new one.
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }

    }


    /**
     * Chooses between a transparent bar over the content and a bar coloured by setStatusBarColor,
     * with separate handling for API 21 and later and for API 19 and 20.
     */
    protected void initSystemBarTint() {
        Window window = getWindow();
        // Decided by the subclass override.
        if (translucentStatusBar()) {

            // API 21 and later need the translucent flag cleared and a transparent colour drawn
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.x开始需要把颜色设置透明，否则导航栏会呈现系统默认的浅灰色
                //清除透明状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View decorView = window.getDecorView();
                //设置系统Ui显示
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                //设置状态栏颜色为透明
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //4.4设置透明
                //透明状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            // Coloured mode on API 21 and later draws the bar background with the subclass colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(setStatusBarColor());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //创建状态栏的管理实例
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                //激活通知
                tintManager.setStatusBarTintEnabled(true);
                //再去设置状态栏颜色
                tintManager.setStatusBarTintColor(setStatusBarColor());

            }
        }
    }

    /**
     * 设置控件不可编辑
     */
    public void setAllViewNotEndable(PingfenAdapter pingfenAdapter) {
        // Views are locked only when the patient's HZState is non-empty, not "0", "2" or "5", and
        // Config.isCanEdit is false.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {

            // Starts from the decor view so every view in the window is covered.
            View root = this.getWindow().getDecorView();//拿到最根布局View
            List<View> views = getAllChildViews(root);//利用递归拿到所有的子View
            for (int i = 0; i < views.size(); i++) {
                // The toolbar is skipped so its navigation stays usable.
                if (views.get(i).getId() == R.id.toolbar)
                    continue;
                views.get(i).setEnabled(false);
                views.get(i).setFocusable(false);//控件失去焦点
                views.get(i).setClickable(false);
            }
        }

        // The adapter's enableList runs whether or not the views were locked.
        if (pingfenAdapter != null) {
            pingfenAdapter.enableList();
        }
    }

    /**
     * Collects every descendant depth first, each child followed by its own children; the starting
     * view itself is not included.
     */
    private List<View> getAllChildViews(View view) {
        List<View> list = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                list.add(child);
                // Recursion returns an empty list for views that are not ViewGroups.
                list.addAll(getAllChildViews(child));
            }
        }
        return list;
    }

    /**
     * When UtilsExtKt.checkOperationAuthority returns true for this patient and user, the screen
     * is locked and a no-permission toast is shown.
     */
    protected void checkBaiYinAuthority() {
        // Passing null to setAllViewNotEndable skips the adapter step.
        if (UtilsExtKt.checkOperationAuthority(patient, userBean)) {
            this.setAllViewNotEndable(null);
            ToastUtil.show(context, context.getString(R.string.no_permission), 0);
        }
    }

    /**
     * Resolves the theme's colorPrimary; following references with true makes data hold the final
     * colour value.
     */
    public int getColorPrimary() {
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    /**
     * 隐藏虚拟按键，并且全屏
     */
    protected void hideBottomUIMenu() {
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //隐藏导航栏
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // API 19 and later use sticky immersive mode so the bars hide again after being revealed;
        // older versions use low profile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }

        // Hides the status bar together with the navigation bar.
        visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;

        // The flags are set on the decor view, and the system restores the bars when the window
        // loses focus.
        getWindow().getDecorView().setSystemUiVisibility(visibility);

    }


    /***
     * 定位数据
     */

    public void RecordBeacon(BRTBeacon brtBeacon, boolean isEnter) {
        // The patient is reloaded first; without one nothing is recorded.
        patient = SpUtil.getPatient();
        if (patient == null) return;
        // Guards the lookup and insert so that two calls on this activity cannot insert the same
        // beacon twice.
        synchronized (this) {
            LocalBeaconTime localBeaconTime = null;
            int minor = brtBeacon.getMinor();
            BRTBeacon minBrtBeacon = brtBeacon;


            // Finds the row keyed by the patient ID and the patient ID followed by the beacon
            // minor, the same key MyHandler uses when marking success.
            localBeaconTime = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder()
                    .where(LocalBeaconTimeDao.Properties.Hzid.eq(patient.getHZID()),
                            (LocalBeaconTimeDao.Properties.Sbbh.eq(patient.getHZID() + String.valueOf(minor))))
                    .build()
                    .forCurrentThread()
                    .unique();
            // An existing row means this beacon was already recorded for the patient, so each
            // beacon is recorded once.
            if (localBeaconTime != null) {
                LogUtil.d("时间点", "记录" + minor);
                return;
            }


            //保存本地坐标点(定位点)
            GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().insertOrReplace(
                    new LocalBeaconTime(
                            null,
                            patient.getHZID(),
                            TimeFormatUtils.getLocalTime(),
                            patient.getHZID() + String.valueOf(minor),
                            0
                    ));

            CzjjMap_Application.getInstance().getBeaconScanner().start();
            LogUtil.d("时间点", "记录" + minor);

            // A non-empty HZState other than "0", "2" or "5" stops here, after the local row has
            // been saved.
            if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")) {
                return;
            }

            // Only beacons flagged isBrightBeacon go on to the announcement and server report.
            if (minBrtBeacon.isBrightBeacon()) {
                Utils.computeAccuracy(minBrtBeacon);

                if (patient != null) {
                    String actualLocation = patient.getHZStr3();//实际位置
                    LogUtil.w("Probe", "当前:" + actualLocation);
                    String bh = String.valueOf(minBrtBeacon.getMinor());
                    // On entry the location name stored under the beacon number is spoken and the
                    // time is reported to the server; MyHandler marks the local row when the reply
                    // arrives.
                    if (isEnter) {
                        LogUtil.d("扫描结果,当前线程", Thread.currentThread().getName());
                        String timeStr = TimeFormatUtils.getLocalTime();
                        LogUtil.d("Trace", "记录进入");
                        LogUtil.d("定位时间点", "调用接口");

                        // notify is legal here because the monitor of bh is held; bh is a string
                        // created in this call.
                        synchronized (bh) {
                            SpeechSynthesizer.getSynthesizer().startSpeaking("患者已到达" + SPUtils.getInstance().getString(bh), null);
                            patientContraller.addWanDaiJiLuShiJian(patient.getHZID(), bh, timeStr);
                            bh.notify();
                        }

                    } else {
                        // On exit with no recorded location nothing changes.
                        if (actualLocation == null || TextUtils.isEmpty(actualLocation))
                            return;
                        // When the patient's HZStr3 contains this beacon number, the ranging
                        // listener is detached and further updates stop.
                        if (actualLocation.contains(bh)) {
                            beaconManager.setBRTBeaconManagerListener(null);
                        }

                    }


                }


            }
        }
    }


}
