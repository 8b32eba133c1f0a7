/*
 * Wraps the activity_transfer layout, holding its PagerSlidingTabStrip slidingTabs and ViewPager
 * viewpager next to the LinearLayout root. inflate creates the root and may attach it to a parent,
 * then bind looks up sliding_tabs before viewpager. bind builds the binding only if both exist,
 * and otherwise throws a NullPointerException naming the missing id.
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

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * slidingTabs and viewpager are held as separate fields, and no code here links the tab strip to
   * the pager.
   */
  @NonNull
  public final PagerSlidingTabStrip slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTransferBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root rather than the
    // parent. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.sliding_tabs;
      PagerSlidingTabStrip slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      // Checked even after sliding_tabs succeeds, so a layout without viewpager fails the whole
      // bind.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new ActivityTransferBinding((LinearLayout) rootView, slidingTabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
