/*
 * Binds the gallery_item layout to typed fields. inflate() builds the view tree from the layout
 * resource and passes it to bind(). bind() looks up an ImageView and a nested RelativeLayout by id
 * and returns them with the RelativeLayout root. Callers that already hold an inflated view can
 * call bind() directly.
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

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIndexGalleryItemImage;

  @NonNull
  public final RelativeLayout rlAdd;

  private GalleryItemBinding(@NonNull RelativeLayout rootView,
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
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the check below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the id it sought, so the exception names
    // the first missing view. For example, a tree lacking rl_add fails with the resource name of
    // R.id.rl_add.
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

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new GalleryItemBinding((RelativeLayout) rootView, idIndexGalleryItemImage, rlAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
