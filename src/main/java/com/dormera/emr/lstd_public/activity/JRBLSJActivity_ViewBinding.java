/*
 * Binds the views of a JRBLSJActivity screen to that activity's fields by resource id and releases
 * them again in unbind. All lookups run in the constructor, so the fields are usable only between
 * binding and unbinding.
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

public class JRBLSJActivity_ViewBinding implements Unbinder {
  private JRBLSJActivity target;

  /**
   * Uses the window's decor view as the search root, which requires the content view to be set
   * before this runs.
   */
  public JRBLSJActivity_ViewBinding(JRBLSJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the lookup throw, naming the quoted field.
   */
  public JRBLSJActivity_ViewBinding(JRBLSJActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // et_buliang is requested as a TextView, though et_blsj below is an EditText; any TextView
    // subclass at that id passes the cast.
    target.et_buliang = Utils.findRequiredViewAsType(source, R.id.et_buliang, "field 'et_buliang'", TextView.class);
    target.et_blsj = Utils.findRequiredViewAsType(source, R.id.et_blsj, "field 'et_blsj'", EditText.class);
    target.rg_daxueguan_buliang = Utils.findRequiredViewAsType(source, R.id.rg_daxueguan_buliang, "field 'rg_daxueguan_buliang'", SegmentedGroup.class);
    target.layout_daxueguan_buliang = Utils.findRequiredViewAsType(source, R.id.layout_daxueguan_buliang, "field 'layout_daxueguan_buliang'", LinearLayout.class);
    target.rb_daxueguan_buliang_yes = Utils.findRequiredViewAsType(source, R.id.rb_daxueguan_buliang_yes, "field 'rb_daxueguan_buliang_yes'", RadioButton.class);
    target.rb_daxueguan_buliang_no = Utils.findRequiredViewAsType(source, R.id.rb_daxueguan_buliang_no, "field 'rb_daxueguan_buliang_no'", RadioButton.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.jrblsj_rclView = Utils.findRequiredViewAsType(source, R.id.jrblsj_rclView, "field 'jrblsj_rclView'", RecyclerView.class);
    target.tv_import_sign_buliang = Utils.findRequiredViewAsType(source, R.id.tv_import_sign_buliang, "field 'tv_import_sign_buliang'", TextView.class);
  }

  @Override
  public void unbind() {
    // Throws if already unbound, because target is set to null before the fields are cleared.
    JRBLSJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_buliang = null;
    target.et_blsj = null;
    target.rg_daxueguan_buliang = null;
    target.layout_daxueguan_buliang = null;
    target.rb_daxueguan_buliang_yes = null;
    target.rb_daxueguan_buliang_no = null;
    target.btn_save = null;
    target.jrblsj_rclView = null;
    target.tv_import_sign_buliang = null;
  }
}
