/*
 * Callback that receives each incoming MQTT message as a ReceivedMessage.
 */
package com.dormera.emr.lstd_public.paho.internal;

import com.dormera.emr.lstd_public.paho.model.ReceivedMessage;

public interface IReceivedMessageListener {

    void onMessageReceived(ReceivedMessage message);
}
