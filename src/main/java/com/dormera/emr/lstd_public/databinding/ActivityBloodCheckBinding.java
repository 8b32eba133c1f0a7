/*
 * Inflates activity_blood_check and exposes its radio buttons, three segmented groups, three
 * relative layouts, a save text and the binding of an included toolbar. The inflate overloads
 * build the root and hand it to bind, which walks fourteen ids in a fixed order under that root.
 * The toolbar id is found as a plain view and passed to BaseToolbarBinding.bind, so that nested
 * binding is built before the remaining lookups run. The first missing id ends the walk and is
 * thrown by name in a NullPointerException; otherwise every field is filled and the root is cast
 * to LinearLayout.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityBloodCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a view; its views are reached through this object,
   * built from the booldcheck_toolbar view.
   */
  @NonNull
  public final BaseToolbarBinding booldcheckToolbar;

  @NonNull
  public final RadioButton rbBloodFalse;

  @NonNull
  public final RadioButton rbBloodTrue;

  @NonNull
  public final RadioButton rbLymFalse;

  @NonNull
  public final RadioButton rbLymTrue;

  @NonNull
  public final RadioButton rbTractFalse;

  @NonNull
  public final RadioButton rbTractTrue;

  @NonNull
  public final SegmentedGroup rgLym;

  @NonNull
  public final SegmentedGroup rgTem;

  @NonNull
  public final SegmentedGroup rgWhiteBlood;

  @NonNull
  public final RelativeLayout rlBloodCheck;

  @NonNull
  public final RelativeLayout rlLym;

  @NonNull
  public final RelativeLayout rlWhiteBlood;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after every lookup succeeded, so every field, the nested toolbar binding
   * included, is non-null.
   */
  private ActivityBloodCheckBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding booldcheckToolbar, @NonNull RadioButton rbBloodFalse,
      @NonNull RadioButton rbBloodTrue, @NonNull RadioButton rbLymFalse,
      @NonNull RadioButton rbLymTrue, @NonNull RadioButton rbTractFalse,
      @NonNull RadioButton rbTractTrue, @NonNull SegmentedGroup rgLym,
      @NonNull SegmentedGroup rgTem, @NonNull SegmentedGroup rgWhiteBlood,
      @NonNull RelativeLayout rlBloodCheck, @NonNull RelativeLayout rlLym,
      @NonNull RelativeLayout rlWhiteBlood, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.booldcheckToolbar = booldcheckToolbar;
    this.rbBloodFalse = rbBloodFalse;
    this.rbBloodTrue = rbBloodTrue;
    this.rbLymFalse = rbLymFalse;
    this.rbLymTrue = rbLymTrue;
    this.rbTractFalse = rbTractFalse;
    this.rbTractTrue = rbTractTrue;
    this.rgLym = rgLym;
    this.rgTem = rgTem;
    this.rgWhiteBlood = rgWhiteBlood;
    this.rlBloodCheck = rlBloodCheck;
    this.rlLym = rlLym;
    this.rlWhiteBlood = rlWhiteBlood;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach takes parent's layout parameters; the addView below
    // attaches the view only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_blood_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The toolbar comes first, then the radio buttons, groups, layouts and tv_save; with both
    // rb_lym_true and tv_save absent the error names rb_lym_true.
    missingId: {
      id = R.id.booldcheck_toolbar;
      // Looked up as a plain View because only its presence is tested here; its own children are
      // resolved by BaseToolbarBinding.bind.
      View booldcheckToolbar = rootView.findViewById(id);
      if (booldcheckToolbar == null) {
        break missingId;
      }
      // Runs before the other lookups, so any exception from the nested bind propagates from here
      // and the missing-id message below is not produced for it.
      BaseToolbarBinding binding_booldcheckToolbar = BaseToolbarBinding.bind(booldcheckToolbar);

      id = R.id.rb_blood_false;
      RadioButton rbBloodFalse = rootView.findViewById(id);
      if (rbBloodFalse == null) {
        break missingId;
      }

      id = R.id.rb_blood_true;
      RadioButton rbBloodTrue = rootView.findViewById(id);
      if (rbBloodTrue == null) {
        break missingId;
      }

      id = R.id.rb_lym_false;
      RadioButton rbLymFalse = rootView.findViewById(id);
      if (rbLymFalse == null) {
        break missingId;
      }

      id = R.id.rb_lym_true;
      RadioButton rbLymTrue = rootView.findViewById(id);
      if (rbLymTrue == null) {
        break missingId;
      }

      id = R.id.rb_tract_false;
      RadioButton rbTractFalse = rootView.findViewById(id);
      if (rbTractFalse == null) {
        break missingId;
      }

      id = R.id.rb_tract_true;
      RadioButton rbTractTrue = rootView.findViewById(id);
      if (rbTractTrue == null) {
        break missingId;
      }

      // SegmentedGroup is the app's own view class, so the views under these three ids must be of
      // that type for the assignments to compile and succeed.
      id = R.id.rg_lym;
      SegmentedGroup rgLym = rootView.findViewById(id);
      if (rgLym == null) {
        break missingId;
      }

      id = R.id.rg_tem;
      SegmentedGroup rgTem = rootView.findViewById(id);
      if (rgTem == null) {
        break missingId;
      }

      id = R.id.rg_white_blood;
      SegmentedGroup rgWhiteBlood = rootView.findViewById(id);
      if (rgWhiteBlood == null) {
        break missingId;
      }

      id = R.id.rl_blood_check;
      RelativeLayout rlBloodCheck = rootView.findViewById(id);
      if (rlBloodCheck == null) {
        break missingId;
      }

      id = R.id.rl_lym;
      RelativeLayout rlLym = rootView.findViewById(id);
      if (rlLym == null) {
        break missingId;
      }

      id = R.id.rl_white_blood;
      RelativeLayout rlWhiteBlood = rootView.findViewById(id);
      if (rlWhiteBlood == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type fails here after all fourteen
      // lookups have passed.
      return new ActivityBloodCheckBinding((LinearLayout) rootView, binding_booldcheckToolbar,
          rbBloodFalse, rbBloodTrue, rbLymFalse, rbLymTrue, rbTractFalse, rbTractTrue, rgLym, rgTem,
          rgWhiteBlood, rlBloodCheck, rlLym, rlWhiteBlood, tvSave);
    }
    // The id still holds the value that failed, so getResourceName yields its name, e.g.
    // "<package>:id/rl_lym" when that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
