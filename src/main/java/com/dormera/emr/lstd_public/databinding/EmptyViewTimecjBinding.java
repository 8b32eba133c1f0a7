/*
 * Binds the empty_view_timecj layout and holds only its RelativeLayout root, with no child
 * references. inflate builds the tree from the resource, and bind wraps it once the root is known
 * to be non-null.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class EmptyViewTimecjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyViewTimecjBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewTimecjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewTimecjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_timecj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewTimecjBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the LinearLayout-rooted bindings beside it, this cast requires a RelativeLayout root.
    // Passing another view type throws ClassCastException.
    return new EmptyViewTimecjBinding((RelativeLayout) rootView);
  }
}
