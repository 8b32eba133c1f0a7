/*
 * Forwards Paho callbacks for one client to its Connection, which is looked up by handle in
 * Connections on every call instead of being held.
 */
package com.dormera.emr.lstd_public.paho;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dormera.emr.lstd_public.paho.internal.Connections;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 一个连接（按句柄查找）的 MQTT 回调：收到的消息交给 Connection.messageArrived；
 * 连接意外断开时把状态改为未连接，并发 connection_lost 广播
 */
public class MqttCallbackHandler implements MqttCallback {

    private final Context context;
    private final String clientHandle;

    public MqttCallbackHandler(Context context, String clientHandle) {
        this.context = context.getApplicationContext();
        this.clientHandle = clientHandle;
    }

    @Override
    public void connectionLost(Throwable cause) {
        // If the handle is no longer registered, the status update is skipped, but the broadcast
        // below still depends only on cause.
        Connection connection = Connections.getInstance(context).getConnection(clientHandle);
        if (connection != null) {
            connection.addAction("Connection lost");
            connection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
        }
        // A null cause means no broadcast is sent. A non-null cause is logged and then broadcast
        // within this app.
        if (cause != null) {
            Log.w("MqttCallbackHandler", "connection lost: " + clientHandle, cause);
            Intent intent = new Intent("connection_lost");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        Connection connection = Connections.getInstance(context).getConnection(clientHandle);
        if (connection != null) {
            // Messages for a handle with no registered connection are dropped.
            connection.messageArrived(topic, message);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // Delivery is only logged.
        Log.d("MqttCallbackHandler", "delivery complete: " + clientHandle);
    }
}
