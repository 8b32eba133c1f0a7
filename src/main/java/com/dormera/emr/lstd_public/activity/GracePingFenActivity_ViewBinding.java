/*
 * Binds GracePingFenActivity's seven view fields to their layout ids and clears them again on
 * unbind. The one-argument constructor looks views up from the window's decor view. The view with
 * id layout_wei_zhi lands in the field linearLayout.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class GracePingFenActivity_ViewBinding implements Unbinder {
  private GracePingFenActivity target;

  public GracePingFenActivity_ViewBinding(GracePingFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GracePingFenActivity_ViewBinding(GracePingFenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field when the id is absent or the
    // view has another type, so every bound id must exist in the layout.
    target.recyclerview_pflist = Utils.findRequiredViewAsType(source, R.id.recyclerview_pflist, "field 'recyclerview_pflist'", RecyclerView.class);
    target.total_score = Utils.findRequiredViewAsType(source, R.id.total_score, "field 'total_score'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.layout_zhiliaoqian = Utils.findRequiredViewAsType(source, R.id.layout_zhiliaoqian, "field 'layout_zhiliaoqian'", LinearLayout.class);
    target.tv_zhiliaoqian = Utils.findRequiredViewAsType(source, R.id.tv_zhiliaoqian, "field 'tv_zhiliaoqian'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_wei_zhi, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GracePingFenActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_pflist = null;
    target.total_score = null;
    target.toolbar = null;
    target.btn_save = null;
    target.layout_zhiliaoqian = null;
    target.tv_zhiliaoqian = null;
    target.linearLayout = null;
  }
}
