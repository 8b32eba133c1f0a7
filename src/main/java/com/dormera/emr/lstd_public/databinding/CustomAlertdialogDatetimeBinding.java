/*
 * Binds the custom_alertdialog_datetime layout: a FrameLayout root with a DatePicker, a TimePicker
 * and four TextViews (cancel, delete, save and title). inflate builds the view tree and hands it
 * to bind. bind resolves the six children in a fixed order and constructs the binding only when
 * all are present, so holders of an instance can use every field directly. Any absent child ends
 * in a NullPointerException naming the first one not found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class CustomAlertdialogDatetimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TimePicker timepicker;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; every argument arrives from bind, which has rejected null for each of
   * them.
   */
  private CustomAlertdialogDatetimeBinding(@NonNull FrameLayout rootView,
      @NonNull DatePicker datepicker, @NonNull TimePicker timepicker, @NonNull TextView tvCancle,
      @NonNull TextView tvDelete, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.timepicker = timepicker;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertdialogDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertdialogDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does so and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alertdialog_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertdialogDatetimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and the first null breaks out with id unchanged: if tv_delete
    // and tv_title were both missing, the pickers and tv_cancle are found, the block exits at
    // tv_delete, and only tv_delete is reported.
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = rootView.findViewById(id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePicker timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new CustomAlertdialogDatetimeBinding((FrameLayout) rootView, datepicker, timepicker,
          tvCancle, tvDelete, tvSave, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into a "package:id/name"
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
