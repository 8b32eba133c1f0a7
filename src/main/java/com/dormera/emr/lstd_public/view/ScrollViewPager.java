/*
 * Gates both touch entry points of ViewPager behind one flag, so dragging can be switched off
 * while programmatic paging keeps working.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off with setCanScroll(false); setCurrentItem still
 * changes pages.
 */
public class ScrollViewPager extends ViewPager {

    /**
     * Read on every touch event, so a change applies from the next event.
     */
    private boolean canScroll = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both methods lets touches fall through to the children and stops
        // the pager from dragging.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
