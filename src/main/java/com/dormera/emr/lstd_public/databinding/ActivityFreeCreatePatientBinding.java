/*
 * Binds the activity_free_create_patient layout, a LinearLayout root, to two ImageView fields. The
 * inflate overloads build the tree and pass it to bind. bind finds cuzhongBtn, then xiongtongBtn,
 * and either builds the instance or throws a NullPointerException with the name of the first
 * missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityFreeCreatePatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cuzhongBtn;

  @NonNull
  public final ImageView xiongtongBtn;

  private ActivityFreeCreatePatientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cuzhongBtn, @NonNull ImageView xiongtongBtn) {
    this.rootView = rootView;
    this.cuzhongBtn = cuzhongBtn;
    this.xiongtongBtn = xiongtongBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCreatePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCreatePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only supplies layout params; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_free_create_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCreatePatientBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id holds the id being searched, so a break out of this block leaves the missing view's id
    // for the message.
    missingId: {
      id = R.id.cuzhongBtn;
      ImageView cuzhongBtn = rootView.findViewById(id);
      if (cuzhongBtn == null) {
        break missingId;
      }

      // The layout ids here are camel-cased and match the field names exactly.
      id = R.id.xiongtongBtn;
      ImageView xiongtongBtn = rootView.findViewById(id);
      if (xiongtongBtn == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ActivityFreeCreatePatientBinding((LinearLayout) rootView, cuzhongBtn,
          xiongtongBtn);
    }
    // If both views are missing, only cuzhongBtn is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
