/*
 * Binds the fragment_time_cj layout, a FrameLayout root holding a SmartRefreshLayout and a
 * RecyclerView, so a fragment can reach refresh handling and the list through typed fields. The
 * inflate overloads create the tree, add it to a parent only on request and pass it to bind. bind
 * looks up refreshLayout and then time_cj_recycleview, and either returns a complete binding or
 * throws.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTimeCjBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound by the id refreshLayout; if several views share that id, whichever one findViewById
   * reaches first is the one bound.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView timeCjRecycleview;

  private FragmentTimeCjBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView timeCjRecycleview) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.timeCjRecycleview = timeCjRecycleview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeCjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeCjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; the flag is honoured below by a direct addView.
    View root = inflater.inflate(R.layout.fragment_time_cj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeCjBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // Order affects only the error: when both views are absent the message names refreshLayout,
    // and the RecyclerView is never searched.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.time_cj_recycleview;
      RecyclerView timeCjRecycleview = rootView.findViewById(id);
      if (timeCjRecycleview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentTimeCjBinding((FrameLayout) rootView, refreshLayout, timeCjRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
