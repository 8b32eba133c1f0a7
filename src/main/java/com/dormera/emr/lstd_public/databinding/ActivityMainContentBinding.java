/*
 * Binds the activity_main_content layout: a LinearLayout root holding a BottomNavigationViewEx, a
 * FrameLayout content area and a TextView. inflate feeds bind, which looks these views up by id
 * and builds the binding only once all of them are found. The root itself also serves as llRoot.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dormera.emr.lstd_public.R;

public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bnveIconSelector;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Refers to the same object as getRoot(), not to a separate child view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView noPatient;

  private ActivityMainContentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bnveIconSelector, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llRoot, @NonNull TextView noPatient) {
    this.rootView = rootView;
    this.bnveIconSelector = bnveIconSelector;
    this.flContent = flContent;
    this.llRoot = llRoot;
    this.noPatient = noPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnve_icon_selector;
      BottomNavigationViewEx bnveIconSelector = rootView.findViewById(id);
      if (bnveIconSelector == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // Not looked up: llRoot is the root cast directly, so it cannot be missing and skips the
      // null check, while a root that is not a LinearLayout throws ClassCastException here, before
      // no_patient is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.no_patient;
      TextView noPatient = rootView.findViewById(id);
      if (noPatient == null) {
        break missingId;
      }

      return new ActivityMainContentBinding((LinearLayout) rootView, bnveIconSelector, flContent,
          llRoot, noPatient);
    }
    // id holds the last attempted lookup, which is one of bnve_icon_selector, fl_content or
    // no_patient; it is never the root's id, since the llRoot step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
