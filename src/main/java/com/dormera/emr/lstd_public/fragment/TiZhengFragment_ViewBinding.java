/*
 * Connects each view field of the fragment to the view with the matching id in the inflated
 * layout, and sets those fields to null again on unbind. The lookup is "required", so a missing
 * view or one of another type fails when binding.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class TiZhengFragment_ViewBinding implements Unbinder {
    private TiZhengFragment target;

    public TiZhengFragment_ViewBinding(TiZhengFragment target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is absent or the view has
        // another type.
        target.xindian_lv = Utils.findRequiredViewAsType(source, R.id.xindian_lv, "field 'xindian_lv'", RecyclerView.class);
        target.tv_shousuoya = Utils.findRequiredViewAsType(source, R.id.tv_shousuoya, "field 'tv_shousuoya'", TextView.class);
        target.tv_shuzhangya = Utils.findRequiredViewAsType(source, R.id.tv_shuzhangya, "field 'tv_shuzhangya'", TextView.class);
        target.tv_ktjm = Utils.findRequiredViewAsType(source, R.id.tv_ktjm, "field 'tv_ktjm'", TextView.class);
        target.tv_xiyang = Utils.findRequiredViewAsType(source, R.id.tv_xiyang, "field 'tv_xiyang'", TextView.class);
        target.tv_xindian = Utils.findRequiredViewAsType(source, R.id.tv_xindian, "field 'tv_xindian'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    }

    @Override
    public void unbind() {
        TiZhengFragment target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so any later unbind hits the check
        // above.
        this.target = null;

        target.xindian_lv = null;
        target.tv_shousuoya = null;
        target.tv_shuzhangya = null;
        target.tv_ktjm = null;
        target.tv_xiyang = null;
        target.tv_xindian = null;
        target.tv_info = null;
    }
}
