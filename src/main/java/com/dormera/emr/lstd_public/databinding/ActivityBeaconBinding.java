/*
 * Inflates the activity_beacon layout and keeps typed references to its refresh button, list and
 * intro text so callers need no lookups of their own. Both inflate overloads end in bind, which
 * looks up each required id under the root and builds the object only when all three are found,
 * and otherwise throws naming the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityBeaconBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ListView lvBeacon;

  @NonNull
  public final TextView tvIntro;

  private ActivityBeaconBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull ListView lvBeacon, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.lvBeacon = lvBeacon;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view; addView below attaches it only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_beacon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeaconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.lv_beacon;
      ListView lvBeacon = rootView.findViewById(id);
      if (lvBeacon == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      return new ActivityBeaconBinding((LinearLayout) rootView, btnRefresh, lvBeacon, tvIntro);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // lv_beacon gives "Missing required view with ID: <package>:id/lv_beacon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
