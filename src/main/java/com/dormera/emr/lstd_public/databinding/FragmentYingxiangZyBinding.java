/*
 * Binds the fragment_yingxiang_zy layout, giving callers its TabLayout and its ViewPager as final
 * fields next to the LinearLayout root. The inflate overloads build the tree from that layout and
 * pass it to bind. bind looks up tl_yxjc and then vp_yxjc, and throws NullPointerException naming
 * the first one that is absent, so no instance exists with a missing view.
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

public final class FragmentYingxiangZyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlYxjc;

  @NonNull
  public final ViewPager vpYxjc;

  private FragmentYingxiangZyBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlYxjc, @NonNull ViewPager vpYxjc) {
    this.rootView = rootView;
    this.tlYxjc = tlYxjc;
    this.vpYxjc = vpYxjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYingxiangZyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no layout params from a parent; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYingxiangZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yingxiang_zy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYingxiangZyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a break reports the right view: with tl_yxjc missing
      // the error names tl_yxjc, and vp_yxjc is never searched.
      id = R.id.tl_yxjc;
      TabLayout tlYxjc = rootView.findViewById(id);
      if (tlYxjc == null) {
        break missingId;
      }

      id = R.id.vp_yxjc;
      ViewPager vpYxjc = rootView.findViewById(id);
      if (vpYxjc == null) {
        break missingId;
      }

      return new FragmentYingxiangZyBinding((LinearLayout) rootView, tlYxjc, vpYxjc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
