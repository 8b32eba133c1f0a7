/*
 * Wraps the root of the item_pingfen layout, a LinearLayout, so callers get a typed root through
 * getRoot. The layout has no child views with ids, so no children are held. Both inflate overloads
 * end in bind, which only checks for null and casts the view.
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

public final class ItemPingfenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPingfenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout. The parent only supplies layout parameters here, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pingfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingfenBinding bind(@NonNull View rootView) {
    // Guards direct callers of bind. A null is reported as NullPointerException naming rootView,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPingfenBinding((LinearLayout) rootView);
  }
}
