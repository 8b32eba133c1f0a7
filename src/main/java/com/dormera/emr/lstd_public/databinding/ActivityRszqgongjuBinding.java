/*
 * Holds typed references to the four required views of the activity_rszqgongju layout plus its
 * root. inflate builds the layout and hands the root to bind. bind looks up btn_save_zqrs,
 * rb_zqrs_no, rb_zqrs_yes and rg_zqrs in that order and builds the binding only when all four are
 * found.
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

public final class ActivityRszqgongjuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveZqrs;

  @NonNull
  public final RadioButton rbZqrsNo;

  @NonNull
  public final RadioButton rbZqrsYes;

  @NonNull
  public final SegmentedGroup rgZqrs;

  /**
   * The constructor is private and called only from bind, so every field is non-null once an
   * instance exists.
   */
  private ActivityRszqgongjuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveZqrs,
      @NonNull RadioButton rbZqrsNo, @NonNull RadioButton rbZqrsYes,
      @NonNull SegmentedGroup rgZqrs) {
    this.rootView = rootView;
    this.btnSaveZqrs = btnSaveZqrs;
    this.rbZqrsNo = rbZqrsNo;
    this.rbZqrsYes = rbZqrsYes;
    this.rgZqrs = rgZqrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRszqgongjuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRszqgongjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent. When
    // attaching is asked for, it happens through addView.
    View root = inflater.inflate(R.layout.activity_rszqgongju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRszqgongjuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the id just searched. For
    // example, a missing rb_zqrs_yes leaves id as R.id.rb_zqrs_yes, and rg_zqrs is never looked
    // up.
    missingId: {
      id = R.id.btn_save_zqrs;
      TextView btnSaveZqrs = rootView.findViewById(id);
      if (btnSaveZqrs == null) {
        break missingId;
      }

      id = R.id.rb_zqrs_no;
      RadioButton rbZqrsNo = rootView.findViewById(id);
      if (rbZqrsNo == null) {
        break missingId;
      }

      id = R.id.rb_zqrs_yes;
      RadioButton rbZqrsYes = rootView.findViewById(id);
      if (rbZqrsYes == null) {
        break missingId;
      }

      id = R.id.rg_zqrs;
      SegmentedGroup rgZqrs = rootView.findViewById(id);
      if (rgZqrs == null) {
        break missingId;
      }

      return new ActivityRszqgongjuBinding((LinearLayout) rootView, btnSaveZqrs, rbZqrsNo,
          rbZqrsYes, rgZqrs);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
