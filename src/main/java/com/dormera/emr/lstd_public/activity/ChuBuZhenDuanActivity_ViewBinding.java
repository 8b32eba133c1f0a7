/*
 * Fills the activity's four view fields by id from a root view and clears them again on unbind,
 * using ButterKnife's runtime helpers.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ChuBuZhenDuanActivity_ViewBinding implements Unbinder {
  private ChuBuZhenDuanActivity target;

  public ChuBuZhenDuanActivity_ViewBinding(ChuBuZhenDuanActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChuBuZhenDuanActivity_ViewBinding(ChuBuZhenDuanActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.isSiwang = Utils.findRequiredViewAsType(source, R.id.is_si_wang, "field 'isSiwang'", RadioGroup.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.beizhuXinxi = Utils.findRequiredViewAsType(source, R.id.edt_zhuangui1_qita_beizhu, "field 'beizhuXinxi'", EditText.class);
  }

  @Override
  public void unbind() {
    ChuBuZhenDuanActivity target = this.target;
    // A second unbind throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.isSiwang = null;
    target.save = null;
    target.beizhuXinxi = null;
  }
}
