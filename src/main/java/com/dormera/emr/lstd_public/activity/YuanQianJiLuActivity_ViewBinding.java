/*
 * Butter Knife view binding for YuanQianJiLuActivity. The constructor looks up each of the nine
 * required views by id and assigns it to the matching field of the target; Butter Knife throws if
 * a view is missing or of another type. unbind nulls those fields and the target link and throws
 * if called a second time.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class YuanQianJiLuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind sets it to null.
   */
  private YuanQianJiLuActivity target;

  @UiThread
  public YuanQianJiLuActivity_ViewBinding(YuanQianJiLuActivity target) {
    // Uses the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuanQianJiLuActivity_ViewBinding(YuanQianJiLuActivity target, View source) {
    this.target = target;

    // The ids must exist in activity_yuanqianjilu, because every lookup here is required.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_paicheTime = Utils.findRequiredViewAsType(source, R.id.ll_paicheTime, "field 'll_paicheTime'", LinearLayout.class);
    target.ll_daodaxianchangTime = Utils.findRequiredViewAsType(source, R.id.ll_daodaxianchangTime, "field 'll_daodaxianchangTime'", LinearLayout.class);
    target.ll_huanzheshangcheTime = Utils.findRequiredViewAsType(source, R.id.ll_huanzheshangcheTime, "field 'll_huanzheshangcheTime'", LinearLayout.class);
    target.ll_likaixianchangTime = Utils.findRequiredViewAsType(source, R.id.ll_likaixianchangTime, "field 'll_likaixianchangTime'", LinearLayout.class);
    target.tv_paicheTime = Utils.findRequiredViewAsType(source, R.id.tv_paicheTime, "field 'tv_paicheTime'", TextView.class);
    target.tv_daodaxianchangTime = Utils.findRequiredViewAsType(source, R.id.tv_daodaxianchangTime, "field 'tv_daodaxianchangTime'", TextView.class);
    target.tv_huanzheshangcheTime = Utils.findRequiredViewAsType(source, R.id.tv_huanzheshangcheTime, "field 'tv_huanzheshangcheTime'", TextView.class);
    target.tv_likaixianchangTime = Utils.findRequiredViewAsType(source, R.id.tv_likaixianchangTime, "field 'tv_likaixianchangTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanQianJiLuActivity target = this.target;
    // Guards against a double unbind: the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_paicheTime = null;
    target.ll_daodaxianchangTime = null;
    target.ll_huanzheshangcheTime = null;
    target.ll_likaixianchangTime = null;
    target.tv_paicheTime = null;
    target.tv_daodaxianchangTime = null;
    target.tv_huanzheshangcheTime = null;
    target.tv_likaixianchangTime = null;
  }
}
