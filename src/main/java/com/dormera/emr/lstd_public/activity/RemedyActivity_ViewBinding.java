/*
 * Binds RemedyActivity's toolbar, radio buttons, segmented group, save button and result label to
 * layout views by id, and clears them on unbind.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class RemedyActivity_ViewBinding implements Unbinder {
  private RemedyActivity target;

  /**
   * Uses the window decor view as the search root, so the activity's content must already be set.
   */
  public RemedyActivity_ViewBinding(RemedyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemedyActivity_ViewBinding(RemedyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view type differs, and names the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rb_jr_yes = Utils.findRequiredViewAsType(source, R.id.rb_jr_yes, "field 'rb_jr_yes'", RadioButton.class);
    target.rb_jr_no = Utils.findRequiredViewAsType(source, R.id.rb_jr_no, "field 'rb_jr_no'", RadioButton.class);
    target.rg_redmedy = Utils.findRequiredViewAsType(source, R.id.rg_redmedy, "field 'rg_redmedy'", SegmentedGroup.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.tv_jieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tv_jieguo'", TextView.class);
  }

  @Override
  public void unbind() {
    RemedyActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views once binding ends.
    target.toolbar = null;
    target.rb_jr_yes = null;
    target.rb_jr_no = null;
    target.rg_redmedy = null;
    target.btn_save = null;
    target.tv_jieguo = null;
  }
}
