/*
 * Keeps a checked flag and exposes it as state_checked in the drawable state, refreshing that
 * state only when the flag actually changes.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * The checkable frame that TagFlowLayout puts around each adapter view. The checked state is
 * added to the drawable state, so a child with duplicateParentState can show it.
 */
public class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};

    private boolean isChecked;

    public TagView(Context context) {
        super(context);
    }

    /**
     * The adapter's view held by this frame.
     */
    public View getTagView() {
        // TagFlowLayout adds exactly one child, the adapter view, at index 0; before that this
        // returns null.
        return getChildAt(0);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room for state_checked;
        // without it the merge would run past the array.
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(states, CHECK_STATE);
        }
        return states;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change triggers refreshDrawableState, so repeated calls with the same value
        // do nothing.
        if (this.isChecked != checked) {
            this.isChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }
}
