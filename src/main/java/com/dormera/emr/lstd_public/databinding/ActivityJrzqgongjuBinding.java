/*
 * Gives typed access to the four required views of the activity_jrzqgongju layout: a save
 * TextView, two RadioButtons and a SegmentedGroup. inflate builds the tree and delegates to bind.
 * bind looks up each id in turn and either constructs the binding or throws, naming the first
 * absent id. An instance holds nothing beyond these final references.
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

public final class ActivityJrzqgongjuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveZqqs;

  @NonNull
  public final RadioButton rbZqqsNo;

  @NonNull
  public final RadioButton rbZqqsYes;

  @NonNull
  public final SegmentedGroup rgZqqs;

  private ActivityJrzqgongjuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveZqqs,
      @NonNull RadioButton rbZqqsNo, @NonNull RadioButton rbZqqsYes,
      @NonNull SegmentedGroup rgZqqs) {
    this.rootView = rootView;
    this.btnSaveZqqs = btnSaveZqqs;
    this.rbZqqsNo = rbZqqsNo;
    this.rbZqqsYes = rbZqqsYes;
    this.rgZqqs = rgZqqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJrzqgongjuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJrzqgongjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jrzqgongju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJrzqgongjuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Example: if rb_zqqs_no is missing, btn_save_zqqs has already
    // been found, id holds R.id.rb_zqqs_no, and the exception names it.
    missingId: {
      id = R.id.btn_save_zqqs;
      TextView btnSaveZqqs = rootView.findViewById(id);
      if (btnSaveZqqs == null) {
        break missingId;
      }

      id = R.id.rb_zqqs_no;
      RadioButton rbZqqsNo = rootView.findViewById(id);
      if (rbZqqsNo == null) {
        break missingId;
      }

      id = R.id.rb_zqqs_yes;
      RadioButton rbZqqsYes = rootView.findViewById(id);
      if (rbZqqsYes == null) {
        break missingId;
      }

      id = R.id.rg_zqqs;
      SegmentedGroup rgZqqs = rootView.findViewById(id);
      if (rgZqqs == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even when all four
      // ids were found.
      return new ActivityJrzqgongjuBinding((LinearLayout) rootView, btnSaveZqqs, rbZqqsNo,
          rbZqqsYes, rgZqqs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
