/*
 * Holds typed references to the views of the fragment_aidmain layout so callers can reach them
 * without looking each one up. Control runs from either inflate overload into bind, which finds
 * every child view by ID under one root and only then hands them all to the private constructor. A
 * fragment or activity would typically call inflate in its view-creation step, or call bind on a
 * view it has already inflated, and then use getRoot as its content view. Every child view is
 * required, so a layout lacking any of them fails in bind instead of yielding a partly filled
 * binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Instances are immutable: each reference is fixed at construction and the class has no setters or
 * mutable state of its own, though the views it points at remain ordinary mutable widgets.
 */
public final class FragmentAidmainBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind and handed out by getRoot; it is not
   * public, so outside code reaches it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionId;

  @NonNull
  public final TextView btnJiaojie;

  /**
   * Only the view reference is held; nothing here sets a base time or starts or stops this
   * Chronometer, so that stays with the caller.
   */
  @NonNull
  public final Chronometer cmMorbidityTime;

  @NonNull
  public final Chronometer cmTransportTime;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivJiezhendoctor;

  @NonNull
  public final ImageView ivYizhuanyuan;

  @NonNull
  public final ImageView ivZhixingdoctor;

  @NonNull
  public final ImageView ivZhuanyuan;

  @NonNull
  public final LinearLayout llJiluLayout;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTimeContent;

  /**
   * Nothing here assigns an adapter or layout manager to this RecyclerView, so the code using the
   * binding must set both before items can show.
   */
  @NonNull
  public final RecyclerView ltkRecyclerView;

  @NonNull
  public final CardView mainHead;

  @NonNull
  public final CardView mainHead1;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final RecyclerView rlMainlist;

  @NonNull
  public final RelativeLayout tipLayout;

  /**
   * Declared as RelativeLayout despite its tv prefix, so code that treats it as a TextView will
   * not compile against this binding.
   */
  @NonNull
  public final RelativeLayout tvBsjl;

  @NonNull
  public final TextView tvCurrentPf;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFirstPf;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJiezhenren;

  @NonNull
  public final TextView tvMorbidity;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvWancheng;

  @NonNull
  public final TextView tvZhixingren;

  @NonNull
  public final TextView tvZhuangtai;

  @NonNull
  public final TextView txtJjcDaodaxianchang;

  @NonNull
  public final TextView txtJjcHujiaoshijian;

  private FragmentAidmainBinding(@NonNull LinearLayout rootView, @NonNull TextView admissionId,
      @NonNull TextView btnJiaojie, @NonNull Chronometer cmMorbidityTime,
      @NonNull Chronometer cmTransportTime, @NonNull TextView departmentText, @NonNull ImageView iv,
      @NonNull ImageView ivCall, @NonNull ImageView ivJiezhendoctor,
      @NonNull ImageView ivYizhuanyuan, @NonNull ImageView ivZhixingdoctor,
      @NonNull ImageView ivZhuanyuan, @NonNull LinearLayout llJiluLayout,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTimeContent,
      @NonNull RecyclerView ltkRecyclerView, @NonNull CardView mainHead, @NonNull CardView mainHead1,
      @NonNull LinearLayout mainLayout, @NonNull ImageView positionImage,
      @NonNull LinearLayout rlLayout, @NonNull RecyclerView rlMainlist,
      @NonNull RelativeLayout tipLayout, @NonNull RelativeLayout tvBsjl, @NonNull TextView tvCurrentPf,
      @NonNull TextView tvFast, @NonNull TextView tvFirstPf, @NonNull TextView tvIdCard,
      @NonNull TextView tvJiezhenren, @NonNull TextView tvMorbidity, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvTransport, @NonNull TextView tvWancheng, @NonNull TextView tvZhixingren,
      @NonNull TextView tvZhuangtai, @NonNull TextView txtJjcDaodaxianchang,
      @NonNull TextView txtJjcHujiaoshijian) {
    this.rootView = rootView;
    this.admissionId = admissionId;
    this.btnJiaojie = btnJiaojie;
    this.cmMorbidityTime = cmMorbidityTime;
    this.cmTransportTime = cmTransportTime;
    this.departmentText = departmentText;
    this.iv = iv;
    this.ivCall = ivCall;
    this.ivJiezhendoctor = ivJiezhendoctor;
    this.ivYizhuanyuan = ivYizhuanyuan;
    this.ivZhixingdoctor = ivZhixingdoctor;
    this.ivZhuanyuan = ivZhuanyuan;
    this.llJiluLayout = llJiluLayout;
    this.llStatus = llStatus;
    this.llTimeContent = llTimeContent;
    this.ltkRecyclerView = ltkRecyclerView;
    this.mainHead = mainHead;
    this.mainHead1 = mainHead1;
    this.mainLayout = mainLayout;
    this.positionImage = positionImage;
    this.rlLayout = rlLayout;
    this.rlMainlist = rlMainlist;
    this.tipLayout = tipLayout;
    this.tvBsjl = tvBsjl;
    this.tvCurrentPf = tvCurrentPf;
    this.tvFast = tvFast;
    this.tvFirstPf = tvFirstPf;
    this.tvIdCard = tvIdCard;
    this.tvJiezhenren = tvJiezhenren;
    this.tvMorbidity = tvMorbidity;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTransport = tvTransport;
    this.tvWancheng = tvWancheng;
    this.tvZhixingren = tvZhixingren;
    this.tvZhuangtai = tvZhuangtai;
    this.txtJjcDaodaxianchang = txtJjcDaodaxianchang;
    this.txtJjcHujiaoshijian = txtJjcHujiaoshijian;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind received, not a copy or a
   * newly inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not applied,
   * as LayoutInflater does whenever the root argument is null, and the result is left detached.
   */
  @NonNull
  public static FragmentAidmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it.
   */
  @NonNull
  public static FragmentAidmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build LayoutParams from
    // the parent but return the layout's own root; with attachToRoot true it would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_aidmain, parent, false);
    // Attaching here, after inflation, keeps the returned view as the layout root whether or not
    // it has been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a freshly inflated layout goes through the same
    // required-view checks as a view passed in from outside.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and checks its descendants rather than
   * inflating anything, so it is also the way to wrap a view that came from somewhere else.
   */
  @NonNull
  public static FragmentAidmainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message below reads.
    int id;
    // Each break leaves this block, skipping the return at its end and landing on the throw below,
    // so the first missing view ends the search and later IDs are never looked up.
    missingId: {
      // findViewById checks rootView itself and all of its descendants and returns the first
      // match, so a duplicate ID deeper in the tree is never reached.
      id = R.id.admissionId;
      // The generic return type puts a cast at this assignment, so a view that exists under this
      // ID but has another type throws ClassCastException here instead of the missing-view error.
      TextView admissionId = rootView.findViewById(id);
      if (admissionId == null) {
        break missingId;
      }

      id = R.id.btn_jiaojie;
      TextView btnJiaojie = rootView.findViewById(id);
      if (btnJiaojie == null) {
        break missingId;
      }

      id = R.id.cm_morbidityTime;
      Chronometer cmMorbidityTime = rootView.findViewById(id);
      if (cmMorbidityTime == null) {
        break missingId;
      }

      id = R.id.cm_transportTime;
      Chronometer cmTransportTime = rootView.findViewById(id);
      if (cmTransportTime == null) {
        break missingId;
      }

      id = R.id.departmentText;
      TextView departmentText = rootView.findViewById(id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_jiezhendoctor;
      ImageView ivJiezhendoctor = rootView.findViewById(id);
      if (ivJiezhendoctor == null) {
        break missingId;
      }

      id = R.id.iv_yizhuanyuan;
      ImageView ivYizhuanyuan = rootView.findViewById(id);
      if (ivYizhuanyuan == null) {
        break missingId;
      }

      id = R.id.iv_zhixingdoctor;
      ImageView ivZhixingdoctor = rootView.findViewById(id);
      if (ivZhixingdoctor == null) {
        break missingId;
      }

      id = R.id.iv_zhuanyuan;
      ImageView ivZhuanyuan = rootView.findViewById(id);
      if (ivZhuanyuan == null) {
        break missingId;
      }

      id = R.id.ll_jilu_layout;
      LinearLayout llJiluLayout = rootView.findViewById(id);
      if (llJiluLayout == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_time_content;
      LinearLayout llTimeContent = rootView.findViewById(id);
      if (llTimeContent == null) {
        break missingId;
      }

      id = R.id.ltk_recyclerView;
      RecyclerView ltkRecyclerView = rootView.findViewById(id);
      if (ltkRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_head;
      CardView mainHead = rootView.findViewById(id);
      if (mainHead == null) {
        break missingId;
      }

      id = R.id.main_head1;
      CardView mainHead1 = rootView.findViewById(id);
      if (mainHead1 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.positionImage;
      ImageView positionImage = rootView.findViewById(id);
      if (positionImage == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      LinearLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_mainlist;
      RecyclerView rlMainlist = rootView.findViewById(id);
      if (rlMainlist == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      RelativeLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_bsjl;
      RelativeLayout tvBsjl = rootView.findViewById(id);
      if (tvBsjl == null) {
        break missingId;
      }

      id = R.id.tv_current_pf;
      TextView tvCurrentPf = rootView.findViewById(id);
      if (tvCurrentPf == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_first_pf;
      TextView tvFirstPf = rootView.findViewById(id);
      if (tvFirstPf == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jiezhenren;
      TextView tvJiezhenren = rootView.findViewById(id);
      if (tvJiezhenren == null) {
        break missingId;
      }

      id = R.id.tv_morbidity;
      TextView tvMorbidity = rootView.findViewById(id);
      if (tvMorbidity == null) {
        break missingId;
      }

      id = R.id.tv_patientInfo;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_transport;
      TextView tvTransport = rootView.findViewById(id);
      if (tvTransport == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      TextView tvWancheng = rootView.findViewById(id);
      if (tvWancheng == null) {
        break missingId;
      }

      id = R.id.tv_zhixingren;
      TextView tvZhixingren = rootView.findViewById(id);
      if (tvZhixingren == null) {
        break missingId;
      }

      id = R.id.tv_zhuangtai;
      TextView tvZhuangtai = rootView.findViewById(id);
      if (tvZhuangtai == null) {
        break missingId;
      }

      id = R.id.txt_jjc_daodaxianchang;
      TextView txtJjcDaodaxianchang = rootView.findViewById(id);
      if (txtJjcDaodaxianchang == null) {
        break missingId;
      }

      id = R.id.txt_jjc_hujiaoshijian;
      TextView txtJjcHujiaoshijian = rootView.findViewById(id);
      if (txtJjcHujiaoshijian == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout, even though all children were found.
      return new FragmentAidmainBinding((LinearLayout) rootView, admissionId, btnJiaojie,
          cmMorbidityTime, cmTransportTime, departmentText, iv, ivCall, ivJiezhendoctor,
          ivYizhuanyuan, ivZhixingdoctor, ivZhuanyuan, llJiluLayout, llStatus, llTimeContent,
          ltkRecyclerView, mainHead, mainHead1, mainLayout, positionImage, rlLayout, rlMainlist,
          tipLayout, tvBsjl, tvCurrentPf, tvFast, tvFirstPf, tvIdCard, tvJiezhenren, tvMorbidity,
          tvPatientInfo, tvTransport, tvWancheng, tvZhixingren, tvZhuangtai, txtJjcDaodaxianchang,
          txtJjcHujiaoshijian);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry; for example,
    // if tv_fast were absent, id would still equal R.id.tv_fast here and the message would end in
    // ...:id/tv_fast.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers need no catch
    // clause, and a layout that lacks a required view fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
