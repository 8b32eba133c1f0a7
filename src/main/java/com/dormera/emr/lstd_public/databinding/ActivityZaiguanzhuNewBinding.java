/*
 * Binds the views of the activity_zaiguanzhu_new layout to typed fields. inflate expands the
 * layout and passes the root to bind, which finds the tab strip and view pager by id and either
 * builds the binding or throws naming the first view it could not find. getRoot returns the
 * LinearLayout root for the caller to install as content.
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

public final class ActivityZaiguanzhuNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutVideo;

  @NonNull
  public final ViewPager viewPagerVideo;

  private ActivityZaiguanzhuNewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutVideo, @NonNull ViewPager viewPagerVideo) {
    this.rootView = rootView;
    this.tabLayoutVideo = tabLayoutVideo;
    this.viewPagerVideo = viewPagerVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZaiguanzhuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZaiguanzhuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is still passed so its layout params apply, and
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zaiguanzhu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZaiguanzhuNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor, with id left at the view
    // that failed.
    missingId: {
      id = R.id.tabLayout_video;
      TabLayout tabLayoutVideo = (TabLayout) rootView.findViewById(id);
      if (tabLayoutVideo == null) {
        break missingId;
      }

      id = R.id.viewPager_video;
      ViewPager viewPagerVideo = (ViewPager) rootView.findViewById(id);
      if (viewPagerVideo == null) {
        break missingId;
      }

      return new ActivityZaiguanzhuNewBinding((LinearLayout) rootView, tabLayoutVideo,
          viewPagerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
