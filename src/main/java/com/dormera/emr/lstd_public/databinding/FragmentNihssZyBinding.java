/*
 * Wraps the fragment_nihss_zy layout, whose ConstraintLayout root is the only view it keeps, and
 * hands that root out through getRoot. Both inflate overloads end in bind, which checks for null
 * and casts the root. No child views are looked up, so binding cannot fail on a missing id.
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

public final class FragmentNihssZyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentNihssZyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNihssZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNihssZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout itself rather than the parent, while
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_nihss_zy, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNihssZyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast below is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails with ClassCastException.
    return new FragmentNihssZyBinding((ConstraintLayout) rootView);
  }
}
