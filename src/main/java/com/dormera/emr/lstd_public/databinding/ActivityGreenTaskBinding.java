/*
 * Gives typed access to the four required views of the activity_green_task layout: a ListView, an
 * ImageView, a RecyclerView and a TextView under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which checks each ID in order and builds the binding once all four are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityGreenTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dtMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessage;

  private ActivityGreenTaskBinding(@NonNull LinearLayout rootView, @NonNull ListView dtMain,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.dtMain = dtMain;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; when attachToParent is true the
    // root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_green_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenTaskBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order dt_main, image_view, recycler_view, tv_message; for example, with only
    // tv_message absent, the three earlier views are found, id ends as R.id.tv_message, and the
    // error names it.
    missingId: {
      id = R.id.dt_main;
      ListView dtMain = (ListView) rootView.findViewById(id);
      if (dtMain == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even though every child was found.
      return new ActivityGreenTaskBinding((LinearLayout) rootView, dtMain, imageView, recyclerView,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
