/*
 * Routes the MQTT Android service's trace callbacks to the Android log. Debug traces go out at
 * info level, and errors and exceptions at error level, with the exception's stack trace included.
 */
package com.dormera.emr.lstd_public.paho;

import android.util.Log;

import org.eclipse.paho.android.service.MqttTraceHandler;

/**
 * 把 MQTT 客户端的跟踪信息写到日志
 */
public class MqttTraceCallback implements MqttTraceHandler {

    @Override
    public void traceDebug(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void traceError(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void traceException(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
