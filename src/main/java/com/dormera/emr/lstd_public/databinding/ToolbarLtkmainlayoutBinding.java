/*
 * Binds the toolbar_ltkmainlayout layout: an AppBarLayout root containing a Toolbar and a set of
 * LinearLayout, ImageView and TextView children found by id. The inflate overloads create the tree
 * and pass its root to bind. bind resolves every child in a fixed order and jumps to a single
 * throw at the first absent id; otherwise it passes all references to the private constructor. The
 * result is immutable, with appbar and getRoot sharing the root object.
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

public final class ToolbarLtkmainlayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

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
  public final ImageView ivXuanjiao;

  @NonNull
  public final ImageView ivZhuye;

  @NonNull
  public final LinearLayout llBingan;

  @NonNull
  public final LinearLayout llHujiao;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXuanjiao;

  @NonNull
  public final LinearLayout llZhuye;

  /**
   * Typed as LinearLayout, matching the lookup in bind; the toolbar_ltklayout binding uses the
   * same id name for an ImageView.
   */
  @NonNull
  public final LinearLayout ltkMine;

  /**
   * Typed as LinearLayout whatever its name suggests; bind casts the found view to that class.
   */
  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBingan;

  @NonNull
  public final TextView tvGreencall;

  @NonNull
  public final TextView tvGreentime;

  @NonNull
  public final TextView tvLtkHeadname;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvXuanjiao;

  @NonNull
  public final TextView tvZhuye;

  /**
   * Private and called only from the success path of bind, so none of the arguments can be null.
   */
  private ToolbarLtkmainlayoutBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivBingan, @NonNull ImageView ivCall, @NonNull ImageView ivMine,
      @NonNull ImageView ivTime, @NonNull ImageView ivXuanjiao, @NonNull ImageView ivZhuye,
      @NonNull LinearLayout llBingan, @NonNull LinearLayout llHujiao, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llXuanjiao, @NonNull LinearLayout llZhuye,
      @NonNull LinearLayout ltkMine, @NonNull LinearLayout rlHead, @NonNull TextView textView5,
      @NonNull Toolbar toolbar, @NonNull TextView tvBingan, @NonNull TextView tvGreencall,
      @NonNull TextView tvGreentime, @NonNull TextView tvLtkHeadname, @NonNull TextView tvMine,
      @NonNull TextView tvXuanjiao, @NonNull TextView tvZhuye) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBingan = ivBingan;
    this.ivCall = ivCall;
    this.ivMine = ivMine;
    this.ivTime = ivTime;
    this.ivXuanjiao = ivXuanjiao;
    this.ivZhuye = ivZhuye;
    this.llBingan = llBingan;
    this.llHujiao = llHujiao;
    this.llTime = llTime;
    this.llXuanjiao = llXuanjiao;
    this.llZhuye = llZhuye;
    this.ltkMine = ltkMine;
    this.rlHead = rlHead;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvBingan = tvBingan;
    this.tvGreencall = tvGreencall;
    this.tvGreentime = tvGreentime;
    this.tvLtkHeadname = tvLtkHeadname;
    this.tvMine = tvMine;
    this.tvXuanjiao = tvXuanjiao;
    this.tvZhuye = tvZhuye;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLtkmainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and skips attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLtkmainlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only shapes the root's layout params
    // here; the explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_ltkmainlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already in the parent when lookups happen;
    // either way the lookups search only the root and its descendants.
    return bind(root);
  }

  /**
   * The root cast throws ClassCastException if the layout's top element is not an AppBarLayout;
   * each findViewById result is cast to its local's declared type, so an id reused on a different
   * widget class also fails here rather than later.
   */
  @NonNull
  public static ToolbarLtkmainlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // Every failed check breaks out of this block, skipping the constructor call and landing on
    // the throw below.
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

      id = R.id.iv_xuanjiao;
      ImageView ivXuanjiao = rootView.findViewById(id);
      if (ivXuanjiao == null) {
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

      id = R.id.ll_xuanjiao;
      LinearLayout llXuanjiao = rootView.findViewById(id);
      if (llXuanjiao == null) {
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

      // rl_head is looked up as a LinearLayout; a different container class under this id would
      // throw ClassCastException at this assignment.
      id = R.id.rl_head;
      LinearLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Looked up under the plain toolbar id, unlike toolbar_ltklayout1, which uses ltkToolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_greentime;
      TextView tvGreentime = rootView.findViewById(id);
      if (tvGreentime == null) {
        break missingId;
      }

      id = R.id.tv_ltk_headname;
      TextView tvLtkHeadname = rootView.findViewById(id);
      if (tvLtkHeadname == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_xuanjiao;
      TextView tvXuanjiao = rootView.findViewById(id);
      if (tvXuanjiao == null) {
        break missingId;
      }

      id = R.id.tv_zhuye;
      TextView tvZhuye = rootView.findViewById(id);
      if (tvZhuye == null) {
        break missingId;
      }

      // Reached only when all lookups returned a view; appbar and the cast root are the same
      // object passed twice.
      return new ToolbarLtkmainlayoutBinding((AppBarLayout) rootView, appbar, ivBingan, ivCall,
          ivMine, ivTime, ivXuanjiao, ivZhuye, llBingan, llHujiao, llTime, llXuanjiao, llZhuye,
          ltkMine, rlHead, textView5, toolbar, tvBingan, tvGreencall, tvGreentime, tvLtkHeadname,
          tvMine, tvXuanjiao, tvZhuye);
    }
    // For example, if every id through tv_greentime resolves but tv_ltk_headname does not, id
    // keeps tv_ltk_headname's value and the message ends with that entry's full resource name; the
    // remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
