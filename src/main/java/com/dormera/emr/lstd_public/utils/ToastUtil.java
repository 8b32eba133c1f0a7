/*
 * Every public method ends in runOnMain, which runs the toast at once on the main thread or
 * otherwise posts it there through one shared Handler, since a Toast has to be created on a thread
 * with a Looper.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;

/**
 * Toast 工具类，可在任意线程调用
 */
public class ToastUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * @param duration Toast.LENGTH_LONG 显示长时间，其他值显示短时间
     */
    public static void show(Context context, String msg, int duration) {
        // The application context is used even when a context is passed, so a queued toast holds
        // no reference to an activity.
        Context ctx = context != null ? context.getApplicationContext() : CzjjMap_Application.getContext();
        // Any value other than LENGTH_LONG, such as a custom millisecond count, falls back to
        // LENGTH_SHORT.
        final int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        runOnMain(() -> Toast.makeText(ctx, msg, length).show());
    }

    public static void showShort(String msg) {
        show(CzjjMap_Application.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(CzjjMap_Application.getContext(), msg, Toast.LENGTH_LONG);
    }

    /**
     * 使用自定义布局显示短时间 Toast，布局中的 toast_msg 显示内容
     */
    public static void showCustomShortMsg(int layoutId, String msg) {
        Context ctx = CzjjMap_Application.getContext();
        runOnMain(() -> {
            // Inflating with a null parent drops the root's layout params; a layout without
            // toast_msg is shown without the message.
            View view = LayoutInflater.from(ctx).inflate(layoutId, null);
            TextView tvMsg = view.findViewById(R.id.toast_msg);
            if (tvMsg != null) {
                tvMsg.setText(msg);
            }
            Toast toast = new Toast(ctx);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
