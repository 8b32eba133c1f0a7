/*
 * Binds the activity_zhiqinggongju layout, whose root is a LinearLayout holding a TabLayout and a
 * ViewPager, to typed final fields. Both inflate overloads end in bind, which checks the two views
 * in order and returns a binding only when both exist.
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

public final class ActivityZhiqinggongjuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutZhiqing;

  @NonNull
  public final ViewPager viewPagerZhiqing;

  private ActivityZhiqinggongjuBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutZhiqing, @NonNull ViewPager viewPagerZhiqing) {
    this.rootView = rootView;
    this.tabLayoutZhiqing = tabLayoutZhiqing;
    this.viewPagerZhiqing = viewPagerZhiqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhiqinggongjuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhiqinggongjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent for layout params but never attaches; the addView below does, so
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_zhiqinggongju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiqinggongjuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from either findViewById breaks out here, leaving id at the failing view so the code
    // after the block can resolve its resource name for the exception.
    missingId: {
      id = R.id.tabLayout_zhiqing;
      TabLayout tabLayoutZhiqing = (TabLayout) rootView.findViewById(id);
      if (tabLayoutZhiqing == null) {
        break missingId;
      }

      id = R.id.viewPager_zhiqing;
      ViewPager viewPagerZhiqing = (ViewPager) rootView.findViewById(id);
      if (viewPagerZhiqing == null) {
        break missingId;
      }

      return new ActivityZhiqinggongjuBinding((LinearLayout) rootView, tabLayoutZhiqing,
          viewPagerZhiqing);
    }
    // getResourceName turns the integer id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
