/*
 * Holds typed references to the nine child views of the activity_mrs_pf layout under its
 * LinearLayout root. The inflate overloads build the view tree and defer to bind. bind finds each
 * child by id in field order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityMrsPfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout layoutWeiZhi;

  @NonNull
  public final LinearLayout mrsLl;

  @NonNull
  public final RadioGroup mrsRg;

  /**
   * rbMrsWp and rbMrsYp are bound on their own, apart from mrsRg and rgMrsGroup; the binding does
   * not record which group, if any, holds them.
   */
  @NonNull
  public final RadioButton rbMrsWp;

  @NonNull
  public final RadioButton rbMrsYp;

  @NonNull
  public final SegmentedGroup rgMrsGroup;

  @NonNull
  public final Switch swMRS;

  @NonNull
  public final TextView totalScore;

  private ActivityMrsPfBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout layoutWeiZhi, @NonNull LinearLayout mrsLl,
      @NonNull RadioGroup mrsRg, @NonNull RadioButton rbMrsWp, @NonNull RadioButton rbMrsYp,
      @NonNull SegmentedGroup rgMrsGroup, @NonNull Switch swMRS, @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutWeiZhi = layoutWeiZhi;
    this.mrsLl = mrsLl;
    this.mrsRg = mrsRg;
    this.rbMrsWp = rbMrsWp;
    this.rbMrsYp = rbMrsYp;
    this.rgMrsGroup = rgMrsGroup;
    this.swMRS = swMRS;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMrsPfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMrsPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its layout params apply, but never lets the inflater attach;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mrs_pf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMrsPfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_wei_zhi;
      LinearLayout layoutWeiZhi = rootView.findViewById(id);
      if (layoutWeiZhi == null) {
        break missingId;
      }

      id = R.id.mrs_ll;
      LinearLayout mrsLl = rootView.findViewById(id);
      if (mrsLl == null) {
        break missingId;
      }

      id = R.id.mrs_rg;
      RadioGroup mrsRg = rootView.findViewById(id);
      if (mrsRg == null) {
        break missingId;
      }

      id = R.id.rb_mrs_wp;
      RadioButton rbMrsWp = rootView.findViewById(id);
      if (rbMrsWp == null) {
        break missingId;
      }

      id = R.id.rb_mrs_yp;
      RadioButton rbMrsYp = rootView.findViewById(id);
      if (rbMrsYp == null) {
        break missingId;
      }

      // SegmentedGroup is a project view class; a view of another class at R.id.rg_mrs_group makes
      // the inferred cast throw ClassCastException, not the missing-id exception.
      id = R.id.rg_mrs_group;
      SegmentedGroup rgMrsGroup = rootView.findViewById(id);
      if (rgMrsGroup == null) {
        break missingId;
      }

      id = R.id.sw_mRS;
      Switch swMRS = rootView.findViewById(id);
      if (swMRS == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout is detected only after all
      // nine children are found.
      return new ActivityMrsPfBinding((LinearLayout) rootView, btnSave, layoutWeiZhi, mrsLl, mrsRg,
          rbMrsWp, rbMrsYp, rgMrsGroup, swMRS, totalScore);
    }
    // Example: with only R.id.sw_mRS absent, the first seven lookups succeed and id holds
    // R.id.sw_mRS at the break, so its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
