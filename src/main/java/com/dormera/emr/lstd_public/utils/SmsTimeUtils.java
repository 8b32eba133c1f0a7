/*
 * Static front end over one shared CodeCountdown created with the "SmsTimeUtils_" prefix, so every
 * caller uses the same countdown state.
 */
package com.dormera.emr.lstd_public.utils;

import android.widget.TextView;

/**
 * 注册页短信验证码按钮的 60 秒倒计时
 */
public class SmsTimeUtils {

    private static final CodeCountdown COUNTDOWN = new CodeCountdown("SmsTimeUtils_");

    public static boolean check(int type, boolean first) {
        return COUNTDOWN.check(type, first);
    }

    public static void startCountdown(TextView textView) {
        COUNTDOWN.start(textView);
    }
}
