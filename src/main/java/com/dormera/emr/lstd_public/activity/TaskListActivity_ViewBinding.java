/*
 * Binds eight views of TaskListActivity by id into its fields and nulls them again in unbind, in
 * the same way as the other binding classes. The lookups run in the constructor, so the layout
 * must already hold every id with the given type, or findRequiredViewAsType throws.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class TaskListActivity_ViewBinding implements Unbinder {
    private TaskListActivity target;

    /**
     * The one-argument form searches the whole window through its decor view.
     */
    public TaskListActivity_ViewBinding(TaskListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
        this.target = target;

        // Each field is bound to the id of the same name, so renaming one means changing both the
        // id and this line.
        target.ll_tasklist = Utils.findRequiredViewAsType(source, R.id.ll_tasklist, "field 'll_tasklist'", LinearLayout.class);
        target.ll_hujiao = Utils.findRequiredViewAsType(source, R.id.ll_hujiao, "field 'll_hujiao'", LinearLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.ll_bingan = Utils.findRequiredViewAsType(source, R.id.ll_bingan, "field 'll_bingan'", LinearLayout.class);
        target.ltk_mine = Utils.findRequiredViewAsType(source, R.id.ltk_mine, "field 'ltk_mine'", LinearLayout.class);
        target.tv_greencard_name = Utils.findRequiredViewAsType(source, R.id.tv_greencard_name, "field 'tv_greencard_name'", TextView.class);
        target.tv_nianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tv_nianling'", TextView.class);
        target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the null check above.
        this.target = null;

        target.ll_tasklist = null;
        target.ll_hujiao = null;
        target.ll_time = null;
        target.ll_bingan = null;
        target.ltk_mine = null;
        target.tv_greencard_name = null;
        target.tv_nianling = null;
        target.tv_wancheng = null;
    }
}
