/*
 * Connects the activity_aspects layout, rooted in a RelativeLayout, to a nested toolbar binding, a
 * TabLayout and a ViewPager. inflate creates the tree and passes its root to bind. bind resolves
 * the three children in that order before the private constructor stores them.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public final class ActivityAspectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by BaseToolbarBinding.bind from the view found under R.id.inc_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding incToolbar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager vp;

  private ActivityAspectsBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseToolbarBinding incToolbar, @NonNull TabLayout tl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_aspects, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = rootView.findViewById(id);
      if (incToolbar == null) {
        break missingId;
      }
      // Created as soon as the include is found, so it is complete before tl and vp are checked.
      BaseToolbarBinding binding_incToolbar = BaseToolbarBinding.bind(incToolbar);

      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityAspectsBinding((RelativeLayout) rootView, binding_incToolbar, tl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
