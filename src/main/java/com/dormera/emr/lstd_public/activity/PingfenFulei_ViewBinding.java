/*
 * Binds PingfenFulei's toolbar field to the view with id toolbar, looked up in the window's decor
 * view or a given root. unbind clears it, and a second unbind throws.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class PingfenFulei_ViewBinding implements Unbinder {
  private PingfenFulei target;

  @UiThread
  public PingfenFulei_ViewBinding(PingfenFulei target) {
    // Uses the whole window as the root, so the target's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingfenFulei_ViewBinding(PingfenFulei target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingfenFulei target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
