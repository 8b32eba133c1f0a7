/*
 * Fills the activity's view fields by looking up each layout id in a source view and casting it to
 * the field's type, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the source, so it must run after the activity's content view has been
 * set. After unbind the binder holds no activity, and a second call to unbind throws.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class Green_binganActivity_ViewBinding implements Unbinder {
  private Green_binganActivity target;

  public Green_binganActivity_ViewBinding(Green_binganActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public Green_binganActivity_ViewBinding(Green_binganActivity target, View source) {
    this.target = target;

    // The quoted text names the field for the error the library reports when an id is missing or
    // its view has another type.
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
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ll_zhuye = Utils.findRequiredViewAsType(source, R.id.ll_zhuye, "field 'll_zhuye'", LinearLayout.class);
    target.activity_ltkmine = Utils.findRequiredViewAsType(source, R.id.activity_ltkmine, "field 'activity_ltkmine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Green_binganActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the old view tree.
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
    target.ivMine = null;
    target.tvMine = null;
    target.ll_zhuye = null;
    target.activity_ltkmine = null;
  }
}
