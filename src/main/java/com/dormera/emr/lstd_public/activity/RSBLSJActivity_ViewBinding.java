/*
 * Binds the views of an RSBLSJActivity layout to that activity's fields and later clears them.
 * Construction looks up each view by id under a root view and assigns it to the matching field.
 * unbind sets every field back to null and may be called only once per instance.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class RSBLSJActivity_ViewBinding implements Unbinder {
  private RSBLSJActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public RSBLSJActivity_ViewBinding(RSBLSJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RSBLSJActivity_ViewBinding(RSBLSJActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or the view is not of the requested
    // class, so every listed id must exist in the layout with that type. The quoted text names the
    // field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_rsblsjsj = Utils.findRequiredViewAsType(source, R.id.et_rsblsjsj, "field 'et_rsblsjsj'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.et_chuxue = Utils.findRequiredViewAsType(source, R.id.et_chuxue, "field 'et_chuxue'", EditText.class);
    target.et_blqt = Utils.findRequiredViewAsType(source, R.id.et_blqt, "field 'et_blqt'", EditText.class);
    target.rb_hb1 = Utils.findRequiredViewAsType(source, R.id.rb_hb1, "field 'rb_hb1'", RadioButton.class);
    target.rb_hb2 = Utils.findRequiredViewAsType(source, R.id.rb_hb2, "field 'rb_hb2'", RadioButton.class);
    // The four groups rg_blsjlx, rg_hebing, rg_chuxueyz and rg_rs_buliang are bound as the
    // project's SegmentedGroup type, not as plain radio groups.
    target.rg_blsjlx = Utils.findRequiredViewAsType(source, R.id.rg_blsjlx, "field 'rg_blsjlx'", SegmentedGroup.class);
    target.layout_rongshuan_buliang = Utils.findRequiredViewAsType(source, R.id.layout_rongshuan_buliang, "field 'layout_rongshuan_buliang'", LinearLayout.class);
    target.layout_blqt = Utils.findRequiredViewAsType(source, R.id.layout_blqt, "field 'layout_blqt'", LinearLayout.class);
    target.rb_rs_bl_yes = Utils.findRequiredViewAsType(source, R.id.rb_rs_bl_yes, "field 'rb_rs_bl_yes'", RadioButton.class);
    target.rb_rs_bl_no = Utils.findRequiredViewAsType(source, R.id.rb_rs_bl_no, "field 'rb_rs_bl_no'", RadioButton.class);
    target.rg_hebing = Utils.findRequiredViewAsType(source, R.id.rg_hebing, "field 'rg_hebing'", SegmentedGroup.class);
    target.rg_chuxueyz = Utils.findRequiredViewAsType(source, R.id.rg_chuxueyz, "field 'rg_chuxueyz'", SegmentedGroup.class);
    target.rg_rs_buliang = Utils.findRequiredViewAsType(source, R.id.rg_rs_buliang, "field 'rg_rs_buliang'", SegmentedGroup.class);
    target.layout_buliangshijian = Utils.findRequiredViewAsType(source, R.id.layout_buliangshijian, "field 'layout_buliangshijian'", LinearLayout.class);
    target.rsblsj_rclView = Utils.findRequiredViewAsType(source, R.id.rsblsj_rclView, "field 'rsblsj_rclView'", RecyclerView.class);
    target.tv_import_sing_buliang = Utils.findRequiredViewAsType(source, R.id.tv_import_sing_buliang, "field 'tv_import_sing_buliang'", TextView.class);
    target.rb_blsjlx1 = Utils.findRequiredViewAsType(source, R.id.rb_blsjlx1, "field 'rb_blsjlx1'", RadioButton.class);
    target.rb_blsjlx2 = Utils.findRequiredViewAsType(source, R.id.rb_blsjlx2, "field 'rb_blsjlx2'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RSBLSJActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity no longer holds
    // references to its views after unbinding.
    target.toolbar = null;
    target.et_rsblsjsj = null;
    target.btn_save = null;
    target.et_chuxue = null;
    target.et_blqt = null;
    target.rb_hb1 = null;
    target.rb_hb2 = null;
    target.rg_blsjlx = null;
    target.layout_rongshuan_buliang = null;
    target.layout_blqt = null;
    target.rb_rs_bl_yes = null;
    target.rb_rs_bl_no = null;
    target.rg_hebing = null;
    target.rg_chuxueyz = null;
    target.rg_rs_buliang = null;
    target.layout_buliangshijian = null;
    target.rsblsj_rclView = null;
    target.tv_import_sing_buliang = null;
    target.rb_blsjlx1 = null;
    target.rb_blsjlx2 = null;
  }
}
