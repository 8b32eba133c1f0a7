/*
 * Binds the item_import_sign layout, whose root is itself the only TextView, so tvImport and the
 * root are the same object and bind needs no id lookups.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

import java.util.Objects;

public final class ItemImportSignBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final TextView tvImport;

  private ItemImportSignBinding(@NonNull TextView rootView, @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_import_sign, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportSignBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException here with the message rootView, before the cast can
    // run.
    Objects.requireNonNull(rootView, "rootView");

    // A cast rather than a lookup: a root that is not a TextView throws ClassCastException.
    TextView tvImport = (TextView) rootView;

    return new ItemImportSignBinding((TextView) rootView, tvImport);
  }
}
