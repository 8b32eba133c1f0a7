/*
 * Binds the activity_device_scan_v2 layout, exposing the btn_refresh Button, an androidx
 * RecyclerView and the tv_intro TextView by id. inflate creates the tree and bind checks the three
 * ids in order, building the binding only when all resolve.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityDeviceScanV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRefresh;

    /**
     * Typed as the androidx RecyclerView, so the view under the listView id must be that class or
     * a subclass, whatever its name suggests.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView tvIntro;

    private ActivityDeviceScanV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
                                        @NonNull RecyclerView listView, @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.listView = listView;
        this.tvIntro = tvIntro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceScanV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Gives the inflater no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceScanV2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the root; the following addView handles attaching
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_scan_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceScanV2Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves its id in `id`.
        int id;
        missingId: {
            id = R.id.btn_refresh;
            Button btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            // Reached only if btn_refresh exists; when listView is missing, id already holds
            // R.id.listView and tv_intro is skipped.
            id = R.id.listView;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = rootView.findViewById(id);
            if (tvIntro == null) {
                break missingId;
            }

            return new ActivityDeviceScanV2Binding((LinearLayout) rootView, btnRefresh, listView,
                    tvIntro);
        }
        // getResourceName turns the stored int id into its resource name, so the
        // NullPointerException message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
