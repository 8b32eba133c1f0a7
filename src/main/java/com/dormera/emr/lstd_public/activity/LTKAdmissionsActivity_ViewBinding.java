/*
 * Finds the toolbar, time field, save button and label of an LTKAdmissionsActivity by id under a
 * source view, and sets them to null again on unbind. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class LTKAdmissionsActivity_ViewBinding implements Unbinder {
    private LTKAdmissionsActivity target;

    public LTKAdmissionsActivity_ViewBinding(LTKAdmissionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LTKAdmissionsActivity_ViewBinding(LTKAdmissionsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.et_cx_time = Utils.findRequiredViewAsType(source, R.id.et_cx_time, "field 'et_cx_time'", EditText.class);
        // The btn_save field is bound to id pingfen_save, not to an id that matches its name.
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.pingfen_save, "field 'btn_save'", TextView.class);
        target.tv_jiezhentime = Utils.findRequiredViewAsType(source, R.id.tv_jiezhentime, "field 'tv_jiezhentime'", TextView.class);
    }

    @Override
    public void unbind() {
        LTKAdmissionsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.et_cx_time = null;
        target.btn_save = null;
        target.tv_jiezhentime = null;
    }
}
