/*
 * Restyles every RadioButton child whenever the child list changes, after inflation and on each
 * add or remove, so the rounding always follows whichever buttons are currently first and last.
 * Each button gets a fresh StateListDrawable of two GradientDrawables, whose corner radii depend
 * on its position and the group's orientation, plus a checked-state text colour list. Children
 * that are not RadioButtons are left alone and never count as first or last.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.dormera.emr.lstd_public.R;

/**
 * A RadioGroup whose RadioButton children are drawn as joined segments: the checked segment is
 * filled with the tint colour and shows white text, the others are white with tint-coloured text.
 * Only the outer corners of the first and last RadioButton are rounded.
 */
public class SegmentedGroup extends RadioGroup {

    /**
     * Fill and border colour of checked segments and text colour of unchecked ones.
     */
    private final int mTintColor;
    private final int mCheckedTextColor = Color.WHITE;
    /**
     * Border width in pixels, and also how far neighbouring segments overlap.
     */
    private final int mStrokeWidth;
    private final float mCornerRadius;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTintColor = ContextCompat.getColor(context, R.color.main_color);
        mStrokeWidth = dp(1);
        mCornerRadius = dp(4);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Restyles once more after all XML children are attached.
        updateBackground();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A new button can change which one is last, so every button is restyled, not only the
        // added child.
        updateBackground();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updateBackground();
    }

    /**
     * Two passes: the first finds the indices of the first and last RadioButton, and the second
     * styles each button. A single button is both first and last, so all four of its corners
     * round.
     */
    private void updateBackground() {
        int count = getChildCount();
        int first = -1;
        int last = -1;
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof RadioButton) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                styleButton((RadioButton) child, i == first, i == last);
            }
        }
    }

    private void styleButton(RadioButton button, boolean isFirst, boolean isLast) {
        float r = mCornerRadius;
        float[] radii;
        // In a horizontal group, the first button rounds its left corners and the last its right
        // ones.
        if (getOrientation() == HORIZONTAL) {
            // left-top, right-top, right-bottom, left-bottom (x, y pairs)
            radii = new float[]{
                    isFirst ? r : 0, isFirst ? r : 0,
                    isLast ? r : 0, isLast ? r : 0,
                    isLast ? r : 0, isLast ? r : 0,
                    isFirst ? r : 0, isFirst ? r : 0};
        } else {
            // In a vertical group the array order is the same, but the first button rounds its top
            // corners and the last its bottom ones.
            radii = new float[]{
                    isFirst ? r : 0, isFirst ? r : 0,
                    isFirst ? r : 0, isFirst ? r : 0,
                    isLast ? r : 0, isLast ? r : 0,
                    isLast ? r : 0, isLast ? r : 0};
        }
        // The checked entry must be added before the empty state set, which matches any state,
        // because the first matching entry wins.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_checked}, segment(radii, mTintColor));
        background.addState(new int[]{}, segment(radii, Color.WHITE));
        button.setBackground(background);
        // Removes the radio circle so only the segment background shows.
        button.setButtonDrawable((Drawable) null);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{mCheckedTextColor, mTintColor}));

        // Neighbouring segments overlap by one stroke so their borders form a single line.
        LayoutParams lp = (LayoutParams) button.getLayoutParams();
        // Skipped when the button has no layout params yet; setLayoutParams triggers a new layout.
        if (lp != null && !isFirst) {
            if (getOrientation() == HORIZONTAL) {
                lp.leftMargin = -mStrokeWidth;
            } else {
                lp.topMargin = -mStrokeWidth;
            }
            button.setLayoutParams(lp);
        }
    }

    /**
     * One segment shape: the given fill colour with a tint-coloured border mStrokeWidth wide.
     */
    private GradientDrawable segment(float[] radii, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radii);
        drawable.setColor(fillColor);
        drawable.setStroke(mStrokeWidth, mTintColor);
        return drawable;
    }

    /**
     * Converts dp to pixels, truncating, so 1 dp at density 1.5 gives 1 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
