/*
 * Binds the include_yqxx_bsjl layout, rooted in a LinearLayout, to typed fields for twelve child
 * views. These are three EditTexts, four RadioButtons, two SegmentedGroups, a TagFlowLayout, an
 * ImageView and a nested LinearLayout. inflate() creates the tree from the layout resource and
 * passes it to bind(). bind() resolves every child by id in field order and either returns a fully
 * populated binding or throws for the first absent one. Callers reach the views through the public
 * final fields; the binding holds no other state.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public final class IncludeYqxxBsjlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnZhusuYq;

  @NonNull
  public final EditText etChenshuzheYq;

  @NonNull
  public final EditText etPastHistoryYq;

  @NonNull
  public final EditText etZhusuYq;

  @NonNull
  public final LinearLayout llBsjl;

  @NonNull
  public final RadioButton rbtnJwbsWu;

  @NonNull
  public final RadioButton rbtnJwbsYou;

  @NonNull
  public final RadioButton rbtnWu;

  @NonNull
  public final RadioButton rbtnYou;

  /**
   * Declared as SegmentedGroup, so the view under rg_bsjl_yq must be of that class or a subclass.
   * A view of any other class makes bind() throw ClassCastException on assignment.
   */
  @NonNull
  public final SegmentedGroup rgBsjlYq;

  @NonNull
  public final SegmentedGroup rgJwbsYq;

  @NonNull
  public final TagFlowLayout tfPastHistoryYq;

  /**
   * Private, so instances come only from bind(), which has already rejected null for each
   * argument.
   */
  private IncludeYqxxBsjlBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnZhusuYq,
      @NonNull EditText etChenshuzheYq, @NonNull EditText etPastHistoryYq,
      @NonNull EditText etZhusuYq, @NonNull LinearLayout llBsjl, @NonNull RadioButton rbtnJwbsWu,
      @NonNull RadioButton rbtnJwbsYou, @NonNull RadioButton rbtnWu, @NonNull RadioButton rbtnYou,
      @NonNull SegmentedGroup rgBsjlYq, @NonNull SegmentedGroup rgJwbsYq,
      @NonNull TagFlowLayout tfPastHistoryYq) {
    this.rootView = rootView;
    this.btnZhusuYq = btnZhusuYq;
    this.etChenshuzheYq = etChenshuzheYq;
    this.etPastHistoryYq = etPastHistoryYq;
    this.etZhusuYq = etZhusuYq;
    this.llBsjl = llBsjl;
    this.rbtnJwbsWu = rbtnJwbsWu;
    this.rbtnJwbsYou = rbtnJwbsYou;
    this.rbtnWu = rbtnWu;
    this.rbtnYou = rbtnYou;
    this.rgBsjlYq = rgBsjlYq;
    this.rgJwbsYq = rgJwbsYq;
    this.tfPastHistoryYq = tfPastHistoryYq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeYqxxBsjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYqxxBsjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done separately
    // below. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.include_yqxx_bsjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYqxxBsjlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with a single break while id keeps the value
    // just tried. Only a full pass reaches the return.
    missingId: {
      id = R.id.btn_zhusu_yq;
      ImageView btnZhusuYq = rootView.findViewById(id);
      if (btnZhusuYq == null) {
        break missingId;
      }

      id = R.id.et_chenshuzhe_yq;
      EditText etChenshuzheYq = rootView.findViewById(id);
      if (etChenshuzheYq == null) {
        break missingId;
      }

      id = R.id.et_past_history_yq;
      EditText etPastHistoryYq = rootView.findViewById(id);
      if (etPastHistoryYq == null) {
        break missingId;
      }

      id = R.id.et_zhusu_yq;
      EditText etZhusuYq = rootView.findViewById(id);
      if (etZhusuYq == null) {
        break missingId;
      }

      id = R.id.ll_bsjl;
      LinearLayout llBsjl = rootView.findViewById(id);
      if (llBsjl == null) {
        break missingId;
      }

      // Lookup order decides which id the exception reports when several are missing. With both
      // rbtn_jwbs_wu and rbtn_you absent, the message names rbtn_jwbs_wu because its check runs
      // first.
      id = R.id.rbtn_jwbs_wu;
      RadioButton rbtnJwbsWu = rootView.findViewById(id);
      if (rbtnJwbsWu == null) {
        break missingId;
      }

      id = R.id.rbtn_jwbs_you;
      RadioButton rbtnJwbsYou = rootView.findViewById(id);
      if (rbtnJwbsYou == null) {
        break missingId;
      }

      id = R.id.rbtn_wu;
      RadioButton rbtnWu = rootView.findViewById(id);
      if (rbtnWu == null) {
        break missingId;
      }

      id = R.id.rbtn_you;
      RadioButton rbtnYou = rootView.findViewById(id);
      if (rbtnYou == null) {
        break missingId;
      }

      id = R.id.rg_bsjl_yq;
      SegmentedGroup rgBsjlYq = rootView.findViewById(id);
      if (rgBsjlYq == null) {
        break missingId;
      }

      id = R.id.rg_jwbs_yq;
      SegmentedGroup rgJwbsYq = rootView.findViewById(id);
      if (rgJwbsYq == null) {
        break missingId;
      }

      id = R.id.tf_past_history_yq;
      TagFlowLayout tfPastHistoryYq = rootView.findViewById(id);
      if (tfPastHistoryYq == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other class raises
      // ClassCastException here.
      return new IncludeYqxxBsjlBinding((LinearLayout) rootView, btnZhusuYq, etChenshuzheYq,
          etPastHistoryYq, etZhusuYq, llBsjl, rbtnJwbsWu, rbtnJwbsYou, rbtnWu, rbtnYou, rgBsjlYq,
          rgJwbsYq, tfPastHistoryYq);
    }
    // getResourceName converts the failing numeric id into its resource name, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
