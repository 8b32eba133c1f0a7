/*
 * Fills the four view fields of XTXDTActivity by id and clears them again on unbind.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class XTXDTActivity_ViewBinding implements Unbinder {
  private XTXDTActivity target;

  public XTXDTActivity_ViewBinding(XTXDTActivity target) {
    // Looks up the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XTXDTActivity_ViewBinding(XTXDTActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type, and the message names
    // the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xdt_add = Utils.findRequiredViewAsType(source, R.id.xdt_add, "field 'xdt_add'", ImageView.class);
    target.xdt_recycleview = Utils.findRequiredViewAsType(source, R.id.xdt_recycleview, "field 'xdt_recycleview'", RecyclerView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
  }

  @Override
  public void unbind() {
    XTXDTActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.xdt_add = null;
    target.xdt_recycleview = null;
    target.btn_save = null;
  }
}
