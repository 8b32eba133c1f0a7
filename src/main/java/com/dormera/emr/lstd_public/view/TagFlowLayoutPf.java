/*
 * Every constructor passes straight to TagFlowLayout and nothing is overridden, so selection
 * limits, listeners and adapter handling are exactly the inherited ones.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag layout of the scoring rows. It works like TagFlowLayout; its OnSelectListener and
 * OnTagClickListener are the ones it inherits.
 */
public class TagFlowLayoutPf extends TagFlowLayout {

    public TagFlowLayoutPf(Context context) {
        super(context);
    }

    public TagFlowLayoutPf(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayoutPf(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
