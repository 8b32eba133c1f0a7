/*
 * Binds the item_timeadapter layout's two text views, item_time_info and item_time_name, to final
 * fields under a LinearLayout root. Inflation feeds bind, which fetches both by id and throws
 * naming whichever was absent first, so a binding exists only when both are present.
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

public final class ItemTimeadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTimeInfo;

  @NonNull
  public final TextView itemTimeName;

  private ItemTimeadapterBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTimeInfo,
      @NonNull TextView itemTimeName) {
    this.rootView = rootView;
    this.itemTimeInfo = itemTimeInfo;
    this.itemTimeName = itemTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with a null parent and no attaching, which leaves the
   * caller to add getRoot to a container.
   */
  @NonNull
  public static ItemTimeadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeadapter, parent, false);
    // Guarded, so a call with a null parent and attachToParent false reaches bind without touching
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeadapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_time_info;
      TextView itemTimeInfo = rootView.findViewById(id);
      if (itemTimeInfo == null) {
        break missingId;
      }

      // Runs only after item_time_info was found; if both ids are missing, the exception names
      // item_time_info.
      id = R.id.item_time_name;
      TextView itemTimeName = rootView.findViewById(id);
      if (itemTimeName == null) {
        break missingId;
      }

      return new ItemTimeadapterBinding((LinearLayout) rootView, itemTimeInfo, itemTimeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
