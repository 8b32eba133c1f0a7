/*
 * Connects the eighteen view fields of LTKCallActivity to the views in its layout, and disconnects
 * them again. The constructor looks up each field's view by resource id under the given root,
 * checks its type and assigns it. unbind releases the activity and sets every one of those fields
 * to null. Construction must come after the activity's content view is set, because the lookups
 * search the existing view tree. unbind may run only once per instance.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class LTKCallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private LTKCallActivity target;

  @UiThread
  public LTKCallActivity_ViewBinding(LTKCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LTKCallActivity_ViewBinding(LTKCallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type. A layout edit that drops or retypes one of these views therefore
    // fails here rather than later.
    target.lv_mail = Utils.findRequiredViewAsType(source, R.id.lv_mail, "field 'lv_mail'", ListView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.ll_bingan = Utils.findRequiredViewAsType(source, R.id.ll_bingan, "field 'll_bingan'", LinearLayout.class);
    target.tv_nianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tv_nianling'", TextView.class);
    target.tv_greencard_name = Utils.findRequiredViewAsType(source, R.id.tv_greencard_name, "field 'tv_greencard_name'", TextView.class);
    target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
    target.ll_hujiao = Utils.findRequiredViewAsType(source, R.id.ll_hujiao, "field 'll_hujiao'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ltk_mine = Utils.findRequiredViewAsType(source, R.id.ltk_mine, "field 'ltk_mine'", LinearLayout.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.tv_greencall = Utils.findRequiredViewAsType(source, R.id.tv_greencall, "field 'tv_greencall'", TextView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_greentime = Utils.findRequiredViewAsType(source, R.id.tv_greentime, "field 'tv_greentime'", TextView.class);
    target.iv_bingan = Utils.findRequiredViewAsType(source, R.id.iv_bingan, "field 'iv_bingan'", ImageView.class);
    target.tv_bingan = Utils.findRequiredViewAsType(source, R.id.tv_bingan, "field 'tv_bingan'", TextView.class);
    target.iv_mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'iv_mine'", ImageView.class);
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    target.ll_zhuye = Utils.findRequiredViewAsType(source, R.id.ll_zhuye, "field 'll_zhuye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and clears the field before nulling the views, so a second unbind
    // throws IllegalStateException instead of running again.
    LTKCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.lv_mail = null;
    target.tv_call = null;
    target.ll_bingan = null;
    target.tv_nianling = null;
    target.tv_greencard_name = null;
    target.tv_wancheng = null;
    target.ll_hujiao = null;
    target.ll_time = null;
    target.ltk_mine = null;
    target.iv_call = null;
    target.tv_greencall = null;
    target.iv_time = null;
    target.tv_greentime = null;
    target.iv_bingan = null;
    target.tv_bingan = null;
    target.iv_mine = null;
    target.tv_mine = null;
    target.ll_zhuye = null;
  }
}
