/*
 * Binds RongShuanZhiLiaoActivity's toolbar, tag layout, edit text, root layout and import text
 * view into that activity's fields, and unbind nulls them again and drops the target, so a second
 * call throws. Every lookup is required, so each id must exist under the root view with a matching
 * type.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public class RongShuanZhiLiaoActivity_ViewBinding implements Unbinder {
  private RongShuanZhiLiaoActivity target;

  public RongShuanZhiLiaoActivity_ViewBinding(RongShuanZhiLiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RongShuanZhiLiaoActivity_ViewBinding(RongShuanZhiLiaoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rsyaowu_tag = Utils.findRequiredViewAsType(source, R.id.rsyaowu_tag, "field 'rsyaowu_tag'", TagFlowLayout.class);
    target.et_qitayaowu = Utils.findRequiredViewAsType(source, R.id.et_qitayaowu, "field 'et_qitayaowu'", EditText.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    // The field name tvImportSjgy differs from its id tv_import_sjgy; the quoted description uses
    // the field name, which is what an error message would show.
    target.tvImportSjgy = Utils.findRequiredViewAsType(source, R.id.tv_import_sjgy, "field 'tvImportSjgy'", TextView.class);
  }

  @Override
  public void unbind() {
    RongShuanZhiLiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rsyaowu_tag = null;
    target.et_qitayaowu = null;
    target.layout_root = null;
    target.tvImportSjgy = null;
  }
}
