/*
 * Connects the activity_aspects_new layout, whose root is a LinearLayout, to a nested toolbar
 * binding, two LinearLayouts and four TextViews. The inflate overloads produce the tree and pass
 * it to bind. bind checks the children one by one in field order and then builds the binding with
 * all seven.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityAspectsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbarBinding incToolbar;

  @NonNull
  public final LinearLayout rlCt;

  @NonNull
  public final LinearLayout rlMri;

  @NonNull
  public final TextView tvCtFront;

  @NonNull
  public final TextView tvCtQueen;

  @NonNull
  public final TextView tvMriFront;

  @NonNull
  public final TextView tvMriQueen;

  /**
   * Reached only from bind after all seven lookups succeed, so every field it sets is non-null.
   */
  private ActivityAspectsNewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding incToolbar, @NonNull LinearLayout rlCt,
      @NonNull LinearLayout rlMri, @NonNull TextView tvCtFront, @NonNull TextView tvCtQueen,
      @NonNull TextView tvMriFront, @NonNull TextView tvMriQueen) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.rlCt = rlCt;
    this.rlMri = rlMri;
    this.tvCtFront = tvCtFront;
    this.tvCtQueen = tvCtQueen;
    this.tvMriFront = tvMriFront;
    this.tvMriQueen = tvMriQueen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspectsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspectsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to that container without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_aspects_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspectsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = rootView.findViewById(id);
      if (incToolbar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so its failure would be raised ahead of
      // a missing rl_ct or TextView.
      BaseToolbarBinding binding_incToolbar = BaseToolbarBinding.bind(incToolbar);

      id = R.id.rl_ct;
      // The result is assigned to a LinearLayout variable, so a view of another type under rl_ct
      // throws ClassCastException rather than being reported as missing.
      LinearLayout rlCt = rootView.findViewById(id);
      if (rlCt == null) {
        break missingId;
      }

      id = R.id.rl_mri;
      LinearLayout rlMri = rootView.findViewById(id);
      if (rlMri == null) {
        break missingId;
      }

      id = R.id.tv_ct_front;
      TextView tvCtFront = rootView.findViewById(id);
      if (tvCtFront == null) {
        break missingId;
      }

      id = R.id.tv_ct_queen;
      TextView tvCtQueen = rootView.findViewById(id);
      if (tvCtQueen == null) {
        break missingId;
      }

      id = R.id.tv_mri_front;
      TextView tvMriFront = rootView.findViewById(id);
      if (tvMriFront == null) {
        break missingId;
      }

      id = R.id.tv_mri_queen;
      TextView tvMriQueen = rootView.findViewById(id);
      if (tvMriQueen == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityAspectsNewBinding((LinearLayout) rootView, binding_incToolbar, rlCt, rlMri,
          tvCtFront, tvCtQueen, tvMriFront, tvMriQueen);
    }
    // id still names the view whose lookup broke out of the block, and getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
