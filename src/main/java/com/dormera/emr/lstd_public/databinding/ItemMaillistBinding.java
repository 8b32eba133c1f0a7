/*
 * Gives typed access to the five children of an item_maillist row: an ImageView, three TextViews
 * and a plain View. inflate creates the row, optionally adds it to a parent, and passes it to
 * bind. bind finds iv_open, keshi_name, tv_keshiphone, tv_tag and view_line_1 in order and builds
 * the holder only when all five exist.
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

public final class ItemMaillistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView keshiName;

  @NonNull
  public final TextView tvKeshiphone;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as View, so bind accepts any view class under view_line_1; the other lookups throw
   * ClassCastException if the view under their id is not of their declared type.
   */
  @NonNull
  public final View viewLine1;

  private ItemMaillistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOpen,
      @NonNull TextView keshiName, @NonNull TextView tvKeshiphone, @NonNull TextView tvTag,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.keshiName = keshiName;
    this.tvKeshiphone = tvKeshiphone;
    this.tvTag = tvTag;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the row itself; with true the inflater would return the
    // parent, which bind could not treat as this row's root.
    View root = inflater.inflate(R.layout.item_maillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaillistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.keshi_name;
      TextView keshiName = rootView.findViewById(id);
      if (keshiName == null) {
        break missingId;
      }

      id = R.id.tv_keshiphone;
      TextView tvKeshiphone = rootView.findViewById(id);
      if (tvKeshiphone == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new ItemMaillistBinding((RelativeLayout) rootView, ivOpen, keshiName, tvKeshiphone,
          tvTag, viewLine1);
    }
    // Example: a row missing tv_tag passes the first three lookups and breaks with id equal to
    // R.id.tv_tag, so the exception names tv_tag and never reaches view_line_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
