/*
 * Finds the views of a KuaiSuXueTangActivity by id under a source view, stores them in the
 * activity's fields, and sets those fields back to null on unbind. The one-argument constructor
 * takes the activity window's decor view as the source and passes it to the two-argument
 * constructor. Each binding can be unbound once; a second call throws.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.RadioGroupLayout;

public class KuaiSuXueTangActivity_ViewBinding implements Unbinder {
    private KuaiSuXueTangActivity target;

    public KuaiSuXueTangActivity_ViewBinding(KuaiSuXueTangActivity target) {
        // The lookups search the whole window, so the activity's content view must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public KuaiSuXueTangActivity_ViewBinding(KuaiSuXueTangActivity target, View source) {
        this.target = target;

        // Every lookup here is required: ButterKnife's Utils throws when the id is not under
        // source or the view has another type, and the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_ksxtTime = Utils.findRequiredViewAsType(source, R.id.tv_ksxtTime, "field 'tv_ksxtTime'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.cl_kuai_su_xue_tang_value_container = Utils.findRequiredViewAsType(source, R.id.cl_kuai_su_xue_tang_value_container, "field 'cl_kuai_su_xue_tang_value_container'", ConstraintLayout.class);
        target.rg_kuai_su_xue_tang_type = Utils.findRequiredViewAsType(source, R.id.rg_kuai_su_xue_tang_type, "field 'rg_kuai_su_xue_tang_type'", RadioGroupLayout.class);
        target.et_kuai_su_xue_tang_value = Utils.findRequiredViewAsType(source, R.id.et_kuai_su_xue_tang_value, "field 'et_kuai_su_xue_tang_value'", EditText.class);
        target.tv_kuai_su_xue_tang_unit = Utils.findRequiredViewAsType(source, R.id.tv_kuai_su_xue_tang_unit, "field 'tv_kuai_su_xue_tang_unit'", TextView.class);
        target.tv_kuai_su_xue_tang_exception = Utils.findRequiredViewAsType(source, R.id.tv_kuai_su_xue_tang_exception, "field 'tv_kuai_su_xue_tang_exception'", TextView.class);
        // This view is only found, not cast, so a view of any type under that id is accepted.
        target.view_exception_div = Utils.findRequiredView(source, R.id.view_exception_div, "field 'view_exception_div'");
    }

    @Override
    public void unbind() {
        KuaiSuXueTangActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind reach the throw above instead
        // of clearing the fields again.
        this.target = null;

        target.toolbar = null;
        target.tv_ksxtTime = null;
        target.tv_save = null;
        target.cl_kuai_su_xue_tang_value_container = null;
        target.rg_kuai_su_xue_tang_type = null;
        target.et_kuai_su_xue_tang_value = null;
        target.tv_kuai_su_xue_tang_unit = null;
        target.tv_kuai_su_xue_tang_exception = null;
        target.view_exception_div = null;
    }
}
