/*
 * Finds the seven @BindView views of LTKZYPGActivity by id, casts each to its field's type,
 * assigns it, and unbind sets all of them back to null. The one-argument constructor searches the
 * activity's decor view, so the layout must already be set. rg_xgzt is bound as the project's
 * SegmentedGroup, so its view in the layout must have that class.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class LTKZYPGActivity_ViewBinding implements Unbinder {
  private LTKZYPGActivity target;

  @UiThread
  public LTKZYPGActivity_ViewBinding(LTKZYPGActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LTKZYPGActivity_ViewBinding(LTKZYPGActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast to
    // the requested class, so one missing view stops the whole binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_zypg = Utils.findRequiredViewAsType(source, R.id.tv_zypg, "field 'tv_zypg'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.rg_xgzt = Utils.findRequiredViewAsType(source, R.id.rg_xgzt, "field 'rg_xgzt'", SegmentedGroup.class);
    target.tv_xgzt = Utils.findRequiredViewAsType(source, R.id.tv_xgzt, "field 'tv_xgzt'", TextView.class);
    target.xgztLayout = Utils.findRequiredViewAsType(source, R.id.xgztLayout, "field 'xgztLayout'", RelativeLayout.class);
    // btn_save is bound as a TextView, so any subclass of TextView in the layout also satisfies
    // the cast.
    target.layout_zaoying = Utils.findRequiredViewAsType(source, R.id.layout_zaoying, "field 'layout_zaoying'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LTKZYPGActivity target = this.target;
    // Only the first unbind finds a target; later calls throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_zypg = null;
    target.btn_save = null;
    target.rg_xgzt = null;
    target.tv_xgzt = null;
    target.xgztLayout = null;
    target.layout_zaoying = null;
  }
}
