/*
 * Looks up views in an activity's layout by resource id, stores them in the activity's fields, and
 * later clears them again. The constructor does every lookup once and attaches debouncing click
 * listeners to three of the views, each of which forwards to the activity's onClick. Those three
 * views are also kept in private fields so that unbind can detach their listeners. The binding
 * must be built after the layout exists, and unbind may run only once per instance.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class EditPatientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been cleared.
   */
  private EditPatientInfoActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; nationView and wdLayoutView
   * serve the same purpose for their views.
   */
  private View jjRelationHintView;

  private View nationView;

  private View wdLayoutView;

  public EditPatientInfoActivity_ViewBinding(EditPatientInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call target.onClick.
   */
  public EditPatientInfoActivity_ViewBinding(final EditPatientInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class. The quoted description names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
    // The field rg_isxinghou is filled from R.id.rg_sex, so renaming either one means changing
    // this line.
    target.rg_isxinghou = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_isxinghou'", SegmentedGroup.class);
    target.et_phoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'et_phoneNumber'", EditText.class);
    target.et_idCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.rbtn_man = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'rbtn_man'", RadioButton.class);
    target.rbtn_women = Utils.findRequiredViewAsType(source, R.id.rbtn_women, "field 'rbtn_women'", RadioButton.class);
    target.tv_lvtong_code = Utils.findRequiredViewAsType(source, R.id.tv_lvtong_code, "field 'tv_lvtong_code'", TextView.class);
    target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", Button.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
    target.ltk_layout = Utils.findRequiredViewAsType(source, R.id.ltk_layout, "field 'ltk_layout'", RelativeLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.rgHzType = Utils.findRequiredViewAsType(source, R.id.rg_hz_type, "field 'rgHzType'", SegmentedGroup.class);
    target.etJjName = Utils.findRequiredViewAsType(source, R.id.et_jj_name, "field 'etJjName'", EditText.class);
    // Finding and casting in two separate steps keeps a plain View reference. That reference
    // receives the listener and is stored for unbind, while the field gets the typed EditText.
    View view = Utils.findRequiredView(source, R.id.et_jj_relation_hint, "field 'tvJjRelationHint' and method 'onClick'");
    target.tvJjRelationHint = Utils.castView(view, R.id.et_jj_relation_hint, "field 'tvJjRelationHint'", EditText.class);
    jjRelationHintView = view;
    // Rapid repeated clicks are dropped before doClick is called, so onClick does not fire several
    // times from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view itself, so onClick must tell them apart by
        // that view's id.
        target.onClick(p0);
      }
    });
    target.rbJiZhen = Utils.findRequiredViewAsType(source, R.id.rbtn_jizhen, "field 'rbJiZhen'", RadioButton.class);
    target.rbMenZhen = Utils.findRequiredViewAsType(source, R.id.rbtn_menzhen, "field 'rbMenZhen'", RadioButton.class);
    // The local variable view is reused for the next clickable view, and nationView keeps its own
    // reference.
    view = Utils.findRequiredView(source, R.id.et_nation_mz, "field 'etNation' and method 'onClick'");
    target.etNation = Utils.castView(view, R.id.et_nation_mz, "field 'etNation'", EditText.class);
    nationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeNations = Utils.findRequiredViewAsType(source, R.id.relative_nations, "field 'relativeNations'", RelativeLayout.class);
    target.etBah = Utils.findRequiredViewAsType(source, R.id.et_bah, "field 'etBah'", EditText.class);
    target.rl_jiuzhenhao = Utils.findRequiredViewAsType(source, R.id.rl_jiuzhenhao, "field 'rl_jiuzhenhao'", RelativeLayout.class);
    target.rl_zhuyuanhao = Utils.findRequiredViewAsType(source, R.id.rl_zhuyuanhao, "field 'rl_zhuyuanhao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wd_layout, "field 'wdLayout' and method 'onClick'");
    target.wdLayout = Utils.castView(view, R.id.wd_layout, "field 'wdLayout'", RelativeLayout.class);
    wdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWdState = Utils.findRequiredViewAsType(source, R.id.tv_wd_state, "field 'tvWdState'", TextView.class);
    target.et_zyh = Utils.findRequiredViewAsType(source, R.id.et_zyh, "field 'et_zyh'", EditText.class);
    // The field btn_read_zhy is bound to R.id.btn_read_zyh, and the spellings differ as written.
    target.btn_read_zhy = Utils.findRequiredViewAsType(source, R.id.btn_read_zyh, "field 'btn_read_zhy'", Button.class);
    target.rv_id_card_res = Utils.findRequiredViewAsType(source, R.id.rv_id_card_res, "field 'rv_id_card_res'", RecyclerView.class);
    target.rl_id_card_res = Utils.findRequiredViewAsType(source, R.id.rl_id_card_res, "field 'rl_id_card_res'", RelativeLayout.class);
    target.rl_relationship = Utils.findRequiredViewAsType(source, R.id.rl_relationship, "field 'rl_relationship'", RelativeLayout.class);
    target.rl_card = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
    target.rg_card = Utils.findRequiredViewAsType(source, R.id.rg_card, "field 'rg_card'", SegmentedGroup.class);
    target.rbtn_have = Utils.findRequiredViewAsType(source, R.id.rbtn_have, "field 'rbtn_have'", RadioButton.class);
    target.rbtn_no = Utils.findRequiredViewAsType(source, R.id.rbtn_no, "field 'rbtn_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    EditPatientInfoActivity target = this.target;
    // A second call to unbind fails here instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared before any activity fields, so a later call sees null even if the
    // rest of this method is interrupted.
    this.target = null;

    target.toolbar = null;
    target.et_name = null;
    target.et_age = null;
    target.rg_isxinghou = null;
    target.et_phoneNumber = null;
    target.et_idCard = null;
    target.tv_save = null;
    target.rbtn_man = null;
    target.rbtn_women = null;
    target.tv_lvtong_code = null;
    target.btn_read = null;
    target.et_id = null;
    target.ltk_layout = null;
    target.tv_state = null;
    target.rgHzType = null;
    target.etJjName = null;
    target.tvJjRelationHint = null;
    target.rbJiZhen = null;
    target.rbMenZhen = null;
    target.etNation = null;
    target.relativeNations = null;
    target.etBah = null;
    target.rl_jiuzhenhao = null;
    target.rl_zhuyuanhao = null;
    target.wdLayout = null;
    target.tvWdState = null;
    target.et_zyh = null;
    target.btn_read_zhy = null;
    target.rv_id_card_res = null;
    target.rl_id_card_res = null;
    target.rl_relationship = null;
    target.rl_card = null;
    target.rg_card = null;
    target.rbtn_have = null;
    target.rbtn_no = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity. Nulling the fields then drops this object's own references to the views.
    jjRelationHintView.setOnClickListener(null);
    jjRelationHintView = null;
    nationView.setOnClickListener(null);
    nationView = null;
    wdLayoutView.setOnClickListener(null);
    wdLayoutView = null;
  }
}
