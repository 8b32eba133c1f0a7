/*
 * Wraps the activity_verify_code_phone layout, exposing its Button btnZhuce and EditText
 * etYanzhengma together with the LinearLayout root. Both inflate overloads reduce to bind on the
 * inflated root. bind looks up btn_zhuce and then et_yanzhengma, and throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityVerifyCodePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnZhuce;

  @NonNull
  public final EditText etYanzhengma;

  /**
   * Private, so the only route to an instance is bind, after both lookups have returned non-null
   * views.
   */
  private ActivityVerifyCodePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnZhuce,
      @NonNull EditText etYanzhengma) {
    this.rootView = rootView;
    this.btnZhuce = btnZhuce;
    this.etYanzhengma = etYanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created without layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_code_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_zhuce;
      Button btnZhuce = rootView.findViewById(id);
      if (btnZhuce == null) {
        break missingId;
      }

      id = R.id.et_yanzhengma;
      EditText etYanzhengma = rootView.findViewById(id);
      if (etYanzhengma == null) {
        break missingId;
      }

      return new ActivityVerifyCodePhoneBinding((LinearLayout) rootView, btnZhuce, etYanzhengma);
    }
    // Reached only through a break. For example, with btn_zhuce present and et_yanzhengma absent,
    // id holds et_yanzhengma's value and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
