/*
 * Connects JieRuZhiLiaoActivity to its layout. The constructor finds the toolbar and four
 * TextViews by id under a root view and writes them into the activity's fields. unbind sets those
 * fields back to null. The one-argument constructor uses the window's decor view as that root, so
 * the content view must already be set.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class JieRuZhiLiaoActivity_ViewBinding implements Unbinder {
  private JieRuZhiLiaoActivity target;

  public JieRuZhiLiaoActivity_ViewBinding(JieRuZhiLiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieRuZhiLiaoActivity_ViewBinding(JieRuZhiLiaoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvImportSczt = Utils.findRequiredViewAsType(source, R.id.tv_import_sczt, "field 'tvImportSczt'", TextView.class);
    target.tvImportScxg = Utils.findRequiredViewAsType(source, R.id.tv_import_scxg, "field 'tvImportScxg'", TextView.class);
    target.tvImportMczt = Utils.findRequiredViewAsType(source, R.id.tv_import_mczt, "field 'tvImportMczt'", TextView.class);
    target.tvImportKtcl = Utils.findRequiredViewAsType(source, R.id.tv_import_ktcl, "field 'tvImportKtcl'", TextView.class);
  }

  @Override
  public void unbind() {
    JieRuZhiLiaoActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvImportSczt = null;
    target.tvImportScxg = null;
    target.tvImportMczt = null;
    target.tvImportKtcl = null;
  }
}
