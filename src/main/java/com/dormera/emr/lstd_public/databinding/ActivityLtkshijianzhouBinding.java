/*
 * Looks up one LinearLayout by ID inside an inflated layout and wraps it with the root view. The
 * inflate overloads load the layout resource and delegate to bind, so the lookup and the
 * missing-view check run the same way whether the caller inflates here or supplies an already
 * inflated view.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityLtkshijianzhouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLtkshijianzhou;

  private ActivityLtkshijianzhouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLtkshijianzhou) {
    this.rootView = rootView;
    this.activityLtkshijianzhou = activityLtkshijianzhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtkshijianzhouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add it itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtkshijianzhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ltkshijianzhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtkshijianzhouBinding bind(@NonNull View rootView) {
    LinearLayout activityLtkshijianzhou =
        (LinearLayout) rootView.findViewById(R.id.activity_ltkshijianzhou);
    if (activityLtkshijianzhou == null) {
      String missingId = rootView.getResources().getResourceName(R.id.activity_ltkshijianzhou);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so passing a view of any other type to bind fails with a
    // ClassCastException even when the ID lookup succeeded.
    return new ActivityLtkshijianzhouBinding((LinearLayout) rootView, activityLtkshijianzhou);
  }
}
