/*
 * Wraps one inflated copy of the activity_tigejiancha resource and keeps its LinearLayout root and
 * twenty child views as final fields. Both inflate methods route through bind, which looks up each
 * child by id and builds the binding only when every lookup succeeds. An absent id ends bind with
 * a NullPointerException naming that id, so every field of a returned binding is non-null.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public final class ActivityTigejianchaBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts its argument to LinearLayout only after all twenty lookups pass,
   * so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView juecePhoto;

  /**
   * Only located here; no adapter or layout manager is assigned in this class, so the caller must
   * set them before the list shows items.
   */
  @NonNull
  public final RecyclerView jueceZhiqingtongyi;

  @NonNull
  public final LinearLayout llHuxi;

  @NonNull
  public final LinearLayout llLvMap;

  @NonNull
  public final LinearLayout llTizhong;

  @NonNull
  public final LinearLayout llXinlv;

  @NonNull
  public final LinearLayout llXuetang;

  @NonNull
  public final LinearLayout llXueya;

  @NonNull
  public final LinearLayout llXueyang;

  @NonNull
  public final TextView textView8;

  /**
   * A TagFlowLayout from the application's own view package, fetched like the platform views. The
   * element with R.id.tf_yishi must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tfYishi;

  @NonNull
  public final LinearLayout tigeYingxiang;

  @NonNull
  public final TextView tvHuxi;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTgXueya;

  @NonNull
  public final TextView tvTizhong;

  @NonNull
  public final TextView tvXinlv;

  @NonNull
  public final TextView tvXuetang;

  @NonNull
  public final TextView tvXueyang;

  @NonNull
  public final EditText xindiantuTv;

  /**
   * Private, and called only from bind with arguments already checked non-null. The parameter
   * order has to match the argument list in bind, since many neighbouring parameters share a type
   * and a swap would go unnoticed by the compiler.
   */
  private ActivityTigejianchaBinding(@NonNull LinearLayout rootView, @NonNull ImageView juecePhoto,
      @NonNull RecyclerView jueceZhiqingtongyi, @NonNull LinearLayout llHuxi,
      @NonNull LinearLayout llLvMap, @NonNull LinearLayout llTizhong, @NonNull LinearLayout llXinlv,
      @NonNull LinearLayout llXuetang, @NonNull LinearLayout llXueya,
      @NonNull LinearLayout llXueyang, @NonNull TextView textView8, @NonNull TagFlowLayout tfYishi,
      @NonNull LinearLayout tigeYingxiang, @NonNull TextView tvHuxi, @NonNull TextView tvSave,
      @NonNull TextView tvTgXueya, @NonNull TextView tvTizhong, @NonNull TextView tvXinlv,
      @NonNull TextView tvXuetang, @NonNull TextView tvXueyang, @NonNull EditText xindiantuTv) {
    this.rootView = rootView;
    this.juecePhoto = juecePhoto;
    this.jueceZhiqingtongyi = jueceZhiqingtongyi;
    this.llHuxi = llHuxi;
    this.llLvMap = llLvMap;
    this.llTizhong = llTizhong;
    this.llXinlv = llXinlv;
    this.llXuetang = llXuetang;
    this.llXueya = llXueya;
    this.llXueyang = llXueyang;
    this.textView8 = textView8;
    this.tfYishi = tfYishi;
    this.tigeYingxiang = tigeYingxiang;
    this.tvHuxi = tvHuxi;
    this.tvSave = tvSave;
    this.tvTgXueya = tvTgXueya;
    this.tvTizhong = tvTizhong;
    this.tvXinlv = tvXinlv;
    this.tvXuetang = tvXuetang;
    this.tvXueyang = tvXueyang;
    this.xindiantuTv = xindiantuTv;
  }

  /**
   * Returns the same view that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout parameters written on the root element are dropped until the
   * caller adds the view to a container.
   */
  @NonNull
  public static ActivityTigejianchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added here instead, which
   * requires a non-null parent. A parent given with attachToParent false still shapes the root's
   * layout parameters.
   */
  @NonNull
  public static ActivityTigejianchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tigejiancha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the twenty lookups in a fixed order. findViewById searches rootView and all of its
   * descendants.
   */
  @NonNull
  public static ActivityTigejianchaBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.juece_photo;
      ImageView juecePhoto = rootView.findViewById(id);
      if (juecePhoto == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi;
      RecyclerView jueceZhiqingtongyi = rootView.findViewById(id);
      if (jueceZhiqingtongyi == null) {
        break missingId;
      }

      id = R.id.ll_huxi;
      LinearLayout llHuxi = rootView.findViewById(id);
      if (llHuxi == null) {
        break missingId;
      }

      id = R.id.ll_lv_map;
      LinearLayout llLvMap = rootView.findViewById(id);
      if (llLvMap == null) {
        break missingId;
      }

      id = R.id.ll_tizhong;
      LinearLayout llTizhong = rootView.findViewById(id);
      if (llTizhong == null) {
        break missingId;
      }

      id = R.id.ll_xinlv;
      LinearLayout llXinlv = rootView.findViewById(id);
      if (llXinlv == null) {
        break missingId;
      }

      id = R.id.ll_xuetang;
      LinearLayout llXuetang = rootView.findViewById(id);
      if (llXuetang == null) {
        break missingId;
      }

      id = R.id.ll_xueya;
      LinearLayout llXueya = rootView.findViewById(id);
      if (llXueya == null) {
        break missingId;
      }

      id = R.id.ll_xueyang;
      LinearLayout llXueyang = rootView.findViewById(id);
      if (llXueyang == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tf_yishi;
      TagFlowLayout tfYishi = rootView.findViewById(id);
      if (tfYishi == null) {
        break missingId;
      }

      id = R.id.tige_yingxiang;
      LinearLayout tigeYingxiang = rootView.findViewById(id);
      if (tigeYingxiang == null) {
        break missingId;
      }

      id = R.id.tv_huxi;
      TextView tvHuxi = rootView.findViewById(id);
      if (tvHuxi == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tg_xueya;
      TextView tvTgXueya = rootView.findViewById(id);
      if (tvTgXueya == null) {
        break missingId;
      }

      id = R.id.tv_tizhong;
      TextView tvTizhong = rootView.findViewById(id);
      if (tvTizhong == null) {
        break missingId;
      }

      id = R.id.tv_xinlv;
      TextView tvXinlv = rootView.findViewById(id);
      if (tvXinlv == null) {
        break missingId;
      }

      id = R.id.tv_xuetang;
      TextView tvXuetang = rootView.findViewById(id);
      if (tvXuetang == null) {
        break missingId;
      }

      id = R.id.tv_xueyang;
      TextView tvXueyang = rootView.findViewById(id);
      if (tvXueyang == null) {
        break missingId;
      }

      id = R.id.xindiantu_tv;
      EditText xindiantuTv = rootView.findViewById(id);
      if (xindiantuTv == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ActivityTigejianchaBinding((LinearLayout) rootView, juecePhoto,
          jueceZhiqingtongyi, llHuxi, llLvMap, llTizhong, llXinlv, llXuetang, llXueya, llXueyang,
          textView8, tfYishi, tigeYingxiang, tvHuxi, tvSave, tvTgXueya, tvTizhong, tvXinlv,
          tvXuetang, tvXueyang, xindiantuTv);
    }
    // getResourceName expands the failing id into its package:id/name form, for example ending in
    // id/tv_save, and that text completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
