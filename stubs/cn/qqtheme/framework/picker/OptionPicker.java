// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.OptionPicker): a single-choice list dialog instead of a wheel.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    private final Activity activity;
    private final String[] options;
    private int offset = 3;
    private int textColor = 0xFF000000;
    private int textSizeSp = 16;
    private int selectedIndex;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    /** Number of rows shown above the selected one when the list opens. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSizeSp) {
        this.textSizeSp = textSizeSp;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < options.length) {
            selectedIndex = index;
        }
    }

    public void setSelectedItem(String item) {
        setSelectedIndex(Arrays.asList(options).indexOf(item));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(textColor);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                return view;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(adapter, selectedIndex, (d, which) -> selectedIndex = which)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null && options.length > 0) {
                        listener.onOptionPicked(options[selectedIndex]);
                    }
                })
                .create();
        dialog.show();
        ListView list = dialog.getListView();
        // Here offset only scrolls the list so the selected row opens that many rows down
        // (selectedIndex 5 with offset 3 puts row 2 at the top). In AndroidPicker it sets how many
        // wheel rows show on each side of the selection.
        list.setSelection(Math.max(0, selectedIndex - offset));
    }
}
