/*
 * Connects a JiZhenTiXingActivity to its layout: the constructors find the toolbar, a time label,
 * four text views and a save row by ID and store them in the activity's fields, and unbind sets
 * those fields back to null. Binding must finish before the activity reads these fields, and
 * unbind may run only once per binding.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class JiZhenTiXingActivity_ViewBinding implements Unbinder {
  private JiZhenTiXingActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view has to be set before
   * this runs.
   */
  public JiZhenTiXingActivity_ViewBinding(JiZhenTiXingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiZhenTiXingActivity_ViewBinding(JiZhenTiXingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing under source or the
    // view has another type, so a layout mismatch fails here rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_time_top = Utils.findRequiredViewAsType(source, R.id.tv_time_top, "field 'tv_time_top'", TextView.class);
    target.txt_jztx_info = Utils.findRequiredViewAsType(source, R.id.txt_jztx_info, "field 'txt_jztx_info'", TextView.class);
    target.txt_jztx_content = Utils.findRequiredViewAsType(source, R.id.txt_jztx_content, "field 'txt_jztx_content'", TextView.class);
    target.txt_jztx_save = Utils.findRequiredViewAsType(source, R.id.txt_jztx_save, "field 'txt_jztx_save'", TextView.class);
    target.txt_jztx_jujue = Utils.findRequiredViewAsType(source, R.id.txt_jztx_jujue, "field 'txt_jztx_jujue'", TextView.class);
    target.layout_jztx_save = Utils.findRequiredViewAsType(source, R.id.layout_jztx_save, "field 'layout_jztx_save'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiZhenTiXingActivity target = this.target;
    // target was nulled by the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_time_top = null;
    target.txt_jztx_info = null;
    target.txt_jztx_content = null;
    target.txt_jztx_save = null;
    target.txt_jztx_jujue = null;
    target.layout_jztx_save = null;
  }
}
