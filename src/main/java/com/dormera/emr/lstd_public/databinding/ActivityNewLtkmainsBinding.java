/*
 * Gives typed access to the activity_new_ltkmains layout: a LinearLayout root holding a
 * FrameLayout and an ImageView. inflate builds the tree and bind checks fl_content_new first and
 * then open_img, throwing a NullPointerException that names the first absent id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityNewLtkmainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentNew;

  @NonNull
  public final ImageView openImg;

  private ActivityNewLtkmainsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentNew, @NonNull ImageView openImg) {
    this.rootView = rootView;
    this.flContentNew = flContentNew;
    this.openImg = openImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLtkmainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLtkmainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_ltkmains, parent, false);
    // The layout is inflated with attachToRoot false and attached afterwards, so the binding wraps
    // the layout's own root; a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLtkmainsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.fl_content_new;
      FrameLayout flContentNew = rootView.findViewById(id);
      if (flContentNew == null) {
        break missingId;
      }

      id = R.id.open_img;
      ImageView openImg = rootView.findViewById(id);
      if (openImg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if bind is
      // given a root that is not a LinearLayout.
      return new ActivityNewLtkmainsBinding((LinearLayout) rootView, flContentNew, openImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, only fl_content_new is named, because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
