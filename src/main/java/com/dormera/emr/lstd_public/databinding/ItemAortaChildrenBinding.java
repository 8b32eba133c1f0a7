/*
 * Holds typed references to the views of the item_aorta_children layout, whose root is a
 * LinearLayout. inflate creates the tree and hands its root to bind, or callers pass an existing
 * root to bind. bind finds nine children by id and reuses the root itself as the linearLayout
 * field. It returns a holder only when every lookup succeeds, and otherwise throws naming the
 * first missing id.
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

/**
 * Fields are final and set only through bind, so all of them are non-null once an instance exists.
 */
public final class ItemAortaChildrenBinding implements ViewBinding {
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
   * Holds the root, the same object getRoot returns, not a child found by id.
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
   * Typed as plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  private ItemAortaChildrenBinding(@NonNull LinearLayout rootView, @NonNull CheckBox aortaCheckbox,
      @NonNull TextView aortaChildInfo, @NonNull RelativeLayout aortaRelative,
      @NonNull TextView aortaScore, @NonNull TextView aortaTitle,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlrl, @NonNull TextView score, @NonNull View view) {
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
  public static ItemAortaChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAortaChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the new root, which bind needs; with attachToRoot
    // true, LayoutInflater would return parent.
    View root = inflater.inflate(R.layout.item_aorta_children, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAortaChildrenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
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

      // No lookup here: the root fills this field. The cast runs before rl is searched, so a root
      // of another type fails here with ClassCastException rather than with the missing-view
      // error.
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

      return new ItemAortaChildrenBinding((LinearLayout) rootView, aortaCheckbox, aortaChildInfo,
          aortaRelative, aortaScore, aortaTitle, linearLayout, rl, rlrl, score, view);
    }
    // Example: with every earlier view present but rlrl absent, the root cast and the rl lookup
    // pass, id is left at R.id.rlrl, and the message ends in id/rlrl. score and view are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
