/*
 * Keeps one static ProgressDialog for the whole app. Showing it again while it is visible only
 * swaps the message. Cancelling dismisses it and drops the reference, so the next show builds a
 * new dialog.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 全局唯一的加载对话框
 */
public class CProgressDialogUtils {

    private static ProgressDialog sProgressDialog;

    public static void showProgressDialog(Activity activity) {
        showProgressDialog(activity, "加载中...");
    }

    public static void showProgressDialog(Activity activity, String msg) {
        // A missing or finishing activity cannot host a dialog window, so the call does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            sProgressDialog.setMessage(msg);
            return;
        }
        sProgressDialog = new ProgressDialog(activity);
        sProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sProgressDialog.setCanceledOnTouchOutside(false);
        sProgressDialog.setMessage(msg);
        sProgressDialog.show();
    }

    public static void cancelProgressDialog(Activity activity) {
        // The owner is the activity the dialog was built with, so only that activity may cancel
        // it; a null owner lets any caller cancel.
        if (sProgressDialog != null && sProgressDialog.getOwnerActivity() != null
                && sProgressDialog.getOwnerActivity() != activity) {
            return;
        }
        cancelProgressDialog();
    }

    public static void cancelProgressDialog() {
        if (sProgressDialog != null) {
            if (sProgressDialog.isShowing()) {
                try {
                    sProgressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil.e("CProgressDialogUtils", "关闭对话框失败: " + e);
                }
            }
            sProgressDialog = null;
        }
    }
}
