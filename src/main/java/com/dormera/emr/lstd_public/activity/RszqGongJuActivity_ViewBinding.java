/*
 * Binds RszqGongJuActivity's toolbar, yes/no segmented group with its two radio buttons, and save
 * text view into that activity's fields; unbind nulls them and forgets the target, so it can run
 * only once. Each lookup is required, so the ids must exist in the activity's layout with these
 * types.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class RszqGongJuActivity_ViewBinding implements Unbinder {
  private RszqGongJuActivity target;

  public RszqGongJuActivity_ViewBinding(RszqGongJuActivity target) {
    // Takes the decor view as the lookup root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RszqGongJuActivity_ViewBinding(RszqGongJuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_zqrs = Utils.findRequiredViewAsType(source, R.id.rg_zqrs, "field 'rg_zqrs'", SegmentedGroup.class);
    target.rb_zqrs_yes = Utils.findRequiredViewAsType(source, R.id.rb_zqrs_yes, "field 'rb_zqrs_yes'", RadioButton.class);
    target.rb_zqrs_no = Utils.findRequiredViewAsType(source, R.id.rb_zqrs_no, "field 'rb_zqrs_no'", RadioButton.class);
    target.btn_save_zqrs = Utils.findRequiredViewAsType(source, R.id.btn_save_zqrs, "field 'btn_save_zqrs'", TextView.class);
  }

  @Override
  public void unbind() {
    RszqGongJuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_zqrs = null;
    target.rb_zqrs_yes = null;
    target.rb_zqrs_no = null;
    target.btn_save_zqrs = null;
  }
}
