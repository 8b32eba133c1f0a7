/*
 * Binds the dialog_layout layout, rooted at a FrameLayout, to a content container, a message
 * TextView, three Buttons and the two LinearLayouts that hold them. inflate builds the tree and
 * bind resolves all seven views by id, throwing on the first one missing. The singleButton and the
 * negative/positive pair each have their own container layout.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogLayoutBinding implements ViewBinding {

    /**
     * Typed as FrameLayout so getRoot returns that type directly.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button singleButton;

    @NonNull
    public final LinearLayout singleButtonLayout;

    @NonNull
    public final LinearLayout twoButtonLayout;

    /**
     * Reached only from bind, so every field is non-null once a binding exists.
     */
    private DialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
            @NonNull TextView message, @NonNull Button negativeButton,
            @NonNull Button positiveButton, @NonNull Button singleButton,
            @NonNull LinearLayout singleButtonLayout, @NonNull LinearLayout twoButtonLayout) {
        this.rootView = rootView;
        this.content = content;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.singleButton = singleButton;
        this.singleButtonLayout = singleButtonLayout;
        this.twoButtonLayout = twoButtonLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the FrameLayout root gets no parent layout parameters.
     */
    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the FrameLayout root for bind rather than
        // the parent.
        View root = inflater.inflate(R.layout.dialog_layout, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order sets which id is reported: if singleButton and twoButtonLayout are both
        // missing, the fifth lookup breaks first and singleButton is named.
        missingId: {
            // R.id values are shared by every layout in the app, so these same ids resolve in
            // whatever root is passed; DialogMessageBinding uses the same ones plus
            // message_content.
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            Button negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            Button positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.singleButton;
            Button singleButton = rootView.findViewById(id);
            if (singleButton == null) {
                break missingId;
            }

            id = R.id.singleButtonLayout;
            LinearLayout singleButtonLayout = rootView.findViewById(id);
            if (singleButtonLayout == null) {
                break missingId;
            }

            id = R.id.twoButtonLayout;
            LinearLayout twoButtonLayout = rootView.findViewById(id);
            if (twoButtonLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout.
            return new DialogLayoutBinding((FrameLayout) rootView, content, message, negativeButton,
                    positiveButton, singleButton, singleButtonLayout, twoButtonLayout);
        }
        // Only reached through a break, so id holds the id that findViewById could not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
