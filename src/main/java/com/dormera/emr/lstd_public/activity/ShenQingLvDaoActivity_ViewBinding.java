/*
 * Links each bound view field of ShenQingLvDaoActivity to the view with its id, and clears the
 * fields again. findRequiredViewAsType fails when a view is missing or of the wrong type, and the
 * quoted string names the field in that error. unbind nulls every field and clears the target, so
 * it can run once per binding.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ShenQingLvDaoActivity_ViewBinding implements Unbinder {
  private ShenQingLvDaoActivity target;

  public ShenQingLvDaoActivity_ViewBinding(ShenQingLvDaoActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ShenQingLvDaoActivity_ViewBinding(ShenQingLvDaoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
    target.ll_rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.et_rests = Utils.findRequiredViewAsType(source, R.id.et_rests, "field 'et_rests'", EditText.class);
    target.et_sq_name = Utils.findRequiredViewAsType(source, R.id.et_sq_name, "field 'et_sq_name'", EditText.class);
    target.et_sq_phone = Utils.findRequiredViewAsType(source, R.id.et_sq_phone, "field 'et_sq_phone'", EditText.class);
    target.et_sq_emile = Utils.findRequiredViewAsType(source, R.id.et_sq_emile, "field 'et_sq_emile'", EditText.class);
    target.et_gl_name = Utils.findRequiredViewAsType(source, R.id.et_gl_name, "field 'et_gl_name'", EditText.class);
    target.et_gl_phone = Utils.findRequiredViewAsType(source, R.id.et_gl_phone, "field 'et_gl_phone'", EditText.class);
    target.et_gl_emile = Utils.findRequiredViewAsType(source, R.id.et_gl_emile, "field 'et_gl_emile'", EditText.class);
    // This is the one field whose name differs from its id: rv_td_photo binds shenqing_rv.
    target.rv_td_photo = Utils.findRequiredViewAsType(source, R.id.shenqing_rv, "field 'rv_td_photo'", RecyclerView.class);
    target.cb_czzlnl1 = Utils.findRequiredViewAsType(source, R.id.cb_czzlnl1, "field 'cb_czzlnl1'", CheckBox.class);
    target.cb_czzlnl2 = Utils.findRequiredViewAsType(source, R.id.cb_czzlnl2, "field 'cb_czzlnl2'", CheckBox.class);
    target.cb_czzlnl3 = Utils.findRequiredViewAsType(source, R.id.cb_czzlnl3, "field 'cb_czzlnl3'", CheckBox.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  public void unbind() {
    ShenQingLvDaoActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_unit = null;
    target.ll_rank = null;
    target.tv_rank = null;
    target.et_rests = null;
    target.et_sq_name = null;
    target.et_sq_phone = null;
    target.et_sq_emile = null;
    target.et_gl_name = null;
    target.et_gl_phone = null;
    target.et_gl_emile = null;
    target.rv_td_photo = null;
    target.cb_czzlnl1 = null;
    target.cb_czzlnl2 = null;
    target.cb_czzlnl3 = null;
    target.btn_ok = null;
  }
}
