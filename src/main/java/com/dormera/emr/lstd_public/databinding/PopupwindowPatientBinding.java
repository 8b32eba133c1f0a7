/*
 * Binds the popupwindow_patient tree: a LinearLayout root holding a single ListView found by the
 * id rv_hz_list. inflate builds the tree and passes it to bind. bind either returns a binding
 * holding both views or throws, naming the missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class PopupwindowPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a ListView, so a view under rv_hz_list of any other class throws ClassCastException
   * in bind rather than the missing-view error.
   */
  @NonNull
  public final ListView rvHzList;

  private PopupwindowPatientBinding(@NonNull LinearLayout rootView, @NonNull ListView rvHzList) {
    this.rootView = rootView;
    this.rvHzList = rvHzList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root comes back unattached so bind can cast it. With attachToParent true,
    // parent must be non-null, because addView runs on it before bind.
    View root = inflater.inflate(R.layout.popupwindow_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, but the labeled block still lets the code after it read which id
    // failed; here that can only be R.id.rv_hz_list.
    missingId: {
      id = R.id.rv_hz_list;
      ListView rvHzList = rootView.findViewById(id);
      if (rvHzList == null) {
        break missingId;
      }

      // Reached only after rv_hz_list is found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new PopupwindowPatientBinding((LinearLayout) rootView, rvHzList);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
