/*
 * Ties the activity_pingfenluru_layout layout to typed references for twenty of its views,
 * including two ReportListView instances, a SlowScrollView and a RecyclerView. A caller either
 * inflates the layout through one of the inflate overloads or hands an already inflated root to
 * bind. Both routes end in bind, which looks up every required id and builds the object only when
 * all of them are found. The resulting fields are final, so one binding instance always refers to
 * the views of exactly one inflated root.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;
import com.dormera.emr.lstd_public.view.SlowScrollView;

public final class ActivityPingfenluruLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is declared as FrameLayout because bind casts the view it
   * receives to that type, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the matching lookup in bind. None
   * can be null on a constructed binding, because bind throws before reaching the constructor if
   * any lookup fails.
   */
  @NonNull
  public final ImageView biaodanImageView;

  @NonNull
  public final LinearLayout biaodanMainLayout;

  @NonNull
  public final ReportListView biaodanReportDetail;

  @NonNull
  public final ImageView ivZhuanhua;

  @NonNull
  public final LinearLayout layoutZhiliaoqian;

  @NonNull
  public final RelativeLayout layoutZhuanhua;

  @NonNull
  public final ReportListView listView;

  @NonNull
  public final TextView pingfenSave;

  @NonNull
  public final TextView pingfenTitle;

  @NonNull
  public final TextView pingfenZongfen;

  @NonNull
  public final RecyclerView rvPflist;

  @NonNull
  public final SlowScrollView scrollView1;

  @NonNull
  public final TextView toastCancer;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhiliaoqian;

  @NonNull
  public final TextView zongfenInt;

  @NonNull
  public final LinearLayout zongfenLayout;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field
   * comes from the same root view.
   */
  private ActivityPingfenluruLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView biaodanImageView, @NonNull LinearLayout biaodanMainLayout,
      @NonNull ReportListView biaodanReportDetail, @NonNull ImageView ivZhuanhua,
      @NonNull LinearLayout layoutZhiliaoqian, @NonNull RelativeLayout layoutZhuanhua,
      @NonNull ReportListView listView, @NonNull TextView pingfenSave,
      @NonNull TextView pingfenTitle, @NonNull TextView pingfenZongfen, @NonNull RecyclerView rvPflist,
      @NonNull SlowScrollView scrollView1, @NonNull TextView toastCancer,
      @NonNull RelativeLayout toastLayout, @NonNull TextView toastText, @NonNull TextView tvType,
      @NonNull TextView tvZhiliaoqian, @NonNull TextView zongfenInt,
      @NonNull LinearLayout zongfenLayout) {
    this.rootView = rootView;
    this.biaodanImageView = biaodanImageView;
    this.biaodanMainLayout = biaodanMainLayout;
    this.biaodanReportDetail = biaodanReportDetail;
    this.ivZhuanhua = ivZhuanhua;
    this.layoutZhiliaoqian = layoutZhiliaoqian;
    this.layoutZhuanhua = layoutZhuanhua;
    this.listView = listView;
    this.pingfenSave = pingfenSave;
    this.pingfenTitle = pingfenTitle;
    this.pingfenZongfen = pingfenZongfen;
    this.rvPflist = rvPflist;
    this.scrollView1 = scrollView1;
    this.toastCancer = toastCancer;
    this.toastLayout = toastLayout;
    this.toastText = toastText;
    this.tvType = tvType;
    this.tvZhiliaoqian = tvZhiliaoqian;
    this.zongfenInt = zongfenInt;
    this.zongfenLayout = zongfenLayout;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to FrameLayout through the covariant
   * return type that ViewBinding allows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached, ready for a call such as setContentView.
   */
  @NonNull
  public static ActivityPingfenluruLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingfenluruLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that
    // match the parent's type without adding the view yet; the attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_pingfenluru_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so a missing id still throws after the view
    // has joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingfenluruLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block can only be left by one of the breaks or by the final return. Checks run
    // in declaration order and stop at the first null, so only that id is reported. For example,
    // if pingfen_save is absent, the first seven lookups succeed, id ends holding
    // R.id.pingfen_save, and the exception names that entry.
    missingId: {
      id = R.id.biaodan_image_view;
      ImageView biaodanImageView = rootView.findViewById(id);
      if (biaodanImageView == null) {
        break missingId;
      }

      id = R.id.biaodan_main_layout;
      LinearLayout biaodanMainLayout = rootView.findViewById(id);
      if (biaodanMainLayout == null) {
        break missingId;
      }

      id = R.id.biaodan_report_detail;
      ReportListView biaodanReportDetail = rootView.findViewById(id);
      if (biaodanReportDetail == null) {
        break missingId;
      }

      id = R.id.iv_zhuanhua;
      ImageView ivZhuanhua = rootView.findViewById(id);
      if (ivZhuanhua == null) {
        break missingId;
      }

      id = R.id.layout_zhiliaoqian;
      LinearLayout layoutZhiliaoqian = rootView.findViewById(id);
      if (layoutZhiliaoqian == null) {
        break missingId;
      }

      id = R.id.layout_zhuanhua;
      RelativeLayout layoutZhuanhua = rootView.findViewById(id);
      if (layoutZhuanhua == null) {
        break missingId;
      }

      id = R.id.list_view;
      ReportListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pingfen_save;
      TextView pingfenSave = rootView.findViewById(id);
      if (pingfenSave == null) {
        break missingId;
      }

      id = R.id.pingfen_title;
      TextView pingfenTitle = rootView.findViewById(id);
      if (pingfenTitle == null) {
        break missingId;
      }

      id = R.id.pingfen_zongfen;
      TextView pingfenZongfen = rootView.findViewById(id);
      if (pingfenZongfen == null) {
        break missingId;
      }

      id = R.id.rv_pflist;
      RecyclerView rvPflist = rootView.findViewById(id);
      if (rvPflist == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      SlowScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.toast_cancer;
      TextView toastCancer = rootView.findViewById(id);
      if (toastCancer == null) {
        break missingId;
      }

      id = R.id.toast_layout;
      RelativeLayout toastLayout = rootView.findViewById(id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zhiliaoqian;
      TextView tvZhiliaoqian = rootView.findViewById(id);
      if (tvZhiliaoqian == null) {
        break missingId;
      }

      id = R.id.zongfen_int;
      TextView zongfenInt = rootView.findViewById(id);
      if (zongfenInt == null) {
        break missingId;
      }

      id = R.id.zongfen_layout;
      LinearLayout zongfenLayout = rootView.findViewById(id);
      if (zongfenLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the constructor arguments follow the same
      // order as the field declarations.
      return new ActivityPingfenluruLayoutBinding((FrameLayout) rootView, biaodanImageView,
          biaodanMainLayout, biaodanReportDetail, ivZhuanhua, layoutZhiliaoqian, layoutZhuanhua,
          listView, pingfenSave, pingfenTitle, pingfenZongfen, rvPflist, scrollView1, toastCancer,
          toastLayout, toastText, tvType, tvZhiliaoqian, zongfenInt, zongfenLayout);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" string for the
    // message. It throws Resources.NotFoundException if the id itself is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
