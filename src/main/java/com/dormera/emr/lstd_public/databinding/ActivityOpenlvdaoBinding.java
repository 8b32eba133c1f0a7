/*
 * Binds the activity_openlvdao layout, a LinearLayout root holding one required ImageView, ivOpen.
 * Both inflate methods build the tree and hand it to bind, which looks up ivOpen and either
 * returns a binding or throws a NullPointerException naming the missing id.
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

public final class ActivityOpenlvdaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOpen;

    private ActivityOpenlvdaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen) {
        this.rootView = rootView;
        this.ivOpen = ivOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenlvdaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenlvdaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params while
        // the returned view stays the root, so bind receives the LinearLayout.
        View root = inflater.inflate(R.layout.activity_openlvdao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenlvdaoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_open;
            ImageView ivOpen = rootView.findViewById(id);
            if (ivOpen == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityOpenlvdaoBinding((LinearLayout) rootView, ivOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
