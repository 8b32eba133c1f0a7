/*
 * Every touch on the map passes through onInterceptTouchEvent here first, which is where the
 * ScrollView is told to stand back. setScrollView must be called for this to work; without it the
 * container behaves as a plain RelativeLayout.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * Holds a map inside a ScrollView: while a finger is down on the map, the ScrollView is told not
 * to take the gesture, so dragging moves the map instead of scrolling the page.
 */
public class MapContainer extends RelativeLayout {

    private ScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            // Disallow on DOWN and MOVE, and release on UP or CANCEL so the page can scroll again
            // once the map gesture ends; super still makes the interception decision.
            boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            scrollView.requestDisallowInterceptTouchEvent(!released);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
