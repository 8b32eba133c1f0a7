/*
 * Binds the views of a LaboratoryActivity to its fields and releases them again. One constructor
 * searches the activity's whole window, and the other searches a given root view. Each lookup is
 * required: if an id is absent or has the wrong view type, construction fails with an exception
 * naming the field. unbind() may run once. It clears the target first, so a second call fails
 * fast.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

/**
 * Holds the bound activity until unbind() sets it to null, which also marks the bindings as
 * released.
 */
public class LaboratoryActivity_ViewBinding implements Unbinder {
  private LaboratoryActivity target;

  public LaboratoryActivity_ViewBinding(LaboratoryActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public LaboratoryActivity_ViewBinding(LaboratoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xcg_time = Utils.findRequiredViewAsType(source, R.id.xcg_time, "field 'xcg_time'", TextView.class);
    target.djz_time = Utils.findRequiredViewAsType(source, R.id.djz_time, "field 'djz_time'", TextView.class);
    target.nxp_time = Utils.findRequiredViewAsType(source, R.id.nxp_time, "field 'nxp_time'", TextView.class);
    target.xcg_lv = Utils.findRequiredViewAsType(source, R.id.xcg_lv, "field 'xcg_lv'", RecyclerView.class);
    target.djz_lv = Utils.findRequiredViewAsType(source, R.id.djz_lv, "field 'djz_lv'", RecyclerView.class);
    target.nxp_lv = Utils.findRequiredViewAsType(source, R.id.nxp_lv, "field 'nxp_lv'", RecyclerView.class);
    target.gg_lv = Utils.findRequiredViewAsType(source, R.id.gg_lv, "field 'gg_lv'", RecyclerView.class);
    target.sg_lv = Utils.findRequiredViewAsType(source, R.id.sg_lv, "field 'sg_lv'", RecyclerView.class);
    target.gg_time = Utils.findRequiredViewAsType(source, R.id.gg_time, "field 'gg_time'", TextView.class);
    target.sg_time = Utils.findRequiredViewAsType(source, R.id.sg_time, "field 'sg_time'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the views are, so a repeated unbind() sees
    // null and throws.
    LaboratoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.xcg_time = null;
    target.djz_time = null;
    target.nxp_time = null;
    target.xcg_lv = null;
    target.djz_lv = null;
    target.nxp_lv = null;
    target.gg_lv = null;
    target.sg_lv = null;
    target.gg_time = null;
    target.sg_time = null;
    target.btn_save = null;
  }
}
