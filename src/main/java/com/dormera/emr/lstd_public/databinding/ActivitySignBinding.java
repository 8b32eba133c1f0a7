/*
 * Binds R.layout.activity_sign, whose root is a RelativeLayout rather than a LinearLayout, holding
 * one TextView. Inflating goes through bind, which throws a NullPointerException naming tv_first
 * if that view is absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFirst;

  private ActivitySignBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root. It then adds the root to parent only when
    // asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_first;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      // The root cast comes after the tv_first lookup, so a missing view is reported first even
      // when the root type is also wrong.
      return new ActivitySignBinding((RelativeLayout) rootView, tvFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
