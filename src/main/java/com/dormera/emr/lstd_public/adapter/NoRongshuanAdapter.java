/*
 * Shows a list of strings as checkboxes and keeps the checked ones in checkedItems, so a recycled
 * row is redrawn with the right state. When a CheckedChangedListener has been set, toggling a box
 * updates the set and reports onSelect or unSelect. Without a listener, each box is bound disabled
 * and only shows its stored state.
 */
package com.dormera.emr.lstd_public.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NoRongshuanAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private CheckedChangedListener changedListener;

    /**
     * Keyed by the item string itself, so equal strings in the list share one checked state.
     */
    private final Set<String> checkedItems = new HashSet<>();

    public NoRongshuanAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.cb_no_rongshuan,item);
        // The old listener is removed before setChecked. Otherwise, restoring the state of a
        // recycled view would fire the listener bound for the previous item and change the set for
        // that item.
        helper.setOnCheckedChangeListener(R.id.cb_no_rongshuan, null);
        helper.setChecked(R.id.cb_no_rongshuan, checkedItems.contains(item));
        if (changedListener != null) {
            helper.setOnCheckedChangeListener(R.id.cb_no_rongshuan, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkedItems.add(item);
                        changedListener.onSelect(item);
                    } else {
                        checkedItems.remove(item);
                        changedListener.unSelect(item);
                    }
                }
            });
        }else {
            CheckBox buttonView = helper.getView(R.id.cb_no_rongshuan);
            buttonView.setFocusable(false);
            buttonView.setEnabled(false);
            buttonView.setClickable(false);
        }
    }


    /**
     * Takes effect only for rows bound afterwards; rows already shown keep the enabled state they
     * were bound with.
     */
    public void setCheckedListener(CheckedChangedListener listener){
        changedListener = listener;
    }

    public interface  CheckedChangedListener{
        void onSelect(String item);
        void unSelect(String item);
    }
}
