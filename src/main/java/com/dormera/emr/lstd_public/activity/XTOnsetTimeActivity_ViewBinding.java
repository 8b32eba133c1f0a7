/*
 * Connects each @BindView field of XTOnsetTimeActivity to the view with its ID. unbind clears all
 * of those fields again, and it can only be called once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;

public class XTOnsetTimeActivity_ViewBinding implements Unbinder {
    private XTOnsetTimeActivity target;

    public XTOnsetTimeActivity_ViewBinding(XTOnsetTimeActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails with a message naming the field if a view is missing or has the
     * wrong type. The tv_save view is assigned to the field tv_ok.
     */
    public XTOnsetTimeActivity_ViewBinding(XTOnsetTimeActivity target, View source) {
        this.target = target;
        target.rg_select = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rg_select'", RadioGroup.class);
        target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
        target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
        target.et_onset_time = Utils.findRequiredViewAsType(source, R.id.et_onset_time, "field 'et_onset_time'", TextView.class);
        target.et_last_normal_time = Utils.findRequiredViewAsType(source, R.id.et_last_normal_time, "field 'et_last_normal_time'", TextView.class);
        target.et_find_abnormal_time = Utils.findRequiredViewAsType(source, R.id.et_find_abnormal_time, "field 'et_find_abnormal_time'", MyEditText.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_ok'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_ontTime = Utils.findRequiredViewAsType(source, R.id.tv_ontTime, "field 'tv_ontTime'", TextView.class);
        target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
        target.cv_fabing = Utils.findRequiredViewAsType(source, R.id.cv_fabing, "field 'cv_fabing'", CardView.class);
    }

    @Override
    public void unbind() {
        XTOnsetTimeActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg_select = null;
        target.rb_yes = null;
        target.rb_no = null;
        target.et_onset_time = null;
        target.et_last_normal_time = null;
        target.et_find_abnormal_time = null;
        target.tv_ok = null;
        target.toolbar = null;
        target.tv_ontTime = null;
        target.tv_last_time = null;
        target.cv_fabing = null;
}

}
