/*
 * Looks up ReadCardActivity's toolbar, four card ImageViews and icon RecyclerView by id, stores
 * them in the activity's fields, and clears those fields again on unbind.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ReadCardActivity_ViewBinding implements Unbinder {
  private ReadCardActivity target;

  @UiThread
  public ReadCardActivity_ViewBinding(ReadCardActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadCardActivity_ViewBinding(ReadCardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_read_jiuzhen = Utils.findRequiredViewAsType(source, R.id.iv_read_jiuzhen, "field 'iv_read_jiuzhen'", ImageView.class);
    target.iv_read_idcard = Utils.findRequiredViewAsType(source, R.id.iv_read_idcard, "field 'iv_read_idcard'", ImageView.class);
    target.iv_read_yibao = Utils.findRequiredViewAsType(source, R.id.iv_read_yibao, "field 'iv_read_yibao'", ImageView.class);
    target.iv_read_bank = Utils.findRequiredViewAsType(source, R.id.iv_read_bank, "field 'iv_read_bank'", ImageView.class);
    target.rvReads = Utils.findRequiredViewAsType(source, R.id.rv_read_icon, "field 'rvReads'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadCardActivity target = this.target;
    // A repeated unbind throws. The target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_read_jiuzhen = null;
    target.iv_read_idcard = null;
    target.iv_read_yibao = null;
    target.iv_read_bank = null;
    target.rvReads = null;
  }
}
