/*
 * Holds the required views of the item_wandai layout: a LinearLayout root with TextViews
 * item_tv_name, item_tv_qi and tv_shebei, and an inner LinearLayout ll_wandai. The inflate
 * overloads create the view and pass it to bind. bind checks the four children in that order and
 * throws a NullPointerException naming the first one not found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemWandaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvQi;

  @NonNull
  public final LinearLayout llWandai;

  @NonNull
  public final TextView tvShebei;

  /**
   * Private; bind is the only path to an instance, so each public field is set from a lookup that
   * returned non-null.
   */
  private ItemWandaiBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvName,
      @NonNull TextView itemTvQi, @NonNull LinearLayout llWandai, @NonNull TextView tvShebei) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
    this.itemTvQi = itemTvQi;
    this.llWandai = llWandai;
    this.tvShebei = tvShebei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWandaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWandaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; the branch below
    // attaches when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_wandai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWandaiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The LinearLayout cast of rootView comes after these four lookups, so a missing child is
    // reported before any type mismatch of the root.
    missingId: {
      id = R.id.item_tv_name;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_qi;
      TextView itemTvQi = rootView.findViewById(id);
      if (itemTvQi == null) {
        break missingId;
      }

      id = R.id.ll_wandai;
      LinearLayout llWandai = rootView.findViewById(id);
      if (llWandai == null) {
        break missingId;
      }

      id = R.id.tv_shebei;
      TextView tvShebei = rootView.findViewById(id);
      if (tvShebei == null) {
        break missingId;
      }

      return new ItemWandaiBinding((LinearLayout) rootView, itemTvName, itemTvQi, llWandai,
          tvShebei);
    }
    // The lookup order fixes which name is reported: with both item_tv_qi and tv_shebei missing,
    // the message names item_tv_qi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
