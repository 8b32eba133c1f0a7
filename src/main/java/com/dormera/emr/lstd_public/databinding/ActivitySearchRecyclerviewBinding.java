/*
 * Holds typed references to the views of the activity_search_recyclerview layout: a back image, a
 * search text field, a RecyclerView, a SpringView from the springview library and a search text
 * view. inflate builds the layout and passes its root to bind. bind finds the five views by id in
 * a fixed order and builds the binding only when all of them are present.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySearchRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final EditText searchId;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * bind requires a view with id spring_view, and its class must be SpringView for the assignment
   * to succeed.
   */
  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ActivitySearchRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftBack, @NonNull EditText searchId,
      @NonNull RecyclerView searchRecyclerView, @NonNull SpringView springView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.searchId = searchId;
    this.searchRecyclerView = searchRecyclerView;
    this.springView = springView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching, so the root's
    // layout attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order left_back, search_id, search_recycler_view, spring_view, tv_search.
    // The first that returns null breaks out with id set to it, so later ids are not checked.
    missingId: {
      id = R.id.left_back;
      ImageView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.search_id;
      EditText searchId = rootView.findViewById(id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchRecyclerviewBinding((LinearLayout) rootView, leftBack, searchId,
          searchRecyclerView, springView, tvSearch);
    }
    // This is reached only by a break. The message joins the fixed prefix with the resource name
    // of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
