/*
 * Collects two decimal sizes and an optional timestamp into a TigeBeen and hands that bean back
 * through ShowLvListener. The constructor runs initView, then fillFromBean, then show, so values
 * already in the bean replace the defaults that initView set, including the current-time text.
 * confirm is the only path that writes the bean and calls the listener. The caller's bean is
 * changed in place; a new TigeBeen is used when null is passed.
 */
package com.dormera.emr.lstd_public.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The pupil entry dialog (layout dialog_xueya), shown as soon as it is built: left and right
 * pupil size in mm, and a time row ("yyyy-MM-dd HH:mm", now by default) when showTime is true.
 * The first map's "zuo", when not empty, is shown as the title.
 * <p>
 * Its fields start from the bean's TZZhi (left), TZZStr2 (right) and TZZStr1 (time). On add it
 * writes them back the same way, the time with ":00" seconds, and calls add1 with that same bean.
 * Empty sizes are refused with a toast.
 */
public class ShowTiGeJianChaTKDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the bean after confirm has written the entered values into it, just before the
     * dialog is dismissed.
     */
    public interface ShowLvListener {
        void add1(TigeBeen bean);
    }

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private final Activity activity;
    private final ShowLvListener showLvListener;
    private final boolean showTime;
    private final TigeBeen tigeBeen;

    private EditText etLeft;
    private EditText etRight;
    private EditText etTime;

    public ShowTiGeJianChaTKDialog(List<Map<String, String>> list, Activity activity,
                                   ShowLvListener listener, boolean showTime, TigeBeen bean) {
        super(activity);
        this.activity = activity;
        this.showLvListener = listener;
        this.showTime = showTime;
        // A null bean becomes a new empty TigeBeen, so fillFromBean keeps the defaults and confirm
        // always has a bean to write into.
        this.tigeBeen = bean != null ? bean : new TigeBeen();
        // Only the first map's "zuo" entry is read. An empty list gives a null title, which hides
        // the title row and its divider. The list itself must not be null.
        initView(list.isEmpty() ? null : list.get(0).get("zuo"));
        fillFromBean();
        show();
    }

    private void initView(String title) {
        // requestWindowFeature has to run before setContentView, which Android enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_xueya, null);
        setContentView(root);
        // The width is 90% of the screen, e.g. a 1080 px screen gives (int)(1080 × 0.9) = 972 px,
        // and the height wraps the content.
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = root.findViewById(R.id.dialog_jiange_tv);
        if (TextUtils.isEmpty(title)) {
            root.findViewById(R.id.dialog_jiange).setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        root.findViewById(R.id.dialog_tige_item1_tv3).setVisibility(View.GONE);

        ((TextView) root.findViewById(R.id.dialog_tige_item1_tv1)).setText("左侧");
        ((TextView) root.findViewById(R.id.dialog_tige_item1_tv2)).setText("mm");
        ((TextView) root.findViewById(R.id.dialog_tige_item2_tv1)).setText("右侧");
        ((TextView) root.findViewById(R.id.dialog_tige_item2_tv2)).setText("mm");
        root.findViewById(R.id.dialog_tige_item2).setVisibility(View.VISIBLE);

        etLeft = root.findViewById(R.id.dialog_tige_item1_et);
        etRight = root.findViewById(R.id.dialog_tige_item2_et);
        etTime = root.findViewById(R.id.dialog_tige_item3_et);
        // This gives a numeric keyboard with a decimal point, e.g. 3.5. The text is never parsed,
        // so confirm stores it exactly as typed.
        etLeft.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etRight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        root.findViewById(R.id.dialog_tige_item3).setVisibility(showTime ? View.VISIBLE : View.GONE);
        etTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // This is the default time. fillFromBean replaces it when the bean already has one. It is
        // filled even when the row is hidden, but confirm reads it only when showTime is true.
        etTime.setText(new SimpleDateFormat(TIME_FORMAT).format(new Date()));
        // The field is not focusable, so a tap reaches onClick and opens the picker instead of the
        // keyboard.
        etTime.setFocusable(false);
        etTime.setOnClickListener(this);

        root.findViewById(R.id.dialog_tige_tianjia).setOnClickListener(this);
    }

    private void fillFromBean() {
        if (tigeBeen == null) {
            return;
        }
        if (!TextUtils.isEmpty(tigeBeen.getTZZhi())) {
            etLeft.setText(tigeBeen.getTZZhi());
        }
        if (!TextUtils.isEmpty(tigeBeen.getTZZStr2())) {
            etRight.setText(tigeBeen.getTZZStr2());
        }
        String time = tigeBeen.getTZZStr1();
        // A stored value such as yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm: the 'T' becomes a
        // space and only the first 16 characters are kept. A value shorter than 16 characters is
        // ignored, and the current time stays.
        if (!TextUtils.isEmpty(time) && time.length() >= TIME_FORMAT.length()) {
            etTime.setText(time.replace("T", " ").substring(0, TIME_FORMAT.length()));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_tige_item3_et) {
            // The picker starts from the field's current text in the same pattern and is given the
            // field itself. The confirm callback here does nothing.
            new DateTimePickDialogUtil(activity, etTime.getText().toString(), TIME_FORMAT)
                    .dateTimePicKDialogListener(etTime, new DateTimePickDialogUtil.ConfirmListerer() {
                        @Override
                        public void timeConfirmListener(String time) {
                        }
                    });
        } else if (id == R.id.dialog_tige_tianjia) {
            confirm();
        }
    }

    private void confirm() {
        String left = etLeft.getText().toString().trim();
        String right = etRight.getText().toString().trim();
        // Both sizes must be non-blank after trimming, and the time is not checked. On refusal
        // nothing is written to the bean and the dialog stays open.
        if (left.isEmpty() || right.isEmpty()) {
            Toast.makeText(activity, "输入值不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        tigeBeen.setTZZhi(left);
        tigeBeen.setTZZStr2(right);
        if (showTime) {
            // Appending ":00" turns the shown minutes into a yyyy-MM-dd HH:mm:ss value. When
            // showTime is false, the bean's existing time is left as it was.
            tigeBeen.setTZZStr1(etTime.getText().toString().trim() + ":00");
        }
        // The listener gets the very instance the caller passed (or the new one), so the caller's
        // own object already holds the values.
        showLvListener.add1(tigeBeen);
        dismiss();
    }
}
