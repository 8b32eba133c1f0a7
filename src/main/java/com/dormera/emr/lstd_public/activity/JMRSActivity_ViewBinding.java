/*
 * Looks up the views of a JMRSActivity screen by resource id and stores each one in the matching
 * field of that activity, then sets those fields back to null on unbind. Either constructor does
 * all lookups in one pass, and unbind is the only other entry point. The activity's fields are
 * assigned directly, so they must be visible from this package and typed to match the classes
 * passed to each lookup.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class JMRSActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity only between construction and unbind; null marks a binding that has
   * already been released.
   */
  private JMRSActivity target;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  public JMRSActivity_ViewBinding(JMRSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is absent or its
   * view is not of the given class, so a layout mismatch shows up at bind time rather than as a
   * null later.
   */
  public JMRSActivity_ViewBinding(JMRSActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.geiyao_shijian = Utils.findRequiredViewAsType(source, R.id.geiyao_shijian, "field 'geiyao_shijian'", TextView.class);
    target.et_niaojimei = Utils.findRequiredViewAsType(source, R.id.et_niaojimei, "field 'et_niaojimei'", EditText.class);
    target.et_tizhong = Utils.findRequiredViewAsType(source, R.id.et_tizhong, "field 'et_tizhong'", EditText.class);
    target.zongjiliang = Utils.findRequiredViewAsType(source, R.id.zongjiliang, "field 'zongjiliang'", EditText.class);
    target.rb_rtpa = Utils.findRequiredViewAsType(source, R.id.rb_rtpa, "field 'rb_rtpa'", RadioButton.class);
    target.rb_niao = Utils.findRequiredViewAsType(source, R.id.rb_niao, "field 'rb_niao'", RadioButton.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    // midu and rg_yongyao must be SegmentedGroup views, while midu1 and midu2 below are plain
    // RadioButtons; the layout has to provide these classes, or subclasses, at those ids.
    target.midu = Utils.findRequiredViewAsType(source, R.id.midu, "field 'midu'", SegmentedGroup.class);
    target.rg_yongyao = Utils.findRequiredViewAsType(source, R.id.rg_yongyao, "field 'rg_yongyao'", SegmentedGroup.class);
    target.jianyi_jiliang = Utils.findRequiredViewAsType(source, R.id.jianyi_jiliang, "field 'jianyi_jiliang'", TextView.class);
    target.layout_rtpa = Utils.findRequiredViewAsType(source, R.id.layout_rtpa, "field 'layout_rtpa'", LinearLayout.class);
    target.layout_rongshuan = Utils.findRequiredViewAsType(source, R.id.layout_rongshuan, "field 'layout_rongshuan'", LinearLayout.class);
    target.rg_jingmai = Utils.findRequiredViewAsType(source, R.id.rg_jingmai, "field 'rg_jingmai'", SegmentedGroup.class);
    target.rb_rs_yes = Utils.findRequiredViewAsType(source, R.id.rb_rs_yes, "field 'rb_rs_yes'", RadioButton.class);
    target.rb_rs_no = Utils.findRequiredViewAsType(source, R.id.rb_rs_no, "field 'rb_rs_no'", RadioButton.class);
    target.layout_jingmai = Utils.findRequiredViewAsType(source, R.id.layout_jingmai, "field 'layout_jingmai'", RelativeLayout.class);
    target.layout_niaojimei = Utils.findRequiredViewAsType(source, R.id.layout_niaojimei, "field 'layout_niaojimei'", LinearLayout.class);
    target.midu1 = Utils.findRequiredViewAsType(source, R.id.midu1, "field 'midu1'", RadioButton.class);
    target.midu2 = Utils.findRequiredViewAsType(source, R.id.midu2, "field 'midu2'", RadioButton.class);
    target.geiyao_rclView = Utils.findRequiredViewAsType(source, R.id.geiyao_rclView, "field 'geiyao_rclView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before any field, so a second unbind hits the null check and throws
    // instead of quietly succeeding.
    JMRSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the old view tree once unbinding is
    // done.
    target.toolbar = null;
    target.geiyao_shijian = null;
    target.et_niaojimei = null;
    target.et_tizhong = null;
    target.zongjiliang = null;
    target.rb_rtpa = null;
    target.rb_niao = null;
    target.btn_save = null;
    target.midu = null;
    target.rg_yongyao = null;
    target.jianyi_jiliang = null;
    target.layout_rtpa = null;
    target.layout_rongshuan = null;
    target.rg_jingmai = null;
    target.rb_rs_yes = null;
    target.rb_rs_no = null;
    target.layout_jingmai = null;
    target.layout_niaojimei = null;
    target.midu1 = null;
    target.midu2 = null;
    target.geiyao_rclView = null;
  }
}
