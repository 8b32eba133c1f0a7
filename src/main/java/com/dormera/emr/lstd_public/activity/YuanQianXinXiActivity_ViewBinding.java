/*
 * Binds the views of the pre-hospital information screen to the fields of a YuanQianXinXiActivity,
 * looking each one up by resource id under a root view. Five text views also get long-click
 * listeners that pass the event to the activity's onLongClick and return its result. Those five
 * views are kept in this object's own fields so that unbind can detach the listeners later. unbind
 * nulls every bound field on the activity and then clears the listeners, and a second call is
 * rejected because target is already null.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

/**
 * The constructors bind the views and unbind releases them; each instance binds one activity once.
 */
public class YuanQianXinXiActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this as its "already cleared" check.
   */
  private YuanQianXinXiActivity target;

  /**
   * This field and the four below hold only the views that received a long-click listener, so
   * unbind can remove exactly those listeners.
   */
  private View view7f090ab8;

  private View view7f090a51;

  private View view7f090a43;

  private View view7f090a08;

  private View view7f090ae0;

  /**
   * Uses the window's decor view as the search root, so it only finds the layout's views once the
   * activity's content view has been set.
   */
  public YuanQianXinXiActivity_ViewBinding(YuanQianXinXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the given description if the id is missing or has the wrong
   * type, so one bad id stops the binding of every view after it.
   */
  public YuanQianXinXiActivity_ViewBinding(final YuanQianXinXiActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the listener is attached to
    // the same instance that was stored on the activity.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_chepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'et_chepai'", EditText.class);
    target.tv_hj_time = Utils.findRequiredViewAsType(source, R.id.tv_hj_time, "field 'tv_hj_time'", TextView.class);
    target.tv_jj_time = Utils.findRequiredViewAsType(source, R.id.tv_jj_time, "field 'tv_jj_time'", TextView.class);
    target.tv_pc_time = Utils.findRequiredViewAsType(source, R.id.tv_pc_time, "field 'tv_pc_time'", TextView.class);
    target.tv_cc_time = Utils.findRequiredViewAsType(source, R.id.tv_cc_time, "field 'tv_cc_time'", TextView.class);
    target.tv_ddxc_time = Utils.findRequiredViewAsType(source, R.id.tv_ddxc_time, "field 'tv_ddxc_time'", TextView.class);
    target.tv_lkxc_time = Utils.findRequiredViewAsType(source, R.id.tv_lkxc_time, "field 'tv_lkxc_time'", TextView.class);
    target.tv_sdyy_time = Utils.findRequiredViewAsType(source, R.id.tv_sdyy_time, "field 'tv_sdyy_time'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_past_history_yq = Utils.findRequiredViewAsType(source, R.id.et_past_history_yq, "field 'et_past_history_yq'", EditText.class);
    target.tf_past_history_yq = Utils.findRequiredViewAsType(source, R.id.tf_past_history_yq, "field 'tf_past_history_yq'", TagFlowLayout.class);
    target.sc_yq = Utils.findRequiredViewAsType(source, R.id.sc_yq, "field 'sc_yq'", ScrollView.class);
    target.et_zhusu_yq = Utils.findRequiredViewAsType(source, R.id.et_zhusu_yq, "field 'et_zhusu_yq'", EditText.class);
    target.btn_zhusu_yq = Utils.findRequiredViewAsType(source, R.id.btn_zhusu_yq, "field 'btn_zhusu_yq'", ImageView.class);
    target.rg_bsjl_yq = Utils.findRequiredViewAsType(source, R.id.rg_bsjl_yq, "field 'rg_bsjl_yq'", SegmentedGroup.class);
    target.ll_bsjl = Utils.findRequiredViewAsType(source, R.id.ll_bsjl, "field 'll_bsjl'", LinearLayout.class);
    target.ll_smtz = Utils.findRequiredViewAsType(source, R.id.ll_smtz, "field 'll_smtz'", LinearLayout.class);
    target.rg_jwbs_yq = Utils.findRequiredViewAsType(source, R.id.rg_jwbs_yq, "field 'rg_jwbs_yq'", SegmentedGroup.class);
    target.rg_smtz = Utils.findRequiredViewAsType(source, R.id.rg_smtz, "field 'rg_smtz'", SegmentedGroup.class);
    target.rg_yqcz_yq = Utils.findRequiredViewAsType(source, R.id.rg_yqcz_yq, "field 'rg_yqcz_yq'", SegmentedGroup.class);
    target.rg_xiyang_yq = Utils.findRequiredViewAsType(source, R.id.rg_xiyang_yq, "field 'rg_xiyang_yq'", SegmentedGroup.class);
    target.rg_ksxt_yq = Utils.findRequiredViewAsType(source, R.id.rg_ksxt_yq, "field 'rg_ksxt_yq'", SegmentedGroup.class);
    target.rg_cbyx_yq = Utils.findRequiredViewAsType(source, R.id.rg_cbyx_yq, "field 'rg_cbyx_yq'", SegmentedGroup.class);
    target.et_chenshuzhe_yq = Utils.findRequiredViewAsType(source, R.id.et_chenshuzhe_yq, "field 'et_chenshuzhe_yq'", EditText.class);
    // Looks up the view and casts it in two separate steps because this view is also kept untyped
    // in view7f090ab8 for listener removal; the description names both the field and the method so
    // a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_tiwen_yq, "field 'tv_tiwen_yq' and method 'onLongClick'");
    target.tv_tiwen_yq = Utils.castView(view, R.id.tv_tiwen_yq, "field 'tv_tiwen_yq'", TextView.class);
    view7f090ab8 = view;
    // Returns the activity's boolean, so whether the long press is consumed is decided by
    // target.onLongClick, not here.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // Same pattern as tv_tiwen_yq: typed field, kept view, and a listener that forwards to
    // onLongClick.
    view = Utils.findRequiredView(source, R.id.tv_maibo_yq, "field 'tv_maibo_yq' and method 'onLongClick'");
    target.tv_maibo_yq = Utils.castView(view, R.id.tv_maibo_yq, "field 'tv_maibo_yq'", TextView.class);
    view7f090a51 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huxi_yq, "field 'tv_huxi_yq' and method 'onLongClick'");
    target.tv_huxi_yq = Utils.castView(view, R.id.tv_huxi_yq, "field 'tv_huxi_yq'", TextView.class);
    view7f090a08 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xueya_yq, "field 'tv_xueya_yq' and method 'onLongClick'");
    target.tv_xueya_yq = Utils.castView(view, R.id.tv_xueya_yq, "field 'tv_xueya_yq'", TextView.class);
    view7f090ae0 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    // Plain lookups resume here; tv_yishi_yq gets no listener, unlike the four vital-sign views
    // bound just before it.
    target.tv_yishi_yq = Utils.findRequiredViewAsType(source, R.id.tv_yishi_yq, "field 'tv_yishi_yq'", TextView.class);
    target.ll_yqcz = Utils.findRequiredViewAsType(source, R.id.ll_yqcz, "field 'll_yqcz'", LinearLayout.class);
    target.tv_jingmai_time = Utils.findRequiredViewAsType(source, R.id.tv_jingmai_time, "field 'tv_jingmai_time'", TextView.class);
    // The fifth long-click view; it is stored in view7f090a43, and unbind detaches it last.
    view = Utils.findRequiredView(source, R.id.tv_ksxt_yq, "field 'tv_ksxt_yq' and method 'onLongClick'");
    target.tv_ksxt_yq = Utils.castView(view, R.id.tv_ksxt_yq, "field 'tv_ksxt_yq'", TextView.class);
    view7f090a43 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.tv_ksxtTime_yq = Utils.findRequiredViewAsType(source, R.id.tv_ksxtTime_yq, "field 'tv_ksxtTime_yq'", TextView.class);
    target.ll_ksxt = Utils.findRequiredViewAsType(source, R.id.ll_ksxt, "field 'll_ksxt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field first, so a repeated unbind reaches the throw
    // instead of running twice.
    YuanQianXinXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, so the activity no longer points at its views
    // after unbinding.
    target.toolbar = null;
    target.et_chepai = null;
    target.tv_hj_time = null;
    target.tv_jj_time = null;
    target.tv_pc_time = null;
    target.tv_cc_time = null;
    target.tv_ddxc_time = null;
    target.tv_lkxc_time = null;
    target.tv_sdyy_time = null;
    target.tv_save = null;
    target.et_past_history_yq = null;
    target.tf_past_history_yq = null;
    target.sc_yq = null;
    target.et_zhusu_yq = null;
    target.btn_zhusu_yq = null;
    target.rg_bsjl_yq = null;
    target.ll_bsjl = null;
    target.ll_smtz = null;
    target.rg_jwbs_yq = null;
    target.rg_smtz = null;
    target.rg_yqcz_yq = null;
    target.rg_xiyang_yq = null;
    target.rg_ksxt_yq = null;
    target.rg_cbyx_yq = null;
    target.et_chenshuzhe_yq = null;
    target.tv_tiwen_yq = null;
    target.tv_maibo_yq = null;
    target.tv_huxi_yq = null;
    target.tv_xueya_yq = null;
    target.tv_yishi_yq = null;
    target.ll_yqcz = null;
    target.tv_jingmai_time = null;
    target.tv_ksxt_yq = null;
    target.tv_ksxtTime_yq = null;
    target.ll_ksxt = null;

    // The anonymous listeners capture the activity, so each one is removed from its view before
    // the view reference is dropped.
    view7f090ab8.setOnLongClickListener(null);
    view7f090ab8 = null;
    view7f090a51.setOnLongClickListener(null);
    view7f090a51 = null;
    view7f090a08.setOnLongClickListener(null);
    view7f090a08 = null;
    view7f090ae0.setOnLongClickListener(null);
    view7f090ae0 = null;
    view7f090a43.setOnLongClickListener(null);
    view7f090a43 = null;
  }
}
