/*
 * Connects the views of a ZhuYuanFragment to its fields and sends clicks on thirteen views to the
 * fragment's single onViewClicked method. The constructor looks up every view by id under the
 * source root, assigns it to the target field, and keeps a private copy of each clickable view.
 * unbind reverses that work by clearing the target fields and detaching the listeners. The binding
 * must be created once with a fully inflated view and unbound at most once, because a second
 * unbind throws.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class ZhuYuanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null here to detect a repeated call.
   */
  private ZhuYuanFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener, even when the target
   * field has already been cleared or, for the four tv* click views, never existed.
   */
  private View ivZhuyuanNihssClickView;

  private View itemTianjiaClickView;

  private View ivZhuyuanXieyClickView;

  private View itemTianjiaXieyClickView;

  private View ivZhuyuanXietClickView;

  private View itemTianjiaXietClickView;

  private View ivZhuyuanHuxiClickView;

  private View itemTianjiaHuxiClickView;

  private View layoutZhuyuanIdClickView;

  private View tvNihssClickView;

  private View tvXueyaClickView;

  private View tvMaiboClickView;

  private View tvHuxiClickView;

  /**
   * Every lookup throws at once if the id is absent from source, so the layout must contain all
   * listed ids. The quoted description names the field or method that needed the view, and it only
   * appears in the error message.
   */
  public ZhuYuanFragment_ViewBinding(final ZhuYuanFragment target, View source) {
    this.target = target;

    target.tvZhuyuanName = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_name, "field 'tvZhuyuanName'", TextView.class);
    target.tvZhuyuanSex = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_sex, "field 'tvZhuyuanSex'", TextView.class);
    target.tvZhuyuanAge = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_age, "field 'tvZhuyuanAge'", TextView.class);
    target.tvZhuyuanJmrs = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_jmrs, "field 'tvZhuyuanJmrs'", TextView.class);
    target.tvZhuyuanID = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_id, "field 'tvZhuyuanID'", TextView.class);
    // Reused as a scratch holder for each view that is both stored and made clickable.
    View view;
    // Looked up untyped first so that the same instance can be cast into the ImageView field and
    // also registered as a click source.
    view = Utils.findRequiredView(source, R.id.iv_zhuyuan_nihss, "field 'ivZhuyuanNihss' and method 'onViewClicked'");
    target.ivZhuyuanNihss = Utils.castView(view, R.id.iv_zhuyuan_nihss, "field 'ivZhuyuanNihss'", ImageView.class);
    ivZhuyuanNihssClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the previous one has been
    // reset, so a double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method with itself as the argument, so
        // onViewClicked must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvZhuyuanRunshuanqian = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_runshuanqian, "field 'tvZhuyuanRunshuanqian'", TextView.class);
    target.tvZhuyuanRunshuanhou = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_runshuanhou, "field 'tvZhuyuanRunshuanhou'", TextView.class);
    // Typed as ReportListView, so a plain list widget under this id would fail the cast with an
    // exception rather than bind.
    target.listZhuyuanNihss = Utils.findRequiredViewAsType(source, R.id.list_zhuyuan_nihss, "field 'listZhuyuanNihss'", ReportListView.class);
    target.tvZhuyuanNum = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_num, "field 'tvZhuyuanNum'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_tianjia, "field 'itemTianjia' and method 'onViewClicked'");
    target.itemTianjia = Utils.castView(view, R.id.item_tianjia, "field 'itemTianjia'", ImageView.class);
    itemTianjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhuyuanXindian = Utils.findRequiredViewAsType(source, R.id.iv_zhuyuan_xindian, "field 'ivZhuyuanXindian'", ImageView.class);
    target.tvZhuyuanRunshuanqianXindian = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_runshuanqian_xindian, "field 'tvZhuyuanRunshuanqianXindian'", TextView.class);
    target.tvZhuyuanRunshuanhouXindian = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_runshuanhou_xindian, "field 'tvZhuyuanRunshuanhouXindian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuyuan_xiey, "field 'ivZhuyuanXiey' and method 'onViewClicked'");
    target.ivZhuyuanXiey = Utils.castView(view, R.id.iv_zhuyuan_xiey, "field 'ivZhuyuanXiey'", ImageView.class);
    ivZhuyuanXieyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuyuanRunshuanqianXiey = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_runshuanqian_xiey, "field 'tvZhuyuanRunshuanqianXiey'", TextView.class);
    target.tvZhuyuanRunshuanqianMaibo = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_runshuanqian_maibo, "field 'tvZhuyuanRunshuanqianMaibo'", TextView.class);
    target.itemDateXiey = Utils.findRequiredViewAsType(source, R.id.item_date_xiey, "field 'itemDateXiey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_tianjia_xiey, "field 'itemTianjiaXiey' and method 'onViewClicked'");
    target.itemTianjiaXiey = Utils.castView(view, R.id.item_tianjia_xiey, "field 'itemTianjiaXiey'", ImageView.class);
    itemTianjiaXieyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listZhuyuanXiey = Utils.findRequiredViewAsType(source, R.id.list_zhuyuan_xiey, "field 'listZhuyuanXiey'", ReportListView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuyuan_xiet, "field 'ivZhuyuanXiet' and method 'onViewClicked'");
    target.ivZhuyuanXiet = Utils.castView(view, R.id.iv_zhuyuan_xiet, "field 'ivZhuyuanXiet'", ImageView.class);
    ivZhuyuanXietClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuyuanNumXiet = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_num_xiet, "field 'tvZhuyuanNumXiet'", TextView.class);
    target.itemDateXiet = Utils.findRequiredViewAsType(source, R.id.item_date_xiet, "field 'itemDateXiet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_tianjia_xiet, "field 'itemTianjiaXiet' and method 'onViewClicked'");
    target.itemTianjiaXiet = Utils.castView(view, R.id.item_tianjia_xiet, "field 'itemTianjiaXiet'", ImageView.class);
    itemTianjiaXietClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listZhuyuanXiet = Utils.findRequiredViewAsType(source, R.id.list_zhuyuan_xiet, "field 'listZhuyuanXiet'", ReportListView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuyuan_huxi, "field 'ivZhuyuanHuxi' and method 'onViewClicked'");
    target.ivZhuyuanHuxi = Utils.castView(view, R.id.iv_zhuyuan_huxi, "field 'ivZhuyuanHuxi'", ImageView.class);
    ivZhuyuanHuxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuyuanNumHuxi = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_num_huxi, "field 'tvZhuyuanNumHuxi'", TextView.class);
    target.itemDateHuxi = Utils.findRequiredViewAsType(source, R.id.item_date_huxi, "field 'itemDateHuxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_tianjia_huxi, "field 'itemTianjiaHuxi' and method 'onViewClicked'");
    target.itemTianjiaHuxi = Utils.castView(view, R.id.item_tianjia_huxi, "field 'itemTianjiaHuxi'", ImageView.class);
    itemTianjiaHuxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listZhuyuanHuxi = Utils.findRequiredViewAsType(source, R.id.list_zhuyuan_huxi, "field 'listZhuyuanHuxi'", ReportListView.class);
    target.tvZhuyuanNumXiey = Utils.findRequiredViewAsType(source, R.id.tv_zhuyuan_num_xiey, "field 'tvZhuyuanNumXiey'", TextView.class);
    target.llNihss = Utils.findRequiredViewAsType(source, R.id.ll_nihss, "field 'llNihss'", LinearLayout.class);
    target.llXiey = Utils.findRequiredViewAsType(source, R.id.ll_xiey, "field 'llXiey'", LinearLayout.class);
    target.llXinlv = Utils.findRequiredViewAsType(source, R.id.ll_xinlv, "field 'llXinlv'", LinearLayout.class);
    target.llHuxi = Utils.findRequiredViewAsType(source, R.id.ll_huxi, "field 'llHuxi'", LinearLayout.class);
    target.tip_layout_nopatient_zhuyuan = Utils.findRequiredViewAsType(source, R.id.tip_layout_nopatient_zhuyuan, "field 'tip_layout_nopatient_zhuyuan'", RelativeLayout.class);
    target.ll_zhuyuan_content = Utils.findRequiredViewAsType(source, R.id.ll_zhuyuan_content, "field 'll_zhuyuan_content'", LinearLayout.class);
    // A LinearLayout is made clickable here as a whole, so a tap anywhere inside it reaches
    // onViewClicked with the layout as the view.
    view = Utils.findRequiredView(source, R.id.layout_zhuyuanId, "field 'layout_zhuyuanId' and method 'onViewClicked'");
    target.layout_zhuyuanId = Utils.castView(view, R.id.layout_zhuyuanId, "field 'layout_zhuyuanId'", LinearLayout.class);
    layoutZhuyuanIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fabing = Utils.findRequiredViewAsType(source, R.id.tv_fabing, "field 'tv_fabing'", TextView.class);
    // Only a click listener is needed for this view, so no target field is set; tvNihssClickView
    // is the sole reference and exists only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_Nihss, "method 'onViewClicked'");
    tvNihssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Xueya, "method 'onViewClicked'");
    tvXueyaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maibo, "method 'onViewClicked'");
    tvMaiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huxi, "method 'onViewClicked'");
    tvHuxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches everything the constructor attached; calling it again after it succeeded throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ZhuYuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later step throws, a retry fails fast instead
    // of running again on a half-cleared fragment.
    this.target = null;

    // Dropping these references lets the old view hierarchy be collected while the fragment object
    // lives on.
    target.tvZhuyuanName = null;
    target.tvZhuyuanSex = null;
    target.tvZhuyuanAge = null;
    target.tvZhuyuanJmrs = null;
    target.tvZhuyuanID = null;
    target.ivZhuyuanNihss = null;
    target.tvZhuyuanRunshuanqian = null;
    target.tvZhuyuanRunshuanhou = null;
    target.listZhuyuanNihss = null;
    target.tvZhuyuanNum = null;
    target.itemDate = null;
    target.itemTianjia = null;
    target.ivZhuyuanXindian = null;
    target.tvZhuyuanRunshuanqianXindian = null;
    target.tvZhuyuanRunshuanhouXindian = null;
    target.ivZhuyuanXiey = null;
    target.tvZhuyuanRunshuanqianXiey = null;
    target.tvZhuyuanRunshuanqianMaibo = null;
    target.itemDateXiey = null;
    target.itemTianjiaXiey = null;
    target.listZhuyuanXiey = null;
    target.ivZhuyuanXiet = null;
    target.tvZhuyuanNumXiet = null;
    target.itemDateXiet = null;
    target.itemTianjiaXiet = null;
    target.listZhuyuanXiet = null;
    target.ivZhuyuanHuxi = null;
    target.tvZhuyuanNumHuxi = null;
    target.itemDateHuxi = null;
    target.itemTianjiaHuxi = null;
    target.listZhuyuanHuxi = null;
    target.tvZhuyuanNumXiey = null;
    target.llNihss = null;
    target.llXiey = null;
    target.llXinlv = null;
    target.llHuxi = null;
    target.tip_layout_nopatient_zhuyuan = null;
    target.ll_zhuyuan_content = null;
    target.layout_zhuyuanId = null;
    target.tv_fabing = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the fragment
    // reachable through the view.
    ivZhuyuanNihssClickView.setOnClickListener(null);
    ivZhuyuanNihssClickView = null;
    itemTianjiaClickView.setOnClickListener(null);
    itemTianjiaClickView = null;
    ivZhuyuanXieyClickView.setOnClickListener(null);
    ivZhuyuanXieyClickView = null;
    itemTianjiaXieyClickView.setOnClickListener(null);
    itemTianjiaXieyClickView = null;
    ivZhuyuanXietClickView.setOnClickListener(null);
    ivZhuyuanXietClickView = null;
    itemTianjiaXietClickView.setOnClickListener(null);
    itemTianjiaXietClickView = null;
    ivZhuyuanHuxiClickView.setOnClickListener(null);
    ivZhuyuanHuxiClickView = null;
    itemTianjiaHuxiClickView.setOnClickListener(null);
    itemTianjiaHuxiClickView = null;
    layoutZhuyuanIdClickView.setOnClickListener(null);
    layoutZhuyuanIdClickView = null;
    // These four views were bound only for clicks, so the only cleanup they need is detaching the
    // listener.
    tvNihssClickView.setOnClickListener(null);
    tvNihssClickView = null;
    tvXueyaClickView.setOnClickListener(null);
    tvXueyaClickView = null;
    tvMaiboClickView.setOnClickListener(null);
    tvMaiboClickView = null;
    tvHuxiClickView.setOnClickListener(null);
    tvHuxiClickView = null;
  }
}
