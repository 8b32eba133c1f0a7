/*
 * Binds nine views of LTKTaskFragment by id from a root view into the fragment's fields, and
 * clears them again on unbind, which may run only once per binding.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class LTKTaskFragment_ViewBinding implements Unbinder {
  private LTKTaskFragment target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which fails when an id is missing or the view
   * has the wrong type and names the field in its message, so the source layout must contain all
   * nine ids.
   */
  public LTKTaskFragment_ViewBinding(LTKTaskFragment target, View source) {
    this.target = target;

    target.noPatientLayout = Utils.findRequiredViewAsType(source, R.id.noPatientLayout, "field 'noPatientLayout'", LinearLayout.class);
    target.gv_tasklist = Utils.findRequiredViewAsType(source, R.id.gv_tasklist, "field 'gv_tasklist'", ListView.class);
    target.ll_tasklist = Utils.findRequiredViewAsType(source, R.id.ll_tasklist, "field 'll_tasklist'", LinearLayout.class);
    target.ll_hujiao = Utils.findRequiredViewAsType(source, R.id.ll_hujiao, "field 'll_hujiao'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_bingan = Utils.findRequiredViewAsType(source, R.id.ll_bingan, "field 'll_bingan'", LinearLayout.class);
    target.ltk_mine = Utils.findRequiredViewAsType(source, R.id.ltk_mine, "field 'ltk_mine'", LinearLayout.class);
    target.tv_greencard_name = Utils.findRequiredViewAsType(source, R.id.tv_greencard_name, "field 'tv_greencard_name'", TextView.class);
    target.tv_nianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tv_nianling'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind throws IllegalStateException instead of running again.
    LTKTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer references the bound view hierarchy.
    target.noPatientLayout = null;
    target.gv_tasklist = null;
    target.ll_tasklist = null;
    target.ll_hujiao = null;
    target.ll_time = null;
    target.ll_bingan = null;
    target.ltk_mine = null;
    target.tv_greencard_name = null;
    target.tv_nianling = null;
  }
}
