/*
 * Binds the activity_maillist layout, which has the same shape as the mail list binding above: a
 * LinearLayout root holding a RecyclerView lv_mail and a TextView tv_call, reached through inflate
 * or bind. The two classes share id names but not layout files, so each must be bound against its
 * own layout.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityMaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvMail;

  @NonNull
  public final TextView tvCall;

  private ActivityMaillistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvMail,
      @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.lvMail = lvMail;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_maillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaillistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_mail;
      // The view may sit anywhere in the subtree; a view with this id that is not a RecyclerView
      // throws ClassCastException at this assignment.
      RecyclerView lvMail = rootView.findViewById(id);
      if (lvMail == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityMaillistBinding((LinearLayout) rootView, lvMail, tvCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
