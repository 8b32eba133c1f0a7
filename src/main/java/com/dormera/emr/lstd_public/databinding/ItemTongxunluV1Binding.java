/*
 * Binds the item_tongxunlu_v1 layout and exposes only its LinearLayout root, because no child
 * views are looked up. Both inflate overloads end in bind, which does no id lookups and so cannot
 * fail for a missing child.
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

public final class ItemTongxunluV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTongxunluV1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongxunluV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongxunluV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tongxunlu_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongxunluV1Binding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check on the argument and the LinearLayout cast below are
    // the only ways bind can throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTongxunluV1Binding((LinearLayout) rootView);
  }
}
