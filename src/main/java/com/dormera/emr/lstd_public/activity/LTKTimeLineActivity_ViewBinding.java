/*
 * Finds the four @BindView views of LTKTimeLineActivity by id and assigns them to its fields, and
 * unbind sets them back to null. The one-argument constructor searches the activity's decor view.
 * Each lookup throws if its id is missing or the view has a different type, so the layout must
 * contain all four.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class LTKTimeLineActivity_ViewBinding implements Unbinder {
  private LTKTimeLineActivity target;

  @UiThread
  public LTKTimeLineActivity_ViewBinding(LTKTimeLineActivity target) {
    // Searching the decor view needs setContentView to have run first, or the lookups find
    // nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LTKTimeLineActivity_ViewBinding(LTKTimeLineActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.timeline_recyclerview = Utils.findRequiredViewAsType(source, R.id.timeline_recyclerview, "field 'timeline_recyclerview'", RecyclerView.class);
    target.dntTime = Utils.findRequiredViewAsType(source, R.id.dntTime, "field 'dntTime'", TextView.class);
    target.tv_ontTime = Utils.findRequiredViewAsType(source, R.id.tv_ontTime, "field 'tv_ontTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LTKTimeLineActivity target = this.target;
    // The target is cleared on the first call, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.timeline_recyclerview = null;
    target.dntTime = null;
    target.tv_ontTime = null;
  }
}
