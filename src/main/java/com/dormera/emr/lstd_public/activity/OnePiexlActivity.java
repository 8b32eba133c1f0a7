/*
 * Opens as a 1×1 window pinned to the top-left corner and closes at once if the device is
 * interactive. Otherwise it waits for a screen-on or user-present broadcast to finish, and
 * unregisters that receiver in onDestroy.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 1 像素保活页面：息屏时留在前台，提高定位进程的优先级；亮屏或解锁后立即关闭
 */
public class OnePiexlActivity extends Activity {

    private BroadcastReceiver screenReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is treated like an awake screen, so the page never stays open
        // when the state is unknown.
        if (powerManager == null || powerManager.isInteractive()) {
            // 亮屏时不遮挡正在使用的页面
            finish();
            return;
        }
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // RECEIVER_NOT_EXPORTED still lets these system broadcasts through.
        ContextCompat.registerReceiver(this, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is null when onCreate finished early, so this guard skips unregistering one
        // that was never registered.
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }
}
