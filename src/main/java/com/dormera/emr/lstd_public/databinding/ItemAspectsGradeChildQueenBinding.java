/*
 * Holds typed references to a LinearLayout-rooted row. Eight children are found by id (a CheckBox,
 * four TextViews and three RelativeLayouts), and the root is exposed again as linearLayout. Each
 * inflate overload ends in bind, which checks the children in a fixed order and throws for the
 * first one absent. Any instance that is returned therefore has all nine public fields non-null.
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

public final class ItemAspectsGradeChildQueenBinding implements ViewBinding {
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
   * This aliases rootView: bind assigns it from the cast root, not from a lookup, so it always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlrl;

  @NonNull
  public final TextView score;

  private ItemAspectsGradeChildQueenBinding(@NonNull LinearLayout rootView,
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
  public static ItemAspectsGradeChildQueenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectsGradeChildQueenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand when attachToParent is
    // true, which needs a non-null parent, and the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.item_aspects_grade_child_queen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectsGradeChildQueenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Each step stores the id before searching. When a view is missing, the id still holds that
      // step's value, so the error names exactly the first failed lookup, for example aorta_score
      // when the three views before it were found.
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

      // The root is taken directly rather than searched for. id keeps the aorta_title value, and
      // this step never leads to the throw.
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

      return new ItemAspectsGradeChildQueenBinding((LinearLayout) rootView, aortaCheckbox,
          aortaChildInfo, aortaRelative, aortaScore, aortaTitle, linearLayout, rl, rlrl, score);
    }
    // This is reached only after a break. The numeric id is converted to its resource name so that
    // the message says which view the layout lacks, for example one ending in "id/rlrl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
