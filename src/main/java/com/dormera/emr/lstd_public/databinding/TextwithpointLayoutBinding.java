/*
 * Binds the textwithpoint_layout layout: a RelativeLayout root holding an ImageView with ID
 * iv_point and a TextView with ID tv. Creation always runs through bind, directly or after
 * inflate, and bind yields a binding only when both views are found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class TextwithpointLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tv;

  private TextwithpointLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoint,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextwithpointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextwithpointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. When attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.textwithpoint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextwithpointLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception reports the first absent view; iv_point is checked
    // before tv.
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = (ImageView) rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a RelativeLayout.
      return new TextwithpointLayoutBinding((RelativeLayout) rootView, ivPoint, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
