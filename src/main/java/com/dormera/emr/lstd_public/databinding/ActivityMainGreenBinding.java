/*
 * Holds typed references to the views of the activity_main_green layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and then builds the instance; a missing child
 * stops it with a NullPointerException that names the resource.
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

public final class ActivityMainGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView gvTasklist;

  @NonNull
  public final LinearLayout llTasklist;

  @NonNull
  public final LinearLayout noPatientLayout;

  /**
   * Only stores references; every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ActivityMainGreenBinding(@NonNull LinearLayout rootView, @NonNull ListView gvTasklist,
      @NonNull LinearLayout llTasklist, @NonNull LinearLayout noPatientLayout) {
    this.rootView = rootView;
    this.gvTasklist = gvTasklist;
    this.llTasklist = llTasklist;
    this.noPatientLayout = noPatientLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so its layout params still apply;
    // attaching then happens by hand, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gv_tasklist;
      ListView gvTasklist = rootView.findViewById(id);
      if (gvTasklist == null) {
        break missingId;
      }

      // llTasklist has no lookup of its own: it is the root itself, so this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llTasklist = (LinearLayout) rootView;

      id = R.id.noPatientLayout;
      LinearLayout noPatientLayout = rootView.findViewById(id);
      if (noPatientLayout == null) {
        break missingId;
      }

      return new ActivityMainGreenBinding((LinearLayout) rootView, gvTasklist, llTasklist,
          noPatientLayout);
    }
    // Example: if gv_tasklist is found but noPatientLayout is not, id still holds
    // R.id.noPatientLayout at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
