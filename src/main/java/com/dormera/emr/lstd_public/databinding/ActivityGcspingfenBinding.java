/*
 * Binds the activity_gcspingfen layout by its ConstraintLayout root alone; no child views are
 * exposed, so bind performs only a null check and a cast.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityGcspingfenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGcspingfenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGcspingfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcspingfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only shapes layout params; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_gcspingfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcspingfenBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is caught explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityGcspingfenBinding((ConstraintLayout) rootView);
  }
}
