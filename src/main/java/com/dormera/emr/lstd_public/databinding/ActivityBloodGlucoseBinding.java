/*
 * Holds typed references to the five id-tagged views of the activity_blood_glucose layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * each id up under the root, stops at the first one that is absent and throws naming it, so a
 * returned binding has every field set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;

/**
 * 血糖
 *
 */
public final class ActivityBloodGlucoseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutData3;

  @NonNull
  public final TextView pingfenSave;

  /**
   * Declared with the project's own ReportListView type, so the view under tige_list3 must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ReportListView tigeList3;

  @NonNull
  public final ImageView tigeTianjia3;

  @NonNull
  public final LinearLayout tigeZhankai3;

  private ActivityBloodGlucoseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutData3, @NonNull TextView pingfenSave,
      @NonNull ReportListView tigeList3, @NonNull ImageView tigeTianjia3,
      @NonNull LinearLayout tigeZhankai3) {
    this.rootView = rootView;
    this.layoutData3 = layoutData3;
    this.pingfenSave = pingfenSave;
    this.tigeList3 = tigeList3;
    this.tigeTianjia3 = tigeTianjia3;
    this.tigeZhankai3 = tigeZhankai3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false makes inflate
    // return the layout root itself instead of the parent; attaching is done by hand below, so a
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blood_glucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.layout_data3;
      // findViewById infers its type from the variable, so a view of another class under this id
      // fails with ClassCastException here rather than giving null.
      TextView layoutData3 = rootView.findViewById(id);
      if (layoutData3 == null) {
        break missingId;
      }

      id = R.id.pingfen_save;
      TextView pingfenSave = rootView.findViewById(id);
      if (pingfenSave == null) {
        break missingId;
      }

      id = R.id.tige_list3;
      ReportListView tigeList3 = rootView.findViewById(id);
      if (tigeList3 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia3;
      ImageView tigeTianjia3 = rootView.findViewById(id);
      if (tigeTianjia3 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai3;
      LinearLayout tigeZhankai3 = rootView.findViewById(id);
      if (tigeZhankai3 == null) {
        break missingId;
      }

      return new ActivityBloodGlucoseBinding((LinearLayout) rootView, layoutData3, pingfenSave,
          tigeList3, tigeTianjia3, tigeZhankai3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
