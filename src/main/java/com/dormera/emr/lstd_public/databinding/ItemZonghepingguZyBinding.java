/*
 * Wraps the root of the item_zonghepinggu_zy layout, which has no child views bound by id, so bind
 * only checks the root and casts it.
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

public final class ItemZonghepingguZyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemZonghepingguZyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZonghepingguZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZonghepingguZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_zonghepinggu_zy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZonghepingguZyBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because, with no child lookups, nothing else would dereference
    // the view, and casting null would succeed and leave a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemZonghepingguZyBinding((LinearLayout) rootView);
  }
}
