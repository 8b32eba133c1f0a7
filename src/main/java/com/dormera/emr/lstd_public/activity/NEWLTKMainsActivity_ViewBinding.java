/*
 * Binds eight views of NEWLTKMainsActivity by id into its fields and sets those fields back to
 * null on unbind. Each Utils.findRequiredViewAsType lookup throws if the id is missing from the
 * source view or the view has another type, so the layout must contain all eight ids.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class NEWLTKMainsActivity_ViewBinding implements Unbinder {

    private NEWLTKMainsActivity target;

    public NEWLTKMainsActivity_ViewBinding(NEWLTKMainsActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NEWLTKMainsActivity_ViewBinding(NEWLTKMainsActivity target, View source) {
        this.target = target;
        target.fl_content=Utils.findRequiredViewAsType(source, R.id.fl_content_new, "field 'fl_content'", FrameLayout.class);
        target.rl_head=Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", LinearLayout.class);
        target.ll_hujiao=Utils.findRequiredViewAsType(source, R.id.ll_hujiao, "field 'll_hujiao'", LinearLayout.class);
        target.ll_time=Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.ll_bingan=Utils.findRequiredViewAsType(source, R.id.ll_bingan, "field 'll_bingan'", LinearLayout.class);
        target.ltk_mine=Utils.findRequiredViewAsType(source, R.id.ltk_mine, "field 'ltk_mine'", LinearLayout.class);
        target.ll_xuanjiao=Utils.findRequiredViewAsType(source, R.id.ll_xuanjiao, "field 'll_xuanjiao'", LinearLayout.class);
        target.tv_ltk_headname=Utils.findRequiredViewAsType(source, R.id.tv_ltk_headname, "field 'tv_ltk_headname'", TextView.class);

    }

    @Override
    public void unbind() {
        NEWLTKMainsActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of quietly nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_content=null;
        target.rl_head=null;
        target.ll_hujiao=null;
        target.ll_time=null;
        target.ll_bingan=null;
        target.ltk_mine=null;
        target.ll_xuanjiao=null;
        target.tv_ltk_headname=null;

    }
}
