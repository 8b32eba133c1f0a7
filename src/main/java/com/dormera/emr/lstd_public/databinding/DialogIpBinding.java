/*
 * Exposes the dialog_ip layout's three EditTexts, edtBianma, edtIp and edtMqttIp, and its two
 * TextViews, txtIpCancel and txtIpConfirm, under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind checks the five ids in field order and returns a binding only when all
 * exist, otherwise throwing with the first missing id's name.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBianma;

  @NonNull
  public final EditText edtIp;

  @NonNull
  public final EditText edtMqttIp;

  @NonNull
  public final TextView txtIpCancel;

  @NonNull
  public final TextView txtIpConfirm;

  private DialogIpBinding(@NonNull LinearLayout rootView, @NonNull EditText edtBianma,
      @NonNull EditText edtIp, @NonNull EditText edtMqttIp, @NonNull TextView txtIpCancel,
      @NonNull TextView txtIpConfirm) {
    this.rootView = rootView;
    this.edtBianma = edtBianma;
    this.edtIp = edtIp;
    this.edtMqttIp = edtMqttIp;
    this.txtIpCancel = txtIpCancel;
    this.txtIpConfirm = txtIpConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null ends the checks; for example, if edt_mqtt_ip is absent, the break leaves id
    // as R.id.edt_mqtt_ip, and the two TextViews are never searched.
    missingId: {
      id = R.id.edt_bianma;
      EditText edtBianma = (EditText) rootView.findViewById(id);
      if (edtBianma == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      // findViewById searches rootView and its descendants, so the field may sit at any depth in
      // the layout.
      EditText edtIp = (EditText) rootView.findViewById(id);
      if (edtIp == null) {
        break missingId;
      }

      id = R.id.edt_mqtt_ip;
      EditText edtMqttIp = (EditText) rootView.findViewById(id);
      if (edtMqttIp == null) {
        break missingId;
      }

      id = R.id.txt_ip_cancel;
      TextView txtIpCancel = (TextView) rootView.findViewById(id);
      if (txtIpCancel == null) {
        break missingId;
      }

      id = R.id.txt_ip_confirm;
      TextView txtIpConfirm = (TextView) rootView.findViewById(id);
      if (txtIpConfirm == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogIpBinding((LinearLayout) rootView, edtBianma, edtIp, edtMqttIp, txtIpCancel,
          txtIpConfirm);
    }
    // getResourceName maps the stored id to a name such as one ending in "id/edt_mqtt_ip" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
