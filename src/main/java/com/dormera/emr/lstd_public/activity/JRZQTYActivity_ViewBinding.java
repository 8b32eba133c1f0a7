/*
 * Looks up the views of a JRZQTYActivity screen by resource id, casts each one to the type of its
 * target field and stores it there, then clears every field on unbind. Construction does all of
 * the lookups at once. The stored target doubles as a flag, so unbind can succeed only once per
 * binding.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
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

public class JRZQTYActivity_ViewBinding implements Unbinder {
  private JRZQTYActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be in place first.
   */
  public JRZQTYActivity_ViewBinding(JRZQTYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws an IllegalStateException that names the
   * quoted field.
   */
  public JRZQTYActivity_ViewBinding(JRZQTYActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rg_daxueguan = Utils.findRequiredViewAsType(source, R.id.rg_daxueguan, "field 'rg_daxueguan'", SegmentedGroup.class);
    target.rb_daxueguan_yes = Utils.findRequiredViewAsType(source, R.id.rb_daxueguan_yes, "field 'rb_daxueguan_yes'", RadioButton.class);
    // listView is bound from the id juece_zhiqingtongyi, not from an id matching its field name.
    target.listView = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi, "field 'listView'", RecyclerView.class);
    // btn_save is requested as a Button, so the layout must supply a Button or subclass at that
    // id.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.tanhua_shijian = Utils.findRequiredViewAsType(source, R.id.tanhua_shijian, "field 'tanhua_shijian'", TextView.class);
    target.qianzi_shijian = Utils.findRequiredViewAsType(source, R.id.qianzi_shijian, "field 'qianzi_shijian'", TextView.class);
    target.ll_zhiqing = Utils.findRequiredViewAsType(source, R.id.ll_zhiqing, "field 'll_zhiqing'", LinearLayout.class);
    target.tv_zhiqinggongju = Utils.findRequiredViewAsType(source, R.id.tv_zhiqinggongju, "field 'tv_zhiqinggongju'", TextView.class);
    target.tanhua_rclView = Utils.findRequiredViewAsType(source, R.id.tanhua_rclView, "field 'tanhua_rclView'", RecyclerView.class);
    target.qianzi_rclView = Utils.findRequiredViewAsType(source, R.id.qianzi_rclView, "field 'qianzi_rclView'", RecyclerView.class);
    target.rg_zqty = Utils.findRequiredViewAsType(source, R.id.rg_zqty, "field 'rg_zqty'", SegmentedGroup.class);
    target.layout_rs_agree = Utils.findRequiredViewAsType(source, R.id.layout_rs_agree, "field 'layout_rs_agree'", LinearLayout.class);
    target.layout_zq_jujue = Utils.findRequiredViewAsType(source, R.id.layout_zq_jujue, "field 'layout_zq_jujue'", RelativeLayout.class);
    // layout_zqty_jujue is cast to SegmentedGroup while layout_zq_jujue just above is a
    // RelativeLayout; the types come from the field declarations, not the names.
    target.layout_zqty_jujue = Utils.findRequiredViewAsType(source, R.id.layout_zqty_jujue, "field 'layout_zqty_jujue'", SegmentedGroup.class);
    target.jr_haoshi = Utils.findRequiredViewAsType(source, R.id.jr_haoshi, "field 'jr_haoshi'", EditText.class);
    target.jr_haoshi_layout = Utils.findRequiredViewAsType(source, R.id.jr_haoshi_layout, "field 'jr_haoshi_layout'", LinearLayout.class);
    target.tanhuajieshu_shijian = Utils.findRequiredViewAsType(source, R.id.tanhuajieshu_shijian, "field 'tanhuajieshu_shijian'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is nulled first so a second call throws, and the field resets that follow leave the
    // activity holding no views.
    JRZQTYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rg_daxueguan = null;
    target.rb_daxueguan_yes = null;
    target.listView = null;
    target.btn_save = null;
    target.tanhua_shijian = null;
    target.qianzi_shijian = null;
    target.ll_zhiqing = null;
    target.tv_zhiqinggongju = null;
    target.tanhua_rclView = null;
    target.qianzi_rclView = null;
    target.rg_zqty = null;
    target.layout_rs_agree = null;
    target.layout_zq_jujue = null;
    target.layout_zqty_jujue = null;
    target.jr_haoshi = null;
    target.jr_haoshi_layout = null;
    target.tanhuajieshu_shijian = null;
  }
}
