/*
 * Holds typed references to the views of the activity_scaleitem layout, including a ReportListView
 * and several text views. inflate builds that layout and hands its root to bind, which finds all
 * six required views by id in a fixed order before calling the private constructor. The first id
 * not found ends the search with a NullPointerException carrying that id's resource name.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;

public final class ActivityScaleitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as plain View, so a view of any class with id hulijilu_border satisfies the
   * lookup.
   */
  @NonNull
  public final View hulijiluBorder;

  @NonNull
  public final TextView hulijiluYoubianTv;

  @NonNull
  public final TextView scaleCound;

  /**
   * ReportListView comes from the app's own view package. bind only checks that a view with id
   * scale_listview exists and assigns it to this type. A view of another class with that id would
   * throw ClassCastException at that assignment.
   */
  @NonNull
  public final ReportListView scaleListview;

  @NonNull
  public final TextView scaleName;

  @NonNull
  public final TextView tvScaleSerialNum;

  private ActivityScaleitemBinding(@NonNull LinearLayout rootView, @NonNull View hulijiluBorder,
      @NonNull TextView hulijiluYoubianTv, @NonNull TextView scaleCound,
      @NonNull ReportListView scaleListview, @NonNull TextView scaleName,
      @NonNull TextView tvScaleSerialNum) {
    this.rootView = rootView;
    this.hulijiluBorder = hulijiluBorder;
    this.hulijiluYoubianTv = hulijiluYoubianTv;
    this.scaleCound = scaleCound;
    this.scaleListview = scaleListview;
    this.scaleName = scaleName;
    this.tvScaleSerialNum = tvScaleSerialNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs. The parent
    // only shapes the root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_scaleitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hulijilu_border;
      View hulijiluBorder = rootView.findViewById(id);
      if (hulijiluBorder == null) {
        break missingId;
      }

      id = R.id.hulijilu_youbianTv;
      TextView hulijiluYoubianTv = rootView.findViewById(id);
      if (hulijiluYoubianTv == null) {
        break missingId;
      }

      id = R.id.scale_cound;
      TextView scaleCound = rootView.findViewById(id);
      if (scaleCound == null) {
        break missingId;
      }

      id = R.id.scale_listview;
      ReportListView scaleListview = rootView.findViewById(id);
      if (scaleListview == null) {
        break missingId;
      }

      id = R.id.scale_name;
      TextView scaleName = rootView.findViewById(id);
      if (scaleName == null) {
        break missingId;
      }

      id = R.id.tv_scaleSerialNum;
      TextView tvScaleSerialNum = rootView.findViewById(id);
      if (tvScaleSerialNum == null) {
        break missingId;
      }

      return new ActivityScaleitemBinding((LinearLayout) rootView, hulijiluBorder,
          hulijiluYoubianTv, scaleCound, scaleListview, scaleName, tvScaleSerialNum);
    }
    // This turns the stored int id into its package:type/entry name, for example the name for
    // R.id.scale_name when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
