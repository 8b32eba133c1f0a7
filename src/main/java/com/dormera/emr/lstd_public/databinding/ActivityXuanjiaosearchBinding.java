/*
 * Gives typed references to the EditText, RecyclerView, SwipeRefreshLayout and TextView of the
 * activity_xuanjiaosearch layout. Both inflate overloads end in bind, which finds the four views
 * by ID in field order and returns a holder of final fields. If a view is absent, bind instead
 * throws a NullPointerException naming the first one it could not find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityXuanjiaosearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout sflayout;

  @NonNull
  public final TextView tvSearch;

  private ActivityXuanjiaosearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout sflayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.sflayout = sflayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXuanjiaosearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXuanjiaosearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xuanjiaosearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXuanjiaosearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each assigning id first. For example, if etSearch and
    // recyclerview are found but sflayout is absent, the break leaves id at sflayout and tv_search
    // is never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sflayout;
      SwipeRefreshLayout sflayout = rootView.findViewById(id);
      if (sflayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityXuanjiaosearchBinding((LinearLayout) rootView, etSearch, recyclerview,
          sflayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
