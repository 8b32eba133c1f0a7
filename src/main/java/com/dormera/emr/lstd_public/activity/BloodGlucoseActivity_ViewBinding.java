/*
 * Connects BloodGlucoseActivity's annotated view fields to the views in its layout. The
 * one-argument constructor uses the window's decor view as the root. The two-argument form looks
 * up each id there and casts it to the field's type, failing if the view is missing. unbind clears
 * the fields and may run once.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class BloodGlucoseActivity_ViewBinding implements Unbinder {
    private BloodGlucoseActivity target;

    public BloodGlucoseActivity_ViewBinding(BloodGlucoseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodGlucoseActivity_ViewBinding(BloodGlucoseActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tianjia3 = Utils.findRequiredViewAsType(source, R.id.tige_tianjia3, "field 'tianjia3'", ImageView.class);
        target.zhankai3 = Utils.findRequiredViewAsType(source, R.id.tige_zhankai3, "field 'zhankai3'", LinearLayout.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.pingfen_save, "field 'btn_save'", TextView.class);
        target.listview3 = Utils.findRequiredViewAsType(source, R.id.tige_list3, "field 'listview3'", ListView.class);
    }

    @Override
    public void unbind() {
        BloodGlucoseActivity target = this.target;
        // A second unbind finds target already null and throws, which catches double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.toolbar = null;
        target.tianjia3 = null;
        target.zhankai3 = null;
        target.btn_save = null;
        target.listview3 = null;
    }
}
