/*
 * Binds the activity's nine view fields to their views by resource id and clears them again on
 * unbind. The one-argument constructor looks them up under the window's decor view; the
 * two-argument one looks them up under any given root.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class JiejingShijian2Activity_ViewBinding implements Unbinder {
  private JiejingShijian2Activity target;

  public JiejingShijian2Activity_ViewBinding(JiejingShijian2Activity target) {
    // Uses the decor view so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public JiejingShijian2Activity_ViewBinding(JiejingShijian2Activity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jjTv = Utils.findRequiredViewAsType(source, R.id.jj_tv, "field 'jjTv'", TextView.class);
    target.jjTimeTv = Utils.findRequiredViewAsType(source, R.id.jj_time_tv, "field 'jjTimeTv'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.imgvDelete = Utils.findRequiredViewAsType(source, R.id.imgv_delete, "field 'imgvDelete'", ImageView.class);
    target.llYishengname = Utils.findRequiredViewAsType(source, R.id.ll_yishengname, "field 'llYishengname'", LinearLayout.class);
    target.rcSearch = Utils.findRequiredViewAsType(source, R.id.rc_search, "field 'rcSearch'", RecyclerView.class);
    target.jiejingSave = Utils.findRequiredViewAsType(source, R.id.jiejing_save, "field 'jiejingSave'", TextView.class);
    target.tvTimeSign = Utils.findRequiredViewAsType(source, R.id.tv_time_sign, "field 'tvTimeSign'", TextView.class);
  }

  @Override
  public void unbind() {
    JiejingShijian2Activity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.jjTv = null;
    target.jjTimeTv = null;
    target.edtSearch = null;
    target.imgvDelete = null;
    target.llYishengname = null;
    target.rcSearch = null;
    target.jiejingSave = null;
    target.tvTimeSign = null;
  }
}
