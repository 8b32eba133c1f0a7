/*
 * Static helpers for minute-precision time text and for splitting durations, built on
 * TimeFormatUtils. setCurrentTime and selectTime normalize a field's text and attach a click
 * handler that opens DateTimePickDialogUtil with the minute pattern. The dialog itself writes the
 * chosen time back into the field.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Date;

/**
 * 日期时间工具类，时间文本格式为 "yyyy-MM-dd HH:mm"
 */
public class DateUtil {

    private static final long TWO_MINUTES = 2 * 60 * 1000L;

    /**
     * 距给定时间是否已超过两分钟；时间为空或解析不了时为 false
     */
    public static boolean isOutnumber2min(String time) {
        Date date = TimeFormatUtils.parse(time);
        if (date == null) {
            return false;
        }
        // The test is strictly greater than two minutes, and a future time gives a negative
        // difference and false; for example, 121,000 ms ago is true, while exactly 120,000 ms is
        // false.
        return System.currentTimeMillis() - date.getTime() > TWO_MINUTES;
    }

    /**
     * 毫秒时间转为 "yyyy-MM-dd HH:mm"
     */
    public static String getMillon(long millis) {
        return TimeFormatUtils.format(new Date(millis), TimeFormatUtils.PATTERN_MINUTE);
    }

    /**
     * 时长中的小时数
     */
    public static String getTimeHour(long millis) {
        // Whole hours, not capped at 24; for example, 5,430,000 ms gives 1.
        return String.valueOf(millis / (60 * 60 * 1000L));
    }

    /**
     * 时长中不足一小时的分钟数
     */
    public static String getTimeMinute(long millis) {
        // For example, 5,430,000 ms is 90 whole minutes, leaving 30 after the full hour.
        return String.valueOf(millis / (60 * 1000L) % 60);
    }

    /**
     * 时长中不足一分钟的秒数
     */
    public static String getTimeSeconds(long millis) {
        // For example, 5,430,000 ms is 5,430 seconds, leaving 30; a negative input gives negative
        // parts.
        return String.valueOf(millis / 1000L % 60);
    }

    /**
     * 已有的时间文本统一为 "yyyy-MM-dd HH:mm"；withPicker 为 true 时点击弹出时间选择器（空时从当前时间开始）
     */
    public static void setCurrentTime(final TextView textView, boolean withPicker) {
        String text = textView.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // Existing text is rewritten into the standard format once, at setup; empty text stays
            // empty.
            textView.setText(TimeFormatUtils.StringTimeToFormatTimeString(text));
        }
        if (withPicker) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A view's context may be a wrapper around the activity, so it is unwrapped
                    // first; if no activity is found, the click does nothing.
                    Activity activity = findActivity(textView.getContext());
                    if (activity != null) {
                        showPicker(activity, textView);
                    }
                }
            });
        }
    }

    /**
     * 输入框为空时填入当前时间，点击弹出时间选择器
     */
    public static void selectTime(final EditText editText, final Activity activity) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setText(getMillon(System.currentTimeMillis()));
        }
        // Not focusable, so a tap opens the picker instead of the keyboard.
        editText.setFocusable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(activity, editText);
            }
        });
    }

    private static void showPicker(Activity activity, TextView textView) {
        String text = textView.getText().toString().trim();
        // Starts from the field's own time when it has one, normalized so the dialog's minute
        // pattern can parse it.
        String start = TextUtils.isEmpty(text) ? getMillon(System.currentTimeMillis())
                : TimeFormatUtils.StringTimeToFormatTimeString(text);
        new DateTimePickDialogUtil(activity, start, TimeFormatUtils.PATTERN_MINUTE)
                .dateTimePicKDialogListener(textView, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                        // The dialog has already written the time into the field; this callback
                        // only logs it.
                        LogUtil.d("DateUtil", "选择时间：" + time);
                    }
                });
    }

    private static Activity findActivity(Context context) {
        // Walks the base-context chain until it finds an Activity or reaches a context that is not
        // a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
