/*
 * Binds RongShuanXJFragment's tabLayout and viewPager to their views on construction and sets them
 * back to null on unbind.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public class RongShuanXJFragment_ViewBinding implements Unbinder {
  private RongShuanXJFragment target;

  public RongShuanXJFragment_ViewBinding(RongShuanXJFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a bad
    // layout fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_rsxj, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_rsxj, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RongShuanXJFragment target = this.target;
    // unbind works once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
