/*
 * Lists strings as checkboxes and keeps the checked ones in a set keyed by text, so the state
 * survives view recycling. With a listener set, each toggle updates the set and reports onSelect
 * or unSelect. Without one, the checkboxes are shown read-only.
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

public class HaoShiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private CheckedChangedListener changedListener;

    /**
     * Keyed by item text, so two rows with equal strings share one checked state.
     */
    private final Set<String> checkedItems = new HashSet<>();

    public HaoShiAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.cb_haoshi, item);
        // Removes the old listener before restoring the checked state, so setting the state on a
        // recycled view does not fire the listener of the item it showed before.
        helper.setOnCheckedChangeListener(R.id.cb_haoshi, null);
        helper.setChecked(R.id.cb_haoshi, checkedItems.contains(item));

        // The listener has to be set before rows are bound for them to be clickable, since rows
        // bound without one are disabled.
        if (changedListener != null) {
            helper.setOnCheckedChangeListener(R.id.cb_haoshi, new CompoundButton.OnCheckedChangeListener() {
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
            CheckBox view = (CheckBox) helper.getView(R.id.cb_haoshi);
            view.setFocusable(false);
            view.setEnabled(false);
            view.setClickable(false);
        }
    }

    /**
     * Does not refresh rows that are already bound, so rows disabled earlier stay disabled until
     * they are bound again.
     */
    public void setCheckedListener(CheckedChangedListener listener) {
        this.changedListener = listener;
    }

    public interface CheckedChangedListener {
        void onSelect(String item);

        void unSelect(String item);
    }
}
