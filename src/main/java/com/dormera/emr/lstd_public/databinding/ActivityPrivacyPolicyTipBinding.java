/*
 * Wraps activity_privacy_policy_tip, a FrameLayout root holding a single PrivacyPolicyTipView.
 * Inflating through either overload ends in bind, which returns a binding only when that one view
 * is found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.PrivacyPolicyTipView;

public final class ActivityPrivacyPolicyTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrivacyPolicyTipView privacyPolicyTipView;

  private ActivityPrivacyPolicyTipBinding(@NonNull FrameLayout rootView,
      @NonNull PrivacyPolicyTipView privacyPolicyTipView) {
    this.rootView = rootView;
    this.privacyPolicyTipView = privacyPolicyTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it before bind
    // looks anything up.
    View root = inflater.inflate(R.layout.activity_privacy_policy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With only one lookup, any exception thrown here always names privacy_policy_tip_view.
    missingId: {
      id = R.id.privacy_policy_tip_view;
      PrivacyPolicyTipView privacyPolicyTipView = rootView.findViewById(id);
      if (privacyPolicyTipView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityPrivacyPolicyTipBinding((FrameLayout) rootView, privacyPolicyTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates the fixed prefix with the resource name from getResourceName,
    // making the absent id readable in a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
