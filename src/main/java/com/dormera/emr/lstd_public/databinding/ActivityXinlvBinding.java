/*
 * Gives typed references to the views of the activity_xinlv layout. Both inflate overloads inflate
 * the layout and end in bind, which looks up five child views by ID and wraps them with the root
 * in a holder of final fields. A missing view stops the whole bind with an exception naming its
 * resource, so a returned binding has every field non-null.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;

public final class ActivityXinlvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutData2;

  @NonNull
  public final ReportListView tigeList2;

  @NonNull
  public final ImageView tigeTianjia2;

  @NonNull
  public final LinearLayout tigeZhankai2;

  @NonNull
  public final TextView tvSave;

  private ActivityXinlvBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutData2,
      @NonNull ReportListView tigeList2, @NonNull ImageView tigeTianjia2,
      @NonNull LinearLayout tigeZhankai2, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layoutData2 = layoutData2;
    this.tigeList2 = tigeList2;
    this.tigeTianjia2 = tigeTianjia2;
    this.tigeZhankai2 = tigeZhankai2;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXinlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the addView below is the only attach step. A non-null parent still
    // supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.activity_xinlv, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinlvBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id
    // holding the first missing view. Views are checked in field order.
    missingId: {
      id = R.id.layout_data2;
      TextView layoutData2 = rootView.findViewById(id);
      if (layoutData2 == null) {
        break missingId;
      }

      id = R.id.tige_list2;
      ReportListView tigeList2 = rootView.findViewById(id);
      if (tigeList2 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia2;
      ImageView tigeTianjia2 = rootView.findViewById(id);
      if (tigeTianjia2 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai2;
      LinearLayout tigeZhankai2 = rootView.findViewById(id);
      if (tigeZhankai2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityXinlvBinding((LinearLayout) rootView, layoutData2, tigeList2, tigeTianjia2,
          tigeZhankai2, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
