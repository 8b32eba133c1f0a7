/*
 * Wraps a layout whose root is a CardView holding one ImageView, iv_album_content_image, and
 * getRoot returns the card. Inflation funnels into bind, which either finds the image or throws
 * naming its id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemContentImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlbumContentImage;

  private ItemContentImageBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAlbumContentImage) {
    this.rootView = rootView;
    this.ivAlbumContentImage = ivAlbumContentImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the card its layout params without being returned. The card is added to the
    // parent only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_album_content_image;
      ImageView ivAlbumContentImage = rootView.findViewById(id);
      if (ivAlbumContentImage == null) {
        break missingId;
      }

      // Here the root is cast to CardView, so a view tree rooted in another type throws
      // ClassCastException after the image lookup has succeeded.
      return new ItemContentImageBinding((CardView) rootView, ivAlbumContentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
