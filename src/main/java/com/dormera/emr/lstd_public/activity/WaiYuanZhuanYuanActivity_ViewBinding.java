/*
 * Binds each widget field of WaiYuanZhuanYuanActivity to its view in the layout and later releases
 * those references. The one-argument constructor uses the activity window's decor view as the
 * lookup root and hands off to the two-argument constructor. That constructor resolves every id
 * with Utils.findRequiredViewAsType, so a missing id or a view of the wrong class fails at bind
 * time, not when the field is first used. unbind is meant to run once after construction and nulls
 * the same fields the constructor filled.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public class WaiYuanZhuanYuanActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is kept only while the bindings are live: unbind clears it and uses
     * null as the sign that the bindings are already gone.
     */
    private WaiYuanZhuanYuanActivity target;

    public WaiYuanZhuanYuanActivity_ViewBinding(WaiYuanZhuanYuanActivity target) {
        // The decor view holds the content view only after setContentView has run, so binding
        // earlier would make the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public WaiYuanZhuanYuanActivity_ViewBinding(WaiYuanZhuanYuanActivity target, View source) {
        this.target = target;

        // The description string is what ButterKnife puts in its exception message when the id is
        // absent or the found view is not of the requested class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.sg_ct = Utils.findRequiredViewAsType(source, R.id.sg_ct, "field 'sg_ct'", SegmentedGroup.class);
        target.ll_ct = Utils.findRequiredViewAsType(source, R.id.ll_ct, "field 'll_ct'", LinearLayout.class);
        target.ll_jcyiyuan = Utils.findRequiredViewAsType(source, R.id.ll_jcyiyuan, "field 'll_jcyiyuan'", LinearLayout.class);
        target.tv_time_ct = Utils.findRequiredViewAsType(source, R.id.tv_time_ct, "field 'tv_time_ct'", TextView.class);
        target.et_jcyiyuan = Utils.findRequiredViewAsType(source, R.id.et_jcyiyuan, "field 'et_jcyiyuan'", EditText.class);
        target.sg_rongshuan = Utils.findRequiredViewAsType(source, R.id.sg_rongshuan, "field 'sg_rongshuan'", SegmentedGroup.class);
        target.ll_rongshuan = Utils.findRequiredViewAsType(source, R.id.ll_rongshuan, "field 'll_rongshuan'", LinearLayout.class);
        target.et_rsyiyuan = Utils.findRequiredViewAsType(source, R.id.et_rsyiyuan, "field 'et_rsyiyuan'", EditText.class);
        target.sg_xiezuo = Utils.findRequiredViewAsType(source, R.id.sg_xiezuo, "field 'sg_xiezuo'", SegmentedGroup.class);
        target.ll_xiezuo = Utils.findRequiredViewAsType(source, R.id.ll_xiezuo, "field 'll_xiezuo'", LinearLayout.class);
        target.et_xzyiyuan = Utils.findRequiredViewAsType(source, R.id.et_xzyiyuan, "field 'et_xzyiyuan'", EditText.class);
        target.sg_yongyao = Utils.findRequiredViewAsType(source, R.id.sg_yongyao, "field 'sg_yongyao'", SegmentedGroup.class);
        // The two radio buttons are bound as fields of their own, apart from the sg_yongyao group,
        // so the activity can address each option directly.
        target.rb_rtpa = Utils.findRequiredViewAsType(source, R.id.rb_rtpa, "field 'rb_rtpa'", RadioButton.class);
        target.rb_niao = Utils.findRequiredViewAsType(source, R.id.rb_niao, "field 'rb_niao'", RadioButton.class);
        target.layout_rtpa = Utils.findRequiredViewAsType(source, R.id.layout_rtpa, "field 'layout_rtpa'", LinearLayout.class);
        target.layout_niaojimei = Utils.findRequiredViewAsType(source, R.id.layout_niaojimei, "field 'layout_niaojimei'", LinearLayout.class);
        // midu is bound as a SegmentedGroup, while its options midu1 and midu2 are bound as
        // separate RadioButton fields.
        target.midu = Utils.findRequiredViewAsType(source, R.id.midu, "field 'midu'", SegmentedGroup.class);
        target.midu1 = Utils.findRequiredViewAsType(source, R.id.midu1, "field 'midu1'", RadioButton.class);
        target.midu2 = Utils.findRequiredViewAsType(source, R.id.midu2, "field 'midu2'", RadioButton.class);
        target.jianyi_jiliang = Utils.findRequiredViewAsType(source, R.id.jianyi_jiliang, "field 'jianyi_jiliang'", EditText.class);
        target.zongjiliang = Utils.findRequiredViewAsType(source, R.id.zongjiliang, "field 'zongjiliang'", EditText.class);
        target.et_niaojimei = Utils.findRequiredViewAsType(source, R.id.et_niaojimei, "field 'et_niaojimei'", EditText.class);
        target.sg_yongyaoqita = Utils.findRequiredViewAsType(source, R.id.sg_yongyaoqita, "field 'sg_yongyaoqita'", SegmentedGroup.class);
        // The lookup asks for the custom TagFlowLayout class, so replacing this view in the layout
        // with another type makes binding throw.
        target.rsyaowu_tag = Utils.findRequiredViewAsType(source, R.id.rsyaowu_tag, "field 'rsyaowu_tag'", TagFlowLayout.class);
        target.tv_time_rs = Utils.findRequiredViewAsType(source, R.id.tv_time_rs, "field 'tv_time_rs'", TextView.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    }

    @Override
    public void unbind() {
        WaiYuanZhuanYuanActivity target = this.target;
        // A second unbind throws instead of doing nothing, which makes a repeated teardown
        // visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binding no longer keeps the activity reachable,
        // and any later call trips the check above.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity stops holding
        // views after teardown; a new binding has to be added to both lists to keep them in step.
        target.toolbar = null;
        target.sg_ct = null;
        target.ll_ct = null;
        target.ll_jcyiyuan = null;
        target.tv_time_ct = null;
        target.et_jcyiyuan = null;
        target.sg_rongshuan = null;
        target.ll_rongshuan = null;
        target.et_rsyiyuan = null;
        target.sg_xiezuo = null;
        target.ll_xiezuo = null;
        target.et_xzyiyuan = null;
        target.sg_yongyao = null;
        target.rb_rtpa = null;
        target.rb_niao = null;
        target.layout_rtpa = null;
        target.layout_niaojimei = null;
        target.midu = null;
        target.midu1 = null;
        target.midu2 = null;
        target.jianyi_jiliang = null;
        target.zongjiliang = null;
        target.et_niaojimei = null;
        target.sg_yongyaoqita = null;
        target.rsyaowu_tag = null;
        target.tv_time_rs = null;
        target.btn_save = null;
    }
}
