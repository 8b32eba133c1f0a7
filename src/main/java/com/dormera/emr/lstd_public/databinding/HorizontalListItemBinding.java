/*
 * Binds the horizontal_list_item layout to typed fields: two ImageViews and a RelativeLayout found
 * by id under the RelativeLayout root. inflate() builds the tree from the resource and passes it
 * to bind(). bind() resolves the three children by id and throws if any is absent, so a returned
 * binding has every field set.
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

public final class HorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgListItem;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RelativeLayout layoutBg;

  private HorizontalListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgListItem, @NonNull ImageView imgVideo,
      @NonNull RelativeLayout layoutBg) {
    this.rootView = rootView;
    this.imgListItem = imgListItem;
    this.imgVideo = imgVideo;
    this.layoutBg = layoutBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the first one checked is
      // reported. With both img_list_item and layout_bg absent, the message names img_list_item.
      id = R.id.img_list_item;
      ImageView imgListItem = rootView.findViewById(id);
      if (imgListItem == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      RelativeLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other class raises
      // ClassCastException here.
      return new HorizontalListItemBinding((RelativeLayout) rootView, imgListItem, imgVideo,
          layoutBg);
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName turns that
    // id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
