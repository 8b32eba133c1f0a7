/*
 * Binds the include_yqxx_ksxt layout, rooted in a LinearLayout, to twelve typed child fields.
 * These are two ImageViews, four LinearLayouts, two RadioButtons, a SegmentedGroup, a
 * ReportListView and two TextViews. inflate() turns the resource into a view tree and passes it to
 * bind(). bind() resolves each child by id in field order. It returns the binding only when all
 * twelve are found; otherwise a NullPointerException reports the first missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class IncludeYqxxKsxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXuetang;

  @NonNull
  public final LinearLayout llKsxt;

  @NonNull
  public final LinearLayout llKuaisuxuetang;

  @NonNull
  public final LinearLayout llXuetangTime;

  @NonNull
  public final RadioButton rbtnKsxtYqNo;

  @NonNull
  public final RadioButton rbtnKsxtYqYes;

  @NonNull
  public final SegmentedGroup rgKsxtYq;

  /**
   * Typed as ReportListView, so the view under tige_list3 must be of that class or a subclass.
   * Otherwise bind() throws ClassCastException on assignment.
   */
  @NonNull
  public final ReportListView tigeList3;

  @NonNull
  public final ImageView tigeTianjia3;

  @NonNull
  public final LinearLayout tigeZhankai3;

  @NonNull
  public final TextView tvKsxtTimeYq;

  @NonNull
  public final TextView tvKsxtYq;

  /**
   * Private, because bind() is the only caller and has already rejected null for each argument.
   */
  private IncludeYqxxKsxtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXuetang,
      @NonNull LinearLayout llKsxt, @NonNull LinearLayout llKuaisuxuetang,
      @NonNull LinearLayout llXuetangTime, @NonNull RadioButton rbtnKsxtYqNo,
      @NonNull RadioButton rbtnKsxtYqYes, @NonNull SegmentedGroup rgKsxtYq,
      @NonNull ReportListView tigeList3, @NonNull ImageView tigeTianjia3,
      @NonNull LinearLayout tigeZhankai3, @NonNull TextView tvKsxtTimeYq,
      @NonNull TextView tvKsxtYq) {
    this.rootView = rootView;
    this.ivXuetang = ivXuetang;
    this.llKsxt = llKsxt;
    this.llKuaisuxuetang = llKuaisuxuetang;
    this.llXuetangTime = llXuetangTime;
    this.rbtnKsxtYqNo = rbtnKsxtYqNo;
    this.rbtnKsxtYqYes = rbtnKsxtYqYes;
    this.rgKsxtYq = rgKsxtYq;
    this.tigeList3 = tigeList3;
    this.tigeTianjia3 = tigeTianjia3;
    this.tigeZhankai3 = tigeZhankai3;
    this.tvKsxtTimeYq = tvKsxtTimeYq;
    this.tvKsxtYq = tvKsxtYq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeYqxxKsxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYqxxKsxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it without attaching. When
    // attachToParent is true, the view is added below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.include_yqxx_ksxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYqxxKsxtBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can name the
    // missing view below.
    int id;
    missingId: {
      id = R.id.iv_xuetang;
      ImageView ivXuetang = rootView.findViewById(id);
      if (ivXuetang == null) {
        break missingId;
      }

      id = R.id.ll_ksxt;
      LinearLayout llKsxt = rootView.findViewById(id);
      if (llKsxt == null) {
        break missingId;
      }

      id = R.id.ll_kuaisuxuetang;
      LinearLayout llKuaisuxuetang = rootView.findViewById(id);
      if (llKuaisuxuetang == null) {
        break missingId;
      }

      id = R.id.ll_xuetang_time;
      LinearLayout llXuetangTime = rootView.findViewById(id);
      if (llXuetangTime == null) {
        break missingId;
      }

      id = R.id.rbtn_ksxt_yq_no;
      RadioButton rbtnKsxtYqNo = rootView.findViewById(id);
      if (rbtnKsxtYqNo == null) {
        break missingId;
      }

      id = R.id.rbtn_ksxt_yq_yes;
      RadioButton rbtnKsxtYqYes = rootView.findViewById(id);
      if (rbtnKsxtYqYes == null) {
        break missingId;
      }

      id = R.id.rg_ksxt_yq;
      SegmentedGroup rgKsxtYq = rootView.findViewById(id);
      if (rgKsxtYq == null) {
        break missingId;
      }

      // If tige_list3 is absent, the seven lookups before it succeed and the break carries
      // R.id.tige_list3. The later ids are then never checked.
      id = R.id.tige_list3;
      ReportListView tigeList3 = rootView.findViewById(id);
      if (tigeList3 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia3;
      ImageView tigeTianjia3 = rootView.findViewById(id);
      if (tigeTianjia3 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai3;
      LinearLayout tigeZhankai3 = rootView.findViewById(id);
      if (tigeZhankai3 == null) {
        break missingId;
      }

      id = R.id.tv_ksxtTime_yq;
      TextView tvKsxtTimeYq = rootView.findViewById(id);
      if (tvKsxtTimeYq == null) {
        break missingId;
      }

      id = R.id.tv_ksxt_yq;
      TextView tvKsxtYq = rootView.findViewById(id);
      if (tvKsxtYq == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above passed its check. The root cast
      // still throws ClassCastException if the top view is not a LinearLayout.
      return new IncludeYqxxKsxtBinding((LinearLayout) rootView, ivXuetang, llKsxt, llKuaisuxuetang,
          llXuetangTime, rbtnKsxtYqNo, rbtnKsxtYqYes, rgKsxtYq, tigeList3, tigeTianjia3,
          tigeZhankai3, tvKsxtTimeYq, tvKsxtYq);
    }
    // Turns the failing numeric id into its resource name so the message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
