/*
 * Binds the dialog_hujiao_geren layout, a LinearLayout root holding the Buttons btnCall and
 * btnCallPhoneNumber, six RadioButtons, the RadioGroup rgHujiaoGeren and the TextView tvCallName.
 * Both inflate overloads hand the new tree to bind. bind looks up the ten children in field order
 * and throws a NullPointerException naming the first one it cannot find. The constructor is
 * private, so every instance returned has all ten fields set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogHujiaoGerenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCallPhoneNumber;

  @NonNull
  public final RadioButton rbChaosheng;

  /**
   * rbCtshi, rbDg, rbJizhenshi and rbRs share names with fields of DialogHujiaoBinding. R.id
   * constants are app-wide, so these lookups use the same ids, but each binding searches only its
   * own layout's tree.
   */
  @NonNull
  public final RadioButton rbCtshi;

  @NonNull
  public final RadioButton rbDg;

  @NonNull
  public final RadioButton rbHeci;

  @NonNull
  public final RadioButton rbJizhenshi;

  @NonNull
  public final RadioButton rbRs;

  /**
   * Looked up ninth, after all six buttons, so a missing group is reported only if every button
   * was found.
   */
  @NonNull
  public final RadioGroup rgHujiaoGeren;

  @NonNull
  public final TextView tvCallName;

  private DialogHujiaoGerenBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnCallPhoneNumber, @NonNull RadioButton rbChaosheng,
      @NonNull RadioButton rbCtshi, @NonNull RadioButton rbDg, @NonNull RadioButton rbHeci,
      @NonNull RadioButton rbJizhenshi, @NonNull RadioButton rbRs,
      @NonNull RadioGroup rgHujiaoGeren, @NonNull TextView tvCallName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCallPhoneNumber = btnCallPhoneNumber;
    this.rbChaosheng = rbChaosheng;
    this.rbCtshi = rbCtshi;
    this.rbDg = rbDg;
    this.rbHeci = rbHeci;
    this.rbJizhenshi = rbJizhenshi;
    this.rbRs = rbRs;
    this.rgHujiaoGeren = rgHujiaoGeren;
    this.tvCallName = tvCallName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHujiaoGerenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHujiaoGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is the separate addView below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hujiao_geren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHujiaoGerenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, with rb_heci absent, the five lookups before it succeed and the sixth breaks
    // with id as R.id.rb_heci; rb_jizhenshi, rb_rs, rg_hujiao_geren and tv_call_name are never
    // searched.
    missingId: {
      id = R.id.btn_call;
      // A view of another class under this id throws ClassCastException from the cast, not the
      // missing-view exception.
      Button btnCall = (Button) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_call_phone_number;
      Button btnCallPhoneNumber = (Button) rootView.findViewById(id);
      if (btnCallPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rb_chaosheng;
      RadioButton rbChaosheng = (RadioButton) rootView.findViewById(id);
      if (rbChaosheng == null) {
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

      id = R.id.rb_heci;
      RadioButton rbHeci = (RadioButton) rootView.findViewById(id);
      if (rbHeci == null) {
        break missingId;
      }

      id = R.id.rb_jizhenshi;
      RadioButton rbJizhenshi = (RadioButton) rootView.findViewById(id);
      if (rbJizhenshi == null) {
        break missingId;
      }

      id = R.id.rb_rs;
      RadioButton rbRs = (RadioButton) rootView.findViewById(id);
      if (rbRs == null) {
        break missingId;
      }

      id = R.id.rg_hujiao_geren;
      RadioGroup rgHujiaoGeren = (RadioGroup) rootView.findViewById(id);
      if (rgHujiaoGeren == null) {
        break missingId;
      }

      id = R.id.tv_call_name;
      TextView tvCallName = (TextView) rootView.findViewById(id);
      if (tvCallName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new DialogHujiaoGerenBinding((LinearLayout) rootView, btnCall, btnCallPhoneNumber,
          rbChaosheng, rbCtshi, rbDg, rbHeci, rbJizhenshi, rbRs, rgHujiaoGeren, tvCallName);
    }
    // The resource name, such as one ending in "id/rb_heci", replaces the numeric id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
