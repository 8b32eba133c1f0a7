/*
 * Connects StrapsActivity's annotated fields to views in its layout and sends btn_binding clicks
 * to onClicked through a debouncing listener; unbind reverses every assignment.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class StrapsActivity_ViewBinding implements Unbinder {
    private StrapsActivity target;

    private View btnBindingView;

    public StrapsActivity_ViewBinding(StrapsActivity target) {
        // With no root given, lookups start from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public StrapsActivity_ViewBinding(final StrapsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etBm = Utils.findRequiredViewAsType(source, R.id.et_bm, "field 'etBm'", EditText.class);
        // The view is kept in btnBindingView so that unbind can detach its click listener.
        View view = Utils.findRequiredView(source, R.id.btn_binding, "field 'btnBind' and method 'onClicked'");
        target.btnBind = Utils.castView(view, R.id.btn_binding, "field 'btnBind'", Button.class);
        btnBindingView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, which prevents duplicate bind requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    }

    @Override
    public void unbind() {
        StrapsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etBm = null;
        target.btnBind = null;
        target.tvPatient = null;
        target.tvBm = null;

        btnBindingView.setOnClickListener(null);
        btnBindingView = null;
    }
}
