/*
 * Binds PatientTypeActivity's five @BindView fields to views looked up by id in a source view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * source. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class PatientTypeActivity_ViewBinding implements Unbinder {
  private PatientTypeActivity target;

  public PatientTypeActivity_ViewBinding(PatientTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientTypeActivity_ViewBinding(PatientTypeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cuzhongBtn = Utils.findRequiredViewAsType(source, R.id.cuzhongBtn, "field 'cuzhongBtn'", ImageView.class);
    target.xiongtongBtn = Utils.findRequiredViewAsType(source, R.id.xiongtongBtn, "field 'xiongtongBtn'", ImageView.class);
    target.layout_fever = Utils.findRequiredViewAsType(source, R.id.layout_fever, "field 'layout_fever'", LinearLayout.class);
    target.ll_xiong_tong = Utils.findRequiredViewAsType(source, R.id.ll_xiong_tong, "field 'll_xiong_tong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientTypeActivity target = this.target;
    // unbind works only once, because target is cleared; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cuzhongBtn = null;
    target.xiongtongBtn = null;
    target.layout_fever = null;
    target.ll_xiong_tong = null;
  }
}
