/*
 * Connects JieZhenTongZhiActivity to its layout. It finds eight views by id under a root view, a
 * toolbar, six TextViews and one LinearLayout, and writes them into the activity's package-private
 * fields. unbind sets them back to null. The one-argument constructor takes the window's decor
 * view as root. Each lookup fails with an exception that names the field if the view is missing or
 * has another type.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class JieZhenTongZhiActivity_ViewBinding implements Unbinder {
  private JieZhenTongZhiActivity target;

  public JieZhenTongZhiActivity_ViewBinding(JieZhenTongZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieZhenTongZhiActivity_ViewBinding(JieZhenTongZhiActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txt_jztz_info = Utils.findRequiredViewAsType(source, R.id.txt_jztz_info, "field 'txt_jztz_info'", TextView.class);
    target.txt_jztz_content = Utils.findRequiredViewAsType(source, R.id.txt_jztz_content, "field 'txt_jztz_content'", TextView.class);
    target.txt_jztx_save = Utils.findRequiredViewAsType(source, R.id.txt_jztx_save, "field 'txt_jztx_save'", TextView.class);
    target.txt_jztx_jujue = Utils.findRequiredViewAsType(source, R.id.txt_jztx_jujue, "field 'txt_jztx_jujue'", TextView.class);
    target.tv_jieshou = Utils.findRequiredViewAsType(source, R.id.tv_jieshou, "field 'tv_jieshou'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.layout_jztx_save = Utils.findRequiredViewAsType(source, R.id.layout_jztx_save, "field 'layout_jztx_save'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JieZhenTongZhiActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txt_jztz_info = null;
    target.txt_jztz_content = null;
    target.txt_jztx_save = null;
    target.txt_jztx_jujue = null;
    target.tv_jieshou = null;
    target.tv_type = null;
    target.layout_jztx_save = null;
  }
}
