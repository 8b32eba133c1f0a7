/*
 * Exposes the views of the activity_replacement layout as typed public final fields: a
 * Chronometer, two ImageViews and four TextViews. The inflate overloads inflate the layout without
 * attaching it and pass its root to bind. bind resolves the seven ids one after another in a fixed
 * order. The binding only exists when every lookup succeeds; otherwise bind throws with the name
 * of the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityReplacementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference and never starts or stops the Chronometer, so timing is
   * entirely up to the caller.
   */
  @NonNull
  public final Chronometer ctDyjjShijian;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView ivDycode;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ActivityReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer ctDyjjShijian, @NonNull ImageView itemImage,
      @NonNull ImageView ivDycode, @NonNull TextView name1, @NonNull TextView tvFast,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ctDyjjShijian = ctDyjjShijian;
    this.itemImage = itemImage;
    this.ivDycode = ivDycode;
    this.name1 = name1;
    this.tvFast = tvFast;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached tree, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. When several views are missing, only the
      // first in this sequence is reported, so ct_dyjj_shijian is reported before item_image, and
      // so on.
      id = R.id.ct_dyjj_shijian;
      Chronometer ctDyjjShijian = rootView.findViewById(id);
      if (ctDyjjShijian == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.iv_dycode;
      ImageView ivDycode = rootView.findViewById(id);
      if (ivDycode == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed; the seven children are
      // passed in the same order as the constructor parameters.
      return new ActivityReplacementBinding((LinearLayout) rootView, ctDyjjShijian, itemImage,
          ivDycode, name1, tvFast, tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
