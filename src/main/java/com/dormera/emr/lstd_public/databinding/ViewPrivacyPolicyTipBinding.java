package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * A view binding class for the view_privacy_policy_tip layout file.
 */
public final class ViewPrivacyPolicyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * User interface reference for the #tv_cancel view.
   */
  @NonNull
  public final TextView tvCancel;
  
  /**
   * User interface reference for the #tv_explain view.
   */
  @NonNull
  public final TextView tvExplain;
  
  /**
   * User interface reference for the #tv_ok view.
   */
  @NonNull
  public final TextView tvOk;
  
  /**
   * Private; bind is the only caller and has null-checked every view.
   */
  private ViewPrivacyPolicyTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvExplain, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvExplain = tvExplain;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ViewPrivacyPolicyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and
   * {@code parent} is {@code null}.
   */
  @NonNull
  public static ViewPrivacyPolicyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is attached separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_privacy_policy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyPolicyTipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the first of tv_cancel,
    // tv_explain, tv_ok that is missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views exist; another root type
      // throws ClassCastException here.
      return new ViewPrivacyPolicyTipBinding((LinearLayout) rootView, tvCancel, tvExplain, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
