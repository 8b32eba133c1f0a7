/*
 * Binds the activity_main layout, whose root is a DrawerLayout; it performs no child lookups, so
 * bind only checks for null and casts.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlLeft;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlLeft) {
    this.rootView = rootView;
    this.dlLeft = dlLeft;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The explicit check is needed because bind makes no findViewById call that would otherwise
    // fail on a null root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dlLeft is the root itself, so getRoot() and dlLeft return the same object, and a root of any
    // other type throws ClassCastException here.
    DrawerLayout dlLeft = (DrawerLayout) rootView;

    return new ActivityMainBinding((DrawerLayout) rootView, dlLeft);
  }
}
