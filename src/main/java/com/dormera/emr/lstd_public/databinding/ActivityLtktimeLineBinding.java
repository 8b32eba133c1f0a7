/*
 * Binds five views (four TextViews and a RecyclerView) inside a layout rooted at a LinearLayout.
 * The inflate overloads load the layout and hand its root to bind, which looks up each view in a
 * fixed order and stops at the first one that is absent. On success the constructor stores all the
 * references, so callers can read the public fields without null checks.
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

public final class ActivityLtktimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dntTime;

  @NonNull
  public final TextView morbidityText;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  @NonNull
  public final TextView transportText;

  @NonNull
  public final TextView tvOntTime;

  private ActivityLtktimeLineBinding(@NonNull LinearLayout rootView, @NonNull TextView dntTime,
      @NonNull TextView morbidityText, @NonNull RecyclerView timelineRecyclerview,
      @NonNull TextView transportText, @NonNull TextView tvOntTime) {
    this.rootView = rootView;
    this.dntTime = dntTime;
    this.morbidityText = morbidityText;
    this.timelineRecyclerview = timelineRecyclerview;
    this.transportText = transportText;
    this.tvOntTime = tvOntTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtktimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtktimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ltktime_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtktimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labelled block
    // leaves id holding the ID of the first view not found; later views are not searched. For
    // example, if dntTime is found but morbidityText is not, id is R.id.morbidityText when the
    // code below runs.
    missingId: {
      id = R.id.dntTime;
      TextView dntTime = (TextView) rootView.findViewById(id);
      if (dntTime == null) {
        break missingId;
      }

      id = R.id.morbidityText;
      TextView morbidityText = (TextView) rootView.findViewById(id);
      if (morbidityText == null) {
        break missingId;
      }

      id = R.id.timeline_recyclerview;
      RecyclerView timelineRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (timelineRecyclerview == null) {
        break missingId;
      }

      id = R.id.transportText;
      TextView transportText = (TextView) rootView.findViewById(id);
      if (transportText == null) {
        break missingId;
      }

      id = R.id.tv_ontTime;
      TextView tvOntTime = (TextView) rootView.findViewById(id);
      if (tvOntTime == null) {
        break missingId;
      }

      // This return is reached only when all five lookups succeed, so the constructor never
      // receives a null view.
      return new ActivityLtktimeLineBinding((LinearLayout) rootView, dntTime, morbidityText,
          timelineRecyclerview, transportText, tvOntTime);
    }
    // The ID is turned into its resource name so that the exception message names the missing
    // view; the exception is thrown from bind, and through bind from both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
