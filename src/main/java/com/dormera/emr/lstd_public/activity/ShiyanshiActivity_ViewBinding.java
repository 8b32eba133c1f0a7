/*
 * Wires a ShiyanshiActivity's view fields to views looked up by resource id, and later clears
 * them. The constructor assigns each field from the given root view, checking both that the view
 * exists and that it has the expected class. unbind then sets the same 56 fields back to null, in
 * the same order. Because fields are written directly, each must be a non-private member of
 * ShiyanshiActivity visible from this package, and each lookup needs a matching id in the
 * activity's layout.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class ShiyanshiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ShiyanshiActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched through the whole window
   * content; the layout must already be set before this runs.
   */
  public ShiyanshiActivity_ViewBinding(ShiyanshiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view by id under source and casts it. A missing
   * view or a wrong class throws at once, and the quoted text names the field in that error.
   */
  public ShiyanshiActivity_ViewBinding(ShiyanshiActivity target, View source) {
    this.target = target;

    // The same toolbar id is bound by other activities too, so only the root view passed in
    // decides which toolbar is found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_sys_sj = Utils.findRequiredViewAsType(source, R.id.tv_sys_sj, "field 'tv_sys_sj'", TextView.class);
    // From here the fields come in sections; each holds a LinearLayout, an ImageView, some
    // EditText inputs and a TextView, and some also have a RecyclerView.
    target.ll_ningxue = Utils.findRequiredViewAsType(source, R.id.ll_ningxue, "field 'll_ningxue'", LinearLayout.class);
    target.iv_ningxue = Utils.findRequiredViewAsType(source, R.id.iv_ningxue, "field 'iv_ningxue'", ImageView.class);
    target.et_pt = Utils.findRequiredViewAsType(source, R.id.et_pt, "field 'et_pt'", EditText.class);
    target.et_hhbfnxhm = Utils.findRequiredViewAsType(source, R.id.et_hhbfnxhm, "field 'et_hhbfnxhm'", EditText.class);
    target.tv_nx_jy = Utils.findRequiredViewAsType(source, R.id.tv_nx_jy, "field 'tv_nx_jy'", TextView.class);
    // The RecyclerView is only bound here; its adapter and layout manager have to be set by the
    // activity.
    target.recyclerView_nx = Utils.findRequiredViewAsType(source, R.id.recyclerView_nx, "field 'recyclerView_nx'", RecyclerView.class);
    target.ll_xuezhi = Utils.findRequiredViewAsType(source, R.id.ll_xuezhi, "field 'll_xuezhi'", LinearLayout.class);
    target.iv_xuezhi = Utils.findRequiredViewAsType(source, R.id.iv_xuezhi, "field 'iv_xuezhi'", ImageView.class);
    target.et_gysz = Utils.findRequiredViewAsType(source, R.id.et_gysz, "field 'et_gysz'", EditText.class);
    target.et_dgc = Utils.findRequiredViewAsType(source, R.id.et_dgc, "field 'et_dgc'", EditText.class);
    target.et_dmdzdbdgc = Utils.findRequiredViewAsType(source, R.id.et_dmdzdbdgc, "field 'et_dmdzdbdgc'", EditText.class);
    target.et_gmdzdbdgc = Utils.findRequiredViewAsType(source, R.id.et_gmdzdbdgc, "field 'et_gmdzdbdgc'", EditText.class);
    target.tv_xzsx_jy = Utils.findRequiredViewAsType(source, R.id.tv_xzsx_jy, "field 'tv_xzsx_jy'", TextView.class);
    // Another section with the same LinearLayout, ImageView, EditText and TextView pattern, plus
    // recyclerView_xcg below.
    target.ll_xuechanggui = Utils.findRequiredViewAsType(source, R.id.ll_xuechanggui, "field 'll_xuechanggui'", LinearLayout.class);
    target.iv_xuechanggui = Utils.findRequiredViewAsType(source, R.id.iv_xuechanggui, "field 'iv_xuechanggui'", ImageView.class);
    target.et_xhdbnd = Utils.findRequiredViewAsType(source, R.id.et_xhdbnd, "field 'et_xhdbnd'", EditText.class);
    target.et_bxbjs = Utils.findRequiredViewAsType(source, R.id.et_bxbjs, "field 'et_bxbjs'", EditText.class);
    target.et_xxbjs = Utils.findRequiredViewAsType(source, R.id.et_xxbjs, "field 'et_xxbjs'", EditText.class);
    target.tv_xcg_jy = Utils.findRequiredViewAsType(source, R.id.tv_xcg_jy, "field 'tv_xcg_jy'", TextView.class);
    target.recyclerView_xcg = Utils.findRequiredViewAsType(source, R.id.recyclerView_xcg, "field 'recyclerView_xcg'", RecyclerView.class);
    target.ll_tongxing = Utils.findRequiredViewAsType(source, R.id.ll_tongxing, "field 'll_tongxing'", LinearLayout.class);
    target.iv_tongxing = Utils.findRequiredViewAsType(source, R.id.iv_tongxing, "field 'iv_tongxing'", ImageView.class);
    target.et_tongxing = Utils.findRequiredViewAsType(source, R.id.et_tongxing, "field 'et_tongxing'", EditText.class);
    target.tv_tx_jy = Utils.findRequiredViewAsType(source, R.id.tv_tx_jy, "field 'tv_tx_jy'", TextView.class);
    // A section with three EditText inputs and its own RecyclerView, recyclerView_sg.
    target.ll_shengong = Utils.findRequiredViewAsType(source, R.id.ll_shengong, "field 'll_shengong'", LinearLayout.class);
    target.iv_shengong = Utils.findRequiredViewAsType(source, R.id.iv_shengong, "field 'iv_shengong'", ImageView.class);
    target.et_xueqingjigan = Utils.findRequiredViewAsType(source, R.id.et_xueqingjigan, "field 'et_xueqingjigan'", EditText.class);
    target.et_xueqingniaosudan = Utils.findRequiredViewAsType(source, R.id.et_xueqingniaosudan, "field 'et_xueqingniaosudan'", EditText.class);
    target.et_niaosuan = Utils.findRequiredViewAsType(source, R.id.et_niaosuan, "field 'et_niaosuan'", EditText.class);
    target.tv_sg_jy = Utils.findRequiredViewAsType(source, R.id.tv_sg_jy, "field 'tv_sg_jy'", TextView.class);
    target.recyclerView_sg = Utils.findRequiredViewAsType(source, R.id.recyclerView_sg, "field 'recyclerView_sg'", RecyclerView.class);
    target.ll_mianyi = Utils.findRequiredViewAsType(source, R.id.ll_mianyi, "field 'll_mianyi'", LinearLayout.class);
    target.iv_mianyi = Utils.findRequiredViewAsType(source, R.id.iv_mianyi, "field 'iv_mianyi'", ImageView.class);
    target.et_fanyingdanbai = Utils.findRequiredViewAsType(source, R.id.et_fanyingdanbai, "field 'et_fanyingdanbai'", EditText.class);
    target.et_chaomindanbai = Utils.findRequiredViewAsType(source, R.id.et_chaomindanbai, "field 'et_chaomindanbai'", EditText.class);
    target.tv_my_jy = Utils.findRequiredViewAsType(source, R.id.tv_my_jy, "field 'tv_my_jy'", TextView.class);
    // This section has a single EditText input before its TextView.
    target.ll_shenghua = Utils.findRequiredViewAsType(source, R.id.ll_shenghua, "field 'll_shenghua'", LinearLayout.class);
    target.iv_shenghua = Utils.findRequiredViewAsType(source, R.id.iv_shenghua, "field 'iv_shenghua'", ImageView.class);
    target.et_jgdb = Utils.findRequiredViewAsType(source, R.id.et_jgdb, "field 'et_jgdb'", EditText.class);
    target.tv_xzsh_jy = Utils.findRequiredViewAsType(source, R.id.tv_xzsh_jy, "field 'tv_xzsh_jy'", TextView.class);
    // btn_save is bound as a TextView, so the layout view only has to be a TextView or a subclass
    // of it.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    // For the next three fields the id and the field name differ; the message text uses the field
    // name, not the id.
    target.tvImportSignNing = Utils.findRequiredViewAsType(source, R.id.tv_import_sign_ning, "field 'tvImportSignNing'", TextView.class);
    target.tvImportSignXue = Utils.findRequiredViewAsType(source, R.id.tv_import_sign_xue, "field 'tvImportSignXue'", TextView.class);
    target.tvImportSignGan = Utils.findRequiredViewAsType(source, R.id.tv_import_sign_gan, "field 'tvImportSignGan'", TextView.class);
    // A single LinearLayout holding other content; it is bound like every other field and not
    // nested under any section.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    // Each SegmentedGroup is followed by its two RadioButtons; the buttons are bound as separate
    // fields, so the activity can check or read either one directly.
    target.rg_xcg = Utils.findRequiredViewAsType(source, R.id.rg_xcg, "field 'rg_xcg'", SegmentedGroup.class);
    target.rb_xcg_yes = Utils.findRequiredViewAsType(source, R.id.rb_xcg_yes, "field 'rb_xcg_yes'", RadioButton.class);
    target.rb_xcg_no = Utils.findRequiredViewAsType(source, R.id.rb_xcg_no, "field 'rb_xcg_no'", RadioButton.class);
    // Same group-plus-two-buttons pattern as rg_xcg.
    target.rg_ningxue = Utils.findRequiredViewAsType(source, R.id.rg_ningxue, "field 'rg_ningxue'", SegmentedGroup.class);
    target.rb_nx_yes = Utils.findRequiredViewAsType(source, R.id.rb_nx_yes, "field 'rb_nx_yes'", RadioButton.class);
    target.rb_nx_no = Utils.findRequiredViewAsType(source, R.id.rb_nx_no, "field 'rb_nx_no'", RadioButton.class);
    // Last group; its buttons close the constructor's lookups.
    target.rg_sg = Utils.findRequiredViewAsType(source, R.id.rg_sg, "field 'rg_sg'", SegmentedGroup.class);
    target.rb_sg_yes = Utils.findRequiredViewAsType(source, R.id.rb_sg_yes, "field 'rb_sg_yes'", RadioButton.class);
    target.rb_sg_no = Utils.findRequiredViewAsType(source, R.id.rb_sg_no, "field 'rb_sg_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared before the activity's fields are reset.
    ShiyanshiActivity target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so later calls hit the check above instead of resetting fields again.
    this.target = null;

    // Each field bound in the constructor is set to null here, so the activity no longer holds its
    // views after unbind.
    target.toolbar = null;
    target.tv_sys_sj = null;
    target.ll_ningxue = null;
    target.iv_ningxue = null;
    target.et_pt = null;
    target.et_hhbfnxhm = null;
    target.tv_nx_jy = null;
    target.recyclerView_nx = null;
    target.ll_xuezhi = null;
    target.iv_xuezhi = null;
    target.et_gysz = null;
    target.et_dgc = null;
    target.et_dmdzdbdgc = null;
    target.et_gmdzdbdgc = null;
    target.tv_xzsx_jy = null;
    target.ll_xuechanggui = null;
    target.iv_xuechanggui = null;
    target.et_xhdbnd = null;
    target.et_bxbjs = null;
    target.et_xxbjs = null;
    target.tv_xcg_jy = null;
    target.recyclerView_xcg = null;
    target.ll_tongxing = null;
    target.iv_tongxing = null;
    target.et_tongxing = null;
    target.tv_tx_jy = null;
    target.ll_shengong = null;
    target.iv_shengong = null;
    target.et_xueqingjigan = null;
    target.et_xueqingniaosudan = null;
    target.et_niaosuan = null;
    target.tv_sg_jy = null;
    target.recyclerView_sg = null;
    target.ll_mianyi = null;
    target.iv_mianyi = null;
    target.et_fanyingdanbai = null;
    target.et_chaomindanbai = null;
    target.tv_my_jy = null;
    target.ll_shenghua = null;
    target.iv_shenghua = null;
    target.et_jgdb = null;
    target.tv_xzsh_jy = null;
    target.btn_save = null;
    target.tvImportSignNing = null;
    target.tvImportSignXue = null;
    target.tvImportSignGan = null;
    target.layout_content = null;
    target.rg_xcg = null;
    target.rb_xcg_yes = null;
    target.rb_xcg_no = null;
    target.rg_ningxue = null;
    target.rb_nx_yes = null;
    target.rb_nx_no = null;
    target.rg_sg = null;
    target.rb_sg_yes = null;
    // This is the last of the 56 fields, matching the last lookup in the constructor.
    target.rb_sg_no = null;
  }
}
