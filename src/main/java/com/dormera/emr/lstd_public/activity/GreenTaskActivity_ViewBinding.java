/*
 * Binds GreenTaskActivity's dt_main ListView by id, using the window's decor view as root unless
 * another view is passed. unbind clears the field and throws if called twice.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class GreenTaskActivity_ViewBinding implements Unbinder {
  private GreenTaskActivity target;

  public GreenTaskActivity_ViewBinding(GreenTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GreenTaskActivity_ViewBinding(GreenTaskActivity target, View source) {
    this.target = target;

    target.dt_main = Utils.findRequiredViewAsType(source, R.id.dt_main, "field 'dt_main'", ListView.class);
  }

  @Override
  public void unbind() {
    GreenTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dt_main = null;
  }
}
