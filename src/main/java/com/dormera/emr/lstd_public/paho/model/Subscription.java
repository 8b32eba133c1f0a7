/*
 * Value object for one topic subscription. Topic, QoS, owning handle and notification flag are
 * fixed at construction; the last message and the database row id can change later.
 */
package com.dormera.emr.lstd_public.paho.model;

/**
 * 一个主题订阅：所属连接的句柄、QoS、收到消息时是否通知，以及最近一条消息
 */
public class Subscription {

    private final String topic;
    private final int qos;
    private final String clientHandle;
    private final boolean enableNotifications;
    private String lastMessage;
    /**
     * Stays -1 until Persistence stores the row and the caller sets the returned id; a delete with
     * -1 matches no row.
     */
    private long persistenceId = -1L;

    public Subscription(String topic, int qos, String clientHandle, boolean enableNotifications) {
        this.topic = topic;
        this.qos = qos;
        this.clientHandle = clientHandle;
        this.enableNotifications = enableNotifications;
    }

    public String getTopic() {
        return topic;
    }

    public int getQos() {
        return qos;
    }

    public String getClientHandle() {
        return clientHandle;
    }

    public boolean isEnableNotifications() {
        return enableNotifications;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getPersistenceId() {
        return persistenceId;
    }

    public void setPersistenceId(long persistenceId) {
        this.persistenceId = persistenceId;
    }
}
