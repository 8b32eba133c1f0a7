/*
 * Binds the activity_jjzygl layout, whose root must be a LinearLayout holding a ListView with ID
 * jjzyglListview, and exposes that list as a field. inflate builds the tree and passes the root to
 * bind, the only path to the private constructor.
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

public final class ActivityJjzyglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView jjzyglListview;

  private ActivityJjzyglBinding(@NonNull LinearLayout rootView, @NonNull ListView jjzyglListview) {
    this.rootView = rootView;
    this.jjzyglListview = jjzyglListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJjzyglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJjzyglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is a separate step, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_jjzygl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJjzyglBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jjzyglListview;
      ListView jjzyglListview = rootView.findViewById(id);
      if (jjzyglListview == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a root that is not a LinearLayout but
      // does hold the list throws ClassCastException here rather than the missing-view error.
      return new ActivityJjzyglBinding((LinearLayout) rootView, jjzyglListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
