/*
 * Holds typed references to the views of the fragment_mine layout, so callers can use each one as
 * a field instead of searching by ID. Both inflate overloads build the view tree from
 * R.layout.fragment_mine and pass its root to bind. bind looks up every required ID under that
 * root in a fixed order. If every lookup succeeds, bind hands the root and the found views to the
 * private constructor, which stores them in final fields. If any lookup returns null, bind stops
 * at that ID and throws, so no partly filled binding is ever created.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Instances come only from bind, reached directly or through inflate.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout. A layout whose root element is another class
   * makes bind throw ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banbenImageView;

  @NonNull
  public final TextView banbenhao;

  @NonNull
  public final CardView cvLv;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final TextView dianhua;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final ImageView ivBanben;

  @NonNull
  public final ImageView ivBendi;

  @NonNull
  public final ImageView ivFankui;

  @NonNull
  public final ImageView ivJiancha;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivQiehuan;

  @NonNull
  public final ImageView ivReporting;

  @NonNull
  public final ImageView ivShujufenzi;

  @NonNull
  public final ImageView ivSign;

  /**
   * Declared as plain View, like the other line fields and vLine, so any view class under this ID
   * is accepted without a cast failure.
   */
  @NonNull
  public final View jbLine;

  @NonNull
  public final TextView jiaosexingming;

  @NonNull
  public final TextView jiebang;

  @NonNull
  public final ImageView jiebangImageView;

  @NonNull
  public final ImageView jjzyglImageView;

  @NonNull
  public final LinearLayout jjzyglLayout;

  @NonNull
  public final TextView jjzyglTextView;

  @NonNull
  public final TextView keshi;

  @NonNull
  public final LinearLayout layoutBeacon;

  @NonNull
  public final LinearLayout layoutBobao;

  @NonNull
  public final LinearLayout layoutCheckVersion;

  @NonNull
  public final LinearLayout layoutJiebang;

  @NonNull
  public final LinearLayout layoutRfidCard;

  @NonNull
  public final LinearLayout layoutTuijian;

  @NonNull
  public final LinearLayout layoutYanlian;

  @NonNull
  public final View lineBeacon;

  @NonNull
  public final View lineReporting;

  @NonNull
  public final View lineSign;

  @NonNull
  public final View lineYanlian;

  /**
   * A RelativeLayout despite the ll prefix, as are llJiancha and llVersion. The element under this
   * ID must be a RelativeLayout or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout llBendi;

  @NonNull
  public final LinearLayout llEditUserInfo;

  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final RelativeLayout llJiancha;

  @NonNull
  public final LinearLayout llQiehuan;

  @NonNull
  public final LinearLayout llReporting;

  @NonNull
  public final LinearLayout llShujufenxi;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout llVersion;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final ImageView mimaImageView;

  @NonNull
  public final LinearLayout mimaLayout;

  @NonNull
  public final TextView mimaTextView;

  @NonNull
  public final TextView renzheng;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * These are android.widget.Switch, as is yinxiaoSwitch. The layout element under each ID must be
   * that class or a subclass for the lookup in bind to assign without a ClassCastException.
   */
  @NonNull
  public final Switch swBobao;

  @NonNull
  public final Switch swTuijian;

  @NonNull
  public final Switch swYanlian;

  @NonNull
  public final TextView tvBobao;

  @NonNull
  public final TextView tvReporting;

  @NonNull
  public final TextView tvShujufenxi;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYanlian;

  @NonNull
  public final TextView tvZhebeihao;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView xitongjuese;

  @NonNull
  public final Switch yinxiaoSwitch;

  @NonNull
  public final TextView zhicheng;

  /**
   * Private, so bind is the only way in. Many parameters share a type (TextView, ImageView,
   * LinearLayout), so swapping two arguments in the call from bind would still compile but
   * silently store the wrong view in a field. Keep the argument order in bind identical to this
   * list.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView banbenImageView,
      @NonNull TextView banbenhao, @NonNull CardView cvLv, @NonNull CardView cvMap,
      @NonNull TextView dianhua, @NonNull Button exitBtn, @NonNull ImageView ivBanben,
      @NonNull ImageView ivBendi, @NonNull ImageView ivFankui, @NonNull ImageView ivJiancha,
      @NonNull ImageView ivPoint, @NonNull ImageView ivQiehuan, @NonNull ImageView ivReporting,
      @NonNull ImageView ivShujufenzi, @NonNull ImageView ivSign, @NonNull View jbLine,
      @NonNull TextView jiaosexingming, @NonNull TextView jiebang,
      @NonNull ImageView jiebangImageView, @NonNull ImageView jjzyglImageView,
      @NonNull LinearLayout jjzyglLayout, @NonNull TextView jjzyglTextView, @NonNull TextView keshi,
      @NonNull LinearLayout layoutBeacon, @NonNull LinearLayout layoutBobao,
      @NonNull LinearLayout layoutCheckVersion, @NonNull LinearLayout layoutJiebang,
      @NonNull LinearLayout layoutRfidCard, @NonNull LinearLayout layoutTuijian,
      @NonNull LinearLayout layoutYanlian, @NonNull View lineBeacon, @NonNull View lineReporting,
      @NonNull View lineSign, @NonNull View lineYanlian, @NonNull RelativeLayout llBendi,
      @NonNull LinearLayout llEditUserInfo, @NonNull LinearLayout llFankui,
      @NonNull RelativeLayout llJiancha, @NonNull LinearLayout llQiehuan,
      @NonNull LinearLayout llReporting, @NonNull LinearLayout llShujufenxi,
      @NonNull LinearLayout llSign, @NonNull RelativeLayout llVersion,
      @NonNull LinearLayout logoutLayout, @NonNull ImageView mimaImageView,
      @NonNull LinearLayout mimaLayout, @NonNull TextView mimaTextView, @NonNull TextView renzheng,
      @NonNull LinearLayout settingLayout, @NonNull Switch swBobao, @NonNull Switch swTuijian,
      @NonNull Switch swYanlian, @NonNull TextView tvBobao, @NonNull TextView tvReporting,
      @NonNull TextView tvShujufenxi, @NonNull TextView tvSign, @NonNull TextView tvTuijian,
      @NonNull TextView tvVersion, @NonNull TextView tvYanlian, @NonNull TextView tvZhebeihao,
      @NonNull View vLine, @NonNull TextView xitongjuese, @NonNull Switch yinxiaoSwitch,
      @NonNull TextView zhicheng) {
    this.rootView = rootView;
    this.banbenImageView = banbenImageView;
    this.banbenhao = banbenhao;
    this.cvLv = cvLv;
    this.cvMap = cvMap;
    this.dianhua = dianhua;
    this.exitBtn = exitBtn;
    this.ivBanben = ivBanben;
    this.ivBendi = ivBendi;
    this.ivFankui = ivFankui;
    this.ivJiancha = ivJiancha;
    this.ivPoint = ivPoint;
    this.ivQiehuan = ivQiehuan;
    this.ivReporting = ivReporting;
    this.ivShujufenzi = ivShujufenzi;
    this.ivSign = ivSign;
    this.jbLine = jbLine;
    this.jiaosexingming = jiaosexingming;
    this.jiebang = jiebang;
    this.jiebangImageView = jiebangImageView;
    this.jjzyglImageView = jjzyglImageView;
    this.jjzyglLayout = jjzyglLayout;
    this.jjzyglTextView = jjzyglTextView;
    this.keshi = keshi;
    this.layoutBeacon = layoutBeacon;
    this.layoutBobao = layoutBobao;
    this.layoutCheckVersion = layoutCheckVersion;
    this.layoutJiebang = layoutJiebang;
    this.layoutRfidCard = layoutRfidCard;
    this.layoutTuijian = layoutTuijian;
    this.layoutYanlian = layoutYanlian;
    this.lineBeacon = lineBeacon;
    this.lineReporting = lineReporting;
    this.lineSign = lineSign;
    this.lineYanlian = lineYanlian;
    this.llBendi = llBendi;
    this.llEditUserInfo = llEditUserInfo;
    this.llFankui = llFankui;
    this.llJiancha = llJiancha;
    this.llQiehuan = llQiehuan;
    this.llReporting = llReporting;
    this.llShujufenxi = llShujufenxi;
    this.llSign = llSign;
    this.llVersion = llVersion;
    this.logoutLayout = logoutLayout;
    this.mimaImageView = mimaImageView;
    this.mimaLayout = mimaLayout;
    this.mimaTextView = mimaTextView;
    this.renzheng = renzheng;
    this.settingLayout = settingLayout;
    this.swBobao = swBobao;
    this.swTuijian = swTuijian;
    this.swYanlian = swYanlian;
    this.tvBobao = tvBobao;
    this.tvReporting = tvReporting;
    this.tvShujufenxi = tvShujufenxi;
    this.tvSign = tvSign;
    this.tvTuijian = tvTuijian;
    this.tvVersion = tvVersion;
    this.tvYanlian = tvYanlian;
    this.tvZhebeihao = tvZhebeihao;
    this.vLine = vLine;
    this.xitongjuese = xitongjuese;
    this.yinxiaoSwitch = yinxiaoSwitch;
    this.zhicheng = zhicheng;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then has no parent to build layout params from,
   * so the root's layout_ attributes from the XML are not applied until the caller adds the root
   * to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method adds the root to it
   * directly. If attachToParent is false, parent may be null, and a non-null parent is used only
   * to build the root's layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would search and cast the wrong view. Attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path as calling bind on an existing view, so inflate throws the same
    // exception when the layout lacks a required ID.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing every required ID, not only one
   * made by inflate. Each lookup goes through findViewById, which checks rootView itself and all
   * of its descendants.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. It always holds
    // the ID of the last lookup tried, and the error message is built from that ID.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw
    // below. Lookups are not retried or skipped, so only the first missing ID in this order is
    // reported, even if several are absent.
    missingId: {
      // Example: if banbenImageView is found but banbenhao is not, id is R.id.banbenhao when the
      // break runs. The message names banbenhao, and none of the lookups after it are tried.
      id = R.id.banbenImageView;
      // findViewById is generic, so the result is cast to the variable's type on assignment. A
      // view of an unrelated class under this ID throws ClassCastException here rather than
      // yielding null.
      ImageView banbenImageView = rootView.findViewById(id);
      if (banbenImageView == null) {
        break missingId;
      }

      id = R.id.banbenhao;
      TextView banbenhao = rootView.findViewById(id);
      if (banbenhao == null) {
        break missingId;
      }

      id = R.id.cv_lv;
      CardView cvLv = rootView.findViewById(id);
      if (cvLv == null) {
        break missingId;
      }

      id = R.id.cv_map;
      CardView cvMap = rootView.findViewById(id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.dianhua;
      TextView dianhua = rootView.findViewById(id);
      if (dianhua == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      Button exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.iv_banben;
      ImageView ivBanben = rootView.findViewById(id);
      if (ivBanben == null) {
        break missingId;
      }

      id = R.id.iv_bendi;
      ImageView ivBendi = rootView.findViewById(id);
      if (ivBendi == null) {
        break missingId;
      }

      id = R.id.iv_fankui;
      ImageView ivFankui = rootView.findViewById(id);
      if (ivFankui == null) {
        break missingId;
      }

      id = R.id.iv_jiancha;
      ImageView ivJiancha = rootView.findViewById(id);
      if (ivJiancha == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_qiehuan;
      ImageView ivQiehuan = rootView.findViewById(id);
      if (ivQiehuan == null) {
        break missingId;
      }

      id = R.id.iv_reporting;
      ImageView ivReporting = rootView.findViewById(id);
      if (ivReporting == null) {
        break missingId;
      }

      id = R.id.iv_shujufenzi;
      ImageView ivShujufenzi = rootView.findViewById(id);
      if (ivShujufenzi == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // A plain View target, so this lookup can fail only by being absent, never by type.
      id = R.id.jb_line;
      View jbLine = rootView.findViewById(id);
      if (jbLine == null) {
        break missingId;
      }

      id = R.id.jiaosexingming;
      TextView jiaosexingming = rootView.findViewById(id);
      if (jiaosexingming == null) {
        break missingId;
      }

      id = R.id.jiebang;
      TextView jiebang = rootView.findViewById(id);
      if (jiebang == null) {
        break missingId;
      }

      id = R.id.jiebangImageView;
      ImageView jiebangImageView = rootView.findViewById(id);
      if (jiebangImageView == null) {
        break missingId;
      }

      id = R.id.jjzyglImageView;
      ImageView jjzyglImageView = rootView.findViewById(id);
      if (jjzyglImageView == null) {
        break missingId;
      }

      id = R.id.jjzyglLayout;
      LinearLayout jjzyglLayout = rootView.findViewById(id);
      if (jjzyglLayout == null) {
        break missingId;
      }

      id = R.id.jjzyglTextView;
      TextView jjzyglTextView = rootView.findViewById(id);
      if (jjzyglTextView == null) {
        break missingId;
      }

      id = R.id.keshi;
      TextView keshi = rootView.findViewById(id);
      if (keshi == null) {
        break missingId;
      }

      id = R.id.layout_beacon;
      LinearLayout layoutBeacon = rootView.findViewById(id);
      if (layoutBeacon == null) {
        break missingId;
      }

      id = R.id.layout_bobao;
      LinearLayout layoutBobao = rootView.findViewById(id);
      if (layoutBobao == null) {
        break missingId;
      }

      id = R.id.layout_checkVersion;
      LinearLayout layoutCheckVersion = rootView.findViewById(id);
      if (layoutCheckVersion == null) {
        break missingId;
      }

      id = R.id.layout_jiebang;
      LinearLayout layoutJiebang = rootView.findViewById(id);
      if (layoutJiebang == null) {
        break missingId;
      }

      id = R.id.layout_rfidCard;
      LinearLayout layoutRfidCard = rootView.findViewById(id);
      if (layoutRfidCard == null) {
        break missingId;
      }

      id = R.id.layout_tuijian;
      LinearLayout layoutTuijian = rootView.findViewById(id);
      if (layoutTuijian == null) {
        break missingId;
      }

      id = R.id.layout_yanlian;
      LinearLayout layoutYanlian = rootView.findViewById(id);
      if (layoutYanlian == null) {
        break missingId;
      }

      id = R.id.line_beacon;
      View lineBeacon = rootView.findViewById(id);
      if (lineBeacon == null) {
        break missingId;
      }

      id = R.id.line_reporting;
      View lineReporting = rootView.findViewById(id);
      if (lineReporting == null) {
        break missingId;
      }

      id = R.id.line_sign;
      View lineSign = rootView.findViewById(id);
      if (lineSign == null) {
        break missingId;
      }

      id = R.id.line_yanlian;
      View lineYanlian = rootView.findViewById(id);
      if (lineYanlian == null) {
        break missingId;
      }

      // The target is RelativeLayout. Changing the layout element to a LinearLayout would make
      // this assignment throw instead of break.
      id = R.id.ll_bendi;
      RelativeLayout llBendi = rootView.findViewById(id);
      if (llBendi == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_info;
      LinearLayout llEditUserInfo = rootView.findViewById(id);
      if (llEditUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_fankui;
      LinearLayout llFankui = rootView.findViewById(id);
      if (llFankui == null) {
        break missingId;
      }

      id = R.id.ll_jiancha;
      RelativeLayout llJiancha = rootView.findViewById(id);
      if (llJiancha == null) {
        break missingId;
      }

      id = R.id.ll_qiehuan;
      LinearLayout llQiehuan = rootView.findViewById(id);
      if (llQiehuan == null) {
        break missingId;
      }

      id = R.id.ll_reporting;
      LinearLayout llReporting = rootView.findViewById(id);
      if (llReporting == null) {
        break missingId;
      }

      id = R.id.ll_shujufenxi;
      LinearLayout llShujufenxi = rootView.findViewById(id);
      if (llShujufenxi == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_version;
      RelativeLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      LinearLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.mimaImageView;
      ImageView mimaImageView = rootView.findViewById(id);
      if (mimaImageView == null) {
        break missingId;
      }

      id = R.id.mimaLayout;
      LinearLayout mimaLayout = rootView.findViewById(id);
      if (mimaLayout == null) {
        break missingId;
      }

      id = R.id.mimaTextView;
      TextView mimaTextView = rootView.findViewById(id);
      if (mimaTextView == null) {
        break missingId;
      }

      id = R.id.renzheng;
      TextView renzheng = rootView.findViewById(id);
      if (renzheng == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      // The first of the Switch lookups. The same type rule applies to sw_tuijian, sw_yanlian and
      // yinxiaoSwitch.
      id = R.id.sw_bobao;
      Switch swBobao = rootView.findViewById(id);
      if (swBobao == null) {
        break missingId;
      }

      id = R.id.sw_tuijian;
      Switch swTuijian = rootView.findViewById(id);
      if (swTuijian == null) {
        break missingId;
      }

      id = R.id.sw_yanlian;
      Switch swYanlian = rootView.findViewById(id);
      if (swYanlian == null) {
        break missingId;
      }

      id = R.id.tv_bobao;
      TextView tvBobao = rootView.findViewById(id);
      if (tvBobao == null) {
        break missingId;
      }

      id = R.id.tv_reporting;
      TextView tvReporting = rootView.findViewById(id);
      if (tvReporting == null) {
        break missingId;
      }

      id = R.id.tv_shujufenxi;
      TextView tvShujufenxi = rootView.findViewById(id);
      if (tvShujufenxi == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_yanlian;
      TextView tvYanlian = rootView.findViewById(id);
      if (tvYanlian == null) {
        break missingId;
      }

      id = R.id.tv_zhebeihao;
      TextView tvZhebeihao = rootView.findViewById(id);
      if (tvZhebeihao == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.xitongjuese;
      TextView xitongjuese = rootView.findViewById(id);
      if (xitongjuese == null) {
        break missingId;
      }

      id = R.id.yinxiaoSwitch;
      Switch yinxiaoSwitch = rootView.findViewById(id);
      if (yinxiaoSwitch == null) {
        break missingId;
      }

      // The last lookup. Reaching the return after it means every required ID resolved to a
      // non-null view of its declared type.
      id = R.id.zhicheng;
      TextView zhicheng = rootView.findViewById(id);
      if (zhicheng == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A non-LinearLayout root with every ID
      // present therefore throws ClassCastException here, not the missing-view exception. The
      // arguments must follow the constructor's parameter order one for one.
      return new FragmentMineBinding((LinearLayout) rootView, banbenImageView, banbenhao, cvLv,
          cvMap, dianhua, exitBtn, ivBanben, ivBendi, ivFankui, ivJiancha, ivPoint, ivQiehuan,
          ivReporting, ivShujufenzi, ivSign, jbLine, jiaosexingming, jiebang, jiebangImageView,
          jjzyglImageView, jjzyglLayout, jjzyglTextView, keshi, layoutBeacon, layoutBobao,
          layoutCheckVersion, layoutJiebang, layoutRfidCard, layoutTuijian, layoutYanlian,
          lineBeacon, lineReporting, lineSign, lineYanlian, llBendi, llEditUserInfo, llFankui,
          llJiancha, llQiehuan, llReporting, llShujufenxi, llSign, llVersion, logoutLayout,
          mimaImageView, mimaLayout, mimaTextView, renzheng, settingLayout, swBobao, swTuijian,
          swYanlian, tvBobao, tvReporting, tvShujufenxi, tvSign, tvTuijian, tvVersion, tvYanlian,
          tvZhebeihao, vLine, xitongjuese, yinxiaoSwitch, zhicheng);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.dormera.emr.lstd_public:id/cv_map, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the ID left in id by the break. The message is the fixed prefix followed by the
    // full resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
