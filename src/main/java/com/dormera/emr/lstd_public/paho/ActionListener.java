/*
 * Receives the outcome of MQTT connect and subscribe requests for one Connection and turns it into
 * status changes, history entries and in-app broadcasts. Each instance serves one request. The
 * Action given at construction picks the branch, and the first extra argument names the client or
 * topic in the history text. A successful connect also resubscribes the connection's stored
 * topics, each with its own new SUBSCRIBE listener.
 */
package com.dormera.emr.lstd_public.paho;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dormera.emr.lstd_public.paho.model.Subscription;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;

/**
 * 连接、订阅的结果：更新连接状态和操作记录，并发广播通知界面。
 * 连接成功发 connect_success（并发布 ConnectSuccess 事件），重连成功时先重新订阅已有主题；连接失败发 lianjie_error，订阅失败发 dingyue_error。
 * 收到 lianjie_error 的界面会立即重连，所以连接失败的广播延后 RECONNECT_DELAY_MS 发出
 */
public class ActionListener implements IMqttActionListener {

    public enum Action {
        /** 连接 */
        CONNECT,
        /** 订阅 */
        SUBSCRIBE
    }

    static final long RECONNECT_DELAY_MS = 5000;

    private final Context context;
    private final Action action;
    private final Connection connection;
    private final String[] additionalArgs;

    public ActionListener(Context context, Action action, Connection connection, String... additionalArgs) {
        // Only the application context is kept, so a listener that outlives its screen does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
        this.action = action;
        this.connection = connection;
        this.additionalArgs = additionalArgs;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        switch (action) {
            case CONNECT:
                connection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTED);
                connection.addAction("Client " + firstArg() + " connected");
                // Resubscribing is requested before connect_success is sent, so stored topics are
                // already asked for when receivers react.
                resubscribe();
                sendBroadcast("connect_success");
                EventBus.getDefault().post(new ConnectSuccess());
                break;
            case SUBSCRIBE:
                connection.addAction("Subscribed to " + firstArg());
                break;
        }
    }

    @Override
    public void onFailure(IMqttToken token, Throwable exception) {
        switch (action) {
            case CONNECT:
                connection.changeConnectionStatus(Connection.ConnectionStatus.ERROR);
                connection.addAction("Client " + firstArg() + " failed to connect: " + exception);
                // The handler is created here and not kept anywhere, so the delayed broadcast
                // cannot be cancelled once it is posted.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendBroadcast("lianjie_error");
                    }
                }, RECONNECT_DELAY_MS);
                break;
            case SUBSCRIBE:
                connection.addAction("Failed to subscribe to " + firstArg() + ": " + exception);
                // Subscribe failures are broadcast at once, without any delay.
                sendBroadcast("dingyue_error");
                break;
        }
    }

    /**
     * 重新连上时（会话已清除）重新订阅这个连接已有的主题；首次连接时还没有订阅，由界面收到 connect_success 后订阅
     */
    private void resubscribe() {
        // Each stored subscription is requested again with its own QoS; if sending one throws, the
        // error is recorded and the loop goes on to the rest.
        for (Subscription subscription : connection.getSubscriptions()) {
            try {
                connection.getClient().subscribe(subscription.getTopic(), subscription.getQos(), null,
                        new ActionListener(context, Action.SUBSCRIBE, connection, subscription.getTopic()));
            } catch (MqttException e) {
                connection.addAction("Failed to subscribe to " + subscription.getTopic() + ": " + e);
            }
        }
    }

    private String firstArg() {
        // Returns an empty string when no extra argument was given.
        return additionalArgs != null && additionalArgs.length > 0 ? additionalArgs[0] : "";
    }

    private void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        // The broadcast is restricted to this app's package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
