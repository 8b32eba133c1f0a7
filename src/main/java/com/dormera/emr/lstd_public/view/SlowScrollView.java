/*
 * Adds a timed scroll to ScrollView: one ObjectAnimator drives the view's scrollX and scrollY
 * properties together, from their current values to the target, over the given time.
 */
package com.dormera.emr.lstd_public.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that can scroll to a position over a chosen duration.
 */
public class SlowScrollView extends ScrollView {

    public SlowScrollView(Context context) {
        super(context);
    }

    public SlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlowScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scrolls to (x, y) over duration milliseconds; a duration of 0 or less jumps at once.
     */
    public void smoothScrollToSlow(int x, int y, int duration) {
        if (duration <= 0) {
            scrollTo(x, y);
            return;
        }
        // Start values are read at call time, so a second call starts from wherever the view is
        // now. A new call does not cancel an animator that is already running.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofInt("scrollX", getScrollX(), x),
                PropertyValuesHolder.ofInt("scrollY", getScrollY(), y));
        animator.setDuration(duration);
        animator.start();
    }
}
