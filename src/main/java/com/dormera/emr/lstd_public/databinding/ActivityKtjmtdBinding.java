/*
 * Binds the activity_ktjmtd layout by finding seven views under its LinearLayout root once and
 * keeping final references to them. Either inflate overload ends in bind, which checks the views
 * one at a time in a fixed order and throws NullPointerException naming the first missing id.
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

public final class ActivityKtjmtdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its layout prefix, this id is expected to be a TextView; any other view class there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView layoutJingmaiTime;

  @NonNull
  public final LinearLayout llJingmai;

  @NonNull
  public final LinearLayout llJingmaiTime;

  @NonNull
  public final RadioButton rbtnNo;

  @NonNull
  public final RadioButton rbtnYes;

  @NonNull
  public final SegmentedGroup rgJingmai;

  @NonNull
  public final TextView tvSave;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityKtjmtdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutJingmaiTime, @NonNull LinearLayout llJingmai,
      @NonNull LinearLayout llJingmaiTime, @NonNull RadioButton rbtnNo,
      @NonNull RadioButton rbtnYes, @NonNull SegmentedGroup rgJingmai, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layoutJingmaiTime = layoutJingmaiTime;
    this.llJingmai = llJingmai;
    this.llJingmaiTime = llJingmaiTime;
    this.rbtnNo = rbtnNo;
    this.rbtnYes = rbtnYes;
    this.rgJingmai = rgJingmai;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtjmtdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtjmtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attaching is done once, below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ktjmtd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtjmtdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so the label break leaves id on the failing view.
      id = R.id.layout_jingmai_time;
      TextView layoutJingmaiTime = rootView.findViewById(id);
      if (layoutJingmaiTime == null) {
        break missingId;
      }

      id = R.id.ll_jingmai;
      LinearLayout llJingmai = rootView.findViewById(id);
      if (llJingmai == null) {
        break missingId;
      }

      id = R.id.ll_jingmai_time;
      LinearLayout llJingmaiTime = rootView.findViewById(id);
      if (llJingmaiTime == null) {
        break missingId;
      }

      id = R.id.rbtn_no;
      RadioButton rbtnNo = rootView.findViewById(id);
      if (rbtnNo == null) {
        break missingId;
      }

      // The two radio buttons are looked up separately from rgJingmai, so bind does not check how
      // they are nested in the layout.
      id = R.id.rbtn_yes;
      RadioButton rbtnYes = rootView.findViewById(id);
      if (rbtnYes == null) {
        break missingId;
      }

      id = R.id.rg_jingmai;
      SegmentedGroup rgJingmai = rootView.findViewById(id);
      if (rgJingmai == null) {
        break missingId;
      }

      // The search covers only rootView's subtree, so a tv_save id used in other layouts does not
      // affect this lookup.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException after all seven lookups.
      return new ActivityKtjmtdBinding((LinearLayout) rootView, layoutJingmaiTime, llJingmai,
          llJingmaiTime, rbtnNo, rbtnYes, rgJingmai, tvSave);
    }
    // Turns the numeric id into its resource name so the message is readable, for example ending
    // in ":id/rg_jingmai".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
