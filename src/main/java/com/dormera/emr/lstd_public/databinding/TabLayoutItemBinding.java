/*
 * Binds the tab_layout_item layout, exposing a LinearLayout root, a text view and a view with ID
 * badgeview_target. The inflate overloads create the tree and pass its root to bind, which
 * resolves both children or throws.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view type with this ID satisfies the binding.
   */
  @NonNull
  public final View badgeviewTarget;

  @NonNull
  public final TextView textview;

  private TabLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull View badgeviewTarget,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.badgeviewTarget = badgeviewTarget;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeview_target;
      // There is no cast here, unlike the text view lookup below, so this step fails only when the
      // ID is absent.
      View badgeviewTarget = rootView.findViewById(id);
      if (badgeviewTarget == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new TabLayoutItemBinding((LinearLayout) rootView, badgeviewTarget, textview);
    }
    // If badgeview_target is missing, the text view is never looked up and the message names
    // badgeview_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
