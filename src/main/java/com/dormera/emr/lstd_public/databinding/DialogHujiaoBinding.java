/*
 * Gives typed access to the dialog_hujiao layout: the EditText etHujiuqita, the seven RadioButtons
 * rbCtshi through rbRs, and the RadioGroup rgHujiao, all under a LinearLayout root. inflate
 * creates the view tree and passes it to bind. bind finds the nine children in field order and
 * builds the binding only if each one exists. The constructor is private, so every public field of
 * an instance is non-null.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogHujiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHujiuqita;

  @NonNull
  public final RadioButton rbCtshi;

  @NonNull
  public final RadioButton rbDg;

  @NonNull
  public final RadioButton rbJizhenshi;

  @NonNull
  public final RadioButton rbMr;

  @NonNull
  public final RadioButton rbNsicu;

  @NonNull
  public final RadioButton rbQita;

  @NonNull
  public final RadioButton rbRs;

  /**
   * Looked up last in bind, so if both a button and the group are absent, the exception names the
   * button.
   */
  @NonNull
  public final RadioGroup rgHujiao;

  private DialogHujiaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etHujiuqita,
      @NonNull RadioButton rbCtshi, @NonNull RadioButton rbDg, @NonNull RadioButton rbJizhenshi,
      @NonNull RadioButton rbMr, @NonNull RadioButton rbNsicu, @NonNull RadioButton rbQita,
      @NonNull RadioButton rbRs, @NonNull RadioGroup rgHujiao) {
    this.rootView = rootView;
    this.etHujiuqita = etHujiuqita;
    this.rbCtshi = rbCtshi;
    this.rbDg = rbDg;
    this.rbJizhenshi = rbJizhenshi;
    this.rbMr = rbMr;
    this.rbNsicu = rbNsicu;
    this.rbQita = rbQita;
    this.rbRs = rbRs;
    this.rgHujiao = rgHujiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHujiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHujiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching follows as a separate addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hujiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHujiaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if rb_mr is
    // missing, the first four lookups succeed, then the break leaves id as R.id.rb_mr, and
    // rb_nsicu, rb_qita, rb_rs and rg_hujiao are never searched.
    missingId: {
      id = R.id.et_hujiuqita;
      // Each cast trusts the layout's view class for this id; a different class here throws
      // ClassCastException, not the missing-view NullPointerException.
      EditText etHujiuqita = (EditText) rootView.findViewById(id);
      if (etHujiuqita == null) {
        break missingId;
      }

      id = R.id.rb_ctshi;
      RadioButton rbCtshi = (RadioButton) rootView.findViewById(id);
      if (rbCtshi == null) {
        break missingId;
      }

      id = R.id.rb_dg;
      RadioButton rbDg = (RadioButton) rootView.findViewById(id);
      if (rbDg == null) {
        break missingId;
      }

      id = R.id.rb_jizhenshi;
      RadioButton rbJizhenshi = (RadioButton) rootView.findViewById(id);
      if (rbJizhenshi == null) {
        break missingId;
      }

      id = R.id.rb_mr;
      RadioButton rbMr = (RadioButton) rootView.findViewById(id);
      if (rbMr == null) {
        break missingId;
      }

      id = R.id.rb_nsicu;
      RadioButton rbNsicu = (RadioButton) rootView.findViewById(id);
      if (rbNsicu == null) {
        break missingId;
      }

      id = R.id.rb_qita;
      RadioButton rbQita = (RadioButton) rootView.findViewById(id);
      if (rbQita == null) {
        break missingId;
      }

      id = R.id.rb_rs;
      RadioButton rbRs = (RadioButton) rootView.findViewById(id);
      if (rbRs == null) {
        break missingId;
      }

      id = R.id.rg_hujiao;
      RadioGroup rgHujiao = (RadioGroup) rootView.findViewById(id);
      if (rgHujiao == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogHujiaoBinding((LinearLayout) rootView, etHujiuqita, rbCtshi, rbDg,
          rbJizhenshi, rbMr, rbNsicu, rbQita, rbRs, rgHujiao);
    }
    // The message carries the full resource name, such as one ending in "id/rb_mr", so the absent
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
