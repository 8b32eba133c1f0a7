/*
 * Gives typed access to the fragment_new_screen layout, whose root must be a LinearLayout holding
 * a RecyclerView with ID rv_screen. The inflate overloads build the layout and pass its root to
 * bind. bind either returns a binding with both views or throws an exception naming the missing
 * ID.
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

public final class FragmentNewScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScreen;

  private FragmentNewScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvScreen) {
    this.rootView = rootView;
    this.rvScreen = rvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view. If it is absent, the break leaves id at R.id.rv_screen, so the
      // error message always names that ID.
      id = R.id.rv_screen;
      RecyclerView rvScreen = rootView.findViewById(id);
      if (rvScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when rv_screen was found.
      return new FragmentNewScreenBinding((LinearLayout) rootView, rvScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
