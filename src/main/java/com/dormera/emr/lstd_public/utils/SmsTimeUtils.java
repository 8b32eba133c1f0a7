package com.dormera.emr.lstd_public.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 短信验证码按钮的 60 秒倒计时。结束时间按 type 存在 CacheUtil 中，重新打开页面时可以接着倒计时。
 */
public class SmsTimeUtils {

    private static final long COUNTDOWN_MILLIS = 60 * 1000L;
    private static final String KEY_PREFIX = "SmsTimeUtils_";

    private static CountDownTimer countDownTimer;
    private static long remainMillis;

    /**
     * @param first true：查询 type 的倒计时是否还没结束；false：从现在开始 type 的新倒计时
     * @return 有倒计时要显示时为 true
     */
    public static boolean check(int type, boolean first) {
        long now = System.currentTimeMillis();
        if (first) {
            long end = CacheUtil.getInstance().getLong(KEY_PREFIX + type);
            if (end <= now) {
                return false;
            }
            remainMillis = end - now;
            return true;
        }
        CacheUtil.getInstance().putLong(KEY_PREFIX + type, now + COUNTDOWN_MILLIS);
        remainMillis = COUNTDOWN_MILLIS;
        return true;
    }

    /**
     * 在 textView 上显示 check 得到的剩余时间，期间不可点击，结束后恢复"获取验证码"
     */
    public static void startCountdown(final TextView textView) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        textView.setEnabled(false);
        countDownTimer = new CountDownTimer(remainMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("获取验证码");
                countDownTimer = null;
            }
        }.start();
    }
}
