/*
 * Drives the button entirely from onTouchEvent with raw screen coordinates: DOWN records the start
 * and claims the gesture from ancestors, MOVE switches to drag mode once the finger passes the
 * slop and shifts the view by each step's delta, and UP either animates to a side edge or clicks.
 * The fields hold only the current gesture's state and are reset on every DOWN.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A floating button that can be dragged within its parent. When released after a drag it moves
 * to the nearer side edge; a touch that does not move past the touch slop is a click.
 */
public class DragFloatActionButton extends ImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float lastRawX;
    private float lastRawY;
    private boolean isDrag;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled touch slop is the platform's distance in pixels a finger may wander before it
        // counts as movement.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are used because the event's own x and y are relative to this view,
        // which moves during the drag.
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = lastRawX = rawX;
                downRawY = lastRawY = rawY;
                setPressed(true);
                // Stops a scrolling parent from stealing the gesture; returning true keeps the
                // rest of the gesture coming here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the DOWN point: a move of 6px and 8px is 10px and
                // becomes a drag only when the slop is under 10. Pressed state is dropped so a
                // dragged button does not look clicked.
                if (!isDrag && Math.hypot(rawX - downRawX, rawY - downRawY) > touchSlop) {
                    isDrag = true;
                    setPressed(false);
                }
                if (isDrag) {
                    View parent = (View) getParent();
                    // Each move adds only the delta since the last event, clamped so the view
                    // stays fully inside its parent: with parent width 1080 and button 120, x
                    // stays within 0..960.
                    float x = clamp(getX() + rawX - lastRawX, 0, parent.getWidth() - getWidth());
                    float y = clamp(getY() + rawY - lastRawY, 0, parent.getHeight() - getHeight());
                    setX(x);
                    setY(y);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (isDrag) {
                    View parent = (View) getParent();
                    // Compares the button's centre to the parent's centre: a 120px button at x=400
                    // in a 1080px parent has centre 460, below 540, so it snaps to 0; otherwise it
                    // snaps to 960.
                    float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f
                            ? 0 : parent.getWidth() - getWidth();
                    // Only x animates; y stays where the drag left it.
                    animate().x(targetX).setDuration(200).start();
                } else {
                    // performClick runs the click listener and accessibility event; since every UP
                    // is consumed here, the superclass never gets to do it.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture neither clicks nor snaps, leaving the button wherever the
                // drag stopped.
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
