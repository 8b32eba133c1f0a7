/*
 * Binds the three views of R.layout.fragment_medical_record, a LinearLayout root with a ViewPager,
 * a TextView and a TabLayout, to final fields. inflate creates the layout and hands its root to
 * bind, which finds each child by id and either builds the binding or throws naming the first id
 * not found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public final class FragmentMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bingAnPager;

  @NonNull
  public final TextView feverTip;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMedicalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bingAnPager, @NonNull TextView feverTip, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bingAnPager = bingAnPager;
    this.feverTip = feverTip;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, comes back for bind; the addView below
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this order
      // is reported, bingAnPager before fever_tip and tabLayout.
      id = R.id.bingAnPager;
      ViewPager bingAnPager = rootView.findViewById(id);
      if (bingAnPager == null) {
        break missingId;
      }

      id = R.id.fever_tip;
      TextView feverTip = rootView.findViewById(id);
      if (feverTip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even when all three children exist.
      return new FragmentMedicalRecordBinding((LinearLayout) rootView, bingAnPager, feverTip,
          tabLayout);
    }
    // Reached only through a break, so id holds the absent view's id, which getResourceName
    // renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
