/*
 * showDiaglog builds the dialog content in code on every call, copies the target TextView's
 * current text into the inputs, and on confirm writes the result back into that same TextView;
 * nothing is kept between calls apart from the three constructor values.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 体格检查数值输入对话框：确定后把“数值+单位”写入 textView，数值为空时清空 textView。
 * 单位为 mmHg 时输入收缩压和舒张压，写成“收缩压/舒张压mmHg”。
 * 打开时按 textView 现有的文字（去掉单位）填入输入框。
 */
public class TiGeDialog {

    private static final String UNIT_XUEYA = "mmHg";

    private final Activity activity;
    private final String unit;
    private final TextView textView;

    public TiGeDialog(Activity activity, String unit, TextView textView) {
        this.activity = activity;
        this.unit = unit;
        this.textView = textView;
    }

    public void showDiaglog() {
        final boolean twoValues = UNIT_XUEYA.equals(unit);
        String current = textView.getText().toString().trim();
        // Stripping the unit turns "120/80mmHg" into "120/80", which the split below turns into
        // ["120", "80"].
        if (current.endsWith(unit)) {
            current = current.substring(0, current.length() - unit.length());
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, e.g. 32 px at density 2.0; the bottom padding stays 0.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);

        final EditText et1 = newInput();
        // The second field is always created so the confirm handler can read it, but it is only
        // added to the layout when twoValues is true; otherwise its text stays empty.
        final EditText et2 = newInput();
        // Width 0 with weight 1 makes the two fields share the spare width equally.
        layout.addView(et1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (twoValues) {
            TextView slash = new TextView(activity);
            slash.setText("/");
            layout.addView(slash);
            layout.addView(et2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            String[] parts = current.split("/");
            et1.setText(parts[0]);
            // A value without "/" fills only the first field and leaves the second empty.
            if (parts.length > 1) {
                et2.setText(parts[1]);
            }
        } else {
            et1.setText(current);
        }
        TextView tvUnit = new TextView(activity);
        tvUnit.setText(unit);
        layout.addView(tvUnit);
        et1.setSelection(et1.getText().length());

        new AlertDialog.Builder(activity)
                .setTitle(twoValues ? "收缩压/舒张压" : "请输入")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value1 = et1.getText().toString().trim();
                        String value2 = et2.getText().toString().trim();
                        // With both fields empty, or the single field empty, the target is
                        // cleared; in mmHg mode exactly one empty field shows a toast and leaves
                        // the target text as it was.
                        if (value1.isEmpty() && (!twoValues || value2.isEmpty())) {
                            textView.setText("");
                        } else if (twoValues && (value1.isEmpty() || value2.isEmpty())) {
                            Toast.makeText(activity, "输入值不可为空", Toast.LENGTH_SHORT).show();
                        } else {
                            textView.setText((twoValues ? value1 + "/" + value2 : value1) + unit);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private EditText newInput() {
        EditText editText = new EditText(activity);
        // Number input with the decimal flag allows digits and a decimal point but no minus sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setGravity(Gravity.CENTER);
        return editText;
    }
}
