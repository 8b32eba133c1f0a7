/*
 * Process-wide table of MQTT connections keyed by handle, created lazily through a synchronized
 * getInstance. The map itself is not synchronized and is handed out directly. Removing a
 * connection also deletes each of its subscriptions from the local SQLite store, matched by
 * persistence id.
 */
package com.dormera.emr.lstd_public.paho.internal;

import android.content.Context;

import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.model.Subscription;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内共用的 MQTT 连接表，按连接句柄（Connection.handle()）保存
 */
public class Connections {

    private static Connections instance;

    private final Context context;
    private final Map<String, Connection> connections = new HashMap<>();

    private Connections(Context context) {
        // Keeps the application context, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized Connections getInstance(Context context) {
        if (instance == null) {
            // The first caller's context fixes the singleton; the arguments of later calls are
            // ignored.
            instance = new Connections(context);
        }
        return instance;
    }

    /**
     * 返回连接表本身，调用方对它的修改直接生效
     */
    public Map<String, Connection> getConnections() {
        return connections;
    }

    public Connection getConnection(String handle) {
        return connections.get(handle);
    }

    public void addConnection(Connection connection) {
        // A second connection with the same handle replaces the first.
        connections.put(connection.handle(), connection);
    }

    /**
     * 移除连接，并删除它保存在本地的全部订阅
     */
    public void removeallConnection(Connection connection) {
        connections.remove(connection.handle());
        Persistence persistence = new Persistence(context);
        // Each row is deleted by the subscription's persistence id; a subscription never stored
        // still has -1 and matches no row.
        for (Subscription subscription : connection.getSubscriptions()) {
            persistence.deleteSubscription(subscription);
        }
    }
}
