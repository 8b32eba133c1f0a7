/*
 * Binds the activity_fen_zhen_hu_shi_external layout, whose root DrawerLayout is the only view
 * exposed. No child lookup takes place: bind casts the root and stores it in both fields.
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

public final class ActivityFenZhenHuShiExternalBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final DrawerLayout dlLeft;

  private ActivityFenZhenHuShiExternalBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlLeft) {
    this.rootView = rootView;
    this.dlLeft = dlLeft;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenZhenHuShiExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenZhenHuShiExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_fen_zhen_hu_shi_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenZhenHuShiExternalBinding bind(@NonNull View rootView) {
    // Explicit null check, because no findViewById call runs here that would fail first; the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is dl_left, so no search is needed; a root of another type causes
    // ClassCastException.
    DrawerLayout dlLeft = (DrawerLayout) rootView;

    return new ActivityFenZhenHuShiExternalBinding((DrawerLayout) rootView, dlLeft);
  }
}
