/*
 * Assigns each annotated view field of JiejingShijianActivity from its layout by id and checked
 * type, and clears them again. The one-argument constructor searches the activity window's decor
 * view, so the layout must already be set. Utils.findRequiredViewAsType fails for a missing or
 * wrongly typed view, naming the field in its message. unbind nulls the same fields and may run
 * only once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class JiejingShijianActivity_ViewBinding implements Unbinder {
  private JiejingShijianActivity target;

  public JiejingShijianActivity_ViewBinding(JiejingShijianActivity target) {
    // Views are searched from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JiejingShijianActivity_ViewBinding(JiejingShijianActivity target, View source) {
    this.target = target;

    // The quoted field descriptions appear only in the error raised when a view is missing or of
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jj_tv = Utils.findRequiredViewAsType(source, R.id.jj_tv, "field 'jj_tv'", TextView.class);
    target.jj_time_tv = Utils.findRequiredViewAsType(source, R.id.jj_time_tv, "field 'jj_time_tv'", TextView.class);
    target.sn_ys_name = Utils.findRequiredViewAsType(source, R.id.sn_ys_name, "field 'sn_ys_name'", Spinner.class);
    target.ll_yishengname = Utils.findRequiredViewAsType(source, R.id.ll_yishengname, "field 'll_yishengname'", LinearLayout.class);
    target.jiejing_save = Utils.findRequiredViewAsType(source, R.id.jiejing_save, "field 'jiejing_save'", TextView.class);
    target.tv_time_sign = Utils.findRequiredViewAsType(source, R.id.tv_time_sign, "field 'tv_time_sign'", TextView.class);
    target.dispatch_number_tv = Utils.findRequiredViewAsType(source, R.id.dispatch_number_tv, "field 'dispatch_number_tv'", TextView.class);
    target.dispatch_number_et = Utils.findRequiredViewAsType(source, R.id.dispatch_number_et, "field 'dispatch_number_et'", EditText.class);
    target.lin_dispatch_number = Utils.findRequiredViewAsType(source, R.id.lin_dispatch_number, "field 'lin_dispatch_number'", LinearLayout.class);
    target.lin_jj = Utils.findRequiredViewAsType(source, R.id.lin_jj, "field 'lin_jj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiejingShijianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the check above instead of
    // running again.
    this.target = null;

    target.toolbar = null;
    target.jj_tv = null;
    target.jj_time_tv = null;
    target.sn_ys_name = null;
    target.ll_yishengname = null;
    target.jiejing_save = null;
    target.tv_time_sign = null;
    target.dispatch_number_tv = null;
    target.dispatch_number_et = null;
    target.lin_dispatch_number = null;
    target.lin_jj = null;
  }
}
