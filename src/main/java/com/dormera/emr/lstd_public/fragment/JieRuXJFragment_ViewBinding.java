/*
 * Binds JieRuXJFragment's tab layout and pager to their views, and nulls both on unbind.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public class JieRuXJFragment_ViewBinding implements Unbinder {
    private JieRuXJFragment target;

    @UiThread
    public JieRuXJFragment_ViewBinding(JieRuXJFragment target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field when a view id is absent from source.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_jrxj, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_jrxj, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JieRuXJFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
