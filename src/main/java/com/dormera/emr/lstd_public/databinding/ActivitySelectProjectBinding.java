/*
 * Gives typed access to the activity_select_project layout, rooted in a ConstraintLayout: a
 * Button, a RadioGroup, two RadioButtons and two TextViews. The fields are final and set only by
 * the private constructor, so instances come solely from bind or from the inflate overloads that
 * call it. bind checks the six ids in declaration order and throws on the first missing one.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivitySelectProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RadioGroup radioGroupProject;

  @NonNull
  public final RadioButton rbLvdao;

  @NonNull
  public final RadioButton rbZhibao;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectProjectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull RadioGroup radioGroupProject, @NonNull RadioButton rbLvdao,
      @NonNull RadioButton rbZhibao, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.radioGroupProject = radioGroupProject;
    this.rbLvdao = rbLvdao;
    this.rbZhibao = rbZhibao;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.radioGroup_project;
      // Each lookup searches the whole tree under rootView, so the two RadioButtons below need not
      // sit inside radioGroupProject. If an id appears twice, findViewById returns the first match
      // in depth-first order.
      RadioGroup radioGroupProject = rootView.findViewById(id);
      if (radioGroupProject == null) {
        break missingId;
      }

      id = R.id.rb_lvdao;
      RadioButton rbLvdao = rootView.findViewById(id);
      if (rbLvdao == null) {
        break missingId;
      }

      id = R.id.rb_zhibao;
      RadioButton rbZhibao = rootView.findViewById(id);
      if (rbZhibao == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last lookup; its failure is reported only when the five before it succeeded.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectProjectBinding((ConstraintLayout) rootView, btnOk, radioGroupProject,
          rbLvdao, rbZhibao, tvSubtitle, tvTitle);
    }
    // Only the first missing id is reported. If rb_zhibao and tv_title are both absent, the break
    // at rb_zhibao leaves the block before tv_title is looked up, so the message names rb_zhibao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
