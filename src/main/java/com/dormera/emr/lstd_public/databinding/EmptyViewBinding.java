/*
 * Binds the empty_view layout and exposes only its LinearLayout root, with no child views. inflate
 * creates the tree, and bind wraps it after a null check.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    // attachToParent true requires a non-null parent. The view is appended as parent's last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just "rootView". There are
    // no child ids to look up, so this and the cast are the only failures.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's top element to be a LinearLayout; any other type throws
    // ClassCastException.
    return new EmptyViewBinding((LinearLayout) rootView);
  }
}
