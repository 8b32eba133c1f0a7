/*
 * Reserves space after each item in getItemOffsets and paints a line into that space in onDraw.
 * The line comes from either the theme drawable or, with the four-argument constructor, a filled
 * Paint rectangle. Both paths depend on mDividerHeight matching the reserved offset, so the line
 * exactly fills the gap. Every laid-out child gets a line, the last one included.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between RecyclerView items. orientation is the direction of the line:
 * LinearLayoutManager.HORIZONTAL draws a line below each item (a vertical list),
 * LinearLayoutManager.VERTICAL draws a line to the right of each item (a horizontal list).
 * Without a height and colour, the theme's list divider drawable is used.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Any value other than LinearLayoutManager.HORIZONTAL is treated as the vertical-line case.
     */
    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Line thickness in pixels and the gap reserved after each item; for vertical lines it acts as
     * a width.
     */
    private int mDividerHeight;

    public RecyclerViewDivider(Context context, int orientation) {
        mOrientation = orientation;
        // Reads android:listDivider from the context's theme; the TypedArray is recycled as soon
        // as the drawable is taken.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider != null) {
            // Thickness is the drawable's intrinsic size across the line: its height for
            // horizontal lines, its width for vertical ones.
            mDividerHeight = orientation == LinearLayoutManager.HORIZONTAL
                    ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        }
        // A drawable without an intrinsic size reports -1, and a missing drawable leaves 0; both
        // fall back to 1 px.
        if (mDividerHeight <= 0) {
            mDividerHeight = 1;
        }
    }

    /**
     * @param dividerHeight line thickness in pixels
     * @param dividerColor  line colour
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        // Dropping the theme drawable makes drawLine use the Paint path. dividerHeight is taken as
        // given, with no 1 px floor.
        mDivider = null;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A bottom inset for horizontal lines and a right inset for vertical ones, the same for
        // every item.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Horizontal lines span the list's width inside its padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts below the child's bottom margin and follows translationY, so it
                // moves with animated items. For example, bottom 120, margin 8, translation 0 and
                // height 2 draw from 128 to 130.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                drawLine(c, left, top, right, top + mDividerHeight);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Vertical lines follow the right edge, the right margin and translationX in the
                // same way.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                drawLine(c, left, top, left + mDividerHeight, bottom);
            }
        }
    }

    /**
     * The theme drawable wins when present; with neither a drawable nor a paint, nothing is drawn.
     */
    private void drawLine(Canvas c, int left, int top, int right, int bottom) {
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        } else if (mPaint != null) {
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
