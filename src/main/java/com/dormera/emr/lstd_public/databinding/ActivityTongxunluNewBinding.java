/*
 * Wraps the activity_tongxunlu_new layout, giving direct access to its RecyclerView lvMail and
 * TextView tvCall beside the LinearLayout root. Each inflate overload creates the root without
 * letting the inflater attach it, optionally adds it to the parent, then calls bind. bind fails
 * with a NullPointerException if either view is absent.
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

public final class ActivityTongxunluNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout element with id lv_mail must be a RecyclerView or a subclass, since the lookup
   * result is assigned to this type.
   */
  @NonNull
  public final RecyclerView lvMail;

  @NonNull
  public final TextView tvCall;

  private ActivityTongxunluNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvMail, @NonNull TextView tvCall) {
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
  public static ActivityTongxunluNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongxunluNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tongxunlu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongxunluNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // lv_mail is checked before tv_call, so when both are absent the error names lv_mail.
      id = R.id.lv_mail;
      RecyclerView lvMail = rootView.findViewById(id);
      if (lvMail == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout.
      return new ActivityTongxunluNewBinding((LinearLayout) rootView, lvMail, tvCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
