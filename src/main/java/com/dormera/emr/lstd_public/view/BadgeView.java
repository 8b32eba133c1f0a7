/*
 * Attaches itself over a target by reparenting: the constructor sets the look and frame-gravity
 * layout params, the setText override toggles visibility, and setTargetView either joins the
 * target's FrameLayout or wraps the target in a new FrameLayout at the target's old index.
 * setBadgeMargin relies on the FrameLayout.LayoutParams set in the constructor still being in
 * place.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small red count badge placed over the top-right corner of a target view. The badge is
 * hidden while its text is empty.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // END|TOP gravity is what pins the badge to the target's top-right corner; these params
        // only take effect in a FrameLayout parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
        setLayoutParams(lp);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        // 5dp horizontal and 1dp vertical padding with a 9dp corner radius turn a one-digit count
        // into a rounded pill.
        setPadding(dp(5), dp(1), dp(5), dp(1));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(9));
        setBackground(background);
        setVisibility(GONE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Every TextView setText overload ends in this method, so null or "" hides the badge and
        // any other text, including "0", shows it.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * Margins in dp around the badge inside the target's frame.
     */
    public void setBadgeMargin(int leftDipMargin, int topDipMargin, int rightDipMargin, int bottomDipMargin) {
        // The cast requires the FrameLayout params from the constructor; params of another type
        // set later would throw ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.setMargins(dp(leftDipMargin), dp(topDipMargin), dp(rightDipMargin), dp(bottomDipMargin));
        setLayoutParams(lp);
    }

    /**
     * Puts the badge over target. A target inside a FrameLayout gets the badge added to that
     * frame; otherwise the target is replaced in its parent by a new frame holding the target and
     * the badge.
     */
    public void setTargetView(View target) {
        // Detaching first lets a repeated call move the badge, since adding a view that already
        // has a parent throws. A null target just leaves the badge removed.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // A target with no parent yet gets no badge at all.
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            // Index and params are read before removing the target so the new frame takes its
            // exact slot and size in the old parent.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.setLayoutParams(targetParams);
            // The target's old params moved to the frame, so a weight or margin meant for the old
            // parent now applies to the frame, and the target just wraps its content inside it.
            target.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(target);
            container.addView(this);
            parent.addView(container, index);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
