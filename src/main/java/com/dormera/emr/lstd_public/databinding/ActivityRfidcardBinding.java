/*
 * Binds the activity_rfidcard layout, whose looked-up views are a RadioGroup, three RadioButtons,
 * two LinearLayouts and two TextViews. Inflation goes through inflate, which never lets the
 * inflater attach and adds the root itself, then through bind, which resolves eight ids in
 * sequence. Each lookup must succeed before the next one runs. The binding is constructed only
 * after all eight views are found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityRfidcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two nested LinearLayouts are held here besides rootView, which is also a LinearLayout; getRoot
   * returns the outer root, never cardOperation or layoutCardResult.
   */
  @NonNull
  public final LinearLayout cardOperation;

  @NonNull
  public final RadioButton clearCard;

  @NonNull
  public final LinearLayout layoutCardResult;

  @NonNull
  public final RadioButton readCard;

  @NonNull
  public final RadioGroup rfidRadioGroup;

  @NonNull
  public final TextView tvReadResult;

  @NonNull
  public final TextView tvReadType;

  @NonNull
  public final RadioButton writeDoctor;

  private ActivityRfidcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardOperation, @NonNull RadioButton clearCard,
      @NonNull LinearLayout layoutCardResult, @NonNull RadioButton readCard,
      @NonNull RadioGroup rfidRadioGroup, @NonNull TextView tvReadResult,
      @NonNull TextView tvReadType, @NonNull RadioButton writeDoctor) {
    this.rootView = rootView;
    this.cardOperation = cardOperation;
    this.clearCard = clearCard;
    this.layoutCardResult = layoutCardResult;
    this.readCard = readCard;
    this.rfidRadioGroup = rfidRadioGroup;
    this.tvReadResult = tvReadResult;
    this.tvReadType = tvReadType;
    this.writeDoctor = writeDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRfidcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRfidcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the inflated root; when
    // attachToParent is set, the root is added to parent afterwards, so bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_rfidcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRfidcardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardOperation;
      LinearLayout cardOperation = rootView.findViewById(id);
      if (cardOperation == null) {
        break missingId;
      }

      id = R.id.clearCard;
      RadioButton clearCard = rootView.findViewById(id);
      if (clearCard == null) {
        break missingId;
      }

      // The resource ids here mix camelCase and snake_case forms, such as layout_cardResult for
      // the layoutCardResult field. Lookups and error messages always use the id exactly as it is
      // written in the layout.
      id = R.id.layout_cardResult;
      LinearLayout layoutCardResult = rootView.findViewById(id);
      if (layoutCardResult == null) {
        break missingId;
      }

      id = R.id.readCard;
      RadioButton readCard = rootView.findViewById(id);
      if (readCard == null) {
        break missingId;
      }

      id = R.id.rfidRadioGroup;
      RadioGroup rfidRadioGroup = rootView.findViewById(id);
      if (rfidRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_readResult;
      TextView tvReadResult = rootView.findViewById(id);
      if (tvReadResult == null) {
        break missingId;
      }

      id = R.id.tv_readType;
      TextView tvReadType = rootView.findViewById(id);
      if (tvReadType == null) {
        break missingId;
      }

      id = R.id.writeDoctor;
      RadioButton writeDoctor = rootView.findViewById(id);
      if (writeDoctor == null) {
        break missingId;
      }

      return new ActivityRfidcardBinding((LinearLayout) rootView, cardOperation, clearCard,
          layoutCardResult, readCard, rfidRadioGroup, tvReadResult, tvReadType, writeDoctor);
    }
    // getResourceName resolves the integer id of the failed lookup, so a missing tv_readType is
    // reported by its full resource name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
