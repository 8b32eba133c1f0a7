/*
 * Binds item_sjc: a RelativeLayout root, also exposed as itemSjcRoot, with three TextViews
 * resolved by id in bind. The inflate overloads build the tree unattached, optionally add it to a
 * parent, and pass the root to bind. bind checks item_sjc_name, item_sjc_names and item_sjc_zhi in
 * that order.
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

public final class ItemSjcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSjcName;

  /**
   * A separate view from itemSjcName. The ids differ only by a trailing s, so each lookup must
   * keep its own id.
   */
  @NonNull
  public final TextView itemSjcNames;

  /**
   * Same instance as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final RelativeLayout itemSjcRoot;

  @NonNull
  public final TextView itemSjcZhi;

  private ItemSjcBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemSjcName,
      @NonNull TextView itemSjcNames, @NonNull RelativeLayout itemSjcRoot,
      @NonNull TextView itemSjcZhi) {
    this.rootView = rootView;
    this.itemSjcName = itemSjcName;
    this.itemSjcNames = itemSjcNames;
    this.itemSjcRoot = itemSjcRoot;
    this.itemSjcZhi = itemSjcZhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSjcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root for bind. addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sjc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If item_sjc_name is found but item_sjc_names is not, id is item_sjc_names at the break and
    // the message names it. item_sjc_zhi is never looked up in that case.
    missingId: {
      id = R.id.item_sjc_name;
      TextView itemSjcName = rootView.findViewById(id);
      if (itemSjcName == null) {
        break missingId;
      }

      id = R.id.item_sjc_names;
      TextView itemSjcNames = rootView.findViewById(id);
      if (itemSjcNames == null) {
        break missingId;
      }

      // This root cast leaves id unchanged. A root of another type throws ClassCastException, not
      // the missing-id exception.
      RelativeLayout itemSjcRoot = (RelativeLayout) rootView;

      id = R.id.item_sjc_zhi;
      TextView itemSjcZhi = rootView.findViewById(id);
      if (itemSjcZhi == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new ItemSjcBinding((RelativeLayout) rootView, itemSjcName, itemSjcNames, itemSjcRoot,
          itemSjcZhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
