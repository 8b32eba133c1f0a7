/*
 * Wraps the dialog_xdt_tip_inhospital layout. inflate builds the view tree from that resource and
 * passes it to bind, which resolves a text view, two buttons and a LinearLayout by id in a fixed
 * order. The resulting binding exposes those views as final fields alongside its LinearLayout
 * root. Construction fails with a NullPointerException naming the first required id that is
 * absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogXdtTipInhospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogXdtBack;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Typed as LinearLayout. bind assigns the generic findViewById result to this type, so a view of
   * another class under twoButtonLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout twoButtonLayout;

  private DialogXdtTipInhospitalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogXdtBack, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull LinearLayout twoButtonLayout) {
    this.rootView = rootView;
    this.dialogXdtBack = dialogXdtBack;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.twoButtonLayout = twoButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXdtTipInhospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXdtTipInhospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens in the next step when
    // requested, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dialog_xdt_tip_inhospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXdtTipInhospitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run dialog_xdt_back, negativeButton, positiveButton, then twoButtonLayout. The first
    // null breaks out with id holding that entry, so if both buttons are missing only
    // negativeButton is reported.
    missingId: {
      id = R.id.dialog_xdt_back;
      TextView dialogXdtBack = rootView.findViewById(id);
      if (dialogXdtBack == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.twoButtonLayout;
      LinearLayout twoButtonLayout = rootView.findViewById(id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogXdtTipInhospitalBinding((LinearLayout) rootView, dialogXdtBack, negativeButton,
          positiveButton, twoButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
