/*
 * Builds everything in its constructor: initView inflates and configures the rows, fillFromEntry
 * or fillFromBean then overwrites the defaults, and show() displays the dialog, so callers never
 * show it themselves. Exactly one listener field is set, and onClick and confirm choose their flow
 * by whether showLvListener is null. Tapping the time row either hands the field to add3 or opens
 * pickTime's date-then-time pickers. The rows list must hold at least one map, and value texts are
 * split on "/" when there are two rows.
 */
package com.dormera.emr.lstd_public.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TigeBeen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The entry dialog for one vital sign (layout dialog_xueya), shown as soon as it is built. Each
 * map in the list is one value row: "zuo" is its label and "you" its unit; one or two rows are
 * shown. When showTime is true a time row ("yyyy-MM-dd HH:mm", now by default) is shown too.
 * <p>
 * With a ShowLvListener the dialog reports the raw texts: add1(value, time) for one row,
 * add2(value1, value2, time) for two rows, and add3(timeField) when the time row is tapped, so
 * the caller can open its own picker; the caller checks the values. The text passed with it,
 * when not empty, is an earlier entry "yyyy-MM-dd HH:mm  value[/value2]unit" used to fill the
 * fields.
 * <p>
 * With a ShowLvListener1 the dialog fills the given TigeBeen itself: TZZhi gets the value (two
 * rows as "value1/value2") and TZZStr1 the time with ":00" seconds, then add(bean) is called
 * with that same bean. Its fields start from the bean's TZZhi and TZZStr1. Empty values are
 * refused with a toast.
 */
public class ShowTiGeJianChaDialog extends Dialog implements View.OnClickListener {

    /**
     * Raw-text callbacks; shij is the time row's text.
     */
    public interface ShowLvListener {
        void add1(String data1, String shij);

        void add2(String data1, String data2, String shij);

        void add3(EditText et_time);
    }

    /**
     * Receives the filled TigeBeen once the required values are non-empty.
     */
    public interface ShowLvListener1 {
        void add(TigeBeen bean);
    }

    /**
     * Used to format and parse the time row, and its length of 16 characters is used to slice the
     * time off the front of an earlier entry.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private final Activity activity;
    /**
     * Index 0 always drives the first value row; index 1, if present, drives the second.
     */
    private final List<Map<String, String>> rows;
    private ShowLvListener showLvListener;
    private ShowLvListener1 showLvListener1;
    /**
     * Never null in the ShowLvListener1 flow; confirm writes into it and passes it on.
     */
    private TigeBeen tigeBeen;

    private EditText et1;
    private EditText et2;
    /**
     * Filled by tapping rather than typing.
     */
    private EditText etTime;

    public ShowTiGeJianChaDialog(List<Map<String, String>> list, Activity activity,
                                 ShowLvListener listener, boolean showTime, String data) {
        super(activity);
        this.activity = activity;
        this.rows = list;
        this.showLvListener = listener;
        initView(showTime);
        fillFromEntry(data);
        show();
    }

    public ShowTiGeJianChaDialog(List<Map<String, String>> list, Activity activity,
                                 ShowLvListener1 listener, boolean showTime, TigeBeen bean) {
        super(activity);
        this.activity = activity;
        this.rows = list;
        this.showLvListener1 = listener;
        // A null bean is replaced so confirm has an object to fill, while fillFromBean still
        // receives the null and keeps the defaults.
        this.tigeBeen = bean != null ? bean : new TigeBeen();
        initView(showTime);
        fillFromBean(bean);
        show();
    }

    private void initView(boolean showTime) {
        // Must precede setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_xueya, null);
        setContentView(root);
        // Width is 90% of the screen, for example 972 px on a 1080 px screen, and the height wraps
        // the content.
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog_jiange view is hidden in every case.
        root.findViewById(R.id.dialog_jiange).setVisibility(View.GONE);

        et1 = root.findViewById(R.id.dialog_tige_item1_et);
        et2 = root.findViewById(R.id.dialog_tige_item2_et);
        etTime = root.findViewById(R.id.dialog_tige_item3_et);

        // rows.get(0) throws on an empty list, so callers must pass at least one map.
        Map<String, String> row1 = rows.get(0);
        ((TextView) root.findViewById(R.id.dialog_tige_item1_tv1)).setText(row1.get("zuo"));
        ((TextView) root.findViewById(R.id.dialog_tige_item1_tv2)).setText(row1.get("you"));
        // Numeric keypad with a decimal point but no sign.
        et1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (rows.size() > 1) {
            Map<String, String> row2 = rows.get(1);
            ((TextView) root.findViewById(R.id.dialog_tige_item2_tv1)).setText(row2.get("zuo"));
            ((TextView) root.findViewById(R.id.dialog_tige_item2_tv2)).setText(row2.get("you"));
            et2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            root.findViewById(R.id.dialog_tige_item2).setVisibility(View.VISIBLE);
        } else {
            // The hidden second field still exists, so confirm reads it as an empty string.
            root.findViewById(R.id.dialog_tige_item2).setVisibility(View.GONE);
        }

        root.findViewById(R.id.dialog_tige_item3).setVisibility(showTime ? View.VISIBLE : View.GONE);
        // Defaults to the current time; the fill methods may replace it afterwards.
        etTime.setText(new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(new Date()));
        // Not focusable, so no keyboard opens and a tap reaches onClick.
        etTime.setFocusable(false);
        etTime.setOnClickListener(this);

        root.findViewById(R.id.dialog_tige_tianjia).setOnClickListener(this);
    }

    /**
     * The first 16 characters become the time, and the rest is trimmed and loses a trailing unit
     * of the last row. For example, with unit "mmHg" a rest of "120/80mmHg" leaves "120/80". Empty
     * or shorter strings leave the defaults.
     */
    private void fillFromEntry(String data) {
        if (TextUtils.isEmpty(data) || data.length() < TIME_FORMAT.length()) {
            return;
        }
        etTime.setText(data.substring(0, TIME_FORMAT.length()));
        String value = data.substring(TIME_FORMAT.length()).trim();
        String unit = rows.get(rows.size() - 1).get("you");
        if (unit != null && value.endsWith(unit)) {
            value = value.substring(0, value.length() - unit.length());
        }
        fillValues(value);
    }

    /**
     * A "T" separator becomes a space and only the first 16 characters are kept, dropping seconds
     * and anything after. The length check on the original string holds because replace keeps the
     * length.
     */
    private void fillFromBean(TigeBeen bean) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getTZZStr1()) && bean.getTZZStr1().length() >= TIME_FORMAT.length()) {
            etTime.setText(bean.getTZZStr1().replace("T", " ").substring(0, TIME_FORMAT.length()));
        }
        if (!TextUtils.isEmpty(bean.getTZZhi())) {
            fillValues(bean.getTZZhi());
        }
    }

    /**
     * With two rows, the text is split on "/": a value without a slash fills only the first field,
     * and parts after the second are ignored. With one row, the whole text goes to the first
     * field.
     */
    private void fillValues(String value) {
        if (rows.size() > 1) {
            String[] parts = value.split("/");
            et1.setText(parts[0]);
            if (parts.length > 1) {
                et2.setText(parts[1]);
            }
        } else {
            et1.setText(value);
        }
    }

    @Override
    public void onClick(View v) {
        // The time field and the add button both registered this dialog as their listener in
        // initView.
        int id = v.getId();
        if (id == R.id.dialog_tige_item3_et) {
            // The raw-text flow lets the caller supply its own picker; the bean flow uses
            // pickTime.
            if (showLvListener != null) {
                showLvListener.add3(etTime);
            } else {
                pickTime();
            }
        } else if (id == R.id.dialog_tige_tianjia) {
            confirm();
        }
    }

    private void confirm() {
        String data1 = et1.getText().toString().trim();
        String data2 = et2.getText().toString().trim();
        String time = etTime.getText().toString().trim();
        // Raw-text flow: no checks, the trimmed texts are passed as typed and the dialog closes.
        if (showLvListener != null) {
            if (rows.size() > 1) {
                showLvListener.add2(data1, data2, time);
            } else {
                showLvListener.add1(data1, time);
            }
            dismiss();
            return;
        }
        // Bean flow: both fields are required when there are two rows, and on refusal the dialog
        // stays open.
        if (data1.isEmpty() || (rows.size() > 1 && data2.isEmpty())) {
            Toast.makeText(activity, "输入值不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, 120 and 80 become "120/80", and a time ending in 08:30 is stored ending in
        // 08:30:00.
        tigeBeen.setTZZhi(rows.size() > 1 ? data1 + "/" + data2 : data1);
        tigeBeen.setTZZStr1(time + ":00");
        // When the constructor got a bean, this is that same object, now modified.
        showLvListener1.add(tigeBeen);
        dismiss();
    }

    /**
     * Picks a date, then a time, starting from the time row's value, and writes the result back
     * as "yyyy-MM-dd HH:mm".
     */
    private void pickTime() {
        // One calendar carries the chosen date into the time step, and the format is reused to
        // write the result.
        final SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        try {
            // An empty or unparseable time row falls back to the current time.
            calendar.setTime(format.parse(etTime.getText().toString().trim()));
        } catch (ParseException e) {
            calendar.setTime(new Date());
        }
        // DatePickerDialog months are 0-based like Calendar.MONTH, so the values pass through
        // unchanged.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Setting the date keeps the hour and minute already in the calendar, and these
                // seed the time picker.
                calendar.set(year, month, dayOfMonth);
                // The time picker opens in 24-hour mode only after a date is set; cancelling
                // either dialog leaves the field unchanged.
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // The format drops the seconds held in the calendar.
                        etTime.setText(format.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
