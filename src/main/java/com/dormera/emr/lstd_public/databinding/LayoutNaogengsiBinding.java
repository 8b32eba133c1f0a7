/*
 * Holds typed references to two radio buttons and the SegmentedGroup of the layout_naogengsi
 * layout. Both inflate overloads produce the LinearLayout root and pass it to bind, which looks up
 * rb_dxgbs_no, rb_dxgbs_yes and rg_dxgbs in that order and throws a NullPointerException naming
 * the first absent id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class LayoutNaogengsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDxgbsNo;

  @NonNull
  public final RadioButton rbDxgbsYes;

  @NonNull
  public final SegmentedGroup rgDxgbs;

  private LayoutNaogengsiBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDxgbsNo,
      @NonNull RadioButton rbDxgbsYes, @NonNull SegmentedGroup rgDxgbs) {
    this.rootView = rootView;
    this.rbDxgbsNo = rbDxgbsNo;
    this.rbDxgbsYes = rbDxgbsYes;
    this.rgDxgbs = rgDxgbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNaogengsiBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNaogengsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root; the parent only lends layout params
    // until the optional addView.
    View root = inflater.inflate(R.layout.layout_naogengsi, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNaogengsiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rb_dxgbs_no;
      RadioButton rbDxgbsNo = rootView.findViewById(id);
      if (rbDxgbsNo == null) {
        break missingId;
      }

      id = R.id.rb_dxgbs_yes;
      RadioButton rbDxgbsYes = rootView.findViewById(id);
      if (rbDxgbsYes == null) {
        break missingId;
      }

      id = R.id.rg_dxgbs;
      // The found view is cast to SegmentedGroup at assignment, so a rg_dxgbs view of another type
      // throws ClassCastException.
      SegmentedGroup rgDxgbs = rootView.findViewById(id);
      if (rgDxgbs == null) {
        break missingId;
      }

      return new LayoutNaogengsiBinding((LinearLayout) rootView, rbDxgbsNo, rbDxgbsYes, rgDxgbs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
