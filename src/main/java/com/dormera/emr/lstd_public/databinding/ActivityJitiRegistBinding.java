/*
 * Binds the activity_jiti_regist layout to typed fields so callers can use its views without their
 * own lookups. inflate builds the view tree from the layout resource and hands the root to bind.
 * bind finds each required child by ID and only then calls the private constructor. Every field is
 * final and set once, so a binding describes the tree it was built from. A view missing from that
 * tree stops construction with an exception, so no field is ever left null.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityJitiRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityJitiRegist;

  @NonNull
  public final Button btnSendapply;

  @NonNull
  public final CheckBox cbCuzhong;

  @NonNull
  public final CheckBox cbHospital;

  @NonNull
  public final EditText etDanweiName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRenshu;

  @NonNull
  public final RelativeLayout rlCuzhong;

  @NonNull
  public final RelativeLayout rlHospital;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvHospital;

  private ActivityJitiRegistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityJitiRegist, @NonNull Button btnSendapply,
      @NonNull CheckBox cbCuzhong, @NonNull CheckBox cbHospital, @NonNull EditText etDanweiName,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull EditText etRenshu,
      @NonNull RelativeLayout rlCuzhong, @NonNull RelativeLayout rlHospital,
      @NonNull TextView textView3, @NonNull TextView tvHospital) {
    this.rootView = rootView;
    this.activityJitiRegist = activityJitiRegist;
    this.btnSendapply = btnSendapply;
    this.cbCuzhong = cbCuzhong;
    this.cbHospital = cbHospital;
    this.etDanweiName = etDanweiName;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etRenshu = etRenshu;
    this.rlCuzhong = rlCuzhong;
    this.rlHospital = rlHospital;
    this.textView3 = textView3;
    this.tvHospital = tvHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJitiRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJitiRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a given parent only supplies layout params and the attach
    // happens in the explicit addView below. That means a true attachToParent with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_jiti_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJitiRegistBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the message below reports.
    int id;
    missingId: {
      // The root itself serves as activityJitiRegist; this cast throws ClassCastException before
      // any lookup if the root is not a LinearLayout.
      LinearLayout activityJitiRegist = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // named: with both cb_cuzhong and et_email absent, the error names cb_cuzhong.
      id = R.id.btn_sendapply;
      Button btnSendapply = rootView.findViewById(id);
      if (btnSendapply == null) {
        break missingId;
      }

      id = R.id.cb_cuzhong;
      CheckBox cbCuzhong = rootView.findViewById(id);
      if (cbCuzhong == null) {
        break missingId;
      }

      id = R.id.cb_hospital;
      CheckBox cbHospital = rootView.findViewById(id);
      if (cbHospital == null) {
        break missingId;
      }

      id = R.id.et_danwei_name;
      EditText etDanweiName = rootView.findViewById(id);
      if (etDanweiName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_renshu;
      EditText etRenshu = rootView.findViewById(id);
      if (etRenshu == null) {
        break missingId;
      }

      id = R.id.rl_cuzhong;
      RelativeLayout rlCuzhong = rootView.findViewById(id);
      if (rlCuzhong == null) {
        break missingId;
      }

      id = R.id.rl_hospital;
      RelativeLayout rlHospital = rootView.findViewById(id);
      if (rlHospital == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      return new ActivityJitiRegistBinding((LinearLayout) rootView, activityJitiRegist,
          btnSendapply, cbCuzhong, cbHospital, etDanweiName, etEmail, etPhone, etRenshu, rlCuzhong,
          rlHospital, textView3, tvHospital);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
