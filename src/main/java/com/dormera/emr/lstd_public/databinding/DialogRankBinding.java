/*
 * Wraps the dialog_rank layout so callers get its edit text, seven radio buttons and radio group
 * as typed fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds each required child by id and stops at the first absent one with a
 * NullPointerException naming it. Only when all nine children are found is a binding constructed
 * around the root. The fields are final, so one instance stays tied to one inflated tree.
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

public final class DialogRankBinding implements ViewBinding {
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

  @NonNull
  public final RadioGroup rgHujiao;

  private DialogRankBinding(@NonNull LinearLayout rootView, @NonNull EditText etHujiuqita,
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

  /**
   * The narrowed LinearLayout return type lets callers use the root without casting; it is the
   * same object that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container, and it is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: a given parent only supplies layout params, and
    // attaching is done by the explicit addView. So parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view. For
    // example, if rb_dg is absent, et_hujiuqita and rb_ctshi pass, the block breaks with id =
    // R.id.rb_dg, and the message ends in a name of the form package:id/rb_dg; later views are
    // never checked.
    missingId: {
      id = R.id.et_hujiuqita;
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

      // The root cast runs only after all nine children were found, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than a missing-view error.
      return new DialogRankBinding((LinearLayout) rootView, etHujiuqita, rbCtshi, rbDg,
          rbJizhenshi, rbMr, rbNsicu, rbQita, rbRs, rgHujiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
