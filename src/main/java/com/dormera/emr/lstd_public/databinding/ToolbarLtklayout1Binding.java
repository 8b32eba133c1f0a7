/*
 * Binds the toolbar_ltklayout1 layout: an AppBarLayout root holding a Toolbar under the id
 * ltkToolbar plus LinearLayout, ImageView and TextView children. Both inflate overloads produce
 * the root and delegate to bind. bind looks up the children one by one in a fixed order and builds
 * the binding only when every one is present; otherwise it throws, naming the first absent id.
 * Fields are final and set once in the private constructor, so the references stay fixed for the
 * binding's lifetime, and appbar is the same object getRoot returns.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;

public final class ToolbarLtklayout1Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same instance as rootView, kept as a public field alongside getRoot.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBingan;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivZhuye;

  @NonNull
  public final LinearLayout llBingan;

  @NonNull
  public final LinearLayout llHujiao;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llZhuye;

  /**
   * Bound as a LinearLayout here, whereas the binding for the toolbar_ltklayout resource binds an
   * id of the same name as an ImageView; each binding checks only its own layout.
   */
  @NonNull
  public final LinearLayout ltkMine;

  /**
   * Its resource id is ltkToolbar, not toolbar, matching the lookup in bind.
   */
  @NonNull
  public final Toolbar ltkToolbar;

  @NonNull
  public final TextView tvBingan;

  @NonNull
  public final TextView tvGreencall;

  @NonNull
  public final TextView tvGreencardName;

  @NonNull
  public final TextView tvGreentime;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNianling;

  @NonNull
  public final TextView tvWancheng;

  @NonNull
  public final TextView tvZhuye;

  /**
   * Reached only from bind after all lookups succeed, so every argument is non-null.
   */
  private ToolbarLtklayout1Binding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivBingan, @NonNull ImageView ivCall, @NonNull ImageView ivMine,
      @NonNull ImageView ivTime, @NonNull ImageView ivZhuye, @NonNull LinearLayout llBingan,
      @NonNull LinearLayout llHujiao, @NonNull LinearLayout llTime, @NonNull LinearLayout llZhuye,
      @NonNull LinearLayout ltkMine, @NonNull Toolbar ltkToolbar, @NonNull TextView tvBingan,
      @NonNull TextView tvGreencall, @NonNull TextView tvGreencardName,
      @NonNull TextView tvGreentime, @NonNull TextView tvMine, @NonNull TextView tvNianling,
      @NonNull TextView tvWancheng, @NonNull TextView tvZhuye) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBingan = ivBingan;
    this.ivCall = ivCall;
    this.ivMine = ivMine;
    this.ivTime = ivTime;
    this.ivZhuye = ivZhuye;
    this.llBingan = llBingan;
    this.llHujiao = llHujiao;
    this.llTime = llTime;
    this.llZhuye = llZhuye;
    this.ltkMine = ltkMine;
    this.ltkToolbar = ltkToolbar;
    this.tvBingan = tvBingan;
    this.tvGreencall = tvGreencall;
    this.tvGreencardName = tvGreencardName;
    this.tvGreentime = tvGreentime;
    this.tvMine = tvMine;
    this.tvNianling = tvNianling;
    this.tvWancheng = tvWancheng;
    this.tvZhuye = tvZhuye;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLtklayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLtklayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root; when attachToParent is true the
    // addView below does it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_ltklayout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AppBarLayout or the cast fails with ClassCastException; findViewById
   * searches the root and its descendants, and a match of the wrong widget class fails on
   * assignment to the typed local.
   */
  @NonNull
  public static ToolbarLtklayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // Breaking out jumps past the constructor call to the throw below, with id left at the failing
    // lookup's value.
    missingId: {
      id = R.id.iv_bingan;
      ImageView ivBingan = rootView.findViewById(id);
      if (ivBingan == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_zhuye;
      ImageView ivZhuye = rootView.findViewById(id);
      if (ivZhuye == null) {
        break missingId;
      }

      id = R.id.ll_bingan;
      LinearLayout llBingan = rootView.findViewById(id);
      if (llBingan == null) {
        break missingId;
      }

      id = R.id.ll_hujiao;
      LinearLayout llHujiao = rootView.findViewById(id);
      if (llHujiao == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_zhuye;
      LinearLayout llZhuye = rootView.findViewById(id);
      if (llZhuye == null) {
        break missingId;
      }

      id = R.id.ltk_mine;
      LinearLayout ltkMine = rootView.findViewById(id);
      if (ltkMine == null) {
        break missingId;
      }

      id = R.id.ltkToolbar;
      Toolbar ltkToolbar = rootView.findViewById(id);
      if (ltkToolbar == null) {
        break missingId;
      }

      // Lookups run in the written order, so if tv_bingan and tv_zhuye are both absent, only
      // tv_bingan is reported.
      id = R.id.tv_bingan;
      TextView tvBingan = rootView.findViewById(id);
      if (tvBingan == null) {
        break missingId;
      }

      id = R.id.tv_greencall;
      TextView tvGreencall = rootView.findViewById(id);
      if (tvGreencall == null) {
        break missingId;
      }

      id = R.id.tv_greencard_name;
      TextView tvGreencardName = rootView.findViewById(id);
      if (tvGreencardName == null) {
        break missingId;
      }

      id = R.id.tv_greentime;
      TextView tvGreentime = rootView.findViewById(id);
      if (tvGreentime == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_nianling;
      TextView tvNianling = rootView.findViewById(id);
      if (tvNianling == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = rootView.findViewById(id);
      if (tvWancheng == null) {
        break missingId;
      }

      id = R.id.tv_zhuye;
      TextView tvZhuye = rootView.findViewById(id);
      if (tvZhuye == null) {
        break missingId;
      }

      return new ToolbarLtklayout1Binding((AppBarLayout) rootView, appbar, ivBingan, ivCall, ivMine,
          ivTime, ivZhuye, llBingan, llHujiao, llTime, llZhuye, ltkMine, ltkToolbar, tvBingan,
          tvGreencall, tvGreencardName, tvGreentime, tvMine, tvNianling, tvWancheng, tvZhuye);
    }
    // getResourceName turns the stored integer back into its package:type/entry name for the
    // message, and the exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
