/*
 * Gives an item_timecj view tree, rooted in a RelativeLayout, typed handles on its image view and
 * text view. The inflate overloads differ only in whether a parent supplies layout parameters and
 * receives the view. Both end in bind, which resolves the two ids and throws with the resource
 * name of the first missing one.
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

public final class ItemTimecjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTimecjImg;

  @NonNull
  public final TextView itemTimecjText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTimecjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemTimecjImg,
      @NonNull TextView itemTimecjText) {
    this.rootView = rootView;
    this.itemTimecjImg = itemTimecjImg;
    this.itemTimecjText = itemTimecjText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimecjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimecjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timecj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimecjBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The image is checked first, so with both views missing the message names item_timecj_img.
      id = R.id.item_timecj_img;
      ImageView itemTimecjImg = rootView.findViewById(id);
      if (itemTimecjImg == null) {
        break missingId;
      }

      id = R.id.item_timecj_text;
      TextView itemTimecjText = rootView.findViewById(id);
      if (itemTimecjText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException after both lookups have passed.
      return new ItemTimecjBinding((RelativeLayout) rootView, itemTimecjImg, itemTimecjText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
