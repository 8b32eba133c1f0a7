/*
 * Binds the views of an XDTActivity layout to its fields and releases them, following the same
 * ButterKnife Unbinder pattern. Construction runs one required, type-checked lookup per field
 * under a root view, in source order. unbind nulls the same set of fields and refuses a second
 * call. The field list in the constructor and the one in unbind must stay in step, or a view
 * reference would outlive unbinding.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class XDTActivity_ViewBinding implements Unbinder {
  private XDTActivity target;

  /**
   * The decor-view root only works once the activity's content view has been set.
   */
  public XDTActivity_ViewBinding(XDTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XDTActivity_ViewBinding(XDTActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id rec_xdt fills the field rec_xindian, so a rename on either side has to keep
    // this pairing.
    target.rec_xindian = Utils.findRequiredViewAsType(source, R.id.rec_xdt, "field 'rec_xindian'", RecyclerView.class);
    target.tv_xdtTime = Utils.findRequiredViewAsType(source, R.id.tv_xdtTime, "field 'tv_xdtTime'", TextView.class);
    target.tv_exceptionType = Utils.findRequiredViewAsType(source, R.id.tv_exceptionType, "field 'tv_exceptionType'", TextView.class);
    target.ll_exceptionType = Utils.findRequiredViewAsType(source, R.id.ll_exceptionType, "field 'll_exceptionType'", LinearLayout.class);
    // The view with id rg_checkResult must be a SegmentedGroup or a subclass of it, or this
    // checked lookup throws.
    target.rg_checkResult = Utils.findRequiredViewAsType(source, R.id.rg_checkResult, "field 'rg_checkResult'", SegmentedGroup.class);
    target.rb_normal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rb_normal'", RadioButton.class);
    target.rb_exception = Utils.findRequiredViewAsType(source, R.id.rb_exception, "field 'rb_exception'", RadioButton.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The lookups run in order, so the first missing or mistyped id stops binding and leaves the
    // fields after it unset.
    target.ll_lv_map = Utils.findRequiredViewAsType(source, R.id.ll_lv_map, "field 'll_lv_map'", LinearLayout.class);
    target.rb_xdt_yes = Utils.findRequiredViewAsType(source, R.id.rb_xdt_yes, "field 'rb_xdt_yes'", RadioButton.class);
    target.rb_xdt_no = Utils.findRequiredViewAsType(source, R.id.rb_xdt_no, "field 'rb_xdt_no'", RadioButton.class);
    target.rg_xdt = Utils.findRequiredViewAsType(source, R.id.rg_xdt, "field 'rg_xdt'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    XDTActivity target = this.target;
    // Copying the target to a local and then clearing this.target lets the method reject a
    // repeated call while it still clears the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rec_xindian = null;
    target.tv_xdtTime = null;
    target.tv_exceptionType = null;
    target.ll_exceptionType = null;
    target.rg_checkResult = null;
    target.rb_normal = null;
    target.rb_exception = null;
    target.tv_save = null;
    target.ll_lv_map = null;
    target.rb_xdt_yes = null;
    target.rb_xdt_no = null;
    target.rg_xdt = null;
  }
}
