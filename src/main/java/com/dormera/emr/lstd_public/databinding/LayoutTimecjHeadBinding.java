/*
 * Holds the ProgressBar of the layout_timecj_head layout beside its LinearLayout root. Either
 * inflate overload inflates the layout and passes its root to bind, which finds time_cj_progress
 * by id and throws a NullPointerException with its resource name if it is missing.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class LayoutTimecjHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar timeCjProgress;

  private LayoutTimecjHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar timeCjProgress) {
    this.rootView = rootView;
    this.timeCjProgress = timeCjProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimecjHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimecjHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than the parent; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.layout_timecj_head, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimecjHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.time_cj_progress;
      ProgressBar timeCjProgress = rootView.findViewById(id);
      if (timeCjProgress == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new LayoutTimecjHeadBinding((LinearLayout) rootView, timeCjProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
