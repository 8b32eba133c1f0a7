/*
 * Binds the views of the patient list screen's layout to fields of FenZhenPatientListActivity and
 * sends clicks on the add-patient row to the activity's onClick. The constructor looks up each
 * view by id in the source view and assigns it to the activity's field. unbind later clears those
 * fields and detaches the listener. The binding has to be created after the activity's layout is
 * set, and unbind may only run once per binding.
 */
package com.dormera.emr.lstd_public.activity.fenzhen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class FenZhenPatientListActivity_ViewBinding implements Unbinder {
    private FenZhenPatientListActivity target;

    /**
     * Holds the add-patient row so unbind can remove its click listener.
     */
    private View view7f0904be;

    public FenZhenPatientListActivity_ViewBinding(FenZhenPatientListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FenZhenPatientListActivity_ViewBinding(final FenZhenPatientListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.main_title = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'main_title'", TextView.class);
        target.rv_patient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'rv_patient'", RecyclerView.class);
        View view;
        // A single lookup serves two purposes: the cast view goes into the activity field, and the
        // same view gets the click listener.
        view = Utils.findRequiredView(source, R.id.ll_add_patient, "field 'll_add_patient' and method 'onClick'");
        target.ll_add_patient = Utils.castView(view, R.id.ll_add_patient, "field 'll_add_patient'", LinearLayout.class);
        view7f0904be = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // passing a click on to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.srl_patient_list = Utils.findRequiredViewAsType(source, R.id.srl_patient_list, "field 'srl_patient_list'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FenZhenPatientListActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.main_title = null;
        target.rv_patient = null;
        target.ll_add_patient = null;
        target.srl_patient_list = null;

        // Detaching the listener stops the row from keeping a reference to the activity through
        // the anonymous listener after unbinding.
        view7f0904be.setOnClickListener(null);
        view7f0904be = null;
    }
}
