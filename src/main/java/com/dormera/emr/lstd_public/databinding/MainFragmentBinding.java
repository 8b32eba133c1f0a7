/*
 * Holds typed references to the views that the main_fragment layout must contain, so callers reach
 * them as fields instead of calling findViewById again and again. Each inflate overload builds the
 * view tree and hands it to bind. bind looks up the thirty-two required ids in a fixed order,
 * stops at the first one that is absent and throws with its name; otherwise it builds the binding
 * through the private constructor. Since only bind calls that constructor, every field is non-null
 * once an instance exists, and getRoot returns the FrameLayout at the top of the tree.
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

public final class MainFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragFloatActionButton btnFloat;

  @NonNull
  public final TextView btnJiaojie;

  @NonNull
  public final TextView btnTabSelect;

  @NonNull
  public final ImageView btnZhuanyuan;

  /**
   * Chronometer is the platform widget that shows time elapsed since a base value; this binding
   * only holds it, and nothing in this class starts or stops it.
   */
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
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llBingli;

  @NonNull
  public final LinearLayout llCuzhonghushi;

  @NonNull
  public final LinearLayout llDingweiCuzhong;

  @NonNull
  public final LinearLayout llDoctorlist;

  @NonNull
  public final RelativeLayout llTab;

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
  public final RelativeLayout rlTabSelect;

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

  private MainFragmentBinding(@NonNull FrameLayout rootView, @NonNull DragFloatActionButton btnFloat,
      @NonNull TextView btnJiaojie, @NonNull TextView btnTabSelect, @NonNull ImageView btnZhuanyuan,
      @NonNull Chronometer cmMorbidityTimeMain, @NonNull Chronometer cmTransportTimeMain,
      @NonNull TextView departmentTextCuzhong, @NonNull ImageView ivYibohui,
      @NonNull ImageView ivYizhuangui, @NonNull ImageView ivYizhuanyuan,
      @NonNull RelativeLayout layout, @NonNull LinearLayout llBingli,
      @NonNull LinearLayout llCuzhonghushi, @NonNull LinearLayout llDingweiCuzhong,
      @NonNull LinearLayout llDoctorlist, @NonNull RelativeLayout llTab,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout mainLayout,
      @NonNull TabLayout mainTab, @NonNull ScrollViewPager mainViewpager,
      @NonNull ImageView positionImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTabSelect, @NonNull RelativeLayout tipLayoutNopatient120,
      @NonNull TextView tvJiezhendoctorFy, @NonNull TextView tvMorbidity,
      @NonNull TextView tvTransport, @NonNull TextView tvZhixingdoctorFy,
      @NonNull TextView txtJjcDaodaxianchang, @NonNull TextView txtJjcHujiaoshijian,
      @NonNull TextView zuixin, @NonNull TextView zuixinpf) {
    // Parameter order must match the argument order in bind. Many neighbouring parameters share a
    // type, such as the run of TextViews near the end, so a swapped pair would still compile but
    // bind the wrong views.
    this.rootView = rootView;
    this.btnFloat = btnFloat;
    this.btnJiaojie = btnJiaojie;
    this.btnTabSelect = btnTabSelect;
    this.btnZhuanyuan = btnZhuanyuan;
    this.cmMorbidityTimeMain = cmMorbidityTimeMain;
    this.cmTransportTimeMain = cmTransportTimeMain;
    this.departmentTextCuzhong = departmentTextCuzhong;
    this.ivYibohui = ivYibohui;
    this.ivYizhuangui = ivYizhuangui;
    this.ivYizhuanyuan = ivYizhuanyuan;
    this.layout = layout;
    this.llBingli = llBingli;
    this.llCuzhonghushi = llCuzhonghushi;
    this.llDingweiCuzhong = llDingweiCuzhong;
    this.llDoctorlist = llDoctorlist;
    this.llTab = llTab;
    this.mainContent = mainContent;
    this.mainLayout = mainLayout;
    this.mainTab = mainTab;
    this.mainViewpager = mainViewpager;
    this.positionImage = positionImage;
    this.refreshLayout = refreshLayout;
    this.rlTabSelect = rlTabSelect;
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
   * Returns the same FrameLayout that bind received, not a copy or a new wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the XML root are not applied to the returned view.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and is used only to produce layout params.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets parent supply LayoutParams. It also
    // keeps the returned view the layout's own root rather than parent, which bind needs because
    // it casts that view to FrameLayout.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      // The view joins parent before bind checks any id, so if bind throws, the view has already
      // been added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all thirty-two ids in its tree and must itself be a FrameLayout. The cast
   * on the root happens only after every lookup succeeds, so a wrong root type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labeled block with id still holding the value just searched. Only
    // the first absent id is reported: if btn_float is found but btn_jiaojie is not, id equals
    // R.id.btn_jiaojie at the break, and no later id is checked.
    missingId: {
      id = R.id.btn_float;
      // findViewById searches rootView and all its descendants and returns null when nothing
      // matches. A view that has the id but a different class throws ClassCastException on this
      // assignment instead of reaching the missing-view path.
      DragFloatActionButton btnFloat = rootView.findViewById(id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btn_jiaojie;
      TextView btnJiaojie = rootView.findViewById(id);
      if (btnJiaojie == null) {
        break missingId;
      }

      id = R.id.btn_tab_select;
      TextView btnTabSelect = rootView.findViewById(id);
      if (btnTabSelect == null) {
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

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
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

      id = R.id.ll_tab;
      RelativeLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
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

      id = R.id.rl_tab_select;
      RelativeLayout rlTabSelect = rootView.findViewById(id);
      if (rlTabSelect == null) {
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

      id = R.id.zuixinpf;
      TextView zuixinpf = rootView.findViewById(id);
      if (zuixinpf == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the locals go to the constructor in the
      // same order as its parameters.
      return new MainFragmentBinding((FrameLayout) rootView, btnFloat, btnJiaojie, btnTabSelect,
          btnZhuanyuan, cmMorbidityTimeMain, cmTransportTimeMain, departmentTextCuzhong, ivYibohui,
          ivYizhuangui, ivYizhuanyuan, layout, llBingli, llCuzhonghushi, llDingweiCuzhong,
          llDoctorlist, llTab, mainContent, mainLayout, mainTab, mainViewpager, positionImage,
          refreshLayout, rlTabSelect, tipLayoutNopatient120, tvJiezhendoctorFy, tvMorbidity,
          tvTransport, tvZhixingdoctorFy, txtJjcDaodaxianchang, txtJjcHujiaoshijian, zuixin,
          zuixinpf);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names something like com.dormera.emr.lstd_public:id/btn_jiaojie rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it, and a layout without a
    // required view fails at the moment the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
