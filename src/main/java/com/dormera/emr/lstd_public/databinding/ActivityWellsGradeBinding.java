/*
 * Binds the activity_wells_grade layout, whose root is a RelativeLayout. bind finds btn_save,
 * recycler_view, relative, toolbars and total_score by id. The toolbars view is wrapped in its own
 * BaseToolbarBinding, so its children are reached through that nested object. inflate builds the
 * tree and passes its root to bind, and an absent id stops binding with an exception naming it.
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

public final class ActivityWellsGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Holds a nested binding built from the view with id toolbars, not that view itself.
   */
  @NonNull
  public final BaseToolbarBinding toolbars;

  @NonNull
  public final TextView totalScore;

  private ActivityWellsGradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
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
  public static ActivityWellsGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellsGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wells_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellsGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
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
      // Looked up as a plain View because only the nested binding needs its real type. The null
      // check still runs before bind is called on it.
      View toolbars = rootView.findViewById(id);
      if (toolbars == null) {
        break missingId;
      }
      // Built before total_score is checked. Anything this call throws leaves the method directly,
      // outside the missingId path, so it gets no message from the code below.
      BaseToolbarBinding binding_toolbars = BaseToolbarBinding.bind(toolbars);

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityWellsGradeBinding((RelativeLayout) rootView, btnSave, recyclerView,
          relative, binding_toolbars, totalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
