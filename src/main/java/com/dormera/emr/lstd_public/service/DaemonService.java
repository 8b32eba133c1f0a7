/*
 * Started service that only logs its start and its destruction. START_STICKY makes the system
 * recreate it after it is killed, until it is stopped.
 */
package com.dormera.emr.lstd_public.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dormera.emr.lstd_public.utils.LogUtil;

/**
 * 后台常驻服务，退出登录时停止
 */
public class DaemonService extends Service {

    private static final String TAG = "DaemonService";

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so no client can bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(TAG, "onStartCommand");
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy");
    }
}
