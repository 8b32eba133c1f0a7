/*
 * Binds the fragment_time layout, a LinearLayout root with one ListView, and exposes the list as
 * lvTmTime. inflate creates the tree, optionally adds it to a parent and passes it to bind. bind
 * looks up lv_tm_time and throws with its resource name if it is absent.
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

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTmTime;

  private FragmentTimeBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTmTime) {
    this.rootView = rootView;
    this.lvTmTime = lvTmTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    // Attaching here rather than in the inflater keeps the returned binding rooted at the layout,
    // not at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.lv_tm_time;
      ListView lvTmTime = rootView.findViewById(id);
      if (lvTmTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails with ClassCastException.
      return new FragmentTimeBinding((LinearLayout) rootView, lvTmTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
