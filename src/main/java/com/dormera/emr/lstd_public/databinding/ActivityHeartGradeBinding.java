/*
 * Binds the activity_heart_grade layout, whose root is a RelativeLayout, to a save TextView, a
 * RecyclerView, a nested RelativeLayout, an included toolbar and a total-score TextView. inflate
 * builds the tree, and bind finds each ID in order, wrapping the toolbar view in a
 * BaseToolbarBinding, before it calls the private constructor.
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

public final class ActivityHeartGradeBinding implements ViewBinding {
  /**
   * Unlike the nested relative field, this is the layout root and the cast target in bind, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * A nested binding, not a view: bind passes the view found under toolbars to
   * BaseToolbarBinding.bind.
   */
  @NonNull
  public final BaseToolbarBinding toolbars;

  @NonNull
  public final TextView totalScore;

  private ActivityHeartGradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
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
  public static ActivityHeartGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; it is attached only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_heart_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.toolbars;
      View toolbars = rootView.findViewById(id);
      if (toolbars == null) {
        break missingId;
      }
      // Bound before total_score is checked, so if total_score is missing this nested binding is
      // dropped and id is left at R.id.total_score for the message.
      BaseToolbarBinding binding_toolbars = BaseToolbarBinding.bind(toolbars);

      id = R.id.total_score;
      TextView totalScore = (TextView) rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      return new ActivityHeartGradeBinding((RelativeLayout) rootView, btnSave, recyclerView,
          relative, binding_toolbars, totalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
