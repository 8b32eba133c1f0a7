/*
 * Connects the activity_aorta layout, rooted in a RelativeLayout, to typed fields for its five
 * required children. The included toolbar is wrapped in a nested BaseToolbarBinding. The inflate
 * overloads create the tree and forward its root to bind, which resolves the children in field
 * order and passes them to the private constructor.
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

public final class ActivityAortaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Stores the nested binding made from the view under R.id.toolbars, so callers go through that
   * binding rather than the raw view.
   */
  @NonNull
  public final BaseToolbarBinding toolbars;

  @NonNull
  public final TextView totalScore;

  private ActivityAortaBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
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
  public static ActivityAortaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAortaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides how the root's layout params are created. Adding the root to the
    // parent is done by the check below.
    View root = inflater.inflate(R.layout.activity_aorta, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAortaBinding bind(@NonNull View rootView) {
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
      // Kept as a plain View because its concrete type matters only to BaseToolbarBinding.bind.
      View toolbars = rootView.findViewById(id);
      if (toolbars == null) {
        break missingId;
      }
      // This runs before total_score is looked up, so a problem inside the toolbar is raised
      // first.
      BaseToolbarBinding binding_toolbars = BaseToolbarBinding.bind(toolbars);

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new ActivityAortaBinding((RelativeLayout) rootView, btnSave, recyclerView, relative,
          binding_toolbars, totalScore);
    }
    // The message carries the resource name of the id left by the failed lookup, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
