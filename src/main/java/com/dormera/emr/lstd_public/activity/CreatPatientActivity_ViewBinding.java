/*
 * Binds CreatPatientActivity's view fields to views found by id, and clears them again on unbind.
 * Either constructor looks up each required view, checking its type, in a source view and stores
 * it in the matching activity field. unbind drops the activity reference and nulls every one of
 * those fields. A second unbind throws instead of clearing again.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public class CreatPatientActivity_ViewBinding implements Unbinder {
    private CreatPatientActivity target;

    public CreatPatientActivity_ViewBinding(CreatPatientActivity target) {
        // Uses the window's decor view as the source, so this must run only after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public CreatPatientActivity_ViewBinding(CreatPatientActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has a different type, and the message
        // names the field; the assignments need no particular order.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
        target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", Button.class);
        target.rl_readInfo = Utils.findRequiredViewAsType(source, R.id.rl_readInfo, "field 'rl_readInfo'", RelativeLayout.class);
        target.rl_readYbk = Utils.findRequiredViewAsType(source, R.id.rl_readYbk, "field 'rl_readYbk'", RelativeLayout.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
        target.et_idCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.ddyy_shijian = Utils.findRequiredViewAsType(source, R.id.ddyy_shijian, "field 'ddyy_shijian'", EditText.class);
        target.ddyyLayout = Utils.findRequiredViewAsType(source, R.id.ddyyLayout, "field 'ddyyLayout'", LinearLayout.class);
        target.rl_jiuzhenhao = Utils.findRequiredViewAsType(source, R.id.rl_jiuzhenhao, "field 'rl_jiuzhenhao'", RelativeLayout.class);
        target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.tv_fbtime, "field 'tv_fbtime'", EditText.class);
        // rg_sex is bound as the project's SegmentedGroup, while its two buttons are bound
        // separately as plain RadioButtons.
        target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", SegmentedGroup.class);
        target.rbtn_man = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'rbtn_man'", RadioButton.class);
        target.rbtn_women = Utils.findRequiredViewAsType(source, R.id.rbtn_women, "field 'rbtn_women'", RadioButton.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        CreatPatientActivity target = this.target;
        // Clearing target before the fields are nulled makes any later unbind call take the
        // exception path.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.et_id = null;
        target.btn_read = null;
        target.rl_readInfo = null;
        target.rl_readYbk = null;
        target.et_name = null;
        target.et_age = null;
        target.et_idCard = null;
        target.et_phone = null;
        target.ddyy_shijian = null;
        target.ddyyLayout = null;
        target.rl_jiuzhenhao = null;
        target.tv_fbtime = null;
        target.rg_sex = null;
        target.rbtn_man = null;
        target.rbtn_women = null;
        target.tv_save = null;
    }
}
