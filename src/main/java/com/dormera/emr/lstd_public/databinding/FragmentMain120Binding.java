/*
 * Binds the fragment_main_120 view tree to thirty-four typed fields. They cover a draggable
 * floating button, two Chronometer timers, a TabLayout, a RecyclerView, a SmartRefreshLayout,
 * status images, layout groups and many text labels. Both inflate methods build the tree from
 * R.layout.fragment_main_120 and pass it to bind, which looks up every child by ID in the order
 * the fields are declared. The private constructor is called only when all were found; the first
 * absent ID ends the walk with a NullPointerException naming it, so later IDs are never checked.
 * All fields are final and set once, so a binding keeps pointing at the views of the tree it was
 * built from.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for the fragment_main_120 layout file.
 */
public final class FragmentMain120Binding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and it must be a FrameLayout for the final cast
   * in bind to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom view class from the app's view package; this binding only stores the reference and sets
   * no behaviour on it.
   */
  @NonNull
  public final DragFloatActionButton btnFloat;

  @NonNull
  public final TextView btnJiaojie;

  @NonNull
  public final ImageView btnZhuanyuan;

  /**
   * The two Chronometer fields are separate views, and nothing in this class starts, stops or sets
   * a base on either.
   */
  @NonNull
  public final Chronometer cmMorbidityTimeMain;

  @NonNull
  public final Chronometer cmTransportTimeMain;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final LinearLayout doctorHeaderMain;

  @NonNull
  public final ImageView iv;

  /**
   * The status image fields are independent ImageViews; nothing here shows, hides or loads them.
   */
  @NonNull
  public final ImageView ivYibohui;

  @NonNull
  public final ImageView ivYizhuangui;

  @NonNull
  public final ImageView ivYizhuanyuan;

  @NonNull
  public final LinearLayout llBingli;

  @NonNull
  public final LinearLayout llDingwei;

  @NonNull
  public final LinearLayout llJiluLayout;

  /**
   * A RecyclerView despite the lv prefix; the declared type, not the name, decides which calls
   * compile.
   */
  @NonNull
  public final RecyclerView lvState;

  @NonNull
  public final TabLayout main120Tab;

  /**
   * An androidx CardView, which is why the cardview library must be on the classpath for this
   * class to build.
   */
  @NonNull
  public final CardView mainHead;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView positionImage;

  /**
   * A SmartRefreshLayout from an external refresh library; no listeners or refresh state are set
   * here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNihss;

  /**
   * It is looked up like every other child, so it must exist in the layout even while hidden;
   * visibility does not affect findViewById.
   */
  @NonNull
  public final RelativeLayout tipLayoutNopatient120;

  /**
   * Declared as RelativeLayout, not TextView, matching the lookup in bind, so code that calls
   * TextView methods on it would not compile.
   */
  @NonNull
  public final RelativeLayout tvBsjl;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJiezhendoctorMain;

  @NonNull
  public final TextView tvMorbidity;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvZhixingdoctorMain;

  @NonNull
  public final TextView tvZhuangtai;

  @NonNull
  public final TextView txtJjcDaodaxianchang;

  @NonNull
  public final TextView txtJjcHujiaoshijian;

  @NonNull
  public final TextView zuixin;

  @NonNull
  public final TextView zuixinpf;

  /**
   * Private: only bind calls it, after all thirty-four lookups returned views, so each field holds
   * a non-null reference.
   */
  private FragmentMain120Binding(@NonNull FrameLayout rootView,
      @NonNull DragFloatActionButton btnFloat, @NonNull TextView btnJiaojie,
      @NonNull ImageView btnZhuanyuan, @NonNull Chronometer cmMorbidityTimeMain,
      @NonNull Chronometer cmTransportTimeMain, @NonNull TextView departmentText,
      @NonNull LinearLayout doctorHeaderMain, @NonNull ImageView iv, @NonNull ImageView ivYibohui,
      @NonNull ImageView ivYizhuangui, @NonNull ImageView ivYizhuanyuan,
      @NonNull LinearLayout llBingli, @NonNull LinearLayout llDingwei,
      @NonNull LinearLayout llJiluLayout, @NonNull RecyclerView lvState,
      @NonNull TabLayout main120Tab, @NonNull CardView mainHead, @NonNull LinearLayout mainLayout,
      @NonNull ImageView positionImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNihss, @NonNull RelativeLayout tipLayoutNopatient120,
      @NonNull RelativeLayout tvBsjl, @NonNull TextView tvFast, @NonNull TextView tvIdCard,
      @NonNull TextView tvJiezhendoctorMain, @NonNull TextView tvMorbidity,
      @NonNull TextView tvTransport, @NonNull TextView tvZhixingdoctorMain,
      @NonNull TextView tvZhuangtai, @NonNull TextView txtJjcDaodaxianchang,
      @NonNull TextView txtJjcHujiaoshijian, @NonNull TextView zuixin, @NonNull TextView zuixinpf) {
    this.rootView = rootView;
    this.btnFloat = btnFloat;
    this.btnJiaojie = btnJiaojie;
    this.btnZhuanyuan = btnZhuanyuan;
    this.cmMorbidityTimeMain = cmMorbidityTimeMain;
    this.cmTransportTimeMain = cmTransportTimeMain;
    this.departmentText = departmentText;
    this.doctorHeaderMain = doctorHeaderMain;
    this.iv = iv;
    this.ivYibohui = ivYibohui;
    this.ivYizhuangui = ivYizhuangui;
    this.ivYizhuanyuan = ivYizhuanyuan;
    this.llBingli = llBingli;
    this.llDingwei = llDingwei;
    this.llJiluLayout = llJiluLayout;
    this.lvState = lvState;
    this.main120Tab = main120Tab;
    this.mainHead = mainHead;
    this.mainLayout = mainLayout;
    this.positionImage = positionImage;
    this.refreshLayout = refreshLayout;
    this.rlNihss = rlNihss;
    this.tipLayoutNopatient120 = tipLayoutNopatient120;
    this.tvBsjl = tvBsjl;
    this.tvFast = tvFast;
    this.tvIdCard = tvIdCard;
    this.tvJiezhendoctorMain = tvJiezhendoctorMain;
    this.tvMorbidity = tvMorbidity;
    this.tvTransport = tvTransport;
    this.tvZhixingdoctorMain = tvZhixingdoctorMain;
    this.tvZhuangtai = tvZhuangtai;
    this.txtJjcDaodaxianchang = txtJjcDaodaxianchang;
    this.txtJjcHujiaoshijian = txtJjcHujiaoshijian;
    this.zuixin = zuixin;
    this.zuixinpf = zuixinpf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain120Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. addView below attaches it when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_120, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain120Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step writes id before findViewById, so a break leaves id at the failing lookup.
    // Example: if tv_fast is absent, the twenty-three lookups before it succeed and id is
    // R.id.tv_fast at the break. The message then names that resource, and the ten IDs after it
    // are never looked up.
    missingId: {
      id = R.id.btn_float;
      DragFloatActionButton btnFloat = rootView.findViewById(id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btn_jiaojie;
      TextView btnJiaojie = rootView.findViewById(id);
      if (btnJiaojie == null) {
        break missingId;
      }

      id = R.id.btn_zhuanyuan;
      ImageView btnZhuanyuan = rootView.findViewById(id);
      if (btnZhuanyuan == null) {
        break missingId;
      }

      // These IDs mix camelCase and underscores, such as cm_morbidityTime_main. The R.id name must
      // match the layout exactly, and the error message shows that exact form.
      id = R.id.cm_morbidityTime_main;
      Chronometer cmMorbidityTimeMain = rootView.findViewById(id);
      if (cmMorbidityTimeMain == null) {
        break missingId;
      }

      id = R.id.cm_transportTime_main;
      Chronometer cmTransportTimeMain = rootView.findViewById(id);
      if (cmTransportTimeMain == null) {
        break missingId;
      }

      id = R.id.departmentText;
      TextView departmentText = rootView.findViewById(id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.doctorHeader_main;
      LinearLayout doctorHeaderMain = rootView.findViewById(id);
      if (doctorHeaderMain == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_yibohui;
      ImageView ivYibohui = rootView.findViewById(id);
      if (ivYibohui == null) {
        break missingId;
      }

      id = R.id.iv_yizhuangui;
      ImageView ivYizhuangui = rootView.findViewById(id);
      if (ivYizhuangui == null) {
        break missingId;
      }

      id = R.id.iv_yizhuanyuan;
      ImageView ivYizhuanyuan = rootView.findViewById(id);
      if (ivYizhuanyuan == null) {
        break missingId;
      }

      id = R.id.ll_bingli;
      LinearLayout llBingli = rootView.findViewById(id);
      if (llBingli == null) {
        break missingId;
      }

      id = R.id.ll_dingwei;
      LinearLayout llDingwei = rootView.findViewById(id);
      if (llDingwei == null) {
        break missingId;
      }

      id = R.id.ll_jilu_layout;
      LinearLayout llJiluLayout = rootView.findViewById(id);
      if (llJiluLayout == null) {
        break missingId;
      }

      id = R.id.lv_state;
      RecyclerView lvState = rootView.findViewById(id);
      if (lvState == null) {
        break missingId;
      }

      id = R.id.main120_tab;
      TabLayout main120Tab = rootView.findViewById(id);
      if (main120Tab == null) {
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

      // findViewById infers its return type from the assignment. A layout view of another class
      // with this ID therefore throws ClassCastException here rather than yielding null.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_nihss;
      RelativeLayout rlNihss = rootView.findViewById(id);
      if (rlNihss == null) {
        break missingId;
      }

      id = R.id.tip_layout_nopatient_120;
      RelativeLayout tipLayoutNopatient120 = rootView.findViewById(id);
      if (tipLayoutNopatient120 == null) {
        break missingId;
      }

      // tv_bsjl must resolve to a RelativeLayout; if the layout made it a TextView, this
      // assignment would throw ClassCastException.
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

      id = R.id.tv_jiezhendoctor_main;
      TextView tvJiezhendoctorMain = rootView.findViewById(id);
      if (tvJiezhendoctorMain == null) {
        break missingId;
      }

      id = R.id.tv_morbidity;
      TextView tvMorbidity = rootView.findViewById(id);
      if (tvMorbidity == null) {
        break missingId;
      }

      id = R.id.tv_transport;
      TextView tvTransport = rootView.findViewById(id);
      if (tvTransport == null) {
        break missingId;
      }

      id = R.id.tv_zhixingdoctor_main;
      TextView tvZhixingdoctorMain = rootView.findViewById(id);
      if (tvZhixingdoctorMain == null) {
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

      id = R.id.zuixin;
      TextView zuixin = rootView.findViewById(id);
      if (zuixin == null) {
        break missingId;
      }

      // This is the final lookup; passing it means every required child exists and the constructor
      // call below is reached.
      id = R.id.zuixinpf;
      TextView zuixinpf = rootView.findViewById(id);
      if (zuixinpf == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two views of the same
      // type, such as two TextViews, would still compile but store each in the other's field.
      return new FragmentMain120Binding((FrameLayout) rootView, btnFloat, btnJiaojie, btnZhuanyuan,
          cmMorbidityTimeMain, cmTransportTimeMain, departmentText, doctorHeaderMain, iv, ivYibohui,
          ivYizhuangui, ivYizhuanyuan, llBingli, llDingwei, llJiluLayout, lvState, main120Tab,
          mainHead, mainLayout, positionImage, refreshLayout, rlNihss, tipLayoutNopatient120,
          tvBsjl, tvFast, tvIdCard, tvJiezhendoctorMain, tvMorbidity, tvTransport,
          tvZhixingdoctorMain, tvZhuangtai, txtJjcDaodaxianchang, txtJjcHujiaoshijian, zuixin,
          zuixinpf);
    }
    // Converts the stored integer ID to its resource name so the exception message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
