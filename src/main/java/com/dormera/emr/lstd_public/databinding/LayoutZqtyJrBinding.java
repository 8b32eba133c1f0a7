/*
 * Binds the layout_zqty_jr layout to thirteen typed fields. The static inflate methods build the
 * view tree and pass it to bind. bind finds each view by id in a fixed order, stops at the first
 * one it cannot find, and reports that id by resource name. When all are present, it builds an
 * immutable holder. Most ids match those in LayoutZqtyBinding. In place of rs_haoshi and
 * rshs_layout, this layout is checked for jr_haoshi and jr_haoshi_layout, and those two are looked
 * up first.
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
 * The constructor is private, so bind is the only source of instances, and it fills every field
 * with a non-null view.
 */
public final class LayoutZqtyJrBinding implements ViewBinding {
  /**
   * This is the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText jrHaoshi;

  @NonNull
  public final LinearLayout jrHaoshiLayout;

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
  public final TextView tanhuajieshuShijian;

  /**
   * Copies already-checked views into fields; the argument order matches bind's lookup order.
   */
  private LayoutZqtyJrBinding(@NonNull LinearLayout rootView, @NonNull EditText jrHaoshi,
      @NonNull LinearLayout jrHaoshiLayout, @NonNull LinearLayout layoutRsAgree,
      @NonNull RelativeLayout layoutZqJujue, @NonNull SegmentedGroup layoutZqtyJujue,
      @NonNull RecyclerView qianziRclView, @NonNull TextView qianziShijian,
      @NonNull RadioButton rbZqtyJujueNo, @NonNull RadioButton rbZqtyJujueYes,
      @NonNull RadioButton rbZqtyNo, @NonNull RadioButton rbZqtyYes, @NonNull SegmentedGroup rgZqty,
      @NonNull TextView tanhuajieshuShijian) {
    this.rootView = rootView;
    this.jrHaoshi = jrHaoshi;
    this.jrHaoshiLayout = jrHaoshiLayout;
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
    this.tanhuajieshuShijian = tanhuajieshuShijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZqtyJrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZqtyJrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, with attachToRoot false; whether to
    // attach is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_zqty_jr, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if an id is missing, the exception comes with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutZqtyJrBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each null lookup breaks out with id still holding the failed id. The order matters: if
    // jr_haoshi is missing, it is the id named, whatever else is also absent.
    missingId: {
      id = R.id.jr_haoshi;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view with the right id but the wrong class throws ClassCastException here rather than
      // breaking out.
      EditText jrHaoshi = rootView.findViewById(id);
      if (jrHaoshi == null) {
        break missingId;
      }

      id = R.id.jr_haoshi_layout;
      LinearLayout jrHaoshiLayout = rootView.findViewById(id);
      if (jrHaoshiLayout == null) {
        break missingId;
      }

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

      id = R.id.tanhuajieshu_shijian;
      TextView tanhuajieshuShijian = rootView.findViewById(id);
      if (tanhuajieshuShijian == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups have passed; a root of another
      // type fails here with ClassCastException.
      return new LayoutZqtyJrBinding((LinearLayout) rootView, jrHaoshi, jrHaoshiLayout,
          layoutRsAgree, layoutZqJujue, layoutZqtyJujue, qianziRclView, qianziShijian,
          rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo, rbZqtyYes, rgZqty, tanhuajieshuShijian);
    }
    // This is reached only through a break. getResourceName gives the id's package:id/name form,
    // which the message uses to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
