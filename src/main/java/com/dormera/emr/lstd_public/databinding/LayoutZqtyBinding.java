/*
 * Binds the layout_zqty layout to typed fields: inflate builds the view tree and bind checks it.
 * bind looks up thirteen ids under the root in declaration order and stops at the first one it
 * cannot find, reporting it by resource name. When all are present, it builds an instance whose
 * fields stay fixed for its lifetime. The layout has two SegmentedGroup containers and four
 * RadioButtons. These are exposed as separate fields, so callers wire up the selection logic
 * themselves.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Only bind can create an instance, because the constructor is private, and every field is
 * non-null afterwards.
 */
public final class LayoutZqtyBinding implements ViewBinding {
  /**
   * This is the view that bind was called with, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRsAgree;

  @NonNull
  public final RelativeLayout layoutZqJujue;

  @NonNull
  public final SegmentedGroup layoutZqtyJujue;

  @NonNull
  public final RecyclerView qianziRclView;

  @NonNull
  public final TextView qianziShijian;

  @NonNull
  public final RadioButton rbZqtyJujueNo;

  @NonNull
  public final RadioButton rbZqtyJujueYes;

  @NonNull
  public final RadioButton rbZqtyNo;

  @NonNull
  public final RadioButton rbZqtyYes;

  @NonNull
  public final SegmentedGroup rgZqty;

  @NonNull
  public final EditText rsHaoshi;

  @NonNull
  public final LinearLayout rshsLayout;

  @NonNull
  public final TextView tanhuajieshuShijian;

  /**
   * Stores the views in the same order bind looked them up, and does no checks of its own.
   */
  private LayoutZqtyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRsAgree,
      @NonNull RelativeLayout layoutZqJujue, @NonNull SegmentedGroup layoutZqtyJujue,
      @NonNull RecyclerView qianziRclView, @NonNull TextView qianziShijian,
      @NonNull RadioButton rbZqtyJujueNo, @NonNull RadioButton rbZqtyJujueYes,
      @NonNull RadioButton rbZqtyNo, @NonNull RadioButton rbZqtyYes, @NonNull SegmentedGroup rgZqty,
      @NonNull EditText rsHaoshi, @NonNull LinearLayout rshsLayout,
      @NonNull TextView tanhuajieshuShijian) {
    this.rootView = rootView;
    this.layoutRsAgree = layoutRsAgree;
    this.layoutZqJujue = layoutZqJujue;
    this.layoutZqtyJujue = layoutZqtyJujue;
    this.qianziRclView = qianziRclView;
    this.qianziShijian = qianziShijian;
    this.rbZqtyJujueNo = rbZqtyJujueNo;
    this.rbZqtyJujueYes = rbZqtyJujueYes;
    this.rbZqtyNo = rbZqtyNo;
    this.rbZqtyYes = rbZqtyYes;
    this.rgZqty = rgZqty;
    this.rsHaoshi = rsHaoshi;
    this.rshsLayout = rshsLayout;
    this.tanhuajieshuShijian = tanhuajieshuShijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZqtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment; the caller adds getRoot() wherever the layout
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZqtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but does not receive it yet; attachment waits
    // for the check below.
    View root = inflater.inflate(R.layout.layout_zqty, parent, false);
    // When this flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing id throws after the attach has
    // happened.
    return bind(root);
  }

  @NonNull
  public static LayoutZqtyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The first null lookup breaks out with id set to the missing view's id; for example, a layout
    // without rs_haoshi fails there, even if rshs_layout is also missing. Ids such as
    // layout_rs_agree and rg_zqty are also looked up by LayoutZqtyJrBinding. Because each search
    // is limited to this rootView, the two bindings never pick up each other's views.
    missingId: {
      id = R.id.layout_rs_agree;
      LinearLayout layoutRsAgree = rootView.findViewById(id);
      if (layoutRsAgree == null) {
        break missingId;
      }

      id = R.id.layout_zq_jujue;
      RelativeLayout layoutZqJujue = rootView.findViewById(id);
      if (layoutZqJujue == null) {
        break missingId;
      }

      id = R.id.layout_zqty_jujue;
      SegmentedGroup layoutZqtyJujue = rootView.findViewById(id);
      if (layoutZqtyJujue == null) {
        break missingId;
      }

      id = R.id.qianzi_rclView;
      RecyclerView qianziRclView = rootView.findViewById(id);
      if (qianziRclView == null) {
        break missingId;
      }

      id = R.id.qianzi_shijian;
      TextView qianziShijian = rootView.findViewById(id);
      if (qianziShijian == null) {
        break missingId;
      }

      id = R.id.rb_zqty_jujue_no;
      RadioButton rbZqtyJujueNo = rootView.findViewById(id);
      if (rbZqtyJujueNo == null) {
        break missingId;
      }

      id = R.id.rb_zqty_jujue_yes;
      RadioButton rbZqtyJujueYes = rootView.findViewById(id);
      if (rbZqtyJujueYes == null) {
        break missingId;
      }

      id = R.id.rb_zqty_no;
      RadioButton rbZqtyNo = rootView.findViewById(id);
      if (rbZqtyNo == null) {
        break missingId;
      }

      id = R.id.rb_zqty_yes;
      RadioButton rbZqtyYes = rootView.findViewById(id);
      if (rbZqtyYes == null) {
        break missingId;
      }

      id = R.id.rg_zqty;
      SegmentedGroup rgZqty = rootView.findViewById(id);
      if (rgZqty == null) {
        break missingId;
      }

      id = R.id.rs_haoshi;
      EditText rsHaoshi = rootView.findViewById(id);
      if (rsHaoshi == null) {
        break missingId;
      }

      id = R.id.rshs_layout;
      LinearLayout rshsLayout = rootView.findViewById(id);
      if (rshsLayout == null) {
        break missingId;
      }

      id = R.id.tanhuajieshu_shijian;
      TextView tanhuajieshuShijian = rootView.findViewById(id);
      if (tanhuajieshuShijian == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after
      // every lookup has passed.
      return new LayoutZqtyBinding((LinearLayout) rootView, layoutRsAgree, layoutZqJujue,
          layoutZqtyJujue, qianziRclView, qianziShijian, rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo,
          rbZqtyYes, rgZqty, rsHaoshi, rshsLayout, tanhuajieshuShijian);
    }
    // This is reached only by a break. The numeric id becomes its package:id/name string so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
