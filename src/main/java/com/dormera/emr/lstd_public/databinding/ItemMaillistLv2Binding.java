/*
 * Holds the children of an item_maillist_lv2 row: four TextViews and a plain View under a
 * RelativeLayout root. Callers get an instance from inflate, which inflates and then calls bind,
 * or from bind directly on an existing row. bind resolves tv_name, tv_phone, tv_sign, tv_zhiwei
 * and view_line_2 in that order and throws at the first missing one.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemMaillistLv2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so every instance comes from bind, which has already checked that each field is
   * non-null before construction.
   */
  private ItemMaillistLv2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSign, @NonNull TextView tvZhiwei,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvZhiwei = tvZhiwei;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaillistLv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaillistLv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater apply the parent's layout
    // params, and the caller's flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_maillist_lv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaillistLv2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches this row's subtree; if two views in item_maillist_lv2 shared an id,
    // findViewById would return only one of them.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei;
      TextView tvZhiwei = rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast, not searched, so bind on a row whose root is not a RelativeLayout throws
      // ClassCastException after all five lookups succeed.
      return new ItemMaillistLv2Binding((RelativeLayout) rootView, tvName, tvPhone, tvSign, tvZhiwei,
          viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
