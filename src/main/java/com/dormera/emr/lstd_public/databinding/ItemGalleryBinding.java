/*
 * Binds the item_gallery layout, a RelativeLayout root containing an ImageView and a nested
 * RelativeLayout named rlAdd. bind looks up id_index_gallery_item_image first and rl_add second.
 * It returns a binding only when both views exist, and otherwise throws naming the first missing
 * id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIndexGalleryItemImage;

  /**
   * rlAdd is a separate child found by rl_add, not the root, so getRoot() and rlAdd are different
   * views even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  private ItemGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIndexGalleryItemImage, @NonNull RelativeLayout rlAdd) {
    this.rootView = rootView;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.rlAdd = rlAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_index_gallery_item_image;
      ImageView idIndexGalleryItemImage = rootView.findViewById(id);
      if (idIndexGalleryItemImage == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemGalleryBinding((RelativeLayout) rootView, idIndexGalleryItemImage, rlAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
