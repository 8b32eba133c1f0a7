/*
 * Wraps the timecj_head_foot layout as a binding whose only member is its root, typed as a plain
 * View, so any root type is accepted.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class TimecjHeadFootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TimecjHeadFootBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimecjHeadFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimecjHeadFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing true for attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.timecj_head_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimecjHeadFootBinding bind(@NonNull View rootView) {
    // With no children to look up and no cast, a null root is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimecjHeadFootBinding(rootView);
  }
}
