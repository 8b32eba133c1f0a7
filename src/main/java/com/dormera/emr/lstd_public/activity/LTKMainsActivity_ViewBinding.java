/*
 * Binds four views of LTKMainsActivity to its fields, and clears them again on unbind. The
 * one-argument constructor looks them up under the activity window's decor view, and the
 * two-argument one searches the given source view. Each lookup goes through Butter Knife's
 * required-view helper, which fails when the id is absent or the view has a different type.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;

public class LTKMainsActivity_ViewBinding implements Unbinder {
  private LTKMainsActivity target;

  public LTKMainsActivity_ViewBinding(LTKMainsActivity target) {
    // The whole window's decor view is the search root, so a view anywhere in the activity's
    // content can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public LTKMainsActivity_ViewBinding(LTKMainsActivity target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.bnve_icon_selector = Utils.findRequiredViewAsType(source, R.id.bnve_icon_selector, "field 'bnve_icon_selector'", BottomNavigationViewEx.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", LinearLayout.class);
    target.tv_ltk_headname = Utils.findRequiredViewAsType(source, R.id.tv_ltk_headname, "field 'tv_ltk_headname'", TextView.class);
  }

  @Override
  public void unbind() {
    LTKMainsActivity target = this.target;
    // Once target is cleared, a second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.bnve_icon_selector = null;
    target.rl_head = null;
    target.tv_ltk_headname = null;
  }
}
