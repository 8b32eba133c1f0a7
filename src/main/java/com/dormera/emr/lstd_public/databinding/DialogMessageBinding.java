/*
 * Binds the dialog_message layout to typed references: a FrameLayout root, a content LinearLayout,
 * two TextViews, three Buttons and the two button containers. inflate creates the tree and passes
 * it to bind, which requires all eight views and otherwise throws. It covers the same ids as
 * DialogLayoutBinding plus message_content, so a layout without that view can be bound by that
 * class but not by this one.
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

public final class DialogMessageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView message;

    /**
     * Looked up by message_content; a root that lacks it makes bind fail even if every other view
     * is present.
     */
    @NonNull
    public final TextView messageContent;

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
     * Private; callers obtain instances only from bind or inflate.
     */
    private DialogMessageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
            @NonNull TextView message, @NonNull TextView messageContent,
            @NonNull Button negativeButton, @NonNull Button positiveButton,
            @NonNull Button singleButton, @NonNull LinearLayout singleButtonLayout,
            @NonNull LinearLayout twoButtonLayout) {
        this.rootView = rootView;
        this.content = content;
        this.message = message;
        this.messageContent = messageContent;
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
     * Delegates with no parent, so the root is neither given parent layout parameters nor added
     * anywhere.
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the FrameLayout itself, which bind needs;
        // attaching, if asked for, follows.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups in fixed order; id always holds the id just tried. With only
        // message_content missing, content and message pass, the third breaks, and the message
        // names message_content.
        missingId: {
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

            id = R.id.message_content;
            TextView messageContent = rootView.findViewById(id);
            if (messageContent == null) {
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

            // The cast requires the root to be a FrameLayout; another root type throws
            // ClassCastException.
            return new DialogMessageBinding((FrameLayout) rootView, content, message,
                    messageContent, negativeButton, positiveButton, singleButton,
                    singleButtonLayout, twoButtonLayout);
        }
        // Resolves the missing id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
