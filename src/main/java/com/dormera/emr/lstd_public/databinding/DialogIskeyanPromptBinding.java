/*
 * Binds the dialog_iskeyan_prompt layout to typed references: a LinearLayout root holding an
 * ImageView, a ConstraintLayout and four TextViews. Both inflate methods build the view tree and
 * pass its root to bind, which looks up each required view by id and either returns a complete
 * binding or throws. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogIskeyanPromptBinding implements ViewBinding {

    /**
     * Private and typed as LinearLayout, so getRoot can return the narrower type instead of plain
     * View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ConstraintLayout linSureConfirm;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance exists only after bind has found every view non-null.
     */
    private DialogIskeyanPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ConstraintLayout linSureConfirm, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.linSureConfirm = linSureConfirm;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no layout parameters from a container and stays
     * unattached.
     */
    @NonNull
    public static DialogIskeyanPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIskeyanPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent, not the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.dialog_iskeyan_prompt, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIskeyanPromptBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks past the constructor while id still holds the last id tried;
        // with both tv_cancel and tv_title absent, the search stops at tv_cancel, and that is the
        // id reported.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lin_sure_confirm;
            ConstraintLayout linSureConfirm = rootView.findViewById(id);
            if (linSureConfirm == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogIskeyanPromptBinding((LinearLayout) rootView, imgBack, linSureConfirm,
                    tvCancel, tvConfirm, tvContent, tvTitle);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the message
        // shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
