/*
 * Fills the view fields of a ZaiGuanZhuActivity with views found by resource id under a root view,
 * and clears those fields again when unbind() is called. Each lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which searches the root, casts the result to the given class and
 * throws when the id is absent, so the layout must contain every id used here. Binding happens
 * once, in the constructor. unbind() may then run only once, because it drops the stored activity
 * and a second call throws.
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

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release the views through
 * unbind() without knowing the activity's fields.
 */
public class ZaiGuanZhuActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind(), and
   * null afterwards marks the bindings as already cleared.
   */
  private ZaiGuanZhuActivity target;

  /**
   * Convenience form that searches the activity window's decor view, which holds the whole content
   * layout, so the activity's content must already be set.
   */
  public ZaiGuanZhuActivity_ViewBinding(ZaiGuanZhuActivity target) {
    // Delegates to the two-argument form, so both constructors run the same lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every field under the given source view. If an id is missing or its view has another
   * class, the library throws and the constructor stops at that lookup. Fields bound before that
   * point keep their views.
   */
  public ZaiGuanZhuActivity_ViewBinding(ZaiGuanZhuActivity target, View source) {
    // Kept so that unbind() later resets the fields of the same activity this constructor filled.
    this.target = target;

    // The third argument only feeds the library's error message, naming the field whose view could
    // not be found or cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The fields from here through rg_zaitong, midu among them, are typed as the project's
    // SegmentedGroup. The lookup throws if the layout puts a view of an unrelated class at any of
    // these ids.
    target.rg_jingmai = Utils.findRequiredViewAsType(source, R.id.rg_jingmai, "field 'rg_jingmai'", SegmentedGroup.class);
    target.rg_yongyao = Utils.findRequiredViewAsType(source, R.id.rg_yongyao, "field 'rg_yongyao'", SegmentedGroup.class);
    target.rg_rs_buliang = Utils.findRequiredViewAsType(source, R.id.rg_rs_buliang, "field 'rg_rs_buliang'", SegmentedGroup.class);
    target.rg_daxueguan = Utils.findRequiredViewAsType(source, R.id.rg_daxueguan, "field 'rg_daxueguan'", SegmentedGroup.class);
    target.rg_jieru = Utils.findRequiredViewAsType(source, R.id.rg_jieru, "field 'rg_jieru'", SegmentedGroup.class);
    target.rg_daxueguan_buliang = Utils.findRequiredViewAsType(source, R.id.rg_daxueguan_buliang, "field 'rg_daxueguan_buliang'", SegmentedGroup.class);
    target.midu = Utils.findRequiredViewAsType(source, R.id.midu, "field 'midu'", SegmentedGroup.class);
    target.rg_chuxueyz = Utils.findRequiredViewAsType(source, R.id.rg_chuxueyz, "field 'rg_chuxueyz'", SegmentedGroup.class);
    target.rg_hebing = Utils.findRequiredViewAsType(source, R.id.rg_hebing, "field 'rg_hebing'", SegmentedGroup.class);
    target.rg_rsjj = Utils.findRequiredViewAsType(source, R.id.rg_rsjj, "field 'rg_rsjj'", SegmentedGroup.class);
    target.rg_blsjlx = Utils.findRequiredViewAsType(source, R.id.rg_blsjlx, "field 'rg_blsjlx'", SegmentedGroup.class);
    target.rg_zaitong = Utils.findRequiredViewAsType(source, R.id.rg_zaitong, "field 'rg_zaitong'", SegmentedGroup.class);
    // From here through layout_zaitong the targets are LinearLayout containers. The check is a
    // class cast, so a LinearLayout subclass at the id still binds, but a RelativeLayout would
    // not.
    target.layout_rongshuan = Utils.findRequiredViewAsType(source, R.id.layout_rongshuan, "field 'layout_rongshuan'", LinearLayout.class);
    target.layout_rtpa = Utils.findRequiredViewAsType(source, R.id.layout_rtpa, "field 'layout_rtpa'", LinearLayout.class);
    target.layout_niaojimei = Utils.findRequiredViewAsType(source, R.id.layout_niaojimei, "field 'layout_niaojimei'", LinearLayout.class);
    target.layout_rongshuan_buliang = Utils.findRequiredViewAsType(source, R.id.layout_rongshuan_buliang, "field 'layout_rongshuan_buliang'", LinearLayout.class);
    target.layout_daxueguan = Utils.findRequiredViewAsType(source, R.id.layout_daxueguan, "field 'layout_daxueguan'", LinearLayout.class);
    target.layout_jieru = Utils.findRequiredViewAsType(source, R.id.layout_jieru, "field 'layout_jieru'", LinearLayout.class);
    target.layout_daxueguan_buliang = Utils.findRequiredViewAsType(source, R.id.layout_daxueguan_buliang, "field 'layout_daxueguan_buliang'", LinearLayout.class);
    target.layout_zqty = Utils.findRequiredViewAsType(source, R.id.layout_zqty, "field 'layout_zqty'", LinearLayout.class);
    target.layout_blqt = Utils.findRequiredViewAsType(source, R.id.layout_blqt, "field 'layout_blqt'", LinearLayout.class);
    target.layout_zt = Utils.findRequiredViewAsType(source, R.id.layout_zt, "field 'layout_zt'", LinearLayout.class);
    target.layout_buliangshijian = Utils.findRequiredViewAsType(source, R.id.layout_buliangshijian, "field 'layout_buliangshijian'", LinearLayout.class);
    target.layout_zaitong = Utils.findRequiredViewAsType(source, R.id.layout_zaitong, "field 'layout_zaitong'", LinearLayout.class);
    // RadioButton fields run from here through rb_hb2. They are searched for in the whole root,
    // not inside their groups, so if an id repeats, the first match in the view tree is the one
    // bound.
    target.rb_rs_yes = Utils.findRequiredViewAsType(source, R.id.rb_rs_yes, "field 'rb_rs_yes'", RadioButton.class);
    target.rb_rs_no = Utils.findRequiredViewAsType(source, R.id.rb_rs_no, "field 'rb_rs_no'", RadioButton.class);
    target.rb_rtpa = Utils.findRequiredViewAsType(source, R.id.rb_rtpa, "field 'rb_rtpa'", RadioButton.class);
    target.rb_rs_bl_yes = Utils.findRequiredViewAsType(source, R.id.rb_rs_bl_yes, "field 'rb_rs_bl_yes'", RadioButton.class);
    target.rb_daxueguan_yes = Utils.findRequiredViewAsType(source, R.id.rb_daxueguan_yes, "field 'rb_daxueguan_yes'", RadioButton.class);
    target.rb_jieru_yes = Utils.findRequiredViewAsType(source, R.id.rb_jieru_yes, "field 'rb_jieru_yes'", RadioButton.class);
    target.rb_daxueguan_buliang_yes = Utils.findRequiredViewAsType(source, R.id.rb_daxueguan_buliang_yes, "field 'rb_daxueguan_buliang_yes'", RadioButton.class);
    // midu1 and midu2 are bound by their own ids, separately from the SegmentedGroup field midu.
    target.midu1 = Utils.findRequiredViewAsType(source, R.id.midu1, "field 'midu1'", RadioButton.class);
    target.midu2 = Utils.findRequiredViewAsType(source, R.id.midu2, "field 'midu2'", RadioButton.class);
    target.rb_niao = Utils.findRequiredViewAsType(source, R.id.rb_niao, "field 'rb_niao'", RadioButton.class);
    target.rb_rs_bl_no = Utils.findRequiredViewAsType(source, R.id.rb_rs_bl_no, "field 'rb_rs_bl_no'", RadioButton.class);
    target.rb_chuxue1 = Utils.findRequiredViewAsType(source, R.id.rb_chuxue1, "field 'rb_chuxue1'", RadioButton.class);
    target.rb_chuxue2 = Utils.findRequiredViewAsType(source, R.id.rb_chuxue2, "field 'rb_chuxue2'", RadioButton.class);
    target.rb_chuxue3 = Utils.findRequiredViewAsType(source, R.id.rb_chuxue3, "field 'rb_chuxue3'", RadioButton.class);
    target.rb_hb1 = Utils.findRequiredViewAsType(source, R.id.rb_hb1, "field 'rb_hb1'", RadioButton.class);
    target.rb_hb2 = Utils.findRequiredViewAsType(source, R.id.rb_hb2, "field 'rb_hb2'", RadioButton.class);
    // From here through et_zytime the fields are EditText views. Binding only stores the
    // references and neither reads nor writes their text.
    target.tanhua_shijian = Utils.findRequiredViewAsType(source, R.id.tanhua_shijian, "field 'tanhua_shijian'", EditText.class);
    target.qianzi_shijian = Utils.findRequiredViewAsType(source, R.id.qianzi_shijian, "field 'qianzi_shijian'", EditText.class);
    target.geiyao_shijian = Utils.findRequiredViewAsType(source, R.id.geiyao_shijian, "field 'geiyao_shijian'", EditText.class);
    target.et_niaojimei = Utils.findRequiredViewAsType(source, R.id.et_niaojimei, "field 'et_niaojimei'", EditText.class);
    target.et_dmcc = Utils.findRequiredViewAsType(source, R.id.et_dmcc, "field 'et_dmcc'", EditText.class);
    target.et_buliang = Utils.findRequiredViewAsType(source, R.id.et_buliang, "field 'et_buliang'", EditText.class);
    target.et_chuxue = Utils.findRequiredViewAsType(source, R.id.et_chuxue, "field 'et_chuxue'", EditText.class);
    target.et_tizhong = Utils.findRequiredViewAsType(source, R.id.et_tizhong, "field 'et_tizhong'", EditText.class);
    target.zongjiliang = Utils.findRequiredViewAsType(source, R.id.zongjiliang, "field 'zongjiliang'", EditText.class);
    target.et_blsj = Utils.findRequiredViewAsType(source, R.id.et_blsj, "field 'et_blsj'", EditText.class);
    target.et_ktcl = Utils.findRequiredViewAsType(source, R.id.et_ktcl, "field 'et_ktcl'", EditText.class);
    target.et_rsblsjsj = Utils.findRequiredViewAsType(source, R.id.et_rsblsjsj, "field 'et_rsblsjsj'", EditText.class);
    target.et_blqt = Utils.findRequiredViewAsType(source, R.id.et_blqt, "field 'et_blqt'", EditText.class);
    target.et_zttime = Utils.findRequiredViewAsType(source, R.id.et_zttime, "field 'et_zttime'", EditText.class);
    target.et_zytime = Utils.findRequiredViewAsType(source, R.id.et_zytime, "field 'et_zytime'", EditText.class);
    // jianyi_jiliang is typed as a plain TextView, so any TextView subclass at this id, EditText
    // included, satisfies the cast.
    target.jianyi_jiliang = Utils.findRequiredViewAsType(source, R.id.jianyi_jiliang, "field 'jianyi_jiliang'", TextView.class);
    // btn_save is bound as a TextView. A Button at this id also passes, since Button extends
    // TextView.
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    // The three RecyclerView fields use ids whose names differ from the field names: listView
    // takes juece_zhiqingtongyi, and listView1 and listView2 take the ids with suffixes 1 and 2.
    // Renaming a field therefore does not change which view it receives.
    target.listView = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi, "field 'listView'", RecyclerView.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi1, "field 'listView1'", RecyclerView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.juece_zhiqingtongyi2, "field 'listView2'", RecyclerView.class);
    // The last four fields are RelativeLayout containers, again checked only by class cast.
    target.layout_dxg = Utils.findRequiredViewAsType(source, R.id.layout_dxg, "field 'layout_dxg'", RelativeLayout.class);
    target.layout_jingmai = Utils.findRequiredViewAsType(source, R.id.layout_jingmai, "field 'layout_jingmai'", RelativeLayout.class);
    target.layout_rs_bl = Utils.findRequiredViewAsType(source, R.id.layout_rs_bl, "field 'layout_rs_bl'", RelativeLayout.class);
    target.rl_dxgbuliang = Utils.findRequiredViewAsType(source, R.id.rl_dxgbuliang, "field 'rl_dxgbuliang'", RelativeLayout.class);
  }

  /**
   * Releases the references so the activity no longer points at its views. The order of the resets
   * below does not matter.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared while the activity's fields are still
    // reachable.
    ZaiGuanZhuActivity target = this.target;
    // A second unbind() finds target already null and throws rather than doing nothing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this is what makes the null check above fail on any later call.
    this.target = null;

    // Each field set in the constructor is reset here. A field added to the constructor needs a
    // matching line in this method, or the activity keeps holding that view after unbinding.
    target.toolbar = null;
    target.rg_jingmai = null;
    target.rg_yongyao = null;
    target.rg_rs_buliang = null;
    target.rg_daxueguan = null;
    target.rg_jieru = null;
    target.rg_daxueguan_buliang = null;
    target.midu = null;
    target.rg_chuxueyz = null;
    target.rg_hebing = null;
    target.rg_rsjj = null;
    target.rg_blsjlx = null;
    target.rg_zaitong = null;
    target.layout_rongshuan = null;
    target.layout_rtpa = null;
    target.layout_niaojimei = null;
    target.layout_rongshuan_buliang = null;
    target.layout_daxueguan = null;
    target.layout_jieru = null;
    target.layout_daxueguan_buliang = null;
    target.layout_zqty = null;
    target.layout_blqt = null;
    target.layout_zt = null;
    target.layout_buliangshijian = null;
    target.layout_zaitong = null;
    target.rb_rs_yes = null;
    target.rb_rs_no = null;
    target.rb_rtpa = null;
    target.rb_rs_bl_yes = null;
    target.rb_daxueguan_yes = null;
    target.rb_jieru_yes = null;
    target.rb_daxueguan_buliang_yes = null;
    target.midu1 = null;
    target.midu2 = null;
    target.rb_niao = null;
    target.rb_rs_bl_no = null;
    target.rb_chuxue1 = null;
    target.rb_chuxue2 = null;
    target.rb_chuxue3 = null;
    target.rb_hb1 = null;
    target.rb_hb2 = null;
    target.tanhua_shijian = null;
    target.qianzi_shijian = null;
    target.geiyao_shijian = null;
    target.et_niaojimei = null;
    target.et_dmcc = null;
    target.et_buliang = null;
    target.et_chuxue = null;
    target.et_tizhong = null;
    target.zongjiliang = null;
    target.et_blsj = null;
    target.et_ktcl = null;
    target.et_rsblsjsj = null;
    target.et_blqt = null;
    target.et_zttime = null;
    target.et_zytime = null;
    target.jianyi_jiliang = null;
    target.btn_save = null;
    target.listView = null;
    target.listView1 = null;
    target.listView2 = null;
    target.layout_dxg = null;
    target.layout_jingmai = null;
    target.layout_rs_bl = null;
    target.rl_dxgbuliang = null;
  }
}
