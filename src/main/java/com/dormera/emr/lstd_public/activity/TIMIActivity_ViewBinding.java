/*
 * Binds the views of TIMIActivity. The constructor looks up each id in a source view and stores
 * the view in the matching field, and unbind sets those fields back to null. The constructor must
 * run once the layout is set, because a missing id or a view of another type makes
 * findRequiredViewAsType throw. unbind works only once per binding.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class TIMIActivity_ViewBinding implements Unbinder {
  private TIMIActivity target;

  /**
   * Uses the window's decor view as the source, so any view in the activity's content can be
   * found.
   */
  public TIMIActivity_ViewBinding(TIMIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TIMIActivity_ViewBinding(TIMIActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is missing or has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_jrqtimi = Utils.findRequiredViewAsType(source, R.id.ll_jrqtimi, "field 'll_jrqtimi'", LinearLayout.class);
    target.layout_jrq_timifenji = Utils.findRequiredViewAsType(source, R.id.layout_jrq_timifenji, "field 'layout_jrq_timifenji'", LinearLayout.class);
    target.layout_timi = Utils.findRequiredViewAsType(source, R.id.layout_timi, "field 'layout_timi'", LinearLayout.class);
    target.layout_timifenji = Utils.findRequiredViewAsType(source, R.id.layout_timifenji, "field 'layout_timifenji'", LinearLayout.class);
    target.rg_timi = Utils.findRequiredViewAsType(source, R.id.rg_timi, "field 'rg_timi'", SegmentedGroup.class);
    target.rg_jrqtimi = Utils.findRequiredViewAsType(source, R.id.rg_jrqtimi, "field 'rg_jrqtimi'", SegmentedGroup.class);
    target.radio_jrq_timi = Utils.findRequiredViewAsType(source, R.id.radio_jrq_timi, "field 'radio_jrq_timi'", RadioGroup.class);
    target.radio_timi = Utils.findRequiredViewAsType(source, R.id.radio_timi, "field 'radio_timi'", RadioGroup.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  public void unbind() {
    TIMIActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which is what makes a repeated call fail
    // at the check above.
    this.target = null;

    target.toolbar = null;
    target.ll_jrqtimi = null;
    target.layout_jrq_timifenji = null;
    target.layout_timi = null;
    target.layout_timifenji = null;
    target.rg_timi = null;
    target.rg_jrqtimi = null;
    target.radio_jrq_timi = null;
    target.radio_timi = null;
    target.btn_save = null;
  }
}
