/*
 * Holds typed references to the fragment_front view tree so callers can reach its eleven named
 * children without repeated lookups. Either inflate method builds the tree from
 * R.layout.fragment_front and hands it to bind. bind finds each child by ID in a fixed order and
 * calls the private constructor only when every lookup succeeded. The first absent ID stops the
 * walk with a NullPointerException naming that resource. The fields are final, so one instance
 * keeps pointing at the same views.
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
 * A view binding for the fragment_front layout file.
 */
public final class FragmentFrontBinding implements ViewBinding {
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
  public final TextView tvRsCt;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * a found, non-null view.
   */
  private FragmentFrontBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout layoutWeiZhi, @NonNull RadioButton rbAspectsWp,
      @NonNull RadioButton rbAspectsYp, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relative, @NonNull SegmentedGroup rgAspects,
      @NonNull Switch swWeiZhi, @NonNull TextView totalScore, @NonNull TextView tvFashijianweizhi,
      @NonNull TextView tvRsCt) {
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
    this.tvRsCt = tvRsCt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view, though a non-null parent still
    // supplies layout params. Attachment happens by addView just below, and when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id at the lookup that
    // failed. Example: if rb_aspects_wp is absent, btn_save and layout_wei_zhi resolve, id becomes
    // R.id.rb_aspects_wp, and the break skips the constructor.
    missingId: {
      id = R.id.btn_save;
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

      id = R.id.tv_rs_ct;
      TextView tvRsCt = rootView.findViewById(id);
      if (tvRsCt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentFrontBinding((RelativeLayout) rootView, btnSave, layoutWeiZhi, rbAspectsWp,
          rbAspectsYp, recyclerView, relative, rgAspects, swWeiZhi, totalScore, tvFashijianweizhi,
          tvRsCt);
    }
    // getResourceName turns the integer into its package:type/entry name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
