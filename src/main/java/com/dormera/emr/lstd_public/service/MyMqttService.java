/*
 * Runs as a foreground Android service that keeps one MQTT connection open for the stored user and
 * turns incoming JSON messages into broadcasts, EventBus events, notifications or activity
 * launches. Each start command first posts the ongoing notification, then either builds the client
 * in init or only tries to reconnect. doClientConnection connects only when the client is offline
 * and a network is present, and retries every 3 seconds through a Handler. A successful connect
 * subscribes to a hospital-wide topic and a per-user topic. mqttCallback drops near-duplicate A23
 * messages using lastMessage and fasongshijian, and ArrivedMessage dispatches the rest by user
 * group, message type and content code.
 */
package com.dormera.emr.lstd_public.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.ReceptionInfoActivity;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.event.MessageArrivedEvent;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.paho.Notify;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.utils.account.UserConfigHelper;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onBind returns null, so this runs only as a started service. The client, its options, the
 * application context, lastMessage and fasongshijian are shared across the callbacks below;
 * onDestroy clears the client.
 */
public class MyMqttService extends Service {
    public final String TAG = MyMqttService.class.getSimpleName();
    public static String PUBLISH_TOPIC = "tourist_enter";  //发布 （推送服务器）
    /**
     * response() publishes message ids to this topic at QoS 2, not retained. It is public static
     * and not final, so any class can reassign it before a call.
     */
    public static String RESPONSE_TOPIC = "message_arrived"; //回复
    private MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions mMqttConnectOptions;
    /**
     * Set to the application instance in init. ArrivedMessage sends every broadcast and starts
     * every activity through it, so messages must not be handled before init has run.
     */
    private Context context;
    private Notification notification;
    /**
     * Id of the notification channel registered on API 26 and above and attached to the foreground
     * notification.
     */
    private String CHANNEL_ID = "com.dormera.onlie";
    /**
     * Topic of the last-will message, built in init as UUCode/UNickName. It stays empty when no
     * user is stored.
     */
    private String topic = "";//发布对象
    /**
     * Created once and reused for every A23 message; only its hzid is overwritten before each
     * post, so subscribers always receive the same instance.
     */
    private SynchronizationEvent synchronizationEvent;


    /**
     * Every start call posts the foreground notification again before any connection work. The
     * client is null on the first start and after onDestroy, so both cases go through the full
     * init; later starts only attempt a reconnect.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        postNotifaction();
        if (mqttAndroidClient == null) {
            init();
        } else {
            doClientConnection();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns null, so attempts to bind to this service get no binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void startService(Context mContext) {

    }

    private void postNotifaction() {
        Intent intent = new Intent(this, FenZhenHuShiActivity.class);
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse and update one
        // PendingIntent instead of adding new ones. FLAG_IMMUTABLE is required for PendingIntents
        // on API 31 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder notificationBuilder = new Notification.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.ic_laucher_yiliao)
                .setWhen(System.currentTimeMillis())
                .setContentTitle("卒中急救地图")
                .setContentText("正在运行")
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)//设置该通知优先级
                .setContentIntent(pendingIntent)
                .setAutoCancel(false);

        //android 8.0 以上
        if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists does not add a duplicate, so repeating this on every start leaves one
            // channel.
            CharSequence name = "ONLINE";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder.setChannelId(CHANNEL_ID);
        }
        notification = notificationBuilder.build();
        // The fixed id 100 makes each start replace the same notification. Calling startForeground
        // keeps the service in the foreground for as long as the connection is held.
        startForeground(100, notification);

    }

    /**
     * Sends msg_id as bytes in the platform default charset. It needs init to have created the
     * client. An MqttException is only printed, so callers get no sign of failure.
     */
    public void response(String msg_id) {
        String topic = RESPONSE_TOPIC;
        Integer qos = 2;
        Boolean retained = false;
        try {
            mqttAndroidClient.publish(topic, msg_id.getBytes(), qos.intValue(), retained.booleanValue());
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored user, builds the client and its options, sets the will, and then connects.
     * When no user is stored, no client or options are created and topic stays empty.
     */
    private void init() {
        context = CzjjMap_Application.getInstance();
        // The broker address is plain TCP to the host taken from CzjjMap_Application.MQTTIP.
        String serverURI = "tcp://" + CzjjMap_Application.MQTTIP;
        SpUtil.getUserInfo();
        LoginBean.UserBean userBean = SpUtil.getUserInfo();
        boolean isOk = true;
        if (userBean != null) {
            // The current time in milliseconds is appended so that each init uses a new client id;
            // nickname a at 12345 ms gives a-12345.
            String clientId = userBean.getUNickName() + "-" + System.currentTimeMillis();
            mqttAndroidClient = new MqttAndroidClient(this, serverURI, clientId);
            mqttAndroidClient.setCallback(mqttCallback); //设置监听订阅消息的回调
            mMqttConnectOptions = new MqttConnectOptions();
            // A clean session makes the broker drop subscriptions on reconnect. For this reason
            // onSuccess subscribes again after every connect.
            mMqttConnectOptions.setCleanSession(true); //设置是否清除缓存
            mMqttConnectOptions.setConnectionTimeout(10); //设置超时时间，单位：秒
            mMqttConnectOptions.setKeepAliveInterval(60); //设置心跳包发送间隔，单位：秒
            // When the nickname is empty, the phone number is used as the MQTT user name.
            if (TextUtils.isEmpty(userBean.getUNickName())) {
                mMqttConnectOptions.setUserName(userBean.getUPhone());
            } else {
                mMqttConnectOptions.setUserName(userBean.getUNickName()); //设置用户名
            }
            // A password is set only when UPass2 is non-empty; otherwise the connect carries a
            // user name only.
            if (!TextUtils.isEmpty(userBean.getUPass2())) {
                mMqttConnectOptions.setPassword(userBean.getUPass2().toCharArray()); //设置密码
            }
            // last will message
            topic = userBean.getUUCode() + "/" + userBean.getUNickName();

        }
        // The will payload is a one-field JSON object holding this device's id from
        // Utilss.getDeviceID().
        String message = "{\"terminal_uid\":\"" + Utilss.getDeviceID() + "\"}";
        Integer qos = 2;
        Boolean retained = false;
        if ((!message.equals("")) || (!topic.equals(""))) {
            // 最后的遗嘱
            try {
                mMqttConnectOptions.setWill(topic, message.getBytes(), qos.intValue(), retained.booleanValue());
            } catch (Exception e) {
                // A failure to set the will is passed to the connect listener's onFailure with a
                // null token, and isOk then stops the connect attempt.
                iMqttActionListener.onFailure(null, e);
                isOk = false;
            }

        }
        if (isOk) {
            doClientConnection();
        }
    }

    // MQTT建立连接
    private void doClientConnection() {
        // This guard covers calls that arrive before init has built a client or after onDestroy
        // has cleared it, including the 3-second retry posted by isConnectIsNomarl.
        if (mqttAndroidClient == null) return;
        // No connect is attempted while the client is already connected. When no network is found,
        // isConnectIsNomarl schedules another call in 3 seconds, so an offline device keeps
        // retrying every 3 seconds until a network appears.
        if (!mqttAndroidClient.isConnected() && isConnectIsNomarl()) {
            try {
                // The connect is asynchronous, and its result arrives in iMqttActionListener.
                mqttAndroidClient.connect(mMqttConnectOptions, null, iMqttActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    // MQTT是否连接成功
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken arg0) {
            LogUtil.d(TAG, "连接成功 ");
            try {
                LoginBean.UserBean userBean = SpUtil.getUserInfo();
                if (userBean != null) {
                    String username = userBean.getUNickName();
                    String hospital = userBean.getUUCode();
                    if (mqttAndroidClient != null) {
                        // Both subscriptions use QoS 0. For hospital code H and nickname U, the
                        // topics are dw/H/all and name/U.
                        mqttAndroidClient.subscribe("dw/" + hospital + "/all", 0);
                        mqttAndroidClient.subscribe("name/" + username, 0);
                    }
                }

            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(IMqttToken arg0, Throwable arg1) {
            arg1.printStackTrace();
            LogUtil.d(TAG, "连接失败 ");
        }
    };

    /**
     * Send time in milliseconds of the latest message containing A10 or A11 seen by a 绿通卡 user. It
     * is 0 until the first such message, and it is never reset.
     */
    private long fasongshijian = 0L;
    private MqttCallback mqttCallback = new MqttCallback() {
        /**
         * @param topicName 消息的主题
         * @param message 消息的内容
         */
        @Override
        public void messageArrived(String topicName, MqttMessage message) throws Exception {
            LogUtil.d(TAG, this.toString() + "收到消息： " + new String(message.getPayload()));
            LoginBean.UserBean userBean = SpUtil.getUserInfo();

            // For a Paho MqttMessage, toString gives the payload as a string. If parsing fails or
            // NeiRong is null, an exception is thrown out of messageArrived.
            XiaoXi xiaoxi = JSON.parseObject(String.valueOf(message), XiaoXi.class);
            // For 绿通卡 users, only A23 messages are filtered here. Every other content code is
            // passed straight to ArrivedMessage.
            if (userBean != null && userBean.getUGCode().equals("绿通卡")) {
                if (xiaoxi.getNeiRong().contains("A11") || xiaoxi.getNeiRong().contains("A10")) {
                    fasongshijian = xiaoxi.getFaSongShiJian().getTime();
                }
                if (xiaoxi.getNeiRong().equals("A23")) {
                    long timer = xiaoxi.getFaSongShiJian().getTime();
                    if (timer > 0 && fasongshijian > 0) {
                        // Whole seconds between this A23 and the last A10 or A11 message, using
                        // integer division. A gap of 2500 ms gives 2 and the A23 is dropped. A gap
                        // of 3000 ms gives 3 and it is dispatched. A gap of 0 or less is also
                        // dispatched.
                        long abs = (timer - fasongshijian) / 1000;
                        if (abs > 0 && abs < 3) {
                            return;
                        } else {
                            ArrivedMessage(message);
                        }
                    } else if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getNeiRong())) {
                        if (lastMessage.getNeiRong().contains("A11") || lastMessage.getNeiRong().contains("A10")) {
                            LogUtil.d("指令", "同时收到不处理");
                        } else {
                            ArrivedMessage(message);
                        }
                    }
                } else {
                    ArrivedMessage(message);
                }

            } else {
                // For other users, an A23 with no previous message falls to the else branch and is
                // dispatched. If the previous message has empty content, the A23 is dropped
                // without a log.
                if (lastMessage != null && !TextUtils.isEmpty(xiaoxi.getNeiRong()) && xiaoxi.getNeiRong().equals("A23")) {
                    if (!TextUtils.isEmpty(lastMessage.getNeiRong())) {
                        // 与上一条 A0 类指令发送时间相同的 A23 视为重复消息
                        if (lastMessage.getNeiRong().contains("A0") && lastMessage.getFaSongShiJian().equals(xiaoxi.getFaSongShiJian())) {
                            LogUtil.d("指令", "同时收到不处理");
                        } else {
                            ArrivedMessage(message);
                        }
                    }
                } else {
                    ArrivedMessage(message);
                }
            }
            // Only the early return for a near-duplicate A23 skips this line. So while
            // ArrivedMessage runs, lastMessage still holds the message before the current one.
            lastMessage = xiaoxi;


        }

        @Override
        public void connectionLost(Throwable arg0) {
            // 失去连接，重连
            if (mqttAndroidClient != null) {
                // The client reconnects at once when the connection is lost. If there is no
                // network, doClientConnection starts the 3-second retry loop.
                doClientConnection();
            }
            LogUtil.d(TAG, "连接断开 ");
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken arg0) {
        }
    };

    /**
     * The message that messageArrived saw before the current one. It is null until the first
     * message arrives.
     */
    private XiaoXi lastMessage = null;

    /**
     * 判断网络是否连接
     */
    private boolean isConnectIsNomarl() {
        // Any active network reported as available counts as connected; whether it reaches the
        // broker is not checked.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            LogUtil.d(TAG, "当前网络名称：" + name);
            return true;
        } else {
            LogUtil.d(TAG, "没有可用网络");
            /*没有可用网络的时候，延迟3秒再尝试重连*/
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.d(TAG, "ServiceonDestroy");
        try {
            if (mqttAndroidClient != null) {
                mqttAndroidClient.disconnect();
                mqttAndroidClient.unregisterResources();
                mqttAndroidClient = null;
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Handles one accepted message in stages: the forced-exit check, the gate on short-sign time,
     * an EventBus post, broadcasts by user group, and then the switch on the 指令 code. It expects a
     * stored user, since userBean is used without a null check.
     */
    public void ArrivedMessage(MqttMessage message) {
        LogUtil.d("hwz", "messageArrived:" + message.toString());

        String faSongRen = "";
        String xxStr15 = "";
        String faSongSJ = "";
        // A missing key throws JSONException, and every field after it keeps an empty string. For
        // example, a payload without XXStr15 keeps both xxStr15 and faSongSJ empty.
        try {
            String s = message.toString();
            JSONObject object = new JSONObject(s);
            faSongRen = object.getString("FaSongRen");
            xxStr15 = object.getString("XXStr15");
            faSongSJ = object.getString("FaSongShiJian");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LoginBean.UserBean userBean = SpUtil.getUserInfo();
        String longtime = userBean.getUStr5();
        final XiaoXi xiaoxi = JSON.parseObject(String.valueOf(message), XiaoXi.class);
        // An A-1 command sent to this user's nickname by a non-empty sender broadcasts
        // JINYONG_EXIT and returns. No EventBus event or other broadcast follows.
        if (xiaoxi.getLeiXing().equals("指令") && xiaoxi.getNeiRong().equals("A-1") && xiaoxi.getFaSongRen() != null && !TextUtils.isEmpty(xiaoxi.getFaSongRen()) &&
                userBean.getUNickName().equals(xiaoxi.getJieShouRen())) {
            Log.d("shilei", "禁用接收消息退出登录");
            Intent intent = new Intent();
            intent.setAction("JINYONG_EXIT");
            context.sendBroadcast(intent);
            return;
        }
        //不是覆盖短签登录的关闭应用，则不执行后面的代码
        if (!xiaoxi.getNeiRong().equals("A26")) {
            //非绿通卡用户：短签时间为空或 checkSignTime 成立时不处理消息
            if (!userBean.getUGCode().equals("绿通卡") && (longtime == null || longtime.equals("") || TimeFormatUtils.checkSignTime(longtime))) {
                // Only A26 content skips this gate. For any other content, a returning user gets
                // no event, broadcast or notification at all.
                return;
            }
        }

        Intent intent = new Intent();
        // NEW_TASK is needed because the notification's intent is started from the application
        // context rather than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        String userType = userInfo.getUGCode();
        intent.setAction("Message");
        String myName = SpUtil.getUserInfo().getUNickName();
        Log.e("Connection", "name" + myName);
        // Gson's lenient parser checks the payload, while fastjson is used for parsing below. Any
        // exception inside the block is caught at the end, and the message is dropped.
        if (isGoodJson(String.valueOf(message))) {
            try {
                final XiaoXi xiaoXi = JSON.parseObject(String.valueOf(message), XiaoXi.class);
                String recevierName = xiaoXi.getFaSongRen();
                String recevier = xiaoXi.getLeiXing();
                String recevierContent = xiaoXi.getNeiRong();
                String hzid = xiaoXi.getHZID();

                MessageArrivedEvent messageArrivedEvent = new MessageArrivedEvent();
                messageArrivedEvent.setXiaoXi(xiaoXi);
                // Every message that reaches this point is posted once before any branching by
                // group or type.
                EventBus.getDefault().post(messageArrivedEvent);

                if (!userType.equals("绿通卡")) {
                    // A 通知 message for a 跟车医生 user returns here, so it skips the 指令 switch below
                    // as well.
                    if (userType.equals("跟车医生") && xiaoXi.getLeiXing().equals("通知")) {
                        return;
                    } else if (xiaoXi.getLeiXing().equals("转院通知跟车")) {
                        Intent intents = new Intent();
                        intents.setAction("REFRESH_PAITENT_ZG");
                        Bundle mBundle2 = new Bundle();
                        mBundle2.putString("userType", userType);
                        intents.putExtra("bundle", mBundle2);
                        context.sendBroadcast(intents);
                    } else if ((userType.equals("急诊一线") || userType.equals("急诊分诊") || userType.equals("分诊护士") || userType.contains("二线") || userType.contains("卒中护士")) && xiaoXi.getNeiRong().contains("转院已同意")) {
                        Intent intents = new Intent();
                        intents.setAction("REFRESH_PAITENT_ZG");
                        Bundle mBundle2 = new Bundle();
                        mBundle2.putString("userType", userType);
                        intents.putExtra("bundle", mBundle2);
                        context.sendBroadcast(intents);
                    } else if (userType.equals("急诊一线") && xiaoXi.getLeiXing().contains("到院交接")) {
                        Intent intents = new Intent();
                        Log.w("Chen", "到院交接更新患者列表");
                        intents.setAction("REFRESH_PAITENT");
                        Bundle mBundle2 = new Bundle();
                        mBundle2.putString("userType", userType);
                        intents.putExtra("bundle", mBundle2);
                        context.sendBroadcast(intents);
                    } else if ((userType.equals("院前急救") || userType.equals("调度员")) && xiaoXi.getLeiXing().equals("转运同意")) {
                        Log.w("Chen", "分诊同意刷新120列表");
                        Intent intents = new Intent();
                        intents.setAction("REFRESH_PAITENT_ZG");
                        Bundle mBundle2 = new Bundle();
                        mBundle2.putString("userType", userType);
                        intents.putExtra("bundle", mBundle2);
                        context.sendBroadcast(intents);
                    } else if ((userType.equals("急诊一线") || userType.contains("二线") || userType.contains("卒中护士")) && xiaoXi.getNeiRong().contains("已接诊")) {
                        Intent intents = new Intent();
                        intents.setAction("REFRESH_PAITENT");
                        Bundle mBundle2 = new Bundle();
                        mBundle2.putString("userType", userType);
                        intents.putExtra("bundle", mBundle2);
                        context.sendBroadcast(intents);
                    } else {
                        // A notification is shown only for non-指令 messages from a non-empty sender
                        // other than this user. It opens FenZhenHuShiActivity when that activity
                        // is already in the stack, and MainActivity otherwise.
                        if (!xiaoXi.getLeiXing().equals("指令") && recevierName != null && !"".equals(recevierName) && !recevierName.equals(myName)) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("userType", userType);
                            intent.putExtra("bundle", mBundle);
                            LogUtil.d("hwz", "intent" + intent.getBundleExtra("bundle").get("userType"));
                            intent.setClass(context, ActivityUtils.isActivityExistsInStack(FenZhenHuShiActivity.class) ? FenZhenHuShiActivity.class : MainActivity.class);
                            Notify.notifcation(context, xiaoXi.getNeiRong(), intent, R.string.notifyTitle);
                        }
                    }
                }
                // This runs for every user group after the branches above, unless one of them
                // returned.
                if ("指令".equals(recevier)) {

                    switch (recevierContent) {
                        // A50 posts a second MessageArrivedEvent from a fresh parse, so
                        // subscribers receive this message twice.
                        case "A50": {
                            XiaoXi xiaoXi2 = JSON.parseObject(String.valueOf(message), XiaoXi.class);
                            MessageArrivedEvent messageArrivedEvent1 = new MessageArrivedEvent();
                            messageArrivedEvent1.setXiaoXi(xiaoXi2);
                            EventBus.getDefault().post(messageArrivedEvent1);
                        }
                        break;
                        case "A55":
                            UserConfigHelper.refreshConfig();
                            break;
                        // A23 患者实时同步
                        case "A23": {
                            LogUtil.w("实时同步", "收到消息");
                            // The A23 proceeds only when compareTime accepts its send time against
                            // the server date stored at login. faSongSJ is empty if the earlier
                            // JSON read failed.
                            if (TimeFormatUtils.compareTime(faSongSJ, SpUtil.getLoginInfo().getFWQDate())) {
                                String s = message.toString();
                                JSONObject object = new JSONObject(s);
                                String hzid1 = object.getString("HZID");
                                String faSongRen1 = object.getString("FaSongRen");

                                // The sync is skipped for 院前急救 users and for messages this user
                                // sent. hzid must be non-empty and not "0".
                                if (!userBean.getUGCode().equals("院前急救") && !faSongRen1.equals(userBean.getUNickName())) {
                                    if (hzid1 != null && !hzid1.isEmpty() && !hzid1.equals("0")) {

                                        if (synchronizationEvent == null) {
                                            synchronizationEvent = new SynchronizationEvent();
                                        }
                                        synchronizationEvent.setHzid(hzid1);
                                        if (!userBean.getUGCode().equals("绿通卡")) {
                                            EventBus.getDefault().post(synchronizationEvent);
                                        } else {
                                            // For 绿通卡 users, the event is posted only when a
                                            // previous message exists. It is not posted when that
                                            // message holds A10 or A11 with the same send time as
                                            // this one. A null NeiRong on lastMessage ends in the
                                            // outer catch.
                                            if (lastMessage != null) {
                                                if (lastMessage.getNeiRong().contains("A11") || lastMessage.getNeiRong().contains("A10")) {
                                                    if (lastMessage.getFaSongShiJian().equals(xiaoXi.getFaSongShiJian())) {
                                                        LogUtil.d("指令", "同时收到不处理");
                                                    } else {
                                                        EventBus.getDefault().post(synchronizationEvent);
                                                    }
                                                } else {
                                                    EventBus.getDefault().post(synchronizationEvent);
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        break;
                        // A26 同一账号在其他设备登录时退出
                        case "A26":
                            LogUtil.d("hwz", "登录时间：" + SpUtil.getLoginInfo().getFWQDate());
                            if (SpUtil.getUserInfo() != null && SpUtil.getLoginInfo() != null) {
                                if (faSongSJ != null && TimeFormatUtils.compareTime(faSongSJ, SpUtil.getLoginInfo().getFWQDate())) {
                                    // Logout is broadcast only when the sender is this user's
                                    // nickname and XXStr15 differs from this device's id. An A26
                                    // sent from this same device is ignored.
                                    if (SpUtil.getUserInfo().getUNickName().equals(faSongRen) && !Utilss.getDeviceID().equals(xxStr15)) {
                                        Intent logoutIntent = new Intent();
                                        logoutIntent.setAction("LOGOUT");
                                        context.sendBroadcast(logoutIntent);
                                    }
                                }
                            }
                            break;
                        case "A30":
                            //非本人发送时刷新患者列表
                            if (!SpUtil.getUserInfo().getUNickName().equals(faSongRen)) {
                                Intent intents = new Intent();
                                intents.setAction("REFRESH_PAITENT");
                                context.sendBroadcast(intents);
                            }

                            break;
                        case "A0":
                            // The refresh is skipped when the sender is empty or is this user, and
                            // for the 住院医生 group. The type extra carries XXStr11, or 卒中 when
                            // XXStr11 is empty.
                            if (xiaoXi.getFaSongRen() != null && !TextUtils.isEmpty(xiaoXi.getFaSongRen()) && (!xiaoXi.getFaSongRen().equals(userInfo.getUNickName())) && (!SpUtil.getUserInfo().getUGCode().equals("住院医生"))) {

                                //判断标签显示
                                Log.d("hwz", "新建更新患者列表");
                                Intent intents = new Intent();
                                intents.setAction("REFRESH_PAITENT");
                                if (xiaoXi.getXXStr11() != null && !TextUtils.isEmpty(xiaoXi.getXXStr11())) {
                                    intents.putExtra("type", xiaoXi.getXXStr11());
                                } else {
                                    intents.putExtra("type", "卒中");
                                }

                                context.sendBroadcast(intents);
                            }
                            break;
                        case "A6": {
                            Intent intents = new Intent();
                            intents.setAction("REFRESH_PAITENT");
                            context.sendBroadcast(intents);
                        }
                        break;
                        case "A8": {
                            Intent intents1 = new Intent();
                            intents1.setAction("REFRESH_MESSAGE");
                            context.sendBroadcast(intents1);
                            // When QueRenRen is empty, users outside 院前急救, 跟车医生 and 调度员 get a
                            // second REFRESH_MESSAGE and a RefreshMainFragmentData event, and the
                            // inner break leaves the switch. Those three groups instead get
                            // REFRESH_PAITENT_ZG and ReceptionInfoActivity.
                            if (xiaoXi != null && (xiaoXi.getQueRenRen() == null || TextUtils.isEmpty(xiaoXi.getQueRenRen()))) {
                                if (!userType.equals("院前急救") && !userType.equals("跟车医生") && !userType.equals("调度员")) {
                                    Intent intents6 = new Intent();
                                    intents6.setAction("REFRESH_MESSAGE");
                                    context.sendBroadcast(intents6);
                                    EventBus.getDefault().post(new RefreshMainFragmentData());
                                    break;
                                }
                                Intent intents2 = new Intent();
                                intents2.setAction("REFRESH_PAITENT_ZG");
                                context.sendBroadcast(intents2);

                                Intent intents3 = new Intent(context, ReceptionInfoActivity.class);
                                intents3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The message is serialized back to JSON with fastjson so that
                                // ReceptionInfoActivity can receive it as a string extra.
                                intents3.putExtra("xiaoxi", JSON.toJSONString(xiaoXi));

                                context.startActivity(intents3);
                            }
                        }
                        break;
                        case "A13":
                            Intent intents4 = new Intent();
                            intents4.setAction("REFRESH_PAITENT_ZHUYUAN");
                            context.sendBroadcast(intents4);

                            break;
                        case "A9":
                            Intent intents5 = new Intent();
                            intents5.setAction("REFRESH_JJZYGL");
                            context.sendBroadcast(intents5);
                            break;


                        //开始绑定指令
                        case "A10": {
                            // A10 and A11 both broadcast LTK_BANGDING with the same hzid. The type
                            // extra tells them apart, and only A11 adds the sender.
                            Intent intents22 = new Intent();
                            intents22.setAction("LTK_BANGDING");
                            intents22.putExtra("type", "bangding");
                            intents22.putExtra("hzid", hzid);
                            context.sendBroadcast(intents22);
                        }
                        break;
                        //解除绑定指令
                        case "A11": {
                            Intent intents22 = new Intent();
                            intents22.setAction("LTK_BANGDING");
                            intents22.putExtra("type", "jiebang");
                            intents22.putExtra("hzid", hzid);
                            intents22.putExtra("FaSongRen", xiaoXi.getFaSongRen());
                            context.sendBroadcast(intents22);

                        }
                        break;
                        default:
                            break;

                    }

                } else {
                    Log.w("ChenL", "刷新消息" + recevier);
                    Intent intents = new Intent();
                    intents.setAction("REFRESH_MSG_LIST");
                    // This second setAction replaces the first, so receivers only ever see
                    // REFRESH_MESSAGE.
                    intents.setAction("REFRESH_MESSAGE");
                    context.sendBroadcast(intents);
                }

            } catch (Exception e) {
                // A runtime error during dispatch, such as a null NeiRong reaching the switch, is
                // printed here, and the message is not retried.
                e.printStackTrace();
            }
        }
    }


    /**
     * 判断字符串是否为合法的 JSON
     */
    public static boolean isGoodJson(String jsonStr) {
        // Returns false only on JsonParseException, which also covers syntax errors. Gson parses
        // leniently here, so some non-strict text such as unquoted keys still counts as valid.
        try {
            new JsonParser().parse(jsonStr);
            return true;
        } catch (JsonParseException e) {
            System.out.println("bad json: " + jsonStr);
            return false;
        }
    }


}
