/*
 * Binds one inflated screen layout whose root is a LinearLayout to typed references for each of
 * its listed child views, so callers read widgets from fields instead of looking them up
 * repeatedly. Both inflate overloads end in bind, which resolves every id in a fixed order with
 * findViewById and constructs the holder only after all of them are found. The first lookup that
 * returns null ends the sequence, and bind throws NullPointerException naming that id, so no
 * instance ever exists with a null field. Instances hold no other state: every field is final and
 * points into the view tree given to bind.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.utils.MyRadioGroup;
import com.dormera.emr.lstd_public.view.SegmentedGroup_zhuce;

/**
 * Immutable holder of view references; the only way to obtain one is through inflate or bind,
 * because the constructor is private.
 */
public final class ActivityZhuCectivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; bind's cast throws
   * ClassCastException if the layout root is any other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and checked non-null in bind before construction, so callers can
   * use them without null checks for the lifetime of the binding.
   */
  @NonNull
  public final TextView btnGetyanzheng;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout conCode;

  @NonNull
  public final EditText etGonghao;

  @NonNull
  public final EditText etMima;

  @NonNull
  public final EditText etMimaQr;

  @NonNull
  public final EditText etSqName;

  @NonNull
  public final EditText etSqPhone;

  @NonNull
  public final EditText etSqYanzhengma;

  @NonNull
  public final ImageView homePtImgVcode;

  @NonNull
  public final EditText homePtLoginEtVcode;

  @NonNull
  public final LinearLayout lcLinear;

  @NonNull
  public final TextView linChuangTv;

  @NonNull
  public final LinearLayout llCityInfo;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final LinearLayout llJiaose;

  @NonNull
  public final LinearLayout llJiaoseLc;

  @NonNull
  public final LinearLayout llUnitInfo;

  @NonNull
  public final RadioButton rbFenzhen;

  @NonNull
  public final RadioButton rbFenzhenLc;

  @NonNull
  public final RadioButton rbGenche;

  @NonNull
  public final RadioButton rbGencheLc;

  @NonNull
  public final RadioButton rbGlyNo;

  @NonNull
  public final RadioButton rbGlyNoLc;

  @NonNull
  public final RadioButton rbGlyYes;

  @NonNull
  public final RadioButton rbGlyYesLc;

  @NonNull
  public final RadioButton rbJieru;

  @NonNull
  public final RadioButton rbJieruLc;

  @NonNull
  public final RadioButton rbRongshuan;

  @NonNull
  public final RadioButton rbRongshuanLc;

  @NonNull
  public final RadioButton rbYixian;

  @NonNull
  public final RadioButton rbYixianLc;

  @NonNull
  public final MyRadioGroup rgJiaose;

  @NonNull
  public final MyRadioGroup rgJiaoseLc;

  @NonNull
  public final RelativeLayout rlReadInfo;

  @NonNull
  public final RecyclerView rvSaoMiaoJian;

  @NonNull
  public final SegmentedGroup_zhuce sgZhlx;

  @NonNull
  public final SegmentedGroup_zhuce sgZhlxLc;

  @NonNull
  public final TextView tvJiaoLcNo;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectCityRefuse;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitHasRegister;

  @NonNull
  public final LinearLayout xpLinear;

  @NonNull
  public final RecyclerView zhengShu;

  @NonNull
  public final RecyclerView zhuceRecyclerview;

  @NonNull
  public final LinearLayout zsLinear;

  @NonNull
  public final EditText zuzhi;

  private ActivityZhuCectivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetyanzheng, @NonNull Button btnNext,
      @NonNull ConstraintLayout conCode, @NonNull EditText etGonghao, @NonNull EditText etMima,
      @NonNull EditText etMimaQr, @NonNull EditText etSqName, @NonNull EditText etSqPhone,
      @NonNull EditText etSqYanzhengma, @NonNull ImageView homePtImgVcode,
      @NonNull EditText homePtLoginEtVcode, @NonNull LinearLayout lcLinear,
      @NonNull TextView linChuangTv, @NonNull LinearLayout llCityInfo,
      @NonNull LinearLayout llDetailInfo, @NonNull LinearLayout llJiaose,
      @NonNull LinearLayout llJiaoseLc, @NonNull LinearLayout llUnitInfo,
      @NonNull RadioButton rbFenzhen, @NonNull RadioButton rbFenzhenLc,
      @NonNull RadioButton rbGenche, @NonNull RadioButton rbGencheLc, @NonNull RadioButton rbGlyNo,
      @NonNull RadioButton rbGlyNoLc, @NonNull RadioButton rbGlyYes,
      @NonNull RadioButton rbGlyYesLc, @NonNull RadioButton rbJieru, @NonNull RadioButton rbJieruLc,
      @NonNull RadioButton rbRongshuan, @NonNull RadioButton rbRongshuanLc,
      @NonNull RadioButton rbYixian, @NonNull RadioButton rbYixianLc,
      @NonNull MyRadioGroup rgJiaose, @NonNull MyRadioGroup rgJiaoseLc,
      @NonNull RelativeLayout rlReadInfo, @NonNull RecyclerView rvSaoMiaoJian,
      @NonNull SegmentedGroup_zhuce sgZhlx, @NonNull SegmentedGroup_zhuce sgZhlxLc,
      @NonNull TextView tvJiaoLcNo, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSelectCityRefuse, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitHasRegister, @NonNull LinearLayout xpLinear,
      @NonNull RecyclerView zhengShu, @NonNull RecyclerView zhuceRecyclerview,
      @NonNull LinearLayout zsLinear, @NonNull EditText zuzhi) {
    // Assignment order does not matter here, but the argument order in the call from bind must
    // match this parameter list exactly, since many parameters share a type and a swap would
    // compile silently.
    this.rootView = rootView;
    this.btnGetyanzheng = btnGetyanzheng;
    this.btnNext = btnNext;
    this.conCode = conCode;
    this.etGonghao = etGonghao;
    this.etMima = etMima;
    this.etMimaQr = etMimaQr;
    this.etSqName = etSqName;
    this.etSqPhone = etSqPhone;
    this.etSqYanzhengma = etSqYanzhengma;
    this.homePtImgVcode = homePtImgVcode;
    this.homePtLoginEtVcode = homePtLoginEtVcode;
    this.lcLinear = lcLinear;
    this.linChuangTv = linChuangTv;
    this.llCityInfo = llCityInfo;
    this.llDetailInfo = llDetailInfo;
    this.llJiaose = llJiaose;
    this.llJiaoseLc = llJiaoseLc;
    this.llUnitInfo = llUnitInfo;
    this.rbFenzhen = rbFenzhen;
    this.rbFenzhenLc = rbFenzhenLc;
    this.rbGenche = rbGenche;
    this.rbGencheLc = rbGencheLc;
    this.rbGlyNo = rbGlyNo;
    this.rbGlyNoLc = rbGlyNoLc;
    this.rbGlyYes = rbGlyYes;
    this.rbGlyYesLc = rbGlyYesLc;
    this.rbJieru = rbJieru;
    this.rbJieruLc = rbJieruLc;
    this.rbRongshuan = rbRongshuan;
    this.rbRongshuanLc = rbRongshuanLc;
    this.rbYixian = rbYixian;
    this.rbYixianLc = rbYixianLc;
    this.rgJiaose = rgJiaose;
    this.rgJiaoseLc = rgJiaoseLc;
    this.rlReadInfo = rlReadInfo;
    this.rvSaoMiaoJian = rvSaoMiaoJian;
    this.sgZhlx = sgZhlx;
    this.sgZhlxLc = sgZhlxLc;
    this.tvJiaoLcNo = tvJiaoLcNo;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectCityRefuse = tvSelectCityRefuse;
    this.tvUnit = tvUnit;
    this.tvUnitHasRegister = tvUnitHasRegister;
    this.xpLinear = xpLinear;
    this.zhengShu = zhengShu;
    this.zhuceRecyclerview = zhuceRecyclerview;
    this.zsLinear = zsLinear;
    this.zuzhi = zuzhi;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for views that will be set as a whole screen's content: it delegates with
   * no parent and no attach.
   */
  @NonNull
  public static ActivityZhuCectivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to generate LayoutParams, so
    // layout_width, layout_height and other layout_ attributes on the layout root are not applied
    // to the returned view.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only when parent is non-null, because parent.addView
   * is then called directly and a null parent would throw NullPointerException.
   */
  @NonNull
  public static ActivityZhuCectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to that container, while
    // attachment is forced off so the method gets back the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_zhu_cectivity, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, but
    // keeps root as the inflated view so bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id found by bind surfaces here as NullPointerException after inflation, and,
    // when attachToParent is true, after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere. findViewById searches rootView and all
   * of its descendants, and returns the first match if an id occurs more than once in the tree.
   */
  @NonNull
  public static ActivityZhuCectivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: every failed lookup breaks to the code after it,
    // and only a full run through all lookups reaches the return inside. The label and the later
    // local String share the name missingId, which Java allows because labels have their own
    // namespace.
    missingId: {
      // Lookups run in this order and stop at the first miss, so the message names only the
      // earliest missing id. For example, if only et_mima and zuzhi were absent, the block would
      // break at et_mima with id holding that value, and zuzhi would never be checked.
      id = R.id.btn_getyanzheng;
      TextView btnGetyanzheng = rootView.findViewById(id);
      if (btnGetyanzheng == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.con_code;
      ConstraintLayout conCode = rootView.findViewById(id);
      if (conCode == null) {
        break missingId;
      }

      id = R.id.et_gonghao;
      EditText etGonghao = rootView.findViewById(id);
      if (etGonghao == null) {
        break missingId;
      }

      id = R.id.et_mima;
      EditText etMima = rootView.findViewById(id);
      if (etMima == null) {
        break missingId;
      }

      id = R.id.et_mima_qr;
      EditText etMimaQr = rootView.findViewById(id);
      if (etMimaQr == null) {
        break missingId;
      }

      id = R.id.et_sq_name;
      EditText etSqName = rootView.findViewById(id);
      if (etSqName == null) {
        break missingId;
      }

      id = R.id.et_sq_phone;
      EditText etSqPhone = rootView.findViewById(id);
      if (etSqPhone == null) {
        break missingId;
      }

      id = R.id.et_sq_yanzhengma;
      EditText etSqYanzhengma = rootView.findViewById(id);
      if (etSqYanzhengma == null) {
        break missingId;
      }

      id = R.id.home_pt_img_vcode;
      ImageView homePtImgVcode = rootView.findViewById(id);
      if (homePtImgVcode == null) {
        break missingId;
      }

      id = R.id.home_pt_login_et_vcode;
      EditText homePtLoginEtVcode = rootView.findViewById(id);
      if (homePtLoginEtVcode == null) {
        break missingId;
      }

      id = R.id.lc_linear;
      LinearLayout lcLinear = rootView.findViewById(id);
      if (lcLinear == null) {
        break missingId;
      }

      id = R.id.lin_chuang_tv;
      TextView linChuangTv = rootView.findViewById(id);
      if (linChuangTv == null) {
        break missingId;
      }

      id = R.id.ll_city_info;
      LinearLayout llCityInfo = rootView.findViewById(id);
      if (llCityInfo == null) {
        break missingId;
      }

      id = R.id.ll_detail_info;
      LinearLayout llDetailInfo = rootView.findViewById(id);
      if (llDetailInfo == null) {
        break missingId;
      }

      id = R.id.ll_jiaose;
      LinearLayout llJiaose = rootView.findViewById(id);
      if (llJiaose == null) {
        break missingId;
      }

      id = R.id.ll_jiaose_lc;
      LinearLayout llJiaoseLc = rootView.findViewById(id);
      if (llJiaoseLc == null) {
        break missingId;
      }

      id = R.id.ll_unit_info;
      LinearLayout llUnitInfo = rootView.findViewById(id);
      if (llUnitInfo == null) {
        break missingId;
      }

      // The plain and Lc-suffixed radio buttons are separate views, each resolved from its own id.
      // Nothing here links either set to a group or checks which one is selected.
      id = R.id.rb_fenzhen;
      RadioButton rbFenzhen = rootView.findViewById(id);
      if (rbFenzhen == null) {
        break missingId;
      }

      id = R.id.rb_fenzhen_lc;
      RadioButton rbFenzhenLc = rootView.findViewById(id);
      if (rbFenzhenLc == null) {
        break missingId;
      }

      id = R.id.rb_genche;
      RadioButton rbGenche = rootView.findViewById(id);
      if (rbGenche == null) {
        break missingId;
      }

      id = R.id.rb_genche_lc;
      RadioButton rbGencheLc = rootView.findViewById(id);
      if (rbGencheLc == null) {
        break missingId;
      }

      id = R.id.rb_gly_no;
      RadioButton rbGlyNo = rootView.findViewById(id);
      if (rbGlyNo == null) {
        break missingId;
      }

      id = R.id.rb_gly_no_lc;
      RadioButton rbGlyNoLc = rootView.findViewById(id);
      if (rbGlyNoLc == null) {
        break missingId;
      }

      id = R.id.rb_gly_yes;
      RadioButton rbGlyYes = rootView.findViewById(id);
      if (rbGlyYes == null) {
        break missingId;
      }

      id = R.id.rb_gly_yes_lc;
      RadioButton rbGlyYesLc = rootView.findViewById(id);
      if (rbGlyYesLc == null) {
        break missingId;
      }

      id = R.id.rb_jieru;
      RadioButton rbJieru = rootView.findViewById(id);
      if (rbJieru == null) {
        break missingId;
      }

      id = R.id.rb_jieru_lc;
      RadioButton rbJieruLc = rootView.findViewById(id);
      if (rbJieruLc == null) {
        break missingId;
      }

      id = R.id.rb_rongshuan;
      RadioButton rbRongshuan = rootView.findViewById(id);
      if (rbRongshuan == null) {
        break missingId;
      }

      id = R.id.rb_rongshuan_lc;
      RadioButton rbRongshuanLc = rootView.findViewById(id);
      if (rbRongshuanLc == null) {
        break missingId;
      }

      id = R.id.rb_yixian;
      RadioButton rbYixian = rootView.findViewById(id);
      if (rbYixian == null) {
        break missingId;
      }

      id = R.id.rb_yixian_lc;
      RadioButton rbYixianLc = rootView.findViewById(id);
      if (rbYixianLc == null) {
        break missingId;
      }

      // The declared type of the local sets the cast from findViewById's generic result. If the
      // view with this id has a different class, assignment throws ClassCastException instead of
      // failing the null check.
      id = R.id.rg_jiaose;
      MyRadioGroup rgJiaose = rootView.findViewById(id);
      if (rgJiaose == null) {
        break missingId;
      }

      id = R.id.rg_jiaose_lc;
      MyRadioGroup rgJiaoseLc = rootView.findViewById(id);
      if (rgJiaoseLc == null) {
        break missingId;
      }

      id = R.id.rl_readInfo;
      RelativeLayout rlReadInfo = rootView.findViewById(id);
      if (rlReadInfo == null) {
        break missingId;
      }

      id = R.id.rv_sao_miao_jian;
      RecyclerView rvSaoMiaoJian = rootView.findViewById(id);
      if (rvSaoMiaoJian == null) {
        break missingId;
      }

      // A custom view type is resolved like the platform widgets. Only its presence under this id
      // is checked, not its configuration or children.
      id = R.id.sg_zhlx;
      SegmentedGroup_zhuce sgZhlx = rootView.findViewById(id);
      if (sgZhlx == null) {
        break missingId;
      }

      id = R.id.sg_zhlx_lc;
      SegmentedGroup_zhuce sgZhlxLc = rootView.findViewById(id);
      if (sgZhlxLc == null) {
        break missingId;
      }

      id = R.id.tv_jiao_lc_no;
      TextView tvJiaoLcNo = rootView.findViewById(id);
      if (tvJiaoLcNo == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_city_refuse;
      TextView tvSelectCityRefuse = rootView.findViewById(id);
      if (tvSelectCityRefuse == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_has_register;
      TextView tvUnitHasRegister = rootView.findViewById(id);
      if (tvUnitHasRegister == null) {
        break missingId;
      }

      id = R.id.xp_linear;
      LinearLayout xpLinear = rootView.findViewById(id);
      if (xpLinear == null) {
        break missingId;
      }

      id = R.id.zheng_shu;
      RecyclerView zhengShu = rootView.findViewById(id);
      if (zhengShu == null) {
        break missingId;
      }

      id = R.id.zhuce_recyclerview;
      RecyclerView zhuceRecyclerview = rootView.findViewById(id);
      if (zhuceRecyclerview == null) {
        break missingId;
      }

      id = R.id.zs_linear;
      LinearLayout zsLinear = rootView.findViewById(id);
      if (zsLinear == null) {
        break missingId;
      }

      // The last required view. Adding a new field means adding a lookup block here, a constructor
      // parameter, an assignment and a matching constructor argument, all in the same relative
      // position.
      id = R.id.zuzhi;
      EditText zuzhi = rootView.findViewById(id);
      if (zuzhi == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. The cast assumes
      // the layout root is a LinearLayout.
      return new ActivityZhuCectivityBinding((LinearLayout) rootView, btnGetyanzheng, btnNext,
          conCode, etGonghao, etMima, etMimaQr, etSqName, etSqPhone, etSqYanzhengma,
          homePtImgVcode, homePtLoginEtVcode, lcLinear, linChuangTv, llCityInfo, llDetailInfo,
          llJiaose, llJiaoseLc, llUnitInfo, rbFenzhen, rbFenzhenLc, rbGenche, rbGencheLc,
          rbGlyNo, rbGlyNoLc, rbGlyYes, rbGlyYesLc, rbJieru, rbJieruLc, rbRongshuan,
          rbRongshuanLc, rbYixian, rbYixianLc, rgJiaose, rgJiaoseLc, rlReadInfo, rvSaoMiaoJian,
          sgZhlx, sgZhlxLc, tvJiaoLcNo, tvSelectCity, tvSelectCityRefuse, tvUnit, tvUnitHasRegister,
          xpLinear, zhengShu, zhuceRecyclerview, zsLinear, zuzhi);
    }
    // Reached only through a break, so id holds the value that failed. getResourceName returns the
    // full name in package:type/entry form, which makes the message point straight at the absent
    // entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a checked exception, so callers of inflate and
    // bind need no throws clause, and a layout that does not match this class fails at binding
    // time instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
