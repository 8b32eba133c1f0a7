/*
 * Binds the fragment_jrxj view tree, a LinearLayout root holding a TabLayout and a ViewPager, to
 * typed fields. inflate builds the tree and passes it to bind, which finds both children by ID,
 * tab layout first. The binding is constructed only when both exist; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

/**
 * A view binding for the fragment_jrxj layout file.
 */
public final class FragmentJrxjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; nothing in this class links the tab layout to viewPagerJrxj.
   */
  @NonNull
  public final TabLayout tablayoutJrxj;

  @NonNull
  public final ViewPager viewPagerJrxj;

  private FragmentJrxjBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayoutJrxj,
      @NonNull ViewPager viewPagerJrxj) {
    this.rootView = rootView;
    this.tablayoutJrxj = tablayoutJrxj;
    this.viewPagerJrxj = viewPagerJrxj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJrxjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJrxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does so only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_jrxj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJrxjBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.tablayout_jrxj;
      TabLayout tablayoutJrxj = rootView.findViewById(id);
      if (tablayoutJrxj == null) {
        break missingId;
      }

      id = R.id.viewPager_jrxj;
      ViewPager viewPagerJrxj = rootView.findViewById(id);
      if (viewPagerJrxj == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentJrxjBinding((LinearLayout) rootView, tablayoutJrxj, viewPagerJrxj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
