/*
 * Binds the three TextViews of ZhuYuanHuXiAdapter.ViewHolder by id and clears them again on
 * unbind.
 */
package com.dormera.emr.lstd_public.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ZhuYuanHuXiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhuYuanHuXiAdapter.ViewHolder target;

  public ZhuYuanHuXiAdapter$ViewHolder_ViewBinding(ZhuYuanHuXiAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when an id is missing
    // from the row layout.
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemPingfen = Utils.findRequiredViewAsType(source, R.id.item_pingfen, "field 'itemPingfen'", TextView.class);
    target.item_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'item_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuYuanHuXiAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDate = null;
    target.itemPingfen = null;
    target.item_num = null;
  }
}
