/*
 * Wraps an item_maillist_lv3 row whose RelativeLayout root holds a CheckBox cb_txl and a TextView
 * tv_phone. inflate builds the row and calls bind, which checks cb_txl first and tv_phone second
 * and returns the holder only if both are present.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemMaillistLv3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbTxl;

  @NonNull
  public final TextView tvPhone;

  private ItemMaillistLv3Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbTxl,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbTxl = cbTxl;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaillistLv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaillistLv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached; when attachToParent is true it is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_maillist_lv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaillistLv3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_txl;
      CheckBox cbTxl = rootView.findViewById(id);
      if (cbTxl == null) {
        break missingId;
      }

      // tv_phone is also an id in item_maillist_lv2; the search starts at this row's root, so only
      // a view inside this row can match.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemMaillistLv3Binding((RelativeLayout) rootView, cbTxl, tvPhone);
    }
    // Example: if cb_txl is missing, the break happens before id is set to R.id.tv_phone, so the
    // message names cb_txl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
