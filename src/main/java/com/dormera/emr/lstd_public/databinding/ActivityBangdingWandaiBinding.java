/*
 * Connects the activity_bangding_wandai layout, whose root is a LinearLayout, to its single
 * required ListView. The tree is built through inflate and the list is resolved in bind.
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

public final class ActivityBangdingWandaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvWandai;

  private ActivityBangdingWandaiBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvWandai) {
    this.rootView = rootView;
    this.lvWandai = lvWandai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBangdingWandaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBangdingWandaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; whether the root is added to it is decided below.
    View root = inflater.inflate(R.layout.activity_bangding_wandai, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBangdingWandaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lv_wandai;
      // Assigning to a ListView variable means a view of another type under lv_wandai throws
      // ClassCastException rather than being reported as missing.
      ListView lvWandai = rootView.findViewById(id);
      if (lvWandai == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBangdingWandaiBinding((LinearLayout) rootView, lvWandai);
    }
    // With only one lookup, id here is always R.id.lv_wandai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
