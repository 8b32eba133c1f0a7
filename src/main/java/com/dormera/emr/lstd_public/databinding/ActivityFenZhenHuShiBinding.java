/*
 * Binds the activity_fen_zhen_hu_shi layout, whose root is a RelativeLayout, to typed fields: a
 * CardView, five RelativeLayouts, a ScrollView and a nested ToolbarLayoutBinding. The inflate
 * overloads create the tree and delegate to bind. bind resolves each id in a fixed order and
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first absent id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityFenZhenHuShiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAddPatient;

  @NonNull
  public final RelativeLayout rl120999ZhuanYun;

  @NonNull
  public final RelativeLayout rlBenyuanJijiuche;

  @NonNull
  public final RelativeLayout rlYuanNeiFaBing;

  @NonNull
  public final RelativeLayout rlYuanWaiZhuanZhen;

  @NonNull
  public final RelativeLayout rlZiXingLaiYuan;

  @NonNull
  public final ScrollView svTuJing;

  /**
   * Holds the binding made from the toolbar_layout view, not the view; the patient-list binding
   * uses the same id and binding type.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityFenZhenHuShiBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAddPatient, @NonNull RelativeLayout rl120999ZhuanYun,
      @NonNull RelativeLayout rlBenyuanJijiuche, @NonNull RelativeLayout rlYuanNeiFaBing,
      @NonNull RelativeLayout rlYuanWaiZhuanZhen, @NonNull RelativeLayout rlZiXingLaiYuan,
      @NonNull ScrollView svTuJing, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.cvAddPatient = cvAddPatient;
    this.rl120999ZhuanYun = rl120999ZhuanYun;
    this.rlBenyuanJijiuche = rlBenyuanJijiuche;
    this.rlYuanNeiFaBing = rlYuanNeiFaBing;
    this.rlYuanWaiZhuanZhen = rlYuanWaiZhuanZhen;
    this.rlZiXingLaiYuan = rlZiXingLaiYuan;
    this.svTuJing = svTuJing;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenZhenHuShiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenZhenHuShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only provides layout params; attaching is done
    // just below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_fen_zhen_hu_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenZhenHuShiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it names the view
    // that findViewById could not locate among rootView and its descendants.
    missingId: {
      id = R.id.cv_add_patient;
      CardView cvAddPatient = rootView.findViewById(id);
      if (cvAddPatient == null) {
        break missingId;
      }

      id = R.id.rl_120_999_zhuan_yun;
      RelativeLayout rl120999ZhuanYun = rootView.findViewById(id);
      if (rl120999ZhuanYun == null) {
        break missingId;
      }

      id = R.id.rl_benyuan_jijiuche;
      RelativeLayout rlBenyuanJijiuche = rootView.findViewById(id);
      if (rlBenyuanJijiuche == null) {
        break missingId;
      }

      id = R.id.rl_yuan_nei_fa_bing;
      RelativeLayout rlYuanNeiFaBing = rootView.findViewById(id);
      if (rlYuanNeiFaBing == null) {
        break missingId;
      }

      id = R.id.rl_yuan_wai_zhuan_zhen;
      RelativeLayout rlYuanWaiZhuanZhen = rootView.findViewById(id);
      if (rlYuanWaiZhuanZhen == null) {
        break missingId;
      }

      id = R.id.rl_zi_xing_lai_yuan;
      RelativeLayout rlZiXingLaiYuan = rootView.findViewById(id);
      if (rlZiXingLaiYuan == null) {
        break missingId;
      }

      id = R.id.sv_tu_jing;
      ScrollView svTuJing = rootView.findViewById(id);
      if (svTuJing == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // toolbar_layout is fetched as a plain View and passed to ToolbarLayoutBinding.bind, so its
      // inner views are checked there, only after the seven lookups above have passed.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast assumes the root element is a RelativeLayout; another root type ends in
      // ClassCastException instead of the missing-view error.
      return new ActivityFenZhenHuShiBinding((RelativeLayout) rootView, cvAddPatient,
          rl120999ZhuanYun, rlBenyuanJijiuche, rlYuanNeiFaBing, rlYuanWaiZhuanZhen,
          rlZiXingLaiYuan, svTuJing, binding_toolbarLayout);
    }
    // Builds the message from the full resource name of the failing id; for example, a layout
    // lacking sv_tu_jing fails here with that name after the six earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
