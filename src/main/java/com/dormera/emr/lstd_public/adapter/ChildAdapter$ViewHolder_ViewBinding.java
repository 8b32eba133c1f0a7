/*
 * Binds ChildAdapter.ViewHolder fields to the views in a row. The constructor looks up tv_key,
 * tv_zlvalue, iv_wancheng and rllayout with ButterKnife's findRequiredViewAsType, which throws if
 * a view is missing or has another type, and unbind clears the four fields. unbind works only
 * once: a second call throws IllegalStateException because target was set to null.
 */
package com.dormera.emr.lstd_public.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildAdapter.ViewHolder target;

  public ChildAdapter$ViewHolder_ViewBinding(ChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // The tv_key view is stored in the field named mView.
    target.mView = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mView'", TextView.class);
    target.tv_zlvalue = Utils.findRequiredViewAsType(source, R.id.tv_zlvalue, "field 'tv_zlvalue'", TextView.class);
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", ImageView.class);
    target.rllayout = Utils.findRequiredViewAsType(source, R.id.rllayout, "field 'rllayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.tv_zlvalue = null;
    target.iv_wancheng = null;
    target.rllayout = null;
  }
}
