/*
 * Wraps a layout whose root is a LinearLayout and keeps a typed reference to the single view that
 * the code looks up by ID. Both inflate overloads load the layout and pass its root to bind, which
 * does the lookup and throws if the view is absent, so every binding returned holds non-null
 * fields.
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

public final class ActivityLtkmineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLtkmine;

  private ActivityLtkmineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLtkmine) {
    this.rootView = rootView;
    this.activityLtkmine = activityLtkmine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtkmineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtkmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to addView so it happens only when asked; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ltkmine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtkmineBinding bind(@NonNull View rootView) {
    LinearLayout activityLtkmine = (LinearLayout) rootView.findViewById(R.id.activity_ltkmine);
    if (activityLtkmine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.activity_ltkmine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityLtkmineBinding((LinearLayout) rootView, activityLtkmine);
  }
}
