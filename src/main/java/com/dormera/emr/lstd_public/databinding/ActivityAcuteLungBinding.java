/*
 * Connects the activity_acute_lung layout, rooted in a RelativeLayout, to typed fields for its
 * five required children. The toolbar child is held as a nested BaseToolbarBinding rather than as
 * a plain view. The inflate overloads build the tree and pass its root to bind, which finds each
 * child by id and hands them to the private constructor.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityAcuteLungBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Holds the binding built from the view under R.id.toolbars, not that view itself.
   */
  @NonNull
  public final BaseToolbarBinding toolbars;

  @NonNull
  public final TextView totalScore;

  private ActivityAcuteLungBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relative,
      @NonNull BaseToolbarBinding toolbars, @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.relative = relative;
    this.toolbars = toolbars;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcuteLungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcuteLungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for that container, while attaching
    // stays under the check below.
    View root = inflater.inflate(R.layout.activity_acute_lung, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcuteLungBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.toolbars;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View toolbars = rootView.findViewById(id);
      if (toolbars == null) {
        break missingId;
      }
      // The nested bind runs before total_score is checked, so a failure inside it surfaces ahead
      // of any report about a missing total_score.
      BaseToolbarBinding binding_toolbars = BaseToolbarBinding.bind(toolbars);

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAcuteLungBinding((RelativeLayout) rootView, btnSave, recyclerView,
          relative, binding_toolbars, totalScore);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
