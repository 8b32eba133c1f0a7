/*
 * Binds the activity_data_analyze layout, whose only required child is a WebView; inflate builds
 * the tree and bind checks for that one view before wrapping it with the root.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityDataAnalyzeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webTongji;

    private ActivityDataAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull WebView webTongji) {
        this.rootView = rootView;
        this.webTongji = webTongji;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the root, never the parent.
        View root = inflater.inflate(R.layout.activity_data_analyze, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataAnalyzeBinding bind(@NonNull View rootView) {
        // With a single view no labeled block is needed: the one check throws at once, naming
        // web_tongji, and otherwise the constructor runs.
        int id = R.id.web_tongji;
        WebView webTongji = rootView.findViewById(id);
        if (webTongji == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout; the cast throws ClassCastException for any other
        // top-level class.
        return new ActivityDataAnalyzeBinding((LinearLayout) rootView, webTongji);
    }
}
