/*
 * Turns off focus in both modes and long-press, so a tap goes straight to the click listener and
 * no cursor, keyboard or text-selection menu appears, while text can still be set from code.
 */
package com.dormera.emr.lstd_public.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText used as a tap target for values chosen elsewhere (times from a picker): it takes no
 * focus and shows no keyboard, so the first tap reaches its click listener.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setLongClickable(false);
    }
}
