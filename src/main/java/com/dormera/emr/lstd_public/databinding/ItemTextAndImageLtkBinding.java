/*
 * Binds the item_text_and_image_ltk layout, rooted in a ConstraintLayout, to fields for its image,
 * its ll_video container, a second image view and two text views. Each inflate path passes the new
 * tree to bind, which checks the five ids one after another and throws on the first one not found,
 * so a returned binding never holds a null view. bind throws ClassCastException if the root is
 * some other view type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemTextAndImageLtkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as LinearLayout, so the view with id ll_video must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llVideo;

  /**
   * Looked up under time_finish_text and held as an ImageView, so the layout must declare that id
   * on an image view.
   */
  @NonNull
  public final ImageView timeFinishText;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  private ItemTextAndImageLtkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llVideo,
      @NonNull ImageView timeFinishText, @NonNull TextView tvIntroduce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llVideo = llVideo;
    this.timeFinishText = timeFinishText;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAndImageLtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAndImageLtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the view handed to bind is always the layout root; attaching
    // follows only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_and_image_ltk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAndImageLtkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.time_finish_text;
      ImageView timeFinishText = rootView.findViewById(id);
      if (timeFinishText == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTextAndImageLtkBinding((ConstraintLayout) rootView, ivImage, llVideo,
          timeFinishText, tvIntroduce, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
