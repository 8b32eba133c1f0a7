/*
 * Keeps the clear icon in the end compound-drawable slot only while it should show: a TextWatcher
 * and onFocusChanged both recompute visibility from focus and text, and onTouchEvent treats a
 * release inside the icon's area as a clear. mClearDrawable holds the icon even while the slot is
 * empty, so the slot itself acts as the visibility flag.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its end. The icon shows while the field has focus and text;
 * tapping it empties the field. The end compound drawable from the layout is used as the icon,
 * or the platform's clear icon when none is set.
 */
public class ClearEditText extends EditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the relative drawables is the end slot; reading it before
        // setClearIconVisible(false) empties it is what captures a layout-supplied icon.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // The platform icon needs bounds before it can be drawn, so it is sized to 1.2 times
            // the text size, e.g. 36px for 30px text; layout icons keep their bounds or get their
            // intrinsic size.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        } else if (mClearDrawable.getBounds().isEmpty()) {
            mClearDrawable.setBounds(0, 0,
                    mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasFocus() keeps text set from code on an unfocused field from revealing the
                // icon.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Testing the slot, not mClearDrawable, means taps count only while the icon is visible.
        // Only the release is tested, so a press that starts elsewhere and lifts on the icon also
        // clears.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int iconStart = getWidth() - getPaddingEnd() - mClearDrawable.getBounds().width();
            // In RTL the end slot sits at the left edge, so the band starts at x = 0; in LTR it
            // runs from the icon's start to the right padding edge, e.g. width 600, paddingEnd 20,
            // icon 40 gives 540 to 580.
            boolean onIcon = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? event.getX() <= getPaddingStart() + mClearDrawable.getBounds().width()
                    : event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingEnd();
            if (onIcon) {
                // Clearing fires the TextWatcher, which hides the icon because the text is now
                // empty.
                setText("");
            }
        }
        // The event still goes to super so cursor placement and focus keep working after a clear.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        // Start, top and bottom drawables are passed back unchanged so only the end slot toggles.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1],
                visible ? mClearDrawable : null, drawables[3]);
    }
}
