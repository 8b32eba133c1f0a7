/*
 * Connects LTKBLRYActivity's eight view fields to their views by id and clears them again in
 * unbind. A binding holds its activity until unbind and can be cleared only once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class LTKBLRYActivity_ViewBinding implements Unbinder {
  private LTKBLRYActivity target;

  public LTKBLRYActivity_ViewBinding(LTKBLRYActivity target) {
    // With no source view given, the ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LTKBLRYActivity_ViewBinding(LTKBLRYActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_blry = Utils.findRequiredViewAsType(source, R.id.rg_blry, "field 'rg_blry'", SegmentedGroup.class);
    target.tv_blrysj = Utils.findRequiredViewAsType(source, R.id.tv_blrysj, "field 'tv_blrysj'", TextView.class);
    target.tv_blry = Utils.findRequiredViewAsType(source, R.id.tv_blry, "field 'tv_blry'", TextView.class);
    target.ruyuan_shijian = Utils.findRequiredViewAsType(source, R.id.ruyuan_shijian, "field 'ruyuan_shijian'", EditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
      target.blryLayout = Utils.findRequiredViewAsType(source, R.id.blryLayout, "field 'blryLayout'", RelativeLayout.class);
      target.blryTimeLayout = Utils.findRequiredViewAsType(source, R.id.blryTimeLayout, "field 'blryTimeLayout'", LinearLayout.class);
      }

  @Override
  public void unbind() {
    LTKBLRYActivity target = this.target;
    // A second unbind on the same binding throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_blry = null;
    target.tv_blrysj = null;
    target.tv_blry = null;
    target.ruyuan_shijian = null;
    target.btn_save = null;
      target.blryLayout = null;
      target.blryTimeLayout = null;
      }
}
