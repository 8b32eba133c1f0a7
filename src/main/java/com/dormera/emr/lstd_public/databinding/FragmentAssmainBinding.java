/*
 * Wraps the view tree of the fragment_assmain layout in an object that holds a typed, non-null
 * reference to each of its 29 child views. The short inflate overload delegates to the
 * three-argument inflate. That one inflates the layout and hands the root to bind. bind finds
 * every child by id and passes them all to the private constructor, which only stores them. No
 * lookups happen after construction, so callers read the public fields directly and get the layout
 * root through getRoot.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once. A binding therefore always points at the same views as the tree it was built from, for as
 * long as the caller keeps it.
 */
public final class FragmentAssmainBinding implements ViewBinding {
  /**
   * This is the view handed to bind. It is returned unchanged by getRoot so the caller can attach
   * or show the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnJiaojie;

  /**
   * This field and cmTransportTime are Chronometer widgets, a TextView subclass, not plain
   * TextViews. Code that sets their text directly competes with the chronometer's own updates.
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
  public final ImageView ivYizhuanyuan;

  @NonNull
  public final ImageView ivZhuanyuan;

  @NonNull
  public final LinearLayout llDoctorlist;

  @NonNull
  public final LinearLayout llJiluLayout;

  @NonNull
  public final LinearLayout llTimeContent;

  /**
   * The field is a RecyclerView despite its lv prefix. It shows nothing until a caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView lvState;

  @NonNull
  public final CardView mainHead;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView positionImage;

  /**
   * The rl prefix is misleading here: bind looks this view up as a LinearLayout, and the
   * assignment only compiles for that type.
   */
  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final ScrollView scrollMainAss;

  @NonNull
  public final RelativeLayout tipLayoutNopatient;

  /**
   * The tv prefix does not match the type: this field holds a RelativeLayout, so text calls cannot
   * be made on it directly.
   */
  @NonNull
  public final RelativeLayout tvBsjl;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJiezhendoctor;

  @NonNull
  public final TextView tvMorbidity;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvZhixingdoctor;

  @NonNull
  public final TextView tvZhuangtai;

  @NonNull
  public final TextView txtJjcDaodaxianchang;

  @NonNull
  public final TextView txtJjcHujiaoshijian;

  /**
   * The constructor performs no null checks of its own. It relies on bind having already rejected
   * any missing view, so argument order must match bind's call exactly.
   */
  private FragmentAssmainBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnJiaojie,
      @NonNull Chronometer cmMorbidityTime, @NonNull Chronometer cmTransportTime,
      @NonNull TextView departmentText, @NonNull ImageView iv, @NonNull ImageView ivCall,
      @NonNull ImageView ivYizhuanyuan, @NonNull ImageView ivZhuanyuan,
      @NonNull LinearLayout llDoctorlist, @NonNull LinearLayout llJiluLayout,
      @NonNull LinearLayout llTimeContent, @NonNull RecyclerView lvState,
      @NonNull CardView mainHead, @NonNull LinearLayout mainLayout, @NonNull ImageView positionImage,
      @NonNull LinearLayout rlLayout, @NonNull ScrollView scrollMainAss,
      @NonNull RelativeLayout tipLayoutNopatient, @NonNull RelativeLayout tvBsjl,
      @NonNull TextView tvFast, @NonNull TextView tvIdCard, @NonNull TextView tvJiezhendoctor,
      @NonNull TextView tvMorbidity, @NonNull TextView tvPatientInfo, @NonNull TextView tvTransport,
      @NonNull TextView tvZhixingdoctor, @NonNull TextView tvZhuangtai,
      @NonNull TextView txtJjcDaodaxianchang, @NonNull TextView txtJjcHujiaoshijian) {
    this.rootView = rootView;
    this.btnJiaojie = btnJiaojie;
    this.cmMorbidityTime = cmMorbidityTime;
    this.cmTransportTime = cmTransportTime;
    this.departmentText = departmentText;
    this.iv = iv;
    this.ivCall = ivCall;
    this.ivYizhuanyuan = ivYizhuanyuan;
    this.ivZhuanyuan = ivZhuanyuan;
    this.llDoctorlist = llDoctorlist;
    this.llJiluLayout = llJiluLayout;
    this.llTimeContent = llTimeContent;
    this.lvState = lvState;
    this.mainHead = mainHead;
    this.mainLayout = mainLayout;
    this.positionImage = positionImage;
    this.rlLayout = rlLayout;
    this.scrollMainAss = scrollMainAss;
    this.tipLayoutNopatient = tipLayoutNopatient;
    this.tvBsjl = tvBsjl;
    this.tvFast = tvFast;
    this.tvIdCard = tvIdCard;
    this.tvJiezhendoctor = tvJiezhendoctor;
    this.tvMorbidity = tvMorbidity;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTransport = tvTransport;
    this.tvZhixingdoctor = tvZhixingdoctor;
    this.tvZhuangtai = tvZhuangtai;
    this.txtJjcDaodaxianchang = txtJjcDaodaxianchang;
    this.txtJjcHujiaoshijian = txtJjcHujiaoshijian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and does not attach it. Its root layout parameters are then
   * not resolved against any container.
   */
  @NonNull
  public static FragmentAssmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentAssmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout parameters suited to
    // that parent without attaching yet. Attachment, if requested, happens on the next step
    // through addView.
    View root = inflater.inflate(R.layout.fragment_assmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that findViewById cannot find under
   * rootView. It throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentAssmainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id must be assigned before each lookup, since the code after the block reads whatever
      // value it holds when a break occurs. The lookups run in the listed order, so only the
      // earliest missing view is reported.
      id = R.id.btn_jiaojie;
      // findViewById checks rootView itself as well as its descendants, and returns the first
      // match in the tree.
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

      id = R.id.iv_yizhuanyuan;
      ImageView ivYizhuanyuan = rootView.findViewById(id);
      if (ivYizhuanyuan == null) {
        break missingId;
      }

      id = R.id.iv_zhuanyuan;
      ImageView ivZhuanyuan = rootView.findViewById(id);
      if (ivZhuanyuan == null) {
        break missingId;
      }

      id = R.id.ll_doctorlist;
      LinearLayout llDoctorlist = rootView.findViewById(id);
      if (llDoctorlist == null) {
        break missingId;
      }

      id = R.id.ll_jilu_layout;
      LinearLayout llJiluLayout = rootView.findViewById(id);
      if (llJiluLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_content;
      LinearLayout llTimeContent = rootView.findViewById(id);
      if (llTimeContent == null) {
        break missingId;
      }

      id = R.id.lv_state;
      RecyclerView lvState = rootView.findViewById(id);
      if (lvState == null) {
        break missingId;
      }

      id = R.id.main_head;
      CardView mainHead = rootView.findViewById(id);
      if (mainHead == null) {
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

      id = R.id.scroll_main_ass;
      ScrollView scrollMainAss = rootView.findViewById(id);
      if (scrollMainAss == null) {
        break missingId;
      }

      id = R.id.tip_layout_nopatient;
      RelativeLayout tipLayoutNopatient = rootView.findViewById(id);
      if (tipLayoutNopatient == null) {
        break missingId;
      }

      id = R.id.tv_bsjl;
      RelativeLayout tvBsjl = rootView.findViewById(id);
      if (tvBsjl == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jiezhendoctor;
      TextView tvJiezhendoctor = rootView.findViewById(id);
      if (tvJiezhendoctor == null) {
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

      id = R.id.tv_zhixingdoctor;
      TextView tvZhixingdoctor = rootView.findViewById(id);
      if (tvZhixingdoctor == null) {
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

      // This is reached only when all 29 lookups succeed. The root is cast without any check on
      // its own id, so a different layout whose root is a RelativeLayout and that has all these
      // ids would also bind.
      return new FragmentAssmainBinding((RelativeLayout) rootView, btnJiaojie, cmMorbidityTime,
          cmTransportTime, departmentText, iv, ivCall, ivYizhuanyuan, ivZhuanyuan, llDoctorlist,
          llJiluLayout, llTimeContent, lvState, mainHead, mainLayout, positionImage, rlLayout,
          scrollMainAss, tipLayoutNopatient, tvBsjl, tvFast, tvIdCard, tvJiezhendoctor, tvMorbidity,
          tvPatientInfo, tvTransport, tvZhixingdoctor, tvZhuangtai, txtJjcDaodaxianchang,
          txtJjcHujiaoshijian);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing iv_call yields a name ending in id/iv_call, which is clearer in a crash
    // log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This runs only after a break; a successful bind has already returned inside the labelled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
