/*
 * Binds the strat_infowindow layout, a LinearLayout root with a marker image, a title and a
 * tv_fabingdidian text view. inflate and bind share one path: the inflated root goes to bind,
 * which must find all three children or throw.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class StratInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvFabingdidian;

  @NonNull
  public final TextView tvTitle;

  private StratInfowindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvFabingdidian, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvFabingdidian = tvFabingdidian;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StratInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StratInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here. With attachToParent true, the root is added below, and a null parent then
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.strat_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StratInfowindowBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below names exactly the view that was not found.
    // The checks run marker, fabingdidian, then title.
    int id;
    missingId: {
      id = R.id.iv_marker;
      ImageView ivMarker = (ImageView) rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tv_fabingdidian;
      TextView tvFabingdidian = (TextView) rootView.findViewById(id);
      if (tvFabingdidian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new StratInfowindowBinding((LinearLayout) rootView, ivMarker, tvFabingdidian, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
