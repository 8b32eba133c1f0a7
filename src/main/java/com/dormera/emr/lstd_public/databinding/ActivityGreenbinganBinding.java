/*
 * Binds the activity_greenbingan layout, a LinearLayout root, to one required child LinearLayout
 * with ID activity_ltkmine. inflate only builds the tree and hands it to bind, which throws a
 * NullPointerException naming that ID if the child is absent.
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

public final class ActivityGreenbinganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root; findViewById checks the root itself first, so this is the same
   * object as rootView only if the root carries the activity_ltkmine ID.
   */
  @NonNull
  public final LinearLayout activityLtkmine;

  private ActivityGreenbinganBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLtkmine) {
    this.rootView = rootView;
    this.activityLtkmine = activityLtkmine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenbinganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenbinganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned to bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_greenbingan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenbinganBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_ltkmine;
      LinearLayout activityLtkmine = (LinearLayout) rootView.findViewById(id);
      if (activityLtkmine == null) {
        break missingId;
      }

      return new ActivityGreenbinganBinding((LinearLayout) rootView, activityLtkmine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
