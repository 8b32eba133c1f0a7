/*
 * Binds the 25 views of the activity_new_ping_fen layout to typed fields under a LinearLayout
 * root: layouts, text views, radio buttons, two project SegmentedGroup containers, two project
 * MyRecycleview lists and a Switch. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up the ids in the same order the fields are declared and throws a
 * NullPointerException naming the first absent id, so an instance exists only when every view is
 * present. Callers read the fields directly and use getRoot for the whole tree.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyRecycleview;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityNewPingFenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though the name starts with btn, so code must not cast it to
   * Button.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivZhuanhua;

  @NonNull
  public final LinearLayout layoutGetFirst;

  @NonNull
  public final LinearLayout layoutWeiZhi;

  @NonNull
  public final LinearLayout layoutZhiliaoqian;

  @NonNull
  public final RelativeLayout layoutZhuanhua;

  @NonNull
  public final LinearLayout llJbPflist;

  @NonNull
  public final LinearLayout llPflist;

  @NonNull
  public final LinearLayout llShijian;

  @NonNull
  public final LinearLayout llWeiping;

  @NonNull
  public final TextView nihssShijian;

  @NonNull
  public final RadioButton rbFirstNo;

  @NonNull
  public final RadioButton rbFirstYes;

  @NonNull
  public final RadioButton rbNihssWp;

  @NonNull
  public final RadioButton rbNihssYp;

  /**
   * Both lists use the project's MyRecycleview type; if the layout declares another class for
   * these ids, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final MyRecycleview recyclerviewJbPflist;

  @NonNull
  public final MyRecycleview recyclerviewPflist;

  @NonNull
  public final SegmentedGroup rgNihssFirst;

  @NonNull
  public final SegmentedGroup rgNihssGroup;

  @NonNull
  public final RelativeLayout rlFastEd;

  /**
   * This is the framework android.widget.Switch, so the layout must declare that class or a
   * subclass of it.
   */
  @NonNull
  public final Switch swNihss;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tvWeiping;

  @NonNull
  public final TextView tvWeiping1;

  @NonNull
  public final TextView tvZhiliaoqian;

  /**
   * Several parameters share a type (seven LinearLayouts, six TextViews, four RadioButtons), so a
   * swapped argument in the call from bind would still compile but attach a field to the wrong
   * view; the argument order must match this parameter list exactly.
   */
  private ActivityNewPingFenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivZhuanhua, @NonNull LinearLayout layoutGetFirst,
      @NonNull LinearLayout layoutWeiZhi, @NonNull LinearLayout layoutZhiliaoqian,
      @NonNull RelativeLayout layoutZhuanhua, @NonNull LinearLayout llJbPflist,
      @NonNull LinearLayout llPflist, @NonNull LinearLayout llShijian,
      @NonNull LinearLayout llWeiping, @NonNull TextView nihssShijian,
      @NonNull RadioButton rbFirstNo, @NonNull RadioButton rbFirstYes,
      @NonNull RadioButton rbNihssWp, @NonNull RadioButton rbNihssYp,
      @NonNull MyRecycleview recyclerviewJbPflist, @NonNull MyRecycleview recyclerviewPflist,
      @NonNull SegmentedGroup rgNihssFirst, @NonNull SegmentedGroup rgNihssGroup,
      @NonNull RelativeLayout rlFastEd, @NonNull Switch swNihss, @NonNull TextView totalScore,
      @NonNull TextView tvWeiping, @NonNull TextView tvWeiping1, @NonNull TextView tvZhiliaoqian) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivZhuanhua = ivZhuanhua;
    this.layoutGetFirst = layoutGetFirst;
    this.layoutWeiZhi = layoutWeiZhi;
    this.layoutZhiliaoqian = layoutZhiliaoqian;
    this.layoutZhuanhua = layoutZhuanhua;
    this.llJbPflist = llJbPflist;
    this.llPflist = llPflist;
    this.llShijian = llShijian;
    this.llWeiping = llWeiping;
    this.nihssShijian = nihssShijian;
    this.rbFirstNo = rbFirstNo;
    this.rbFirstYes = rbFirstYes;
    this.rbNihssWp = rbNihssWp;
    this.rbNihssYp = rbNihssYp;
    this.recyclerviewJbPflist = recyclerviewJbPflist;
    this.recyclerviewPflist = recyclerviewPflist;
    this.rgNihssFirst = rgNihssFirst;
    this.rgNihssGroup = rgNihssGroup;
    this.rlFastEd = rlFastEd;
    this.swNihss = swNihss;
    this.totalScore = totalScore;
    this.tvWeiping = tvWeiping;
    this.tvWeiping1 = tvWeiping1;
    this.tvZhiliaoqian = tvZhiliaoqian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPingFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPingFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent; attaching happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_ping_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPingFenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Only the first missing view is reported: if rb_first_yes and sw_nihss are both absent, the
    // break happens at rb_first_yes with id set to R.id.rb_first_yes, and sw_nihss is never looked
    // up.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_zhuanhua;
      ImageView ivZhuanhua = rootView.findViewById(id);
      if (ivZhuanhua == null) {
        break missingId;
      }

      id = R.id.layout_get_first;
      LinearLayout layoutGetFirst = rootView.findViewById(id);
      if (layoutGetFirst == null) {
        break missingId;
      }

      id = R.id.layout_wei_zhi;
      LinearLayout layoutWeiZhi = rootView.findViewById(id);
      if (layoutWeiZhi == null) {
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

      id = R.id.ll_jb_pflist;
      LinearLayout llJbPflist = rootView.findViewById(id);
      if (llJbPflist == null) {
        break missingId;
      }

      id = R.id.ll_pflist;
      LinearLayout llPflist = rootView.findViewById(id);
      if (llPflist == null) {
        break missingId;
      }

      id = R.id.ll_shijian;
      LinearLayout llShijian = rootView.findViewById(id);
      if (llShijian == null) {
        break missingId;
      }

      id = R.id.ll_weiping;
      LinearLayout llWeiping = rootView.findViewById(id);
      if (llWeiping == null) {
        break missingId;
      }

      id = R.id.nihss_shijian;
      TextView nihssShijian = rootView.findViewById(id);
      if (nihssShijian == null) {
        break missingId;
      }

      // rb_first_no is looked up before rb_first_yes, following the alphabetical order of the
      // field names rather than any on-screen order.
      id = R.id.rb_first_no;
      RadioButton rbFirstNo = rootView.findViewById(id);
      if (rbFirstNo == null) {
        break missingId;
      }

      id = R.id.rb_first_yes;
      RadioButton rbFirstYes = rootView.findViewById(id);
      if (rbFirstYes == null) {
        break missingId;
      }

      id = R.id.rb_nihss_wp;
      RadioButton rbNihssWp = rootView.findViewById(id);
      if (rbNihssWp == null) {
        break missingId;
      }

      id = R.id.rb_nihss_yp;
      RadioButton rbNihssYp = rootView.findViewById(id);
      if (rbNihssYp == null) {
        break missingId;
      }

      id = R.id.recyclerview_jb_pflist;
      MyRecycleview recyclerviewJbPflist = rootView.findViewById(id);
      if (recyclerviewJbPflist == null) {
        break missingId;
      }

      id = R.id.recyclerview_pflist;
      MyRecycleview recyclerviewPflist = rootView.findViewById(id);
      if (recyclerviewPflist == null) {
        break missingId;
      }

      id = R.id.rg_nihss_first;
      // SegmentedGroup is a project class; findViewById returns it through an unchecked cast, so a
      // mismatch in the layout shows up as ClassCastException here, not as a missing-view error.
      SegmentedGroup rgNihssFirst = rootView.findViewById(id);
      if (rgNihssFirst == null) {
        break missingId;
      }

      id = R.id.rg_nihss_group;
      SegmentedGroup rgNihssGroup = rootView.findViewById(id);
      if (rgNihssGroup == null) {
        break missingId;
      }

      id = R.id.rl_fast_ed;
      RelativeLayout rlFastEd = rootView.findViewById(id);
      if (rlFastEd == null) {
        break missingId;
      }

      id = R.id.sw_nihss;
      Switch swNihss = rootView.findViewById(id);
      if (swNihss == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.tv_weiping;
      TextView tvWeiping = rootView.findViewById(id);
      if (tvWeiping == null) {
        break missingId;
      }

      id = R.id.tv_weiping1;
      TextView tvWeiping1 = rootView.findViewById(id);
      if (tvWeiping1 == null) {
        break missingId;
      }

      id = R.id.tv_zhiliaoqian;
      TextView tvZhiliaoqian = rootView.findViewById(id);
      if (tvZhiliaoqian == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityNewPingFenBinding((LinearLayout) rootView, btnSave, ivZhuanhua,
          layoutGetFirst, layoutWeiZhi, layoutZhiliaoqian, layoutZhuanhua, llJbPflist, llPflist,
          llShijian, llWeiping, nihssShijian, rbFirstNo, rbFirstYes, rbNihssWp, rbNihssYp,
          recyclerviewJbPflist, recyclerviewPflist, rgNihssFirst, rgNihssGroup, rlFastEd, swNihss,
          totalScore, tvWeiping, tvWeiping1, tvZhiliaoqian);
    }
    // id keeps the value assigned just before the failing lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
