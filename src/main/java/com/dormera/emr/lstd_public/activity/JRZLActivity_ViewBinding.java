/*
 * Attaches the views of a JRZLActivity layout to the activity's fields by resource id, and unbind
 * later sets those fields and the stored target back to null. Every lookup runs in the constructor
 * in one pass, so the activity can rely on its fields only after binding and before unbinding.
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

public class JRZLActivity_ViewBinding implements Unbinder {
  private JRZLActivity target;

  /**
   * Defaults the search root to the window's decor view, so setContentView must already have run.
   */
  public JRZLActivity_ViewBinding(JRZLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an absent id or a wrong view class throws at once with the quoted
   * field name.
   */
  public JRZLActivity_ViewBinding(JRZLActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The et_ fields in this block are cast to TextView; only et_ktcl further down is requested as
    // an EditText.
    target.et_dmcc = Utils.findRequiredViewAsType(source, R.id.et_dmcc, "field 'et_dmcc'", TextView.class);
    target.et_zttime = Utils.findRequiredViewAsType(source, R.id.et_zttime, "field 'et_zttime'", TextView.class);
    target.et_zytime = Utils.findRequiredViewAsType(source, R.id.et_zytime, "field 'et_zytime'", TextView.class);
    target.et_qnkztime = Utils.findRequiredViewAsType(source, R.id.et_qnkztime, "field 'et_qnkztime'", TextView.class);
    target.dmcc_rclView = Utils.findRequiredViewAsType(source, R.id.dmcc_rclView, "field 'dmcc_rclView'", RecyclerView.class);
    // listView1 and listView2 are filled from the ids juece_zhiqingtongyi1 and
    // juece_zhiqingtongyi2, whose names differ from the fields, so renaming either side must keep
    // this pairing.
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi1, "field 'listView1'", RecyclerView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi2, "field 'listView2'", RecyclerView.class);
    target.et_ktcl = Utils.findRequiredViewAsType(source, R.id.et_ktcl, "field 'et_ktcl'", EditText.class);
    target.rg_zaitong = Utils.findRequiredViewAsType(source, R.id.rg_zaitong, "field 'rg_zaitong'", SegmentedGroup.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.layout_zt = Utils.findRequiredViewAsType(source, R.id.layout_zt, "field 'layout_zt'", LinearLayout.class);
    target.layout_jieru = Utils.findRequiredViewAsType(source, R.id.layout_jieru, "field 'layout_jieru'", LinearLayout.class);
    target.rg_jieru = Utils.findRequiredViewAsType(source, R.id.rg_jieru, "field 'rg_jieru'", SegmentedGroup.class);
    // Only the yes button of rg_jieru is bound, while rg_redmedy gets both rb_jr_yes and rb_jr_no.
    target.rb_jieru_yes = Utils.findRequiredViewAsType(source, R.id.rb_jieru_yes, "field 'rb_jieru_yes'", RadioButton.class);
    target.rg_redmedy = Utils.findRequiredViewAsType(source, R.id.rg_redmedy, "field 'rg_redmedy'", SegmentedGroup.class);
    target.rb_jr_yes = Utils.findRequiredViewAsType(source, R.id.rb_jr_yes, "field 'rb_jr_yes'", RadioButton.class);
    target.rb_jr_no = Utils.findRequiredViewAsType(source, R.id.rb_jr_no, "field 'rb_jr_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a repeated unbind fails on the null check with an
    // IllegalStateException.
    JRZLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_dmcc = null;
    target.et_zttime = null;
    target.et_zytime = null;
    target.et_qnkztime = null;
    target.dmcc_rclView = null;
    target.listView1 = null;
    target.listView2 = null;
    target.et_ktcl = null;
    target.rg_zaitong = null;
    target.btn_save = null;
    target.layout_zt = null;
    target.layout_jieru = null;
    target.rg_jieru = null;
    target.rb_jieru_yes = null;
    target.rg_redmedy = null;
    target.rb_jr_yes = null;
    target.rb_jr_no = null;
  }
}
