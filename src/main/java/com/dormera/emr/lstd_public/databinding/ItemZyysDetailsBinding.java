/*
 * Holds typed references to the three text views of the item_zyys_details layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which resolves each child once by id and
 * fails with a NullPointerException naming the first missing one.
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

public final class ItemZyysDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemValue;

  private ItemZyysDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemNum,
      @NonNull TextView itemTime, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZyysDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZyysDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root itself; the parent, when given, only supplies layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.item_zyys_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZyysDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Order is item_num, item_time, item_value; with item_time and item_value both absent, the
    // message names item_time.
    missingId: {
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemZyysDetailsBinding((RelativeLayout) rootView, itemNum, itemTime, itemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
