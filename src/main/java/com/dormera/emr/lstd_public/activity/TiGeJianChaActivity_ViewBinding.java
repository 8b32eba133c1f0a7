/*
 * Binds the fields of TiGeJianChaActivity to views in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup is required and typed, so a missing id or a view of another
 * class fails while binding. unbind() then nulls every field the constructor set.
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
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public class TiGeJianChaActivity_ViewBinding implements Unbinder {
  private TiGeJianChaActivity target;

  public TiGeJianChaActivity_ViewBinding(TiGeJianChaActivity target) {
    // The decor view is used so that ids anywhere in the window, the toolbar included, can be
    // found. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TiGeJianChaActivity_ViewBinding(TiGeJianChaActivity target, View source) {
    // Kept so that unbind() can clear the same activity later. A null value here also marks the
    // bindings as already cleared.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_tizhong = Utils.findRequiredViewAsType(source, R.id.ll_tizhong, "field 'll_tizhong'", LinearLayout.class);
    target.ll_xueya = Utils.findRequiredViewAsType(source, R.id.ll_xueya, "field 'll_xueya'", LinearLayout.class);
    target.ll_xuetang = Utils.findRequiredViewAsType(source, R.id.ll_xuetang, "field 'll_xuetang'", LinearLayout.class);
    target.ll_xinlv = Utils.findRequiredViewAsType(source, R.id.ll_xinlv, "field 'll_xinlv'", LinearLayout.class);
    target.ll_huxi = Utils.findRequiredViewAsType(source, R.id.ll_huxi, "field 'll_huxi'", LinearLayout.class);
    target.ll_xueyang = Utils.findRequiredViewAsType(source, R.id.ll_xueyang, "field 'll_xueyang'", LinearLayout.class);
    target.tv_tizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'tv_tizhong'", TextView.class);
    // Some fields bind to ids whose names differ from the field: tv_xueya to tv_tg_xueya,
    // et_xindiantu to xindiantu_tv and rec_xindian to juece_zhiqingtongyi. Renaming a layout id
    // means changing these lines as well.
    target.tv_xueya = Utils.findRequiredViewAsType(source, R.id.tv_tg_xueya, "field 'tv_xueya'", TextView.class);
    target.tv_xuetang = Utils.findRequiredViewAsType(source, R.id.tv_xuetang, "field 'tv_xuetang'", TextView.class);
    target.tv_xinlv = Utils.findRequiredViewAsType(source, R.id.tv_xinlv, "field 'tv_xinlv'", TextView.class);
    target.tv_huxi = Utils.findRequiredViewAsType(source, R.id.tv_huxi, "field 'tv_huxi'", TextView.class);
    target.tv_xueyang = Utils.findRequiredViewAsType(source, R.id.tv_xueyang, "field 'tv_xueyang'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_xindiantu = Utils.findRequiredViewAsType(source, R.id.xindiantu_tv, "field 'et_xindiantu'", EditText.class);
    target.rec_xindian = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi, "field 'rec_xindian'", RecyclerView.class);
    target.ll_lv_map = Utils.findRequiredViewAsType(source, R.id.ll_lv_map, "field 'll_lv_map'", LinearLayout.class);
    // The class argument is the type the found view is cast to, here the custom TagFlowLayout. The
    // quoted field name only appears in the error text.
    target.tf_yishi = Utils.findRequiredViewAsType(source, R.id.tf_yishi, "field 'tf_yishi'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    TiGeJianChaActivity target = this.target;
    // A second unbind() call ends here, because the first call nulled target, so unbinding twice
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added above needs a
    // matching null line below.
    target.toolbar = null;
    target.ll_tizhong = null;
    target.ll_xueya = null;
    target.ll_xuetang = null;
    target.ll_xinlv = null;
    target.ll_huxi = null;
    target.ll_xueyang = null;
    target.tv_tizhong = null;
    target.tv_xueya = null;
    target.tv_xuetang = null;
    target.tv_xinlv = null;
    target.tv_huxi = null;
    target.tv_xueyang = null;
    target.tv_save = null;
    target.et_xindiantu = null;
    target.rec_xindian = null;
    target.ll_lv_map = null;
    target.tf_yishi = null;
  }
}
