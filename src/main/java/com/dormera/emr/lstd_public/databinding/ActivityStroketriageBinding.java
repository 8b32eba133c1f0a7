/*
 * Exposes the views of the activity_stroketriage layout: a LinearLayout root with a Button, a
 * GridView and three TextViews. A caller either inflates the layout, which then goes through bind,
 * or calls bind on an existing view tree. bind collects all five children by id and stores them in
 * public final fields, and getRoot returns the root.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityStroketriageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveWandai;

  @NonNull
  public final GridView gvWandailist;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvJiuzhenhao;

  @NonNull
  public final TextView tvWandai;

  private ActivityStroketriageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveWandai, @NonNull GridView gvWandailist, @NonNull TextView textView,
      @NonNull TextView tvJiuzhenhao, @NonNull TextView tvWandai) {
    this.rootView = rootView;
    this.btnSaveWandai = btnSaveWandai;
    this.gvWandailist = gvWandailist;
    this.textView = textView;
    this.tvJiuzhenhao = tvJiuzhenhao;
    this.tvWandai = tvWandai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStroketriageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStroketriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters suited to that container. The
    // literal false leaves attaching to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stroketriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStroketriageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order btn_save_wandai, gv_wandailist, textView, tv_jiuzhenhao, tv_wandai.
    // The first null one breaks out with its id still in id, so a layout lacking both
    // gv_wandailist and tv_wandai is reported as missing gv_wandailist.
    missingId: {
      id = R.id.btn_save_wandai;
      Button btnSaveWandai = rootView.findViewById(id);
      if (btnSaveWandai == null) {
        break missingId;
      }

      id = R.id.gv_wandailist;
      GridView gvWandailist = rootView.findViewById(id);
      if (gvWandailist == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_jiuzhenhao;
      TextView tvJiuzhenhao = rootView.findViewById(id);
      if (tvJiuzhenhao == null) {
        break missingId;
      }

      id = R.id.tv_wandai;
      TextView tvWandai = rootView.findViewById(id);
      if (tvWandai == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityStroketriageBinding((LinearLayout) rootView, btnSaveWandai, gvWandailist,
          textView, tvJiuzhenhao, tvWandai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so bind never yields a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
