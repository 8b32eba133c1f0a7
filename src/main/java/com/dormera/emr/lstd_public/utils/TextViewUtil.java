/*
 * Measures text with a fresh default Paint, converting sp through the system display metrics so
 * the user's font scale applies.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

public class TextViewUtil {

    /**
     * Width in pixels that text needs when drawn at textSizeSp, rounded up.
     */
    public static int getContentWidth(String text, int textSizeSp) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                Resources.getSystem().getDisplayMetrics()));
        // Rounding up means a view sized to this width does not clip the text, e.g. 10.2 px
        // becomes 11.
        return (int) Math.ceil(paint.measureText(text));
    }
}
