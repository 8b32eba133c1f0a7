/*
 * Binds the seven views that CheckVersionActivity declares with @BindView from a root view into
 * its fields, failing on any missing or mistyped view. unbind nulls them all and clears the
 * target, so a second call throws IllegalStateException.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class CheckVersionActivity_ViewBinding implements Unbinder {
  private CheckVersionActivity target;

  public CheckVersionActivity_ViewBinding(CheckVersionActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckVersionActivity_ViewBinding(CheckVersionActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the failure message and does not affect the lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_version = Utils.findRequiredViewAsType(source, R.id.btn_version, "field 'btn_version'", Button.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_current_version = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tv_current_version'", TextView.class);
    target.tv_judgement_version = Utils.findRequiredViewAsType(source, R.id.tv_judgement_version, "field 'tv_judgement_version'", TextView.class);
    target.user_click = Utils.findRequiredViewAsType(source, R.id.user_click, "field 'user_click'", TextView.class);
    target.user_click1 = Utils.findRequiredViewAsType(source, R.id.user_click1, "field 'user_click1'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind is detected. Nulling the
    // fields afterwards leaves the activity holding none of these views.
    this.target = null;

    target.toolbar = null;
    target.btn_version = null;
    target.tv_version = null;
    target.tv_current_version = null;
    target.tv_judgement_version = null;
    target.user_click = null;
    target.user_click1 = null;
  }
}
