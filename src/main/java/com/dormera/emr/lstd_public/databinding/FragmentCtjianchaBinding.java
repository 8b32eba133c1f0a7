/*
 * Binds the views of the fragment_ctjiancha layout to typed final fields so callers reach them
 * without repeated lookups. Callers get an instance either through inflate, which builds the view
 * tree from the layout and passes its root to bind, or by calling bind directly on an existing
 * tree. bind looks up each required id under the root in a fixed order. It stops at the first one
 * it cannot find and throws with that id's resource name; only when all 57 are found does it call
 * the private constructor. The layout root must be a LinearLayout, and getRoot returns it
 * unchanged.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Holds one reference per view. Most fields form three parallel groups prefixed ct, cta and ctp,
 * each with the same ten suffixes (Baogao, Biaoxian, Biaoxianyuyin, Chongjian, Jieguo, Jielun,
 * Jielunyuyin, Recyclerview, Shijian, Wancheng), alongside per-prefix radio buttons, groups and
 * containers. Instances cannot change once built: every field is final and set once in the
 * constructor.
 */
public final class FragmentCtjianchaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views of the ct group. Besides the ten suffixes shared with cta and ctp, only this group has
   * ctDaoda, ctSave, ctScrollview and ctXiangmu. Every field is non-null because bind refuses to
   * build an instance if any lookup fails.
   */
  @NonNull
  public final TextView ctBaogao;

  @NonNull
  public final EditText ctBiaoxian;

  @NonNull
  public final ImageView ctBiaoxianyuyin;

  @NonNull
  public final TextView ctChongjian;

  @NonNull
  public final TextView ctDaoda;

  @NonNull
  public final TextView ctJieguo;

  @NonNull
  public final EditText ctJielun;

  @NonNull
  public final ImageView ctJielunyuyin;

  @NonNull
  public final RecyclerView ctRecyclerview;

  @NonNull
  public final TextView ctSave;

  @NonNull
  public final ScrollView ctScrollview;

  @NonNull
  public final TextView ctShijian;

  @NonNull
  public final TextView ctWancheng;

  @NonNull
  public final TextView ctXiangmu;

  /**
   * Views of the cta group. They carry the ten shared suffixes plus ctaTv, which the ct group does
   * not have.
   */
  @NonNull
  public final TextView ctaBaogao;

  @NonNull
  public final EditText ctaBiaoxian;

  @NonNull
  public final ImageView ctaBiaoxianyuyin;

  @NonNull
  public final TextView ctaChongjian;

  @NonNull
  public final TextView ctaJieguo;

  @NonNull
  public final EditText ctaJielun;

  @NonNull
  public final ImageView ctaJielunyuyin;

  @NonNull
  public final RecyclerView ctaRecyclerview;

  @NonNull
  public final TextView ctaShijian;

  @NonNull
  public final TextView ctaTv;

  @NonNull
  public final TextView ctaWancheng;

  /**
   * Views of the ctp group, with exactly the same suffix set as cta, including ctpTv.
   */
  @NonNull
  public final TextView ctpBaogao;

  @NonNull
  public final EditText ctpBiaoxian;

  @NonNull
  public final ImageView ctpBiaoxianyuyin;

  @NonNull
  public final TextView ctpChongjian;

  @NonNull
  public final TextView ctpJieguo;

  @NonNull
  public final EditText ctpJielun;

  @NonNull
  public final ImageView ctpJielunyuyin;

  @NonNull
  public final RecyclerView ctpRecyclerview;

  @NonNull
  public final TextView ctpShijian;

  @NonNull
  public final TextView ctpTv;

  @NonNull
  public final TextView ctpWancheng;

  /**
   * jieruTv belongs to none of the three prefixed groups.
   */
  @NonNull
  public final TextView jieruTv;

  /**
   * Containers come one per prefix in each kind: the ll fields are LinearLayouts and the rl fields
   * are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout llCt;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final LinearLayout llCtp;

  /**
   * Each prefix has three RadioButtons: a plain one (rbCt, rbCta, rbCtp) and a No/Yes pair.
   */
  @NonNull
  public final RadioButton rbCt;

  @NonNull
  public final RadioButton rbCtNo;

  @NonNull
  public final RadioButton rbCtYes;

  @NonNull
  public final RadioButton rbCta;

  @NonNull
  public final RadioButton rbCtaNo;

  @NonNull
  public final RadioButton rbCtaYes;

  @NonNull
  public final RadioButton rbCtp;

  @NonNull
  public final RadioButton rbCtpNo;

  @NonNull
  public final RadioButton rbCtpYes;

  /**
   * rgCt is the only plain RadioGroup, and the other three group fields are SegmentedGroup. The
   * cast in bind therefore requires the layout to declare that class or a subclass under those
   * ids.
   */
  @NonNull
  public final RadioGroup rgCt;

  @NonNull
  public final SegmentedGroup rgCtPingsao;

  @NonNull
  public final SegmentedGroup rgCta;

  @NonNull
  public final SegmentedGroup rgCtp;

  @NonNull
  public final RelativeLayout rlCt;

  @NonNull
  public final RelativeLayout rlCta;

  @NonNull
  public final RelativeLayout rlCtp;

  /**
   * Not tied to any prefix; its layout id is tv_import_signTime, so a rename in the layout must
   * also change the R.id reference in bind.
   */
  @NonNull
  public final TextView tvImportSignTime;

  /**
   * Private, so bind is the only way to construct an instance, and every argument has therefore
   * been found and is non-null. Arguments are matched by position against the call in bind.
   * Because many parameters share a type (22 are declared as TextView), swapping two of them still
   * compiles and silently wires the wrong view. Keep the parameter order and the argument order in
   * step.
   */
  private FragmentCtjianchaBinding(@NonNull LinearLayout rootView, @NonNull TextView ctBaogao,
      @NonNull EditText ctBiaoxian, @NonNull ImageView ctBiaoxianyuyin,
      @NonNull TextView ctChongjian, @NonNull TextView ctDaoda, @NonNull TextView ctJieguo,
      @NonNull EditText ctJielun, @NonNull ImageView ctJielunyuyin,
      @NonNull RecyclerView ctRecyclerview, @NonNull TextView ctSave,
      @NonNull ScrollView ctScrollview, @NonNull TextView ctShijian, @NonNull TextView ctWancheng,
      @NonNull TextView ctXiangmu, @NonNull TextView ctaBaogao, @NonNull EditText ctaBiaoxian,
      @NonNull ImageView ctaBiaoxianyuyin, @NonNull TextView ctaChongjian,
      @NonNull TextView ctaJieguo, @NonNull EditText ctaJielun, @NonNull ImageView ctaJielunyuyin,
      @NonNull RecyclerView ctaRecyclerview, @NonNull TextView ctaShijian, @NonNull TextView ctaTv,
      @NonNull TextView ctaWancheng, @NonNull TextView ctpBaogao, @NonNull EditText ctpBiaoxian,
      @NonNull ImageView ctpBiaoxianyuyin, @NonNull TextView ctpChongjian,
      @NonNull TextView ctpJieguo, @NonNull EditText ctpJielun, @NonNull ImageView ctpJielunyuyin,
      @NonNull RecyclerView ctpRecyclerview, @NonNull TextView ctpShijian, @NonNull TextView ctpTv,
      @NonNull TextView ctpWancheng, @NonNull TextView jieruTv, @NonNull LinearLayout llCt,
      @NonNull LinearLayout llCta, @NonNull LinearLayout llCtp, @NonNull RadioButton rbCt,
      @NonNull RadioButton rbCtNo, @NonNull RadioButton rbCtYes, @NonNull RadioButton rbCta,
      @NonNull RadioButton rbCtaNo, @NonNull RadioButton rbCtaYes, @NonNull RadioButton rbCtp,
      @NonNull RadioButton rbCtpNo, @NonNull RadioButton rbCtpYes, @NonNull RadioGroup rgCt,
      @NonNull SegmentedGroup rgCtPingsao, @NonNull SegmentedGroup rgCta,
      @NonNull SegmentedGroup rgCtp, @NonNull RelativeLayout rlCt, @NonNull RelativeLayout rlCta,
      @NonNull RelativeLayout rlCtp, @NonNull TextView tvImportSignTime) {
    // Plain assignments with no checks; non-null is relied on from bind, not enforced here.
    this.rootView = rootView;
    this.ctBaogao = ctBaogao;
    this.ctBiaoxian = ctBiaoxian;
    this.ctBiaoxianyuyin = ctBiaoxianyuyin;
    this.ctChongjian = ctChongjian;
    this.ctDaoda = ctDaoda;
    this.ctJieguo = ctJieguo;
    this.ctJielun = ctJielun;
    this.ctJielunyuyin = ctJielunyuyin;
    this.ctRecyclerview = ctRecyclerview;
    this.ctSave = ctSave;
    this.ctScrollview = ctScrollview;
    this.ctShijian = ctShijian;
    this.ctWancheng = ctWancheng;
    this.ctXiangmu = ctXiangmu;
    this.ctaBaogao = ctaBaogao;
    this.ctaBiaoxian = ctaBiaoxian;
    this.ctaBiaoxianyuyin = ctaBiaoxianyuyin;
    this.ctaChongjian = ctaChongjian;
    this.ctaJieguo = ctaJieguo;
    this.ctaJielun = ctaJielun;
    this.ctaJielunyuyin = ctaJielunyuyin;
    this.ctaRecyclerview = ctaRecyclerview;
    this.ctaShijian = ctaShijian;
    this.ctaTv = ctaTv;
    this.ctaWancheng = ctaWancheng;
    this.ctpBaogao = ctpBaogao;
    this.ctpBiaoxian = ctpBiaoxian;
    this.ctpBiaoxianyuyin = ctpBiaoxianyuyin;
    this.ctpChongjian = ctpChongjian;
    this.ctpJieguo = ctpJieguo;
    this.ctpJielun = ctpJielun;
    this.ctpJielunyuyin = ctpJielunyuyin;
    this.ctpRecyclerview = ctpRecyclerview;
    this.ctpShijian = ctpShijian;
    this.ctpTv = ctpTv;
    this.ctpWancheng = ctpWancheng;
    this.jieruTv = jieruTv;
    this.llCt = llCt;
    this.llCta = llCta;
    this.llCtp = llCtp;
    this.rbCt = rbCt;
    this.rbCtNo = rbCtNo;
    this.rbCtYes = rbCtYes;
    this.rbCta = rbCta;
    this.rbCtaNo = rbCtaNo;
    this.rbCtaYes = rbCtaYes;
    this.rbCtp = rbCtp;
    this.rbCtpNo = rbCtpNo;
    this.rbCtpYes = rbCtpYes;
    this.rgCt = rgCt;
    this.rgCtPingsao = rgCtPingsao;
    this.rgCta = rgCta;
    this.rgCtp = rgCtp;
    this.rlCt = rlCt;
    this.rlCta = rlCta;
    this.rlCtp = rlCtp;
    this.tvImportSignTime = tvImportSignTime;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without casting. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no parent to build
   * LayoutParams from, so whoever later adds the view must supply them.
   */
  @NonNull
  public static FragmentCtjianchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtjianchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind needs the root itself, so attaching is done by hand below. The
    // parent is still passed so the root gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.fragment_ctjiancha, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a view is missing, the root is already a child
    // of parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. findViewById searches the root
   * and all its descendants. Each cast assumes the view under that id has the declared class; a
   * view of another class raises ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static FragmentCtjianchaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break. That
    // is how the error below names the missing view.
    int id;
    // Each null check breaks out of this block and skips the return. The lookups follow the field
    // order, so only the first missing id is reported even if several are absent. For example, if
    // ct_daoda is missing, the four lookups from ct_baogao to ct_chongjian succeed. id is then set
    // to R.id.ct_daoda, the null check breaks, and the message names ct_daoda.
    missingId: {
      id = R.id.ct_baogao;
      TextView ctBaogao = (TextView) rootView.findViewById(id);
      if (ctBaogao == null) {
        break missingId;
      }

      id = R.id.ct_biaoxian;
      EditText ctBiaoxian = (EditText) rootView.findViewById(id);
      if (ctBiaoxian == null) {
        break missingId;
      }

      id = R.id.ct_biaoxianyuyin;
      ImageView ctBiaoxianyuyin = (ImageView) rootView.findViewById(id);
      if (ctBiaoxianyuyin == null) {
        break missingId;
      }

      id = R.id.ct_chongjian;
      TextView ctChongjian = (TextView) rootView.findViewById(id);
      if (ctChongjian == null) {
        break missingId;
      }

      id = R.id.ct_daoda;
      TextView ctDaoda = (TextView) rootView.findViewById(id);
      if (ctDaoda == null) {
        break missingId;
      }

      id = R.id.ct_jieguo;
      TextView ctJieguo = (TextView) rootView.findViewById(id);
      if (ctJieguo == null) {
        break missingId;
      }

      id = R.id.ct_jielun;
      EditText ctJielun = (EditText) rootView.findViewById(id);
      if (ctJielun == null) {
        break missingId;
      }

      id = R.id.ct_jielunyuyin;
      ImageView ctJielunyuyin = (ImageView) rootView.findViewById(id);
      if (ctJielunyuyin == null) {
        break missingId;
      }

      id = R.id.ct_recyclerview;
      RecyclerView ctRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (ctRecyclerview == null) {
        break missingId;
      }

      id = R.id.ct_save;
      TextView ctSave = (TextView) rootView.findViewById(id);
      if (ctSave == null) {
        break missingId;
      }

      id = R.id.ct_scrollview;
      ScrollView ctScrollview = (ScrollView) rootView.findViewById(id);
      if (ctScrollview == null) {
        break missingId;
      }

      id = R.id.ct_shijian;
      TextView ctShijian = (TextView) rootView.findViewById(id);
      if (ctShijian == null) {
        break missingId;
      }

      id = R.id.ct_wancheng;
      TextView ctWancheng = (TextView) rootView.findViewById(id);
      if (ctWancheng == null) {
        break missingId;
      }

      id = R.id.ct_xiangmu;
      TextView ctXiangmu = (TextView) rootView.findViewById(id);
      if (ctXiangmu == null) {
        break missingId;
      }

      id = R.id.cta_baogao;
      TextView ctaBaogao = (TextView) rootView.findViewById(id);
      if (ctaBaogao == null) {
        break missingId;
      }

      id = R.id.cta_biaoxian;
      EditText ctaBiaoxian = (EditText) rootView.findViewById(id);
      if (ctaBiaoxian == null) {
        break missingId;
      }

      id = R.id.cta_biaoxianyuyin;
      ImageView ctaBiaoxianyuyin = (ImageView) rootView.findViewById(id);
      if (ctaBiaoxianyuyin == null) {
        break missingId;
      }

      id = R.id.cta_chongjian;
      TextView ctaChongjian = (TextView) rootView.findViewById(id);
      if (ctaChongjian == null) {
        break missingId;
      }

      id = R.id.cta_jieguo;
      TextView ctaJieguo = (TextView) rootView.findViewById(id);
      if (ctaJieguo == null) {
        break missingId;
      }

      id = R.id.cta_jielun;
      EditText ctaJielun = (EditText) rootView.findViewById(id);
      if (ctaJielun == null) {
        break missingId;
      }

      id = R.id.cta_jielunyuyin;
      ImageView ctaJielunyuyin = (ImageView) rootView.findViewById(id);
      if (ctaJielunyuyin == null) {
        break missingId;
      }

      id = R.id.cta_recyclerview;
      RecyclerView ctaRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (ctaRecyclerview == null) {
        break missingId;
      }

      id = R.id.cta_shijian;
      TextView ctaShijian = (TextView) rootView.findViewById(id);
      if (ctaShijian == null) {
        break missingId;
      }

      id = R.id.cta_tv;
      TextView ctaTv = (TextView) rootView.findViewById(id);
      if (ctaTv == null) {
        break missingId;
      }

      id = R.id.cta_wancheng;
      TextView ctaWancheng = (TextView) rootView.findViewById(id);
      if (ctaWancheng == null) {
        break missingId;
      }

      id = R.id.ctp_baogao;
      TextView ctpBaogao = (TextView) rootView.findViewById(id);
      if (ctpBaogao == null) {
        break missingId;
      }

      id = R.id.ctp_biaoxian;
      EditText ctpBiaoxian = (EditText) rootView.findViewById(id);
      if (ctpBiaoxian == null) {
        break missingId;
      }

      id = R.id.ctp_biaoxianyuyin;
      ImageView ctpBiaoxianyuyin = (ImageView) rootView.findViewById(id);
      if (ctpBiaoxianyuyin == null) {
        break missingId;
      }

      id = R.id.ctp_chongjian;
      TextView ctpChongjian = (TextView) rootView.findViewById(id);
      if (ctpChongjian == null) {
        break missingId;
      }

      id = R.id.ctp_jieguo;
      TextView ctpJieguo = (TextView) rootView.findViewById(id);
      if (ctpJieguo == null) {
        break missingId;
      }

      id = R.id.ctp_jielun;
      EditText ctpJielun = (EditText) rootView.findViewById(id);
      if (ctpJielun == null) {
        break missingId;
      }

      id = R.id.ctp_jielunyuyin;
      ImageView ctpJielunyuyin = (ImageView) rootView.findViewById(id);
      if (ctpJielunyuyin == null) {
        break missingId;
      }

      id = R.id.ctp_recyclerview;
      RecyclerView ctpRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (ctpRecyclerview == null) {
        break missingId;
      }

      id = R.id.ctp_shijian;
      TextView ctpShijian = (TextView) rootView.findViewById(id);
      if (ctpShijian == null) {
        break missingId;
      }

      id = R.id.ctp_tv;
      TextView ctpTv = (TextView) rootView.findViewById(id);
      if (ctpTv == null) {
        break missingId;
      }

      id = R.id.ctp_wancheng;
      TextView ctpWancheng = (TextView) rootView.findViewById(id);
      if (ctpWancheng == null) {
        break missingId;
      }

      id = R.id.jieru_tv;
      TextView jieruTv = (TextView) rootView.findViewById(id);
      if (jieruTv == null) {
        break missingId;
      }

      id = R.id.ll_ct;
      LinearLayout llCt = (LinearLayout) rootView.findViewById(id);
      if (llCt == null) {
        break missingId;
      }

      id = R.id.ll_cta;
      LinearLayout llCta = (LinearLayout) rootView.findViewById(id);
      if (llCta == null) {
        break missingId;
      }

      id = R.id.ll_ctp;
      LinearLayout llCtp = (LinearLayout) rootView.findViewById(id);
      if (llCtp == null) {
        break missingId;
      }

      id = R.id.rb_ct;
      RadioButton rbCt = (RadioButton) rootView.findViewById(id);
      if (rbCt == null) {
        break missingId;
      }

      id = R.id.rb_ct_no;
      RadioButton rbCtNo = (RadioButton) rootView.findViewById(id);
      if (rbCtNo == null) {
        break missingId;
      }

      id = R.id.rb_ct_yes;
      RadioButton rbCtYes = (RadioButton) rootView.findViewById(id);
      if (rbCtYes == null) {
        break missingId;
      }

      id = R.id.rb_cta;
      RadioButton rbCta = (RadioButton) rootView.findViewById(id);
      if (rbCta == null) {
        break missingId;
      }

      id = R.id.rb_cta_no;
      RadioButton rbCtaNo = (RadioButton) rootView.findViewById(id);
      if (rbCtaNo == null) {
        break missingId;
      }

      id = R.id.rb_cta_yes;
      RadioButton rbCtaYes = (RadioButton) rootView.findViewById(id);
      if (rbCtaYes == null) {
        break missingId;
      }

      id = R.id.rb_ctp;
      RadioButton rbCtp = (RadioButton) rootView.findViewById(id);
      if (rbCtp == null) {
        break missingId;
      }

      id = R.id.rb_ctp_no;
      RadioButton rbCtpNo = (RadioButton) rootView.findViewById(id);
      if (rbCtpNo == null) {
        break missingId;
      }

      id = R.id.rb_ctp_yes;
      RadioButton rbCtpYes = (RadioButton) rootView.findViewById(id);
      if (rbCtpYes == null) {
        break missingId;
      }

      id = R.id.rg_ct;
      RadioGroup rgCt = (RadioGroup) rootView.findViewById(id);
      if (rgCt == null) {
        break missingId;
      }

      id = R.id.rg_ct_pingsao;
      SegmentedGroup rgCtPingsao = (SegmentedGroup) rootView.findViewById(id);
      if (rgCtPingsao == null) {
        break missingId;
      }

      id = R.id.rg_cta;
      SegmentedGroup rgCta = (SegmentedGroup) rootView.findViewById(id);
      if (rgCta == null) {
        break missingId;
      }

      id = R.id.rg_ctp;
      SegmentedGroup rgCtp = (SegmentedGroup) rootView.findViewById(id);
      if (rgCtp == null) {
        break missingId;
      }

      id = R.id.rl_ct;
      RelativeLayout rlCt = (RelativeLayout) rootView.findViewById(id);
      if (rlCt == null) {
        break missingId;
      }

      id = R.id.rl_cta;
      RelativeLayout rlCta = (RelativeLayout) rootView.findViewById(id);
      if (rlCta == null) {
        break missingId;
      }

      id = R.id.rl_ctp;
      RelativeLayout rlCtp = (RelativeLayout) rootView.findViewById(id);
      if (rlCtp == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 57 views were found, and control reaches the
      // constructor call.
      id = R.id.tv_import_signTime;
      TextView tvImportSignTime = (TextView) rootView.findViewById(id);
      if (tvImportSignTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another class fails with ClassCastException at this point, not with the missing-id
      // message.
      return new FragmentCtjianchaBinding((LinearLayout) rootView, ctBaogao, ctBiaoxian,
          ctBiaoxianyuyin, ctChongjian, ctDaoda, ctJieguo, ctJielun, ctJielunyuyin, ctRecyclerview,
          ctSave, ctScrollview, ctShijian, ctWancheng, ctXiangmu, ctaBaogao, ctaBiaoxian,
          ctaBiaoxianyuyin, ctaChongjian, ctaJieguo, ctaJielun, ctaJielunyuyin, ctaRecyclerview,
          ctaShijian, ctaTv, ctaWancheng, ctpBaogao, ctpBiaoxian, ctpBiaoxianyuyin, ctpChongjian,
          ctpJieguo, ctpJielun, ctpJielunyuyin, ctpRecyclerview, ctpShijian, ctpTv, ctpWancheng,
          jieruTv, llCt, llCta, llCtp, rbCt, rbCtNo, rbCtYes, rbCta, rbCtaNo, rbCtaYes, rbCtp,
          rbCtpNo, rbCtpYes, rgCt, rgCtPingsao, rgCta, rgCtp, rlCt, rlCta, rlCtp, tvImportSignTime);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that number into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind. Any caller that
    // binds a tree lacking one of these ids must expect this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
