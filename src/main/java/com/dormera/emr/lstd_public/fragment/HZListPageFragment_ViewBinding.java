/*
 * Binds the list, its swipe-refresh layout and the refresh-tip text of HZListPageFragment to their
 * views by id, and clears them again on unbind.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class HZListPageFragment_ViewBinding implements Unbinder {
    private HZListPageFragment target;

    @UiThread
    public HZListPageFragment_ViewBinding(HZListPageFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id in source and casts it to the given class; the quoted
        // field name is used in the error when the view is missing.
        target.rvHzList = Utils.findRequiredViewAsType(source, R.id.rv_hz_list, "field 'rvHzList'", RecyclerView.class);
        target.srlHzList = Utils.findRequiredViewAsType(source, R.id.srl_hz_list, "field 'srlHzList'", SwipeRefreshLayout.class);
        target.tvRefreshTip = Utils.findRequiredViewAsType(source, R.id.tv_tipRefresh, "field 'tvRefreshTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HZListPageFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHzList = null;
        target.srlHzList = null;
        target.tvRefreshTip = null;
    }
}
