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

/**
 * Connects a JieRuJinJiActivity to its layout: the constructors find the toolbar, the yes/no
 * group, the checkbox container, the save button and both radio buttons by ID and store them in
 * the activity's fields, and unbind nulls them again. Binding must finish before onCreate uses
 * these fields.
 */
public class JieRuJinJiActivity_ViewBinding implements Unbinder {
  private JieRuJinJiActivity target;

  public JieRuJinJiActivity_ViewBinding(JieRuJinJiActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JieRuJinJiActivity_ViewBinding(JieRuJinJiActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type, so rg_jrjjz has to be a SegmentedGroup in the layout.
    target.rg_jrjjz = Utils.findRequiredViewAsType(source, R.id.rg_jrjjz, "field 'rg_jrjjz'", SegmentedGroup.class);
    target.jrjjz_layout = Utils.findRequiredViewAsType(source, R.id.jrjjz_layout, "field 'jrjjz_layout'", LinearLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.rb_jrjjz_yes = Utils.findRequiredViewAsType(source, R.id.rb_jrjjz_yes, "field 'rb_jrjjz_yes'", RadioButton.class);
    target.rb_jrjjz_no = Utils.findRequiredViewAsType(source, R.id.rb_jrjjz_no, "field 'rb_jrjjz_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    JieRuJinJiActivity target = this.target;
    // target is nulled by the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_jrjjz = null;
    target.jrjjz_layout = null;
    target.btn_save = null;
    target.rb_jrjjz_yes = null;
    target.rb_jrjjz_no = null;
  }
}
