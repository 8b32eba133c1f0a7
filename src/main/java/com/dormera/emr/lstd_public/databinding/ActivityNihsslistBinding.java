/*
 * Wraps the activity_nihsslist layout: a LinearLayout root with one RecyclerView. inflate builds
 * the tree and passes its root to bind, which checks that single id and throws a
 * NullPointerException naming it if it is absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityNihsslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RecyclerView even though the name starts with lv.
   */
  @NonNull
  public final RecyclerView lvNihssList;

  private ActivityNihsslistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvNihssList) {
    this.rootView = rootView;
    this.lvNihssList = lvNihssList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNihsslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNihsslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nihsslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNihsslistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The id keeps its mixed-case name lv_nihssList, and that is the name the error message
      // shows when the view is absent.
      id = R.id.lv_nihssList;
      RecyclerView lvNihssList = rootView.findViewById(id);
      if (lvNihssList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityNihsslistBinding((LinearLayout) rootView, lvNihssList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
