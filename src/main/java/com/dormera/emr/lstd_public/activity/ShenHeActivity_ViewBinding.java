/*
 * Fills ShenHeActivity's six view fields from a root view and nulls them on unbind; no listeners
 * are attached here because the activity sets its own in onCreate.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.utils.NewTextView;

public class ShenHeActivity_ViewBinding implements Unbinder {
  private ShenHeActivity target;

  public ShenHeActivity_ViewBinding(ShenHeActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShenHeActivity_ViewBinding(ShenHeActivity target, View source) {
    this.target = target;

    target.img_shenhe = Utils.findRequiredViewAsType(source, R.id.img_shenhe, "field 'img_shenhe'", ImageView.class);
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", NewTextView.class);
    // Field names differ from their ids: btn_login binds btn_login_go and btn_zhuce binds
    // btn_zhuce_go.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login_go, "field 'btn_login'", Button.class);
    target.btn_zhuce = Utils.findRequiredViewAsType(source, R.id.btn_zhuce_go, "field 'btn_zhuce'", Button.class);
  }

  @Override
  public void unbind() {
    ShenHeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_shenhe = null;
    target.tv_shenhe = null;
    target.toolbar = null;
    target.tv_neirong = null;
    target.btn_login = null;
    target.btn_zhuce = null;
  }
}
