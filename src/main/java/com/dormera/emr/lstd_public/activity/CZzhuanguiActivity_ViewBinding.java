/*
 * Binds the four views of CZzhuanguiActivity from a root view into the activity's fields, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Unbind may run only once, because a second call finds the target already null and throws.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class CZzhuanguiActivity_ViewBinding implements Unbinder {
  private CZzhuanguiActivity target;

  public CZzhuanguiActivity_ViewBinding(CZzhuanguiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CZzhuanguiActivity_ViewBinding(CZzhuanguiActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails when the id is absent or the view is
    // not of the given class, and names the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_cz_zhuangui, "field 'radioGroup'", RadioGroup.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.btn_save_and_gui_dang = Utils.findRequiredViewAsType(source, R.id.btn_save_and_gui_dang, "field 'btn_save_and_gui_dang'", TextView.class);
  }

  @Override
  public void unbind() {
    CZzhuanguiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.radioGroup = null;
    target.btn_save = null;
    target.btn_save_and_gui_dang = null;
  }
}
