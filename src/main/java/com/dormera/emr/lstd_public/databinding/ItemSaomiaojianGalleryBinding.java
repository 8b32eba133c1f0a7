/*
 * Binds item_saomiaojian_gallery, a RelativeLayout root containing an ImageView, a nested
 * RelativeLayout and a TextView, each found by id in bind. inflate creates the tree unattached,
 * optionally adds it to the parent, then binds. bind checks the three ids in order and returns a
 * binding only when all resolve; otherwise it throws naming the first one absent.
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

public final class ItemSaomiaojianGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIndexGalleryItemImage;

  /**
   * Looked up by its own id like the other children, so it is a nested view and not the root.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvShowSample;

  private ItemSaomiaojianGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIndexGalleryItemImage, @NonNull RelativeLayout rlAdd,
      @NonNull TextView tvShowSample) {
    this.rootView = rootView;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.rlAdd = rlAdd;
    this.tvShowSample = tvShowSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaomiaojianGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaomiaojianGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root for bind. The parent only shapes its
    // layout params until addView runs, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_saomiaojian_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaomiaojianGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for the message. If both rl_add and tv_show_sample are missing, id is
    // rl_add when the break happens, so only rl_add is reported.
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

      id = R.id.tv_show_sample;
      TextView tvShowSample = rootView.findViewById(id);
      if (tvShowSample == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // RelativeLayout.
      return new ItemSaomiaojianGalleryBinding((RelativeLayout) rootView, idIndexGalleryItemImage,
          rlAdd, tvShowSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
