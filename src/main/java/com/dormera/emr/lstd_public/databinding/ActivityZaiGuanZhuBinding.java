/*
 * Holds typed references to every view with an ID in the activity_zai_guan_zhu layout, so screen
 * code can reach them without its own lookups. Either inflate method builds the view tree from
 * that layout and passes its root to bind. bind looks up each ID in a fixed order, casts each
 * result to its declared widget type, and stops at the first ID it cannot find, throwing a
 * NullPointerException that names that ID. Only when every lookup succeeds does the private
 * constructor store the views in public final fields. getRoot then returns the layout's top view.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Fields, constructor parameters and lookups in bind all follow the same ASCII order of field
 * names, with uppercase before lowercase, so rbRsYes comes before rbRsjjNo. Keeping that order in
 * all three places makes a missing or mismatched entry easy to spot when the layout changes. Every
 * field is final and is set once by the constructor. An instance therefore keeps pointing at the
 * same view objects for its whole life, even if those views are later detached from the screen.
 */
public final class ActivityZaiGuanZhuBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its type is LinearLayout because bind casts the view
   * it is given to LinearLayout before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's declared type must match the cast used for it in bind. If a widget's type
   * changes in the layout but not here, bind fails with a ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final EditText etBlqt;

  @NonNull
  public final EditText etBlsj;

  @NonNull
  public final EditText etBuliang;

  @NonNull
  public final EditText etChuxue;

  @NonNull
  public final EditText etDmcc;

  @NonNull
  public final EditText etKtcl;

  @NonNull
  public final EditText etNiaojimei;

  @NonNull
  public final EditText etRsblsjsj;

  @NonNull
  public final EditText etTizhong;

  /**
   * These two fields use the MyEditText type instead of EditText, so the layout must declare
   * exactly that class (or a subclass) for these IDs, or the casts in bind fail.
   */
  @NonNull
  public final MyEditText etZttime;

  @NonNull
  public final MyEditText etZytime;

  @NonNull
  public final EditText geiyaoShijian;

  @NonNull
  public final TextView jianyiJiliang;

  /**
   * Three separate RecyclerView fields, each bound from its own ID. Nothing in this class attaches
   * an adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView jueceZhiqingtongyi;

  @NonNull
  public final RecyclerView jueceZhiqingtongyi1;

  @NonNull
  public final RecyclerView jueceZhiqingtongyi2;

  @NonNull
  public final LinearLayout layoutBlqt;

  @NonNull
  public final LinearLayout layoutBuliangshijian;

  @NonNull
  public final LinearLayout layoutDaxueguan;

  @NonNull
  public final LinearLayout layoutDaxueguanBuliang;

  @NonNull
  public final RelativeLayout layoutDxg;

  @NonNull
  public final LinearLayout layoutJieru;

  @NonNull
  public final RelativeLayout layoutJingmai;

  @NonNull
  public final LinearLayout layoutNiaojimei;

  @NonNull
  public final LinearLayout layoutRongshuan;

  @NonNull
  public final LinearLayout layoutRongshuanBuliang;

  @NonNull
  public final RelativeLayout layoutRsBl;

  @NonNull
  public final RelativeLayout layoutRsjj;

  @NonNull
  public final LinearLayout layoutRtpa;

  @NonNull
  public final LinearLayout layoutZaitong;

  @NonNull
  public final LinearLayout layoutZqty;

  @NonNull
  public final LinearLayout layoutZt;

  @NonNull
  public final LinearLayout lyoutShijijiliang;

  /**
   * midu is a SegmentedGroup, while midu1 and midu2 are RadioButtons bound from their own IDs.
   * This class never links the buttons to the group; any such relation comes from the layout
   * itself.
   */
  @NonNull
  public final SegmentedGroup midu;

  @NonNull
  public final RadioButton midu1;

  @NonNull
  public final RadioButton midu2;

  @NonNull
  public final EditText qianziShijian;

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
  public final RadioButton rbDaxueguanBuliangYes;

  @NonNull
  public final RadioButton rbDaxueguanYes;

  @NonNull
  public final RadioButton rbHb1;

  @NonNull
  public final RadioButton rbHb2;

  @NonNull
  public final RadioButton rbJieruYes;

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
  public final RadioButton rbRsjjNo;

  @NonNull
  public final RadioButton rbRsjjYes;

  @NonNull
  public final RadioButton rbRtpa;

  @NonNull
  public final RadioButton rbZaitongNo;

  @NonNull
  public final RadioButton rbZaitongYes;

  /**
   * The rg fields are all SegmentedGroup. The layout must use that exact type, or a subclass, for
   * each of these IDs.
   */
  @NonNull
  public final SegmentedGroup rgBlsjlx;

  @NonNull
  public final SegmentedGroup rgChuxueyz;

  @NonNull
  public final SegmentedGroup rgDaxueguan;

  @NonNull
  public final SegmentedGroup rgDaxueguanBuliang;

  @NonNull
  public final SegmentedGroup rgHebing;

  @NonNull
  public final SegmentedGroup rgJieru;

  @NonNull
  public final SegmentedGroup rgJingmai;

  @NonNull
  public final SegmentedGroup rgRsBuliang;

  @NonNull
  public final SegmentedGroup rgRsjj;

  @NonNull
  public final SegmentedGroup rgYongyao;

  @NonNull
  public final SegmentedGroup rgZaitong;

  @NonNull
  public final RelativeLayout rlDxgbuliang;

  @NonNull
  public final RelativeLayout rlJieru;

  /**
   * The layout's ID for this view is already camel-cased, so the field name is the same as the ID.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText tanhuaShijian;

  @NonNull
  public final EditText zongjiliang;

  private ActivityZaiGuanZhuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView danwei, @NonNull EditText etBlqt, @NonNull EditText etBlsj,
      @NonNull EditText etBuliang, @NonNull EditText etChuxue, @NonNull EditText etDmcc,
      @NonNull EditText etKtcl, @NonNull EditText etNiaojimei, @NonNull EditText etRsblsjsj,
      @NonNull EditText etTizhong, @NonNull MyEditText etZttime, @NonNull MyEditText etZytime,
      @NonNull EditText geiyaoShijian, @NonNull TextView jianyiJiliang,
      @NonNull RecyclerView jueceZhiqingtongyi, @NonNull RecyclerView jueceZhiqingtongyi1,
      @NonNull RecyclerView jueceZhiqingtongyi2, @NonNull LinearLayout layoutBlqt,
      @NonNull LinearLayout layoutBuliangshijian, @NonNull LinearLayout layoutDaxueguan,
      @NonNull LinearLayout layoutDaxueguanBuliang, @NonNull RelativeLayout layoutDxg,
      @NonNull LinearLayout layoutJieru, @NonNull RelativeLayout layoutJingmai,
      @NonNull LinearLayout layoutNiaojimei, @NonNull LinearLayout layoutRongshuan,
      @NonNull LinearLayout layoutRongshuanBuliang, @NonNull RelativeLayout layoutRsBl,
      @NonNull RelativeLayout layoutRsjj, @NonNull LinearLayout layoutRtpa,
      @NonNull LinearLayout layoutZaitong, @NonNull LinearLayout layoutZqty,
      @NonNull LinearLayout layoutZt, @NonNull LinearLayout lyoutShijijiliang,
      @NonNull SegmentedGroup midu, @NonNull RadioButton midu1, @NonNull RadioButton midu2,
      @NonNull EditText qianziShijian, @NonNull RadioButton rbBlsjlx1,
      @NonNull RadioButton rbBlsjlx2, @NonNull RadioButton rbChuxue1,
      @NonNull RadioButton rbChuxue2, @NonNull RadioButton rbChuxue3,
      @NonNull RadioButton rbDaxueguanBuliangYes, @NonNull RadioButton rbDaxueguanYes,
      @NonNull RadioButton rbHb1, @NonNull RadioButton rbHb2, @NonNull RadioButton rbJieruYes,
      @NonNull RadioButton rbNiao, @NonNull RadioButton rbRsBlNo, @NonNull RadioButton rbRsBlYes,
      @NonNull RadioButton rbRsNo, @NonNull RadioButton rbRsYes, @NonNull RadioButton rbRsjjNo,
      @NonNull RadioButton rbRsjjYes, @NonNull RadioButton rbRtpa, @NonNull RadioButton rbZaitongNo,
      @NonNull RadioButton rbZaitongYes, @NonNull SegmentedGroup rgBlsjlx,
      @NonNull SegmentedGroup rgChuxueyz, @NonNull SegmentedGroup rgDaxueguan,
      @NonNull SegmentedGroup rgDaxueguanBuliang, @NonNull SegmentedGroup rgHebing,
      @NonNull SegmentedGroup rgJieru, @NonNull SegmentedGroup rgJingmai,
      @NonNull SegmentedGroup rgRsBuliang, @NonNull SegmentedGroup rgRsjj,
      @NonNull SegmentedGroup rgYongyao, @NonNull SegmentedGroup rgZaitong,
      @NonNull RelativeLayout rlDxgbuliang, @NonNull RelativeLayout rlJieru,
      @NonNull ScrollView scrollView, @NonNull EditText tanhuaShijian,
      @NonNull EditText zongjiliang) {
    // Plain field assignments with no checks or side effects. Adding a view means adding a field,
    // a parameter here, an assignment here, a lookup in bind and an argument in bind's constructor
    // call.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.danwei = danwei;
    this.etBlqt = etBlqt;
    this.etBlsj = etBlsj;
    this.etBuliang = etBuliang;
    this.etChuxue = etChuxue;
    this.etDmcc = etDmcc;
    this.etKtcl = etKtcl;
    this.etNiaojimei = etNiaojimei;
    this.etRsblsjsj = etRsblsjsj;
    this.etTizhong = etTizhong;
    this.etZttime = etZttime;
    this.etZytime = etZytime;
    this.geiyaoShijian = geiyaoShijian;
    this.jianyiJiliang = jianyiJiliang;
    this.jueceZhiqingtongyi = jueceZhiqingtongyi;
    this.jueceZhiqingtongyi1 = jueceZhiqingtongyi1;
    this.jueceZhiqingtongyi2 = jueceZhiqingtongyi2;
    this.layoutBlqt = layoutBlqt;
    this.layoutBuliangshijian = layoutBuliangshijian;
    this.layoutDaxueguan = layoutDaxueguan;
    this.layoutDaxueguanBuliang = layoutDaxueguanBuliang;
    this.layoutDxg = layoutDxg;
    this.layoutJieru = layoutJieru;
    this.layoutJingmai = layoutJingmai;
    this.layoutNiaojimei = layoutNiaojimei;
    this.layoutRongshuan = layoutRongshuan;
    this.layoutRongshuanBuliang = layoutRongshuanBuliang;
    this.layoutRsBl = layoutRsBl;
    this.layoutRsjj = layoutRsjj;
    this.layoutRtpa = layoutRtpa;
    this.layoutZaitong = layoutZaitong;
    this.layoutZqty = layoutZqty;
    this.layoutZt = layoutZt;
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
    this.rbDaxueguanBuliangYes = rbDaxueguanBuliangYes;
    this.rbDaxueguanYes = rbDaxueguanYes;
    this.rbHb1 = rbHb1;
    this.rbHb2 = rbHb2;
    this.rbJieruYes = rbJieruYes;
    this.rbNiao = rbNiao;
    this.rbRsBlNo = rbRsBlNo;
    this.rbRsBlYes = rbRsBlYes;
    this.rbRsNo = rbRsNo;
    this.rbRsYes = rbRsYes;
    this.rbRsjjNo = rbRsjjNo;
    this.rbRsjjYes = rbRsjjYes;
    this.rbRtpa = rbRtpa;
    this.rbZaitongNo = rbZaitongNo;
    this.rbZaitongYes = rbZaitongYes;
    this.rgBlsjlx = rgBlsjlx;
    this.rgChuxueyz = rgChuxueyz;
    this.rgDaxueguan = rgDaxueguan;
    this.rgDaxueguanBuliang = rgDaxueguanBuliang;
    this.rgHebing = rgHebing;
    this.rgJieru = rgJieru;
    this.rgJingmai = rgJingmai;
    this.rgRsBuliang = rgRsBuliang;
    this.rgRsjj = rgRsjj;
    this.rgYongyao = rgYongyao;
    this.rgZaitong = rgZaitong;
    this.rlDxgbuliang = rlDxgbuliang;
    this.rlJieru = rlJieru;
    this.scrollView = scrollView;
    this.tanhuaShijian = tanhuaShijian;
    this.zongjiliang = zongjiliang;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. For the inflate paths, that is the top
   * view of the inflated layout, never the parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, LayoutInflater creates
   * no layout params for the root, so the caller must supply them when adding the root to a
   * container.
   */
  @NonNull
  public static ActivityZaiGuanZhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it
   * directly. When it is false, parent may be null and only affects how the root's layout
   * attributes are read.
   */
  @NonNull
  public static ActivityZaiGuanZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, so bind receives the
    // top view of this layout. Passing true here would hand bind the parent container instead.
    View root = inflater.inflate(R.layout.activity_zai_guan_zhu, parent, false);
    // Attaching here, after inflation, gives the same end result as attaching during inflation,
    // but keeps root pointing at the layout's own top view. For example, inflate(inflater,
    // container, true) adds root to container and still returns a binding whose getRoot is root,
    // not container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException. It must also contain every required ID in its own subtree, since
   * findViewById checks the view itself and then its descendants. The first absent ID stops the
   * lookups and produces the exception below.
   */
  @NonNull
  public static ActivityZaiGuanZhuBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so when a lookup fails it still holds the ID that failed.
    // The code after the labeled block reads it to build the error message.
    int id;
    // A labeled block used as an early exit. Each break jumps past the return and the constructor
    // call to the error path after the block, skipping all remaining lookups.
    missingId: {
      // First lookup. If btn_save is absent, id still holds R.id.btn_save when the break runs. The
      // exception message then names btn_save, even if other IDs are also missing, because later
      // IDs are never checked.
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = (TextView) rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.et_blqt;
      EditText etBlqt = (EditText) rootView.findViewById(id);
      if (etBlqt == null) {
        break missingId;
      }

      id = R.id.et_blsj;
      EditText etBlsj = (EditText) rootView.findViewById(id);
      if (etBlsj == null) {
        break missingId;
      }

      id = R.id.et_buliang;
      EditText etBuliang = (EditText) rootView.findViewById(id);
      if (etBuliang == null) {
        break missingId;
      }

      id = R.id.et_chuxue;
      EditText etChuxue = (EditText) rootView.findViewById(id);
      if (etChuxue == null) {
        break missingId;
      }

      id = R.id.et_dmcc;
      EditText etDmcc = (EditText) rootView.findViewById(id);
      if (etDmcc == null) {
        break missingId;
      }

      id = R.id.et_ktcl;
      EditText etKtcl = (EditText) rootView.findViewById(id);
      if (etKtcl == null) {
        break missingId;
      }

      id = R.id.et_niaojimei;
      EditText etNiaojimei = (EditText) rootView.findViewById(id);
      if (etNiaojimei == null) {
        break missingId;
      }

      id = R.id.et_rsblsjsj;
      EditText etRsblsjsj = (EditText) rootView.findViewById(id);
      if (etRsblsjsj == null) {
        break missingId;
      }

      id = R.id.et_tizhong;
      EditText etTizhong = (EditText) rootView.findViewById(id);
      if (etTizhong == null) {
        break missingId;
      }

      // Same pattern as the EditText lookups, but casts to MyEditText to match the field type. A
      // plain EditText with this ID would throw ClassCastException here, not the missing-ID
      // exception.
      id = R.id.et_zttime;
      MyEditText etZttime = (MyEditText) rootView.findViewById(id);
      if (etZttime == null) {
        break missingId;
      }

      id = R.id.et_zytime;
      MyEditText etZytime = (MyEditText) rootView.findViewById(id);
      if (etZytime == null) {
        break missingId;
      }

      id = R.id.geiyao_shijian;
      EditText geiyaoShijian = (EditText) rootView.findViewById(id);
      if (geiyaoShijian == null) {
        break missingId;
      }

      id = R.id.jianyi_jiliang;
      TextView jianyiJiliang = (TextView) rootView.findViewById(id);
      if (jianyiJiliang == null) {
        break missingId;
      }

      // The three RecyclerView IDs are checked one after another. If the first is present and the
      // second is absent, the error names juece_zhiqingtongyi1.
      id = R.id.juece_zhiqingtongyi;
      RecyclerView jueceZhiqingtongyi = (RecyclerView) rootView.findViewById(id);
      if (jueceZhiqingtongyi == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi1;
      RecyclerView jueceZhiqingtongyi1 = (RecyclerView) rootView.findViewById(id);
      if (jueceZhiqingtongyi1 == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi2;
      RecyclerView jueceZhiqingtongyi2 = (RecyclerView) rootView.findViewById(id);
      if (jueceZhiqingtongyi2 == null) {
        break missingId;
      }

      id = R.id.layout_blqt;
      LinearLayout layoutBlqt = (LinearLayout) rootView.findViewById(id);
      if (layoutBlqt == null) {
        break missingId;
      }

      id = R.id.layout_buliangshijian;
      LinearLayout layoutBuliangshijian = (LinearLayout) rootView.findViewById(id);
      if (layoutBuliangshijian == null) {
        break missingId;
      }

      id = R.id.layout_daxueguan;
      LinearLayout layoutDaxueguan = (LinearLayout) rootView.findViewById(id);
      if (layoutDaxueguan == null) {
        break missingId;
      }

      id = R.id.layout_daxueguan_buliang;
      LinearLayout layoutDaxueguanBuliang = (LinearLayout) rootView.findViewById(id);
      if (layoutDaxueguanBuliang == null) {
        break missingId;
      }

      id = R.id.layout_dxg;
      RelativeLayout layoutDxg = (RelativeLayout) rootView.findViewById(id);
      if (layoutDxg == null) {
        break missingId;
      }

      id = R.id.layout_jieru;
      LinearLayout layoutJieru = (LinearLayout) rootView.findViewById(id);
      if (layoutJieru == null) {
        break missingId;
      }

      id = R.id.layout_jingmai;
      RelativeLayout layoutJingmai = (RelativeLayout) rootView.findViewById(id);
      if (layoutJingmai == null) {
        break missingId;
      }

      id = R.id.layout_niaojimei;
      LinearLayout layoutNiaojimei = (LinearLayout) rootView.findViewById(id);
      if (layoutNiaojimei == null) {
        break missingId;
      }

      id = R.id.layout_rongshuan;
      LinearLayout layoutRongshuan = (LinearLayout) rootView.findViewById(id);
      if (layoutRongshuan == null) {
        break missingId;
      }

      id = R.id.layout_rongshuan_buliang;
      LinearLayout layoutRongshuanBuliang = (LinearLayout) rootView.findViewById(id);
      if (layoutRongshuanBuliang == null) {
        break missingId;
      }

      id = R.id.layout_rs_bl;
      RelativeLayout layoutRsBl = (RelativeLayout) rootView.findViewById(id);
      if (layoutRsBl == null) {
        break missingId;
      }

      id = R.id.layout_rsjj;
      RelativeLayout layoutRsjj = (RelativeLayout) rootView.findViewById(id);
      if (layoutRsjj == null) {
        break missingId;
      }

      id = R.id.layout_rtpa;
      LinearLayout layoutRtpa = (LinearLayout) rootView.findViewById(id);
      if (layoutRtpa == null) {
        break missingId;
      }

      id = R.id.layout_zaitong;
      LinearLayout layoutZaitong = (LinearLayout) rootView.findViewById(id);
      if (layoutZaitong == null) {
        break missingId;
      }

      id = R.id.layout_zqty;
      LinearLayout layoutZqty = (LinearLayout) rootView.findViewById(id);
      if (layoutZqty == null) {
        break missingId;
      }

      id = R.id.layout_zt;
      LinearLayout layoutZt = (LinearLayout) rootView.findViewById(id);
      if (layoutZt == null) {
        break missingId;
      }

      // The ID lyout_shijijiliang is used exactly as spelled, and the field name follows it.
      // Renaming only the ID in the layout would make this lookup fail at runtime.
      id = R.id.lyout_shijijiliang;
      LinearLayout lyoutShijijiliang = (LinearLayout) rootView.findViewById(id);
      if (lyoutShijijiliang == null) {
        break missingId;
      }

      // The group is looked up before its two buttons, matching field order. The buttons are found
      // by their own IDs anywhere in the tree, not searched for inside the group.
      id = R.id.midu;
      SegmentedGroup midu = (SegmentedGroup) rootView.findViewById(id);
      if (midu == null) {
        break missingId;
      }

      id = R.id.midu1;
      RadioButton midu1 = (RadioButton) rootView.findViewById(id);
      if (midu1 == null) {
        break missingId;
      }

      id = R.id.midu2;
      RadioButton midu2 = (RadioButton) rootView.findViewById(id);
      if (midu2 == null) {
        break missingId;
      }

      id = R.id.qianzi_shijian;
      EditText qianziShijian = (EditText) rootView.findViewById(id);
      if (qianziShijian == null) {
        break missingId;
      }

      id = R.id.rb_blsjlx1;
      RadioButton rbBlsjlx1 = (RadioButton) rootView.findViewById(id);
      if (rbBlsjlx1 == null) {
        break missingId;
      }

      id = R.id.rb_blsjlx2;
      RadioButton rbBlsjlx2 = (RadioButton) rootView.findViewById(id);
      if (rbBlsjlx2 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue1;
      RadioButton rbChuxue1 = (RadioButton) rootView.findViewById(id);
      if (rbChuxue1 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue2;
      RadioButton rbChuxue2 = (RadioButton) rootView.findViewById(id);
      if (rbChuxue2 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue3;
      RadioButton rbChuxue3 = (RadioButton) rootView.findViewById(id);
      if (rbChuxue3 == null) {
        break missingId;
      }

      // Some groups have both a yes and a no button bound here, while others, such as this one and
      // rb_jieru_yes, bind only one. Only the IDs listed in this method are required to be
      // present.
      id = R.id.rb_daxueguan_buliang_yes;
      RadioButton rbDaxueguanBuliangYes = (RadioButton) rootView.findViewById(id);
      if (rbDaxueguanBuliangYes == null) {
        break missingId;
      }

      id = R.id.rb_daxueguan_yes;
      RadioButton rbDaxueguanYes = (RadioButton) rootView.findViewById(id);
      if (rbDaxueguanYes == null) {
        break missingId;
      }

      id = R.id.rb_hb1;
      RadioButton rbHb1 = (RadioButton) rootView.findViewById(id);
      if (rbHb1 == null) {
        break missingId;
      }

      id = R.id.rb_hb2;
      RadioButton rbHb2 = (RadioButton) rootView.findViewById(id);
      if (rbHb2 == null) {
        break missingId;
      }

      id = R.id.rb_jieru_yes;
      RadioButton rbJieruYes = (RadioButton) rootView.findViewById(id);
      if (rbJieruYes == null) {
        break missingId;
      }

      id = R.id.rb_niao;
      RadioButton rbNiao = (RadioButton) rootView.findViewById(id);
      if (rbNiao == null) {
        break missingId;
      }

      id = R.id.rb_rs_bl_no;
      RadioButton rbRsBlNo = (RadioButton) rootView.findViewById(id);
      if (rbRsBlNo == null) {
        break missingId;
      }

      id = R.id.rb_rs_bl_yes;
      RadioButton rbRsBlYes = (RadioButton) rootView.findViewById(id);
      if (rbRsBlYes == null) {
        break missingId;
      }

      id = R.id.rb_rs_no;
      RadioButton rbRsNo = (RadioButton) rootView.findViewById(id);
      if (rbRsNo == null) {
        break missingId;
      }

      id = R.id.rb_rs_yes;
      RadioButton rbRsYes = (RadioButton) rootView.findViewById(id);
      if (rbRsYes == null) {
        break missingId;
      }

      id = R.id.rb_rsjj_no;
      RadioButton rbRsjjNo = (RadioButton) rootView.findViewById(id);
      if (rbRsjjNo == null) {
        break missingId;
      }

      id = R.id.rb_rsjj_yes;
      RadioButton rbRsjjYes = (RadioButton) rootView.findViewById(id);
      if (rbRsjjYes == null) {
        break missingId;
      }

      id = R.id.rb_rtpa;
      RadioButton rbRtpa = (RadioButton) rootView.findViewById(id);
      if (rbRtpa == null) {
        break missingId;
      }

      id = R.id.rb_zaitong_no;
      RadioButton rbZaitongNo = (RadioButton) rootView.findViewById(id);
      if (rbZaitongNo == null) {
        break missingId;
      }

      id = R.id.rb_zaitong_yes;
      RadioButton rbZaitongYes = (RadioButton) rootView.findViewById(id);
      if (rbZaitongYes == null) {
        break missingId;
      }

      // The SegmentedGroup lookups start here. All of them are cast to SegmentedGroup and checked
      // the same way as the earlier views.
      id = R.id.rg_blsjlx;
      SegmentedGroup rgBlsjlx = (SegmentedGroup) rootView.findViewById(id);
      if (rgBlsjlx == null) {
        break missingId;
      }

      id = R.id.rg_chuxueyz;
      SegmentedGroup rgChuxueyz = (SegmentedGroup) rootView.findViewById(id);
      if (rgChuxueyz == null) {
        break missingId;
      }

      id = R.id.rg_daxueguan;
      SegmentedGroup rgDaxueguan = (SegmentedGroup) rootView.findViewById(id);
      if (rgDaxueguan == null) {
        break missingId;
      }

      id = R.id.rg_daxueguan_buliang;
      SegmentedGroup rgDaxueguanBuliang = (SegmentedGroup) rootView.findViewById(id);
      if (rgDaxueguanBuliang == null) {
        break missingId;
      }

      id = R.id.rg_hebing;
      SegmentedGroup rgHebing = (SegmentedGroup) rootView.findViewById(id);
      if (rgHebing == null) {
        break missingId;
      }

      id = R.id.rg_jieru;
      SegmentedGroup rgJieru = (SegmentedGroup) rootView.findViewById(id);
      if (rgJieru == null) {
        break missingId;
      }

      id = R.id.rg_jingmai;
      SegmentedGroup rgJingmai = (SegmentedGroup) rootView.findViewById(id);
      if (rgJingmai == null) {
        break missingId;
      }

      id = R.id.rg_rs_buliang;
      SegmentedGroup rgRsBuliang = (SegmentedGroup) rootView.findViewById(id);
      if (rgRsBuliang == null) {
        break missingId;
      }

      id = R.id.rg_rsjj;
      SegmentedGroup rgRsjj = (SegmentedGroup) rootView.findViewById(id);
      if (rgRsjj == null) {
        break missingId;
      }

      id = R.id.rg_yongyao;
      SegmentedGroup rgYongyao = (SegmentedGroup) rootView.findViewById(id);
      if (rgYongyao == null) {
        break missingId;
      }

      id = R.id.rg_zaitong;
      SegmentedGroup rgZaitong = (SegmentedGroup) rootView.findViewById(id);
      if (rgZaitong == null) {
        break missingId;
      }

      id = R.id.rl_dxgbuliang;
      RelativeLayout rlDxgbuliang = (RelativeLayout) rootView.findViewById(id);
      if (rlDxgbuliang == null) {
        break missingId;
      }

      id = R.id.rl_jieru;
      RelativeLayout rlJieru = (RelativeLayout) rootView.findViewById(id);
      if (rlJieru == null) {
        break missingId;
      }

      // The ID is camel-cased, unlike the snake_case IDs around it, so the generated constant is
      // R.id.scrollView.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tanhua_shijian;
      EditText tanhuaShijian = (EditText) rootView.findViewById(id);
      if (tanhuaShijian == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every one of the lookups above found a view,
      // so none of the constructor arguments are null.
      id = R.id.zongjiliang;
      EditText zongjiliang = (EditText) rootView.findViewById(id);
      if (zongjiliang == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type fails only after all the
      // lookups have succeeded. Arguments are positional. Swapping two of the same type, such as
      // two adjacent EditTexts, still compiles but binds the wrong views to the fields, so the
      // order must match the constructor exactly.
      return new ActivityZaiGuanZhuBinding((LinearLayout) rootView, btnSave, danwei, etBlqt, etBlsj,
          etBuliang, etChuxue, etDmcc, etKtcl, etNiaojimei, etRsblsjsj, etTizhong, etZttime,
          etZytime, geiyaoShijian, jianyiJiliang, jueceZhiqingtongyi, jueceZhiqingtongyi1,
          jueceZhiqingtongyi2, layoutBlqt, layoutBuliangshijian, layoutDaxueguan,
          layoutDaxueguanBuliang, layoutDxg, layoutJieru, layoutJingmai, layoutNiaojimei,
          layoutRongshuan, layoutRongshuanBuliang, layoutRsBl, layoutRsjj, layoutRtpa,
          layoutZaitong, layoutZqty, layoutZt, lyoutShijijiliang, midu, midu1, midu2, qianziShijian,
          rbBlsjlx1, rbBlsjlx2, rbChuxue1, rbChuxue2, rbChuxue3, rbDaxueguanBuliangYes,
          rbDaxueguanYes, rbHb1, rbHb2, rbJieruYes, rbNiao, rbRsBlNo, rbRsBlYes, rbRsNo, rbRsYes,
          rbRsjjNo, rbRsjjYes, rbRtpa, rbZaitongNo, rbZaitongYes, rgBlsjlx, rgChuxueyz, rgDaxueguan,
          rgDaxueguanBuliang, rgHebing, rgJieru, rgJingmai, rgRsBuliang, rgRsjj, rgYongyao,
          rgZaitong, rlDxgbuliang, rlJieru, scrollView, tanhuaShijian, zongjiliang);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name in
    // package:type/entry form, such as one ending in id/btn_save, so the failing view can be
    // identified without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message starts with the fixed prefix and ends with
    // the resource name. Callers of inflate get the same exception, since inflate passes its
    // result straight to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
