/*
 * Binds the views of the fragment_zlmain layout to typed fields, so callers reach them without
 * lookups of their own. inflate builds the layout, adds it to a parent when asked, and then hands
 * the root to bind. bind can also be called directly on a root that was already inflated. It looks
 * up each required id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws and names the first id it did not find. Every field is final and set once in
 * the private constructor, so a binding never holds a null view.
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
 * The type Fragment zlmain binding.
 *
 */
public final class FragmentZlmainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so this
   * layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public final fields give direct, non-null access to each view. They cannot be
   * reassigned, so swapping a view means binding a new root.
   */
  @NonNull
  public final TextView admissionId;

  @NonNull
  public final TextView btnJiaojie;

  /**
   * cmMorbidityTime and cmTransportTime are live Chronometer widgets. The binding neither sets
   * their base nor starts them; that is left to whoever holds the binding.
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
   * ltkRecyclerView, lvState and rlMainlist keep whatever the layout gave them; bind sets no
   * adapter on any of them.
   */
  @NonNull
  public final RecyclerView ltkRecyclerView;

  @NonNull
  public final RecyclerView lvState;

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
   * Typed RelativeLayout despite its tv prefix, because bind looks the view up as that type.
   * TextView calls on it will not compile.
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

  /**
   * Private so that bind is the only way in: an instance exists only after all 37 lookups have
   * returned non-null views.
   */
  private FragmentZlmainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView admissionId, @NonNull TextView btnJiaojie,
      @NonNull Chronometer cmMorbidityTime, @NonNull Chronometer cmTransportTime,
      @NonNull TextView departmentText, @NonNull ImageView iv, @NonNull ImageView ivCall,
      @NonNull ImageView ivJiezhendoctor, @NonNull ImageView ivYizhuanyuan,
      @NonNull ImageView ivZhixingdoctor, @NonNull ImageView ivZhuanyuan,
      @NonNull LinearLayout llJiluLayout, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTimeContent, @NonNull RecyclerView ltkRecyclerView,
      @NonNull RecyclerView lvState, @NonNull CardView mainHead, @NonNull CardView mainHead1,
      @NonNull LinearLayout mainLayout, @NonNull ImageView positionImage,
      @NonNull LinearLayout rlLayout, @NonNull RecyclerView rlMainlist,
      @NonNull RelativeLayout tipLayout, @NonNull RelativeLayout tvBsjl,
      @NonNull TextView tvCurrentPf, @NonNull TextView tvFast, @NonNull TextView tvFirstPf,
      @NonNull TextView tvIdCard, @NonNull TextView tvJiezhenren, @NonNull TextView tvMorbidity,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvTransport, @NonNull TextView tvWancheng,
      @NonNull TextView tvZhixingren, @NonNull TextView tvZhuangtai,
      @NonNull TextView txtJjcDaodaxianchang, @NonNull TextView txtJjcHujiaoshijian) {
    // Plain assignments with no null checks, since bind has already rejected any missing view
    // before calling here.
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
    this.lvState = lvState;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root held since construction. The covariant RelativeLayout return type
    // spares callers a cast from View.
    return rootView;
  }

  /**
   * Inflate fragment zlmain binding.
   *
   * @param inflater the inflater
   * @return the fragment zlmain binding
   */
  @NonNull
  public static FragmentZlmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no ViewGroup to build LayoutParams from and the
    // root's layout_ attributes are dropped. Callers that later add the root to a container get
    // that container's default params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment zlmain binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment zlmain binding
   */
  @NonNull
  public static FragmentZlmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies
    // LayoutParams, and the inflater returns the layout root instead of the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_zlmain, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing id throws while the root is already in the parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Bind fragment zlmain binding.
   *
   * @param rootView the root view
   * @return the fragment zlmain binding
   */
  @NonNull
  public static FragmentZlmainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that came back
    // null, and the error message below reads it.
    int id;
    // Labeled block: any null lookup breaks out past the return to the throw, so the method either
    // returns a full binding or throws. Example: if tv_fast is absent, the lookups from
    // admissionId through tv_first_pf succeed, id equals R.id.tv_fast at the break, the message
    // names tv_fast, and later ids are never searched.
    missingId: {
      id = R.id.admissionId;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds only that first view.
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

      // Generic inference casts the found view to RelativeLayout. If the view with this id is some
      // other type, a ClassCastException is thrown here instead of a break.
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

      // Last lookup; only when it succeeds does control fall through to the constructor call
      // below.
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

      // Reached only when every lookup has succeeded. Casting rootView throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentZlmainBinding((RelativeLayout) rootView, admissionId, btnJiaojie,
          cmMorbidityTime, cmTransportTime, departmentText, iv, ivCall, ivJiezhendoctor,
          ivYizhuanyuan, ivZhixingdoctor, ivZhuanyuan, llJiluLayout, llStatus, llTimeContent,
          ltkRecyclerView, lvState, mainHead, mainHead1, mainLayout, positionImage, rlLayout,
          rlMainlist, tipLayout, tvBsjl, tvCurrentPf, tvFast, tvFirstPf, tvIdCard, tvJiezhenren,
          tvMorbidity, tvPatientInfo, tvTransport, tvWancheng, tvZhixingren, tvZhuangtai,
          txtJjcDaodaxianchang, txtJjcHujiaoshijian);
    }
    // getResourceName turns the numeric id into the form package:id/entry, for example ending in
    // id/tv_fast. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
