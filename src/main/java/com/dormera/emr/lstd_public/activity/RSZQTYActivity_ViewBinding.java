/*
 * Looks up each view that RSZQTYActivity declares for injection in its layout and stores it in the
 * activity's matching field, and clears those fields again on unbind. The two constructors share
 * one lookup path, and unbind may run only once per binding.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class RSZQTYActivity_ViewBinding implements Unbinder {
  private RSZQTYActivity target;

  @UiThread
  public RSZQTYActivity_ViewBinding(RSZQTYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RSZQTYActivity_ViewBinding(RSZQTYActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi, "field 'listView'", RecyclerView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.tanhua_shijian = Utils.findRequiredViewAsType(source, R.id.tanhua_shijian, "field 'tanhua_shijian'", TextView.class);
    target.qianzi_shijian = Utils.findRequiredViewAsType(source, R.id.qianzi_shijian, "field 'qianzi_shijian'", TextView.class);
    target.ll_zhiqing = Utils.findRequiredViewAsType(source, R.id.ll_zhiqing, "field 'll_zhiqing'", LinearLayout.class);
    target.tv_zhiqinggongju = Utils.findRequiredViewAsType(source, R.id.tv_zhiqinggongju, "field 'tv_zhiqinggongju'", TextView.class);
    target.tanhua_rclView = Utils.findRequiredViewAsType(source, R.id.tanhua_rclView, "field 'tanhua_rclView'", RecyclerView.class);
    target.qianzi_rclView = Utils.findRequiredViewAsType(source, R.id.qianzi_rclView, "field 'qianzi_rclView'", RecyclerView.class);
    target.rg_zqty = Utils.findRequiredViewAsType(source, R.id.rg_zqty, "field 'rg_zqty'", SegmentedGroup.class);
    target.layout_rs_agree = Utils.findRequiredViewAsType(source, R.id.layout_rs_agree, "field 'layout_rs_agree'", LinearLayout.class);
    target.layout_zq_jujue = Utils.findRequiredViewAsType(source, R.id.layout_zq_jujue, "field 'layout_zq_jujue'", RelativeLayout.class);
    target.layout_zqty_jujue = Utils.findRequiredViewAsType(source, R.id.layout_zqty_jujue, "field 'layout_zqty_jujue'", SegmentedGroup.class);
    target.rs_haoshi = Utils.findRequiredViewAsType(source, R.id.rs_haoshi, "field 'rs_haoshi'", EditText.class);
    target.tanhuajieshu_shijian = Utils.findRequiredViewAsType(source, R.id.tanhuajieshu_shijian, "field 'tanhuajieshu_shijian'", TextView.class);
    target.rshs_layout = Utils.findRequiredViewAsType(source, R.id.rshs_layout, "field 'rshs_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RSZQTYActivity target = this.target;
    // A second unbind fails here, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind. Code that reads
    // these fields afterwards sees null.
    target.toolbar = null;
    target.listView = null;
    target.btn_save = null;
    target.tanhua_shijian = null;
    target.qianzi_shijian = null;
    target.ll_zhiqing = null;
    target.tv_zhiqinggongju = null;
    target.tanhua_rclView = null;
    target.qianzi_rclView = null;
    target.rg_zqty = null;
    target.layout_rs_agree = null;
    target.layout_zq_jujue = null;
    target.layout_zqty_jujue = null;
    target.rs_haoshi = null;
    target.tanhuajieshu_shijian = null;
    target.rshs_layout = null;
  }
}
