/*
 * Binds the layout_jr_zqty layout, which is inflated straight into a caller-supplied parent, so
 * the binding's root is that parent rather than a view of its own. bind searches the parent's
 * subtree for ten children (two layouts, two SegmentedGroups, a RecyclerView, a text view and four
 * radio buttons) and stops at the first id not found. Unlike the other bindings, the only inflate
 * here requires a parent and has no detached form.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class LayoutJrZqtyBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind, which for inflate is
   * the parent.
   */
  @NonNull
  private final View rootView;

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

  private LayoutJrZqtyBinding(@NonNull View rootView, @NonNull LinearLayout layoutRsAgree,
      @NonNull RelativeLayout layoutZqJujue, @NonNull SegmentedGroup layoutZqtyJujue,
      @NonNull RecyclerView qianziRclView, @NonNull TextView qianziShijian,
      @NonNull RadioButton rbZqtyJujueNo, @NonNull RadioButton rbZqtyJujueYes,
      @NonNull RadioButton rbZqtyNo, @NonNull RadioButton rbZqtyYes, @NonNull SegmentedGroup rgZqty) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJrZqtyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, since bind is handed the parent and could not search a null view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so the
    // children are already in place when bind searches it.
    inflater.inflate(R.layout.layout_jr_zqty, parent);
    // findViewById searches the whole parent subtree, so a view with one of these ids already in
    // the parent before this call can be the one returned.
    return bind(parent);
  }

  @NonNull
  public static LayoutJrZqtyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the field order from layout_rs_agree to rg_zqty, so a message names the
    // earliest absent id in that order.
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

      // rootView is passed uncast because the field is a plain View, so any view type can serve as
      // the root here.
      return new LayoutJrZqtyBinding(rootView, layoutRsAgree, layoutZqJujue, layoutZqtyJujue,
          qianziRclView, qianziShijian, rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo, rbZqtyYes, rgZqty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
