/*
 * Binds each annotated MrsPfActivity view field to its view by id, and clears those fields again
 * on unbind. The lookups use findRequiredViewAsType, which fails when a view is missing or has
 * another type, so the layout must contain every listed id with a matching view class.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class MrsPfActivity_ViewBinding implements Unbinder {
  private MrsPfActivity target;

  public MrsPfActivity_ViewBinding(MrsPfActivity target) {
    // Without an explicit source view, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MrsPfActivity_ViewBinding(MrsPfActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mrs_rg = Utils.findRequiredViewAsType(source, R.id.mrs_rg, "field 'mrs_rg'", RadioGroup.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.total_score = Utils.findRequiredViewAsType(source, R.id.total_score, "field 'total_score'", TextView.class);
    target.sw_mRS = Utils.findRequiredViewAsType(source, R.id.sw_mRS, "field 'sw_mRS'", Switch.class);
    target.mrs_ll = Utils.findRequiredViewAsType(source, R.id.mrs_ll, "field 'mrs_ll'", LinearLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.rg_mrs_group, "field 'group'", SegmentedGroup.class);
    target.rbYp = Utils.findRequiredViewAsType(source, R.id.rb_mrs_yp, "field 'rbYp'", RadioButton.class);
    target.rbWp = Utils.findRequiredViewAsType(source, R.id.rb_mrs_wp, "field 'rbWp'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MrsPfActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so none outlives the binding.
    target.toolbar = null;
    target.mrs_rg = null;
    target.btn_save = null;
    target.total_score = null;
    target.sw_mRS = null;
    target.mrs_ll = null;
    target.group = null;
    target.rbYp = null;
    target.rbWp = null;
  }
}
