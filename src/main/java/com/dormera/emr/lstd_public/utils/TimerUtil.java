/*
 * Static wrappers that forward every call to one process-wide CodeCountdown, so all callers share
 * the same countdown state.
 */
package com.dormera.emr.lstd_public.utils;

import android.widget.Button;

/**
 * 找回密码页获取验证码按钮的 60 秒倒计时
 */
public class TimerUtil {

    private static final CodeCountdown COUNTDOWN = new CodeCountdown("TimerUtil_");

    public static boolean check(int type, boolean first) {
        return COUNTDOWN.check(type, first);
    }

    public static void startCountdown(Button button) {
        COUNTDOWN.start(button);
    }

    public static void stopCountdown() {
        COUNTDOWN.stop();
    }
}
