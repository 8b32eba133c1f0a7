/*
 * Wraps a view tree inflated from R.layout.fragment_zhuyuan and keeps a typed, final reference to
 * each view with a required id, so callers reach these views as fields instead of repeating
 * findViewById. A caller either passes a LayoutInflater to one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or passes an already inflated root straight to
 * bind. bind resolves every id in a fixed order and builds an instance only when all of them are
 * found. The first absent id stops the lookup and is reported by name in a NullPointerException.
 * getRoot hands back the LinearLayout at the top of the tree, and the binding holds no other
 * state.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;

/**
 * Instances are immutable: each field is assigned once in the private constructor, and only bind
 * calls that constructor, so every field refers to a view that bind found in the tree it was
 * given.
 */
public final class FragmentZhuyuanBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; a layout whose root is another type fails
   * that cast instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDateHuxi;

  @NonNull
  public final TextView itemDateXiet;

  @NonNull
  public final TextView itemDateXiey;

  /**
   * The ImageView fields come from casts of findViewById results; if the layout puts this id on a
   * view of another class, bind throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ImageView itemTianjia;

  @NonNull
  public final ImageView itemTianjiaHuxi;

  @NonNull
  public final ImageView itemTianjiaXiet;

  @NonNull
  public final ImageView itemTianjiaXiey;

  @NonNull
  public final ImageView ivZhuyuanHuxi;

  @NonNull
  public final ImageView ivZhuyuanNihss;

  @NonNull
  public final ImageView ivZhuyuanXiet;

  @NonNull
  public final ImageView ivZhuyuanXiey;

  @NonNull
  public final ImageView ivZhuyuanXindian;

  @NonNull
  public final ImageView ivZhuyuanZhuyuanhao;

  @NonNull
  public final LinearLayout layoutFabing;

  @NonNull
  public final LinearLayout layoutZhuyuanId;

  /**
   * Typed as ReportListView, so the view carrying this id must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final ReportListView listZhuyuanHuxi;

  @NonNull
  public final ReportListView listZhuyuanNihss;

  @NonNull
  public final ReportListView listZhuyuanXiet;

  @NonNull
  public final ReportListView listZhuyuanXiey;

  @NonNull
  public final LinearLayout llHuxi;

  @NonNull
  public final LinearLayout llNihss;

  @NonNull
  public final LinearLayout llXiey;

  @NonNull
  public final LinearLayout llXinlv;

  /**
   * The ids ll_zhuyuan_content and tip_layout_nopatient_zhuyuan are also looked up by
   * FragmentZhuyuanNewBinding; each binding finds them only under the root it was given, so two
   * bindings built from separate inflations hold different view objects.
   */
  @NonNull
  public final LinearLayout llZhuyuanContent;

  @NonNull
  public final RelativeLayout tipLayoutNopatientZhuyuan;

  @NonNull
  public final TextView tvFabing;

  @NonNull
  public final TextView tvHuxi;

  @NonNull
  public final TextView tvMaibo;

  @NonNull
  public final TextView tvNihss;

  @NonNull
  public final TextView tvXueya;

  @NonNull
  public final TextView tvZhuyuanAge;

  @NonNull
  public final TextView tvZhuyuanId;

  @NonNull
  public final TextView tvZhuyuanJmrs;

  @NonNull
  public final TextView tvZhuyuanName;

  @NonNull
  public final TextView tvZhuyuanNum;

  @NonNull
  public final TextView tvZhuyuanNumHuxi;

  @NonNull
  public final TextView tvZhuyuanNumXiet;

  @NonNull
  public final TextView tvZhuyuanNumXiey;

  @NonNull
  public final TextView tvZhuyuanRunshuanhou;

  @NonNull
  public final TextView tvZhuyuanRunshuanhouXindian;

  @NonNull
  public final TextView tvZhuyuanRunshuanqian;

  @NonNull
  public final TextView tvZhuyuanRunshuanqianMaibo;

  @NonNull
  public final TextView tvZhuyuanRunshuanqianXiey;

  @NonNull
  public final TextView tvZhuyuanRunshuanqianXindian;

  @NonNull
  public final TextView tvZhuyuanSex;

  /**
   * Private so that bind is the only way in, which keeps the non-null guarantee; parameters follow
   * field order, and bind passes its locals in exactly this order, so reordering one side without
   * the other would assign views to the wrong fields.
   */
  private FragmentZhuyuanBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDateHuxi, @NonNull TextView itemDateXiet,
      @NonNull TextView itemDateXiey, @NonNull ImageView itemTianjia,
      @NonNull ImageView itemTianjiaHuxi, @NonNull ImageView itemTianjiaXiet,
      @NonNull ImageView itemTianjiaXiey, @NonNull ImageView ivZhuyuanHuxi,
      @NonNull ImageView ivZhuyuanNihss, @NonNull ImageView ivZhuyuanXiet,
      @NonNull ImageView ivZhuyuanXiey, @NonNull ImageView ivZhuyuanXindian,
      @NonNull ImageView ivZhuyuanZhuyuanhao, @NonNull LinearLayout layoutFabing,
      @NonNull LinearLayout layoutZhuyuanId, @NonNull ReportListView listZhuyuanHuxi,
      @NonNull ReportListView listZhuyuanNihss, @NonNull ReportListView listZhuyuanXiet,
      @NonNull ReportListView listZhuyuanXiey, @NonNull LinearLayout llHuxi,
      @NonNull LinearLayout llNihss, @NonNull LinearLayout llXiey, @NonNull LinearLayout llXinlv,
      @NonNull LinearLayout llZhuyuanContent, @NonNull RelativeLayout tipLayoutNopatientZhuyuan,
      @NonNull TextView tvFabing, @NonNull TextView tvHuxi, @NonNull TextView tvMaibo,
      @NonNull TextView tvNihss, @NonNull TextView tvXueya, @NonNull TextView tvZhuyuanAge,
      @NonNull TextView tvZhuyuanId, @NonNull TextView tvZhuyuanJmrs,
      @NonNull TextView tvZhuyuanName, @NonNull TextView tvZhuyuanNum,
      @NonNull TextView tvZhuyuanNumHuxi, @NonNull TextView tvZhuyuanNumXiet,
      @NonNull TextView tvZhuyuanNumXiey, @NonNull TextView tvZhuyuanRunshuanhou,
      @NonNull TextView tvZhuyuanRunshuanhouXindian, @NonNull TextView tvZhuyuanRunshuanqian,
      @NonNull TextView tvZhuyuanRunshuanqianMaibo, @NonNull TextView tvZhuyuanRunshuanqianXiey,
      @NonNull TextView tvZhuyuanRunshuanqianXindian, @NonNull TextView tvZhuyuanSex) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling.
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDateHuxi = itemDateHuxi;
    this.itemDateXiet = itemDateXiet;
    this.itemDateXiey = itemDateXiey;
    this.itemTianjia = itemTianjia;
    this.itemTianjiaHuxi = itemTianjiaHuxi;
    this.itemTianjiaXiet = itemTianjiaXiet;
    this.itemTianjiaXiey = itemTianjiaXiey;
    this.ivZhuyuanHuxi = ivZhuyuanHuxi;
    this.ivZhuyuanNihss = ivZhuyuanNihss;
    this.ivZhuyuanXiet = ivZhuyuanXiet;
    this.ivZhuyuanXiey = ivZhuyuanXiey;
    this.ivZhuyuanXindian = ivZhuyuanXindian;
    this.ivZhuyuanZhuyuanhao = ivZhuyuanZhuyuanhao;
    this.layoutFabing = layoutFabing;
    this.layoutZhuyuanId = layoutZhuyuanId;
    this.listZhuyuanHuxi = listZhuyuanHuxi;
    this.listZhuyuanNihss = listZhuyuanNihss;
    this.listZhuyuanXiet = listZhuyuanXiet;
    this.listZhuyuanXiey = listZhuyuanXiey;
    this.llHuxi = llHuxi;
    this.llNihss = llNihss;
    this.llXiey = llXiey;
    this.llXinlv = llXinlv;
    this.llZhuyuanContent = llZhuyuanContent;
    this.tipLayoutNopatientZhuyuan = tipLayoutNopatientZhuyuan;
    this.tvFabing = tvFabing;
    this.tvHuxi = tvHuxi;
    this.tvMaibo = tvMaibo;
    this.tvNihss = tvNihss;
    this.tvXueya = tvXueya;
    this.tvZhuyuanAge = tvZhuyuanAge;
    this.tvZhuyuanId = tvZhuyuanId;
    this.tvZhuyuanJmrs = tvZhuyuanJmrs;
    this.tvZhuyuanName = tvZhuyuanName;
    this.tvZhuyuanNum = tvZhuyuanNum;
    this.tvZhuyuanNumHuxi = tvZhuyuanNumHuxi;
    this.tvZhuyuanNumXiet = tvZhuyuanNumXiet;
    this.tvZhuyuanNumXiey = tvZhuyuanNumXiey;
    this.tvZhuyuanRunshuanhou = tvZhuyuanRunshuanhou;
    this.tvZhuyuanRunshuanhouXindian = tvZhuyuanRunshuanhouXindian;
    this.tvZhuyuanRunshuanqian = tvZhuyuanRunshuanqian;
    this.tvZhuyuanRunshuanqianMaibo = tvZhuyuanRunshuanqianMaibo;
    this.tvZhuyuanRunshuanqianXiey = tvZhuyuanRunshuanqianXiey;
    this.tvZhuyuanRunshuanqianXindian = tvZhuyuanRunshuanqianXindian;
    this.tvZhuyuanSex = tvZhuyuanSex;
  }

  /**
   * Satisfies ViewBinding and returns the same LinearLayout on every call, namely the root bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without LayoutParams from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentZhuyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the inflated root even if
   * attachToParent is false.
   */
  @NonNull
  public static FragmentZhuyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated view itself rather than parent;
    // bind needs that view as its root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_zhuyuan, parent, false);
    // The view is added before bind runs, so if bind throws, the inflated view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids with matching view classes, not only one inflated by
   * this class; each lookup searches rootView and all of its descendants.
   */
  @NonNull
  public static FragmentZhuyuanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the id of the view that was not
    // found, and the error message below relies on that.
    int id;
    // The labeled block acts as an early exit: every null check breaks out past the return, so
    // control reaches the throw only when a lookup failed. Example: if item_date_xiet were absent,
    // item_date and item_date_huxi are found, id becomes R.id.item_date_xiet, that lookup returns
    // null, and the break jumps to the throw with that id.
    missingId: {
      id = R.id.item_date;
      // The cast runs before the null check, so a view of the wrong class with this id throws
      // ClassCastException here.
      TextView itemDate = (TextView) rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_date_huxi;
      TextView itemDateHuxi = (TextView) rootView.findViewById(id);
      if (itemDateHuxi == null) {
        break missingId;
      }

      id = R.id.item_date_xiet;
      TextView itemDateXiet = (TextView) rootView.findViewById(id);
      if (itemDateXiet == null) {
        break missingId;
      }

      id = R.id.item_date_xiey;
      TextView itemDateXiey = (TextView) rootView.findViewById(id);
      if (itemDateXiey == null) {
        break missingId;
      }

      id = R.id.item_tianjia;
      ImageView itemTianjia = (ImageView) rootView.findViewById(id);
      if (itemTianjia == null) {
        break missingId;
      }

      id = R.id.item_tianjia_huxi;
      ImageView itemTianjiaHuxi = (ImageView) rootView.findViewById(id);
      if (itemTianjiaHuxi == null) {
        break missingId;
      }

      id = R.id.item_tianjia_xiet;
      ImageView itemTianjiaXiet = (ImageView) rootView.findViewById(id);
      if (itemTianjiaXiet == null) {
        break missingId;
      }

      id = R.id.item_tianjia_xiey;
      ImageView itemTianjiaXiey = (ImageView) rootView.findViewById(id);
      if (itemTianjiaXiey == null) {
        break missingId;
      }

      id = R.id.iv_zhuyuan_huxi;
      ImageView ivZhuyuanHuxi = (ImageView) rootView.findViewById(id);
      if (ivZhuyuanHuxi == null) {
        break missingId;
      }

      id = R.id.iv_zhuyuan_nihss;
      ImageView ivZhuyuanNihss = (ImageView) rootView.findViewById(id);
      if (ivZhuyuanNihss == null) {
        break missingId;
      }

      id = R.id.iv_zhuyuan_xiet;
      ImageView ivZhuyuanXiet = (ImageView) rootView.findViewById(id);
      if (ivZhuyuanXiet == null) {
        break missingId;
      }

      id = R.id.iv_zhuyuan_xiey;
      ImageView ivZhuyuanXiey = (ImageView) rootView.findViewById(id);
      if (ivZhuyuanXiey == null) {
        break missingId;
      }

      id = R.id.iv_zhuyuan_xindian;
      ImageView ivZhuyuanXindian = (ImageView) rootView.findViewById(id);
      if (ivZhuyuanXindian == null) {
        break missingId;
      }

      id = R.id.iv_zhuyuan_zhuyuanhao;
      ImageView ivZhuyuanZhuyuanhao = (ImageView) rootView.findViewById(id);
      if (ivZhuyuanZhuyuanhao == null) {
        break missingId;
      }

      id = R.id.layout_fabing;
      LinearLayout layoutFabing = (LinearLayout) rootView.findViewById(id);
      if (layoutFabing == null) {
        break missingId;
      }

      id = R.id.layout_zhuyuanId;
      LinearLayout layoutZhuyuanId = (LinearLayout) rootView.findViewById(id);
      if (layoutZhuyuanId == null) {
        break missingId;
      }

      // Lookups run strictly in this listed order, so when several ids are missing, only the first
      // one in this sequence is reported and the later ones are never tried.
      id = R.id.list_zhuyuan_huxi;
      ReportListView listZhuyuanHuxi = (ReportListView) rootView.findViewById(id);
      if (listZhuyuanHuxi == null) {
        break missingId;
      }

      id = R.id.list_zhuyuan_nihss;
      ReportListView listZhuyuanNihss = (ReportListView) rootView.findViewById(id);
      if (listZhuyuanNihss == null) {
        break missingId;
      }

      id = R.id.list_zhuyuan_xiet;
      ReportListView listZhuyuanXiet = (ReportListView) rootView.findViewById(id);
      if (listZhuyuanXiet == null) {
        break missingId;
      }

      id = R.id.list_zhuyuan_xiey;
      ReportListView listZhuyuanXiey = (ReportListView) rootView.findViewById(id);
      if (listZhuyuanXiey == null) {
        break missingId;
      }

      id = R.id.ll_huxi;
      LinearLayout llHuxi = (LinearLayout) rootView.findViewById(id);
      if (llHuxi == null) {
        break missingId;
      }

      id = R.id.ll_nihss;
      LinearLayout llNihss = (LinearLayout) rootView.findViewById(id);
      if (llNihss == null) {
        break missingId;
      }

      id = R.id.ll_xiey;
      LinearLayout llXiey = (LinearLayout) rootView.findViewById(id);
      if (llXiey == null) {
        break missingId;
      }

      id = R.id.ll_xinlv;
      LinearLayout llXinlv = (LinearLayout) rootView.findViewById(id);
      if (llXinlv == null) {
        break missingId;
      }

      id = R.id.ll_zhuyuan_content;
      LinearLayout llZhuyuanContent = (LinearLayout) rootView.findViewById(id);
      if (llZhuyuanContent == null) {
        break missingId;
      }

      id = R.id.tip_layout_nopatient_zhuyuan;
      RelativeLayout tipLayoutNopatientZhuyuan = (RelativeLayout) rootView.findViewById(id);
      if (tipLayoutNopatientZhuyuan == null) {
        break missingId;
      }

      id = R.id.tv_fabing;
      TextView tvFabing = (TextView) rootView.findViewById(id);
      if (tvFabing == null) {
        break missingId;
      }

      id = R.id.tv_huxi;
      TextView tvHuxi = (TextView) rootView.findViewById(id);
      if (tvHuxi == null) {
        break missingId;
      }

      id = R.id.tv_maibo;
      TextView tvMaibo = (TextView) rootView.findViewById(id);
      if (tvMaibo == null) {
        break missingId;
      }

      id = R.id.tv_Nihss;
      TextView tvNihss = (TextView) rootView.findViewById(id);
      if (tvNihss == null) {
        break missingId;
      }

      id = R.id.tv_Xueya;
      TextView tvXueya = (TextView) rootView.findViewById(id);
      if (tvXueya == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_age;
      TextView tvZhuyuanAge = (TextView) rootView.findViewById(id);
      if (tvZhuyuanAge == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_id;
      TextView tvZhuyuanId = (TextView) rootView.findViewById(id);
      if (tvZhuyuanId == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_jmrs;
      TextView tvZhuyuanJmrs = (TextView) rootView.findViewById(id);
      if (tvZhuyuanJmrs == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_name;
      TextView tvZhuyuanName = (TextView) rootView.findViewById(id);
      if (tvZhuyuanName == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_num;
      TextView tvZhuyuanNum = (TextView) rootView.findViewById(id);
      if (tvZhuyuanNum == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_num_huxi;
      TextView tvZhuyuanNumHuxi = (TextView) rootView.findViewById(id);
      if (tvZhuyuanNumHuxi == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_num_xiet;
      TextView tvZhuyuanNumXiet = (TextView) rootView.findViewById(id);
      if (tvZhuyuanNumXiet == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_num_xiey;
      TextView tvZhuyuanNumXiey = (TextView) rootView.findViewById(id);
      if (tvZhuyuanNumXiey == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_runshuanhou;
      TextView tvZhuyuanRunshuanhou = (TextView) rootView.findViewById(id);
      if (tvZhuyuanRunshuanhou == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_runshuanhou_xindian;
      TextView tvZhuyuanRunshuanhouXindian = (TextView) rootView.findViewById(id);
      if (tvZhuyuanRunshuanhouXindian == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_runshuanqian;
      TextView tvZhuyuanRunshuanqian = (TextView) rootView.findViewById(id);
      if (tvZhuyuanRunshuanqian == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_runshuanqian_maibo;
      TextView tvZhuyuanRunshuanqianMaibo = (TextView) rootView.findViewById(id);
      if (tvZhuyuanRunshuanqianMaibo == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_runshuanqian_xiey;
      TextView tvZhuyuanRunshuanqianXiey = (TextView) rootView.findViewById(id);
      if (tvZhuyuanRunshuanqianXiey == null) {
        break missingId;
      }

      id = R.id.tv_zhuyuan_runshuanqian_xindian;
      TextView tvZhuyuanRunshuanqianXindian = (TextView) rootView.findViewById(id);
      if (tvZhuyuanRunshuanqianXindian == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every required view exists and all of them are
      // handed to the constructor together.
      id = R.id.tv_zhuyuan_sex;
      TextView tvZhuyuanSex = (TextView) rootView.findViewById(id);
      if (tvZhuyuanSex == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here even though every child view was found.
      return new FragmentZhuyuanBinding((LinearLayout) rootView, itemDate, itemDateHuxi,
          itemDateXiet, itemDateXiey, itemTianjia, itemTianjiaHuxi, itemTianjiaXiet,
          itemTianjiaXiey, ivZhuyuanHuxi, ivZhuyuanNihss, ivZhuyuanXiet, ivZhuyuanXiey,
          ivZhuyuanXindian, ivZhuyuanZhuyuanhao, layoutFabing, layoutZhuyuanId, listZhuyuanHuxi,
          listZhuyuanNihss, listZhuyuanXiet, listZhuyuanXiey, llHuxi, llNihss, llXiey, llXinlv,
          llZhuyuanContent, tipLayoutNopatientZhuyuan, tvFabing, tvHuxi, tvMaibo, tvNihss, tvXueya,
          tvZhuyuanAge, tvZhuyuanId, tvZhuyuanJmrs, tvZhuyuanName, tvZhuyuanNum, tvZhuyuanNumHuxi,
          tvZhuyuanNumXiet, tvZhuyuanNumXiey, tvZhuyuanRunshuanhou, tvZhuyuanRunshuanhouXindian,
          tvZhuyuanRunshuanqian, tvZhuyuanRunshuanqianMaibo, tvZhuyuanRunshuanqianXiey,
          tvZhuyuanRunshuanqianXindian, tvZhuyuanSex);
    }
    // Reached only through a break; getResourceName turns the int id into package:type/entry form,
    // so a missing item_tianjia yields a message ending in id/item_tianjia.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; the message
    // names only the first id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
