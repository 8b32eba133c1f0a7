/*
 * Holds typed references to the image and text views of the item_zl_count layout, plus the root
 * again as rllayout. Both inflate overloads end in bind, which resolves each child by id once; a
 * missing id aborts with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemZlCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWancheng;

  /**
   * Same object as the root, since bind fills it from the root view itself rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout rllayout;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvZlvalue;

  private ItemZlCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWancheng,
      @NonNull LinearLayout rllayout, @NonNull TextView tvKey, @NonNull TextView tvZlvalue) {
    this.rootView = rootView;
    this.ivWancheng = ivWancheng;
    this.rllayout = rllayout;
    this.tvKey = tvKey;
    this.tvZlvalue = tvZlvalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZlCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZlCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the returned view is the inflated
    // root, and attaching follows only on request.
    View root = inflater.inflate(R.layout.item_zl_count, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZlCountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_wancheng;
      ImageView ivWancheng = rootView.findViewById(id);
      if (ivWancheng == null) {
        break missingId;
      }

      // No id lookup is done for rllayout, so it can never cause a missing-view error; a root that
      // is not a LinearLayout throws ClassCastException here, before tv_key is checked.
      LinearLayout rllayout = (LinearLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_zlvalue;
      TextView tvZlvalue = rootView.findViewById(id);
      if (tvZlvalue == null) {
        break missingId;
      }

      return new ItemZlCountBinding((LinearLayout) rootView, ivWancheng, rllayout, tvKey,
          tvZlvalue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
