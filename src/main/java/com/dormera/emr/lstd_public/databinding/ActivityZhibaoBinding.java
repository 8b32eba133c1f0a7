/*
 * Binds the activity_zhibao layout to typed fields for its bottom navigation bar, content frame
 * and toolbar. inflate expands the layout and hands its root to bind, which looks up the three
 * views in order and either builds the binding around the ConstraintLayout root or throws naming
 * the first id it could not find. The fields are final and set once, so a binding holds the views
 * found at bind time.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;
import com.dormera.lib_common_ui.widget.JHToolbarView;

public final class ActivityZhibaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bottomnavigation;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final JHToolbarView zhibaoToolbarView;

  private ActivityZhibaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationViewEx bottomnavigation, @NonNull FrameLayout flContent,
      @NonNull JHToolbarView zhibaoToolbarView) {
    this.rootView = rootView;
    this.bottomnavigation = bottomnavigation;
    this.flContent = flContent;
    this.zhibaoToolbarView = zhibaoToolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhibaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_zhibao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhibaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order: if fl_content is missing, id holds R.id.fl_content at the break
    // and the message names that resource, even if the toolbar is also missing.
    missingId: {
      id = R.id.bottomnavigation;
      BottomNavigationViewEx bottomnavigation = (BottomNavigationViewEx) rootView.findViewById(id);
      if (bottomnavigation == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.zhibao_toolbar_view;
      JHToolbarView zhibaoToolbarView = (JHToolbarView) rootView.findViewById(id);
      if (zhibaoToolbarView == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ActivityZhibaoBinding((ConstraintLayout) rootView, bottomnavigation, flContent,
          zhibaoToolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
