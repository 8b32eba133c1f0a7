/*
 * Fluent builder: each setter stores one value and returns this, and build passes all the values
 * in a fixed order to the OptionsPickerView constructor. Anything not set keeps its default, such
 * as an empty title, 18 sp texts, a 1.6 line spacing and first positions of 0.
 */
package com.dormera.emr.lstd_public.datapicker.builder;

import android.content.Context;
import android.graphics.Color;

import com.dormera.emr.lstd_public.datapicker.listener.OnOptionsSelectListener;
import com.dormera.emr.lstd_public.datapicker.view.OptionsPickerView;

/**
 * Collects the settings of an OptionsPickerView. Sizes are in sp.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    /**
     * Empty rather than null, so the title view always receives a real string.
     */
    private String titleText = "";
    private int titleSize = 18;
    private int contentTextSize = 18;
    private int dividerColor = Color.parseColor("#d5d5d5");
    private int textColorCenter = Color.parseColor("#2a2a2a");
    private float lineSpacingMultiplier = 1.6f;
    /**
     * All three default to 0, the first entry of each wheel.
     */
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /**
     * Colour of the line between the title bar and the wheels.
     */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * Colour of the wheel texts (applied from Android 10, where NumberPicker allows it).
     */
    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * Row height of the wheels as a multiple of the text height.
     */
    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * Initial positions; out-of-range values (such as -1 from indexOf) fall back to the nearest
     * valid position.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        // The one-argument form resets option2 and option3 to 0 rather than keeping earlier
        // values; the two-argument form resets option3 the same way.
        return setSelectOptions(option1, 0, 0);
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        return setSelectOptions(option1, option2, 0);
    }

    /**
     * Values are not checked here; OptionsPickerView clamps them when its wheels are filled, so 5
     * on a three-item wheel selects index 2.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    /**
     * The item type is chosen at the call site, so one builder can produce pickers of different
     * item types. Each call creates a new view with its own dialog.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, titleText, titleSize, contentTextSize,
                dividerColor, textColorCenter, lineSpacingMultiplier, option1, option2, option3);
    }
}
