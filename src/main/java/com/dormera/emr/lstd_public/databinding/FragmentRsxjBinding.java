/*
 * Binds the fragment_rsxj layout, a LinearLayout root holding a TabLayout and a ViewPager, so a
 * fragment can reach both through typed fields. inflate builds the tree detached, adds it to a
 * parent only when asked and passes it to bind. bind finds both children by id, or throws naming
 * the first one absent.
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

public final class FragmentRsxjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutRsxj;

  @NonNull
  public final ViewPager viewPagerRsxj;

  private FragmentRsxjBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayoutRsxj,
      @NonNull ViewPager viewPagerRsxj) {
    this.rootView = rootView;
    this.tablayoutRsxj = tablayoutRsxj;
    this.viewPagerRsxj = viewPagerRsxj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsxjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached binding with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rsxj, parent, false);
    // A true flag with a null parent fails at addView, since nothing here checks parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsxjBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // tablayout_rsxj is checked first: if both views are absent, the message names tablayout_rsxj
    // and viewPager_rsxj is never searched.
    missingId: {
      id = R.id.tablayout_rsxj;
      TabLayout tablayoutRsxj = rootView.findViewById(id);
      if (tablayoutRsxj == null) {
        break missingId;
      }

      id = R.id.viewPager_rsxj;
      ViewPager viewPagerRsxj = rootView.findViewById(id);
      if (viewPagerRsxj == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentRsxjBinding((LinearLayout) rootView, tablayoutRsxj, viewPagerRsxj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the integer id, goes into the message so the failing entry can be
    // read directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
