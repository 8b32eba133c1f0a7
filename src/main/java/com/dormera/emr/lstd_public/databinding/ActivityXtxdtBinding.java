/*
 * Gives typed references to the save text view and the recycler view of the activity_xtxdt layout.
 * Inflation runs through bind, which looks both up by ID and returns a holder only when both
 * exist. Otherwise it throws, naming the missing resource.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityXtxdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView xdtRecycleview;

  private ActivityXtxdtBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull RecyclerView xdtRecycleview) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.xdtRecycleview = xdtRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXtxdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXtxdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so a parent, if any, only supplies layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xtxdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXtxdtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports exactly the view that was missing.
    // xdt_recycleview is searched only after btn_save has been found.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.xdt_recycleview;
      RecyclerView xdtRecycleview = rootView.findViewById(id);
      if (xdtRecycleview == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityXtxdtBinding((LinearLayout) rootView, btnSave, xdtRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
