/*
 * Binds a LinearLayout root holding a BottomNavigationViewEx and a FrameLayout, exposing both as
 * final fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up the two ids in order and throws, naming the first one missing. No listeners or content
 * are set here.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;

public final class ActivityLtkmains2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationViewEx bnveIconSelector;

    /**
     * Only referenced here; the binding places nothing in this container.
     */
    @NonNull
    public final FrameLayout flContent;

    private ActivityLtkmains2Binding(@NonNull LinearLayout rootView,
                                     @NonNull BottomNavigationViewEx bnveIconSelector,
                                     @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.bnveIconSelector = bnveIconSelector;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLtkmains2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLtkmains2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies LayoutParams without attaching. addView runs only for a true
        // attachToParent, which needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.activity_ltkmains2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLtkmains2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // If both views are missing, only bnve_icon_selector is reported, since the break
            // comes before fl_content is looked up.
            id = R.id.bnve_icon_selector;
            BottomNavigationViewEx bnveIconSelector = rootView.findViewById(id);
            if (bnveIconSelector == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // both lookups succeed.
            return new ActivityLtkmains2Binding((LinearLayout) rootView, bnveIconSelector, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
