/*
 * Builds, shows and returns a confirmation dialog from the dialog_permission layout in one static
 * call. When the given context is not an Activity, the currently tracked Activity is used instead.
 * Both buttons dismiss the dialog first and then call the matching TipListener method. Closing by
 * back key or outside touch, when allowed, calls neither method.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;

/**
 * 确认提示对话框（布局 dialog_permission）：标题、内容、取消和确定按钮。
 * 传入的不是 Activity 时显示在当前页面上。
 */
public class ShowTipDialog extends Dialog {

    /**
     * onFonfirm is called by the OK button and onCancel only by the cancel button, not by back-key
     * or outside-touch cancellation.
     */
    public interface TipListener {
        void onFonfirm();

        void onCancel();
    }

    private ShowTipDialog(Context context) {
        super(context);
    }

    /**
     * 创建并显示对话框
     *
     * @param title      标题，为空时不显示
     * @param cancelable 点击返回键或对话框外部能否关闭
     */
    public static ShowTipDialog getInstance(String title, String message, Context context, boolean cancelable, final TipListener listener) {
        Context dialogContext = context;
        // If currentActivity is null, the original non-Activity context is still used.
        if (!(dialogContext instanceof Activity) && CzjjMap_Application.currentActivity != null) {
            dialogContext = CzjjMap_Application.currentActivity;
        }
        final ShowTipDialog dialog = new ShowTipDialog(dialogContext);
        // Must run before setContentView below, since window features cannot be requested once
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_permission, null);
        TextView tvTitle = layout.findViewById(R.id.tv_dialog_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) layout.findViewById(R.id.tv_content)).setText(message);
        layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback runs, and a null listener still closes
                // it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        layout.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onFonfirm();
                }
            }
        });
        dialog.setContentView(layout);
        // One flag controls both the back key and outside touches.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }
}
