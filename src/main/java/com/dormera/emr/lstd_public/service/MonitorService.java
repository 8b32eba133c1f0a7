/*
 * Runs a started, foreground Android service that keeps a shared beacon scanner running and turns
 * the nearest qualifying beacon into a patient-arrival event. onCreate takes a partial wake lock
 * and, on Android 8.0+, enters the foreground. onStartCommand loads the logged-in user in
 * initBeacon, starts the scan and, on API 28+, loops a sound. Each batch of scan results goes to
 * scanListener.onUpdateBeacon. It checks the stored patient and transfer state, the user's role
 * and unit, the patient's symptom type and any existing local record, then posts a
 * RefreshLocationEvent, broadcasts the point's stored string and stops the scanner. saveData and
 * addWanDaiJiLuShiJian write a local LocalBeaconTime row, upload the point and mark the row
 * uploaded, while CzjjMap_Application.pointName and the Config flags hold state shared with the
 * rest of the app.
 */
package com.dormera.emr.lstd_public.service;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BRTThrowable;
import com.brtbeacon.sdk.BeaconScanner;
import com.brtbeacon.sdk.Utils;
import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.event.RefreshTimeEvent;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class MonitorService extends Service {
    private static final String ZhengZhouConfig = "02025";
    /**
     * UUCode value that lets "急救车医生" users past the role filter on points other than 3006, and
     * that also enables the second 3006 block in saveData.
     */
    private static final String BaiYinConfig = "00684";
    /**
     * Set by initBeacon, which onStartCommand runs before startScan; its UGCode (role) and UUCode
     * (unit) drive the role filters in the listener and in saveData.
     */
    public LoginBean.UserBean userBean;
    /**
     * Reloaded from SpUtil.getPatient() on every non-empty scan update; saveData,
     * checkHzArriveHospitalTime and the upload callback read whatever value was loaded last.
     */
    private LoginBean.HzListBean patient;
    private String data;
    /**
     * Created once on first use and then reused; each post overwrites its location and beacon, so
     * every subscriber receives the same instance.
     */
    private RefreshLocationEvent refreshLocationEvent;
    public BRTBeaconManager beaconManager = null;
    private BluetoothAdapter bluetoothAdapter;
    private PowerManager.WakeLock wakeLock;//锁屏唤醒
    private MediaPlayer bgmediaPlayer;//循环播放器
    private ExecutorService fixedThreadPool;
    BeaconScanner scanner;
    private Handler mHandler = new Handler();
    /**
     * 60 * 1000 * 10 = 600,000 ms, i.e. ten minutes.
     */
    private long REFRESH_BL = 60 * 1000 * 10;

    /**
     * A synchronized list because scan callbacks fill it; it is cleared and refilled with the
     * filtered beacons on each update.
     */
    private List<BRTBeacon> beaconList = Collections.synchronizedList(new ArrayList<BRTBeacon>());
    private Handler handler = new Handler();
    /**
     * Evaluates to "->MonitorService" when the instance is constructed.
     */
    private final String TAG = "->" + getClass().getSimpleName();

    /**
     * Restarts scanning by stopping first, so the scanner never gets start twice in a row; it
     * relies on scanner already being set by startScan.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            stopScan();
            startScan();
        }
    };
    /**
     * Registered on the shared scanner in startScan; every decision about a detected point is made
     * here.
     */
    public BRTBeaconManagerListener scanListener = new BRTBeaconManagerListener() {
        @Override
        public void onUpdateBeacon(final ArrayList<BRTBeacon> arrayList) {
            LogUtil.d("线程", Thread.currentThread().getName());
            // An empty batch stops LocationService and starts this service again through
            // startLocationService, which triggers a fresh onStartCommand; the non-empty branch
            // below is then skipped.
            if (arrayList.size() == 0) {
                Intent intent = new Intent(MonitorService.this, LocationService.class);
                MonitorService.this.stopService(intent);
                MonitorService.this.startLocationService();
            }
            if (arrayList.size() > 0) {
                // Locks on the listener object, so overlapping callbacks process their batches one
                // at a time and do not interleave clearing and refilling beaconList.
                synchronized (this) {
                    // Nothing is done without a stored patient; the next block also returns when
                    // HZStr4 is "2" or "3" and the stored ZhuanYunZhuangTai is "0" or "1".
                    if (StringUtil.isEmpty(SpUtil.getPatient()))
                        return;
                    if (!StringUtil.isEmpty(SpUtil.getPatient())) {
                        patient = SpUtil.getPatient();
                        if (!StringUtil.isEmpty(SpUtil.getPatientState())) {
                            PatientTime patientTime = SpUtil.getPatientState();
                            if (!StringUtil.isEmpty(patient) && !StringUtil.isEmpty(patient.getHZStr4())) {
                                if ((patient.getHZStr4().equals("2") || patient.getHZStr4().equals("3")) && (patientTime.getZhuanYunZhuangTai().equals("1") || patientTime.getZhuanYunZhuangTai().equals("0"))) {
                                    return;
                                }
                            }
                        }
                    }
                    if (!beaconList.isEmpty()) {
                        beaconList.clear();
                    }
                    // Keeps only Bright beacons whose minor is within 3001..3009 inclusive; for
                    // example, minor 3010 or 2999 is dropped.
                    for (int i = 0; i < arrayList.size(); i++) {
                        BRTBeacon beacon = arrayList.get(i);
                        if (beacon.isBrightBeacon && beacon.minor >= 3001 && beacon.minor <= 3009) {
                            beaconList.add(beacon);
                        }
                    }
                    //计算哪个点位的精度最小
                    BRTBeacon minBrtBeacon = null;
                    // Only beacons with a computed accuracy below 1000 can be chosen, and a tie
                    // keeps the earlier beacon because the test is strict; accuracies 2.5, 1.2,
                    // 1.2 select the second one.
                    double min = 1000;
                    for (int i = 0; i < beaconList.size(); i++) {
                        BRTBeacon beacon = beaconList.get(i);
                        if (beacon.isBrightBeacon() && beacon.major != 0 && beacon.minor != 0) {
                            double accuracy = Utils.computeAccuracy(beacon);
                            if (accuracy < min) {
                                min = accuracy;
                                minBrtBeacon = beacon;
                            }
                        }
                    }
                    if (minBrtBeacon != null) {
                        // The minor in decimal text, e.g. minor 3005 gives "3005"; all later rules
                        // key on this string.
                        String scanName = String.valueOf(minBrtBeacon.getMinor());
                        if (patient == null)
                            return;
                        String hzStr3 = TextUtils.isEmpty(patient.getHZStr3()) ? "" : patient.getHZStr3();
                        // Published globally before the change check below, so it is refreshed
                        // even when the nearest point has not changed.
                        CzjjMap_Application.currentHzStr3 = hzStr3;
                        LogUtil.d("定位", patient.getGuaHaoDan() + "全局pointName" + "---" + CzjjMap_Application.pointName);
                        LogUtil.d("定位", "全局hzStr3" + "---" + CzjjMap_Application.currentHzStr3);
                        LogUtil.d("定位", "全局pointName" + "---" + CzjjMap_Application.pointName);
                        // Proceeds only when the nearest point differs from the last one stored
                        // and is not "3001". pointName is updated before the role and state
                        // filters, so a point rejected below is not tried again until a different
                        // point has been nearest in between. For example, "3005" is stored, a role
                        // check returns, and later batches with "3005" nearest stop here.
                        if (!CzjjMap_Application.pointName.equals(scanName) && !scanName.equals("3001")) {
                            LogUtil.d("全局变量", Thread.currentThread().getName() + "---" + CzjjMap_Application.pointName);
                            CzjjMap_Application.pointName = scanName;
                            CzjjMap_Application.isDialogShow = true;
                            /*
                             * 当前信标的身份进行限制
                             */
                            if (scanName.equals("3006")) {
                                // At point 3006 only these three roles continue; at any other
                                // point, "急救车医生" continues only when UUCode equals BaiYinConfig.
                                if (!(userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("卒中急救医生"))) {
                                    return;
                                }
                            } else {
                                if (userBean.getUGCode().equals("急救车医生") && !userBean.getUUCode().equals(BaiYinConfig)) {
                                    return;
                                }
                            }
                            if (refreshLocationEvent == null) {
                                refreshLocationEvent = new RefreshLocationEvent();
                            }
                            refreshLocationEvent.setLocation(scanName);
                            refreshLocationEvent.setMinbrtBeacon(minBrtBeacon);
                            // The symptom type comes from HZStr13 and defaults to "卒中" when that
                            // field is empty; it selects which points count in the switch below.
                            String zhengZhuang = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";
                            // The string stored under the point's minor is broadcast before the
                            // remaining filters, so listeners to "com.activity.CountService" get
                            // it even when no event is posted, except for 3008 with "胸痛".
                            String data = SPUtils.getInstance().getString(scanName);
                            if (zhengZhuang.equals("胸痛") && scanName.equals("3008")) {
                                return;
                            }//胸痛时 3008 不做操作
                            LogUtil.d("定位", "发送显示广播" + data);
                            Intent intent = new Intent();
                            intent.putExtra("data", data);
                            intent.setAction("com.activity.CountService");
                            sendBroadcast(intent);
                            // The recording path runs only for points that have a stored string.
                            if (!TextUtils.isEmpty(data)) {
                                // Looks up an existing arrival by Hzid and by Sbbh, which is the
                                // HZID with the point appended: HZID 12 at "3005" gives "123005".
                                // A match means the point was already recorded, so it is not
                                // reported twice.
                                LocalBeaconTime unique = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder().where(LocalBeaconTimeDao.Properties.Hzid.eq(patient.getHZID()), LocalBeaconTimeDao.Properties.Sbbh.eq(patient.getHZID() + scanName)).build().forCurrentThread().unique();
                                if (unique != null) {
                                    return;
                                }
                                String hzState = SpUtil.getPatient().getHZState();
                                // Only an empty HZState or the values "0", "2" and "5" continue;
                                // any other state returns.
                                if (StringUtil.isEmpty(hzState) || hzState.equals("0") || hzState.equals("2") || hzState.equals("5")) {
                                } else {
                                    return;
                                }
                                LogUtil.w("hwz", "患者姓名:" + patient.getXingMing());
                                LogUtil.d("99788" + TAG, "" + scanName);
                                // Gates each point by symptom type: 3009 is skipped for "胸痛"; 3007
                                // and 3008 count only for "胸痛"; 3003 and 3005 always pass; 3002,
                                // 3004 and 3006 have the extra rules below.
                                switch (scanName) {
                                    case "3001":
                                    case "3009":
                                        if (zhengZhuang.equals("胸痛")) {
                                            return;
                                        }
                                        break;
                                    case "3007":
                                    case "3008":
                                        if (!zhengZhuang.equals("胸痛")) {
                                            return;
                                        }
                                        break;
                                    case "3002":
                                    case "3004":
                                        if (zhengZhuang.equals("卒中")) {
                                            // For "卒中", 3002 and 3004 need 3003 or 3005 either in
                                            // HZStr3 or as a local arrival row; other symptom
                                            // types need 3003, 3005 or 3007 in HZStr3, with no
                                            // local fallback.
                                            if (!hzStr3.contains("3005") && !hzStr3.contains("3003")) {
                                                QueryBuilder<LocalBeaconTime> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder();
                                                // Matches the patient's rows whose Sbbh is
                                                // HZID+"3003" or HZID+"3005"; without such a row the
                                                // point is not reported.
                                                LocalBeaconTime unique2 = queryBuilder.where(LocalBeaconTimeDao.Properties.Hzid.eq(patient.getHZID()), queryBuilder.or(LocalBeaconTimeDao.Properties.Sbbh.eq(patient.getHZID() + "3003"), LocalBeaconTimeDao.Properties.Sbbh.eq(patient.getHZID() + "3005"))).build().forCurrentThread().unique();
                                                if (unique2 == null) {
                                                    return;
                                                }
                                                LogUtil.d("时间点", "记录溶栓或导管时查询本地是否有核磁和CT" + unique2.getSbbh());
                                            }
                                        } else {
                                            if (!hzStr3.contains("3005") && !hzStr3.contains("3003") && !hzStr3.contains("3007")) {
                                                return;
                                            }
                                        }
                                        break;
                                    case "3003":
                                    case "3005":
                                        break;
                                    case "3006":
                                        // "绿通卡" and "卒中护士" never report 3006. "卒中急救医生" reports it
                                        // only when HZStr6 is "本院急救车", the patient's HZLuRu equals
                                        // the user's nickname and HZStr4 is "1".
                                        if (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士")) {
                                            return;
                                        }
                                        if (userBean.getUGCode().equals("卒中急救医生")) {
                                            if (!"本院急救车".equals(patient.getHZStr6()))
                                                return;
                                            if (!patient.getHZLuRu().equals(userBean.getUNickName()) || !patient.getHZStr4().equals("1"))
                                                return;
                                        }
                                        break;
                                }
                                LogUtil.d("定位", "发送eventbus" + scanName);
                                // After posting, the shared scanner is stopped and stays stopped
                                // until startScan runs again, for example through runnable or a
                                // new onStartCommand.
                                EventBus.getDefault().post(refreshLocationEvent);
                                scanner.stop();
                                // data is non-empty here because of the check above, so the
                                // broadcast is always sent again after the event.
                                if (!StringUtil.isEmpty(data)) {
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("data", data);
                                    intent1.setAction("com.activity.CountService");
                                    sendBroadcast(intent1);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onNewBeacon(final BRTBeacon beacon) {
            LogUtil.d("进入区域", "onNewBeacon" + beacon.getName());
            //进入区域
        }

        @Override
        public void onGoneBeacon(BRTBeacon beacon) {
            //离开区域
            boolean brightBeacon = beacon.isBrightBeacon;
        }

        @Override
        public void onError(BRTThrowable throwable) {

        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fixedThreadPool = Executors.newFixedThreadPool(5);
        initBeacon();
        startScan();
        if (Build.VERSION.SDK_INT > 27) {
            if (bgmediaPlayer == null) {
                bgmediaPlayer = MediaPlayer.create(this, R.raw.app);
                bgmediaPlayer.setLooping(true);
                bgmediaPlayer.start();
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("foreground", "onCreate");
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, MonitorService.class.getName());
        wakeLock.acquire();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setForegroundService();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public void setForegroundService() {
        // Creates the low-importance channel with a fixed id and shows ongoing notification 10001.
        // Creating a channel whose id already exists does not raise its importance, so the channel
        // created later in startLocationService with IMPORTANCE_HIGH does not override this one.
        String CHANNEL_ONE_NAME = getString(R.string.channel_name);
        String CHANNEL_ONE_ID = "com.appname.notification.channel";
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("卒中急救地图正在运行");
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ONE_ID);
        Notification notification = notificationBuilder.setSmallIcon(R.mipmap.ic_laucher_yiliao)
                .setContentTitle("卒中急救地图")
                .setContentText("卒中急救地图正在运行")
                .setChannelId(CHANNEL_ONE_ID)
                .setAutoCancel(true)
                .setOngoing(true).build();
        startForeground(10001, notification);
    }


    private void initBeacon() {
        //获取登录信息
        userBean = SpUtil.getUserInfo();
        beaconManager = BRTBeaconManager.getInstance(this);
        beaconManager.setPowerMode(2);
        if (userBean == null)
            return;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            new AlertDialog.Builder(this)
                    .setTitle("错误")
                    .setMessage("你的设备不具备蓝牙功能!")
                    .create().show();
            return;
        }
        bluetoothAdapter.isEnabled();
    }

    /**
     * 检测到过点时间
     */
    private void checkHzArriveHospitalTime() {
        // 检查到过医院节点
        String uJiaoSe = SPUtils.getInstance().getString("uJiaoSe");
        // The request type is the stored "uJiaoSe" when non-empty, otherwise the user's UGCode.
        String type = TextUtils.isEmpty(uJiaoSe) ? userBean.getUGCode() : uJiaoSe;
        // Asks the server for the patient's state. When SongDaYiYuanShiJian is empty, it uploads
        // node "005" stamped with the current time and the user's group, then posts a
        // SynchronizationEvent carrying the HZID so subscribers can resync.
        OkGo.<String>post(UrlConfig.GET_STATE)
                .tag("getState")
                .params("Hzid", patient.getHZID())
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        StateBean stateBean = JSON.parseObject(response.body(), StateBean.class);
                        PatientTime hztbzt = stateBean.getHztbzt();
                        LogUtil.d("99788" + TAG, hztbzt.toString());
                        if (TextUtils.isEmpty(hztbzt.getSongDaYiYuanShiJian())) {
                            //没有到院节点 则添加一条 到院节点
                            LogUtil.d("99788" + TAG, "songDaYiYuanShiJian");
                            JieDian jieDian = new JieDian();
                            jieDian.setHZID(patient.getHZID());
                            jieDian.setUUCode(patient.getUUCode());
                            jieDian.setJDCode("005");
                            jieDian.setJDStr1(SpUtil.getUserInfo().getUGCode());
                            jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                            OkGo.<String>post(UrlConfig.ADD_JIEDIAN)
                                    .tag("addJieDian")
                                    .params("entity_", JSON.toJSONString(jieDian))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            SynchronizationEvent event = new SynchronizationEvent();
                                            event.setHzid(String.valueOf(patient.getHZID()));
                                            EventBus.getDefault().post(event);
                                            LogUtil.d("99788->" + TAG, "上传Hz到院节点success");
                                        }
                                    });
                        }
                    }
                });
    }

    //给本地添加到达的标记
    private void saveData(String data, int minor) {
        // The display name for speech is the string stored under the point code, the same key the
        // listener reads.
        String showName = SPUtils.getInstance().getString(data);
        LogUtil.d("geb", "add");
        //int state =0 表示没有上传 state =1 表示已上传
        GreenDaoManager.getInstance().getDaoSession()
                .getLocalBeaconTimeDao().insertOrReplace(new LocalBeaconTime(null, patient.getHZID(),
                TimeFormatUtils.getLocalTime(), patient.getHZID() + data, 0));
        //进行播放
        if (!TextUtils.isEmpty(showName)) {
            // Speaks the arrival only when a display name exists and a synthesizer instance is
            // available.
            if (SpeechSynthesizer.getSynthesizer() != null) {
                SpeechSynthesizer.getSynthesizer().startSpeaking("患者已到达" + showName, null);
            }
        }
        String addTime = TimeFormatUtils.getLocalTime();
        // The returns in this block come after the local row was saved but before the upload: with
        // UUCode "02025" and HZStr6 not "本院急救车", the arrival stays local with state 0. The two
        // inner checks test different roles, so checkHzArriveHospitalTime runs at most once per
        // call.
        if (data.equals("3006")) {
            if (userBean.getUUCode().equals("02025") || userBean.getUUCode().equals(BaiYinConfig)) {
                if (!"本院急救车".equals(patient.getHZStr6())) return;
                if (userBean.getUGCode().equals("卒中急救医生")) {
                    checkHzArriveHospitalTime();
                }
            }
            if (userBean.getUUCode().equals(BaiYinConfig)) {
                if ("自行来院".equals(patient.getHZStr6())) return;
                if (userBean.getUGCode().equals("急救车医生")) {
                    checkHzArriveHospitalTime();
                }
            }
        }
        //网带记录时间
        addWanDaiJiLuShiJian(patient.getHZID(), data, addTime);
    }


    private void startScan() {
        // Uses the scanner owned by the application, so setting the listener replaces any previous
        // one. The scan restarts itself every 15000 ms and reports every 1000 ms.
        scanner = CzjjMap_Application.getInstance().getBeaconScanner();
        scanner.setListener(scanListener);
        scanner.setAutoRestartIntervalMillis(15000);
        scanner.setUpdateMillis(1000);//设置更新的毫秒
        scanner.start();
    }

    private void stopScan() {
        // Depends on scanner having been assigned by an earlier startScan.
        scanner.stop();
    }

    @Override
    public void onDestroy() {
        // Releases the wake lock and player and leaves the foreground before deciding whether to
        // restart. When Config.isCreatNew is false, it records that the service is not running and
        // stops there. Otherwise it starts itself again the same way startLocationService does.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        if (bgmediaPlayer != null) {
            bgmediaPlayer.stop();
            bgmediaPlayer.release();
            bgmediaPlayer = null;
        }
        stopForeground(true);
        stopScan();
        //不需要重新拉起服务时直接返回
        if (!Config.isCreatNew) {
            Config.isServiceRun = false;
            return;
        }
        // 销毁时重新启动自己
        Intent intent = new Intent(getApplicationContext(), MonitorService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        super.onDestroy();
    }

    //添加网带记录时间
    public void addWanDaiJiLuShiJian(final int hzid, final String YDQBianMa, final String localTime) {
        LogUtil.d("时间点", "接口记录" + YDQBianMa);
        OkGo.<String>post(UrlConfig.WanDaiJiLuShiJian1)
                .tag("addWanDaiJiLuShiJian")
                .params("hzid", hzid)
                .params("YDQBianMa", YDQBianMa)
                .execute(new StringDialogCallback(null, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("geb", response.body());
                        // On success, finds the local row by the current patient's HZID and Sbbh
                        // hzid+code. It marks the row uploaded (state 1) and posts a
                        // RefreshTimeEvent. When the server reports Err 0 with a patient, it
                        // stores that patient, which the next scan update will load. Nothing
                        // changes if no row is found.
                        LocalBeaconTimeDao localBeaconTimeDao = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao();
                        LocalBeaconTime unique = localBeaconTimeDao.queryBuilder().where(LocalBeaconTimeDao.Properties.Hzid.eq(patient.getHZID()), LocalBeaconTimeDao.Properties.Sbbh.eq(hzid + YDQBianMa)).build().forCurrentThread().unique();
                        if (unique != null) {
                            unique.setState(1);
                            localBeaconTimeDao.insertOrReplaceInTx(unique);
                            EventBus.getDefault().post(new RefreshTimeEvent());
                            PatientBean patientBean = new Gson().fromJson(response.body(), PatientBean.class);
                            if (patientBean.getErr() == 0) {
                                LoginBean.HzListBean hz = patientBean.getHZ();
                                if (hz != null) {
                                    SpUtil.savePatient(hz);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }

    private void startLocationService() {
        // Targets this same service class. If the service is already running, the start only
        // delivers another onStartCommand, which rebuilds the pool and restarts scanning.
        Intent intent = new Intent(this, MonitorService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_NAME = getString(R.string.channel_name);
            String CHANNEL_ONE_ID = "com.appname.notification.channel";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("卒中急救地图正在运行");
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            // android 8.0
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // Set whether or not the service was already running.
        Config.isServiceRun=true;
    }

    public void checkScreen() {
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        powerManager.isScreenOn();
    }
}
