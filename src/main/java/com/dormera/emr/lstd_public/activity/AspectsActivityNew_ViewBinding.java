/*
 * Wires views from the AspectsActivityNew layout into the activity's fields and routes clicks on
 * the two row layouts to its onClick method. The constructor resolves every view at once and
 * throws if a required id is missing or has the wrong type. unbind reverses that work by nulling
 * the fields and detaching the listeners, and it can run only once per binding.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class AspectsActivityNew_ViewBinding implements Unbinder {
  private AspectsActivityNew target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View rlCtView;

  private View rlMriView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public AspectsActivityNew_ViewBinding(AspectsActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public AspectsActivityNew_ViewBinding(final AspectsActivityNew target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCtFront = Utils.findRequiredViewAsType(source, R.id.tv_ct_front, "field 'tvCtFront'", TextView.class);
    target.tvCtQueen = Utils.findRequiredViewAsType(source, R.id.tv_ct_queen, "field 'tvCtQueen'", TextView.class);
    target.tvMriFront = Utils.findRequiredViewAsType(source, R.id.tv_mri_front, "field 'tvMriFront'", TextView.class);
    target.tvMriQueen = Utils.findRequiredViewAsType(source, R.id.tv_mri_queen, "field 'tvMriQueen'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_ct, "field 'rl_ct' and method 'onClick'");
    target.rl_ct = Utils.castView(view, R.id.rl_ct, "field 'rl_ct'", LinearLayout.class);
    rlCtView = view;
    // Debounces rapid repeat taps, then forwards the clicked view so the shared onClick receives
    // which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mri, "field 'rl_mri' and method 'onClick'");
    target.rl_mri = Utils.castView(view, R.id.rl_mri, "field 'rl_mri'", LinearLayout.class);
    rlMriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AspectsActivityNew target = this.target;
    // A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCtFront = null;
    target.tvCtQueen = null;
    target.tvMriFront = null;
    target.tvMriQueen = null;
    target.rl_ct = null;
    target.rl_mri = null;

    rlCtView.setOnClickListener(null);
    rlCtView = null;
    rlMriView.setOnClickListener(null);
    rlMriView = null;
  }
}
