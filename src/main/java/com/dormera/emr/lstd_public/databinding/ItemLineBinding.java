/*
 * Binds the item_line layout, which exposes no child views: the binding only holds the
 * LinearLayout root, so callers can inflate it, or wrap an existing tree, and reach it through
 * getRoot.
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

import java.util.Objects;

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent with attach false, so it gets parent's layout params;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; there is no missing-id path, because
    // nothing is looked up.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemLineBinding((LinearLayout) rootView);
  }
}
