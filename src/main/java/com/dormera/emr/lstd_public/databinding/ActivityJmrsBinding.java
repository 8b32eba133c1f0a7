/*
 * Binds the activity_jmrs layout, rooted in a ScrollView, to twenty-three public fields, one of
 * them the root itself. The fields give callers its text fields, radio buttons, SegmentedGroup
 * selectors, layouts and RecyclerView without their own lookups. inflate creates the view tree
 * from the layout resource and passes the root to bind. bind checks every required ID in turn and
 * only then calls the private constructor, so a binding never holds a null field. A missing ID
 * ends the call with a NullPointerException that names it.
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

public final class ActivityJmrsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * findViewById's result is assigned to a TextView, so the view with this ID must be a TextView
   * or a subclass such as Button. Otherwise bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final EditText etNiaojimei;

  @NonNull
  public final EditText etTizhong;

  @NonNull
  public final RecyclerView geiyaoRclView;

  @NonNull
  public final TextView geiyaoShijian;

  @NonNull
  public final TextView jianyiJiliang;

  @NonNull
  public final RelativeLayout layoutJingmai;

  @NonNull
  public final LinearLayout layoutNiaojimei;

  @NonNull
  public final LinearLayout layoutRongshuan;

  @NonNull
  public final LinearLayout layoutRtpa;

  @NonNull
  public final LinearLayout lyoutShijijiliang;

  /**
   * midu, rgJingmai and rgYongyao are typed as the app's SegmentedGroup, so the layout must
   * declare those IDs with that class or a subclass. Otherwise their assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SegmentedGroup midu;

  @NonNull
  public final RadioButton midu1;

  @NonNull
  public final RadioButton midu2;

  @NonNull
  public final RadioButton rbNiao;

  @NonNull
  public final RadioButton rbRsNo;

  @NonNull
  public final RadioButton rbRsYes;

  @NonNull
  public final RadioButton rbRtpa;

  @NonNull
  public final SegmentedGroup rgJingmai;

  @NonNull
  public final SegmentedGroup rgYongyao;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText zongjiliang;

  /**
   * Private so that bind, after every view has been found, is the only way to create a binding.
   */
  private ActivityJmrsBinding(@NonNull ScrollView rootView, @NonNull TextView btnSave,
      @NonNull TextView danwei, @NonNull EditText etNiaojimei, @NonNull EditText etTizhong,
      @NonNull RecyclerView geiyaoRclView, @NonNull TextView geiyaoShijian,
      @NonNull TextView jianyiJiliang, @NonNull RelativeLayout layoutJingmai,
      @NonNull LinearLayout layoutNiaojimei, @NonNull LinearLayout layoutRongshuan,
      @NonNull LinearLayout layoutRtpa, @NonNull LinearLayout lyoutShijijiliang,
      @NonNull SegmentedGroup midu, @NonNull RadioButton midu1, @NonNull RadioButton midu2,
      @NonNull RadioButton rbNiao, @NonNull RadioButton rbRsNo, @NonNull RadioButton rbRsYes,
      @NonNull RadioButton rbRtpa, @NonNull SegmentedGroup rgJingmai,
      @NonNull SegmentedGroup rgYongyao, @NonNull ScrollView scrollView,
      @NonNull EditText zongjiliang) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.danwei = danwei;
    this.etNiaojimei = etNiaojimei;
    this.etTizhong = etTizhong;
    this.geiyaoRclView = geiyaoRclView;
    this.geiyaoShijian = geiyaoShijian;
    this.jianyiJiliang = jianyiJiliang;
    this.layoutJingmai = layoutJingmai;
    this.layoutNiaojimei = layoutNiaojimei;
    this.layoutRongshuan = layoutRongshuan;
    this.layoutRtpa = layoutRtpa;
    this.lyoutShijijiliang = lyoutShijijiliang;
    this.midu = midu;
    this.midu1 = midu1;
    this.midu2 = midu2;
    this.rbNiao = rbNiao;
    this.rbRsNo = rbRsNo;
    this.rbRsYes = rbRsYes;
    this.rbRtpa = rbRtpa;
    this.rgJingmai = rgJingmai;
    this.rgYongyao = rgYongyao;
    this.scrollView = scrollView;
    this.zongjiliang = zongjiliang;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJmrsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root gets no parent to resolve its layout_*
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJmrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent only provides layout params. The explicit
    // addView below does the attach and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jmrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJmrsBinding bind(@NonNull View rootView) {
    // Each step assigns this before calling findViewById, so a break leaves the failing ID here
    // for the message below.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first null: with both et_tizhong and midu1
      // absent, only et_tizhong is reported.
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.et_niaojimei;
      EditText etNiaojimei = rootView.findViewById(id);
      if (etNiaojimei == null) {
        break missingId;
      }

      id = R.id.et_tizhong;
      EditText etTizhong = rootView.findViewById(id);
      if (etTizhong == null) {
        break missingId;
      }

      id = R.id.geiyao_rclView;
      RecyclerView geiyaoRclView = rootView.findViewById(id);
      if (geiyaoRclView == null) {
        break missingId;
      }

      id = R.id.geiyao_shijian;
      TextView geiyaoShijian = rootView.findViewById(id);
      if (geiyaoShijian == null) {
        break missingId;
      }

      id = R.id.jianyi_jiliang;
      TextView jianyiJiliang = rootView.findViewById(id);
      if (jianyiJiliang == null) {
        break missingId;
      }

      id = R.id.layout_jingmai;
      RelativeLayout layoutJingmai = rootView.findViewById(id);
      if (layoutJingmai == null) {
        break missingId;
      }

      id = R.id.layout_niaojimei;
      LinearLayout layoutNiaojimei = rootView.findViewById(id);
      if (layoutNiaojimei == null) {
        break missingId;
      }

      id = R.id.layout_rongshuan;
      LinearLayout layoutRongshuan = rootView.findViewById(id);
      if (layoutRongshuan == null) {
        break missingId;
      }

      id = R.id.layout_rtpa;
      LinearLayout layoutRtpa = rootView.findViewById(id);
      if (layoutRtpa == null) {
        break missingId;
      }

      id = R.id.lyout_shijijiliang;
      LinearLayout lyoutShijijiliang = rootView.findViewById(id);
      if (lyoutShijijiliang == null) {
        break missingId;
      }

      id = R.id.midu;
      SegmentedGroup midu = rootView.findViewById(id);
      if (midu == null) {
        break missingId;
      }

      id = R.id.midu1;
      RadioButton midu1 = rootView.findViewById(id);
      if (midu1 == null) {
        break missingId;
      }

      id = R.id.midu2;
      RadioButton midu2 = rootView.findViewById(id);
      if (midu2 == null) {
        break missingId;
      }

      id = R.id.rb_niao;
      RadioButton rbNiao = rootView.findViewById(id);
      if (rbNiao == null) {
        break missingId;
      }

      id = R.id.rb_rs_no;
      RadioButton rbRsNo = rootView.findViewById(id);
      if (rbRsNo == null) {
        break missingId;
      }

      id = R.id.rb_rs_yes;
      RadioButton rbRsYes = rootView.findViewById(id);
      if (rbRsYes == null) {
        break missingId;
      }

      id = R.id.rb_rtpa;
      RadioButton rbRtpa = rootView.findViewById(id);
      if (rbRtpa == null) {
        break missingId;
      }

      id = R.id.rg_jingmai;
      SegmentedGroup rgJingmai = rootView.findViewById(id);
      if (rgJingmai == null) {
        break missingId;
      }

      id = R.id.rg_yongyao;
      SegmentedGroup rgYongyao = rootView.findViewById(id);
      if (rgYongyao == null) {
        break missingId;
      }

      // The root doubles as scrollView. This cast runs after all but the last lookup have
      // succeeded, so a root that is not a ScrollView gives a ClassCastException here, not a
      // missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.zongjiliang;
      EditText zongjiliang = rootView.findViewById(id);
      if (zongjiliang == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as scrollView, so getRoot() and
      // scrollView return one object.
      return new ActivityJmrsBinding((ScrollView) rootView, btnSave, danwei, etNiaojimei, etTizhong,
          geiyaoRclView, geiyaoShijian, jianyiJiliang, layoutJingmai, layoutNiaojimei,
          layoutRongshuan, layoutRtpa, lyoutShijijiliang, midu, midu1, midu2, rbNiao, rbRsNo,
          rbRsYes, rbRtpa, rgJingmai, rgYongyao, scrollView, zongjiliang);
    }
    // Reached only through a break. getResourceName converts the failed ID to its resource name,
    // and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
