/*
 * Binds the activity_mail_list_new layout. inflate creates the view tree and passes it to bind,
 * which requires a RecyclerView with id lv_mail and a TextView with id tv_call under a
 * LinearLayout root, and keeps the three views in final fields.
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

public final class ActivityMailListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvMail;

  @NonNull
  public final TextView tvCall;

  private ActivityMailListNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvMail,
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
  public static ActivityMailListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; a given
    // parent only lends LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_mail_list_new, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ActivityMailListNewBinding((LinearLayout) rootView, lvMail, tvCall);
    }
    // id holds whichever lookup failed, with lv_mail tried before tv_call, so a layout missing
    // both reports lv_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
