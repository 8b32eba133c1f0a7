/*
 * Wraps a layout with a LinearLayout root and one RecyclerView, recyclerView_queen. Inflation goes
 * through bind, which either returns the holder with the list set or throws a NullPointerException
 * naming the id when the list is absent. getRoot returns the LinearLayout root.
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

public final class ItemAspectsQueenGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQueen;

  private ItemAspectsQueenGradeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewQueen) {
    this.rootView = rootView;
    this.recyclerViewQueen = recyclerViewQueen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectsQueenGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectsQueenGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater uses the parent only for layout params and returns the
    // inflated root. The manual addView then attaches it only on request, and that branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_aspects_queen_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectsQueenGradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView_queen;
      RecyclerView recyclerViewQueen = rootView.findViewById(id);
      if (recyclerViewQueen == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type fails here with
      // ClassCastException even though the list was found.
      return new ItemAspectsQueenGradeBinding((LinearLayout) rootView, recyclerViewQueen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
