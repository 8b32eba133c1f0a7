/*
 * Pairs an MQTT message with the topic it arrived on and a timestamp. The timestamp is taken when
 * this object is built, not when the message was sent. The no-argument constructor leaves all
 * three fields null.
 */
package com.dormera.emr.lstd_public.paho.model;

import java.util.Date;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class ReceivedMessage {
    private String topic;
    private MqttMessage message;
    private Date timestamp;

    public ReceivedMessage(String t, MqttMessage m) {
        this.topic = t;
        this.message = m;
        this.timestamp = new Date();
    }

    public String getTopic() {
        return topic;
    }

    public MqttMessage getMessage() {
        return message;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public ReceivedMessage() {
    }

    @Override
    public String toString() {
        return "ReceivedMessage{" +
                "topic='" + topic + '\'' +
                ", message=" + message +
                ", timestamp=" + timestamp +
                '}';
    }
}
