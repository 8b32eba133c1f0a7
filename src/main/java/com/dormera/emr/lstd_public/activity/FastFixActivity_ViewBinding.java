/*
 * Butter Knife binding for FastFixActivity: the constructor fills the five @BindView fields from
 * the given view tree, the one-argument form searching the window's decor view, and unbind nulls
 * those fields again.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class FastFixActivity_ViewBinding implements Unbinder {
    private FastFixActivity target;

    public FastFixActivity_ViewBinding(FastFixActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FastFixActivity_ViewBinding(FastFixActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not of the given type,
        // naming the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
        target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
        target.rb_ns_yes = Utils.findRequiredViewAsType(source, R.id.rb_ns_yes, "field 'rb_ns_yes'", RadioButton.class);
        target.rb_ns_no = Utils.findRequiredViewAsType(source, R.id.rb_ns_no, "field 'rb_ns_no'", RadioButton.class);
    }

    @Override
    public void unbind() {
        FastFixActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rb_yes = null;
        target.rb_no = null;
        target.rb_ns_yes = null;
        target.rb_ns_no = null;
    }
}
