/*
 * Butter Knife binding for JieRuShiyingActivity. The constructor finds the toolbar, the group, the
 * container layout, the save view and both radio buttons under a root view, by default the
 * window's decor view, and assigns them to the fields. unbind clears those fields.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class JieRuShiyingActivity_ViewBinding implements Unbinder {
  private JieRuShiyingActivity target;

  public JieRuShiyingActivity_ViewBinding(JieRuShiyingActivity target) {
    // Uses the decor view as the root so that every id in the activity's layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public JieRuShiyingActivity_ViewBinding(JieRuShiyingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type. Because
    // setData and onCreate call the two radio fields directly, they must bind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_jrsy = Utils.findRequiredViewAsType(source, R.id.rg_jrsy, "field 'rg_jrsy'", SegmentedGroup.class);
    target.jrsy_layout = Utils.findRequiredViewAsType(source, R.id.jrsy_layout, "field 'jrsy_layout'", LinearLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.rb_jrsy_yes = Utils.findRequiredViewAsType(source, R.id.rb_jrsy_yes, "field 'rb_jrsy_yes'", RadioButton.class);
    target.rb_jrsy_no = Utils.findRequiredViewAsType(source, R.id.rb_jrsy_no, "field 'rb_jrsy_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    JieRuShiyingActivity target = this.target;
    // unbind works only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_jrsy = null;
    target.jrsy_layout = null;
    target.btn_save = null;
    target.rb_jrsy_yes = null;
    target.rb_jrsy_no = null;
  }
}
