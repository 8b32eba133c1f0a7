/*
 * Wires the views of ImageExaminationActivity. The constructor looks up each required view by id
 * under the given root and stores it in the matching field, and unbind() clears those fields
 * again. It covers one time label and one list for each of the prefixes ct, gz, cta, dwi, mra,
 * pwi, eswan and flair, plus the toolbar and a save button.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ImageExaminationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); null means the bindings are already cleared.
     */
    private ImageExaminationActivity target;

    /**
     * Uses the window's decor view as root, so every id is searched in the whole activity layout.
     */
    public ImageExaminationActivity_ViewBinding(ImageExaminationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageExaminationActivity_ViewBinding(ImageExaminationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or its view has another type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ct_time = Utils.findRequiredViewAsType(source, R.id.ct_time, "field 'ct_time'", TextView.class);
        target.gz_time = Utils.findRequiredViewAsType(source, R.id.gz_time, "field 'gz_time'", TextView.class);
        target.cta_time = Utils.findRequiredViewAsType(source, R.id.cta_time, "field 'cta_time'", TextView.class);
        target.dwi_time = Utils.findRequiredViewAsType(source, R.id.dwi_time, "field 'dwi_time'", TextView.class);
        target.mra_time = Utils.findRequiredViewAsType(source, R.id.mra_time, "field 'mra_time'", TextView.class);
        target.pwi_time = Utils.findRequiredViewAsType(source, R.id.pwi_time, "field 'pwi_time'", TextView.class);
        target.eswan_time = Utils.findRequiredViewAsType(source, R.id.eswan_time, "field 'eswan_time'", TextView.class);
        target.flair_time = Utils.findRequiredViewAsType(source, R.id.flair_time, "field 'flair_time'", TextView.class);
        target.ct_lv = Utils.findRequiredViewAsType(source, R.id.ct_lv, "field 'ct_lv'", RecyclerView.class);
        target.gz_lv = Utils.findRequiredViewAsType(source, R.id.gz_lv, "field 'gz_lv'", RecyclerView.class);
        target.cta_lv = Utils.findRequiredViewAsType(source, R.id.cta_lv, "field 'cta_lv'", RecyclerView.class);
        target.dwi_lv = Utils.findRequiredViewAsType(source, R.id.dwi_lv, "field 'dwi_lv'", RecyclerView.class);
        target.mra_lv = Utils.findRequiredViewAsType(source, R.id.mra_lv, "field 'mra_lv'", RecyclerView.class);
        target.pwi_lv = Utils.findRequiredViewAsType(source, R.id.pwi_lv, "field 'pwi_lv'", RecyclerView.class);
        target.eswan_lv = Utils.findRequiredViewAsType(source, R.id.eswan_lv, "field 'eswan_lv'", RecyclerView.class);
        target.flair_lv = Utils.findRequiredViewAsType(source, R.id.flair_lv, "field 'flair_lv'", RecyclerView.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageExaminationActivity target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field is null, so code that touches a view later must check for
        // that.
        target.toolbar = null;
        target.ct_time = null;
        target.gz_time = null;
        target.cta_time = null;
        target.dwi_time = null;
        target.mra_time = null;
        target.pwi_time = null;
        target.eswan_time = null;
        target.flair_time = null;
        target.ct_lv = null;
        target.gz_lv = null;
        target.cta_lv = null;
        target.dwi_lv = null;
        target.mra_lv = null;
        target.pwi_lv = null;
        target.eswan_lv = null;
        target.flair_lv = null;
        target.btn_save = null;
    }
}
