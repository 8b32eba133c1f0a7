/*
 * Binds the activity_device_adjust layout, pulling out a ScrollView, a Button and three TextViews
 * by id. inflate builds the tree and defers to bind, and bind either returns a complete binding or
 * throws naming the first absent id, so no field is ever null.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityDeviceAdjustBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field keeps the capitalised id name ScrollView1 as it stands, so it reads like a type
     * name but is an instance field.
     */
    @NonNull
    public final ScrollView ScrollView1;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRssi;

    /**
     * Reachable only from bind, which has already checked every argument for null.
     */
    private ActivityDeviceAdjustBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView ScrollView1, @NonNull Button btnStart, @NonNull TextView tvAddr,
            @NonNull TextView tvName, @NonNull TextView tvRssi) {
        this.rootView = rootView;
        this.ScrollView1 = ScrollView1;
        this.btnStart = btnStart;
        this.tvAddr = tvAddr;
        this.tvName = tvName;
        this.tvRssi = tvRssi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root reference that was inflated or passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityDeviceAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps the return value as the layout's
        // root; addView then attaches it when asked.
        View root = inflater.inflate(R.layout.activity_device_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceAdjustBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves its id in `id`.
        int id;
        missingId: {
            id = R.id.ScrollView1;
            ScrollView ScrollView1 = rootView.findViewById(id);
            if (ScrollView1 == null) {
                break missingId;
            }

            // Reached only once ScrollView1 is found; e.g. if btn_start is absent, the break
            // leaves id at R.id.btn_start and the three TextViews are never searched.
            id = R.id.btn_start;
            Button btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.tv_addr;
            TextView tvAddr = rootView.findViewById(id);
            if (tvAddr == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rssi;
            TextView tvRssi = rootView.findViewById(id);
            if (tvRssi == null) {
                break missingId;
            }

            // Casting the root to LinearLayout requires the layout's top element to be one;
            // otherwise this throws ClassCastException.
            return new ActivityDeviceAdjustBinding((LinearLayout) rootView, ScrollView1, btnStart,
                    tvAddr, tvName, tvRssi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
