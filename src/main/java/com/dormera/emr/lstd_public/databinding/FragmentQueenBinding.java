/*
 * Binds the fragment_queen layout, a RelativeLayout root with eleven child views of several widget
 * types, to public final fields so callers skip their own lookups. The inflate overloads build the
 * tree detached, add it to a parent only on request and pass it to bind. bind resolves every child
 * by id in a fixed order and calls the private constructor only when all of them are found. A
 * binding is therefore either complete or never created, and its fields can be read without null
 * checks.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Holds view references only; every field is fixed at construction and no other state is kept.
 */
public final class FragmentQueenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout layoutWeiZhi;

  @NonNull
  public final RadioButton rbAspectsWp;

  @NonNull
  public final RadioButton rbAspectsYp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final SegmentedGroup rgAspects;

  @NonNull
  public final Switch swWeiZhi;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tvFashijianweizhi;

  @NonNull
  public final TextView tvRsMri;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentQueenBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout layoutWeiZhi, @NonNull RadioButton rbAspectsWp,
      @NonNull RadioButton rbAspectsYp, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relative, @NonNull SegmentedGroup rgAspects, @NonNull Switch swWeiZhi,
      @NonNull TextView totalScore, @NonNull TextView tvFashijianweizhi, @NonNull TextView tvRsMri) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutWeiZhi = layoutWeiZhi;
    this.rbAspectsWp = rbAspectsWp;
    this.rbAspectsYp = rbAspectsYp;
    this.recyclerView = recyclerView;
    this.relative = relative;
    this.rgAspects = rgAspects;
    this.swWeiZhi = swWeiZhi;
    this.totalScore = totalScore;
    this.tvFashijianweizhi = tvFashijianweizhi;
    this.tvRsMri = tvRsMri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element produce no layout params until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; if the inflater attached it, it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_queen, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView places root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // Lookups run in this order, so when several views are absent the error names the earliest
    // one: if both sw_wei_zhi and total_score are missing, the break at sw_wei_zhi leaves id equal
    // to R.id.sw_wei_zhi and total_score is never searched.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and its descendants, and the result type is taken from the
      // variable, so a view with this id but another class fails with ClassCastException.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_wei_zhi;
      LinearLayout layoutWeiZhi = rootView.findViewById(id);
      if (layoutWeiZhi == null) {
        break missingId;
      }

      id = R.id.rb_aspects_wp;
      RadioButton rbAspectsWp = rootView.findViewById(id);
      if (rbAspectsWp == null) {
        break missingId;
      }

      id = R.id.rb_aspects_yp;
      RadioButton rbAspectsYp = rootView.findViewById(id);
      if (rbAspectsYp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rg_aspects;
      SegmentedGroup rgAspects = rootView.findViewById(id);
      if (rgAspects == null) {
        break missingId;
      }

      id = R.id.sw_wei_zhi;
      Switch swWeiZhi = rootView.findViewById(id);
      if (swWeiZhi == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.tv_fashijianweizhi;
      TextView tvFashijianweizhi = rootView.findViewById(id);
      if (tvFashijianweizhi == null) {
        break missingId;
      }

      id = R.id.tv_rs_mri;
      TextView tvRsMri = rootView.findViewById(id);
      if (tvRsMri == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentQueenBinding((RelativeLayout) rootView, btnSave, layoutWeiZhi, rbAspectsWp,
          rbAspectsYp, recyclerView, relative, rgAspects, swWeiZhi, totalScore, tvFashijianweizhi,
          tvRsMri);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message ends
    // in something like id/tv_rs_mri instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is the only exit after a break, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
