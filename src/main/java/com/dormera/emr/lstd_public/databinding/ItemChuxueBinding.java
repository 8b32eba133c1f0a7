/*
 * Gives typed access to a LinearLayout-rooted row with two TextViews, item_chuxue_info and
 * item_chuxue_name. Both inflate overloads end in bind. bind finds the two children in that order
 * and throws a NullPointerException naming the first one missing, so the holder exists only when
 * both are present.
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

public final class ItemChuxueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChuxueInfo;

  @NonNull
  public final TextView itemChuxueName;

  private ItemChuxueBinding(@NonNull LinearLayout rootView, @NonNull TextView itemChuxueInfo,
      @NonNull TextView itemChuxueName) {
    this.rootView = rootView;
    this.itemChuxueInfo = itemChuxueInfo;
    this.itemChuxueName = itemChuxueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChuxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChuxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when the flag
    // is true, which requires a non-null parent, and the inflated row root is what bind receives.
    View root = inflater.inflate(R.layout.item_chuxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChuxueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.item_chuxue_info;
      TextView itemChuxueInfo = rootView.findViewById(id);
      if (itemChuxueInfo == null) {
        break missingId;
      }

      id = R.id.item_chuxue_name;
      TextView itemChuxueName = rootView.findViewById(id);
      if (itemChuxueName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // both lookups succeed.
      return new ItemChuxueBinding((LinearLayout) rootView, itemChuxueInfo, itemChuxueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
