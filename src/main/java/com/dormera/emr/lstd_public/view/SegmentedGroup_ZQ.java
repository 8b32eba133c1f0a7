/*
 * Adds nothing to SegmentedGroup; both constructors pass through, and the one with attributes is
 * the one layout inflation calls.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The segmented RadioGroup under the name its layouts use; it looks and behaves like
 * SegmentedGroup.
 */
public class SegmentedGroup_ZQ extends SegmentedGroup {

    public SegmentedGroup_ZQ(Context context) {
        super(context);
    }

    public SegmentedGroup_ZQ(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
