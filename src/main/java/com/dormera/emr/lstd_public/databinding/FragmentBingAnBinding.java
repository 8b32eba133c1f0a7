/*
 * Wraps the fragment_bing_an layout, whose LinearLayout root holds exactly two required children.
 * One is a PagerSlidingTabStrip and the other is an androidx ViewPager. inflate builds the tree
 * and passes it to bind. bind looks up both ids in order and either constructs the binding or
 * throws, naming the first id it did not find.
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

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.PagerSlidingTabStrip;

public final class FragmentBingAnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private FragmentBingAnBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip slidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBingAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBingAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the
    // following addView does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bing_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBingAnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sliding_tabs;
      PagerSlidingTabStrip slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type makes bind fail with
      // ClassCastException rather than with the missing-view exception.
      return new FragmentBingAnBinding((LinearLayout) rootView, slidingTabs, viewpager);
    }
    // id still holds whichever of the two ids was being looked up when the break happened. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
