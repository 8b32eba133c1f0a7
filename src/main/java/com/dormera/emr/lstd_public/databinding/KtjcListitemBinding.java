/*
 * Holds the single CheckBox of the ktjc_listitem layout next to its LinearLayout root. Either
 * inflate overload produces the root and hands it to bind, which finds X_checkbox by id and throws
 * a NullPointerException carrying that id's resource name if it is absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class KtjcListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox XCheckbox;

  private KtjcListitemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox XCheckbox) {
    this.rootView = rootView;
    this.XCheckbox = XCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtjcListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtjcListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflated root comes back rather than the parent; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.ktjc_listitem, parent, false);
    // A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtjcListitemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.X_checkbox;
      CheckBox XCheckbox = rootView.findViewById(id);
      if (XCheckbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new KtjcListitemBinding((LinearLayout) rootView, XCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
