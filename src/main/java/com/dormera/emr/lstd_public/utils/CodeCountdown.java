/*
 * check decides how much time remains and start shows it on the button; stop ends the countdown
 * early. The end time is stored as an absolute wall-clock value under keyPrefix plus type, so
 * reopening the page resumes the countdown instead of restarting it.
 */
package com.dormera.emr.lstd_public.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的 60 秒倒计时。结束时间按 type 存在 CacheUtil 中，重新打开页面时可以接着倒计时。
 */
class CodeCountdown {

    private static final long COUNTDOWN_MILLIS = 60 * 1000L;

    private final String keyPrefix;
    private CountDownTimer countDownTimer;
    private long remainMillis;
    private int currentType;

    CodeCountdown(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    /**
     * @param first true：查询 type 的倒计时是否还没结束；false：从现在开始 type 的新倒计时
     * @return 有倒计时要显示时为 true
     */
    boolean check(int type, boolean first) {
        // Remembered so that stop clears the key of the type last checked.
        currentType = type;
        long now = System.currentTimeMillis();
        if (first) {
            long end = CacheUtil.getInstance().getLong(keyPrefix + type);
            // A key never stored reads as 0, which counts as already expired.
            if (end <= now) {
                return false;
            }
            remainMillis = end - now;
            return true;
        }
        CacheUtil.getInstance().putLong(keyPrefix + type, now + COUNTDOWN_MILLIS);
        remainMillis = COUNTDOWN_MILLIS;
        return true;
    }

    /**
     * 在按钮上显示 check 得到的剩余时间，期间不可点击，结束后恢复"获取验证码"
     */
    void start(final TextView button) {
        // Cancelling the earlier timer keeps two timers from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        button.setEnabled(false);
        countDownTimer = new CountDownTimer(remainMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the last partial second still shows as 1; for example, 59,400 ms
                // left gives (59,400 + 999) / 1000 = 60.
                button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("获取验证码");
                countDownTimer = null;
            }
        }.start();
    }

    /**
     * 验证码已用过：停止倒计时并清除保存的结束时间
     */
    void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        CacheUtil.getInstance().remove(keyPrefix + currentType);
    }
}
