/*
 * Wraps the dialog_selectsystem layout, a LinearLayout root holding the jijiudituLayout and
 * lvtongkaLayout containers. Either inflate overload builds the tree and passes it to bind. bind
 * throws a NullPointerException naming the first missing id, and otherwise builds the binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogSelectsystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jijiudituLayout;

  @NonNull
  public final LinearLayout lvtongkaLayout;

  private DialogSelectsystemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jijiudituLayout, @NonNull LinearLayout lvtongkaLayout) {
    this.rootView = rootView;
    this.jijiudituLayout = jijiudituLayout;
    this.lvtongkaLayout = lvtongkaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectsystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectsystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selectsystem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectsystemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss, so a layout lacking both containers reports only
    // jijiudituLayout.
    missingId: {
      id = R.id.jijiudituLayout;
      LinearLayout jijiudituLayout = (LinearLayout) rootView.findViewById(id);
      if (jijiudituLayout == null) {
        break missingId;
      }

      id = R.id.lvtongkaLayout;
      LinearLayout lvtongkaLayout = (LinearLayout) rootView.findViewById(id);
      if (lvtongkaLayout == null) {
        break missingId;
      }

      return new DialogSelectsystemBinding((LinearLayout) rootView, jijiudituLayout,
          lvtongkaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
