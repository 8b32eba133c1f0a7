/*
 * Wraps an item_new_main row whose root is a FrameLayout holding two ImageViews and a TextView.
 * inflate creates the row, adds it to the parent only when asked, and returns bind's result. bind
 * resolves iv_jindu, iv_state_icon and tv_state_name, throwing on the first one absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemNewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivJindu;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final TextView tvStateName;

  private ItemNewMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivJindu,
      @NonNull ImageView ivStateIcon, @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.ivJindu = ivJindu;
    this.ivStateIcon = ivStateIcon;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the FrameLayout row; adding it to
    // parent afterwards gives the same attached tree while keeping that reference.
    View root = inflater.inflate(R.layout.item_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_jindu;
      ImageView ivJindu = rootView.findViewById(id);
      if (ivJindu == null) {
        break missingId;
      }

      id = R.id.iv_state_icon;
      ImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      // Example: if the row's root were a LinearLayout, the three lookups could still succeed and
      // this cast would throw ClassCastException instead of the missing-id NullPointerException.
      return new ItemNewMainBinding((FrameLayout) rootView, ivJindu, ivStateIcon, tvStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
