/*
 * RecyclerView calls getItemOffsets for every child during layout and reserves the returned
 * offsets around it; both sizes are fixed once constructed.
 */
package com.dormera.emr.lstd_public.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list: leftRight pixels on both sides of every item, and topBottom pixels
 * below every item and above the first one.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = topBottom;
        // Only position 0 adds a top gap, so with topBottom 10 neighbours sit 10 apart, not 20.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topBottom;
        }
    }
}
