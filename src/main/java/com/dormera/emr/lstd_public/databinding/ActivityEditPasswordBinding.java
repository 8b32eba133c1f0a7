/*
 * Binds the activity_edit_password layout: inflate builds the tree and bind looks up a Button, two
 * EditTexts and a nested LinearLayout by id, returning a binding only if all four are present. The
 * root is a separate LinearLayout from llNext, and getRoot returns that root.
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

public final class ActivityEditPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etGonghao;

    @NonNull
    public final EditText etYouxiang;

    /**
     * A LinearLayout inside the tree, distinct from rootView; both share a type, so only the ids
     * tell them apart.
     */
    @NonNull
    public final LinearLayout llNext;

    private ActivityEditPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
                                        @NonNull EditText etGonghao, @NonNull EditText etYouxiang,
                                        @NonNull LinearLayout llNext) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etGonghao = etGonghao;
        this.etYouxiang = etYouxiang;
        this.llNext = llNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root is detached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the root and not the parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves its id in `id`.
        int id;
        missingId: {
            id = R.id.btn_send;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            // Runs only if btn_send was found; e.g. with et_gonghao absent, id is left at
            // R.id.et_gonghao, and et_youxiang and ll_next are never checked.
            id = R.id.et_gonghao;
            EditText etGonghao = rootView.findViewById(id);
            if (etGonghao == null) {
                break missingId;
            }

            id = R.id.et_youxiang;
            EditText etYouxiang = rootView.findViewById(id);
            if (etYouxiang == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = rootView.findViewById(id);
            if (llNext == null) {
                break missingId;
            }

            // The cast requires the top element to be a LinearLayout; a different root class
            // throws ClassCastException here.
            return new ActivityEditPasswordBinding((LinearLayout) rootView, btnSend, etGonghao,
                    etYouxiang, llNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
