/*
 * Connects views in a WriststrapActivity layout to the activity's fields through the ButterKnife
 * Unbinder contract. A constructor finds each required id under a root view and stores the typed
 * result in the target's field. unbind clears those same fields, and it works only once per
 * instance because it also drops the target reference it checks.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;

public class WriststrapActivity_ViewBinding implements Unbinder {
  private WriststrapActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup fails.
   */
  public WriststrapActivity_ViewBinding(WriststrapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriststrapActivity_ViewBinding(WriststrapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text is used only in that error message.
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", GridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.edtFrJiuzhenhao = Utils.findRequiredViewAsType(source, R.id.edt_fr_jiuzhenhao, "field 'edt_fr_jiuzhenhao'", EditText.class);
    target.btn_save_number = Utils.findRequiredViewAsType(source, R.id.btn_save_number, "field 'btn_save_number'", Button.class);
    target.btn_dayin = Utils.findRequiredViewAsType(source, R.id.btn_dayin, "field 'btn_dayin'", Button.class);
    target.btn_bangding = Utils.findRequiredViewAsType(source, R.id.btn_bangding, "field 'btn_bangding'", Button.class);
    target.scanBtn = Utils.findRequiredViewAsType(source, R.id.scanBtn, "field 'scanBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WriststrapActivity target = this.target;
    // Because this.target is cleared before the fields, a second unbind call stops here and does
    // not write to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_list = null;
    target.toolbar = null;
    target.appbar = null;
    target.edtFrJiuzhenhao = null;
    target.btn_save_number = null;
    target.btn_dayin = null;
    target.btn_bangding = null;
    target.scanBtn = null;
  }
}
