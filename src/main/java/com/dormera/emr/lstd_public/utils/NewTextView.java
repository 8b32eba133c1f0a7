/*
 * Adds no behaviour of its own. The three constructors forward to AppCompatTextView so the view
 * can be created from code or from XML, with or without a default style attribute.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 审核状态页显示说明文字的 TextView
 */
public class NewTextView extends AppCompatTextView {

    public NewTextView(Context context) {
        super(context);
    }

    public NewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
