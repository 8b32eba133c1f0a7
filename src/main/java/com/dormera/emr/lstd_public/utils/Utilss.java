/*
 * Independent static helpers for toasts, the keyboard, units, screen size and service checks;
 * toasts go through ToastUtil, and the HZState gate in disableAllViews uses the same 0/2/5 rule as
 * SynthesizerUtil.
 */
package com.dormera.emr.lstd_public.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.Config;

import java.util.List;

/**
 * 通用工具类
 */
public class Utilss {

    public static void showToastShort(Context context, String msg) {
        // ToastUtil moves the work to the main thread, so this may be called from a background
        // thread.
        ToastUtil.show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 收起软键盘
     */
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused the decor view still supplies a window token, which
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceID() {
        String id = Settings.Secure.getString(CzjjMap_Application.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so callers never receive null.
        return id == null ? "" : id;
    }

    /**
     * 患者已有转归（HZState 不是 0/2/5）且不允许编辑时，view 及其子控件都不可操作
     */
    public static void disableAllViews(LoginBean.HzListBean patient, View view) {
        if (patient == null || view == null) {
            return;
        }
        String state = patient.getHZState();
        // When Config.isCanEdit is true the views are left as they are, whatever the state.
        if (StringUtil.isEmpty(state) || state.equals("0") || state.equals("2") || state.equals("5") || Config.isCanEdit) {
            return;
        }
        // Nothing in this class enables views again.
        disableView(view);
    }

    private static void disableView(View view) {
        view.setEnabled(false);
        view.setFocusable(false);
        view.setClickable(false);
        // Recursion goes depth-first through the whole tree, so every descendant is disabled, not
        // only the direct children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableView(group.getChildAt(i));
            }
        }
    }

    public static View getView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * 屏幕的完整高度（含虚拟按键），单位 dp
     */
    public static int getHasVirtualKey(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // getRealMetrics includes the system bars; e.g. 2400 px high at density 3.0 gives 800 dp.
        return (int) (metrics.heightPixels / metrics.density);
    }

    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics, unlike getRealMetrics above, reports the area available to the app, which
        // can leave out system decorations.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 本应用中给定类名的服务是否在运行
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // className must be the fully qualified name, because it is compared with
            // ComponentName.getClassName.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
