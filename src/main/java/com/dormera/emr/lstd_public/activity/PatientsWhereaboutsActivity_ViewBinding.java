/*
 * Binds the eight annotated view fields of PatientsWhereaboutsActivity by id from a root view, and
 * clears them again on unbind. The single-argument constructor uses the window's decor view as the
 * root. findRequiredViewAsType fails with a message naming the field when a view is absent or of
 * another type. unbind nulls every field and refuses a second call.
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

public class PatientsWhereaboutsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then serves as the already-unbound flag.
   */
  private PatientsWhereaboutsActivity target;

  public PatientsWhereaboutsActivity_ViewBinding(PatientsWhereaboutsActivity target) {
    // The decor view is the window's top view, so it contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PatientsWhereaboutsActivity_ViewBinding(PatientsWhereaboutsActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_lc_zhuangui_all = Utils.findRequiredViewAsType(source, R.id.rg_lc_zhuangui_all, "field 'rg_lc_zhuangui_all'", RadioGroup.class);
    target.save_zhuangui_liaocheng = Utils.findRequiredViewAsType(source, R.id.save_zhuangui_liaocheng, "field 'save_zhuangui_liaocheng'", TextView.class);
    target.weirongshuan_content = Utils.findRequiredViewAsType(source, R.id.weirongshuan_content, "field 'weirongshuan_content'", EditText.class);
    target.weijieru_content = Utils.findRequiredViewAsType(source, R.id.weijieru_content, "field 'weijieru_content'", EditText.class);
    target.fangqi_content = Utils.findRequiredViewAsType(source, R.id.fangqi_content, "field 'fangqi_content'", EditText.class);
    target.edt_zhuangui_liaocheng_beizhu = Utils.findRequiredViewAsType(source, R.id.edt_zhuangui_liaocheng_beizhu, "field 'edt_zhuangui_liaocheng_beizhu'", EditText.class);
    target.edt_liyuan_beizhu = Utils.findRequiredViewAsType(source, R.id.edt_liyuan_beizhu, "field 'edt_liyuan_beizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    PatientsWhereaboutsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_lc_zhuangui_all = null;
    target.save_zhuangui_liaocheng = null;
    target.weirongshuan_content = null;
    target.weijieru_content = null;
    target.fangqi_content = null;
    target.edt_zhuangui_liaocheng_beizhu = null;
    target.edt_liyuan_beizhu = null;
  }
}
