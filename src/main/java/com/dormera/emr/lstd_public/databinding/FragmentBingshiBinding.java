/*
 * Wraps the fragment_bingshi layout, whose LinearLayout root contains 25 required child views.
 * Most of them are TextViews, alongside one RecyclerView, two RelativeLayouts and two views typed
 * only as View. Callers reach the layout through either inflate overload, and both end in bind.
 * bind checks each id in a fixed order and either passes every found view to the private
 * constructor or throws, naming the first missing id. After that the binding only exposes the
 * stored references, plus the root through getRoot.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Only bind can create this class. Each public field is final and guaranteed non-null at
 * construction, so callers need no null checks on them.
 */
public final class FragmentBingshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bingshiLv;

  @NonNull
  public final TextView fast;

  /**
   * This field and lineZhuanyuan are typed as plain View. Only View methods such as visibility
   * changes are available on them without a cast.
   */
  @NonNull
  public final View lineChuzhi;

  @NonNull
  public final View lineZhuanyuan;

  /**
   * rlChuzhi and rlZhuanyuan are RelativeLayout containers. Hiding one with setVisibility also
   * hides every child it holds.
   */
  @NonNull
  public final RelativeLayout rlChuzhi;

  @NonNull
  public final RelativeLayout rlZhuanyuan;

  @NonNull
  public final TextView sj;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDisposal;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFbsj;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJiwangshi;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTransfers;

  @NonNull
  public final TextView tvYongyaoshi;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZhengzhuang;

  @NonNull
  public final TextView tvZhusu;

  @NonNull
  public final TextView tvZy;

  /**
   * The arguments are stored in the order bind supplies them. Since many share the TextView type,
   * swapping two in the call would still compile but would wire the wrong views.
   */
  private FragmentBingshiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bingshiLv,
      @NonNull TextView fast, @NonNull View lineChuzhi, @NonNull View lineZhuanyuan,
      @NonNull RelativeLayout rlChuzhi, @NonNull RelativeLayout rlZhuanyuan, @NonNull TextView sj,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvCondition, @NonNull TextView tvDisposal,
      @NonNull TextView tvFast, @NonNull TextView tvFbsj, @NonNull TextView tvInfo,
      @NonNull TextView tvJiwangshi, @NonNull TextView tvReason, @NonNull TextView tvTransfers,
      @NonNull TextView tvYongyaoshi, @NonNull TextView tvYs, @NonNull TextView tvZhengzhuang,
      @NonNull TextView tvZhusu, @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.bingshiLv = bingshiLv;
    this.fast = fast;
    this.lineChuzhi = lineChuzhi;
    this.lineZhuanyuan = lineZhuanyuan;
    this.rlChuzhi = rlChuzhi;
    this.rlZhuanyuan = rlZhuanyuan;
    this.sj = sj;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCondition = tvCondition;
    this.tvDisposal = tvDisposal;
    this.tvFast = tvFast;
    this.tvFbsj = tvFbsj;
    this.tvInfo = tvInfo;
    this.tvJiwangshi = tvJiwangshi;
    this.tvReason = tvReason;
    this.tvTransfers = tvTransfers;
    this.tvYongyaoshi = tvYongyaoshi;
    this.tvYs = tvYs;
    this.tvZhengzhuang = tvZhengzhuang;
    this.tvZhusu = tvZhusu;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout that bind received. It is not re-looked up.
    return rootView;
  }

  @NonNull
  public static FragmentBingshiBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBingshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach lets the inflater size the root for that
    // parent. Actual attaching is left to the following step.
    View root = inflater.inflate(R.layout.fragment_bingshi, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups are findViewById calls from rootView, so each view may sit at any depth below it.
   * A layout lacking any one of the 25 ids fails here, not later when the field is used.
   */
  @NonNull
  public static FragmentBingshiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id must come before its findViewById, so that a break leaves id naming
      // the view that was not found.
      id = R.id.bingshi_lv;
      RecyclerView bingshiLv = rootView.findViewById(id);
      if (bingshiLv == null) {
        break missingId;
      }

      // fast and tv_fast are separate ids bound to separate fields, fast and tvFast. Changing one
      // does not affect the other.
      id = R.id.fast;
      TextView fast = rootView.findViewById(id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.line_chuzhi;
      // The lookup result is kept as View with no narrower type. The layout may therefore use any
      // widget under line_chuzhi without this code changing.
      View lineChuzhi = rootView.findViewById(id);
      if (lineChuzhi == null) {
        break missingId;
      }

      id = R.id.line_zhuanyuan;
      View lineZhuanyuan = rootView.findViewById(id);
      if (lineZhuanyuan == null) {
        break missingId;
      }

      id = R.id.rl_chuzhi;
      RelativeLayout rlChuzhi = rootView.findViewById(id);
      if (rlChuzhi == null) {
        break missingId;
      }

      id = R.id.rl_zhuanyuan;
      RelativeLayout rlZhuanyuan = rootView.findViewById(id);
      if (rlZhuanyuan == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView sj = rootView.findViewById(id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_disposal;
      TextView tvDisposal = rootView.findViewById(id);
      if (tvDisposal == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_fbsj;
      TextView tvFbsj = rootView.findViewById(id);
      if (tvFbsj == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jiwangshi;
      TextView tvJiwangshi = rootView.findViewById(id);
      if (tvJiwangshi == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_transfers;
      TextView tvTransfers = rootView.findViewById(id);
      if (tvTransfers == null) {
        break missingId;
      }

      id = R.id.tv_yongyaoshi;
      TextView tvYongyaoshi = rootView.findViewById(id);
      if (tvYongyaoshi == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_zhengzhuang;
      TextView tvZhengzhuang = rootView.findViewById(id);
      if (tvZhengzhuang == null) {
        break missingId;
      }

      id = R.id.tv_zhusu;
      TextView tvZhusu = rootView.findViewById(id);
      if (tvZhusu == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = rootView.findViewById(id);
      if (tvZy == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. The root cast to LinearLayout
      // is the one unchecked assumption left, and it fails with ClassCastException.
      return new FragmentBingshiBinding((LinearLayout) rootView, bingshiLv, fast, lineChuzhi,
          lineZhuanyuan, rlChuzhi, rlZhuanyuan, sj, tv, tv1, tv2, tv3, tv4, tvCondition,
          tvDisposal, tvFast, tvFbsj, tvInfo, tvJiwangshi, tvReason, tvTransfers, tvYongyaoshi, tvYs,
          tvZhengzhuang, tvZhusu, tvZy);
    }
    // The id left by the last assignment before the break is converted to its full resource name,
    // of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name. For example, a missing tv_zy gives a
    // message ending in id/tv_zy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
