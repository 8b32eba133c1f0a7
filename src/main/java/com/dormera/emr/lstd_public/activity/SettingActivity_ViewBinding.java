/*
 * Connects SettingActivity's annotated fields and its click handler to views found under a root
 * view. The constructor looks up each required view, assigns the typed fields, and attaches
 * debounced listeners that forward to onclidek. It keeps each clickable view so unbind can detach
 * its listener. unbind nulls fields and listeners once and throws on a second call.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SettingActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners later.
   */
  private View layoutEditpwdView;

  private View layoutRfidView;

  private View layoutFankuiView;

  private View layoutVersionView;

  private View btnExitView;

  private View layoutBendiView;

  private View layoutBeaconView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // The description string names the member in the error raised when the id is missing or has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_version_info = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tv_version_info'", TextView.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    target.sw_bobao = Utils.findRequiredViewAsType(source, R.id.sw_bobao, "field 'sw_bobao'", Switch.class);
    // layout_beacon is both a field and a click target, so it is found once untyped, cast for the
    // field, and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.layout_beacon, "field 'layout_beacon' and method 'onclidek'");
    target.layout_beacon = Utils.castView(view, R.id.layout_beacon, "field 'layout_beacon'", RelativeLayout.class);
    layoutBeaconView = view;
    // The debouncing listener drops clicks that come too close together, then passes the clicked
    // view to onclidek, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclidek(p0);
      }
    });
    // The remaining click-only views get no field; their reference is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.layout_editpwd, "method 'onclidek'");
    layoutEditpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclidek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rfid, "method 'onclidek'");
    layoutRfidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclidek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fankui, "method 'onclidek'");
    layoutFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclidek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version, "method 'onclidek'");
    layoutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclidek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onclidek'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclidek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bendi, "method 'onclidek'");
    layoutBendiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclidek(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_version_info = null;
    target.iv_point = null;
    target.sw_bobao = null;
    target.layout_beacon = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    layoutBeaconView.setOnClickListener(null);
    layoutBeaconView = null;
    layoutEditpwdView.setOnClickListener(null);
    layoutEditpwdView = null;
    layoutRfidView.setOnClickListener(null);
    layoutRfidView = null;
    layoutFankuiView.setOnClickListener(null);
    layoutFankuiView = null;
    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    layoutBendiView.setOnClickListener(null);
    layoutBendiView = null;
  }
}
