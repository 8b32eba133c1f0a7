package com.dormera.emr.lstd_public.paho;

/**
 * EventBus 事件：MQTT 连接已建立
 */
public class ConnectSuccess {
}
