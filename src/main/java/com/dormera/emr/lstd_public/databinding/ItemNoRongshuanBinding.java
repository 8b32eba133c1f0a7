/*
 * Wraps an item_no_rongshuan layout whose root is itself a CheckBox, so there are no child
 * lookups. inflate creates the view and calls bind, which checks for null and casts the root;
 * rootView and cbNoRongshuan end up as the same object.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemNoRongshuanBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbNoRongshuan;

  private ItemNoRongshuanBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbNoRongshuan) {
    this.rootView = rootView;
    this.cbNoRongshuan = cbNoRongshuan;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoRongshuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoRongshuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_rongshuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoRongshuanBinding bind(@NonNull View rootView) {
    // No id is searched, so there is no missing-id path; a null argument instead throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    CheckBox cbNoRongshuan = (CheckBox) rootView;

    return new ItemNoRongshuanBinding((CheckBox) rootView, cbNoRongshuan);
  }
}
