/*
 * Wraps one inflated item_ltk_count row so callers reach its image view, text view and root
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each child by id, casts the root to RelativeLayout and builds a holder of final
 * references, or throws naming the first id it could not find.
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

public final class ItemLtkCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWancheng;

  /**
   * Not a separate child: bind assigns the root itself here, so rllayout and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final TextView tvKey;

  private ItemLtkCountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWancheng,
      @NonNull RelativeLayout rllayout, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.ivWancheng = ivWancheng;
    this.rllayout = rllayout;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLtkCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLtkCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row; attaching is
    // left to the next step, so with a null parent attachToParent must be false or parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ltk_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLtkCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_wancheng;
      ImageView ivWancheng = rootView.findViewById(id);
      if (ivWancheng == null) {
        break missingId;
      }

      // The cast runs only after iv_wancheng is found, so a root that is not a RelativeLayout
      // fails with ClassCastException only once that child exists.
      RelativeLayout rllayout = (RelativeLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      return new ItemLtkCountBinding((RelativeLayout) rootView, ivWancheng, rllayout, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
