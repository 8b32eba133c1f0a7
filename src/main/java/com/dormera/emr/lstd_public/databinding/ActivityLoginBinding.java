/*
 * Binds the activity_login layout by finding eighteen views once under its LinearLayout root and
 * storing them as final fields. Calls flow from either inflate overload into bind, which looks the
 * views up in a fixed order and throws NullPointerException naming the first id it cannot find.
 * The text fields are bound as two classes: three as ClearEditText and the password field as a
 * plain EditText, so any behaviour specific to ClearEditText is absent from etPwd. No view is
 * changed here; callers wire listeners and read input through the fields.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only control here bound as a Button; the other clickable entries such as btnToNational and
   * resetPassword are bound as TextView.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnToNational;

  @NonNull
  public final CheckBox checkboxUser;

  /**
   * Lookups for this id must find a ClearEditText; a plain EditText there would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ClearEditText etHospital;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText etName;

  /**
   * Unlike the other three input fields, this one is typed as plain EditText, so code that assumes
   * a ClearEditText cannot use it.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivEyePass;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView mobileLogin;

  /**
   * The only ConstraintLayout in this binding; a layout change to another container class requires
   * changing this type as well.
   */
  @NonNull
  public final ConstraintLayout reUserPolicy;

  @NonNull
  public final TextView registerMap;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView tvChangeip;

  @NonNull
  public final TextView tvLvdao;

  @NonNull
  public final TextView tvTongji;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Eighteen view parameters, ten of them TextView, are matched by position only, so bind must
   * pass them in exactly this order or fields silently point at the wrong views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnToNational, @NonNull CheckBox checkboxUser,
      @NonNull ClearEditText etHospital, @NonNull ClearEditText etMobile,
      @NonNull ClearEditText etName, @NonNull EditText etPwd, @NonNull ImageView image,
      @NonNull ImageView ivEyePass, @NonNull LinearLayout llLogin, @NonNull TextView mobileLogin,
      @NonNull ConstraintLayout reUserPolicy, @NonNull TextView registerMap,
      @NonNull TextView resetPassword, @NonNull TextView tvChangeip, @NonNull TextView tvLvdao,
      @NonNull TextView tvTongji, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnToNational = btnToNational;
    this.checkboxUser = checkboxUser;
    this.etHospital = etHospital;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPwd = etPwd;
    this.image = image;
    this.ivEyePass = ivEyePass;
    this.llLogin = llLogin;
    this.mobileLogin = mobileLogin;
    this.reUserPolicy = reUserPolicy;
    this.registerMap = registerMap;
    this.resetPassword = resetPassword;
    this.tvChangeip = tvChangeip;
    this.tvLvdao = tvLvdao;
    this.tvTongji = tvTongji;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving attachment and LayoutParams to whatever
    // container later receives the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams; attachment happens
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it names the view that was not
      // found.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_to_national;
      TextView btnToNational = rootView.findViewById(id);
      if (btnToNational == null) {
        break missingId;
      }

      id = R.id.checkbox_user;
      CheckBox checkboxUser = rootView.findViewById(id);
      if (checkboxUser == null) {
        break missingId;
      }

      id = R.id.et_hospital;
      ClearEditText etHospital = rootView.findViewById(id);
      if (etHospital == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_eye_pass;
      ImageView ivEyePass = rootView.findViewById(id);
      if (ivEyePass == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      // This id and registerMap and resetPassword use camelCase entries while the rest use
      // snake_case, and the R.id name must match the layout entry exactly.
      id = R.id.mobileLogin;
      TextView mobileLogin = rootView.findViewById(id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.re_user_policy;
      ConstraintLayout reUserPolicy = rootView.findViewById(id);
      if (reUserPolicy == null) {
        break missingId;
      }

      id = R.id.registerMap;
      TextView registerMap = rootView.findViewById(id);
      if (registerMap == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      TextView resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.tv_changeip;
      TextView tvChangeip = rootView.findViewById(id);
      if (tvChangeip == null) {
        break missingId;
      }

      id = R.id.tv_lvdao;
      TextView tvLvdao = rootView.findViewById(id);
      if (tvLvdao == null) {
        break missingId;
      }

      id = R.id.tv_tongji;
      TextView tvTongji = rootView.findViewById(id);
      if (tvTongji == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = rootView.findViewById(id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, after all eighteen lookups succeed, and
      // throws ClassCastException if the root is some other class.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnToNational,
          checkboxUser, etHospital, etMobile, etName, etPwd, image, ivEyePass, llLogin, mobileLogin,
          reUserPolicy, registerMap, resetPassword, tvChangeip, tvLvdao, tvTongji, tvUserPolicy);
    }
    // Produces the full resource name, for example one ending in ":id/et_pwd", so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
