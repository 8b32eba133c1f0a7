/*
 * Binds the common_datetime layout, a LinearLayout root with one DatePicker and one TimePicker.
 * inflate builds the tree and passes it to bind. bind finds both pickers by ID, date first, and
 * returns a binding only when both exist; otherwise it throws naming the first one missing.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class CommonDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TimePicker timepicker;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked both
   * pickers are non-null.
   */
  private CommonDatetimeBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datepicker,
      @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDatetimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = rootView.findViewById(id);
      if (datepicker == null) {
        break missingId;
      }

      // Only reached after the date picker is found; if both were missing, the message names
      // datepicker because that lookup breaks out first.
      id = R.id.timepicker;
      TimePicker timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new CommonDatetimeBinding((LinearLayout) rootView, datepicker, timepicker);
    }
    // id still holds the ID whose lookup returned null; getResourceName converts it to
    // "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
