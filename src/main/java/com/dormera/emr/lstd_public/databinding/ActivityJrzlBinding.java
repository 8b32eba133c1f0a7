/*
 * Wraps the activity_jrzl layout so callers get typed, non-null references to its views instead of
 * looking each one up. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or hands an already inflated tree to bind directly. bind resolves every
 * required id beneath the root and passes the views to the private constructor, which only stores
 * them in final fields. The binding holds no other state. A missing id stops the lookup and raises
 * an exception naming that id, so a returned binding has every field set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * The constructor is private, so instances come only from bind. Each public field is assigned once
 * there and points into the same view tree that getRoot returns.
 */
public final class ActivityJrzlBinding implements ViewBinding {
  /**
   * The top of the tree, cast to LinearLayout by bind. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView dmccRclView;

  @NonNull
  public final TextView etDmcc;

  @NonNull
  public final EditText etKtcl;

  @NonNull
  public final TextView etQnkztime;

  @NonNull
  public final TextView etZttime;

  @NonNull
  public final TextView etZytime;

  @NonNull
  public final RecyclerView jueceZhiqingtongyi1;

  @NonNull
  public final RecyclerView jueceZhiqingtongyi2;

  @NonNull
  public final LinearLayout layoutJieru;

  @NonNull
  public final LinearLayout layoutQiunang;

  @NonNull
  public final LinearLayout layoutQn;

  @NonNull
  public final LinearLayout layoutZaitong;

  @NonNull
  public final LinearLayout layoutZt;

  @NonNull
  public final LinearLayout llKtcl;

  @NonNull
  public final RadioButton rbJieruYes;

  @NonNull
  public final RadioButton rbJrNo;

  @NonNull
  public final RadioButton rbJrYes;

  @NonNull
  public final RadioButton rbQiunangNo;

  @NonNull
  public final RadioButton rbQiunangYes;

  @NonNull
  public final RadioButton rbZaitongNo;

  @NonNull
  public final RadioButton rbZaitongYes;

  /**
   * bind requires each of the four rg ids to resolve to a SegmentedGroup. A view of another type
   * under one of these ids fails the cast rather than the null check.
   */
  @NonNull
  public final SegmentedGroup rgJieru;

  @NonNull
  public final SegmentedGroup rgQiunang;

  @NonNull
  public final SegmentedGroup rgRedmedy;

  @NonNull
  public final SegmentedGroup rgZaitong;

  @NonNull
  public final RelativeLayout rlJieru;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes the views in the order bind resolves them. Many parameters share a type (several
   * TextView, RadioButton and LinearLayout arguments), so a misordered argument still compiles.
   * Adding or removing a view needs matching edits to the fields, this list and the new-call in
   * bind.
   */
  private ActivityJrzlBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull RecyclerView dmccRclView, @NonNull TextView etDmcc, @NonNull EditText etKtcl,
      @NonNull TextView etQnkztime, @NonNull TextView etZttime, @NonNull TextView etZytime,
      @NonNull RecyclerView jueceZhiqingtongyi1, @NonNull RecyclerView jueceZhiqingtongyi2,
      @NonNull LinearLayout layoutJieru, @NonNull LinearLayout layoutQiunang,
      @NonNull LinearLayout layoutQn, @NonNull LinearLayout layoutZaitong,
      @NonNull LinearLayout layoutZt, @NonNull LinearLayout llKtcl,
      @NonNull RadioButton rbJieruYes, @NonNull RadioButton rbJrNo, @NonNull RadioButton rbJrYes,
      @NonNull RadioButton rbQiunangNo, @NonNull RadioButton rbQiunangYes,
      @NonNull RadioButton rbZaitongNo, @NonNull RadioButton rbZaitongYes,
      @NonNull SegmentedGroup rgJieru, @NonNull SegmentedGroup rgQiunang,
      @NonNull SegmentedGroup rgRedmedy, @NonNull SegmentedGroup rgZaitong,
      @NonNull RelativeLayout rlJieru, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dmccRclView = dmccRclView;
    this.etDmcc = etDmcc;
    this.etKtcl = etKtcl;
    this.etQnkztime = etQnkztime;
    this.etZttime = etZttime;
    this.etZytime = etZytime;
    this.jueceZhiqingtongyi1 = jueceZhiqingtongyi1;
    this.jueceZhiqingtongyi2 = jueceZhiqingtongyi2;
    this.layoutJieru = layoutJieru;
    this.layoutQiunang = layoutQiunang;
    this.layoutQn = layoutQn;
    this.layoutZaitong = layoutZaitong;
    this.layoutZt = layoutZt;
    this.llKtcl = llKtcl;
    this.rbJieruYes = rbJieruYes;
    this.rbJrNo = rbJrNo;
    this.rbJrYes = rbJrYes;
    this.rbQiunangNo = rbQiunangNo;
    this.rbQiunangYes = rbQiunangYes;
    this.rbZaitongNo = rbZaitongNo;
    this.rbZaitongYes = rbZaitongYes;
    this.rgJieru = rgJieru;
    this.rgQiunang = rgQiunang;
    this.rgRedmedy = rgRedmedy;
    this.rgZaitong = rgZaitong;
    this.rlJieru = rlJieru;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which contains every other field's view.
    return rootView;
  }

  @NonNull
  public static ActivityJrzlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch in the overload below never runs and
    // the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJrzlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout attributes become LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.activity_jrzl, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJrzlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores its id first, then breaks out on null. The first missing view ends the
    // search, so later ids are never checked and only one is reported.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and its descendants. If the match is not a TextView, the
      // implicit cast throws ClassCastException instead of taking the missing-id path.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dmcc_rclView;
      RecyclerView dmccRclView = rootView.findViewById(id);
      if (dmccRclView == null) {
        break missingId;
      }

      id = R.id.et_dmcc;
      TextView etDmcc = rootView.findViewById(id);
      if (etDmcc == null) {
        break missingId;
      }

      id = R.id.et_ktcl;
      // Example: if et_ktcl is absent, the three lookups above succeed, the break leaves id at
      // R.id.et_ktcl, and the exception message names et_ktcl.
      EditText etKtcl = rootView.findViewById(id);
      if (etKtcl == null) {
        break missingId;
      }

      id = R.id.et_qnkztime;
      TextView etQnkztime = rootView.findViewById(id);
      if (etQnkztime == null) {
        break missingId;
      }

      id = R.id.et_zttime;
      TextView etZttime = rootView.findViewById(id);
      if (etZttime == null) {
        break missingId;
      }

      id = R.id.et_zytime;
      TextView etZytime = rootView.findViewById(id);
      if (etZytime == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi1;
      RecyclerView jueceZhiqingtongyi1 = rootView.findViewById(id);
      if (jueceZhiqingtongyi1 == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi2;
      RecyclerView jueceZhiqingtongyi2 = rootView.findViewById(id);
      if (jueceZhiqingtongyi2 == null) {
        break missingId;
      }

      id = R.id.layout_jieru;
      LinearLayout layoutJieru = rootView.findViewById(id);
      if (layoutJieru == null) {
        break missingId;
      }

      id = R.id.layout_qiunang;
      LinearLayout layoutQiunang = rootView.findViewById(id);
      if (layoutQiunang == null) {
        break missingId;
      }

      id = R.id.layout_qn;
      LinearLayout layoutQn = rootView.findViewById(id);
      if (layoutQn == null) {
        break missingId;
      }

      id = R.id.layout_zaitong;
      LinearLayout layoutZaitong = rootView.findViewById(id);
      if (layoutZaitong == null) {
        break missingId;
      }

      id = R.id.layout_zt;
      LinearLayout layoutZt = rootView.findViewById(id);
      if (layoutZt == null) {
        break missingId;
      }

      id = R.id.ll_ktcl;
      LinearLayout llKtcl = rootView.findViewById(id);
      if (llKtcl == null) {
        break missingId;
      }

      id = R.id.rb_jieru_yes;
      RadioButton rbJieruYes = rootView.findViewById(id);
      if (rbJieruYes == null) {
        break missingId;
      }

      id = R.id.rb_jr_no;
      RadioButton rbJrNo = rootView.findViewById(id);
      if (rbJrNo == null) {
        break missingId;
      }

      id = R.id.rb_jr_yes;
      RadioButton rbJrYes = rootView.findViewById(id);
      if (rbJrYes == null) {
        break missingId;
      }

      id = R.id.rb_qiunang_no;
      RadioButton rbQiunangNo = rootView.findViewById(id);
      if (rbQiunangNo == null) {
        break missingId;
      }

      id = R.id.rb_qiunang_yes;
      RadioButton rbQiunangYes = rootView.findViewById(id);
      if (rbQiunangYes == null) {
        break missingId;
      }

      id = R.id.rb_zaitong_no;
      RadioButton rbZaitongNo = rootView.findViewById(id);
      if (rbZaitongNo == null) {
        break missingId;
      }

      id = R.id.rb_zaitong_yes;
      RadioButton rbZaitongYes = rootView.findViewById(id);
      if (rbZaitongYes == null) {
        break missingId;
      }

      id = R.id.rg_jieru;
      SegmentedGroup rgJieru = rootView.findViewById(id);
      if (rgJieru == null) {
        break missingId;
      }

      id = R.id.rg_qiunang;
      SegmentedGroup rgQiunang = rootView.findViewById(id);
      if (rgQiunang == null) {
        break missingId;
      }

      id = R.id.rg_redmedy;
      SegmentedGroup rgRedmedy = rootView.findViewById(id);
      if (rgRedmedy == null) {
        break missingId;
      }

      id = R.id.rg_zaitong;
      SegmentedGroup rgZaitong = rootView.findViewById(id);
      if (rgZaitong == null) {
        break missingId;
      }

      id = R.id.rl_jieru;
      RelativeLayout rlJieru = rootView.findViewById(id);
      if (rlJieru == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only if every lookup through
      // this one returned a view.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityJrzlBinding((LinearLayout) rootView, btnSave, dmccRclView, etDmcc, etKtcl,
          etQnkztime, etZttime, etZytime, jueceZhiqingtongyi1, jueceZhiqingtongyi2, layoutJieru,
          layoutQiunang, layoutQn, layoutZaitong, layoutZt, llKtcl, rbJieruYes, rbJrNo, rbJrYes,
          rbQiunangNo, rbQiunangYes, rbZaitongNo, rbZaitongYes, rgJieru, rgQiunang, rgRedmedy,
          rgZaitong, rlJieru, scrollView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
