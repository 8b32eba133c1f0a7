/*
 * Binds the activity_password_edit layout: three EditText fields and two Buttons under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which checks the five ids one
 * by one and hands the found views to the private constructor. Any missing id raises a
 * NullPointerException carrying that id's resource name, so a returned binding has every field
 * set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityPasswordEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText againPwEdit;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText newPwEdit;

    @NonNull
    public final EditText oldPwEdit;

    /**
     * Private, so instances come only from bind, where each argument has already been
     * null-checked.
     */
    private ActivityPasswordEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText againPwEdit, @NonNull Button cancelBtn, @NonNull Button confirmBtn,
            @NonNull EditText newPwEdit, @NonNull EditText oldPwEdit) {
        this.rootView = rootView;
        this.againPwEdit = againPwEdit;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.newPwEdit = newPwEdit;
        this.oldPwEdit = oldPwEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root matching layout params; attachment is left to addView
        // below so bind always gets the root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_password_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordEditBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Ids are checked in alphabetical order of field name, and only the first missing one is
        // reported; with both cancelBtn and oldPwEdit absent, the message names cancelBtn.
        missingId: {
            id = R.id.againPwEdit;
            EditText againPwEdit = rootView.findViewById(id);
            if (againPwEdit == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            Button cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            Button confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.newPwEdit;
            EditText newPwEdit = rootView.findViewById(id);
            if (newPwEdit == null) {
                break missingId;
            }

            id = R.id.oldPwEdit;
            EditText oldPwEdit = rootView.findViewById(id);
            if (oldPwEdit == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown here.
            return new ActivityPasswordEditBinding((LinearLayout) rootView, againPwEdit, cancelBtn,
                    confirmBtn, newPwEdit, oldPwEdit);
        }
        // getResourceName yields package:type/name, so the message names the id instead of showing
        // its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
