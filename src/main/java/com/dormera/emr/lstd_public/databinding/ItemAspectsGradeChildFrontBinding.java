/*
 * Holds typed references to a row layout with a LinearLayout root. Eight children are found by id
 * (one CheckBox, four TextViews and three RelativeLayouts), and the root itself is a ninth public
 * field. The inflate overloads build the tree and pass its root to bind. bind looks up each child
 * in a fixed order, stops at the first that is absent and throws naming it, or else constructs the
 * holder, so every field is non-null once an instance exists.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemAspectsGradeChildFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox aortaCheckbox;

  @NonNull
  public final TextView aortaChildInfo;

  @NonNull
  public final RelativeLayout aortaRelative;

  @NonNull
  public final TextView aortaScore;

  @NonNull
  public final TextView aortaTitle;

  /**
   * This is the same object as rootView, because bind fills it from the cast root, so getRoot()
   * and this field return one view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlrl;

  @NonNull
  public final TextView score;

  private ItemAspectsGradeChildFrontBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox aortaCheckbox, @NonNull TextView aortaChildInfo,
      @NonNull RelativeLayout aortaRelative, @NonNull TextView aortaScore,
      @NonNull TextView aortaTitle, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlrl, @NonNull TextView score) {
    this.rootView = rootView;
    this.aortaCheckbox = aortaCheckbox;
    this.aortaChildInfo = aortaChildInfo;
    this.aortaRelative = aortaRelative;
    this.aortaScore = aortaScore;
    this.aortaTitle = aortaTitle;
    this.linearLayout = linearLayout;
    this.rl = rl;
    this.rlrl = rlrl;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectsGradeChildFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectsGradeChildFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets that parent's layout params. Attaching stays a
    // separate step so that inflate returns the row root rather than the parent, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_aspects_grade_child_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectsGradeChildFrontBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order and each one rebinds id before searching. If both
      // aorta_checkbox and aorta_child_info are missing, the exception names aorta_checkbox.
      id = R.id.aorta_checkbox;
      CheckBox aortaCheckbox = rootView.findViewById(id);
      if (aortaCheckbox == null) {
        break missingId;
      }

      id = R.id.aorta_child_info;
      TextView aortaChildInfo = rootView.findViewById(id);
      if (aortaChildInfo == null) {
        break missingId;
      }

      id = R.id.aorta_relative;
      RelativeLayout aortaRelative = rootView.findViewById(id);
      if (aortaRelative == null) {
        break missingId;
      }

      id = R.id.aorta_score;
      TextView aortaScore = rootView.findViewById(id);
      if (aortaScore == null) {
        break missingId;
      }

      id = R.id.aorta_title;
      TextView aortaTitle = rootView.findViewById(id);
      if (aortaTitle == null) {
        break missingId;
      }

      // The root needs no lookup because it is the linearLayout field itself. id is left unchanged
      // and this step cannot break out to the throw.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlrl;
      RelativeLayout rlrl = rootView.findViewById(id);
      if (rlrl == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new ItemAspectsGradeChildFrontBinding((LinearLayout) rootView, aortaCheckbox,
          aortaChildInfo, aortaRelative, aortaScore, aortaTitle, linearLayout, rl, rlrl, score);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name, so a missing score view yields a message ending in "id/score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
