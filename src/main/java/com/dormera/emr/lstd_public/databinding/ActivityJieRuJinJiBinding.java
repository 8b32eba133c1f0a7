/*
 * Binds the activity_jie_ru_jin_ji layout: a save TextView, a nested LinearLayout, two
 * RadioButtons and a SegmentedGroup under a LinearLayout root. Both inflate overloads funnel into
 * bind, which either returns a binding with all five views resolved or throws naming the first
 * absent id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Every field is set once by the private constructor, which only bind calls after null checks.
 */
public final class ActivityJieRuJinJiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout jrjjzLayout;

  @NonNull
  public final RadioButton rbJrjjzNo;

  @NonNull
  public final RadioButton rbJrjjzYes;

  @NonNull
  public final SegmentedGroup rgJrjjz;

  private ActivityJieRuJinJiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout jrjjzLayout, @NonNull RadioButton rbJrjjzNo,
      @NonNull RadioButton rbJrjjzYes, @NonNull SegmentedGroup rgJrjjz) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.jrjjzLayout = jrjjzLayout;
    this.rbJrjjzNo = rbJrjjzNo;
    this.rbJrjjzYes = rbJrjjzYes;
    this.rgJrjjz = rgJrjjz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJieRuJinJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJieRuJinJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_jie_ru_jin_ji, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout makes the constructor cast throw ClassCastException.
   */
  @NonNull
  public static ActivityJieRuJinJiBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Resource ids are shared across the app's layouts, so activity_image_examination also uses
      // btn_save. The lookup only searches this root's subtree, so it finds the view in this
      // layout.
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.jrjjz_layout;
      LinearLayout jrjjzLayout = (LinearLayout) rootView.findViewById(id);
      if (jrjjzLayout == null) {
        break missingId;
      }

      id = R.id.rb_jrjjz_no;
      RadioButton rbJrjjzNo = (RadioButton) rootView.findViewById(id);
      if (rbJrjjzNo == null) {
        break missingId;
      }

      id = R.id.rb_jrjjz_yes;
      RadioButton rbJrjjzYes = (RadioButton) rootView.findViewById(id);
      if (rbJrjjzYes == null) {
        break missingId;
      }

      id = R.id.rg_jrjjz;
      SegmentedGroup rgJrjjz = (SegmentedGroup) rootView.findViewById(id);
      if (rgJrjjz == null) {
        break missingId;
      }

      // Reached only after all five lookups return views.
      return new ActivityJieRuJinJiBinding((LinearLayout) rootView, btnSave, jrjjzLayout, rbJrjjzNo,
          rbJrjjzYes, rgJrjjz);
    }
    // For an absent rg_jrjjz, id equals R.id.rg_jrjjz here, and the message ends with id/rg_jrjjz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
