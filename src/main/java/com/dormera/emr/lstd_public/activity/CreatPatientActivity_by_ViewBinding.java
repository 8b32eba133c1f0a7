/*
 * Looks up the patient-form views of a CreatPatientActivity_by by resource id, casts each to its
 * declared widget type and stores it in the activity's fields, then nulls every one of those
 * fields on unbind. It must be constructed after the activity's content view is set, and unbind
 * works only once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class CreatPatientActivity_by_ViewBinding implements Unbinder {
  private CreatPatientActivity_by target;

  public CreatPatientActivity_by_ViewBinding(CreatPatientActivity_by target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window; if this runs before the layout is inflated, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreatPatientActivity_by_ViewBinding(CreatPatientActivity_by target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view is not of the given class, so a layout edit that drops or retypes one of
    // these views fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
    target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", Button.class);
    target.rl_readInfo = Utils.findRequiredViewAsType(source, R.id.rl_readInfo, "field 'rl_readInfo'", RelativeLayout.class);
    target.rl_readYbk = Utils.findRequiredViewAsType(source, R.id.rl_readYbk, "field 'rl_readYbk'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
    target.et_idCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ddyy_shijian = Utils.findRequiredViewAsType(source, R.id.ddyy_shijian, "field 'ddyy_shijian'", EditText.class);
    target.ddyyLayout = Utils.findRequiredViewAsType(source, R.id.ddyyLayout, "field 'ddyyLayout'", LinearLayout.class);
    target.rl_jiuzhenhao = Utils.findRequiredViewAsType(source, R.id.rl_jiuzhenhao, "field 'rl_jiuzhenhao'", RelativeLayout.class);
    // tv_fbtime is cast to EditText, so the field's declared type and the layout element must both
    // stay compatible with EditText.
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.tv_fbtime, "field 'tv_fbtime'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", SegmentedGroup.class);
    target.rbtn_man = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'rbtn_man'", RadioButton.class);
    target.rbtn_women = Utils.findRequiredViewAsType(source, R.id.rbtn_women, "field 'rbtn_women'", RadioButton.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.rl_hzly = Utils.findRequiredViewAsType(source, R.id.rl_hzly, "field 'rl_hzly'", RelativeLayout.class);
    target.tv_hzly = Utils.findRequiredViewAsType(source, R.id.tv_hzly, "field 'tv_hzly'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatPatientActivity_by target = this.target;
    // Target is nulled before the views, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the view hierarchy be collected while the activity object
    // is still reachable; code running after unbind sees null fields.
    target.toolbar = null;
    target.et_id = null;
    target.btn_read = null;
    target.rl_readInfo = null;
    target.rl_readYbk = null;
    target.et_name = null;
    target.et_age = null;
    target.et_idCard = null;
    target.et_phone = null;
    target.ddyy_shijian = null;
    target.ddyyLayout = null;
    target.rl_jiuzhenhao = null;
    target.tv_fbtime = null;
    target.rg_sex = null;
    target.rbtn_man = null;
    target.rbtn_women = null;
    target.tv_save = null;
    target.rl_hzly = null;
    target.tv_hzly = null;
  }
}
