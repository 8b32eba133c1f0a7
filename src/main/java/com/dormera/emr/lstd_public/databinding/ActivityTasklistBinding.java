/*
 * Gives typed access to the activity_tasklist layout, whose RelativeLayout root holds an
 * ImageView, a LinearLayout and a TextView. inflate builds the tree and passes it to bind. bind
 * resolves the three children by id and either returns a binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityTasklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItemTask;

  @NonNull
  public final TextView tvTaskname;

  private ActivityTasklistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llItemTask, @NonNull TextView tvTaskname) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llItemTask = llItemTask;
    this.tvTaskname = tvTaskname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run iv_icon, ll_item_task, tv_taskname in that order. A layout lacking ll_item_task
    // fails with that name, and tv_taskname is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_task;
      LinearLayout llItemTask = rootView.findViewById(id);
      if (llItemTask == null) {
        break missingId;
      }

      id = R.id.tv_taskname;
      TextView tvTaskname = rootView.findViewById(id);
      if (tvTaskname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityTasklistBinding((RelativeLayout) rootView, ivIcon, llItemTask, tvTaskname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
