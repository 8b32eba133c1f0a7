/*
 * ButterKnife binding that fills OnsetTimeActivity's view fields by looking up each ID in one
 * source view and casting it to the field's type, then clears them again in unbind. It stands
 * alone as an Unbinder, with no parent binding. It must be built after the activity's layout is in
 * place, or the required lookups fail. unbind may run only once, since the cleared target makes a
 * second call throw IllegalStateException.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;

public class OnsetTimeActivity_ViewBinding implements Unbinder {
  private OnsetTimeActivity target;

  @UiThread
  public OnsetTimeActivity_ViewBinding(OnsetTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnsetTimeActivity_ViewBinding(OnsetTimeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent from the source or the view is not of the
    // requested class. Field names need not match IDs: tv_ok is bound to R.id.tv_save,
    // linearWeiZhi to layout_wei_zhi and swWeiZhi to sw_wei_zhi.
    target.rg_select = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rg_select'", RadioGroup.class);
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    target.et_onset_time = Utils.findRequiredViewAsType(source, R.id.et_onset_time, "field 'et_onset_time'", TextView.class);
    target.et_last_normal_time = Utils.findRequiredViewAsType(source, R.id.et_last_normal_time, "field 'et_last_normal_time'", TextView.class);
    target.et_find_abnormal_time = Utils.findRequiredViewAsType(source, R.id.et_find_abnormal_time, "field 'et_find_abnormal_time'", MyEditText.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_ok'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_ontTime = Utils.findRequiredViewAsType(source, R.id.tv_ontTime, "field 'tv_ontTime'", TextView.class);
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    target.cv_fabing = Utils.findRequiredViewAsType(source, R.id.cv_fabing, "field 'cv_fabing'", CardView.class);
    target.linearWeiZhi = Utils.findRequiredViewAsType(source, R.id.layout_wei_zhi, "field 'linearWeiZhi'", LinearLayout.class);
    target.swWeiZhi = Utils.findRequiredViewAsType(source, R.id.sw_wei_zhi, "field 'swWeiZhi'", Switch.class);
    target.etFxsj=Utils.findRequiredViewAsType(source, R.id.et_fxsj, "field 'etFxsj'", MyEditText.class);
    target.ll_fxsj=Utils.findRequiredViewAsType(source, R.id.ll_fxsj, "field 'll_fxsj'", LinearLayout.class);


  }

  @Override
  public void unbind() {
    OnsetTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 15 fields bound in the constructor are reset here, so any field added to the constructor
    // needs a matching null assignment in this list.
    target.rg_select = null;
    target.rb_yes = null;
    target.rb_no = null;
    target.et_onset_time = null;
    target.et_last_normal_time = null;
    target.et_find_abnormal_time = null;
    target.tv_ok = null;
    target.toolbar = null;
    target.tv_ontTime = null;
    target.tv_last_time = null;
    target.cv_fabing = null;
    target.linearWeiZhi=null;
    target.swWeiZhi = null;
    target.etFxsj=null;
    target.ll_fxsj=null;
  }
}
