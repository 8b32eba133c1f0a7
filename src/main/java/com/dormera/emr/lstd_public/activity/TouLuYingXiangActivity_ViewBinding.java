/*
 * Connects TouLuYingXiangActivity's fields to its views for ButterKnife. Each constructor finds
 * every view by ID under a root view and assigns it to the matching field. unbind sets all those
 * fields back to null.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class TouLuYingXiangActivity_ViewBinding implements Unbinder {
  private TouLuYingXiangActivity target;

  public TouLuYingXiangActivity_ViewBinding(TouLuYingXiangActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TouLuYingXiangActivity_ViewBinding(TouLuYingXiangActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field's name when the ID is missing or the view has
    // another type, so the layout must contain all eight IDs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sg_toulu_ct = Utils.findRequiredViewAsType(source, R.id.sg_toulu_ct, "field 'sg_toulu_ct'", SegmentedGroup.class);
    target.ll_toulu_ct = Utils.findRequiredViewAsType(source, R.id.ll_toulu_ct, "field 'll_toulu_ct'", LinearLayout.class);
    target.tv_toulutime_ct = Utils.findRequiredViewAsType(source, R.id.tv_toulutime_ct, "field 'tv_toulutime_ct'", TextView.class);
    target.sg_toulu_mri = Utils.findRequiredViewAsType(source, R.id.sg_toulu_mri, "field 'sg_toulu_mri'", SegmentedGroup.class);
    target.ll_toulu_mri = Utils.findRequiredViewAsType(source, R.id.ll_toulu_mri, "field 'll_toulu_mri'", LinearLayout.class);
    target.tv_toulutime_mri = Utils.findRequiredViewAsType(source, R.id.tv_toulutime_mri, "field 'tv_toulutime_mri'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
  }

  @Override
  public void unbind() {
    TouLuYingXiangActivity target = this.target;
    // A second unbind throws instead of clearing twice. target is nulled first, so the binding
    // holds no activity reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sg_toulu_ct = null;
    target.ll_toulu_ct = null;
    target.tv_toulutime_ct = null;
    target.sg_toulu_mri = null;
    target.ll_toulu_mri = null;
    target.tv_toulutime_mri = null;
    target.btn_save = null;
  }
}
