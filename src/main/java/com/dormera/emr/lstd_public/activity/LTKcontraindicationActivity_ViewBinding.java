/*
 * Finds the six @BindView views of LTKcontraindicationActivity by id, casts and assigns them to
 * its fields, and unbind sets them back to null. The one-argument constructor searches the
 * activity's decor view, so the content view must be set before binding. rg_rsjj is bound as the
 * project's SegmentedGroup, which setData and the radio listener use as a radio group.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class LTKcontraindicationActivity_ViewBinding implements Unbinder {
  private LTKcontraindicationActivity target;

  @UiThread
  public LTKcontraindicationActivity_ViewBinding(LTKcontraindicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LTKcontraindicationActivity_ViewBinding(LTKcontraindicationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so the
    // layout must hold both radio buttons, the group, the layout, the save text and the toolbar.
    target.rb_rsjj_yes = Utils.findRequiredViewAsType(source, R.id.rb_rsjj_yes, "field 'rb_rsjj_yes'", RadioButton.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.rb_rsjj_no = Utils.findRequiredViewAsType(source, R.id.rb_rsjj_no, "field 'rb_rsjj_no'", RadioButton.class);
    target.rg_rsjj = Utils.findRequiredViewAsType(source, R.id.rg_rsjj, "field 'rg_rsjj'", SegmentedGroup.class);
    target.layout_rsjj = Utils.findRequiredViewAsType(source, R.id.layout_rsjj, "field 'layout_rsjj'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LTKcontraindicationActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_rsjj_yes = null;
    target.btn_save = null;
    target.rb_rsjj_no = null;
    target.rg_rsjj = null;
    target.layout_rsjj = null;
    target.toolbar = null;
  }
}
