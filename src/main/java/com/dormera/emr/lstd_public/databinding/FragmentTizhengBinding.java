/*
 * Binds the fragment_tizheng layout, a LinearLayout root with twelve TextViews and one
 * RecyclerView, all exposed as public final fields. inflate creates the tree detached, adds it to
 * a parent only on request, then calls bind. bind looks up all thirteen children by id in a fixed
 * order. The constructor runs only after every lookup returns a view, so fields never hold null;
 * otherwise bind throws naming the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class FragmentTizhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.tv; tv, tv1 and tv2 are separate views with separate ids.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKtjm;

  @NonNull
  public final TextView tvShousuo;

  @NonNull
  public final TextView tvShousuoya;

  @NonNull
  public final TextView tvShuzhang;

  @NonNull
  public final TextView tvShuzhangya;

  @NonNull
  public final TextView tvXindian;

  @NonNull
  public final TextView tvXinlv;

  @NonNull
  public final TextView tvXiyang;

  /**
   * A RecyclerView rather than a ListView, so it takes a RecyclerView.Adapter; it is the only
   * child that is not a TextView.
   */
  @NonNull
  public final RecyclerView xindianLv;

  /**
   * Private, so instances exist only once bind has found all thirteen views.
   */
  private FragmentTizhengBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvInfo,
      @NonNull TextView tvKtjm, @NonNull TextView tvShousuo, @NonNull TextView tvShousuoya,
      @NonNull TextView tvShuzhang, @NonNull TextView tvShuzhangya, @NonNull TextView tvXindian,
      @NonNull TextView tvXinlv, @NonNull TextView tvXiyang, @NonNull RecyclerView xindianLv) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvInfo = tvInfo;
    this.tvKtjm = tvKtjm;
    this.tvShousuo = tvShousuo;
    this.tvShousuoya = tvShousuoya;
    this.tvShuzhang = tvShuzhang;
    this.tvShuzhangya = tvShuzhangya;
    this.tvXindian = tvXindian;
    this.tvXinlv = tvXinlv;
    this.tvXiyang = tvXiyang;
    this.xindianLv = xindianLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTizhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the root
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTizhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; if the inflater attached it, it would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_tizheng, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTizhengBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // Trace: if tv_shousuoya is missing, the break leaves id equal to R.id.tv_shousuoya, and
    // tv_shuzhang through xindian_lv are never searched.
    missingId: {
      id = R.id.tv;
      // findViewById searches rootView and its descendants and casts to the variable's type, so a
      // view of another class under this id fails with ClassCastException.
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

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ktjm;
      TextView tvKtjm = rootView.findViewById(id);
      if (tvKtjm == null) {
        break missingId;
      }

      id = R.id.tv_shousuo;
      TextView tvShousuo = rootView.findViewById(id);
      if (tvShousuo == null) {
        break missingId;
      }

      id = R.id.tv_shousuoya;
      TextView tvShousuoya = rootView.findViewById(id);
      if (tvShousuoya == null) {
        break missingId;
      }

      id = R.id.tv_shuzhang;
      TextView tvShuzhang = rootView.findViewById(id);
      if (tvShuzhang == null) {
        break missingId;
      }

      id = R.id.tv_shuzhangya;
      TextView tvShuzhangya = rootView.findViewById(id);
      if (tvShuzhangya == null) {
        break missingId;
      }

      id = R.id.tv_xindian;
      TextView tvXindian = rootView.findViewById(id);
      if (tvXindian == null) {
        break missingId;
      }

      id = R.id.tv_xinlv;
      TextView tvXinlv = rootView.findViewById(id);
      if (tvXinlv == null) {
        break missingId;
      }

      id = R.id.tv_xiyang;
      TextView tvXiyang = rootView.findViewById(id);
      if (tvXiyang == null) {
        break missingId;
      }

      // Looked up last, so it is reported as missing only when all twelve TextViews were found.
      id = R.id.xindian_lv;
      RecyclerView xindianLv = rootView.findViewById(id);
      if (xindianLv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails with ClassCastException here.
      return new FragmentTizhengBinding((LinearLayout) rootView, tv, tv1, tv2, tvInfo, tvKtjm,
          tvShousuo, tvShousuoya, tvShuzhang, tvShuzhangya, tvXindian, tvXinlv, tvXiyang,
          xindianLv);
    }
    // The message carries the resource name, e.g. ending in id/xindian_lv, so the failing id can
    // be read without decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
