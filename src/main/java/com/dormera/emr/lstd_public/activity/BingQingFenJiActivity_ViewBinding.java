/*
 * Butter Knife binding that looks up four BingQingFenJiActivity views by id under a root view and
 * sets them on the activity's fields, then nulls those fields on unbind. findRequiredViewAsType
 * throws if a view is missing or has the wrong type.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class BingQingFenJiActivity_ViewBinding implements Unbinder {
  private BingQingFenJiActivity target;

  @UiThread
  public BingQingFenJiActivity_ViewBinding(BingQingFenJiActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingQingFenJiActivity_ViewBinding(BingQingFenJiActivity target, View source) {
    this.target = target;

    target.total_score = Utils.findRequiredViewAsType(source, R.id.total_score, "field 'total_score'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.rg_bqfj = Utils.findRequiredViewAsType(source, R.id.rg_bqfj, "field 'rg_bqfj'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BingQingFenJiActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_score = null;
    target.toolbar = null;
    target.btn_save = null;
    target.rg_bqfj = null;
  }
}
