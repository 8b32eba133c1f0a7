/*
 * Lays out every adapter item in one pass as wrapping rows. Each child is measured, placed after
 * the previous one on the current row, and moved to the start of a new row when it would cross the
 * right padding edge. A row's height is its tallest item including margins. Nothing is recycled or
 * scrolled afterwards, so each layout pass rebuilds all children from position 0.
 */
package com.dormera.emr.lstd_public.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Flow layout for short lists inside another list: items are placed left to right and wrap to a
 * new row when the next one does not fit the width. Every item is laid out (no scrolling), so the
 * list is meant to be auto-measured to the height of its rows.
 */
public class MyLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Wrap-content in both directions lets measureChildWithMargins give each item its natural
     * size, which the wrap test below depends on.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first means each pass starts with no attached children, so re-fetching every
        // position below does not add duplicates.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // Pre-layout (predictive animation) is skipped entirely. An empty adapter leaves nothing
        // attached after the scrap above.
        if (itemCount == 0 || state.isPreLayout()) {
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The footprint includes margins, so the gap between items comes only from their
            // margins.
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // The x > left test keeps an item wider than the whole row on its own row instead of
            // leaving an empty row before it. Example: with left=0, right=300 and three items 120
            // wide, the third starts at x=240; 240+120 > 300 and 240 > 0, so it moves to x=0 and y
            // grows by the first row's height.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // The placed box starts after the left and top margins and spans only the decorated
            // size, so the margins stay outside the child's bounds.
            layoutDecorated(child, x + params.leftMargin, y + params.topMargin,
                    x + params.leftMargin + getDecoratedMeasuredWidth(child),
                    y + params.topMargin + getDecoratedMeasuredHeight(child));
            x += width;
            // rowHeight was reset on a wrap, so after the wrap it tracks only the items on the new
            // row.
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
