/*
 * Gives typed references to a TabLayout and a ViewPager in the activity_ying_xiang__new layout.
 * Inflation ends in bind, which finds both by ID and returns a holder of final fields. If either
 * is missing, bind throws a NullPointerException naming the first one absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public final class ActivityYingXiangNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutYx;

  @NonNull
  public final ViewPager viewPagerYx;

  private ActivityYingXiangNewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutYx, @NonNull ViewPager viewPagerYx) {
    this.rootView = rootView;
    this.tabLayoutYx = tabLayoutYx;
    this.viewPagerYx = viewPagerYx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYingXiangNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYingXiangNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. The addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ying_xiang__new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYingXiangNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabLayout_yx is checked first, so if both views are absent the message names tabLayout_yx
      // and the second lookup never runs.
      id = R.id.tabLayout_yx;
      TabLayout tabLayoutYx = rootView.findViewById(id);
      if (tabLayoutYx == null) {
        break missingId;
      }

      id = R.id.viewPager_yx;
      ViewPager viewPagerYx = rootView.findViewById(id);
      if (viewPagerYx == null) {
        break missingId;
      }

      return new ActivityYingXiangNewBinding((LinearLayout) rootView, tabLayoutYx, viewPagerYx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
