/*
 * Finds the screen's four views by id, in the activity's window or in a given root view, and
 * assigns them to the activity's fields. unbind sets those fields to null, and calling it a second
 * time throws IllegalStateException.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ElectrocardiographActivity_ViewBinding implements Unbinder {
    private ElectrocardiographActivity target;

    public ElectrocardiographActivity_ViewBinding(ElectrocardiographActivity target) {
        // The decor view is searched, so this must run after the layout is set; otherwise the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ElectrocardiographActivity_ViewBinding(ElectrocardiographActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.xindiantu_tv = Utils.findRequiredViewAsType(source, R.id.xindiantu_tv, "field 'xindiantu_tv'", TextView.class);
        target.xcg_lv = Utils.findRequiredViewAsType(source, R.id.xcg_lv, "field 'xcg_lv'", RecyclerView.class);
        target.pingfen_save = Utils.findRequiredViewAsType(source, R.id.pingfen_save, "field 'pingfen_save'", TextView.class);
    }

    @Override
    public void unbind() {
        ElectrocardiographActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.xindiantu_tv = null;
        target.xcg_lv = null;
        target.pingfen_save = null;
    }
}
