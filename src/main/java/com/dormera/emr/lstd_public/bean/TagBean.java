/*
 * Mutable pair of a position and the TextView showing it; holding the view keeps it reachable for
 * as long as this bean lives.
 */
package com.dormera.emr.lstd_public.bean;

import android.widget.TextView;

/**
 * 标签控件中选中的一项：所在位置及其文字控件
 */
public class TagBean {

    private int position;
    private TextView textView;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
