/*
 * Connects ACSActivity's @BindView fields to the views in its layout and later releases them. The
 * constructor looks up each view by id under the given root and casts it to the field's type.
 * Utils.findRequiredViewAsType fails, naming the quoted field, when a view is missing or of
 * another type. unbind nulls every field and the target, and a second call throws.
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

public class ACSActivity_ViewBinding implements Unbinder {
  private ACSActivity target;

  public ACSActivity_ViewBinding(ACSActivity target) {
    // Uses the window's decor view as the root, so the lookups only succeed once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ACSActivity_ViewBinding(ACSActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_acs = Utils.findRequiredViewAsType(source, R.id.rg_acs, "field 'rg_acs'", SegmentedGroup.class);
    target.layout_acsgeiyao = Utils.findRequiredViewAsType(source, R.id.layout_acsgeiyao, "field 'layout_acsgeiyao'", LinearLayout.class);
    target.acs_time = Utils.findRequiredViewAsType(source, R.id.acs_time, "field 'acs_time'", TextView.class);
    target.et_aspl = Utils.findRequiredViewAsType(source, R.id.et_aspl, "field 'et_aspl'", EditText.class);
    target.rg_qita = Utils.findRequiredViewAsType(source, R.id.rg_qita, "field 'rg_qita'", SegmentedGroup.class);
    target.layout_qtjl = Utils.findRequiredViewAsType(source, R.id.layout_qtjl, "field 'layout_qtjl'", LinearLayout.class);
    target.et_qtjl = Utils.findRequiredViewAsType(source, R.id.et_qtjl, "field 'et_qtjl'", EditText.class);
    target.acsBtn_save = Utils.findRequiredViewAsType(source, R.id.acsBtn_save, "field 'acsBtn_save'", TextView.class);
    target.rb_acs_yes = Utils.findRequiredViewAsType(source, R.id.rb_acs_yes, "field 'rb_acs_yes'", RadioButton.class);
    target.rb_acs_no = Utils.findRequiredViewAsType(source, R.id.rb_acs_no, "field 'rb_acs_no'", RadioButton.class);
    target.rb_tgrl = Utils.findRequiredViewAsType(source, R.id.rb_tgrl, "field 'rb_tgrl'", RadioButton.class);
    target.rb_lpgl = Utils.findRequiredViewAsType(source, R.id.rb_lpgl, "field 'rb_lpgl'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ACSActivity target = this.target;
    // The target is cleared right after this check, so a second unbind fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_acs = null;
    target.layout_acsgeiyao = null;
    target.acs_time = null;
    target.et_aspl = null;
    target.rg_qita = null;
    target.layout_qtjl = null;
    target.et_qtjl = null;
    target.acsBtn_save = null;
    target.rb_acs_yes = null;
    target.rb_acs_no = null;
    target.rb_tgrl = null;
    target.rb_lpgl = null;
  }
}
