/*
 * Maps the item_wells_children layout onto typed fields: a LinearLayout root with a CheckBox, four
 * TextViews, three RelativeLayouts and a plain View, all required. inflate creates the view tree
 * and calls bind, which looks up each child in field order and throws on the first miss. The
 * linearLayout field is not looked up by ID: bind fills it by casting the root itself, so it and
 * getRoot return the same object.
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

public final class ItemWellsChildrenBinding implements ViewBinding {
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
   * Always the root view itself, not a descendant found by ID.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlrl;

  @NonNull
  public final TextView score;

  /**
   * Declared as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the field order; bind passes the cast root twice, once as rootView and once
   * as linearLayout.
   */
  private ItemWellsChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox aortaCheckbox, @NonNull TextView aortaChildInfo,
      @NonNull RelativeLayout aortaRelative, @NonNull TextView aortaScore,
      @NonNull TextView aortaTitle, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlrl, @NonNull TextView score,
      @NonNull View view) {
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
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellsChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellsChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent a source of layout parameters only; addView below attaches
    // when requested, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_wells_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellsChildrenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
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

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException even if rl, rlrl, score or view would be missing. No ID is
      // looked up for this field, so id keeps the value R.id.aorta_title.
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemWellsChildrenBinding((LinearLayout) rootView, aortaCheckbox, aortaChildInfo,
          aortaRelative, aortaScore, aortaTitle, linearLayout, rl, rlrl, score, view);
    }
    // For example, if aorta_score is present but rl is absent, id holds R.id.rl when the block is
    // left and the message ends in id/rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
