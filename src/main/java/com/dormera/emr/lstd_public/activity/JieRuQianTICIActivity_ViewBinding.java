/*
 * Butter Knife binding for JieRuQianTICIActivity. The constructor finds each bound id under a root
 * view, by default the window's decor view, and assigns it to the matching field. unbind clears
 * those fields.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class JieRuQianTICIActivity_ViewBinding implements Unbinder {
  private JieRuQianTICIActivity target;

  public JieRuQianTICIActivity_ViewBinding(JieRuQianTICIActivity target) {
    // Uses the decor view as the root so that every id in the activity's layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public JieRuQianTICIActivity_ViewBinding(JieRuQianTICIActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up here when the screen is created.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_jrqtici = Utils.findRequiredViewAsType(source, R.id.rg_jrqtici, "field 'rg_jrqtici'", SegmentedGroup.class);
    target.layout_jrq_ticifenji = Utils.findRequiredViewAsType(source, R.id.layout_jrq_ticifenji, "field 'layout_jrq_ticifenji'", LinearLayout.class);
    target.radio_jrq_tici = Utils.findRequiredViewAsType(source, R.id.radio_jrq_tici, "field 'radio_jrq_tici'", RadioGroup.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
  }

  @Override
  public void unbind() {
    JieRuQianTICIActivity target = this.target;
    // unbind works only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_jrqtici = null;
    target.layout_jrq_ticifenji = null;
    target.radio_jrq_tici = null;
    target.btn_save = null;
  }
}
