/*
 * Builds NewMessageDialog instances from text and listeners held by the Builder. Both create
 * methods share initLayout, which inflates dialog_message, fills in the title and optional
 * content, and returns the view. Each create method then shows one of the two button rows and
 * hides the other, wires that row's buttons, and sets the view as the dialog's content. Builder
 * fields are only read at create time, so later setter calls affect only dialogs created
 * afterwards.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;

/**
 * 新消息提醒对话框（布局 dialog_message）：标题、内容和一个或两个按钮，用 Builder 创建。
 * 按钮只调用各自的监听器，由监听器关闭对话框。
 * 用应用 Context 创建时，调用方需在 show() 前把窗口类型设为悬浮窗。
 */
public class NewMessageDialog extends Dialog {

    public NewMessageDialog(Context context) {
        super(context);
    }

    /**
     * 可重复使用：每次 create 按当前设置新建对话框
     */
    public static class Builder {
        /**
         * Used both to construct each dialog and to inflate its layout, so the dialog window and
         * its views share one context.
         */
        private final Context context;
        private String message;
        private String messageContent;
        private String positiveText;
        private String negativeText;
        private String singleText;
        /**
         * The buttons get these listeners directly, so a null listener leaves that button doing
         * nothing and the dialog stays open.
         */
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private View.OnClickListener singleListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 标题
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 内容，为空时不显示
         */
        public Builder setMessageContent(String messageContent) {
            this.messageContent = messageContent;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setSingleButton(String text, View.OnClickListener listener) {
            this.singleText = text;
            this.singleListener = listener;
            return this;
        }

        /**
         * Uses only the positive and negative text and listeners; any single-button settings are
         * ignored here.
         */
        public NewMessageDialog createTwoButtonDialog() {
            NewMessageDialog dialog = new NewMessageDialog(context);
            View layout = initLayout(dialog);
            // Both button rows are in the same layout, so one must be hidden explicitly or both
            // would show.
            layout.findViewById(R.id.singleButtonLayout).setVisibility(View.GONE);
            layout.findViewById(R.id.twoButtonLayout).setVisibility(View.VISIBLE);
            Button positiveButton = layout.findViewById(R.id.positiveButton);
            // A text that was never set is null, which leaves the button label empty.
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(positiveListener);
            Button negativeButton = layout.findViewById(R.id.negativeButton);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(negativeListener);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Uses only the single-button text and listener; positive and negative settings are
         * ignored here.
         */
        public NewMessageDialog createSingleButtonDialog() {
            NewMessageDialog dialog = new NewMessageDialog(context);
            View layout = initLayout(dialog);
            layout.findViewById(R.id.twoButtonLayout).setVisibility(View.GONE);
            layout.findViewById(R.id.singleButtonLayout).setVisibility(View.VISIBLE);
            Button singleButton = layout.findViewById(R.id.singleButton);
            singleButton.setText(singleText);
            singleButton.setOnClickListener(singleListener);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Caller must call setContentView with the returned view afterwards; the no-title feature
         * requested here must be set before any content is added to the window.
         */
        private View initLayout(NewMessageDialog dialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With a null parent, the layout_* attributes on the root of dialog_message are not
            // applied when inflating.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
            ((TextView) layout.findViewById(R.id.message)).setText(message);
            TextView content = layout.findViewById(R.id.message_content);
            // Both null and "" hide the content line; the title line is always shown, even when
            // empty.
            if (TextUtils.isEmpty(messageContent)) {
                content.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
                content.setText(messageContent);
            }
            return layout;
        }
    }
}
