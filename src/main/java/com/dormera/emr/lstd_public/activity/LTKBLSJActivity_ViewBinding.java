/*
 * Looks up twenty views of LTKBLSJActivity by id and assigns them to its fields: a toolbar, a save
 * button, four text inputs, five segmented groups, their radio buttons and the layouts they
 * switch. unbind sets the same twenty fields back to null and releases the activity. No listeners
 * are attached here, and every field has to be in the layout for the lookups to succeed.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class LTKBLSJActivity_ViewBinding implements Unbinder {
  private LTKBLSJActivity target;

  /**
   * This constructor searches the activity window's decor view, so it must be called after the
   * content view is set.
   */
  public LTKBLSJActivity_ViewBinding(LTKBLSJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
   * absent or the view isn't of the requested type. One missing view therefore stops the whole
   * binding, and any field assigned earlier stays set.
   */
  public LTKBLSJActivity_ViewBinding(LTKBLSJActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.et_chuxue = Utils.findRequiredViewAsType(source, R.id.et_chuxue, "field 'et_chuxue'", EditText.class);
    target.et_blqt = Utils.findRequiredViewAsType(source, R.id.et_blqt, "field 'et_blqt'", EditText.class);
    // rb_hb1 and rb_hb2 are bound on their own as RadioButtons, separate from the SegmentedGroups
    // that follow.
    target.rb_hb1 = Utils.findRequiredViewAsType(source, R.id.rb_hb1, "field 'rb_hb1'", RadioButton.class);
    target.rb_hb2 = Utils.findRequiredViewAsType(source, R.id.rb_hb2, "field 'rb_hb2'", RadioButton.class);
    // Five SegmentedGroups are bound: rg_blsjlx, rg_hebing, rg_chuxueyz, rg_rs_buliang and
    // rg_daxueguan_buliang. Each is cast to the custom SegmentedGroup view, so the layout must use
    // that class for these ids.
    target.rg_blsjlx = Utils.findRequiredViewAsType(source, R.id.rg_blsjlx, "field 'rg_blsjlx'", SegmentedGroup.class);
    target.layout_rongshuan_buliang = Utils.findRequiredViewAsType(source, R.id.layout_rongshuan_buliang, "field 'layout_rongshuan_buliang'", LinearLayout.class);
    target.layout_blqt = Utils.findRequiredViewAsType(source, R.id.layout_blqt, "field 'layout_blqt'", LinearLayout.class);
    target.rb_rs_bl_yes = Utils.findRequiredViewAsType(source, R.id.rb_rs_bl_yes, "field 'rb_rs_bl_yes'", RadioButton.class);
    target.rb_rs_bl_no = Utils.findRequiredViewAsType(source, R.id.rb_rs_bl_no, "field 'rb_rs_bl_no'", RadioButton.class);
    target.rg_hebing = Utils.findRequiredViewAsType(source, R.id.rg_hebing, "field 'rg_hebing'", SegmentedGroup.class);
    target.rg_chuxueyz = Utils.findRequiredViewAsType(source, R.id.rg_chuxueyz, "field 'rg_chuxueyz'", SegmentedGroup.class);
    target.rg_rs_buliang = Utils.findRequiredViewAsType(source, R.id.rg_rs_buliang, "field 'rg_rs_buliang'", SegmentedGroup.class);
    target.layout_buliangshijian = Utils.findRequiredViewAsType(source, R.id.layout_buliangshijian, "field 'layout_buliangshijian'", LinearLayout.class);
    target.et_buliang = Utils.findRequiredViewAsType(source, R.id.et_buliang, "field 'et_buliang'", EditText.class);
    target.et_blsj = Utils.findRequiredViewAsType(source, R.id.et_blsj, "field 'et_blsj'", EditText.class);
    target.rg_daxueguan_buliang = Utils.findRequiredViewAsType(source, R.id.rg_daxueguan_buliang, "field 'rg_daxueguan_buliang'", SegmentedGroup.class);
    target.layout_daxueguan_buliang = Utils.findRequiredViewAsType(source, R.id.layout_daxueguan_buliang, "field 'layout_daxueguan_buliang'", LinearLayout.class);
    target.rb_daxueguan_buliang_yes = Utils.findRequiredViewAsType(source, R.id.rb_daxueguan_buliang_yes, "field 'rb_daxueguan_buliang_yes'", RadioButton.class);
  }

  /**
   * After this call the activity's view fields are null, so code that touches them later gets a
   * NullPointerException. Calling it a second time throws instead of clearing again.
   */
  @Override
  public void unbind() {
    LTKBLSJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above and does
    // not run again.
    this.target = null;

    target.toolbar = null;
    target.btn_save = null;
    target.et_chuxue = null;
    target.et_blqt = null;
    target.rb_hb1 = null;
    target.rb_hb2 = null;
    target.rg_blsjlx = null;
    target.layout_rongshuan_buliang = null;
    target.layout_blqt = null;
    target.rb_rs_bl_yes = null;
    target.rb_rs_bl_no = null;
    target.rg_hebing = null;
    target.rg_chuxueyz = null;
    target.rg_rs_buliang = null;
    target.layout_buliangshijian = null;
    target.et_buliang = null;
    target.et_blsj = null;
    target.rg_daxueguan_buliang = null;
    target.layout_daxueguan_buliang = null;
    target.rb_daxueguan_buliang_yes = null;
  }
}
