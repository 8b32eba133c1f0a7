/*
 * Binds a toolbar layout whose root is an AppBarLayout, exposing its Toolbar and three text views.
 * Both inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * resolves each child by id before the private constructor runs, so a returned binding holds no
 * null view. appbar and getRoot refer to the same root object.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView mainTitleAge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPaitentType;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ToolbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView mainTitle, @NonNull TextView mainTitleAge, @NonNull Toolbar toolbar,
      @NonNull TextView tvPaitentType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainTitle = mainTitle;
    this.mainTitleAge = mainTitleAge;
    this.toolbar = toolbar;
    this.tvPaitentType = tvPaitentType;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies layout params without the view being
    // added; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not an AppBarLayout fails the cast with ClassCastException; a view found under
   * a listed id but of another class fails when it is assigned to its typed local.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    missingId: {
      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_title_age;
      TextView mainTitleAge = rootView.findViewById(id);
      if (mainTitleAge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_paitent_type;
      TextView tvPaitentType = rootView.findViewById(id);
      if (tvPaitentType == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((AppBarLayout) rootView, appbar, mainTitle, mainTitleAge,
          toolbar, tvPaitentType);
    }
    // With main_title found but main_title_age absent, id still holds main_title_age's value, so
    // the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
