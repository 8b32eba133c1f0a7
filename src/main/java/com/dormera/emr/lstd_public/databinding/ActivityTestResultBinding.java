/*
 * Binds the activity_test_result layout: a LinearLayout root with a BottomNavigationViewEx, two
 * Buttons and a NonSwipeableViewPager. inflate creates the view tree, and bind resolves the four
 * children by id in a fixed order. bind either stores them in public final fields or throws a
 * NullPointerException that names the first absent id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.NonSwipeableViewPager;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bnveIconSelector;

  @NonNull
  public final Button btnLaboratory;

  @NonNull
  public final Button btnYingxiang;

  @NonNull
  public final NonSwipeableViewPager vpContent;

  private ActivityTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bnveIconSelector, @NonNull Button btnLaboratory,
      @NonNull Button btnYingxiang, @NonNull NonSwipeableViewPager vpContent) {
    this.rootView = rootView;
    this.bnveIconSelector = bnveIconSelector;
    this.btnLaboratory = btnLaboratory;
    this.btnYingxiang = btnYingxiang;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving placement in a container to the caller.
   */
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is bnve_icon_selector, btn_laboratory, btn_yingxiang, vp_content. If btn_yingxiang is
    // missing, id still holds it at the break, so it is the name reported.
    missingId: {
      id = R.id.bnve_icon_selector;
      BottomNavigationViewEx bnveIconSelector = rootView.findViewById(id);
      if (bnveIconSelector == null) {
        break missingId;
      }

      id = R.id.btn_laboratory;
      Button btnLaboratory = rootView.findViewById(id);
      if (btnLaboratory == null) {
        break missingId;
      }

      id = R.id.btn_yingxiang;
      Button btnYingxiang = rootView.findViewById(id);
      if (btnYingxiang == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // Typed as NonSwipeableViewPager, so the view with id vp_content must be of that class or a
      // subclass, or the assignment throws ClassCastException.
      NonSwipeableViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityTestResultBinding((LinearLayout) rootView, bnveIconSelector, btnLaboratory,
          btnYingxiang, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
