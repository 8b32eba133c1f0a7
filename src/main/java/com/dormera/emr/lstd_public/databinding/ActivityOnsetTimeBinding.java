/*
 * Holds typed references to the views of the activity_onset_time layout, whose root is a
 * ScrollView, so callers reach widgets through fields instead of repeated lookups. Both inflate
 * methods build the view tree and pass it to bind. bind resolves nineteen child views, one of them
 * the included toolbar, in a fixed order, and the private constructor stores them. A missing id
 * stops the lookup and raises a NullPointerException naming that id, so a returned instance has
 * every field set. The fields are final, so a binding always refers to the tree it was bound to.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;

public final class ActivityOnsetTimeBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it receives to ScrollView, so
     * the layout root must be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView cvFabing;

    @NonNull
    public final MyEditText etFindAbnormalTime;

    @NonNull
    public final MyEditText etFxsj;

    /**
     * Typed as TextView rather than MyEditText, matching the lookup in bind, so only TextView
     * members are reachable through it.
     */
    @NonNull
    public final TextView etLastNormalTime;

    @NonNull
    public final TextView etOnsetTime;

    /**
     * A nested binding for the included toolbar layout rather than a plain view; the toolbar's own
     * widgets are reached through its fields.
     */
    @NonNull
    public final BaseToolbarBinding incToolbar;

    @NonNull
    public final LinearLayout layoutMokuaiFabing;

    @NonNull
    public final LinearLayout layoutWeiZhi;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llFxsj;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final RadioGroup rgSelect;

    @NonNull
    public final LinearLayout shijianLayout;

    @NonNull
    public final Switch swWeiZhi;

    @NonNull
    public final TextView tvFashijianweizhi;

    @NonNull
    public final TextView tvLastTime;

    @NonNull
    public final TextView tvOntTime;

    @NonNull
    public final TextView tvSave;

    /**
     * Only bind calls this, after every argument has passed its null check; the parameter order
     * must match the argument order in bind.
     */
    private ActivityOnsetTimeBinding(@NonNull ScrollView rootView, @NonNull CardView cvFabing,
            @NonNull MyEditText etFindAbnormalTime, @NonNull MyEditText etFxsj,
            @NonNull TextView etLastNormalTime, @NonNull TextView etOnsetTime,
            @NonNull BaseToolbarBinding incToolbar, @NonNull LinearLayout layoutMokuaiFabing,
            @NonNull LinearLayout layoutWeiZhi, @NonNull View lineView,
            @NonNull LinearLayout llFxsj, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
            @NonNull RadioGroup rgSelect, @NonNull LinearLayout shijianLayout,
            @NonNull Switch swWeiZhi, @NonNull TextView tvFashijianweizhi,
            @NonNull TextView tvLastTime, @NonNull TextView tvOntTime, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.cvFabing = cvFabing;
        this.etFindAbnormalTime = etFindAbnormalTime;
        this.etFxsj = etFxsj;
        this.etLastNormalTime = etLastNormalTime;
        this.etOnsetTime = etOnsetTime;
        this.incToolbar = incToolbar;
        this.layoutMokuaiFabing = layoutMokuaiFabing;
        this.layoutWeiZhi = layoutWeiZhi;
        this.lineView = lineView;
        this.llFxsj = llFxsj;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgSelect = rgSelect;
        this.shijianLayout = shijianLayout;
        this.swWeiZhi = swWeiZhi;
        this.tvFashijianweizhi = tvFashijianweizhi;
        this.tvLastTime = tvLastTime;
        this.tvOntTime = tvOntTime;
        this.tvSave = tvSave;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods or
     * pass it to setContentView without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container and the caller must add it to the screen.
     */
    @NonNull
    public static ActivityOnsetTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnsetTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for that container, but
        // attach is false here so addView below decides attachment and bind receives the root
        // itself, not the parent.
        View root = inflater.inflate(R.layout.activity_onset_time, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnsetTimeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Labeled block: each step stores its id before the lookup, so a break leaves id holding
        // the one that failed; if et_fxsj is absent, id equals R.id.et_fxsj and the message names
        // it. Only the return at the end leaves the block without throwing.
        missingId: {
            id = R.id.cv_fabing;
            CardView cvFabing = rootView.findViewById(id);
            if (cvFabing == null) {
                break missingId;
            }

            id = R.id.et_find_abnormal_time;
            MyEditText etFindAbnormalTime = rootView.findViewById(id);
            if (etFindAbnormalTime == null) {
                break missingId;
            }

            id = R.id.et_fxsj;
            MyEditText etFxsj = rootView.findViewById(id);
            if (etFxsj == null) {
                break missingId;
            }

            id = R.id.et_last_normal_time;
            TextView etLastNormalTime = rootView.findViewById(id);
            if (etLastNormalTime == null) {
                break missingId;
            }

            id = R.id.et_onset_time;
            TextView etOnsetTime = rootView.findViewById(id);
            if (etOnsetTime == null) {
                break missingId;
            }

            id = R.id.inc_toolbar;
            View incToolbar = rootView.findViewById(id);
            if (incToolbar == null) {
                break missingId;
            }
            // The include is found by the id on its include tag, then BaseToolbarBinding.bind
            // checks the toolbar's own children and may throw for them even though this lookup
            // succeeded.
            BaseToolbarBinding binding_incToolbar = BaseToolbarBinding.bind(incToolbar);

            id = R.id.layout_mokuai_fabing;
            LinearLayout layoutMokuaiFabing = rootView.findViewById(id);
            if (layoutMokuaiFabing == null) {
                break missingId;
            }

            id = R.id.layout_wei_zhi;
            LinearLayout layoutWeiZhi = rootView.findViewById(id);
            if (layoutWeiZhi == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_fxsj;
            LinearLayout llFxsj = rootView.findViewById(id);
            if (llFxsj == null) {
                break missingId;
            }

            id = R.id.rb_no;
            RadioButton rbNo = rootView.findViewById(id);
            if (rbNo == null) {
                break missingId;
            }

            id = R.id.rb_yes;
            RadioButton rbYes = rootView.findViewById(id);
            if (rbYes == null) {
                break missingId;
            }

            id = R.id.rg_select;
            RadioGroup rgSelect = rootView.findViewById(id);
            if (rgSelect == null) {
                break missingId;
            }

            id = R.id.shijian_layout;
            LinearLayout shijianLayout = rootView.findViewById(id);
            if (shijianLayout == null) {
                break missingId;
            }

            id = R.id.sw_wei_zhi;
            Switch swWeiZhi = rootView.findViewById(id);
            if (swWeiZhi == null) {
                break missingId;
            }

            id = R.id.tv_fashijianweizhi;
            TextView tvFashijianweizhi = rootView.findViewById(id);
            if (tvFashijianweizhi == null) {
                break missingId;
            }

            id = R.id.tv_last_time;
            TextView tvLastTime = rootView.findViewById(id);
            if (tvLastTime == null) {
                break missingId;
            }

            id = R.id.tv_ontTime;
            TextView tvOntTime = rootView.findViewById(id);
            if (tvOntTime == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView; any other root type fails here
            // with ClassCastException instead of the missing-view error.
            return new ActivityOnsetTimeBinding((ScrollView) rootView, cvFabing, etFindAbnormalTime,
                    etFxsj, etLastNormalTime, etOnsetTime, binding_incToolbar, layoutMokuaiFabing,
                    layoutWeiZhi, lineView, llFxsj, rbNo, rbYes, rgSelect, shijianLayout, swWeiZhi,
                    tvFashijianweizhi, tvLastTime, tvOntTime, tvSave);
        }
        // Reached only after a break; getResourceName turns the numeric id into its
        // package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
