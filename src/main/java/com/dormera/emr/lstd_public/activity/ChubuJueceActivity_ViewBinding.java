/*
 * Binds ChubuJueceActivity's annotated view fields to views found by id and clears them again. The
 * constructors resolve each required view in a source view and assign it, and unbind nulls the
 * same fields.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class ChubuJueceActivity_ViewBinding implements Unbinder {
    private ChubuJueceActivity target;

    public ChubuJueceActivity_ViewBinding(ChubuJueceActivity target) {
        // With no source given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChubuJueceActivity_ViewBinding(ChubuJueceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or has the wrong type, naming the field
        // in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.isSiwang = Utils.findRequiredViewAsType(source, R.id.is_si_wang, "field 'isSiwang'", RadioGroup.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.beizhu = Utils.findRequiredViewAsType(source, R.id.qita_beizhu, "field 'beizhu'", LinearLayout.class);
        target.beizhuXinxi = Utils.findRequiredViewAsType(source, R.id.edt_zhuangui1_qita_beizhu, "field 'beizhuXinxi'", EditText.class);
    }

    @Override
    public void unbind() {
        ChubuJueceActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.isSiwang = null;
        target.save = null;
        target.beizhu = null;
        target.beizhuXinxi = null;
    }
}
