/*
 * Gives typed access to the two text views in the activity_reject_reason layout. The inflate
 * overloads build the tree and pass its root to bind. bind resolves tv_reject_reason first and
 * tv_reject_reason_title second, and constructs the binding only when both exist.
 */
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

public final class ActivityRejectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRejectReasonTitle;

  private ActivityRejectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRejectReason, @NonNull TextView tvRejectReasonTitle) {
    this.rootView = rootView;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectReasonTitle = tvRejectReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout parameters are not
    // resolved against any container, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectReasonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_reject_reason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason_title;
      TextView tvRejectReasonTitle = rootView.findViewById(id);
      if (tvRejectReasonTitle == null) {
        break missingId;
      }

      return new ActivityRejectReasonBinding((LinearLayout) rootView, tvRejectReason,
          tvRejectReasonTitle);
    }
    // After a break, id still holds the lookup that failed, so getResourceName turns that integer
    // into a readable resource name for the message. For example, a missing title view is reported
    // by its tv_reject_reason_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
