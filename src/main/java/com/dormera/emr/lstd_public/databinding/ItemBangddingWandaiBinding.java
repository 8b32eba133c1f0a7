/*
 * Binds a row layout whose LinearLayout root holds three TextViews found by id (tv_address,
 * tv_name and tv_state), and also exposes that root as llVg. Both inflate overloads delegate to
 * bind. bind checks the three children in that order and throws for the first one missing, so a
 * built instance has all four public references set.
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

public final class ItemBangddingWandaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it from the cast root. Changes made
   * through it apply to the view returned by getRoot().
   */
  @NonNull
  public final LinearLayout llVg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemBangddingWandaiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVg,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llVg = llVg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBangddingWandaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBangddingWandaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. The root is attached
    // separately when requested, which needs a non-null parent, so the returned binding always
    // wraps the row root.
    View root = inflater.inflate(R.layout.item_bangdding_wandai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBangddingWandaiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // This cast runs before any id is stored. A root that is not a LinearLayout fails with
      // ClassCastException, and never reaches the missing-view exception.
      LinearLayout llVg = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If both tv_name and tv_state are missing, the earlier tv_name lookup breaks out first, so
      // the error names tv_name.
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemBangddingWandaiBinding((LinearLayout) rootView, llVg, tvAddress, tvName,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
