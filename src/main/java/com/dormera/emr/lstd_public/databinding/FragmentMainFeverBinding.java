/*
 * Holds typed references to the views of the layout R.layout.fragment_main_fever_ so callers can
 * reach each widget without their own lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up all twenty-eight child views by id in a fixed order and builds an
 * instance only when every one is found; otherwise it throws, naming the first absent id. Every
 * field is final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.DragFloatActionButton;
import com.dormera.emr.lstd_public.view.ScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so code that takes any binding can call getRoot on it; instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentMainFeverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to FrameLayout, so a root
   * of any other type fails there with ClassCastException before this is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null once the object exists, because bind returns normally
   * only after each lookup succeeded; callers can use them without null checks.
   */
  @NonNull
  public final DragFloatActionButton btnFloat;

  @NonNull
  public final TextView btnJiaojie;

  @NonNull
  public final ImageView btnZhuanyuan;

  @NonNull
  public final Chronometer cmMorbidityTimeMain;

  @NonNull
  public final Chronometer cmTransportTimeMain;

  @NonNull
  public final TextView departmentTextCuzhong;

  @NonNull
  public final ImageView ivYibohui;

  @NonNull
  public final ImageView ivYizhuangui;

  @NonNull
  public final ImageView ivYizhuanyuan;

  @NonNull
  public final LinearLayout llBingli;

  @NonNull
  public final LinearLayout llCuzhonghushi;

  @NonNull
  public final LinearLayout llDingweiCuzhong;

  @NonNull
  public final LinearLayout llDoctorlist;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final ScrollViewPager mainViewpager;

  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tipLayoutNopatient120;

  @NonNull
  public final TextView tvJiezhendoctorFy;

  @NonNull
  public final TextView tvMorbidity;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvZhixingdoctorFy;

  @NonNull
  public final TextView txtJjcDaodaxianchang;

  @NonNull
  public final TextView txtJjcHujiaoshijian;

  @NonNull
  public final TextView zuixin;

  @NonNull
  public final TextView zuixinpf;

  /**
   * Takes the views in the same order bind finds them and only stores the references, with no
   * checks of its own, so bind is the only place that guarantees they are present.
   */
  private FragmentMainFeverBinding(@NonNull FrameLayout rootView,
      @NonNull DragFloatActionButton btnFloat, @NonNull TextView btnJiaojie,
      @NonNull ImageView btnZhuanyuan, @NonNull Chronometer cmMorbidityTimeMain,
      @NonNull Chronometer cmTransportTimeMain, @NonNull TextView departmentTextCuzhong,
      @NonNull ImageView ivYibohui, @NonNull ImageView ivYizhuangui,
      @NonNull ImageView ivYizhuanyuan, @NonNull LinearLayout llBingli,
      @NonNull LinearLayout llCuzhonghushi, @NonNull LinearLayout llDingweiCuzhong,
      @NonNull LinearLayout llDoctorlist, @NonNull LinearLayout mainContent,
      @NonNull LinearLayout mainLayout, @NonNull TabLayout mainTab,
      @NonNull ScrollViewPager mainViewpager, @NonNull ImageView positionImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout tipLayoutNopatient120,
      @NonNull TextView tvJiezhendoctorFy, @NonNull TextView tvMorbidity, @NonNull TextView tvTransport,
      @NonNull TextView tvZhixingdoctorFy, @NonNull TextView txtJjcDaodaxianchang,
      @NonNull TextView txtJjcHujiaoshijian, @NonNull TextView zuixin, @NonNull TextView zuixinpf) {
    this.rootView = rootView;
    this.btnFloat = btnFloat;
    this.btnJiaojie = btnJiaojie;
    this.btnZhuanyuan = btnZhuanyuan;
    this.cmMorbidityTimeMain = cmMorbidityTimeMain;
    this.cmTransportTimeMain = cmTransportTimeMain;
    this.departmentTextCuzhong = departmentTextCuzhong;
    this.ivYibohui = ivYibohui;
    this.ivYizhuangui = ivYizhuangui;
    this.ivYizhuanyuan = ivYizhuanyuan;
    this.llBingli = llBingli;
    this.llCuzhonghushi = llCuzhonghushi;
    this.llDingweiCuzhong = llDingweiCuzhong;
    this.llDoctorlist = llDoctorlist;
    this.mainContent = mainContent;
    this.mainLayout = mainLayout;
    this.mainTab = mainTab;
    this.mainViewpager = mainViewpager;
    this.positionImage = positionImage;
    this.refreshLayout = refreshLayout;
    this.tipLayoutNopatient120 = tipLayoutNopatient120;
    this.tvJiezhendoctorFy = tvJiezhendoctorFy;
    this.tvMorbidity = tvMorbidity;
    this.tvTransport = tvTransport;
    this.tvZhixingdoctorFy = tvZhixingdoctorFy;
    this.txtJjcDaodaxianchang = txtJjcDaodaxianchang;
    this.txtJjcHujiaoshijian = txtJjcHujiaoshijian;
    this.zuixin = zuixin;
    this.zuixinpf = zuixinpf;
  }

  /**
   * Returns the same object that was passed to bind, which for inflate is the freshly inflated
   * root; the FrameLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentMainFeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent while still returning the root itself rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_main_fever_, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload always passes false,
    // so addView is never reached from there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws for a missing id the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as a root inflated elsewhere;
   * findViewById searches rootView itself and all its descendants, so the views need not be direct
   * children.
   */
  @NonNull
  public static FragmentMainFeverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block stands in for a success flag: a complete match returns from inside it, so
    // reaching the code after it always means some lookup broke out.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id just searched for;
      // for example, if R.id.main_tab is absent, all sixteen earlier lookups succeeded and id
      // equals R.id.main_tab at the throw.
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

      id = R.id.departmentText_cuzhong;
      TextView departmentTextCuzhong = rootView.findViewById(id);
      if (departmentTextCuzhong == null) {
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

      id = R.id.ll_cuzhonghushi;
      LinearLayout llCuzhonghushi = rootView.findViewById(id);
      if (llCuzhonghushi == null) {
        break missingId;
      }

      id = R.id.ll_dingwei_cuzhong;
      LinearLayout llDingweiCuzhong = rootView.findViewById(id);
      if (llDingweiCuzhong == null) {
        break missingId;
      }

      id = R.id.ll_doctorlist;
      LinearLayout llDoctorlist = rootView.findViewById(id);
      if (llDoctorlist == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ScrollViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.positionImage;
      ImageView positionImage = rootView.findViewById(id);
      if (positionImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout_nopatient_120;
      RelativeLayout tipLayoutNopatient120 = rootView.findViewById(id);
      if (tipLayoutNopatient120 == null) {
        break missingId;
      }

      id = R.id.tv_jiezhendoctor_fy;
      TextView tvJiezhendoctorFy = rootView.findViewById(id);
      if (tvJiezhendoctorFy == null) {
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

      id = R.id.tv_zhixingdoctor_fy;
      TextView tvZhixingdoctorFy = rootView.findViewById(id);
      if (tvZhixingdoctorFy == null) {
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

      // Last lookup; a view added to this binding needs a field, a constructor parameter and a
      // step here before the return, all in matching order.
      id = R.id.zuixinpf;
      TextView zuixinpf = rootView.findViewById(id);
      if (zuixinpf == null) {
        break missingId;
      }

      // The cast is checked only at run time: even when every child was found, a root that is not
      // a FrameLayout throws ClassCastException here.
      return new FragmentMainFeverBinding((FrameLayout) rootView, btnFloat, btnJiaojie, btnZhuanyuan,
          cmMorbidityTimeMain, cmTransportTimeMain, departmentTextCuzhong, ivYibohui, ivYizhuangui,
          ivYizhuanyuan, llBingli, llCuzhonghushi, llDingweiCuzhong, llDoctorlist, mainContent,
          mainLayout, mainTab, mainViewpager, positionImage, refreshLayout, tipLayoutNopatient120,
          tvJiezhendoctorFy, tvMorbidity, tvTransport, tvZhixingdoctorFy, txtJjcDaodaxianchang,
          txtJjcHujiaoshijian, zuixin, zuixinpf);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly filled binding is never returned; the caller gets this exception instead, and
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
