/*
 * Binds the item_popup_nations layout, whose root is itself the TextView exposed as tvNationPop,
 * so the root and the field are the same object. Callers either use inflate, which hands the new
 * view to bind, or call bind on a view inflated elsewhere.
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

public final class ItemPopupNationsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, because bind assigns the root cast to TextView to both.
   */
  @NonNull
  public final TextView tvNationPop;

  private ItemPopupNationsBinding(@NonNull TextView rootView, @NonNull TextView tvNationPop) {
    this.rootView = rootView;
    this.tvNationPop = tvNationPop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupNationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupNationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself rather than the parent. addView
    // then attaches it by hand only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_nations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupNationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed because the layout's root is the text view. A root of any other
    // type fails here with ClassCastException.
    TextView tvNationPop = (TextView) rootView;

    return new ItemPopupNationsBinding((TextView) rootView, tvNationPop);
  }
}
