/*
 * Assigns FenjianzhenActivity's four annotated view fields from the layout by id, using the
 * activity's decor view or a given root. unbind sets them back to null. Each binding can be
 * unbound once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class FenjianzhenActivity_ViewBinding implements Unbinder {
    private FenjianzhenActivity target;

    public FenjianzhenActivity_ViewBinding(FenjianzhenActivity target) {
        // Searches the activity's whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public FenjianzhenActivity_ViewBinding(FenjianzhenActivity target, View source) {
        this.target = target;

        // Every lookup is required: findRequiredViewAsType fails if the id is absent or the view
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.et_fenjianzhenqita = Utils.findRequiredViewAsType(source, R.id.et_fenjianzhenqita, "field 'et_fenjianzhenqita'", EditText.class);
        target.cb_layout = Utils.findRequiredViewAsType(source, R.id.cb_layout, "field 'cb_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FenjianzhenActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.save = null;
        target.et_fenjianzhenqita = null;
        target.cb_layout = null;
    }
}
