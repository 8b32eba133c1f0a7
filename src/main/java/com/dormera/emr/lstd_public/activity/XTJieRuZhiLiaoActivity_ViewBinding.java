/*
 * Binds a toolbar and four text views of an XTJieRuZhiLiaoActivity layout to its fields with
 * ButterKnife. unbind clears them and allows only one call.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class XTJieRuZhiLiaoActivity_ViewBinding implements Unbinder {
  private XTJieRuZhiLiaoActivity target;

  public XTJieRuZhiLiaoActivity_ViewBinding(XTJieRuZhiLiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XTJieRuZhiLiaoActivity_ViewBinding(XTJieRuZhiLiaoActivity target, View source) {
    this.target = target;

    // An id that is absent, or whose view is not a Toolbar or TextView, throws at once and leaves
    // the fields after it unassigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvImportSczt = Utils.findRequiredViewAsType(source, R.id.tv_import_sczt, "field 'tvImportSczt'", TextView.class);
    target.tvImportScxg = Utils.findRequiredViewAsType(source, R.id.tv_import_scxg, "field 'tvImportScxg'", TextView.class);
    target.tvImportMczt = Utils.findRequiredViewAsType(source, R.id.tv_import_mczt, "field 'tvImportMczt'", TextView.class);
    target.tvImportKtcl = Utils.findRequiredViewAsType(source, R.id.tv_import_ktcl, "field 'tvImportKtcl'", TextView.class);
  }

  @Override
  public void unbind() {
    XTJieRuZhiLiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point these activity fields are null, so the activity's code must not use them
    // once unbind has run.
    target.toolbar = null;
    target.tvImportSczt = null;
    target.tvImportScxg = null;
    target.tvImportMczt = null;
    target.tvImportKtcl = null;
  }
}
