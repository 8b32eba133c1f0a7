/*
 * Single-method callback that OptionsPickerView calls only when its confirm button is clicked,
 * just before it dismisses the dialog.
 */
package com.dormera.emr.lstd_public.datapicker.listener;

import android.view.View;

/**
 * Receives the confirmed positions of an OptionsPickerView; levels that are not shown report 0.
 * v is the confirm button.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
