/*
 * Gives typed access to the views of the activity_czzhuangui layout: both inflate overloads build
 * the tree from that layout and pass its root to bind, which finds two TextViews and a RadioGroup
 * by id and stores them with the root in a final object. Because every path ends in bind, a
 * binding exists only when all three views were found; otherwise bind throws.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityCzzhuanguiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnSaveAndGuiDang;

    @NonNull
    public final RadioGroup rgCzZhuangui;

    private ActivityCzzhuanguiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
                                      @NonNull TextView btnSaveAndGuiDang, @NonNull RadioGroup rgCzZhuangui) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSaveAndGuiDang = btnSaveAndGuiDang;
        this.rgCzZhuangui = rgCzZhuangui;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCzzhuanguiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCzzhuanguiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing the parent but false lets the inflater give the root the parent's layout params
        // while still returning the root itself, which bind needs; any attaching is done by the
        // addView below.
        View root = inflater.inflate(R.layout.activity_czzhuangui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCzzhuanguiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one leaves its id in `id`.
        int id;
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_save_and_gui_dang;
            TextView btnSaveAndGuiDang = rootView.findViewById(id);
            if (btnSaveAndGuiDang == null) {
                break missingId;
            }

            id = R.id.rg_cz_zhuangui;
            RadioGroup rgCzZhuangui = rootView.findViewById(id);
            if (rgCzZhuangui == null) {
                break missingId;
            }

            return new ActivityCzzhuanguiBinding((LinearLayout) rootView, btnSave, btnSaveAndGuiDang, rgCzZhuangui);
        }
        // Reached only through a break: if btn_save is found but btn_save_and_gui_dang is not, id
        // still holds the latter, the message names it, and rg_cz_zhuangui is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
