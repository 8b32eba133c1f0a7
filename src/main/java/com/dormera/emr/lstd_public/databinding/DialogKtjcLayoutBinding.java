/*
 * Binds the dialog_ktjc_layout layout to typed references for its LinearLayout root, a ListView
 * and an EditText. inflate creates the views and calls bind, which requires both children to be
 * present or throws a NullPointerException naming the first one it missed.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogKtjcLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Named XListview after the X_listview id and kept as is; callers refer to it by this name.
     */
    @NonNull
    public final ListView XListview;

    @NonNull
    public final EditText edittextQita;

    private DialogKtjcLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView XListview,
            @NonNull EditText edittextQita) {
        this.rootView = rootView;
        this.XListview = XListview;
        this.edittextQita = edittextQita;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKtjcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKtjcLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root, not the parent, before any
        // attaching is done.
        View root = inflater.inflate(R.layout.dialog_ktjc_layout, parent, false);
        // Calling with attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKtjcLayoutBinding bind(@NonNull View rootView) {
        int id;
        // X_listview is checked before edittext_qita, so when both are missing the message names
        // X_listview.
        missingId: {
            id = R.id.X_listview;
            ListView XListview = rootView.findViewById(id);
            if (XListview == null) {
                break missingId;
            }

            id = R.id.edittext_qita;
            EditText edittextQita = rootView.findViewById(id);
            if (edittextQita == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new DialogKtjcLayoutBinding((LinearLayout) rootView, XListview, edittextQita);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
