/*
 * Builds its whole UI in code: a title bar with cancel and confirm, a divider, and three
 * NumberPicker wheels inside a full-width Dialog anchored to the bottom. The fields option1 to
 * option3 are the single record of the selection: the value-change listeners, setPicker and
 * setSelectOptions all write them, and updateWheels, updateWheel2 and updateWheel3 rebuild each
 * wheel from the data and write back the clamped index. Without setPicker the wheels are never
 * filled, and confirm reports the constructor's positions unclamped.
 */
package com.dormera.emr.lstd_public.datapicker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dormera.emr.lstd_public.datapicker.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with one to three linked wheels: the second level lists
 * options2Items.get(option1) and the third options3Items.get(option1).get(option2); changing a
 * level resets the ones below it to their first entry. "确定" reports the positions to the
 * OnOptionsSelectListener and closes the dialog, "取消" only closes it. Items that are not text
 * show their getPickerViewText(), else their getName(), else toString().
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;

    /**
     * Starts as an empty list rather than null, so setSelectOptions before setPicker still works
     * and shows one blank row.
     */
    private List<T> options1Items = Collections.emptyList();
    /**
     * null hides the second wheel; otherwise entry i lists the second level for first position i.
     */
    private List<List<T>> options2Items;
    /**
     * null hides the third wheel; otherwise it is indexed by option1 and then option2.
     */
    private List<List<List<T>>> options3Items;
    /**
     * Once a wheel has been built, each of these holds an index that setValues clamped into that
     * wheel's range.
     */
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             int titleSize, int contentTextSize, int dividerColor,
                             int textColorCenter, float lineSpacingMultiplier,
                             int option1, int option2, int option3) {
        this.context = context;
        this.listener = listener;
        // Stored unclamped; they only come into range when setPicker or setSelectOptions fills the
        // wheels.
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        int padding = dp(15);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is a final field assigned later in this constructor; the listener reads
                // it only on a click, after construction, so it is set by then.
                dialog.dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        TextView confirm = barButton("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
            }
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        // Zero width with weight 1 gives the title all the space left between the buttons, which
        // keeps the buttons at the edges.
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        titleBar.setPadding(padding, 0, padding, 0);
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        // One pixel high, not 1 dp, so the line keeps the same pixel thickness on every screen
        // density.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // Converted to pixels because NumberPicker.setTextSize takes pixels and wheelHeight is
        // computed in pixels.
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics());
        // NumberPicker shows three rows and spreads them over its height.
        int wheelHeight = (int) (3 * 1.2f * textPx * lineSpacingMultiplier);
        // For wheelHeight above: with the defaults, 18 sp at a scaled density of 3 is 54 px, so
        // the height is 3 × 1.2 × 54 × 1.6 ≈ 311 px.
        wheel1 = wheel(textPx, textColorCenter);
        wheel2 = wheel(textPx, textColorCenter);
        wheel3 = wheel(textPx, textColorCenter);
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            // Zero width with equal weights splits the row into thirds; a hidden wheel is GONE, so
            // the visible wheels share the whole width.
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, wheelHeight, 1f));
        }
        wheels.setPadding(0, dp(10), 0, dp(10));
        root.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // updateWheel2 must run before updateWheel3, because the third level is looked up
                // with the option2 that updateWheel2 has just clamped.
                OptionsPickerView.this.option1 = newVal;
                OptionsPickerView.this.option2 = 0;
                OptionsPickerView.this.option3 = 0;
                updateWheel2();
                updateWheel3();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                OptionsPickerView.this.option2 = newVal;
                // Only the third level depends on the second, so only it is rebuilt.
                OptionsPickerView.this.option3 = 0;
                updateWheel3();
            }
        });
        wheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Nothing depends on the third level, so only its own position changes.
                OptionsPickerView.this.option3 = newVal;
            }
        });

        dialog = new Dialog(context);
        // Dialog requires this call before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width in pixels, so the sheet spans edge to edge whatever width the dialog
        // theme would use.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        // The transparent window background drops the theme's dialog frame, so only root's white
        // background shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        // A null first level becomes an empty list, shown as one blank row; a null second or third
        // level hides that wheel instead.
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Rebuilds every wheel and clamps the stored positions into the new data; for example,
        // option1 7 with four items becomes 3.
        updateWheels();
    }

    /**
     * Moves the first two wheels; the third goes back to its first entry.
     */
    public void setSelectOptions(int option1, int option2) {
        // A negative value such as -1 is clamped to 0 by updateWheels.
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = 0;
        updateWheels();
    }

    public void show() {
        // Reuses the one dialog, so showing again after a dismiss keeps the last positions.
        dialog.show();
    }

    private void updateWheels() {
        // option1 is clamped first because both lower wheels index their lists with it.
        option1 = setValues(wheel1, options1Items, option1);
        updateWheel2();
        updateWheel3();
    }

    private void updateWheel2() {
        if (options2Items == null) {
            wheel2.setVisibility(View.GONE);
            // Reset to 0 so a hidden level always reports 0 to the listener.
            option2 = 0;
            return;
        }
        wheel2.setVisibility(View.VISIBLE);
        // A first position past the end of the second-level list gives null, which shows as one
        // blank row instead of throwing.
        List<T> items = option1 < options2Items.size() ? options2Items.get(option1) : null;
        option2 = setValues(wheel2, items, option2);
    }

    private void updateWheel3() {
        if (options3Items == null) {
            wheel3.setVisibility(View.GONE);
            option3 = 0;
            return;
        }
        wheel3.setVisibility(View.VISIBLE);
        List<T> items = null;
        // Each index is checked before get, and a null middle list is tolerated, so ragged or
        // partial data gives a blank row.
        if (option1 < options3Items.size()) {
            List<List<T>> level = options3Items.get(option1);
            if (level != null && option2 < level.size()) {
                items = level.get(option2);
            }
        }
        option3 = setValues(wheel3, items, option3);
    }

    /**
     * Shows items on the wheel (one blank row when there are none) and selects index, clamped
     * into range. Returns the selected index.
     */
    private int setValues(NumberPicker wheel, List<T> items, int index) {
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = itemText(items.get(i));
            }
        }
        // Clearing the old labels first keeps setMaxValue from working against an array shorter
        // than the new range, for example when growing from 2 labels to 5.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // Set after the range, because changing min or max recomputes wrapping; keeping it off
        // stops the last entry from joining the first.
        wheel.setWrapSelectorWheel(false);
        // Clamps into 0..length-1: -1 from indexOf becomes 0, and 9 on a four-row wheel becomes 3.
        // An empty list still has length 1, so the result is 0.
        int selected = Math.max(0, Math.min(index, values.length - 1));
        wheel.setValue(selected);
        return selected;
    }

    private void returnData(View v) {
        // With a null listener, confirm still closes the dialog.
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, option3, v);
        }
        dialog.dismiss();
    }

    private static String itemText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        // Tried in order, so an item with both getters shows getPickerViewText. getMethod finds
        // only public methods, and a getter that returns null or throws falls through to the next
        // one.
        for (String getter : new String[]{"getPickerViewText", "getName"}) {
            try {
                Object text = item.getClass().getMethod(getter).invoke(item);
                if (text != null) {
                    return text.toString();
                }
            } catch (ReflectiveOperationException ignored) {
                // no such getter: try the next one
            }
        }
        // Last resort, so an item with neither getter shows Object's default text unless its class
        // overrides toString.
        return item.toString();
    }

    private NumberPicker wheel(float textPx, int textColor) {
        NumberPicker wheel = new NumberPicker(context);
        // Keeps focus off the inner edit field, so tapping the wheel does not open a keyboard for
        // typing.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has setTextSize and setTextColor only from API 29; older devices keep the
        // default text look, while wheelHeight is still sized from textPx.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(textPx);
            wheel.setTextColor(textColor);
        }
        return wheel;
    }

    private TextView barButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Both bar buttons share this fixed size and colour; only the title size is configurable.
        button.setTextColor(Color.parseColor("#057dff"));
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        // Truncates toward zero; for example, 15 dp at density 2.625 is 39.375 px and becomes 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
