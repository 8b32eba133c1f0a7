/*
 * Wraps the activity_tou_lu_ying_xiang layout and exposes eleven child views plus its LinearLayout
 * root: a TextView btnSave, two LinearLayouts, four RadioButtons, two SegmentedGroups and two
 * TextViews. Each inflate overload inflates the root, optionally attaches it to a parent, and
 * passes it to bind. bind resolves the ids in alphabetical order and constructs the binding only
 * once all eleven are found. The first missing id stops the search and is named in a
 * NullPointerException, so no binding holds a null view field.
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

public final class ActivityTouLuYingXiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, unlike the Button field with the same name in ActivityTimiBinding. A Button
   * element would still satisfy this lookup, because Button extends TextView.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout llTouluCt;

  @NonNull
  public final LinearLayout llTouluMri;

  @NonNull
  public final RadioButton rbTouluCtNo;

  @NonNull
  public final RadioButton rbTouluCtYes;

  @NonNull
  public final RadioButton rbTouluMriNo;

  @NonNull
  public final RadioButton rbTouluMriYes;

  @NonNull
  public final SegmentedGroup sgTouluCt;

  @NonNull
  public final SegmentedGroup sgTouluMri;

  @NonNull
  public final TextView tvToulutimeCt;

  @NonNull
  public final TextView tvToulutimeMri;

  /**
   * bind is the only caller, and its argument order mirrors the field order. Adding a view means
   * updating the fields, parameters, assignments and lookup sequence together.
   */
  private ActivityTouLuYingXiangBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout llTouluCt, @NonNull LinearLayout llTouluMri,
      @NonNull RadioButton rbTouluCtNo, @NonNull RadioButton rbTouluCtYes,
      @NonNull RadioButton rbTouluMriNo, @NonNull RadioButton rbTouluMriYes,
      @NonNull SegmentedGroup sgTouluCt, @NonNull SegmentedGroup sgTouluMri,
      @NonNull TextView tvToulutimeCt, @NonNull TextView tvToulutimeMri) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llTouluCt = llTouluCt;
    this.llTouluMri = llTouluMri;
    this.rbTouluCtNo = rbTouluCtNo;
    this.rbTouluCtYes = rbTouluCtYes;
    this.rbTouluMriNo = rbTouluMriNo;
    this.rbTouluMriYes = rbTouluMriYes;
    this.sgTouluCt = sgTouluCt;
    this.sgTouluMri = sgTouluMri;
    this.tvToulutimeCt = tvToulutimeCt;
    this.tvToulutimeMri = tvToulutimeMri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouLuYingXiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouLuYingXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Passing false keeps the returned
    // view as the layout's own root, so bind can cast it.
    View root = inflater.inflate(R.layout.activity_tou_lu_ying_xiang, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouLuYingXiangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Example: if btn_save and ll_toulu_ct are present but ll_toulu_mri is not, the third lookup
      // breaks out with id set to ll_toulu_mri, and the last eight ids are not searched.
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_toulu_ct;
      LinearLayout llTouluCt = rootView.findViewById(id);
      if (llTouluCt == null) {
        break missingId;
      }

      id = R.id.ll_toulu_mri;
      LinearLayout llTouluMri = rootView.findViewById(id);
      if (llTouluMri == null) {
        break missingId;
      }

      id = R.id.rb_toulu_ct_no;
      RadioButton rbTouluCtNo = rootView.findViewById(id);
      if (rbTouluCtNo == null) {
        break missingId;
      }

      id = R.id.rb_toulu_ct_yes;
      RadioButton rbTouluCtYes = rootView.findViewById(id);
      if (rbTouluCtYes == null) {
        break missingId;
      }

      id = R.id.rb_toulu_mri_no;
      RadioButton rbTouluMriNo = rootView.findViewById(id);
      if (rbTouluMriNo == null) {
        break missingId;
      }

      id = R.id.rb_toulu_mri_yes;
      RadioButton rbTouluMriYes = rootView.findViewById(id);
      if (rbTouluMriYes == null) {
        break missingId;
      }

      id = R.id.sg_toulu_ct;
      SegmentedGroup sgTouluCt = rootView.findViewById(id);
      if (sgTouluCt == null) {
        break missingId;
      }

      id = R.id.sg_toulu_mri;
      SegmentedGroup sgTouluMri = rootView.findViewById(id);
      if (sgTouluMri == null) {
        break missingId;
      }

      id = R.id.tv_toulutime_ct;
      TextView tvToulutimeCt = rootView.findViewById(id);
      if (tvToulutimeCt == null) {
        break missingId;
      }

      id = R.id.tv_toulutime_mri;
      TextView tvToulutimeMri = rootView.findViewById(id);
      if (tvToulutimeMri == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; only the root cast to LinearLayout
      // can still fail.
      return new ActivityTouLuYingXiangBinding((LinearLayout) rootView, btnSave, llTouluCt,
          llTouluMri, rbTouluCtNo, rbTouluCtYes, rbTouluMriNo, rbTouluMriYes, sgTouluCt, sgTouluMri,
          tvToulutimeCt, tvToulutimeMri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
