/*
 * Wraps the item_draw_back_edit layout, whose root is a RelativeLayout, and exposes that root plus
 * one label TextView. Both inflate overloads inflate the layout and hand it to bind. bind needs
 * only one id lookup, because the second exposed view is the root itself.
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

public final class ItemDrawBackEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView spinnerItemLabel;

  @NonNull
  public final RelativeLayout spinnerItemLayout;

  private ItemDrawBackEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView spinnerItemLabel, @NonNull RelativeLayout spinnerItemLayout) {
    this.rootView = rootView;
    this.spinnerItemLabel = spinnerItemLabel;
    this.spinnerItemLayout = spinnerItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawBackEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawBackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that layout params come from parent while attaching stays under
    // attachToParent's control; parent must not be null when that flag is true.
    View root = inflater.inflate(R.layout.item_draw_back_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawBackEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_item_label;
      TextView spinnerItemLabel = rootView.findViewById(id);
      if (spinnerItemLabel == null) {
        break missingId;
      }

      // No lookup is done here: the root doubles as spinnerItemLayout, so spinnerItemLayout and
      // getRoot() return the same object.
      RelativeLayout spinnerItemLayout = (RelativeLayout) rootView;

      return new ItemDrawBackEditBinding((RelativeLayout) rootView, spinnerItemLabel,
          spinnerItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
