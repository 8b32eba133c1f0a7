/*
 * Binds the seven view fields of the activity to views in its layout by id, and unbind sets each
 * of them back to null. A missing view, or one of another type, makes the lookup throw an
 * exception that names the field.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class KTJingMaiTongDaoActivity_ViewBinding implements Unbinder {
  private KTJingMaiTongDaoActivity target;

  public KTJingMaiTongDaoActivity_ViewBinding(KTJingMaiTongDaoActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public KTJingMaiTongDaoActivity_ViewBinding(KTJingMaiTongDaoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_jingmai = Utils.findRequiredViewAsType(source, R.id.rg_jingmai, "field 'rg_jingmai'", SegmentedGroup.class);
    target.rbtn_yes = Utils.findRequiredViewAsType(source, R.id.rbtn_yes, "field 'rbtn_yes'", RadioButton.class);
    target.rbtn_no = Utils.findRequiredViewAsType(source, R.id.rbtn_no, "field 'rbtn_no'", RadioButton.class);
    target.ll_jingmai_time = Utils.findRequiredViewAsType(source, R.id.ll_jingmai_time, "field 'll_jingmai_time'", LinearLayout.class);
    // The view with id layout_jingmai_time fills the field tv_jingmai_time, so the id and the
    // field name differ.
    target.tv_jingmai_time = Utils.findRequiredViewAsType(source, R.id.layout_jingmai_time, "field 'tv_jingmai_time'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    KTJingMaiTongDaoActivity target = this.target;
    // Clearing target first makes any later unbind call fail here rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_jingmai = null;
    target.rbtn_yes = null;
    target.rbtn_no = null;
    target.ll_jingmai_time = null;
    target.tv_jingmai_time = null;
    target.tv_save = null;
  }
}
