/*
 * Wraps the activity_visitnumber layout. inflate builds the view tree and hands its root to bind,
 * which finds btn_save_number, et_visitnumber and titleTv by id and keeps each in a final field,
 * so callers reach them without their own lookups. A missing id stops binding with an exception
 * that names it.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityVisitnumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveNumber;

  @NonNull
  public final EditText etVisitnumber;

  @NonNull
  public final TextView titleTv;

  private ActivityVisitnumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveNumber, @NonNull EditText etVisitnumber, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnSaveNumber = btnSaveNumber;
    this.etVisitnumber = etVisitnumber;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so its layout_
    // attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards only when asked. parent must then be
    // non-null: a null parent with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.activity_visitnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitnumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_save_number;
      Button btnSaveNumber = rootView.findViewById(id);
      if (btnSaveNumber == null) {
        break missingId;
      }

      id = R.id.et_visitnumber;
      EditText etVisitnumber = rootView.findViewById(id);
      if (etVisitnumber == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityVisitnumberBinding((LinearLayout) rootView, btnSaveNumber, etVisitnumber,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
