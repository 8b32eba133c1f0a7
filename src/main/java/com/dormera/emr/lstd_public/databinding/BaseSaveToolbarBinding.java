/*
 * Binds the base_save_toolbar layout: an AppBarLayout root holding a save TextView, a back
 * ImageView, a Toolbar and a title TextView. inflate builds the tree and passes it to bind. bind
 * takes the root as appbar and then checks four child IDs in order, so the returned binding has
 * every field non-null. A missing child leads to a NullPointerException naming the first absent
 * ID.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;

public final class BaseSaveToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the root itself rather than a child found by ID, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private BaseSaveToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView btnSave, @NonNull ImageView ivBack, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSaveToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSaveToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_save_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSaveToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a non-AppBarLayout root fails with ClassCastException before
      // any child lookup.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // Lookups stop at the first null: if btn_save were absent, id stays at R.id.btn_save and
      // iv_back, toolbar and tv_title are never searched.
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here; rootView and appbar receive the same root object.
      return new BaseSaveToolbarBinding((AppBarLayout) rootView, appbar, btnSave, ivBack, toolbar,
          tvTitle);
    }
    // Reached only by a break, so id is the first missing view; getResourceName gives its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
