/*
 * Inflates its layout into itself, builds the explanation text with clickable spans over the two
 * bracketed document titles, and wires the two buttons to an optional listener. Tapping a title
 * starts UserWebviewActivity with a "tag" extra naming the document. The buttons only call back,
 * so the caller decides what cancelling and agreeing do.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.UserWebviewActivity;

/**
 * The first-run consent panel (layout view_privacy_policy_tip): an explanation whose 《用户协议》
 * and 《隐私政策》 open the documents, and the cancel / agree buttons reported to the listener.
 */
public class PrivacyPolicyTipView extends FrameLayout {

    /**
     * onCancel answers the 不同意 button and onContinue the 同意 button.
     */
    public interface OnPrivacyPolicyViewListener {
        void onCancel();

        void onContinue();
    }

    private static final String AGREEMENT = "《用户协议》";
    private static final String POLICY = "《隐私政策》";

    /**
     * May stay null, in which case button taps do nothing.
     */
    private OnPrivacyPolicyViewListener listener;

    public PrivacyPolicyTipView(Context context) {
        this(context, null);
    }

    public PrivacyPolicyTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views as children of this FrameLayout, so the
        // findViewById calls below reach them.
        LayoutInflater.from(context).inflate(R.layout.view_privacy_policy_tip, this, true);
        TextView tvExplain = findViewById(R.id.tv_explain);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);

        String text = "感谢您的使用！在使用本应用前，请您仔细阅读并充分理解" + AGREEMENT + "和" + POLICY
                + "。点击“同意”即表示您已阅读并同意上述条款；点击“不同意”将退出应用。";
        SpannableString spannable = new SpannableString(text);
        // Span ranges come from indexOf on the built text, so each span covers its title including
        // the 《》 marks. Each constant occurs once, so the first match is the right one.
        int agreementStart = text.indexOf(AGREEMENT);
        spannable.setSpan(new DocumentSpan("用户协议"), agreementStart,
                agreementStart + AGREEMENT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int policyStart = text.indexOf(POLICY);
        spannable.setSpan(new DocumentSpan("隐私政策"), policyStart,
                policyStart + POLICY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvExplain.setText(spannable);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the tint shown while a span is pressed.
        tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
        tvExplain.setHighlightColor(Color.TRANSPARENT);

        tvCancel.setText("不同意");
        tvOk.setText("同意");
        // Both buttons only forward to the listener and never dismiss or remove this view
        // themselves.
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContinue();
                }
            }
        });
    }

    public void setOnPrivacyPolicyViewListener(OnPrivacyPolicyViewListener listener) {
        this.listener = listener;
    }

    /**
     * Opens UserWebviewActivity on the document named by tag ("用户协议" or "隐私政策").
     */
    private class DocumentSpan extends ClickableSpan {
        /**
         * Sent as the Intent's "tag" extra so UserWebviewActivity knows which document to show.
         */
        private final String tag;

        DocumentSpan(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so this needs the view's context to be an
            // Activity.
            Intent intent = new Intent(getContext(), UserWebviewActivity.class);
            intent.putExtra("tag", tag);
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the default link colour from ClickableSpan but removes its underline.
            ds.setUnderlineText(false);
        }
    }
}
