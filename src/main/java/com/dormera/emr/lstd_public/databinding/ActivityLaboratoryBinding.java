/*
 * Binds the activity_laboratory layout by finding a save control and five pairs of a RecyclerView
 * and a TextView under a LinearLayout root. Both inflate overloads lead to bind, which checks each
 * id in a fixed order and stops at the first one it cannot find. The resulting object only holds
 * the references; it configures none of the views.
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

public final class ActivityLaboratoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, not a Button, so any click handling attaches to a TextView.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Each list shares an id prefix with a time TextView. The binding sets no adapter or layout
   * manager, and a RecyclerView shows no rows until the caller supplies both.
   */
  @NonNull
  public final RecyclerView djzLv;

  @NonNull
  public final TextView djzTime;

  @NonNull
  public final RecyclerView ggLv;

  @NonNull
  public final TextView ggTime;

  @NonNull
  public final RecyclerView nxpLv;

  @NonNull
  public final TextView nxpTime;

  @NonNull
  public final RecyclerView sgLv;

  @NonNull
  public final TextView sgTime;

  @NonNull
  public final RecyclerView xcgLv;

  @NonNull
  public final TextView xcgTime;

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly; a
   * swap would still compile.
   */
  private ActivityLaboratoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull RecyclerView djzLv, @NonNull TextView djzTime, @NonNull RecyclerView ggLv,
      @NonNull TextView ggTime, @NonNull RecyclerView nxpLv, @NonNull TextView nxpTime,
      @NonNull RecyclerView sgLv, @NonNull TextView sgTime, @NonNull RecyclerView xcgLv,
      @NonNull TextView xcgTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.djzLv = djzLv;
    this.djzTime = djzTime;
    this.ggLv = ggLv;
    this.ggTime = ggTime;
    this.nxpLv = nxpLv;
    this.nxpTime = nxpTime;
    this.sgLv = sgLv;
    this.sgTime = sgTime;
    this.xcgLv = xcgLv;
    this.xcgTime = xcgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are derived from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does it instead, and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_laboratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaboratoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The id is set before each lookup so that it identifies the missing view after a break.
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.djz_lv;
      RecyclerView djzLv = rootView.findViewById(id);
      if (djzLv == null) {
        break missingId;
      }

      id = R.id.djz_time;
      TextView djzTime = rootView.findViewById(id);
      if (djzTime == null) {
        break missingId;
      }

      // Lookups stop at the first null: if both gg_lv and sg_time are missing, only gg_lv is
      // reported, because sg_time is never reached.
      id = R.id.gg_lv;
      RecyclerView ggLv = rootView.findViewById(id);
      if (ggLv == null) {
        break missingId;
      }

      id = R.id.gg_time;
      TextView ggTime = rootView.findViewById(id);
      if (ggTime == null) {
        break missingId;
      }

      id = R.id.nxp_lv;
      RecyclerView nxpLv = rootView.findViewById(id);
      if (nxpLv == null) {
        break missingId;
      }

      id = R.id.nxp_time;
      TextView nxpTime = rootView.findViewById(id);
      if (nxpTime == null) {
        break missingId;
      }

      id = R.id.sg_lv;
      RecyclerView sgLv = rootView.findViewById(id);
      if (sgLv == null) {
        break missingId;
      }

      id = R.id.sg_time;
      TextView sgTime = rootView.findViewById(id);
      if (sgTime == null) {
        break missingId;
      }

      id = R.id.xcg_lv;
      RecyclerView xcgLv = rootView.findViewById(id);
      if (xcgLv == null) {
        break missingId;
      }

      id = R.id.xcg_time;
      TextView xcgTime = rootView.findViewById(id);
      if (xcgTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even though
      // all eleven views were found.
      return new ActivityLaboratoryBinding((LinearLayout) rootView, btnSave, djzLv, djzTime, ggLv,
          ggTime, nxpLv, nxpTime, sgLv, sgTime, xcgLv, xcgTime);
    }
    // Resolves the last id tried into its package:id/entry name, so the message reads, for
    // example, "Missing required view with ID: ...:id/gg_lv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
