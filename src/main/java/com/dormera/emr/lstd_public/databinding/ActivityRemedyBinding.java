/*
 * Binds the activity_remedy layout and exposes its btn_save and tv_jieguo text views, its two
 * radio buttons and its SegmentedGroup as public final fields. Both inflate paths end in bind,
 * which checks the five ids in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityRemedyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioButton rbJrNo;

  @NonNull
  public final RadioButton rbJrYes;

  @NonNull
  public final SegmentedGroup rgRedmedy;

  @NonNull
  public final TextView tvJieguo;

  private ActivityRemedyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull RadioButton rbJrNo, @NonNull RadioButton rbJrYes,
      @NonNull SegmentedGroup rgRedmedy, @NonNull TextView tvJieguo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rbJrNo = rbJrNo;
    this.rbJrYes = rbJrYes;
    this.rgRedmedy = rgRedmedy;
    this.tvJieguo = tvJieguo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemedyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching call returns the parent
    // instead of the layout root; the manual addView gives the same attach effect while bind still
    // gets the root.
    View root = inflater.inflate(R.layout.activity_remedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemedyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rb_jr_no;
      RadioButton rbJrNo = rootView.findViewById(id);
      if (rbJrNo == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. If, say, rb_jr_yes is absent, btn_save
      // and rb_jr_no have already been found, id is left at R.id.rb_jr_yes, and rg_redmedy and
      // tv_jieguo are never looked up.
      id = R.id.rb_jr_yes;
      RadioButton rbJrYes = rootView.findViewById(id);
      if (rbJrYes == null) {
        break missingId;
      }

      id = R.id.rg_redmedy;
      SegmentedGroup rgRedmedy = rootView.findViewById(id);
      if (rgRedmedy == null) {
        break missingId;
      }

      id = R.id.tv_jieguo;
      TextView tvJieguo = rootView.findViewById(id);
      if (tvJieguo == null) {
        break missingId;
      }

      return new ActivityRemedyBinding((LinearLayout) rootView, btnSave, rbJrNo, rbJrYes, rgRedmedy,
          tvJieguo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
