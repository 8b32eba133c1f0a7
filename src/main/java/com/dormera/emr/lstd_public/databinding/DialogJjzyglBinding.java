/*
 * Binds the dialog_jjzygl layout to typed references for its LinearLayout root and three
 * TextViews. inflate creates the view tree and hands its root to bind. bind fills the fields after
 * finding all three views, and otherwise throws, naming the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogJjzyglBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView kongxianText;

    @NonNull
    public final TextView zhanyongText;

    @NonNull
    public final TextView zyglNameText;

    /**
     * Private; only bind calls it, after all three lookups have succeeded.
     */
    private DialogJjzyglBinding(@NonNull LinearLayout rootView, @NonNull TextView kongxianText,
            @NonNull TextView zhanyongText, @NonNull TextView zyglNameText) {
        this.rootView = rootView;
        this.kongxianText = kongxianText;
        this.zhanyongText = zhanyongText;
        this.zyglNameText = zyglNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static DialogJjzyglBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJjzyglBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation, so the inflater returns the LinearLayout
        // root that bind expects.
        View root = inflater.inflate(R.layout.dialog_jjzygl, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJjzyglBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run kongxianText, zhanyongText, zyglNameText; when the second is missing, the
        // search stops there and that id goes into the exception.
        missingId: {
            id = R.id.kongxianText;
            TextView kongxianText = rootView.findViewById(id);
            if (kongxianText == null) {
                break missingId;
            }

            id = R.id.zhanyongText;
            TextView zhanyongText = rootView.findViewById(id);
            if (zhanyongText == null) {
                break missingId;
            }

            id = R.id.zyglNameText;
            TextView zyglNameText = rootView.findViewById(id);
            if (zyglNameText == null) {
                break missingId;
            }

            return new DialogJjzyglBinding((LinearLayout) rootView, kongxianText, zhanyongText,
                    zyglNameText);
        }
        // getResourceName gives the id's package:id/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
