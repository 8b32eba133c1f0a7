/*
 * Lays out its children as a flow: each child sits to the right of the one before it, and a child
 * that would pass the right padding edge starts a new row. onMeasure sums the row heights and
 * takes the widest row to size the group. onLayout repeats the same wrap test to place each child,
 * so the two wrap rules must stay in step. Child margins are counted in both passes.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static final String TAG = "RadioGroupEx";

    /**
     * 测量子控件，并按流式换行计算自身的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取控件的测量模式和尺寸信息
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //测量孩子
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        //最大宽度和高度
        int maxWidth = 0;
        int maxHeight = 0;
        //折行后,最大宽度
        int maxLineWidth = 0;
        //折行后,最大高度,即每行高度之和
        int maxLineHeight = 0;
        //当前行的长度
        int lineLength = 0;
        //当前行的最大高度
        int lineHeight = 0;

        //遍历所有的孩子
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            // The cast works because RadioGroup's own layout params extend LinearLayout's, which
            // carry margins.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //获取孩子的大小
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            //假如将当前的孩子添加到当前行，是否能满足行的长度要求
            if (lineLength + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
                // 换行
                maxLineWidth = Math.max(lineLength, maxLineWidth);
                maxLineHeight += lineHeight;
                lineHeight = childHeight;

                Log.v(TAG, "maxHeight:" + maxLineHeight + "---maxWidth:" + maxLineWidth);
                lineLength = childWidth;
            } else {
                //将孩子添加到行中
                lineHeight = Math.max(lineHeight, childHeight);
                lineLength = lineLength + childWidth;
            }

            // 如果已经是最后一个,将当前行计入总高度和最大宽度
            if (i == childCount - 1) {
                //当前行的最大高度,即每行高度之和
                maxLineHeight += lineHeight;
                maxLineWidth = Math.max(lineLength, maxLineWidth);

            }
        }
        maxWidth = maxLineWidth;
        maxHeight = maxLineHeight;

        //获得到所有行的高度和宽度即可
        maxWidth = maxWidth + (getPaddingLeft() + getPaddingRight());
        maxHeight = maxHeight + (getPaddingTop() + getPaddingBottom());

        //设置宽度和高度,如果mode是精确值,
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : maxWidth,
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : maxHeight);
    }

    /**
     * 按行依次摆放子控件，当前行放不下时换到下一行
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int top = 0;
        int childLeft = 0;
        int childTop = 0;
        int childRight = 0;
        int childBottom = 0;
        View child;
        MarginLayoutParams lp;

        int childCount = getChildCount();
        //表示起始内边距
        left = getPaddingLeft();
        top = getPaddingTop();

        int lineHeight = 0;
        // 遍历所有的子控件
        for (int i = 0; i < childCount; i++) {
            child = this.getChildAt(i);

            lp = (MarginLayoutParams) child.getLayoutParams();

            // This is the same wrap test as in onMeasure, but against the width actually assigned
            // (r - l). Here left already includes the left padding.
            if (lp.leftMargin + left + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight() > r - l) {
                //换行了
                //1、left重新回到左内边距
                left = getPaddingLeft();
                //2、top重新开始计算即可

                top = top + lineHeight;// lineHeight表示上一行的高度

                //重新赋值
                lineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                // 没有换行,那就赋值
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            //流式布局
            childLeft = left + lp.leftMargin;
            childTop = top + lp.topMargin;
            childRight = childLeft + child.getMeasuredWidth();
            childBottom = childTop + child.getMeasuredHeight();
            child.layout(childLeft, childTop, childRight, childBottom);

            // Advancing by the child's full margin box makes the next child start after this one's
            // right margin.
            left += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

}
