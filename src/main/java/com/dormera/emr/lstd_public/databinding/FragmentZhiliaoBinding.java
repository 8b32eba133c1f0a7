/*
 * Binds the fragment_zhiliao layout, giving callers a RadioGroup, two RadioButtons and a ViewPager
 * as final fields alongside the LinearLayout root. The two inflate overloads both lead into bind.
 * bind searches the tree for each id in a set order and throws on the first miss, so an instance
 * is built only when all four views are present.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormera.emr.lstd_public.R;

public final class FragmentZhiliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbJr;

  @NonNull
  public final RadioButton rbRs;

  @NonNull
  public final RadioGroup zhiliaoRg;

  @NonNull
  public final ViewPager zhiliaoViewpager;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentZhiliaoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbJr,
      @NonNull RadioButton rbRs, @NonNull RadioGroup zhiliaoRg,
      @NonNull ViewPager zhiliaoViewpager) {
    this.rootView = rootView;
    this.rbJr = rbJr;
    this.rbRs = rbRs;
    this.zhiliaoRg = zhiliaoRg;
    this.zhiliaoViewpager = zhiliaoViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zhiliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhiliaoBinding bind(@NonNull View rootView) {
    // Lookup order is rb_jr, rb_rs, zhiliao_rg, zhiliao_viewpager. If both buttons are found but
    // zhiliao_rg is absent, id holds R.id.zhiliao_rg at the break and the viewpager is never
    // looked up.
    int id;
    missingId: {
      id = R.id.rb_jr;
      RadioButton rbJr = rootView.findViewById(id);
      if (rbJr == null) {
        break missingId;
      }

      id = R.id.rb_rs;
      RadioButton rbRs = rootView.findViewById(id);
      if (rbRs == null) {
        break missingId;
      }

      id = R.id.zhiliao_rg;
      RadioGroup zhiliaoRg = rootView.findViewById(id);
      if (zhiliaoRg == null) {
        break missingId;
      }

      id = R.id.zhiliao_viewpager;
      ViewPager zhiliaoViewpager = rootView.findViewById(id);
      if (zhiliaoViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentZhiliaoBinding((LinearLayout) rootView, rbJr, rbRs, zhiliaoRg,
          zhiliaoViewpager);
    }
    // The message carries the full resource name of the missing id, ending in id/zhiliao_rg in the
    // example above, rather than its bare integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
