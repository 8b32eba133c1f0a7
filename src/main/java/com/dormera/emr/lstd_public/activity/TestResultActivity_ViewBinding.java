/*
 * Binds TestResultActivity's toolbar, two buttons, navigation view and pager by id in the
 * constructor and nulls them in unbind, which throws if called twice. Each id must be in the
 * layout with the given type, or the lookup throws.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.NonSwipeableViewPager;

public class TestResultActivity_ViewBinding implements Unbinder {
  private TestResultActivity target;

  /**
   * Searches the whole window through the decor view.
   */
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestResultActivity_ViewBinding(TestResultActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_laboratory = Utils.findRequiredViewAsType(source, R.id.btn_laboratory, "field 'btn_laboratory'", Button.class);
    target.btn_yingxiang = Utils.findRequiredViewAsType(source, R.id.btn_yingxiang, "field 'btn_yingxiang'", Button.class);
    target.bnve_icon_selector = Utils.findRequiredViewAsType(source, R.id.bnve_icon_selector, "field 'bnve_icon_selector'", BottomNavigationViewEx.class);
    // The id vp_content and the field vpContent have different names, so renaming either must be
    // done here as well as in the @BindView annotation.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    TestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btn_laboratory = null;
    target.btn_yingxiang = null;
    target.bnve_icon_selector = null;
    target.vpContent = null;
  }
}
