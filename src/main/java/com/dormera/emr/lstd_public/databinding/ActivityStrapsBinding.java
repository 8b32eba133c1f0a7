/*
 * Binds the activity_straps layout, whose LinearLayout root holds a Button, an EditText and three
 * TextViews, to named fields. Inflation goes through the three-argument inflate, which hands the
 * root to bind. bind resolves each child by id and either builds the object or throws a
 * NullPointerException that names the first absent id.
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

public final class ActivityStrapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBinding;

  @NonNull
  public final EditText etBm;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvBmTv;

  @NonNull
  public final TextView tvPatient;

  private ActivityStrapsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBinding,
      @NonNull EditText etBm, @NonNull TextView tvBm, @NonNull TextView tvBmTv,
      @NonNull TextView tvPatient) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.etBm = etBm;
    this.tvBm = tvBm;
    this.tvBmTv = tvBmTv;
    this.tvPatient = tvPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityStrapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_straps, parent, false);
    // Attaching happens here rather than inside the inflater call. With a null parent and
    // attachToParent true, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id just searched. For example, a missing et_bm after btn_binding was found
    // reports et_bm, and tv_bm, tv_bm_tv and tv_patient are never looked up.
    missingId: {
      id = R.id.btn_binding;
      Button btnBinding = rootView.findViewById(id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.et_bm;
      EditText etBm = rootView.findViewById(id);
      if (etBm == null) {
        break missingId;
      }

      id = R.id.tv_bm;
      TextView tvBm = rootView.findViewById(id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tv_bm_tv;
      TextView tvBmTv = rootView.findViewById(id);
      if (tvBmTv == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      return new ActivityStrapsBinding((LinearLayout) rootView, btnBinding, etBm, tvBm, tvBmTv,
          tvPatient);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
