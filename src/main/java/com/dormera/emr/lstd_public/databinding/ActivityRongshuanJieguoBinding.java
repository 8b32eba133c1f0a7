/*
 * Binds the activity_rongshuan_jieguo layout, which exposes no child views, so the binding holds
 * only the root. The inflate overloads produce that root, and bind wraps it without any id
 * lookups.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

import java.util.Objects;

public final class ActivityRongshuanJieguoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRongshuanJieguoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongshuanJieguoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongshuanJieguoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rongshuan_jieguo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongshuanJieguoBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null check is the only validation, and it throws
    // NullPointerException with the message rootView. The cast below additionally requires the
    // root to be a LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityRongshuanJieguoBinding((LinearLayout) rootView);
  }
}
