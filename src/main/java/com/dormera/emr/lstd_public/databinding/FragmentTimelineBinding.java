/*
 * Binds the fragment_timeline layout, a FrameLayout root holding two RecyclerViews, a
 * SmartRefreshLayout and seven TextViews, each exposed as a public final field. inflate builds the
 * tree detached, adds it to a parent only when asked, and passes it to bind. bind resolves all ten
 * children in a fixed order inside a labeled block and constructs the binding only after every
 * lookup succeeds, so no field is ever null. The first absent id ends the block and is reported by
 * name in a NullPointerException.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recTimeline;

  @NonNull
  public final RecyclerView recycleviewSjc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDnt;

  @NonNull
  public final TextView tvDpt;

  @NonNull
  public final TextView tvDrt;

  @NonNull
  public final TextView tvOdt;

  @NonNull
  public final TextView tvOnt;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvShijianzhou;

  /**
   * Private; bind is the only caller, so every instance has all ten views found.
   */
  private FragmentTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recTimeline, @NonNull RecyclerView recycleviewSjc,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDnt, @NonNull TextView tvDpt,
      @NonNull TextView tvDrt, @NonNull TextView tvOdt, @NonNull TextView tvOnt,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvShijianzhou) {
    this.rootView = rootView;
    this.recTimeline = recTimeline;
    this.recycleviewSjc = recycleviewSjc;
    this.refreshLayout = refreshLayout;
    this.tvDnt = tvDnt;
    this.tvDpt = tvDpt;
    this.tvDrt = tvDrt;
    this.tvOdt = tvOdt;
    this.tvOnt = tvOnt;
    this.tvPatientInfo = tvPatientInfo;
    this.tvShijianzhou = tvShijianzhou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes give no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout itself; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // Trace: if tv_dnt and tv_ont are both absent, the three earlier lookups succeed, the break at
    // tv_dnt leaves id equal to R.id.tv_dnt, and the five TextViews after it are never searched.
    missingId: {
      id = R.id.rec_timeline;
      // findViewById takes its result type from the variable, so a view with this id but another
      // class fails with ClassCastException.
      RecyclerView recTimeline = rootView.findViewById(id);
      if (recTimeline == null) {
        break missingId;
      }

      id = R.id.recycleview_sjc;
      RecyclerView recycleviewSjc = rootView.findViewById(id);
      if (recycleviewSjc == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_dnt;
      TextView tvDnt = rootView.findViewById(id);
      if (tvDnt == null) {
        break missingId;
      }

      id = R.id.tv_dpt;
      TextView tvDpt = rootView.findViewById(id);
      if (tvDpt == null) {
        break missingId;
      }

      id = R.id.tv_drt;
      TextView tvDrt = rootView.findViewById(id);
      if (tvDrt == null) {
        break missingId;
      }

      id = R.id.tv_odt;
      TextView tvOdt = rootView.findViewById(id);
      if (tvOdt == null) {
        break missingId;
      }

      id = R.id.tv_ont;
      TextView tvOnt = rootView.findViewById(id);
      if (tvOnt == null) {
        break missingId;
      }

      id = R.id.tv_patientInfo;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_shijianzhou;
      TextView tvShijianzhou = rootView.findViewById(id);
      if (tvShijianzhou == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // cast requires a FrameLayout root.
      return new FragmentTimelineBinding((FrameLayout) rootView, recTimeline, recycleviewSjc,
          refreshLayout, tvDnt, tvDpt, tvDrt, tvOdt, tvOnt, tvPatientInfo, tvShijianzhou);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/tv_shijianzhou, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
