/*
 * Shows an AlertDialog with date and time pickers; every change goes into one Calendar and is
 * echoed to the title in the target pattern. On save, the formatted Calendar is written to the
 * given TextView and passed to the listener. The delete button, visible only in the time-line
 * variant, clears the TextView. Both public entry points go through show, which resets the
 * Calendar from the constructor text each time, so a reopened dialog starts over instead of
 * continuing from the last pick.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dormera.emr.lstd_public.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择对话框（布局 custom_alertdialog_datetime）。
 * 初始时间为构造时传入的文本（按 pattern 或服务器时间格式解析，解析不了时取当前时间），
 * 确定后按 pattern 格式化。
 */
public class DateTimePickDialogUtil {

    /**
     * 确定回调
     */
    public interface ConfirmListerer {
        void timeConfirmListener(String time);
    }

    /**
     * 确定和删除回调（时间轴节点）
     */
    public interface MyListener {
        void deleteLister();

        void timeConfirmListener(String time);
    }

    private final Activity activity;
    private final String initDateTime;
    private final String pattern;
    /**
     * The single record of the selected time, shared by both pickers, the title and the save
     * button.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Reassigned on every show; the button listeners read this field when they are clicked.
     */
    private AlertDialog dialog;

    public DateTimePickDialogUtil(Activity activity, String initDateTime, String pattern) {
        this.activity = activity;
        this.initDateTime = initDateTime;
        // A null or empty pattern falls back to TimeFormatUtils.PATTERN_MINUTE; the pattern drives
        // both parsing of the start text and formatting of the result.
        this.pattern = TextUtils.isEmpty(pattern) ? TimeFormatUtils.PATTERN_MINUTE : pattern;
    }

    /**
     * 弹出选择器，确定后把时间写入 textView 并回调
     */
    public void dateTimePicKDialogListener(final TextView textView, final ConfirmListerer listener) {
        // Adapts the single-callback listener to MyListener; with a null listener the TextView is
        // still updated.
        show(textView, false, new MyListener() {
            @Override
            public void deleteLister() {
                textView.setText("");
            }

            @Override
            public void timeConfirmListener(String time) {
                if (listener != null) {
                    listener.timeConfirmListener(time);
                }
            }
        });
    }

    /**
     * 带删除按钮的选择器：确定后把时间写入 textView 并回调；删除时清空 textView 并回调 deleteLister
     */
    public void dateTimeLinePicKDialogListener(final TextView textView, final MyListener listener) {
        // The caller's listener is passed through unchanged, so its deleteLister runs after the
        // TextView has been cleared.
        show(textView, true, listener);
    }

    private void show(final TextView textView, boolean showDelete, final MyListener listener) {
        initCalendar();
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_alertdialog_datetime, null);
        final DatePicker datePicker = view.findViewById(R.id.datepicker);
        final TimePicker timePicker = view.findViewById(R.id.timepicker);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCancel = view.findViewById(R.id.tv_cancle);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvSave = view.findViewById(R.id.tv_save);

        // DatePicker months are zero-based like Calendar's, so the values pass through unchanged;
        // for example, March is 2 on both sides.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // set(year, month, day) leaves the hour and minute already in the
                        // Calendar, so changing the date keeps the picked time.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        tvTitle.setText(formatted());
                    }
                });
        timePicker.setIs24HourView(true);
        // The picker gets its values before its listener is attached, so these initial values do
        // not echo back into the Calendar.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Seconds were zeroed in initCalendar and are never touched here, so a pattern
                // that includes seconds always shows 00.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                tvTitle.setText(formatted());
            }
        });
        // The title is set once up front, because neither picker listener fires until the user
        // changes something.
        tvTitle.setText(formatted());
        tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        // Created after the view is wired and before the button listeners, which read it from the
        // field when clicked.
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; neither the TextView nor the listener is touched.
                dialog.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is dismiss, then clear, then notify, so the listener sees the TextView
                // already empty.
                dialog.dismiss();
                textView.setText("");
                if (listener != null) {
                    listener.deleteLister();
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Formatted from the Calendar at click time, so it reflects every change made in
                // either picker.
                String time = formatted();
                textView.setText(time);
                if (listener != null) {
                    listener.timeConfirmListener(time);
                }
            }
        });
        dialog.show();
    }

    /**
     * 初始时间：按 pattern 解析，不行再按服务器时间格式解析，都不行取当前时间；秒清零
     */
    private void initCalendar() {
        Date date = null;
        if (!TextUtils.isEmpty(initDateTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
            // them over.
            sdf.setLenient(false);
            // This overload returns null on failure instead of throwing, and it ignores any text
            // left after a match; for example, seconds after minute-precision text are dropped.
            date = sdf.parse(initDateTime.trim(), new ParsePosition(0));
            if (date == null) {
                // Second try with the server time format, on the untrimmed text; a null from it
                // too leaves date null, so the current time is used.
                date = TimeFormatUtils.parse(initDateTime);
            }
        }
        calendar.setTime(date != null ? date : new Date());
        // Zeroes seconds and milliseconds so the picked time has no leftover sub-minute part.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private String formatted() {
        // Uses the same pattern and locale as parsing, so a saved value parses back when the
        // dialog is reopened with it.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }
}
