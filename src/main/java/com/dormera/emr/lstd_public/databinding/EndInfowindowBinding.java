/*
 * Binds the end_infowindow layout to two ImageViews and two TextViews under a LinearLayout root.
 * inflate creates the tree from that resource and passes it to bind. bind resolves iv_marker,
 * iv_marker_120, tv_fabingdidian and tv_title in that order, and throws a NullPointerException
 * naming the first absent id.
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

public final class EndInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Bound from the id iv_marker_120. Both marker fields are ImageViews, so only the argument order
   * in bind keeps the two from being swapped.
   */
  @NonNull
  public final ImageView ivMarker120;

  @NonNull
  public final TextView tvFabingdidian;

  @NonNull
  public final TextView tvTitle;

  private EndInfowindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
      @NonNull ImageView ivMarker120, @NonNull TextView tvFabingdidian,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.ivMarker120 = ivMarker120;
    this.tvFabingdidian = tvFabingdidian;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the root is appended to
    // parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.end_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndInfowindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Suppose the two image views resolve but tv_fabingdidian does not. Then id still holds
    // R.id.tv_fabingdidian when the break runs, so that name appears in the message and tv_title
    // is never looked up.
    missingId: {
      id = R.id.iv_marker;
      ImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.iv_marker_120;
      ImageView ivMarker120 = rootView.findViewById(id);
      if (ivMarker120 == null) {
        break missingId;
      }

      id = R.id.tv_fabingdidian;
      TextView tvFabingdidian = rootView.findViewById(id);
      if (tvFabingdidian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views are found. The root must be a LinearLayout for the cast
      // to succeed.
      return new EndInfowindowBinding((LinearLayout) rootView, ivMarker, ivMarker120,
          tvFabingdidian, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
