/*
 * Butter Knife view binding for BanliRuYuanActivity. The constructor finds each required view by
 * id under a root view and stores it in the matching activity field. A missing view, or one of the
 * wrong type, fails with the quoted field name. unbind later clears every field.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class BanliRuYuanActivity_ViewBinding implements Unbinder {
  private BanliRuYuanActivity target;

  /**
   * With no root given, views are looked up under the window's decor view, which is why
   * setContentView must have run first.
   */
  public BanliRuYuanActivity_ViewBinding(BanliRuYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BanliRuYuanActivity_ViewBinding(BanliRuYuanActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_blry = Utils.findRequiredViewAsType(source, R.id.rg_blry, "field 'rg_blry'", SegmentedGroup.class);
    target.tv_blrysj = Utils.findRequiredViewAsType(source, R.id.tv_blrysj, "field 'tv_blrysj'", TextView.class);
    target.tv_blry = Utils.findRequiredViewAsType(source, R.id.tv_blry, "field 'tv_blry'", TextView.class);
    target.ruyuan_shijian = Utils.findRequiredViewAsType(source, R.id.ruyuan_shijian, "field 'ruyuan_shijian'", TextView.class);
    target.blryLayout = Utils.findRequiredViewAsType(source, R.id.blryLayout, "field 'blryLayout'", LinearLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.blry_rclView = Utils.findRequiredViewAsType(source, R.id.blry_rclView, "field 'blry_rclView'", RecyclerView.class);
    target.et_zhuyuanhao = Utils.findRequiredViewAsType(source, R.id.et_zhuyuanhao, "field 'et_zhuyuanhao'", EditText.class);
    target.et_ruyuankeshi = Utils.findRequiredViewAsType(source, R.id.et_ruyuankeshi, "field 'et_ruyuankeshi'", EditText.class);
  }

  @Override
  public void unbind() {
    BanliRuYuanActivity target = this.target;
    // A second unbind throws. target is nulled before the fields, so the binding keeps no
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_blry = null;
    target.tv_blrysj = null;
    target.tv_blry = null;
    target.ruyuan_shijian = null;
    target.blryLayout = null;
    target.btn_save = null;
    target.blry_rclView = null;
    target.et_zhuyuanhao = null;
    target.et_ruyuankeshi = null;
  }
}
