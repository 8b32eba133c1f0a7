/*
 * Manages a single MQTT connection for the logged-in user, using static fields that every method
 * shares. populateConnectionList either reuses the first stored connection from Connections, when
 * its client id matches the user's nickname-and-time pattern, or builds a ConnectionModel in
 * saveConnection and passes it to persistAndConnect, which creates, registers and asynchronously
 * connects a new Connection. Both paths set the static connection field, which subscription and
 * release read later, so populateConnectionList must run before them. The chosen connection's key
 * is kept in the "connection" preferences under "CONNECTION_KEY".
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.paho.ActionListener;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.MqttCallbackHandler;
import com.dormera.emr.lstd_public.paho.MqttTraceCallback;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.paho.model.ConnectionModel;
import com.dormera.emr.lstd_public.paho.model.Subscription;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttUtils {
    /**
     * Used with AB to build an 8-character random prefix for each new client handle, so two
     * handles for the same host and client id still differ.
     */
    private static final  Random random = new Random();
    private static final int length = 8;
    private static final String AB = "0123456789ABCDEFGHIJK";

    /**
     * Stays null until populateConnectionList reuses a stored connection or persistAndConnect
     * creates one; subscription dereferences it without a null check.
     */
    public static  Connection connection;
    private static ArrayList<Subscription> subscriptions;
    private static StringBuilder sb;
    /**
     * Checked by saveConnection; while it is true, every call builds and connects a new model.
     */
    private static boolean newConnection = true;
    /**
     * Rebuilt from the stored connection keys on each populateConnectionList call;
     * persistAndConnect appends to it, so it must be non-null before persistAndConnect runs.
     */
    public static ArrayList<String> connectionMap;
    private static ConnectionModel formModel;
    private static String clientHandle1;
    private static String UUCode;
    private static String uNickName;

    private static LoginBean.UserBean mUserBean;

    private static final ChangeListener changeListener = new ChangeListener();

    public static void populateConnectionList(Activity activity, LoginBean.UserBean userBean) {

        // The passed bean is used only for the nickname check below; the credentials for a new
        // connection come from SpUtil.getUserInfo().
        mUserBean = userBean;

        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        Map<String, Connection> connections = Connections.getInstance(CzjjMap_Application.getInstance()).getConnections();
        connectionMap = new ArrayList<>();

        for (Map.Entry<String, Connection> entry : connections.entrySet()) {
            connectionMap.add(entry.getKey());
        }

        Log.w("Chen", "connectionMap:" + connectionMap.size());
        if (connectionMap.size() == 0) {
            //创建新的连接
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");

            // The pattern ends in a space and always yields 20 characters; isOwnConnection relies
            // on that fixed length.
            String curTime = sdf2.format(new Date(System.currentTimeMillis()));

            // The same time string is also passed to saveConnection as the suffix of the client
            // id, so the stored value matches the id's tail.
            SPUtils.getInstance("czMap").put("clientId", curTime);

            String uNickName = userInfo.getUNickName();
            saveConnection(userInfo.getUUCode(), uNickName, userInfo.getUPass2(), curTime);
        } else {
            // Reuse the first stored connection only if its client id is the current user's
            // nickname, a space and the connection time. Otherwise build a fresh connection for
            // this user.
            if (isOwnConnection(connections.get(connectionMap.get(0)), mUserBean.getUNickName())) {
                connection = connections.get(connectionMap.get(0));
                connection(connection);
                SharedPreferences sharedPreferences = CzjjMap_Application.getInstance().getSharedPreferences("connection", 0);
                // Saved asynchronously with apply, whereas persistAndConnect saves the same key
                // synchronously with commit.
                sharedPreferences.edit().putString("CONNECTION_KEY", connectionMap.get(0)).apply();
            } else {
                //创建新的连接
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");

                String curTime = sdf2.format(new Date(System.currentTimeMillis()));

                SPUtils.getInstance("czMap").put("clientId", curTime);

                String uNickName = userInfo.getUNickName();
                saveConnection(userInfo.getUUCode(), uNickName, userInfo.getUPass2(), curTime);
            }
        }
    }


    /**
     * The match is by prefix and length only. For nickname "bob" the prefix is "bob " (4
     * characters), so the id must be exactly 4 + 20 = 24 characters long. A null connection or
     * null id gives false.
     */
    public static boolean isOwnConnection(Connection existing, String nickName) {
        if (existing == null || existing.getId() == null) {
            return false;
        }
        String id = existing.getId();
        String prefix = nickName + " ";
        return id.startsWith(prefix) && id.length() == prefix.length() + "yyyy-MM-dd HH:mm:ss ".length();
    }

    /**
     * The token parameter is the formatted time. The client id becomes "nickname time", and the
     * handle becomes "randomPrefix-host-clientId", for example "A1B2C3D4-host-bob " followed by
     * the time.
     */
    private static void saveConnection(String uucode, String unickname, String userPass, String token) {

        if (newConnection) {
            sb = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                sb.append(AB.charAt(random.nextInt(AB.length())));
            }

            formModel = new ConnectionModel();

            formModel.setClientId(unickname + " " + token);
            formModel.setLwtTopic(uucode + "/" + unickname);
            formModel.setUsername(unickname);

            // MQTTIP has the form "host:port"
            List<String> hostAndPort = Arrays.asList(CzjjMap_Application.MQTTIP.split(":"));
            formModel.setServerHostName(hostAndPort.get(0));
            if (hostAndPort.get(1) != null && !hostAndPort.get(1).equals("")) {
                formModel.setServerPort(Integer.parseInt(hostAndPort.get(1)));
            }
            formModel.setPassword(userPass);

            String lwtTopic = "/danwei.aa";

            // Replaces the will topic set from uucode and nickname above; optionsFromModel
            // attaches a will only when the will message is also non-empty.
            formModel.setLwtTopic(lwtTopic);

            String clientHandle = sb.toString() + "-" + formModel.getServerHostName() + "-" + formModel.getClientId();
            clientHandle1 = clientHandle;
            formModel.setClientHandle(clientHandle);
            persistAndConnect(formModel);
        }
    }

    //Connects an existing connection, if there is one
    private static void connection(Connection connection) {
        // With a null connection, nothing is connected and only a log line is written.
        if (connection != null) {
            Log.w("Chen", "连接:" + connection.getId());
            connect(connection);
        } else {
            Log.w("Chen", "连接为空");
        }
    }

    //This method simply performs an async connect
    public static void connect(Connection connection) {

        String[] topics = new String[1];
        topics[0] = connection.getId();
        // The topics array holds the connection id and is handed to the ActionListener, which
        // receives the outcome of the asynchronous connect.
        ActionListener changeConnectionStatusListener = new ActionListener(CzjjMap_Application.getInstance(), ActionListener.Action.CONNECT, connection, topics);
        // The callback is set before connect so that messages arriving right after the connection
        // opens reach the handler.
        connection.getClient().setCallback(new MqttCallbackHandler(CzjjMap_Application.getInstance(), connection.handle()));

        try {
            connection.getClient().connect(connection.getConnectionOptions(), null, changeConnectionStatusListener);
        } catch (MqttException e) {
            Log.w("Chen", "MqttException occurred", e);
        }
    }

    //Creates a connection from the model, registers it with Connections, attaches the
    //callback handler and starts an async connect with an ActionListener.
    public static void persistAndConnect(ConnectionModel model) {

        Map<String, Connection> connections =  Connections.getInstance(CzjjMap_Application.getInstance()).getConnections();

        // Once five or more connections are stored, all of them are dropped before the new one is
        // added, so the store then holds just this connection.
        if (connections.size() >= 5) {
            connections.clear();
        }

        connection = Connection.createConnection(model.getClientHandle(), model.getClientId(), model.getServerHostName(), model.getServerPort(), CzjjMap_Application.getInstance(), model.isTlsConnection());
        // The listener is registered before the status changes to CONNECTING, so it receives that
        // change event too.
        connection.registerChangeListener(changeListener);

        connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);


        String[] topics = new String[1];
        topics[0] = model.getClientId();
        ActionListener changeConnectionStatusListener = new ActionListener(CzjjMap_Application.getInstance(), ActionListener.Action.CONNECT, connection, topics);
        connection.getClient().setCallback(new MqttCallbackHandler(CzjjMap_Application.getInstance(), model.getClientHandle()));
        connection.getClient().setTraceCallback(new MqttTraceCallback());
        MqttConnectOptions connectionOptions = optionsFromModel(model);
        // Attaching the options to the connection lets a later reuse path call
        // connect(connection), which reads getConnectionOptions().
        connection.addConnectionOptions(connectionOptions);
        // The connection is registered in Connections before connecting, so populateConnectionList
        // can find it on its next call.
        Connections.getInstance(CzjjMap_Application.getInstance()).addConnection(connection);

        connectionMap.add(model.getClientHandle());

        connection.getId();
        SharedPreferences sharedPreferences = CzjjMap_Application.getInstance().getSharedPreferences("connection", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("CONNECTION_KEY", connection.handle());
        // commit writes synchronously, so the handle is stored before the connect attempt starts.
        edit.commit();

        try {
            connection.getClient().connect(connectionOptions, null, changeConnectionStatusListener);
        } catch (MqttException e) {
            // ignored
        }
    }

    //This method handles extracting the specific values of interest from the connection
    //model object.
    private static MqttConnectOptions optionsFromModel(ConnectionModel model) {
        // Each String field of the model must be non-null, because equals is called on it. Empty
        // username or password fields are skipped. For example, username "bob" with password ""
        // sets only the user name.
        MqttConnectOptions connectOptions = new MqttConnectOptions();
        connectOptions.setCleanSession(model.isCleanSession());
        connectOptions.setConnectionTimeout(model.getTimeout());
        connectOptions.setKeepAliveInterval(model.getKeepAlive());

        if (!model.getUsername().equals("")) {
            connectOptions.setUserName(model.getUsername());
        }
        if (!model.getPassword().equals("")) {
            connectOptions.setPassword(model.getPassword().toCharArray());
        }

        // A will is set only when both its topic and its message are non-empty.
        if ((!model.getLwtTopic().equals("")) && (!model.getLwtMessage().equals(""))) {
            connectOptions.setWill(model.getLwtTopic(), model.getLwtMessage().getBytes(), model.getLwtQos(), model.isLwtRetain());
        }

        return connectOptions;
    }

    public static void subscription() {
        // UUCode and nickname fall back to "" when the keys are missing, which would produce
        // topics such as "dw//all".
        SharedPreferences sharedPreferences = CzjjMap_Application.getInstance().getSharedPreferences("login", 0);
        if (sharedPreferences != null) {
            UUCode = sharedPreferences.getString("UUCode", "");
            uNickName = sharedPreferences.getString("name", "");
        }

        subscriptions = connection.getSubscriptions();
        // Both subscriptions use QoS 1. For UUCode "42" and nickname "bob", the topics are
        // "dw/42/all" and "name/bob".
        Subscription subscription = new Subscription("dw/" + UUCode + "/all", 1, connection.handle(), true);
        Subscription nameSubscription = new Subscription("name/" + uNickName, 1, connection.handle(), true);
        subscriptions.add(subscription);
        subscriptions.add(nameSubscription);
        try {
            connection.addNewSubscription(subscription);
            connection.addNewSubscription(nameSubscription);
            int size = connection.getSubscriptions().size();
            // If the connection's subscription list holds two or fewer entries after these calls,
            // both subscriptions are sent again.
            if (size <= 2) {
                connection.addNewSubscription(subscription);
                connection.addNewSubscription(nameSubscription);
            }
            // The handle is also saved in a separate "120" preferences file under the same key.
            SharedPreferences sharedPreferences1 = CzjjMap_Application.getInstance().getSharedPreferences("120", 0);
            SharedPreferences.Editor edit = sharedPreferences1.edit();
            edit.putString("CONNECTION_KEY", connection.handle());
            edit.commit();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    //Disconnects the client of the given connection
    public static void disconnect(Connection connection)  {
        try {
            // Failures are logged and not rethrown, so callers cannot tell whether the disconnect
            // happened.
            connection.getClient().disconnect();

        } catch (MqttException e) {
            Log.e("Chen", "Exception occurred during disconnect: " + e.getMessage());
        }


    }

    /**
     * Only unregisters the client's resources and does not disconnect; it does nothing when no
     * connection has been set.
     */
    public static void release() {
        if (connection != null) {
            connection.getClient().unregisterResources();
        }
    }

    /**
     * A ChangeListener registered to the Connection; it only filters for
     * connectionStatus changes and does nothing else.
     */
    private static class ChangeListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            if (!event.getPropertyName().equals("connectionStatus")) {
                return;
            }
        }
    }
}
