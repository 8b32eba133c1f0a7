package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;

/**
 * A view binding class for the xtxdt_toolbar layout file.
 */
public final class XtxdtToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * User interface reference for the #appbar view.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * User interface reference for the #toolbar view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * User interface reference for the #xdt_add view.
   */
  @NonNull
  public final ImageView xdtAdd;

  private XtxdtToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull ImageView xdtAdd) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.xdtAdd = xdtAdd;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static XtxdtToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and
   * {@code parent} is {@code null}.
   */
  @NonNull
  public static XtxdtToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step.
    View root = inflater.inflate(R.layout.xtxdt_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to AppBarLayout before any lookup, so a wrong root type fails with
   * ClassCastException even when toolbar and xdt_add exist.
   */
  @NonNull
  public static XtxdtToolbarBinding bind(@NonNull View rootView) {
    // The root view itself is the #appbar view.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, toolbar
    // checked before xdt_add.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xdt_add;
      ImageView xdtAdd = rootView.findViewById(id);
      if (xdtAdd == null) {
        break missingId;
      }

      // rootView and appbar are the same object, passed twice so both getRoot and the appbar field
      // refer to the root.
      return new XtxdtToolbarBinding((AppBarLayout) rootView, appbar, toolbar, xdtAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
