/*
 * Binds the views of a DaoYuanFangShiActivity by id into its fields and clears them on unbind,
 * using the same required-lookup pattern as the other binding class. The layout holds two parallel
 * sets of widgets, one with ids ending in 120 and one ending in wyzy, each with its own
 * MyRadioGroup, LinearLayout container, radio buttons and add_content edit text. Alongside them
 * are a top-level RadioGroup, a TagFlowLayoutPf and several text fields.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.utils.MyRadioGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayoutPf;

public class DaoYuanFangShiActivity_ViewBinding implements Unbinder {
  private DaoYuanFangShiActivity target;

  public DaoYuanFangShiActivity_ViewBinding(DaoYuanFangShiActivity target) {
    // The decor view covers the whole window, so this constructor only works once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public DaoYuanFangShiActivity_ViewBinding(DaoYuanFangShiActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rg_daoyuanfangshi is bound as a plain RadioGroup while the two suffixed groups use
    // MyRadioGroup; swapping a layout element between these types makes the cast check throw.
    target.rg_daoyuanfangshi = Utils.findRequiredViewAsType(source, R.id.rg_daoyuanfangshi, "field 'rg_daoyuanfangshi'", RadioGroup.class);
    target.et_daoyuanfangshi = Utils.findRequiredViewAsType(source, R.id.et_daoyuanfangshi, "field 'et_daoyuanfangshi'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // From here on, several field names differ from their ids, such as rb_zdsn bound into rbZdsn;
    // the quoted string carries the field name, which is what the exception message shows when a
    // lookup fails.
    target.rbZdsn = Utils.findRequiredViewAsType(source, R.id.rb_zdsn, "field 'rbZdsn'", RadioButton.class);
    target.rb_benyuan120 = Utils.findRequiredViewAsType(source, R.id.rb_benyuan120, "field 'rb_benyuan120'", RadioButton.class);
    target.customGroup120 = Utils.findRequiredViewAsType(source, R.id.custom_group_120, "field 'customGroup120'", MyRadioGroup.class);
    target.customGroupWyzy = Utils.findRequiredViewAsType(source, R.id.custom_group_wyzy, "field 'customGroupWyzy'", MyRadioGroup.class);
    target.noRx120 = Utils.findRequiredViewAsType(source, R.id.no_rx_120, "field 'noRx120'", RadioButton.class);
    target.noRxWyzy = Utils.findRequiredViewAsType(source, R.id.no_rx_wyzy, "field 'noRxWyzy'", RadioButton.class);
    target.ctTv120 = Utils.findRequiredViewAsType(source, R.id.ct_tv_120, "field 'ctTv120'", RadioButton.class);
    // getCtTvWyzy and getDgTvWyzy break the naming pattern of their 120 counterparts, so a rename
    // of these fields in the activity has to be mirrored here and in unbind.
    target.getCtTvWyzy = Utils.findRequiredViewAsType(source, R.id.ct_tv_wyzy, "field 'getCtTvWyzy'", RadioButton.class);
    target.dgTv120 = Utils.findRequiredViewAsType(source, R.id.dg_tv_120, "field 'dgTv120'", RadioButton.class);
    target.getDgTvWyzy = Utils.findRequiredViewAsType(source, R.id.dg_tv_wyzy, "field 'getDgTvWyzy'", RadioButton.class);
    target.rsTv120 = Utils.findRequiredViewAsType(source, R.id.rs_tv_120, "field 'rsTv120'", RadioButton.class);
    target.rsTvWyzy = Utils.findRequiredViewAsType(source, R.id.rs_tv_wyzy, "field 'rsTvWyzy'", RadioButton.class);
    target.other120 = Utils.findRequiredViewAsType(source, R.id.other_120, "field 'other120'", RadioButton.class);
    target.otherWyzy = Utils.findRequiredViewAsType(source, R.id.other_wyzy, "field 'otherWyzy'", RadioButton.class);
    target.dd120Group = Utils.findRequiredViewAsType(source, R.id.dd120_group, "field 'dd120Group'", LinearLayout.class);
    target.wyzhGourp = Utils.findRequiredViewAsType(source, R.id.wyzh_group, "field 'wyzhGourp'", LinearLayout.class);
    // tag_zhuanyuan is cast to TagFlowLayoutPf, so the layout must use that class or a subclass of
    // it.
    target.tag_zhuanyuan = Utils.findRequiredViewAsType(source, R.id.tag_zhuanyuan, "field 'tag_zhuanyuan'", TagFlowLayoutPf.class);
    target.rb120 = Utils.findRequiredViewAsType(source, R.id.rb_120, "field 'rb120'", RadioButton.class);
    target.rbZhuanYuan = Utils.findRequiredViewAsType(source, R.id.rb_zhuanyuan, "field 'rbZhuanYuan'", RadioButton.class);
    target.addContent120 = Utils.findRequiredViewAsType(source, R.id.add_content_120, "field 'addContent120'", EditText.class);
    target.addContentWyzy = Utils.findRequiredViewAsType(source, R.id.add_content_wyzy, "field 'addContentWyzy'", EditText.class);
    target.et_zyh = Utils.findRequiredViewAsType(source, R.id.et_zyh, "field 'et_zyh'", EditText.class);
  }

  @Override
  public void unbind() {
    DaoYuanFangShiActivity target = this.target;
    // Only the first unbind passes this check; target is nulled before the fields, so later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a field added to one list but not the
    // other either stays unbound or keeps a stale view after unbind.
    target.toolbar = null;
    target.rg_daoyuanfangshi = null;
    target.et_daoyuanfangshi = null;
    target.tv_save = null;
    target.rbZdsn = null;
    target.rb_benyuan120 = null;
    target.customGroup120 = null;
    target.customGroupWyzy = null;
    target.noRx120 = null;
    target.noRxWyzy = null;
    target.ctTv120 = null;
    target.getCtTvWyzy = null;
    target.dgTv120 = null;
    target.getDgTvWyzy = null;
    target.rsTv120 = null;
    target.rsTvWyzy = null;
    target.other120 = null;
    target.otherWyzy = null;
    target.dd120Group = null;
    target.wyzhGourp = null;
    target.tag_zhuanyuan = null;
    target.rb120 = null;
    target.rbZhuanYuan = null;
    target.addContent120 = null;
    target.addContentWyzy = null;
    target.et_zyh = null;
  }
}
