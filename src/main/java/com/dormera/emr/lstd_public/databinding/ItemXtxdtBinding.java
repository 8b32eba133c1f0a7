/*
 * Ties the item_xtxdt layout to typed fields. Its RelativeLayout root holds a LinearLayout
 * item_xdt_layout, a RecyclerView item_xtxdt_recycleview, a RelativeLayout rl_add, a TextView
 * xdt_shijian and an EditText xindiantu_tv. The inflate overloads produce the view and pass it to
 * bind. bind looks up the five children in that order and returns a binding holding all of them,
 * or throws naming the first ID not found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemXtxdtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemXdtLayout;

  @NonNull
  public final RecyclerView itemXtxdtRecycleview;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView xdtShijian;

  /**
   * Typed as EditText, so callers get its editable text API directly from this field.
   */
  @NonNull
  public final EditText xindiantuTv;

  /**
   * Private; only bind constructs it, after each lookup returned non-null.
   */
  private ItemXtxdtBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemXdtLayout,
      @NonNull RecyclerView itemXtxdtRecycleview, @NonNull RelativeLayout rlAdd,
      @NonNull TextView xdtShijian, @NonNull EditText xindiantuTv) {
    this.rootView = rootView;
    this.itemXdtLayout = itemXdtLayout;
    this.itemXtxdtRecycleview = itemXtxdtRecycleview;
    this.rlAdd = rlAdd;
    this.xdtShijian = xdtShijian;
    this.xindiantuTv = xindiantuTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXtxdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXtxdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters; when attachToParent is
    // true, the view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_xtxdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXtxdtBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.item_xdt_layout;
      LinearLayout itemXdtLayout = rootView.findViewById(id);
      if (itemXdtLayout == null) {
        break missingId;
      }

      id = R.id.item_xtxdt_recycleview;
      RecyclerView itemXtxdtRecycleview = rootView.findViewById(id);
      if (itemXtxdtRecycleview == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.xdt_shijian;
      TextView xdtShijian = rootView.findViewById(id);
      if (xdtShijian == null) {
        break missingId;
      }

      id = R.id.xindiantu_tv;
      EditText xindiantuTv = rootView.findViewById(id);
      if (xindiantuTv == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all five lookups succeed; rootView must be of that type
      // or this line throws ClassCastException.
      return new ItemXtxdtBinding((RelativeLayout) rootView, itemXdtLayout, itemXtxdtRecycleview,
          rlAdd, xdtShijian, xindiantuTv);
    }
    // With rl_add missing, id still equals R.id.rl_add here, so the message ends in id/rl_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
