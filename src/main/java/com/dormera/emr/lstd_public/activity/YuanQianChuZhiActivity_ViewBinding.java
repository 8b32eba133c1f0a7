/*
 * Butter Knife view binding for YuanQianChuZhiActivity. The constructor finds each required view
 * by id and writes it into the matching field of the target, cast to the declared type; Butter
 * Knife throws if a view is missing or has another type. unbind clears the same fields and the
 * target link, so it can be called only once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

public class YuanQianChuZhiActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind. Null afterwards marks the binding as cleared.
   */
  private YuanQianChuZhiActivity target;

  @UiThread
  public YuanQianChuZhiActivity_ViewBinding(YuanQianChuZhiActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole content tree of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuanQianChuZhiActivity_ViewBinding(YuanQianChuZhiActivity target, View source) {
    this.target = target;

    // These assignments need the activity's layout to be set already, because each lookup is
    // required.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_shousuoya = Utils.findRequiredViewAsType(source, R.id.et_shousuoya, "field 'et_shousuoya'", EditText.class);
    target.et_shuzhangya = Utils.findRequiredViewAsType(source, R.id.et_shuzhangya, "field 'et_shuzhangya'", EditText.class);
    target.cb_xueya = Utils.findRequiredViewAsType(source, R.id.cb_xueya, "field 'cb_xueya'", CheckBox.class);
    target.et_xuetang = Utils.findRequiredViewAsType(source, R.id.et_xuetang, "field 'et_xuetang'", EditText.class);
    target.cb_xuetang = Utils.findRequiredViewAsType(source, R.id.cb_xuetang, "field 'cb_xuetang'", CheckBox.class);
    target.jingmai_yes = Utils.findRequiredViewAsType(source, R.id.jingmai_yes, "field 'jingmai_yes'", TextView.class);
    target.jingmai_no = Utils.findRequiredViewAsType(source, R.id.jingmai_no, "field 'jingmai_no'", TextView.class);
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", ImageView.class);
    target.xindian_photo = Utils.findRequiredViewAsType(source, R.id.xindian_photo, "field 'xindian_photo'", ImageView.class);
    target.cb_xindian = Utils.findRequiredViewAsType(source, R.id.cb_xindian, "field 'cb_xindian'", CheckBox.class);
    target.xindian_lv = Utils.findRequiredViewAsType(source, R.id.xindian_lv, "field 'xindian_lv'", RecyclerView.class);
    target.xiyang_yes = Utils.findRequiredViewAsType(source, R.id.xiyang_yes, "field 'xiyang_yes'", TextView.class);
    target.xiyang_no = Utils.findRequiredViewAsType(source, R.id.xiyang_no, "field 'xiyang_no'", TextView.class);
    // The field name btn_save differs from its id, tv_save. A change to the layout must keep
    // tv_save.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'btn_save'", TextView.class);
    target.ll_xindiantu = Utils.findRequiredViewAsType(source, R.id.ll_xindiantu, "field 'll_xindiantu'", LinearLayout.class);
    target.xindiantu_tv = Utils.findRequiredViewAsType(source, R.id.xindiantu_tv, "field 'xindiantu_tv'", EditText.class);
    target.xindian_isJiance = Utils.findRequiredViewAsType(source, R.id.xindian_isJiance, "field 'xindian_isJiance'", RelativeLayout.class);
    target.xdt_layout = Utils.findRequiredViewAsType(source, R.id.xdt_layout, "field 'xdt_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanQianChuZhiActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.et_shousuoya = null;
    target.et_shuzhangya = null;
    target.cb_xueya = null;
    target.et_xuetang = null;
    target.cb_xuetang = null;
    target.jingmai_yes = null;
    target.jingmai_no = null;
    target.xiangce = null;
    target.xindian_photo = null;
    target.cb_xindian = null;
    target.xindian_lv = null;
    target.xiyang_yes = null;
    target.xiyang_no = null;
    target.btn_save = null;
    target.ll_xindiantu = null;
    target.xindiantu_tv = null;
    target.xindian_isJiance = null;
    target.xdt_layout = null;
  }
}
