/*
 * Inflates activity_bingqingfenji and exposes four radio buttons, their radio group, a save
 * control and a total-score text. The inflate overloads pass the root to bind, which resolves all
 * seven ids one by one beneath it and builds the binding only after each is found. The first
 * missing id is turned into its resource name and thrown in a NullPointerException, so callers
 * either get every field set or no binding at all.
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
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityBingqingfenjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each radio button is found by its own id from the root, independently of rgBqfj, since
   * findViewById searches all descendants.
   */
  @NonNull
  public final RadioButton bqfj1;

  @NonNull
  public final RadioButton bqfj2;

  @NonNull
  public final RadioButton bqfj3;

  @NonNull
  public final RadioButton bqfj4;

  /**
   * Declared as a TextView, so any TextView subclass under btn_save fits, and click handling must
   * be set on it like on any view.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioGroup rgBqfj;

  @NonNull
  public final TextView totalScore;

  private ActivityBingqingfenjiBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bqfj1, @NonNull RadioButton bqfj2, @NonNull RadioButton bqfj3,
      @NonNull RadioButton bqfj4, @NonNull TextView btnSave, @NonNull RadioGroup rgBqfj,
      @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.bqfj1 = bqfj1;
    this.bqfj2 = bqfj2;
    this.bqfj3 = bqfj3;
    this.bqfj4 = bqfj4;
    this.btnSave = btnSave;
    this.rgBqfj = rgBqfj;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBingqingfenjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBingqingfenjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done by addView below and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_bingqingfenji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBingqingfenjiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The buttons are checked from bqfj_1 to bqfj_4 before btn_save, rg_bqfj and total_score, so
    // if bqfj_3 and total_score are both absent the message names bqfj_3.
    missingId: {
      id = R.id.bqfj_1;
      RadioButton bqfj1 = rootView.findViewById(id);
      if (bqfj1 == null) {
        break missingId;
      }

      id = R.id.bqfj_2;
      RadioButton bqfj2 = rootView.findViewById(id);
      if (bqfj2 == null) {
        break missingId;
      }

      id = R.id.bqfj_3;
      RadioButton bqfj3 = rootView.findViewById(id);
      if (bqfj3 == null) {
        break missingId;
      }

      id = R.id.bqfj_4;
      RadioButton bqfj4 = rootView.findViewById(id);
      if (bqfj4 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rg_bqfj;
      RadioGroup rgBqfj = rootView.findViewById(id);
      if (rgBqfj == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root still has to be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityBingqingfenjiBinding((LinearLayout) rootView, bqfj1, bqfj2, bqfj3, bqfj4,
          btnSave, rgBqfj, totalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
