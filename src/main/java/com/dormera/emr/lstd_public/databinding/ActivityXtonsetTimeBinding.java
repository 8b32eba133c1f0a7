/*
 * Gives typed references to the views of the activity_xtonset_time layout, including a nested
 * binding for an included toolbar. The inflate overloads inflate the layout and hand the root to
 * bind. bind searches twelve IDs in field order, wraps the included toolbar's root in a
 * BaseToolbarBinding, and builds a holder of final fields only when every lookup succeeds. The
 * first absent view stops binding with a NullPointerException naming its resource, so callers
 * never receive a partly filled binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;

public final class ActivityXtonsetTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFabing;

  @NonNull
  public final MyEditText etFindAbnormalTime;

  @NonNull
  public final TextView etLastNormalTime;

  @NonNull
  public final TextView etOnsetTime;

  /**
   * Holds the result of BaseToolbarBinding.bind on the include's root view, not that view itself.
   */
  @NonNull
  public final BaseToolbarBinding incToolbar;

  @NonNull
  public final LinearLayout layoutMokuaiFabing;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final LinearLayout shijianLayout;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvOntTime;

  /**
   * Private, so bind is the sole caller; it passes only views it has checked for null, with the
   * toolbar already wrapped.
   */
  private ActivityXtonsetTimeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFabing,
      @NonNull MyEditText etFindAbnormalTime, @NonNull TextView etLastNormalTime,
      @NonNull TextView etOnsetTime, @NonNull BaseToolbarBinding incToolbar,
      @NonNull LinearLayout layoutMokuaiFabing, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgSelect, @NonNull LinearLayout shijianLayout,
      @NonNull TextView tvLastTime, @NonNull TextView tvOntTime) {
    this.rootView = rootView;
    this.cvFabing = cvFabing;
    this.etFindAbnormalTime = etFindAbnormalTime;
    this.etLastNormalTime = etLastNormalTime;
    this.etOnsetTime = etOnsetTime;
    this.incToolbar = incToolbar;
    this.layoutMokuaiFabing = layoutMokuaiFabing;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgSelect = rgSelect;
    this.shijianLayout = shijianLayout;
    this.tvLastTime = tvLastTime;
    this.tvOntTime = tvOntTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXtonsetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXtonsetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Passing false lets the parent contribute layout params
    // while the conditional addView decides attachment.
    View root = inflater.inflate(R.layout.activity_xtonset_time, parent, false);
    // When true, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXtonsetTimeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so any break carries the ID of the first view not found to
    // the exception code below. For example, a layout lacking rg_select but holding all earlier
    // views reports rg_select.
    missingId: {
      id = R.id.cv_fabing;
      CardView cvFabing = rootView.findViewById(id);
      if (cvFabing == null) {
        break missingId;
      }

      id = R.id.et_find_abnormal_time;
      MyEditText etFindAbnormalTime = rootView.findViewById(id);
      if (etFindAbnormalTime == null) {
        break missingId;
      }

      id = R.id.et_last_normal_time;
      TextView etLastNormalTime = rootView.findViewById(id);
      if (etLastNormalTime == null) {
        break missingId;
      }

      id = R.id.et_onset_time;
      TextView etOnsetTime = rootView.findViewById(id);
      if (etOnsetTime == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // Only the include's root is needed, so it is fetched as a plain View. A null here skips the
      // toolbar binding and reports inc_toolbar as missing.
      View incToolbar = rootView.findViewById(id);
      if (incToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_incToolbar = BaseToolbarBinding.bind(incToolbar);

      id = R.id.layout_mokuai_fabing;
      LinearLayout layoutMokuaiFabing = rootView.findViewById(id);
      if (layoutMokuaiFabing == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = rootView.findViewById(id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.shijian_layout;
      LinearLayout shijianLayout = rootView.findViewById(id);
      if (shijianLayout == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_ontTime;
      TextView tvOntTime = rootView.findViewById(id);
      if (tvOntTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else it throws ClassCastException.
      return new ActivityXtonsetTimeBinding((LinearLayout) rootView, cvFabing, etFindAbnormalTime,
          etLastNormalTime, etOnsetTime, binding_incToolbar, layoutMokuaiFabing, rbNo, rbYes,
          rgSelect, shijianLayout, tvLastTime, tvOntTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
