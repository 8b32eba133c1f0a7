/*
 * Wraps a CardView-rooted layout holding an ImageView, iv_album_content_image, and a TextView,
 * tv_duration. Each inflate overload hands the inflated card to bind, which finds the image first
 * and then the duration text, throwing for the first one absent. Its image id constant is the one
 * the content-image binding uses, but each lookup searches only its own tree.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemContentVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlbumContentImage;

  @NonNull
  public final TextView tvDuration;

  private ItemContentVideoBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAlbumContentImage, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivAlbumContentImage = ivAlbumContentImage;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the card that parent's layout params while returning the
    // card itself. addView runs only when asked, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.item_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_album_content_image;
      ImageView ivAlbumContentImage = rootView.findViewById(id);
      if (ivAlbumContentImage == null) {
        break missingId;
      }

      // This lookup is reached only after the image was found, so a layout lacking both views
      // reports iv_album_content_image.
      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The CardView cast matches getRoot's return type; a root of any other type fails here with
      // ClassCastException.
      return new ItemContentVideoBinding((CardView) rootView, ivAlbumContentImage, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
