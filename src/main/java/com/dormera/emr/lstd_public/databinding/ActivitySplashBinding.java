/*
 * Binds R.layout.activity_splash, a ConstraintLayout root holding a Guideline and an ImageView.
 * Both inflate overloads end in bind, which resolves guideline and then iv_welcome_tip. bind
 * throws a NullPointerException naming whichever is absent first, so a built holder always has
 * both fields set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is looked up and held like any other
   * child even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivWelcomeTip;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivWelcomeTip) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivWelcomeTip = ivWelcomeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives the layout root. Attachment goes through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      // guideline is checked before iv_welcome_tip, so if both are missing, the message names
      // guideline.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_welcome_tip;
      ImageView ivWelcomeTip = (ImageView) rootView.findViewById(id);
      if (ivWelcomeTip == null) {
        break missingId;
      }

      // Reached only once both views are found, and only then is the root cast to
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, guideline, ivWelcomeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
