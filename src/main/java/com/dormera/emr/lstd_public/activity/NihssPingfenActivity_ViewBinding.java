/*
 * ButterKnife binding for NihssPingfenActivity, built on the PingfenFulei_ViewBinding parent. The
 * parent constructor binds the inherited views first, and then the two fields here are looked up
 * in the same source view. unbind clears these two fields before calling the parent's unbind, and
 * a second call throws because target is already null.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class NihssPingfenActivity_ViewBinding extends PingfenFulei_ViewBinding {
  private NihssPingfenActivity target;

  @UiThread
  public NihssPingfenActivity_ViewBinding(NihssPingfenActivity target) {
    // Without an explicit source view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NihssPingfenActivity_ViewBinding(NihssPingfenActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layout_zhiliaoqian = Utils.findRequiredViewAsType(source, R.id.layout_zhiliaoqian, "field 'layout_zhiliaoqian'", LinearLayout.class);
    target.tv_zhiliaoqian = Utils.findRequiredViewAsType(source, R.id.tv_zhiliaoqian, "field 'tv_zhiliaoqian'", TextView.class);
  }

  @Override
  public void unbind() {
    NihssPingfenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_zhiliaoqian = null;
    target.tv_zhiliaoqian = null;

    super.unbind();
  }
}
