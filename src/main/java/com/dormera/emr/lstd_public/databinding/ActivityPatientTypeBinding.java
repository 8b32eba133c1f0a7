/*
 * Binds the activity_patient_type layout, a LinearLayout root holding three ImageViews and two
 * nested LinearLayouts. The inflate methods create the tree and forward it to bind, which resolves
 * the five ids in turn and builds the binding only when all are found. A missing id ends the
 * search and throws a NullPointerException naming it.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityPatientTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, this is final and non-null once bind returns; only the
     * reference is fixed, and the view itself can still be changed.
     */
    @NonNull
    public final ImageView cuzhongBtn;

    @NonNull
    public final ImageView ivFever;

    @NonNull
    public final LinearLayout layoutFever;

    @NonNull
    public final LinearLayout llXiongTong;

    @NonNull
    public final ImageView xiongtongBtn;

    private ActivityPatientTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cuzhongBtn, @NonNull ImageView ivFever,
            @NonNull LinearLayout layoutFever, @NonNull LinearLayout llXiongTong,
            @NonNull ImageView xiongtongBtn) {
        this.rootView = rootView;
        this.cuzhongBtn = cuzhongBtn;
        this.ivFever = ivFever;
        this.layoutFever = layoutFever;
        this.llXiongTong = llXiongTong;
        this.xiongtongBtn = xiongtongBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatientTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment, so the
        // root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps the returned view as the root,
        // which bind needs; if attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_patient_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientTypeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // id is assigned before each lookup, so after a break it names the view not found; the
        // check order is cuzhongBtn, iv_fever, layout_fever, ll_xiong_tong, xiongtongBtn, and when
        // several are missing only the earliest is reported.
        missingId: {
            id = R.id.cuzhongBtn;
            ImageView cuzhongBtn = rootView.findViewById(id);
            if (cuzhongBtn == null) {
                break missingId;
            }

            id = R.id.iv_fever;
            ImageView ivFever = rootView.findViewById(id);
            if (ivFever == null) {
                break missingId;
            }

            id = R.id.layout_fever;
            LinearLayout layoutFever = rootView.findViewById(id);
            if (layoutFever == null) {
                break missingId;
            }

            id = R.id.ll_xiong_tong;
            LinearLayout llXiongTong = rootView.findViewById(id);
            if (llXiongTong == null) {
                break missingId;
            }

            id = R.id.xiongtongBtn;
            ImageView xiongtongBtn = rootView.findViewById(id);
            if (xiongtongBtn == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityPatientTypeBinding((LinearLayout) rootView, cuzhongBtn, ivFever,
                    layoutFever, llXiongTong, xiongtongBtn);
        }
        // getResourceName turns the failed numeric id into its package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
