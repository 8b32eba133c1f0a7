/*
 * Gives typed access to ten views of the activity_send_email layout under a LinearLayout root: two
 * Buttons, five EditTexts, an ImageView, a ConstraintLayout and a nested LinearLayout. Either
 * inflate overload funnels into bind, which resolves the ids in a fixed order. It then either
 * builds the object with every field set or throws, naming the first id it could not find. The
 * fields are final, so the views they point to never change for a given instance.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivitySendEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the layout root, distinct from the nested
   * llNext even though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetYanzhengma;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout conCode;

  @NonNull
  public final EditText etGonghao;

  @NonNull
  public final EditText etHospital;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final EditText etYouxiang;

  @NonNull
  public final ImageView homePtImgVcode;

  @NonNull
  public final EditText homePtLoginEtVcode;

  @NonNull
  public final LinearLayout llNext;

  /**
   * The argument order must match the call at the end of bind. Five EditText parameters share a
   * type, so swapping two of them still compiles and silently wires a field to the wrong view.
   */
  private ActivitySendEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetYanzhengma, @NonNull Button btnSend,
      @NonNull ConstraintLayout conCode, @NonNull EditText etGonghao,
      @NonNull EditText etHospital, @NonNull EditText etYanzhengma, @NonNull EditText etYouxiang,
      @NonNull ImageView homePtImgVcode, @NonNull EditText homePtLoginEtVcode,
      @NonNull LinearLayout llNext) {
    this.rootView = rootView;
    this.btnGetYanzhengma = btnGetYanzhengma;
    this.btnSend = btnSend;
    this.conCode = conCode;
    this.etGonghao = etGonghao;
    this.etHospital = etHospital;
    this.etYanzhengma = etYanzhengma;
    this.etYouxiang = etYouxiang;
    this.homePtImgVcode = homePtImgVcode;
    this.homePtLoginEtVcode = homePtLoginEtVcode;
    this.llNext = llNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent LayoutParams for the root, so the root's
    // parent-dependent layout attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_get_yanzhengma;
      Button btnGetYanzhengma = rootView.findViewById(id);
      if (btnGetYanzhengma == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.con_code;
      // A view with this id but of another class does not yield null. The assignment's cast throws
      // ClassCastException instead, and the missing-id message never covers that case.
      ConstraintLayout conCode = rootView.findViewById(id);
      if (conCode == null) {
        break missingId;
      }

      id = R.id.et_gonghao;
      EditText etGonghao = rootView.findViewById(id);
      if (etGonghao == null) {
        break missingId;
      }

      id = R.id.et_hospital;
      EditText etHospital = rootView.findViewById(id);
      if (etHospital == null) {
        break missingId;
      }

      id = R.id.et_yanzhengma;
      EditText etYanzhengma = rootView.findViewById(id);
      if (etYanzhengma == null) {
        break missingId;
      }

      id = R.id.et_youxiang;
      EditText etYouxiang = rootView.findViewById(id);
      if (etYouxiang == null) {
        break missingId;
      }

      id = R.id.home_pt_img_vcode;
      ImageView homePtImgVcode = rootView.findViewById(id);
      if (homePtImgVcode == null) {
        break missingId;
      }

      id = R.id.home_pt_login_et_vcode;
      EditText homePtLoginEtVcode = rootView.findViewById(id);
      if (homePtLoginEtVcode == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so no field is ever set to null; the cast
      // still requires rootView to be a LinearLayout.
      return new ActivitySendEmailBinding((LinearLayout) rootView, btnGetYanzhengma, btnSend,
          conCode, etGonghao, etHospital, etYanzhengma, etYouxiang, homePtImgVcode,
          homePtLoginEtVcode, llNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
