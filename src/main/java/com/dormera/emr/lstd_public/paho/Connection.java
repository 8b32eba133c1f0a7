/*
 * Wraps one MQTT client (a Paho MqttAndroidClient) together with its id, host, port and TLS
 * choice. It keeps a status and a timestamped action history, and tells registered
 * PropertyChangeListeners whenever either one changes. Subscriptions live in a map keyed by topic:
 * adding one subscribes through the client and persists it, and removing one unsubscribes and
 * deletes the stored copy. messageArrived takes each incoming message and parses its JSON payload.
 * It filters the message against the logged-in user's stored profile, then turns user roles and
 * instruction codes into package-scoped broadcasts, notifications, an activity start or an
 * EventBus post, before handing the message to the received-message listeners.
 */
package com.dormera.emr.lstd_public.paho;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.ReceptionInfoActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.bean.XiaoxiList;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.paho.internal.IReceivedMessageListener;
import com.dormera.emr.lstd_public.paho.internal.Persistence;
import com.dormera.emr.lstd_public.paho.internal.PersistenceException;
import com.dormera.emr.lstd_public.paho.model.ReceivedMessage;
import com.dormera.emr.lstd_public.paho.model.Subscription;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.utils.account.UserConfigHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端连接和通讯处理程序。保持连接及其状态的列表
 * <ul>
 * <li>Holds the client id, server, port as well the client instance
 * 持有客户端id、服务器、端口，以及客户端实例
 * <li>Port the current state of the connection, and provides a change notification mechanism 端口为连接的当前状态，并提供变更通知机制
 * <li>Creates a unique <i>handle</i> for this connection that can be used by the Android (@link android.content.Intent} to pass the connection between Activitys
 * 为此连接创建一个唯一的<i>handle</i>，可由Android（@LINK）使用。意,接着在活动之间传递
 * <li>Holds a history of the connections activity, and provides a change notification mechanism 保持连接活动的历史记录，并提供更改通知机制
 * <li>Handles receiving and delivering new messages 处理接收和传递新消息
 * </ul>
 *
 */
public class Connection{
	/**
	 * Enumeration of current connection status's 当前连接状态的枚举
	 */
    public static  enum ConnectionStatus {
		/** connecting in progress 连接进行中*/
    	CONNECTING,
		/** connected 已连接*/
    	CONNECTED,
		/** disconnecting in progress 正在断开连接*/
    	DISCONNECTING,
		/** disconnected 未连接*/
    	DISCONNECTED,
		/** error connecting 连接错误*/
		ERROR,
		/** current status unknown 当前状态未知 */
    	NONE
    };

    // The unique client handle string 唯一的客户端句柄字符串
    private String clientHandle = null;
    // The client id of this connection (for display purpose only) 此连接的客户端id（仅用于显示）
	private String clientId = null;
	// Current status of the connection 当前连接的状态
	private ConnectionStatus status = ConnectionStatus.NONE;
	// History/trace of the actions and network traffic for this connection
	// 此连接的操作和网络流量的历史记录/跟踪
	private ArrayList<String> history = null;
	// Instance of the client library with which this connection is associated
	// 与此连接关联的客户端库的实例
	private MqttAndroidClient client = null;
	// 连接选项
	private MqttConnectOptions mqttConnectOptions;
	// 注册的属性变更侦听器
	private final ArrayList<PropertyChangeListener> listeners = new ArrayList<PropertyChangeListener>();
	// 在尝试传递消息时使用的上下文
	private Context context = null;
	private boolean tlsConnection = true;

	/**
	 * Stays -1 until assignPersistenceId is called; this class only stores the value and returns
	 * it.
	 */
	private long persistenceId = -1L;

    /**
     * Fully qualified activity class set on the notification intent in messageArrived for every
     * non-empty user group code except "卒中护士".
     */
    private final static String activityClass = "com.dormera.emr.lstd_public.activity.MainActivity";
	/**
	 * Used instead of activityClass only when the user group code equals "卒中护士".
	 */
	private final static String activityClass_HS = "com.dormera.emr.lstd_public.activity.AssistantActivity";
	private XiaoxiList xiaoXiList;
	/**
	 * Created lazily on the first A23 sync and reused after that, so every EventBus post carries
	 * the same object with its hzid overwritten.
	 */
	private SynchronizationEvent synchronizationEvent;
    //保留订阅列表的映射
	private final Map<String, Subscription> subscriptions = new HashMap<String, Subscription>();
	/**
	 * Newest message first, because entries are inserted at index 0; the list is cleared at the
	 * end of the notification-enabled branch of messageArrived.
	 */
	private final ArrayList<ReceivedMessage> messageHistory = new ArrayList<ReceivedMessage>();
	/**
	 * Each listener receives every message that passes the user filter in messageArrived, whether
	 * or not its topic is subscribed here.
	 */
	private final ArrayList<IReceivedMessageListener> receivedMessageListeners = new ArrayList<IReceivedMessageListener>();

	private String name;

	// 创建新连接
	public static Connection createConnection(String clientHandle, String clientId, String host, int port, Context context, boolean tlsConnection) {
		String mqttConnectionURI = null;
		if (!tlsConnection)
			mqttConnectionURI = "tcp://" + host + ":" + port;
		else {
			mqttConnectionURI = "ssl://" + host + ":" + port;
		}
		// Only constructs the client; nothing in this class calls connect on it.
		MqttAndroidClient client = new MqttAndroidClient(context, mqttConnectionURI, clientId);
		return new Connection(clientHandle, clientId, host, port, context, client, tlsConnection);
	}

	// 更新连接
	public void updateConnection(String clientId, String host, int port, boolean tlsConnection) {
		// Same URI rule as createConnection, so a connection rebuilt with the same arguments gets
		// an equivalent client.
		String mqttConnectionURI = null;
		if (!tlsConnection)
			mqttConnectionURI = "tcp://" + host + ":" + port;
		else {
			mqttConnectionURI = "ssl://" + host + ":" + port;
		}
		this.clientId = clientId;
		this.host = host;
		this.port = port;
		this.tlsConnection = tlsConnection;
		// The previous client reference is simply replaced; the subscriptions map, status and
		// history keep their current values.
		client = new MqttAndroidClient(context, mqttConnectionURI, clientId);
	}

	/**
	 * 构造函数
	 * 
	 * @param clientHandle 客户端句柄
	 * @param clientId 客户端id
	 * @param host 服务器名称
	 * @param port 端口号
	 * @param context 连接的应用程序上下文
	 * @param client 基础客户端连接
	 */
	public Connection(String clientHandle, String clientId, String host, int port, Context context, MqttAndroidClient client, boolean tlsConnection) {
		this.clientHandle = clientHandle;
		this.clientId = clientId;
		this.host = host;
		this.port = port;
		this.context = context;
		this.client = client;
		this.tlsConnection = tlsConnection;
		// history must exist before addAction runs on the next line, which appends to it.
		history = new ArrayList<String>();
         // addAction resolves a string resource, so the context stored above must already be
         // non-null.
         addAction("Client: " + clientId + " created");

	}

    /**
     * 向正在进行的历史记录中添加操作项
     *
     * @param action 要记录的操作描述
     */
    public void addAction(String action) {
    	// Single-element argument array for the formatted timestamp resource.
    	Object[] args = new Object[1];
		// DateFormat时间格式应用
    	DateFormat dateTime = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT);
    	// Formats the current time with SHORT date and SHORT time styles in the default locale.
    	args[0] = dateTime.format(new Date());
    	// The timestamp resource takes the formatted date as its only format argument, and the
    	// result is appended directly after the action text.
    	String timestamp = context.getString(R.string.timestamp, args);
        history.add(action+timestamp);
        // The event carries null old and new values, so listeners must read the history themselves
        // after it arrives.
        notifyListeners(new PropertyChangeEvent(this, ActivityConstants.historyProperty, null, null));
    }

    /**
     * Returns the unique handle for this connection.
     * 
     * @return unique client handle for this client
     */
    public String handle() {
    	// This handle is the only field equals compares.
    	return clientHandle;
    }
	private String host = null;
	private int port = 0;
    /**
     * Returns the connection status of the client
     * 
     * @return connected - true, disconnected - false
     */
    public boolean isConnected() {
    	// Only CONNECTED counts; CONNECTING, DISCONNECTING, ERROR and NONE all return false.
    	return status == ConnectionStatus.CONNECTED;
    }
    /**
     * 改变与此连接的状态，并通知
     * 
     * @param connectionStatus 新状态
     */
    public void changeConnectionStatus(ConnectionStatus connectionStatus) {
    	// The status is set even when it is unchanged, and listeners get a "connectionStatus"
    	// event on every call.
    	status = connectionStatus;
    	notifyListeners(new PropertyChangeEvent(this, "connectionStatus", null, null));
    }


    /**
     * 返回连接的字符串表示形式。这个
     * 显示格式为
     * <code>客户端Id 连接状态 主机名</code>
     */
    @Override
    public String toString(){
         // For id "c1", status CONNECTED and host "h", the result is "c1", a newline and a space,
         // the connected-to resource text, a space, then "h".
         StringBuffer connection = new StringBuffer();
         connection.append(clientId);
         connection.append("\n ");
         // Each of the six statuses maps to its own string resource placed between the id line and
         // the host.
         switch (status){
         	case CONNECTED :
         		connection.append(context.getString(R.string.connection_connected_to));
         		break;
         	case CONNECTING :
         		connection.append(context.getString(R.string.connection_connecting_to));
         		break;
         	case DISCONNECTED:
         		connection.append(context.getString(R.string.connection_disconnected_from));
         		break;
         	case DISCONNECTING:
         		connection.append(context.getString(R.string.connection_disconnecting_from));
         		break;
         	case NONE:
         		connection.append(context.getString(R.string.connection_unknown_status));
         		break;
         	case ERROR:
         		connection.append(context.getString(R.string.connection_error_connecting_to));
         		break;
         }
         connection.append(" ").append(host);
         return connection.toString();
    }
    /**
    * 比较两个连接对象，并确定它们是否相同。
    *只有句柄属性的比较才重要。 
    * @param otherConnection Connection 要比较此连接的对象
    * @return boolean 指示对象是否相等
    */
   @Override
   public boolean equals(Object otherConnection){
   	// instanceof is also false for null, so comparing with null returns false.
   	if (!(otherConnection instanceof Connection)){
   	    return false;
   	}
   	// Two connections with equal handles count as equal whatever their id, host, client or status.
   	return clientHandle.equals(((Connection) otherConnection).clientHandle);
   }

    /**
     * 返回连接的客户端ID
     */
    public String getId(){
    	return clientId;
    }
    /**
     * 返回客户端的主机连接
     */
    public String getHostName(){
    	return host;
    }

	/**
	 * 返回与此连接关联的客户端连接。ACTIVITY客户端提供的MqttAndroidClient连接。造物者用于发出请求，例如发送或接收消息。
	 *
	 * @return MqttAndroidClient connection associated with this connection
	 */
	public MqttAndroidClient getClient() {
		// Returns whichever client is current; updateConnection can swap it for a new instance.
		return client;
	}

	/**
	 * 添加用于此连接的MqttConnectOptions。
	 * 
	 * @param mqttConnectOptions MqttConnectOptions
	 */
	public void addConnectionOptions(MqttConnectOptions mqttConnectOptions) {
		// The options are only stored here and returned by getConnectionOptions.
		this.mqttConnectOptions = mqttConnectOptions;
	}

	/**
	 * 返回用于此连接的MqttConnectionOption
	 * 
	 * @return MqttConnectOptions
	 */
	public MqttConnectOptions getConnectionOptions() {
		return mqttConnectOptions;
	}


	/**
	 * 添加属性更改侦听器，以通知连接更改
	 * <dl>
	 * <dt>连接状态</dt>
	 * <dd>通知连接的连接状态发生改变</dd>
	 * <dt>活动</dt>
	 * <dd>通知连接的活动历史记录中添加一个新项目</dd>
	 * </dl>
	 * 
	 * @param listener PropertyChangeListener to be notified of changes
	 */
	public void registerChangeListener(PropertyChangeListener listener) {
		// Listeners are appended without a duplicate check, so one registered twice is notified
		// twice.
		listeners.add(listener);
	}

	/**
	 *
	 * @param propertyChangeEvent PropertyChangeEvent to be sent to all
	 *            registered listeners
	 */
	private void notifyListeners(PropertyChangeEvent propertyChangeEvent) {
		// Listeners are called synchronously, on the caller's thread, in registration order.
		for (PropertyChangeListener listener : listeners) {
			listener.propertyChange(propertyChangeEvent);
		}
	}
	/**
	 * 返回连接的端口
	 * 
	 * @return port this connection is using
	 */
	public int getPort() {
		return port;
	}

	public int isSSL() {
		// Maps the TLS flag to 1 for TLS and 0 for plain TCP.
		return tlsConnection ? 1 : 0;
	}

	public void assignPersistenceId(long id) {
		persistenceId = id;
	}

	public long persistenceId() {
		return persistenceId;
	}

	/**
	 * 将新的订阅添加到此连接
	 *
	 * @param sub 订阅
	 * @throws MqttException
	 */
	public void addNewSubscription(Subscription sub) throws MqttException {
		if (subscriptions == null) {
			return;
		}
		// Subscriptions are keyed by topic, so a second subscription to an existing topic is
		// ignored even when its QoS differs.
		if (!subscriptions.containsKey(sub.getTopic())) {
			try {
				String[] args = new String[1];
				args[0] = sub.getTopic();
				// The callback is told this is a SUBSCRIBE action for this connection, with the
				// topic as its only argument.
				ActionListener callback = new ActionListener(context, ActionListener.Action.SUBSCRIBE, this, args);
				// subscribe is asynchronous; the code below persists the subscription and records
				// it without waiting for the callback's result.
				getClient().subscribe(sub.getTopic(), sub.getQos(), null, callback);

				// If persisting fails, the subscribe request has already been sent but the map is
				// not updated, and the PersistenceException is rethrown wrapped in an
				// MqttException.
				long persistenceId = new Persistence(context).persistSubscription(sub);
				sub.setPersistenceId(persistenceId);
				subscriptions.put(sub.getTopic(), sub);
			} catch (PersistenceException e) {
				throw new MqttException(e);
			}

		}
	}

	/**
	 * 取消订阅
	 * 
	 * @param sub 如果要退订指定订阅
	 * @throws MqttException
	 */
	public void unsubscribe(Subscription sub) throws MqttException {
		// Topics not in the map are ignored, and for those nothing reaches the client or
		// persistence.
		if (subscriptions.containsKey(sub.getTopic())) {
			// Unsubscribe is sent with no callback; the map and the persisted copy are removed
			// right away.
			getClient().unsubscribe(sub.getTopic());
			subscriptions.remove(sub.getTopic());
			new Persistence(context).deleteSubscription(sub);
		}
	}

	/**
	 * 添加集合到订阅的主题列表中
	 * 
	 * @param subs subscription list to add
	 */
	public void setSubscriptions(ArrayList<Subscription> subs) {
		// Only fills the map and does not subscribe through the client or persist; a later entry
		// with the same topic replaces an earlier one.
		for (Subscription sub : subs) {
			subscriptions.put(sub.getTopic(), sub);
		}

	}
	
	/** 
	 * 
	 * @return 订阅主题名称列表
	 */
	public ArrayList<Subscription> getSubscriptions(){
		// Returns a new list, so changing it does not touch the map; the order follows HashMap
		// iteration, not insertion order.
		ArrayList<Subscription> subs = new ArrayList<>();
		subs.addAll(subscriptions.values());
		return subs;
	}

	/**
	 * 注册消息接收的侦听器
	 * 
	 * @param listener
	 */
	public void addReceivedMessageListner(IReceivedMessageListener listener) {
		// Listeners are kept in registration order and called in that order at the end of
		// messageArrived.
		receivedMessageListeners.add(listener);
	}


	/**
	 * 去收到通道发来的消息
	 *
	 * @param topic
	 *            the MQTT topic
	 * @param mqttMessage
	 *            the MQTT message
	 */
	public void messageArrived(String topic, MqttMessage mqttMessage) {
        LogUtil.d("hwz",  "messageArrived:" +mqttMessage.toString());
		// These defaults stay empty when parsing fails; if one getString throws, the fields read
		// before it keep their parsed values.
		String senderDeviceId="";
		String xiaoxiTime="";
        String senderName="";
		try {
			// getString throws JSONException when a key is missing; the exception is only printed
			// and handling continues.
			JSONObject jsonObject = new JSONObject(mqttMessage.toString());
             senderName = jsonObject.getString("FaSongRen");
              senderDeviceId = jsonObject.getString("XXStr15");
			xiaoxiTime = jsonObject.getString("FaSongShiJian");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The user profile and its uStr5 value drive both the disable check and the filter below.
		LoginBean.UserBean userInfo = SpUtil.getUserInfo();
		String uStr5 = userInfo.getUStr5();
		XiaoXi xiaoxi;
		// fastjson maps the payload onto XiaoXi for the checks that follow.
		xiaoxi = JSON.parseObject(String.valueOf(mqttMessage), XiaoXi.class);
		//接收到禁用消息退出登录
		if (xiaoxi.getLeiXing().equals("指令") && xiaoxi.getNeiRong().equals("A-1") && (xiaoxi.getFaSongRen() != null && !TextUtils.isEmpty(xiaoxi.getFaSongRen())) && userInfo.getUNickName().equals(xiaoxi.getJieShouRen())) {
			Log.d("shilei", "禁用接收消息退出登录");
			Intent syncIntent = new Intent();
			syncIntent.setAction("JINYONG_EXIT");
			syncIntent.setPackage(context.getPackageName());
			context.sendBroadcast(syncIntent);
			return;
		}
        //仅处理A26指令、绿通卡用户或签到时间校验未通过时的消息
        if ( (xiaoxi.getNeiRong().equals("A26") || (userInfo.getUGCode().equals("绿通卡"))) || (uStr5 != null && !uStr5.equals("") && !TimeFormatUtils.checkSignTime(uStr5))){
		// Reached only when the content is "A26", the user group is "绿通卡", or a non-empty uStr5
		// fails TimeFormatUtils.checkSignTime; any other message is dropped without any listener
		// being called.
		ReceivedMessage receivedMessage = new ReceivedMessage(topic, mqttMessage);
		messageHistory.add(0, receivedMessage);

		// Only messages on a topic subscribed through this connection take part in notification
		// and instruction handling.
		if (subscriptions.containsKey(topic)) {
			// 并且它是设置为通知
			Subscription subscribedTopic = subscriptions.get(topic);
			// Decodes the payload with the platform default charset and stores it as the topic's
			// last message.
			subscribedTopic.setLastMessage(new String(mqttMessage.getPayload()));
			if (subscribedTopic.isEnableNotifications()) {
				Intent intent = new Intent();
				// NEW_TASK is set because the context may not be an activity; CLEAR_TOP reuses an
				// existing instance of the target activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				LoginBean.UserBean user = SpUtil.getUserInfo();
				String ugCode = user.getUGCode();
				intent.setAction("Message");
				
				 // When the group code is empty, no target class is set on the intent.
				 if(!ugCode.isEmpty()&&!"".equals(ugCode)){
				if(ugCode.equals("卒中护士")){
					intent.setClassName(context, activityClass_HS);
						}else{
				    intent.setClassName(context, activityClass);
						}
					}
				// Attaches the user group code and the CONNECTION_KEY from the "connection" shared
				// preferences, which defaults to an empty string.
				if (ugCode != null) {
					Bundle bundle = new Bundle();
					bundle.putString("userType", ugCode);
					bundle.putString("CONNECTION_KEY", context.getSharedPreferences("connection", Context.MODE_PRIVATE).getString("CONNECTION_KEY", ""));
					intent.putExtra("bundle", bundle);
				}
				String clientHanle = getId();
				String message = new String(mqttMessage.getPayload());
				String nickName = SpUtil.getUserInfo().getUNickName();
				Log.e("Connection","name"+nickName);
				// Gson decides whether the payload is JSON; only then is it parsed again and
				// dispatched.
				if (isGoodJson(String.valueOf(mqttMessage))) {

					try {
						//转换消息内容
					    xiaoxi = JSON.parseObject(String.valueOf(mqttMessage), XiaoXi.class);

						String fasongren = xiaoxi.getFaSongRen();//发送方
						String xxleixing= xiaoxi.getLeiXing();
						String xxneirong= xiaoxi.getNeiRong();
						String hzid = xiaoxi.getHZID();
						// Publishes the parsed message through a static field on
						// CzjjMap_Application.
						CzjjMap_Application.xiaoxi = xiaoxi;
						// Role-based broadcasts: the first matching branch wins, and users in
						// group "绿通卡" skip this chain entirely.
						if(!ugCode.equals("绿通卡")){
						if(ugCode.equals("跟车医生")&&xiaoxi.getLeiXing().equals("通知")){
						// This return leaves the whole method, so instruction handling, the
						// history clear and the received-message listeners are all skipped.
						return;
					}else if((ugCode.equals("急诊一线")||ugCode.equals("急诊分诊")||ugCode.equals("分诊护士")||ugCode.contains("二线")||ugCode.contains("卒中护士"))&&xiaoxi.getNeiRong().contains("转院已同意")){
						// Roles in emergency, triage, second-line or stroke nursing refresh their
						// patient list when the content contains "转院已同意".
						Intent intent13= new Intent();
						intent13.setAction("REFRESH_PAITENT_ZG");
						intent13.setPackage(context.getPackageName());
						Bundle bundle = new Bundle();
						bundle.putString("userType", ugCode);
						intent13.putExtra("bundle", bundle);
						context.sendBroadcast(intent13);
						}else if(ugCode.equals("急诊一线") && xiaoxi.getLeiXing().contains("到院交接")){
//						刷新120患者列表
						Intent broadcast = new Intent( );
						// An "急诊一线" user sends REFRESH_PAITENT when the message type contains
						// "到院交接".
						Log.w("Chen","到院交接更新患者列表");
						broadcast.setAction("REFRESH_PAITENT");
						broadcast.setPackage(context.getPackageName());
						Bundle bundle = new Bundle();
						bundle.putString("userType", ugCode);
						broadcast.putExtra("bundle", bundle);
						context.sendBroadcast(broadcast);
						}else if((ugCode.equals("院前急救")||ugCode.equals("调度员"))&&xiaoxi.getLeiXing().equals("转运同意")){
						// "院前急救" and "调度员" users refresh their list when the type is exactly
						// "转运同意".
						Log.w("Chen","分诊同意刷新120列表");
						Intent broadcast = new Intent( );
						broadcast.setAction("REFRESH_PAITENT_ZG");
						broadcast.setPackage(context.getPackageName());
						Bundle bundle = new Bundle();
						bundle.putString("userType", ugCode);
						broadcast.putExtra("bundle", bundle);
						context.sendBroadcast(broadcast);
					}else if((ugCode.equals("急诊一线")||ugCode.contains("二线")||ugCode.contains("卒中护士"))&&xiaoxi.getNeiRong().contains("已接诊")){//二线已接诊刷新患者
						// A message whose content contains "已接诊" sends the same REFRESH_PAITENT_ZG
						// broadcast as the transfer branch.
						Intent intent13= new Intent();
						intent13.setAction("REFRESH_PAITENT_ZG");
						intent13.setPackage(context.getPackageName());
						Bundle bundle = new Bundle();
						bundle.putString("userType", ugCode);
						intent13.putExtra("bundle", bundle);
						context.sendBroadcast(intent13);
					}else if( !xiaoxi.getLeiXing().equals("指令")&&(fasongren != null&&!"".equals(fasongren)&&!fasongren.equals(nickName))){//发送方是自己时不进行通知
						// Shows a notification only for non-instruction messages from a non-empty
						// sender other than the user, replacing the bundle attached earlier with
						// one that holds only userType.
						Bundle bundle = new Bundle();
						bundle.putString("userType", ugCode);
						intent.putExtra("bundle", bundle);
						Notify.notifcation(context, xiaoxi.getNeiRong(), intent, R.string.notifyTitle);
						LogUtil.d("hwz", "intent"+intent.getBundleExtra("bundle").get("userType"));
					}}
						// 指令类消息处理
						if ("指令".equals(xxleixing)) {
							// A null content would throw in the string switch; the catch below
							// absorbs it.
							switch (xxneirong) {
								//新建患者，刷新患者列表
								case "A0":
                                    // A0 refreshes the patient list only for messages from someone
                                    // else, and not for users in group "住院医生".
                                    if(xiaoxi.getFaSongRen() != null && !TextUtils.isEmpty(xiaoxi.getFaSongRen()) && !xiaoxi.getFaSongRen().equals(user.getUNickName()) && !SpUtil.getUserInfo().getUGCode().equals("住院医生")) {
                                        Log.d("hwz","新建更新患者列表");
                                        Intent intent1 = new Intent( );
                                        intent1.setAction("REFRESH_PAITENT");
                                        intent1.setPackage(context.getPackageName());
                                        context.sendBroadcast(intent1);
                                    }
									break;
								case "A6":
									// A6 always posts a notification and refreshes the patient
									// list.
									Notify.notifcation(context, xiaoxi.getNeiRong(), intent, R.string.notifyTitle);
									Intent intent6 = new Intent();
									intent6.setAction("REFRESH_PAITENT");
									intent6.setPackage(context.getPackageName());
									context.sendBroadcast(intent6);
									break;
								case "A8":
									// A8 first sends the REFRESH_MESSAGE broadcast; unconfirmed
									// messages then get role-specific handling.
									updatePatient();
									//未确认的消息，院前人员打开接诊信息页面
									if (xiaoxi != null && (xiaoxi.getQueRenRen() == null || TextUtils.isEmpty(xiaoxi.getQueRenRen()))) {
										if (ugCode.equals("院前急救") || ugCode.equals("跟车医生") || ugCode.equals("调度员")) {
											Intent intent8 = new Intent();
											intent8.setAction("REFRESH_PAITENT_ZG");
											intent8.setPackage(context.getPackageName());
											context.sendBroadcast(intent8);
											// Prehospital roles open the reception page with the
											// whole message serialized to JSON; NEW_TASK is
											// required when starting an activity from a
											// non-activity context.
											Intent receptionIntent = new Intent(context, ReceptionInfoActivity.class);
											receptionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											receptionIntent.putExtra("xiaoxi", JSON.toJSONString(xiaoxi));
											context.startActivity(receptionIntent);
										} else if (ugCode.equals("急诊分诊") || ugCode.equals("分诊护士")) {
											updatePatient();
										}
									}
									break;
									//刷新急救资源列表
								case "A9":
									// A9 asks receivers to refresh the REFRESH_JJZYGL list.
									Intent syncjjzy = new Intent();
									syncjjzy.setAction("REFRESH_JJZYGL");
									syncjjzy.setPackage(context.getPackageName());
									context.sendBroadcast(syncjjzy);
									break;
								case "A10":
									// A10 and A11 share the LTK_BANGDING action and differ by the
									// "type" extra; A11 also carries the sender.
									Intent intentbangding = new Intent();
									intentbangding.setAction("LTK_BANGDING");
									intentbangding.setPackage(context.getPackageName());
									intentbangding.putExtra("type","bangding");
									intentbangding.putExtra("hzid",hzid);
									context.sendBroadcast(intentbangding);
									break;
								case "A11":
									Intent intentjiebang = new Intent();
									intentjiebang.setAction("LTK_BANGDING");
									intentjiebang.setPackage(context.getPackageName());
									intentjiebang.putExtra("type","jiebang");
									intentjiebang.putExtra("hzid",hzid);
									intentjiebang.putExtra("FaSongRen",xiaoxi.getFaSongRen());
									context.sendBroadcast(intentjiebang);
									break;
								//刷新住院患者列表
								case "A13":
								  	// A13 refreshes the REFRESH_PAITENT_ZHUYUAN list.
								  	Intent intent2 = new Intent( );
									intent2.setAction("REFRESH_PAITENT_ZHUYUAN");
									intent2.setPackage(context.getPackageName());
									context.sendBroadcast(intent2);
									break;
								case "A23":
									LogUtil.w("实时同步","收到消息");
									//只处理登录之后发送的消息
									if (TimeFormatUtils.compareTime(xiaoxiTime, SpUtil.getLoginInfo().getFWQDate())){
                                        // Inside this block, context names the payload string and
                                        // hides the field, so no Android call here can use the
                                        // field by that name.
                                        String context = mqttMessage.toString();
                                        JSONObject jsonObject = new JSONObject(context);
										String syncHzid = jsonObject.getString("HZID");
                                        String faSongRen = jsonObject.getString("FaSongRen");
										//院前、跟车医生和调度员不进行数据同步
                                        if (!userInfo.getUGCode().equals("院前急救") && !userInfo.getUGCode().equals("跟车医生")
                                                && !userInfo.getUGCode().equals("调度员") && !faSongRen.equals(userInfo.getUNickName()) && syncHzid != null && !syncHzid.isEmpty() && !syncHzid.equals("0")) {
											if (null==synchronizationEvent)
												synchronizationEvent=new SynchronizationEvent();
											synchronizationEvent.setHzid(syncHzid);
											// Subscribers on the default EventBus receive the
											// shared event, now holding the new HZID.
											EventBus.getDefault().post(synchronizationEvent);
										}
									}
									break;
								case "A30":
									// A30 compares against senderName from the first JSON parse,
									// which stays empty if that parse failed early.
									if(!SpUtil.getUserInfo().getUNickName().equals(senderName)){
										Intent intent1 = new Intent();
										intent1.setAction("REFRESH_PAITENT");
										intent1.setPackage(context.getPackageName());
										context.sendBroadcast(intent1);
									}
									break;
								case "A26":
									LogUtil.d("hwz", "登录时间：" + SpUtil.getLoginInfo().getFWQDate());
									if (SpUtil.getUserInfo() != null && SpUtil.getLoginInfo() != null) {
										// A26 forces a LOGOUT broadcast only when the message came
										// after login, from the same nickname, on a device id
										// other than this one.
										if (xiaoxiTime != null && TimeFormatUtils.compareTime(xiaoxiTime, SpUtil.getLoginInfo().getFWQDate())) {
										    if (SpUtil.getUserInfo().getUNickName().equals(senderName) && !Utilss.getDeviceID().equals(senderDeviceId)) {
                                                Intent logoutIntent = new Intent();
                                                logoutIntent.setAction("LOGOUT");
                                                logoutIntent.setPackage(context.getPackageName());
                                                context.sendBroadcast(logoutIntent);
                                            }
										}
									}
									break;
								case "A55":
									// A55 only triggers a refresh of the user configuration.
									UserConfigHelper.refreshConfig();
									break;

							}
						}else{
						// Any other message type sends a refresh broadcast; the second setAction
						// replaces the first, so the broadcast goes out as REFRESH_MESSAGE.
						Log.w("ChenL","刷新消息"+xxleixing);
						Intent intent12= new Intent();
						intent12.setAction("REFRESH_MSG_LIST");
						intent12.setAction("REFRESH_MESSAGE");
						intent12.setPackage(context.getPackageName());
						context.sendBroadcast(intent12);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}



				}
				// Runs only for notification-enabled subscriptions, after dispatch, so messages on
				// other topics stay in the history.
				messageHistory.clear();
            }
        }

        // Each listener gets the same ReceivedMessage object that was inserted at the front of the
        // history.
        for (IReceivedMessageListener received : receivedMessageListeners) {
            received.onMessageReceived(receivedMessage);
        }
        }
	}
	//判断所有msg是否为json格式
	public static boolean isGoodJson(String json) {
		// Gson's parse throws JsonParseException for malformed input, which is turned into false
		// after printing the text.
		try {
			new JsonParser().parse(json);
			return true;
		} catch (JsonParseException e) {
			System.out.println("bad json: " + json);
			return false;
		}
	}

     //发送刷新广播
	public void updatePatient() {
		// Sends the same REFRESH_MESSAGE action that non-instruction messages send.
		setUpdateBroadInfo();
		     }
   	private void setUpdateBroadInfo() {
        Intent intent=new Intent();
        intent.setAction("REFRESH_MESSAGE") ;
        intent.setPackage(context.getPackageName());
			context.sendBroadcast(intent);
    }
     //返回已接收的消息列表
	public ArrayList<ReceivedMessage> getMessages() {
		// Returns the live list, so callers see later inserts and clears.
		return messageHistory;
	}
 }
