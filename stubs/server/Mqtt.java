// Stand-in replacement of the app's backend, push side (for local runs and tests): publishes the
// app's push messages (XiaoXi JSON) through the Paho client to the topics the app subscribes to,
// "dw/<UUCode>/all" and "name/<UNickName>". With no broker URL it only records what it would send.
package server;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Mqtt {
    private final String url;
    private final ExecutorService out = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-mqtt");
        t.setDaemon(true);
        return t;
    });
    private final List<String[]> sent = Collections.synchronizedList(new ArrayList<>());
    private MqttClient client;

    Mqtt(String url) { this.url = url == null ? "" : url.trim(); }

    /** Queues a publish (QoS 1, not retained); silently skipped when no broker is configured. */
    void publish(String topic, String payload) {
        sent.add(new String[]{topic, payload});
        if (url.isEmpty()) return;
        out.submit(() -> {
            try {
                if (client == null || !client.isConnected()) connect();
                MqttMessage m = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
                m.setQos(1);
                client.publish(topic, m);
            } catch (Exception e) {
                System.out.println("[stub] MQTT publish to " + topic + " failed: " + e);
            }
        });
    }

    private void connect() throws Exception {
        if (client == null) client = new MqttClient(url, "stub-server-" + System.nanoTime(), new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setCleanSession(true);
        o.setAutomaticReconnect(true);
        o.setConnectionTimeout(5);
        client.connect(o);
    }

    List<String[]> sent() { synchronized (sent) { return new ArrayList<>(sent); } }

    void clear() { sent.clear(); }

    void close() {
        out.shutdownNow();
        try { if (client != null) { if (client.isConnected()) client.disconnect(500); client.close(); } } catch (Exception ignored) { }
    }
}
