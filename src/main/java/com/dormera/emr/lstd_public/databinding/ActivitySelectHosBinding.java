/*
 * Gives typed access to the activity_select_hos layout: a LinearLayout root, two TextViews, and an
 * included toolbar that is exposed as a BaseToolbarBinding instead of a raw view. bind resolves
 * the three ids in order and throws on the first absent one.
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

public final class ActivitySelectHosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbarBinding selecthosToolbar;

  @NonNull
  public final TextView tvCzorxt;

  @NonNull
  public final TextView tvFerver;

  private ActivitySelectHosBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding selecthosToolbar, @NonNull TextView tvCzorxt,
      @NonNull TextView tvFerver) {
    this.rootView = rootView;
    this.selecthosToolbar = selecthosToolbar;
    this.tvCzorxt = tvCzorxt;
    this.tvFerver = tvFerver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so bind always receives the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_select_hos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.selecthos_toolbar;
      View selecthosToolbar = rootView.findViewById(id);
      if (selecthosToolbar == null) {
        break missingId;
      }
      // Runs before tv_czorxt and tv_ferver are checked; any exception from this nested bind
      // leaves the method directly and does not produce the missing-id message below.
      BaseToolbarBinding binding_selecthosToolbar = BaseToolbarBinding.bind(selecthosToolbar);

      id = R.id.tv_czorxt;
      TextView tvCzorxt = rootView.findViewById(id);
      if (tvCzorxt == null) {
        break missingId;
      }

      id = R.id.tv_ferver;
      TextView tvFerver = rootView.findViewById(id);
      if (tvFerver == null) {
        break missingId;
      }

      return new ActivitySelectHosBinding((LinearLayout) rootView, binding_selecthosToolbar,
          tvCzorxt, tvFerver);
    }
    // getResourceName returns the package:type/entry form, so if only tv_ferver is absent the
    // message ends with id/tv_ferver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
