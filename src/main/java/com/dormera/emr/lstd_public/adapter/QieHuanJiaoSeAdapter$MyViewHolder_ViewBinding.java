/*
 * Looks up the button item_jiaose_bt and the text view item_jiaose_tv in a row view and assigns
 * them to a MyViewHolder's fields, throwing if either is missing or has another type; unbind
 * clears both fields again.
 */
package com.dormera.emr.lstd_public.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class QieHuanJiaoSeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QieHuanJiaoSeAdapter.MyViewHolder target;

  public QieHuanJiaoSeAdapter$MyViewHolder_ViewBinding(QieHuanJiaoSeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemJiaoseBt = Utils.findRequiredViewAsType(source, R.id.item_jiaose_bt, "field 'itemJiaoseBt'", Button.class);
    target.itemJiaoseTv = Utils.findRequiredViewAsType(source, R.id.item_jiaose_tv, "field 'itemJiaoseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QieHuanJiaoSeAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJiaoseBt = null;
    target.itemJiaoseTv = null;
  }
}
