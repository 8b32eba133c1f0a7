/*
 * Gives typed access to the title and tvDaohang TextViews of a custom_info_window layout rooted in
 * a LinearLayout. inflate builds the view tree and hands it to bind, which finds both children by
 * id and throws with the missing view's name if either is absent.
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

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDaohang;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvDaohang) {
    this.rootView = rootView;
    this.title = title;
    this.tvDaohang = tvDaohang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the addView call below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run title, then tv_daohang; if only title exists, the break leaves id set to
    // R.id.tv_daohang, and that name appears in the exception.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_daohang;
      TextView tvDaohang = (TextView) rootView.findViewById(id);
      if (tvDaohang == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException here.
      return new CustomInfoWindowBinding((LinearLayout) rootView, title, tvDaohang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
