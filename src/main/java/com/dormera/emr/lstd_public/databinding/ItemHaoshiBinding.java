/*
 * Wraps the item_haoshi layout, whose root is a single CheckBox, and exposes that same CheckBox
 * both as the root and as cbHaoshi.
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

public final class ItemHaoshiBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbHaoshi;

  private ItemHaoshiBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbHaoshi) {
    this.rootView = rootView;
    this.cbHaoshi = cbHaoshi;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaoshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaoshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haoshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaoshiBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise surface only in the casts below. Since no findViewById call
    // comes first, this explicit check stops it here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the checkbox itself, so no id lookup is needed; a root of any other class fails
    // with ClassCastException.
    CheckBox cbHaoshi = (CheckBox) rootView;

    return new ItemHaoshiBinding((CheckBox) rootView, cbHaoshi);
  }
}
