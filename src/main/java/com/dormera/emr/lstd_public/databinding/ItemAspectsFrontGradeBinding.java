/*
 * Wraps a layout whose LinearLayout root holds one RecyclerView, and exposes that list as a typed
 * field. Both inflate overloads build the view tree and pass its root to bind, or callers hand an
 * existing root to bind directly. bind does the single lookup and either returns the holder or
 * throws naming the missing id.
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

public final class ItemAspectsFrontGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFront;

  private ItemAspectsFrontGradeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFront) {
    this.rootView = rootView;
    this.recyclerViewFront = recyclerViewFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectsFrontGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectsFrontGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with the parent's
    // layout params and still return the inflated root itself. Attaching is then done by hand only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aspects_front_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectsFrontGradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView_front;
      RecyclerView recyclerViewFront = rootView.findViewById(id);
      if (recyclerViewFront == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here, not the missing-view exception.
      return new ItemAspectsFrontGradeBinding((LinearLayout) rootView, recyclerViewFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
