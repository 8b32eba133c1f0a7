/*
 * Binds the activity_jrzqty layout's views to typed final fields, for callers that either inflate
 * the layout or already hold its tree. Every path ends in bind, which looks up each required id
 * below the root in field order and hands the results to the private constructor. The first absent
 * id aborts with an exception naming it. scrollView alone is not looked up: it is the root view
 * itself, so the rootView and scrollView fields hold the same object.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityJrzqtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed Button here, while ActivityJrzlBinding types the same btn_save id as TextView. Each
   * binding casts by its own layout, so this type must follow the element type in activity_jrzqty.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView jueceZhiqingtongyi;

  @NonNull
  public final RelativeLayout layoutDxg;

  @NonNull
  public final LinearLayout layoutZqty;

  @NonNull
  public final LinearLayout llZhiqing;

  @NonNull
  public final RadioButton rbDaxueguanYes;

  @NonNull
  public final SegmentedGroup rgDaxueguan;

  /**
   * Typed LinearLayout because it is the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LinearLayout tanhuaLayout;

  @NonNull
  public final RecyclerView tanhuaRclView;

  @NonNull
  public final TextView tanhuaShijian;

  @NonNull
  public final TextView tvZhiqinggongju;

  private ActivityJrzqtyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView jueceZhiqingtongyi, @NonNull RelativeLayout layoutDxg,
      @NonNull LinearLayout layoutZqty, @NonNull LinearLayout llZhiqing,
      @NonNull RadioButton rbDaxueguanYes, @NonNull SegmentedGroup rgDaxueguan,
      @NonNull LinearLayout scrollView, @NonNull LinearLayout tanhuaLayout,
      @NonNull RecyclerView tanhuaRclView, @NonNull TextView tanhuaShijian,
      @NonNull TextView tvZhiqinggongju) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.jueceZhiqingtongyi = jueceZhiqingtongyi;
    this.layoutDxg = layoutDxg;
    this.layoutZqty = layoutZqty;
    this.llZhiqing = llZhiqing;
    this.rbDaxueguanYes = rbDaxueguanYes;
    this.rgDaxueguan = rgDaxueguan;
    this.scrollView = scrollView;
    this.tanhuaLayout = tanhuaLayout;
    this.tanhuaRclView = tanhuaRclView;
    this.tanhuaShijian = tanhuaShijian;
    this.tvZhiqinggongju = tvZhiqinggongju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJrzqtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJrzqtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters until addView
    // runs.
    View root = inflater.inflate(R.layout.activity_jrzqty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, because both scrollView and the constructor's
   * first argument are casts of it.
   */
  @NonNull
  public static ActivityJrzqtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi;
      RecyclerView jueceZhiqingtongyi = rootView.findViewById(id);
      if (jueceZhiqingtongyi == null) {
        break missingId;
      }

      id = R.id.layout_dxg;
      RelativeLayout layoutDxg = rootView.findViewById(id);
      if (layoutDxg == null) {
        break missingId;
      }

      id = R.id.layout_zqty;
      LinearLayout layoutZqty = rootView.findViewById(id);
      if (layoutZqty == null) {
        break missingId;
      }

      id = R.id.ll_zhiqing;
      LinearLayout llZhiqing = rootView.findViewById(id);
      if (llZhiqing == null) {
        break missingId;
      }

      id = R.id.rb_daxueguan_yes;
      RadioButton rbDaxueguanYes = rootView.findViewById(id);
      if (rbDaxueguanYes == null) {
        break missingId;
      }

      id = R.id.rg_daxueguan;
      SegmentedGroup rgDaxueguan = rootView.findViewById(id);
      if (rgDaxueguan == null) {
        break missingId;
      }

      // The root layout itself is the scrollView id.
      LinearLayout scrollView = (LinearLayout) rootView;

      // scrollView needed no null check because it never goes through findViewById. A wrong root
      // type fails at that cast with ClassCastException, before the lookups from here on run.
      id = R.id.tanhuaLayout;
      LinearLayout tanhuaLayout = rootView.findViewById(id);
      if (tanhuaLayout == null) {
        break missingId;
      }

      id = R.id.tanhua_rclView;
      RecyclerView tanhuaRclView = rootView.findViewById(id);
      if (tanhuaRclView == null) {
        break missingId;
      }

      id = R.id.tanhua_shijian;
      TextView tanhuaShijian = rootView.findViewById(id);
      if (tanhuaShijian == null) {
        break missingId;
      }

      // This is the last required id. If it alone is missing, the ten earlier findViewById lookups
      // have all succeeded and the message names tv_zhiqinggongju.
      id = R.id.tv_zhiqinggongju;
      TextView tvZhiqinggongju = rootView.findViewById(id);
      if (tvZhiqinggongju == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once as the root and once through scrollView.
      return new ActivityJrzqtyBinding((LinearLayout) rootView, btnSave, jueceZhiqingtongyi,
          layoutDxg, layoutZqty, llZhiqing, rbDaxueguanYes, rgDaxueguan, scrollView, tanhuaLayout,
          tanhuaRclView, tanhuaShijian, tvZhiqinggongju);
    }
    // id is the last one assigned before the break. It is never the root's id, since the
    // scrollView step assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
