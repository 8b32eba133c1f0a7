/*
 * Wires the activity's annotated view fields to the views with matching ids in its layout, and
 * sets them back to null on unbind. Each lookup throws an exception naming the field when its view
 * is missing or is of another type.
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

public class JrzqGongJuActivity_ViewBinding implements Unbinder {
  private JrzqGongJuActivity target;

  public JrzqGongJuActivity_ViewBinding(JrzqGongJuActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JrzqGongJuActivity_ViewBinding(JrzqGongJuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_zqqs = Utils.findRequiredViewAsType(source, R.id.rg_zqqs, "field 'rg_zqqs'", SegmentedGroup.class);
    target.rb_zqqs_yes = Utils.findRequiredViewAsType(source, R.id.rb_zqqs_yes, "field 'rb_zqqs_yes'", RadioButton.class);
    target.rb_zqqs_no = Utils.findRequiredViewAsType(source, R.id.rb_zqqs_no, "field 'rb_zqqs_no'", RadioButton.class);
    target.btn_save_zqqs = Utils.findRequiredViewAsType(source, R.id.btn_save_zqqs, "field 'btn_save_zqqs'", TextView.class);
  }

  @Override
  public void unbind() {
    JrzqGongJuActivity target = this.target;
    // target is cleared before the fields, so any later unbind call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_zqqs = null;
    target.rb_zqqs_yes = null;
    target.rb_zqqs_no = null;
    target.btn_save_zqqs = null;
  }
}
