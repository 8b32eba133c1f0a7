/*
 * Binds activity_radio_btn: a LinearLayout root with a RadioGroup, a save TextView, and an
 * included toolbar exposed as its own nested binding. bind resolves the toolbar, then the radio
 * group, then the save view, throwing on the first id it cannot find. Either inflate overload
 * reaches the same bind.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityRadioBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested BaseToolbarBinding rather than a View, so the toolbar's children are reached
   * through radioToolbar instead of through fields on this class.
   */
  @NonNull
  public final BaseToolbarBinding radioToolbar;

  @NonNull
  public final RadioGroup rgList;

  @NonNull
  public final TextView save;

  private ActivityRadioBtnBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding radioToolbar, @NonNull RadioGroup rgList, @NonNull TextView save) {
    this.rootView = rootView;
    this.radioToolbar = radioToolbar;
    this.rgList = rgList;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The include is found as a plain View and only then wrapped. Whatever
      // BaseToolbarBinding.bind throws for its own children surfaces before rg_list and save are
      // checked.
      id = R.id.radio_toolbar;
      View radioToolbar = rootView.findViewById(id);
      if (radioToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_radioToolbar = BaseToolbarBinding.bind(radioToolbar);

      id = R.id.rg_list;
      RadioGroup rgList = rootView.findViewById(id);
      if (rgList == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only after the nested toolbar binding and both direct views have resolved; the
      // root must be a LinearLayout or the cast fails.
      return new ActivityRadioBtnBinding((LinearLayout) rootView, binding_radioToolbar, rgList,
          save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
