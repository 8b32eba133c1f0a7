/*
 * Connects VideoFragment's view fields to the views in an inflated layout. The constructor fills
 * each field by resource id, and unbind sets the same fields back to null. One instance serves
 * exactly one bind-and-unbind cycle.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the layout lacks the id or
    // the view has a different type. So a layout change fails at bind time, not at first use.
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content_xj, "field 'fl_content'", FrameLayout.class);
    target.rg_xj = Utils.findRequiredViewAsType(source, R.id.rg_xj, "field 'rg_xj'", RadioGroup.class);
    target.btn_RS = Utils.findRequiredViewAsType(source, R.id.rb_RS, "field 'btn_RS'", RadioButton.class);
    target.btn_JR = Utils.findRequiredViewAsType(source, R.id.rb_JR, "field 'btn_JR'", RadioButton.class);
    target.tvWxText = Utils.findRequiredViewAsType(source, R.id.tv_wx_text, "field 'tvWxText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_video, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_video, "field 'viewPager'", ViewPager.class);
    target.ll_jilu = Utils.findRequiredViewAsType(source, R.id.ll_jilu, "field 'll_jilu'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvRsVideo = Utils.findRequiredViewAsType(source, R.id.tv_rs_video, "field 'tvRsVideo'", TextView.class);
    target.tvRsText = Utils.findRequiredViewAsType(source, R.id.tv_rs_text, "field 'tvRsText'", TextView.class);
    target.tvJrVideo = Utils.findRequiredViewAsType(source, R.id.tv_jr_video, "field 'tvJrVideo'", TextView.class);
    target.tvJrText = Utils.findRequiredViewAsType(source, R.id.tv_jr_text, "field 'tvJrText'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing. Clearing target first makes
    // any later call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, VideoFragment's non-null checks, such as the one on tvJrText in its handler, see
    // the views as unbound.
    target.fl_content = null;
    target.rg_xj = null;
    target.btn_RS = null;
    target.btn_JR = null;
    target.tvWxText = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ll_jilu = null;
    target.rvHistory = null;
    target.tvRsVideo = null;
    target.tvRsText = null;
    target.tvJrVideo = null;
    target.tvJrText = null;
  }
}
