/*
 * Connects the activity's @BindView fields to views in its layout and clears them again. Each
 * constructor looks up every id in the given root view and assigns the result to the activity's
 * fields. unbind sets those fields back to null and may be called only once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class LzOutComeActivity_ViewBinding implements Unbinder {
  private LzOutComeActivity target;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * content.
   */
  public LzOutComeActivity_ViewBinding(LzOutComeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LzOutComeActivity_ViewBinding(LzOutComeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if an id is missing or the
    // view has the wrong type. Binding therefore stops at the first layout mismatch.
    target.rb_putong = Utils.findRequiredViewAsType(source, R.id.rb_putong, "field 'rb_putong'", RadioButton.class);
    target.rb_jizhen = Utils.findRequiredViewAsType(source, R.id.rb_jizhen, "field 'rb_jizhen'", RadioButton.class);
    target.rb_icu = Utils.findRequiredViewAsType(source, R.id.rb_icu, "field 'rb_icu'", RadioButton.class);
    target.rb_zg_zhuanyuan = Utils.findRequiredViewAsType(source, R.id.rb_zg_zhuanyuan, "field 'rb_zg_zhuanyuan'", RadioButton.class);
    target.rb_siwang = Utils.findRequiredViewAsType(source, R.id.rb_siwang, "field 'rb_siwang'", RadioButton.class);
    target.rb_liyuan = Utils.findRequiredViewAsType(source, R.id.rb_liyuan, "field 'rb_liyuan'", RadioButton.class);
    target.rb_qita = Utils.findRequiredViewAsType(source, R.id.rb_qita, "field 'rb_qita'", RadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_lc_zhuangui_all = Utils.findRequiredViewAsType(source, R.id.rg_lc_zhuangui_all, "field 'rg_lc_zhuangui_all'", RadioGroup.class);
    target.save_zhuangui_liaocheng = Utils.findRequiredViewAsType(source, R.id.save_zhuangui_liaocheng, "field 'save_zhuangui_liaocheng'", TextView.class);
    target.edt_zhuangui_liaocheng_beizhu = Utils.findRequiredViewAsType(source, R.id.edt_zhuangui_liaocheng_beizhu, "field 'edt_zhuangui_liaocheng_beizhu'", EditText.class);
    target.edt_liyuan_beizhu = Utils.findRequiredViewAsType(source, R.id.edt_liyuan_beizhu, "field 'edt_liyuan_beizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    LzOutComeActivity target = this.target;
    // A second unbind, for example one made after onDestroy, throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so any later access to one of them in the activity
    // throws a NullPointerException.
    target.rb_putong = null;
    target.rb_jizhen = null;
    target.rb_icu = null;
    target.rb_zg_zhuanyuan = null;
    target.rb_siwang = null;
    target.rb_liyuan = null;
    target.rb_qita = null;
    target.toolbar = null;
    target.rg_lc_zhuangui_all = null;
    target.save_zhuangui_liaocheng = null;
    target.edt_zhuangui_liaocheng_beizhu = null;
    target.edt_liyuan_beizhu = null;
  }
}
