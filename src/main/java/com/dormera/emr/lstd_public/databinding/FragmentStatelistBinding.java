/*
 * Binds the fragment_statelist layout, a LinearLayout root with one RecyclerView, so callers get
 * the list without their own lookup. The inflate overloads create the tree, attach it only on
 * request and pass it to bind. bind requires the state_recycleview id to be present.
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

public final class FragmentStatelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the binding's whole lifetime, because bind throws before construction if the view
   * is missing.
   */
  @NonNull
  public final RecyclerView stateRecycleview;

  private FragmentStatelistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stateRecycleview) {
    this.rootView = rootView;
    this.stateRecycleview = stateRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statelist, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatelistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.state_recycleview;
      RecyclerView stateRecycleview = rootView.findViewById(id);
      if (stateRecycleview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails with ClassCastException.
      return new FragmentStatelistBinding((LinearLayout) rootView, stateRecycleview);
    }
    // The message uses the resource name, e.g. ending in id/state_recycleview, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
