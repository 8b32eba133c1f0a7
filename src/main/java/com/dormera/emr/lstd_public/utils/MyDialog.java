/*
 * Shows two single-choice dialogs and reports the choice through listeners set with setClick and
 * setLocationClick. Each show method inflates a new layout, stamps the current date and time on
 * it, and wires a RadioGroup whose other option reveals a text field. It then builds the
 * AlertDialog through createDialog, which first closes any dialog this instance still has open, so
 * the dialog field holds only one. After detach has dropped the activity and the listeners, both
 * show methods return without doing anything.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dormera.emr.lstd_public.R;

import java.util.Date;

/**
 * 紧急联系人关系（布局 dialog_jj_relation）和绕行地点（布局 dialog_raoxing_location）选择对话框。
 * 可在页面的字段初始化时创建，显示时才创建视图；页面销毁时调用 detach()。
 */
public class MyDialog {

    /**
     * 紧急联系人关系的选择结果
     */
    public interface JjRelationListener {
        /**
         * Receives the chosen relation text, which the yes handler has already checked is
         * non-empty.
         */
        void clickYes(String content);

        void clickNo();
    }

    /**
     * 绕行地点的选择结果
     */
    public interface RaoXingLocationListener {
        /**
         * @param msg    选中的地点
         * @param statue 0 表示不绕行，1 表示绕行
         */
        void locationClickYes(String msg, int statue);

        void locationClickNo();
    }

    /**
     * Not final so that detach can release it; when it is null, the show methods do nothing.
     */
    private Activity activity;
    private JjRelationListener jjRelationListener;
    private RaoXingLocationListener raoXingLocationListener;
    private AlertDialog dialog;

    public MyDialog(Activity activity) {
        this.activity = activity;
    }

    public void setClick(JjRelationListener listener) {
        this.jjRelationListener = listener;
    }

    public void setLocationClick(RaoXingLocationListener listener) {
        this.raoXingLocationListener = listener;
    }

    /**
     * 选择紧急联系人关系，current 为当前值：与选项相同时选中该项，否则选中“其他”并填入输入框
     */
    public void showJjRelation(String current) {
        // Nothing is shown once the object is detached or while the activity is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_jj_relation, null);
        final RadioGroup group = view.findViewById(R.id.group);
        final RadioButton rbOther = view.findViewById(R.id.rb_other);
        final EditText etContent = view.findViewById(R.id.et_content);
        showNow(view);

        // A current value equal to a button's text checks that button. Any other value checks the
        // other button and fills the field with it. A value equal to the other button's own label
        // also goes into the field.
        if (!TextUtils.isEmpty(current)) {
            RadioButton matched = findButtonWithText(group, current);
            if (matched != null && matched != rbOther) {
                matched.setChecked(true);
            } else {
                rbOther.setChecked(true);
                etContent.setText(current);
            }
        }
        // Set after the pre-selection, so the field is visible when the other button was checked
        // from current.
        etContent.setVisibility(rbOther.isChecked() ? View.VISIBLE : View.GONE);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                etContent.setVisibility(checkedId == R.id.rb_other ? View.VISIBLE : View.GONE);
            }
        });

        // Built before the yes and no handlers are attached, so they close this exact dialog.
        final AlertDialog shown = createDialog(view);
        view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = checkedText(group, rbOther, etContent);
                // An empty result means nothing is checked, or the other button is checked with a
                // blank field; the dialog stays open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(activity, "请选择与患者的关系", Toast.LENGTH_SHORT);
                    return;
                }
                shown.dismiss();
                if (jjRelationListener != null) {
                    jjRelationListener.clickYes(content);
                }
            }
        });
        view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
                if (jjRelationListener != null) {
                    jjRelationListener.clickNo();
                }
            }
        });
        shown.show();
    }

    /**
     * 选择绕行地点：选“不绕行”时 statue 为 0，其他选项为 1；“其他”取输入框内容
     */
    public void showRaoXingLocation() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_raoxing_location, null);
        final RadioGroup group = view.findViewById(R.id.group);
        final RadioButton rbOther = view.findViewById(R.id.other);
        final EditText addContent = view.findViewById(R.id.add_content);
        showNow(view);
        // Nothing is pre-selected here, so the field is visible only if the layout checks the
        // other button by default.
        addContent.setVisibility(rbOther.isChecked() ? View.VISIBLE : View.GONE);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                addContent.setVisibility(checkedId == R.id.other ? View.VISIBLE : View.GONE);
            }
        });

        final AlertDialog shown = createDialog(view);
        view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = checkedText(group, rbOther, addContent);
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.show(activity, "请选择绕行地点", Toast.LENGTH_SHORT);
                    return;
                }
                // Only the no_rx button yields 0; every other choice, including the other button,
                // yields 1.
                int statue = group.getCheckedRadioButtonId() == R.id.no_rx ? 0 : 1;
                shown.dismiss();
                if (raoXingLocationListener != null) {
                    raoXingLocationListener.locationClickYes(msg, statue);
                }
            }
        });
        view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
                if (raoXingLocationListener != null) {
                    raoXingLocationListener.locationClickNo();
                }
            }
        });
        shown.show();
    }

    /**
     * 关闭对话框并释放页面引用
     */
    public void detach() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared after closing, so a later createDialog call has no old dialog to close.
        dialog = null;
        activity = null;
        jjRelationListener = null;
        raoXingLocationListener = null;
    }

    /**
     * 对话框上的 date、time 显示当前日期和时间
     */
    private void showNow(View view) {
        // Date and time come from one Date, so both describe the same moment.
        Date now = new Date();
        TextView date = view.findViewById(R.id.date);
        TextView time = view.findViewById(R.id.time);
        date.setText(TimeFormatUtils.format(now, "yyyy-MM-dd"));
        time.setText(TimeFormatUtils.format(now, "HH:mm"));
    }

    private AlertDialog createDialog(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Back presses and outside taps do not close it; only the yes and no buttons, or detach,
        // do.
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        return dialog;
    }

    private static RadioButton findButtonWithText(RadioGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Matches on exact text, and the first matching button wins.
            if (child instanceof RadioButton && text.equals(((RadioButton) child).getText().toString())) {
                return (RadioButton) child;
            }
        }
        return null;
    }

    /**
     * 选中项的文字；选中“其他”时取输入框内容
     */
    private static String checkedText(RadioGroup group, RadioButton other, EditText otherInput) {
        int checkedId = group.getCheckedRadioButtonId();
        // RadioGroup reports -1 when no button is checked.
        if (checkedId == -1) {
            return "";
        }
        if (checkedId == other.getId()) {
            // The other field is trimmed, so a field holding only spaces counts as empty.
            return otherInput.getText().toString().trim();
        }
        RadioButton checked = group.findViewById(checkedId);
        return checked == null ? "" : checked.getText().toString();
    }
}
