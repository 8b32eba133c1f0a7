/*
 * Binds the views of the fragment_guanzhu layout to typed public final fields so callers reach
 * each view without calling findViewById themselves. The usual path runs from
 * inflate(LayoutInflater), through the three-argument inflate, into bind, which looks up each
 * required id in a fixed order. If every lookup succeeds, bind hands all the views to the private
 * constructor, which stores them once. If any id is absent, bind stops at the first one and throws
 * a NullPointerException that names that id's resource. The object holds only view references and
 * no other state, so instances come only from inflate or bind.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Holds one reference per required view plus the root. Every field is final and assigned once, in
 * the constructor, so a binding always points at the same view tree it was built from. Because no
 * field is ever null after bind returns, callers can use any field directly without checks.
 */
public final class FragmentGuanzhuBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as LinearLayout because bind casts the view it receives to
   * that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final EditText etBlqt;

  @NonNull
  public final EditText etChuxue;

  @NonNull
  public final EditText etNiaojimei;

  /**
   * Declared as TextView even though its name starts with "et". Only TextView methods are
   * reachable through this field without a cast, while a layout that places an EditText here still
   * binds because EditText extends TextView.
   */
  @NonNull
  public final TextView etRsblsjsj;

  @NonNull
  public final EditText etTizhong;

  @NonNull
  public final TextView geiyaoShijian;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivimage;

  @NonNull
  public final TextView jianyiJiliang;

  @NonNull
  public final LinearLayout layoutBlqt;

  @NonNull
  public final LinearLayout layoutBuliangshijian;

  @NonNull
  public final LinearLayout layoutHouNihss;

  @NonNull
  public final RelativeLayout layoutIsrongshuan;

  @NonNull
  public final LinearLayout layoutNiaojimei;

  @NonNull
  public final LinearLayout layoutQianNihss;

  @NonNull
  public final LinearLayout layoutRongshuan;

  @NonNull
  public final LinearLayout layoutRongshuanBuliang;

  @NonNull
  public final LinearLayout layoutRsAgree;

  @NonNull
  public final RelativeLayout layoutRsBl;

  @NonNull
  public final LinearLayout layoutRtpa;

  @NonNull
  public final RelativeLayout layoutTujing;

  @NonNull
  public final RelativeLayout layoutZqJujue;

  /**
   * Typed as SegmentedGroup from the app's own view package, not as a plain layout like the other
   * layout-prefixed fields. Any code that treats it as a LinearLayout or RelativeLayout has to
   * match that type.
   */
  @NonNull
  public final SegmentedGroup layoutZqtyJujue;

  @NonNull
  public final LinearLayout llRsjjz;

  @NonNull
  public final LinearLayout llRssyz;

  @NonNull
  public final LinearLayout lyoutShijijiliang;

  /**
   * The SegmentedGroup field shares its name with two RadioButton fields that add a numeric
   * suffix. All three are separate lookups in bind, each with its own id.
   */
  @NonNull
  public final SegmentedGroup midu;

  @NonNull
  public final RadioButton midu1;

  @NonNull
  public final RadioButton midu2;

  @NonNull
  public final TextView qianziShijian;

  @NonNull
  public final RadioButton rbBlsjlx1;

  @NonNull
  public final RadioButton rbBlsjlx2;

  @NonNull
  public final RadioButton rbChuxue1;

  @NonNull
  public final RadioButton rbChuxue2;

  @NonNull
  public final RadioButton rbChuxue3;

  @NonNull
  public final RadioButton rbGm;

  @NonNull
  public final RadioButton rbHb1;

  @NonNull
  public final RadioButton rbHb2;

  @NonNull
  public final RadioButton rbJm;

  @NonNull
  public final RadioButton rbNiao;

  @NonNull
  public final RadioButton rbRsBlNo;

  @NonNull
  public final RadioButton rbRsBlYes;

  @NonNull
  public final RadioButton rbRsNo;

  @NonNull
  public final RadioButton rbRsYes;

  @NonNull
  public final RadioButton rbRsjgFailed;

  @NonNull
  public final RadioButton rbRsjgSuccess;

  @NonNull
  public final RadioButton rbRtpa;

  @NonNull
  public final RadioButton rbZqtyJujueNo;

  @NonNull
  public final RadioButton rbZqtyJujueYes;

  @NonNull
  public final RadioButton rbZqtyNo;

  @NonNull
  public final RadioButton rbZqtyYes;

  /**
   * Four RecyclerView fields, one per time list in the layout. This class sets no adapter or
   * layout manager on any of them; whoever owns the binding has to configure each one before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rcJsqzTime;

  @NonNull
  public final RecyclerView rcKsthTime;

  @NonNull
  public final RecyclerView rcRsblsjTime;

  @NonNull
  public final RecyclerView rcSjgyTime;

  /**
   * SegmentedGroup fields declared as a block for the grouped choices. Each one is looked up by
   * its own id in bind, independently of the RadioButton fields above.
   */
  @NonNull
  public final SegmentedGroup rgBlsjlx;

  @NonNull
  public final SegmentedGroup rgChuxueyz;

  @NonNull
  public final SegmentedGroup rgHebing;

  @NonNull
  public final SegmentedGroup rgRongshuan;

  @NonNull
  public final SegmentedGroup rgRsBuliang;

  @NonNull
  public final SegmentedGroup rgRsjg;

  @NonNull
  public final SegmentedGroup rgTujing;

  @NonNull
  public final SegmentedGroup rgYongyao;

  @NonNull
  public final SegmentedGroup rgZqty;

  @NonNull
  public final TextView rshState;

  @NonNull
  public final TextView rsqState;

  @NonNull
  public final TextView tanhuaShijian;

  @NonNull
  public final TextView tvRsjjz;

  @NonNull
  public final TextView tvRssyz;

  @NonNull
  public final TextView tvZhiqinggongju;

  /**
   * Last field declared and also the last id checked in bind. If the layout drops this view, bind
   * fails only after every earlier view has been found.
   */
  @NonNull
  public final EditText zongjiliang;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * does no validation of its own, relying on bind to pass only views that were found. Many
   * parameters share a type, so two same-typed arguments swapped in the call from bind would still
   * compile, and the fields would then point at the wrong views.
   */
  private FragmentGuanzhuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView danwei, @NonNull EditText etBlqt, @NonNull EditText etChuxue,
      @NonNull EditText etNiaojimei, @NonNull TextView etRsblsjsj, @NonNull EditText etTizhong,
      @NonNull TextView geiyaoShijian, @NonNull ImageView iv, @NonNull ImageView ivimage,
      @NonNull TextView jianyiJiliang, @NonNull LinearLayout layoutBlqt,
      @NonNull LinearLayout layoutBuliangshijian, @NonNull LinearLayout layoutHouNihss,
      @NonNull RelativeLayout layoutIsrongshuan, @NonNull LinearLayout layoutNiaojimei,
      @NonNull LinearLayout layoutQianNihss, @NonNull LinearLayout layoutRongshuan,
      @NonNull LinearLayout layoutRongshuanBuliang, @NonNull LinearLayout layoutRsAgree,
      @NonNull RelativeLayout layoutRsBl, @NonNull LinearLayout layoutRtpa,
      @NonNull RelativeLayout layoutTujing, @NonNull RelativeLayout layoutZqJujue,
      @NonNull SegmentedGroup layoutZqtyJujue, @NonNull LinearLayout llRsjjz,
      @NonNull LinearLayout llRssyz, @NonNull LinearLayout lyoutShijijiliang,
      @NonNull SegmentedGroup midu, @NonNull RadioButton midu1, @NonNull RadioButton midu2,
      @NonNull TextView qianziShijian, @NonNull RadioButton rbBlsjlx1,
      @NonNull RadioButton rbBlsjlx2, @NonNull RadioButton rbChuxue1,
      @NonNull RadioButton rbChuxue2, @NonNull RadioButton rbChuxue3, @NonNull RadioButton rbGm,
      @NonNull RadioButton rbHb1, @NonNull RadioButton rbHb2, @NonNull RadioButton rbJm,
      @NonNull RadioButton rbNiao, @NonNull RadioButton rbRsBlNo,
      @NonNull RadioButton rbRsBlYes, @NonNull RadioButton rbRsNo,
      @NonNull RadioButton rbRsYes, @NonNull RadioButton rbRsjgFailed,
      @NonNull RadioButton rbRsjgSuccess, @NonNull RadioButton rbRtpa,
      @NonNull RadioButton rbZqtyJujueNo, @NonNull RadioButton rbZqtyJujueYes,
      @NonNull RadioButton rbZqtyNo, @NonNull RadioButton rbZqtyYes,
      @NonNull RecyclerView rcJsqzTime, @NonNull RecyclerView rcKsthTime,
      @NonNull RecyclerView rcRsblsjTime, @NonNull RecyclerView rcSjgyTime,
      @NonNull SegmentedGroup rgBlsjlx, @NonNull SegmentedGroup rgChuxueyz,
      @NonNull SegmentedGroup rgHebing, @NonNull SegmentedGroup rgRongshuan,
      @NonNull SegmentedGroup rgRsBuliang, @NonNull SegmentedGroup rgRsjg,
      @NonNull SegmentedGroup rgTujing, @NonNull SegmentedGroup rgYongyao,
      @NonNull SegmentedGroup rgZqty, @NonNull TextView rshState, @NonNull TextView rsqState,
      @NonNull TextView tanhuaShijian, @NonNull TextView tvRsjjz, @NonNull TextView tvRssyz,
      @NonNull TextView tvZhiqinggongju, @NonNull EditText zongjiliang) {
    // Assignments follow the field order. None of them can see a null, because bind reaches the
    // constructor only after every lookup has passed its null check.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.danwei = danwei;
    this.etBlqt = etBlqt;
    this.etChuxue = etChuxue;
    this.etNiaojimei = etNiaojimei;
    this.etRsblsjsj = etRsblsjsj;
    this.etTizhong = etTizhong;
    this.geiyaoShijian = geiyaoShijian;
    this.iv = iv;
    this.ivimage = ivimage;
    this.jianyiJiliang = jianyiJiliang;
    this.layoutBlqt = layoutBlqt;
    this.layoutBuliangshijian = layoutBuliangshijian;
    this.layoutHouNihss = layoutHouNihss;
    this.layoutIsrongshuan = layoutIsrongshuan;
    this.layoutNiaojimei = layoutNiaojimei;
    this.layoutQianNihss = layoutQianNihss;
    this.layoutRongshuan = layoutRongshuan;
    this.layoutRongshuanBuliang = layoutRongshuanBuliang;
    this.layoutRsAgree = layoutRsAgree;
    this.layoutRsBl = layoutRsBl;
    this.layoutRtpa = layoutRtpa;
    this.layoutTujing = layoutTujing;
    this.layoutZqJujue = layoutZqJujue;
    this.layoutZqtyJujue = layoutZqtyJujue;
    this.llRsjjz = llRsjjz;
    this.llRssyz = llRssyz;
    this.lyoutShijijiliang = lyoutShijijiliang;
    this.midu = midu;
    this.midu1 = midu1;
    this.midu2 = midu2;
    this.qianziShijian = qianziShijian;
    this.rbBlsjlx1 = rbBlsjlx1;
    this.rbBlsjlx2 = rbBlsjlx2;
    this.rbChuxue1 = rbChuxue1;
    this.rbChuxue2 = rbChuxue2;
    this.rbChuxue3 = rbChuxue3;
    this.rbGm = rbGm;
    this.rbHb1 = rbHb1;
    this.rbHb2 = rbHb2;
    this.rbJm = rbJm;
    this.rbNiao = rbNiao;
    this.rbRsBlNo = rbRsBlNo;
    this.rbRsBlYes = rbRsBlYes;
    this.rbRsNo = rbRsNo;
    this.rbRsYes = rbRsYes;
    this.rbRsjgFailed = rbRsjgFailed;
    this.rbRsjgSuccess = rbRsjgSuccess;
    this.rbRtpa = rbRtpa;
    this.rbZqtyJujueNo = rbZqtyJujueNo;
    this.rbZqtyJujueYes = rbZqtyJujueYes;
    this.rbZqtyNo = rbZqtyNo;
    this.rbZqtyYes = rbZqtyYes;
    this.rcJsqzTime = rcJsqzTime;
    this.rcKsthTime = rcKsthTime;
    this.rcRsblsjTime = rcRsblsjTime;
    this.rcSjgyTime = rcSjgyTime;
    this.rgBlsjlx = rgBlsjlx;
    this.rgChuxueyz = rgChuxueyz;
    this.rgHebing = rgHebing;
    this.rgRongshuan = rgRongshuan;
    this.rgRsBuliang = rgRsBuliang;
    this.rgRsjg = rgRsjg;
    this.rgTujing = rgTujing;
    this.rgYongyao = rgYongyao;
    this.rgZqty = rgZqty;
    this.rshState = rshState;
    this.rsqState = rsqState;
    this.tanhuaShijian = tanhuaShijian;
    this.tvRsjjz = tvRsjjz;
    this.tvRssyz = tvRssyz;
    this.tvZhiqinggongju = tvZhiqinggongju;
    this.zongjiliang = zongjiliang;
  }

  /**
   * Satisfies ViewBinding.getRoot, which declares View, and narrows the return type to
   * LinearLayout so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, which is the same view passed to bind. If inflate was used, that is
    // the freshly inflated layout and not any parent it was added to.
    return rootView;
  }

  /**
   * Inflates without a parent and never attaches. Under LayoutInflater rules, with no parent, the
   * layout parameters declared on the XML root are not turned into parent-specific params, so the
   * caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static FragmentGuanzhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. If attachToParent is true, parent must
   * not be null, because the call to addView would then throw a NullPointerException.
   */
  @NonNull
  public static FragmentGuanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attachToRoot argument, even when the caller wants attachment.
    // LayoutInflater then returns the inflated root itself rather than the parent, so the root can
    // go straight to bind. The parent, when given, is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_guanzhu, parent, false);
    // Attachment is done here by hand, after inflation and before binding, so the returned
    // binding's root is already in the parent's hierarchy when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. A missing view therefore throws only once the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, whether it came from inflate or from a
   * layout inflated elsewhere. findViewById searches rootView and all its descendants. Returns a
   * complete binding or throws; it never returns null and never returns a partial binding.
   */
  @NonNull
  public static FragmentGuanzhuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. Leaving
    // the block normally is impossible, because its last statement returns. Lookups run in a fixed
    // order and stop at the first null, so later ids are never checked. For example, if btn_save
    // is found but danwei is not, id still holds R.id.danwei when the break happens, and the error
    // names danwei.
    missingId: {
      // id is assigned before each lookup, so at any break it holds the id that failed and not one
      // from an earlier, successful lookup.
      id = R.id.btn_save;
      // findViewById infers its return type from the variable. A view that exists under this id
      // but has an incompatible class fails with a ClassCastException here, not with the
      // missing-view error below.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.et_blqt;
      EditText etBlqt = rootView.findViewById(id);
      if (etBlqt == null) {
        break missingId;
      }

      id = R.id.et_chuxue;
      EditText etChuxue = rootView.findViewById(id);
      if (etChuxue == null) {
        break missingId;
      }

      id = R.id.et_niaojimei;
      EditText etNiaojimei = rootView.findViewById(id);
      if (etNiaojimei == null) {
        break missingId;
      }

      // Looked up as a TextView, matching its field type, so any TextView subclass in the layout
      // satisfies this check.
      id = R.id.et_rsblsjsj;
      TextView etRsblsjsj = rootView.findViewById(id);
      if (etRsblsjsj == null) {
        break missingId;
      }

      id = R.id.et_tizhong;
      EditText etTizhong = rootView.findViewById(id);
      if (etTizhong == null) {
        break missingId;
      }

      id = R.id.geiyao_shijian;
      TextView geiyaoShijian = rootView.findViewById(id);
      if (geiyaoShijian == null) {
        break missingId;
      }

      // The field names iv and ivimage come straight from the layout ids iv and ivimage, each with
      // its own separate lookup.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivimage;
      ImageView ivimage = rootView.findViewById(id);
      if (ivimage == null) {
        break missingId;
      }

      id = R.id.jianyi_jiliang;
      TextView jianyiJiliang = rootView.findViewById(id);
      if (jianyiJiliang == null) {
        break missingId;
      }

      id = R.id.layout_blqt;
      LinearLayout layoutBlqt = rootView.findViewById(id);
      if (layoutBlqt == null) {
        break missingId;
      }

      id = R.id.layout_buliangshijian;
      LinearLayout layoutBuliangshijian = rootView.findViewById(id);
      if (layoutBuliangshijian == null) {
        break missingId;
      }

      id = R.id.layout_hou_nihss;
      LinearLayout layoutHouNihss = rootView.findViewById(id);
      if (layoutHouNihss == null) {
        break missingId;
      }

      id = R.id.layout_isrongshuan;
      RelativeLayout layoutIsrongshuan = rootView.findViewById(id);
      if (layoutIsrongshuan == null) {
        break missingId;
      }

      id = R.id.layout_niaojimei;
      LinearLayout layoutNiaojimei = rootView.findViewById(id);
      if (layoutNiaojimei == null) {
        break missingId;
      }

      id = R.id.layout_qian_nihss;
      LinearLayout layoutQianNihss = rootView.findViewById(id);
      if (layoutQianNihss == null) {
        break missingId;
      }

      id = R.id.layout_rongshuan;
      LinearLayout layoutRongshuan = rootView.findViewById(id);
      if (layoutRongshuan == null) {
        break missingId;
      }

      id = R.id.layout_rongshuan_buliang;
      LinearLayout layoutRongshuanBuliang = rootView.findViewById(id);
      if (layoutRongshuanBuliang == null) {
        break missingId;
      }

      id = R.id.layout_rs_agree;
      LinearLayout layoutRsAgree = rootView.findViewById(id);
      if (layoutRsAgree == null) {
        break missingId;
      }

      id = R.id.layout_rs_bl;
      RelativeLayout layoutRsBl = rootView.findViewById(id);
      if (layoutRsBl == null) {
        break missingId;
      }

      id = R.id.layout_rtpa;
      LinearLayout layoutRtpa = rootView.findViewById(id);
      if (layoutRtpa == null) {
        break missingId;
      }

      id = R.id.layout_tujing;
      RelativeLayout layoutTujing = rootView.findViewById(id);
      if (layoutTujing == null) {
        break missingId;
      }

      id = R.id.layout_zq_jujue;
      RelativeLayout layoutZqJujue = rootView.findViewById(id);
      if (layoutZqJujue == null) {
        break missingId;
      }

      // The layout_zqty_jujue id must be on a SegmentedGroup. A LinearLayout or RelativeLayout
      // under this id would fail the cast instead of binding.
      id = R.id.layout_zqty_jujue;
      SegmentedGroup layoutZqtyJujue = rootView.findViewById(id);
      if (layoutZqtyJujue == null) {
        break missingId;
      }

      id = R.id.ll_rsjjz;
      LinearLayout llRsjjz = rootView.findViewById(id);
      if (llRsjjz == null) {
        break missingId;
      }

      id = R.id.ll_rssyz;
      LinearLayout llRssyz = rootView.findViewById(id);
      if (llRssyz == null) {
        break missingId;
      }

      id = R.id.lyout_shijijiliang;
      LinearLayout lyoutShijijiliang = rootView.findViewById(id);
      if (lyoutShijijiliang == null) {
        break missingId;
      }

      // midu, midu1 and midu2 are looked up one after another. Finding the group does not imply
      // that its buttons are present, so each one is checked on its own.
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

      id = R.id.qianzi_shijian;
      TextView qianziShijian = rootView.findViewById(id);
      if (qianziShijian == null) {
        break missingId;
      }

      id = R.id.rb_blsjlx1;
      RadioButton rbBlsjlx1 = rootView.findViewById(id);
      if (rbBlsjlx1 == null) {
        break missingId;
      }

      id = R.id.rb_blsjlx2;
      RadioButton rbBlsjlx2 = rootView.findViewById(id);
      if (rbBlsjlx2 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue1;
      RadioButton rbChuxue1 = rootView.findViewById(id);
      if (rbChuxue1 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue2;
      RadioButton rbChuxue2 = rootView.findViewById(id);
      if (rbChuxue2 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue3;
      RadioButton rbChuxue3 = rootView.findViewById(id);
      if (rbChuxue3 == null) {
        break missingId;
      }

      id = R.id.rb_gm;
      RadioButton rbGm = rootView.findViewById(id);
      if (rbGm == null) {
        break missingId;
      }

      id = R.id.rb_hb1;
      RadioButton rbHb1 = rootView.findViewById(id);
      if (rbHb1 == null) {
        break missingId;
      }

      id = R.id.rb_hb2;
      RadioButton rbHb2 = rootView.findViewById(id);
      if (rbHb2 == null) {
        break missingId;
      }

      id = R.id.rb_jm;
      RadioButton rbJm = rootView.findViewById(id);
      if (rbJm == null) {
        break missingId;
      }

      id = R.id.rb_niao;
      RadioButton rbNiao = rootView.findViewById(id);
      if (rbNiao == null) {
        break missingId;
      }

      id = R.id.rb_rs_bl_no;
      RadioButton rbRsBlNo = rootView.findViewById(id);
      if (rbRsBlNo == null) {
        break missingId;
      }

      id = R.id.rb_rs_bl_yes;
      RadioButton rbRsBlYes = rootView.findViewById(id);
      if (rbRsBlYes == null) {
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

      id = R.id.rb_rsjg_failed;
      RadioButton rbRsjgFailed = rootView.findViewById(id);
      if (rbRsjgFailed == null) {
        break missingId;
      }

      id = R.id.rb_rsjg_success;
      RadioButton rbRsjgSuccess = rootView.findViewById(id);
      if (rbRsjgSuccess == null) {
        break missingId;
      }

      id = R.id.rb_rtpa;
      RadioButton rbRtpa = rootView.findViewById(id);
      if (rbRtpa == null) {
        break missingId;
      }

      id = R.id.rb_zqty_jujue_no;
      RadioButton rbZqtyJujueNo = rootView.findViewById(id);
      if (rbZqtyJujueNo == null) {
        break missingId;
      }

      id = R.id.rb_zqty_jujue_yes;
      RadioButton rbZqtyJujueYes = rootView.findViewById(id);
      if (rbZqtyJujueYes == null) {
        break missingId;
      }

      id = R.id.rb_zqty_no;
      RadioButton rbZqtyNo = rootView.findViewById(id);
      if (rbZqtyNo == null) {
        break missingId;
      }

      id = R.id.rb_zqty_yes;
      RadioButton rbZqtyYes = rootView.findViewById(id);
      if (rbZqtyYes == null) {
        break missingId;
      }

      // These RecyclerView ids mix underscores with camel case, such as rc_jsqzTime. The field
      // names keep the camel-cased part, for example rcJsqzTime.
      id = R.id.rc_jsqzTime;
      RecyclerView rcJsqzTime = rootView.findViewById(id);
      if (rcJsqzTime == null) {
        break missingId;
      }

      id = R.id.rc_ksthTime;
      RecyclerView rcKsthTime = rootView.findViewById(id);
      if (rcKsthTime == null) {
        break missingId;
      }

      id = R.id.rc_rsblsjTime;
      RecyclerView rcRsblsjTime = rootView.findViewById(id);
      if (rcRsblsjTime == null) {
        break missingId;
      }

      id = R.id.rc_sjgyTime;
      RecyclerView rcSjgyTime = rootView.findViewById(id);
      if (rcSjgyTime == null) {
        break missingId;
      }

      id = R.id.rg_blsjlx;
      SegmentedGroup rgBlsjlx = rootView.findViewById(id);
      if (rgBlsjlx == null) {
        break missingId;
      }

      id = R.id.rg_chuxueyz;
      SegmentedGroup rgChuxueyz = rootView.findViewById(id);
      if (rgChuxueyz == null) {
        break missingId;
      }

      id = R.id.rg_hebing;
      SegmentedGroup rgHebing = rootView.findViewById(id);
      if (rgHebing == null) {
        break missingId;
      }

      id = R.id.rg_rongshuan;
      SegmentedGroup rgRongshuan = rootView.findViewById(id);
      if (rgRongshuan == null) {
        break missingId;
      }

      id = R.id.rg_rs_buliang;
      SegmentedGroup rgRsBuliang = rootView.findViewById(id);
      if (rgRsBuliang == null) {
        break missingId;
      }

      id = R.id.rg_rsjg;
      SegmentedGroup rgRsjg = rootView.findViewById(id);
      if (rgRsjg == null) {
        break missingId;
      }

      id = R.id.rg_tujing;
      SegmentedGroup rgTujing = rootView.findViewById(id);
      if (rgTujing == null) {
        break missingId;
      }

      id = R.id.rg_yongyao;
      SegmentedGroup rgYongyao = rootView.findViewById(id);
      if (rgYongyao == null) {
        break missingId;
      }

      id = R.id.rg_zqty;
      SegmentedGroup rgZqty = rootView.findViewById(id);
      if (rgZqty == null) {
        break missingId;
      }

      id = R.id.rsh_state;
      TextView rshState = rootView.findViewById(id);
      if (rshState == null) {
        break missingId;
      }

      id = R.id.rsq_state;
      TextView rsqState = rootView.findViewById(id);
      if (rsqState == null) {
        break missingId;
      }

      id = R.id.tanhua_shijian;
      TextView tanhuaShijian = rootView.findViewById(id);
      if (tanhuaShijian == null) {
        break missingId;
      }

      id = R.id.tv_rsjjz;
      TextView tvRsjjz = rootView.findViewById(id);
      if (tvRsjjz == null) {
        break missingId;
      }

      id = R.id.tv_rssyz;
      TextView tvRssyz = rootView.findViewById(id);
      if (tvRssyz == null) {
        break missingId;
      }

      id = R.id.tv_zhiqinggongju;
      TextView tvZhiqinggongju = rootView.findViewById(id);
      if (tvZhiqinggongju == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all required views exist, and control falls through
      // to construction.
      id = R.id.zongjiliang;
      EditText zongjiliang = rootView.findViewById(id);
      if (zongjiliang == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. If the layout's root is some other view type, this throws
      // a ClassCastException after every child lookup has already succeeded. The argument order
      // must match the constructor's parameter list exactly.
      return new FragmentGuanzhuBinding((LinearLayout) rootView, btnSave, danwei, etBlqt, etChuxue,
          etNiaojimei, etRsblsjsj, etTizhong, geiyaoShijian, iv, ivimage, jianyiJiliang,
          layoutBlqt, layoutBuliangshijian, layoutHouNihss, layoutIsrongshuan, layoutNiaojimei,
          layoutQianNihss, layoutRongshuan, layoutRongshuanBuliang, layoutRsAgree, layoutRsBl,
          layoutRtpa, layoutTujing, layoutZqJujue, layoutZqtyJujue, llRsjjz, llRssyz,
          lyoutShijijiliang, midu, midu1, midu2, qianziShijian, rbBlsjlx1, rbBlsjlx2, rbChuxue1,
          rbChuxue2, rbChuxue3, rbGm, rbHb1, rbHb2, rbJm, rbNiao, rbRsBlNo, rbRsBlYes, rbRsNo,
          rbRsYes, rbRsjgFailed, rbRsjgSuccess, rbRtpa, rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo,
          rbZqtyYes, rcJsqzTime, rcKsthTime, rcRsblsjTime, rcSjgyTime, rgBlsjlx, rgChuxueyz,
          rgHebing, rgRongshuan, rgRsBuliang, rgRsjg, rgTujing, rgYongyao, rgZqty, rshState,
          rsqState, tanhuaShijian, tvRsjjz, tvRssyz, tvZhiqinggongju, zongjiliang);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns that integer into its full resource name, in the form
    // package:type/entry, so the message shows a readable id and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException and not as a subclass of its own, and
    // the message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
