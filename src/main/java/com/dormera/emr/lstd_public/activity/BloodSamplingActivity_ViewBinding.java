/*
 * Binds the four views of the blood-sampling screen: it looks each one up by id in the given view
 * and assigns it to the matching activity field, failing on a missing or mistyped view. Without a
 * view it searches the window's decor view. unbind nulls those fields and throws if called a
 * second time.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

/**
 * 采血时间
 */

public class BloodSamplingActivity_ViewBinding implements Unbinder {
  private BloodSamplingActivity target;

  public BloodSamplingActivity_ViewBinding(BloodSamplingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BloodSamplingActivity_ViewBinding(BloodSamplingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_cx_time = Utils.findRequiredViewAsType(source, R.id.et_cx_time, "field 'et_cx_time'", EditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.pingfen_save, "field 'btn_save'", TextView.class);
    target.rv_caixue = Utils.findRequiredViewAsType(source, R.id.rv_caixue, "field 'rv_caixue'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BloodSamplingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_cx_time = null;
    target.btn_save = null;
    target.rv_caixue = null;
  }
}
