/*
 * Binds the views of RongShuanShiYingZhengActivity's layout into that activity's fields and clears
 * them again. A constructor looks up each view by id under a root view and stores it on the
 * target. unbind later nulls the same fields and forgets the target, so it can run only once per
 * binding. The ids, field names and types here must match the activity's declared fields and its
 * layout, because every lookup is required.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class RongShuanShiYingZhengActivity_ViewBinding implements Unbinder {
  private RongShuanShiYingZhengActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or the required lookups below fail.
   */
  public RongShuanShiYingZhengActivity_ViewBinding(RongShuanShiYingZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RongShuanShiYingZhengActivity_ViewBinding(RongShuanShiYingZhengActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, and
    // the quoted field description names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_rssyz = Utils.findRequiredViewAsType(source, R.id.ll_rssyz, "field 'll_rssyz'", LinearLayout.class);
    target.cb_rssyz_1 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_1, "field 'cb_rssyz_1'", CheckBox.class);
    target.cb_rssyz_2 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_2, "field 'cb_rssyz_2'", CheckBox.class);
    target.cb_rssyz_3 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_3, "field 'cb_rssyz_3'", CheckBox.class);
    target.cb_rssyz_4 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_4, "field 'cb_rssyz_4'", CheckBox.class);
    target.cb_rssyz_5 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_5, "field 'cb_rssyz_5'", CheckBox.class);
    target.cb_rssyz_6 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_6, "field 'cb_rssyz_6'", CheckBox.class);
    target.cb_rssyz_7 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_7, "field 'cb_rssyz_7'", CheckBox.class);
    target.cb_rssyz_8 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_8, "field 'cb_rssyz_8'", CheckBox.class);
    target.cb_rssyz_9 = Utils.findRequiredViewAsType(source, R.id.cb_rssyz_9, "field 'cb_rssyz_9'", CheckBox.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.rg_rssyz = Utils.findRequiredViewAsType(source, R.id.rg_rssyz, "field 'rg_rssyz'", SegmentedGroup.class);
    target.rb_rssyz_yes = Utils.findRequiredViewAsType(source, R.id.rb_rssyz_yes, "field 'rb_rssyz_yes'", RadioButton.class);
    target.rb_rssyz_no = Utils.findRequiredViewAsType(source, R.id.rb_rssyz_no, "field 'rb_rssyz_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field first, so a second unbind call hits the
    // null check and throws instead of clearing twice.
    RongShuanShiYingZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_rssyz = null;
    target.cb_rssyz_1 = null;
    target.cb_rssyz_2 = null;
    target.cb_rssyz_3 = null;
    target.cb_rssyz_4 = null;
    target.cb_rssyz_5 = null;
    target.cb_rssyz_6 = null;
    target.cb_rssyz_7 = null;
    target.cb_rssyz_8 = null;
    target.cb_rssyz_9 = null;
    target.btn_save = null;
    target.rg_rssyz = null;
    target.rb_rssyz_yes = null;
    target.rb_rssyz_no = null;
  }
}
