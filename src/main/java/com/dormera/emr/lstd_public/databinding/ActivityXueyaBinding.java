/*
 * Gives typed references to the views of the activity_xueya layout: two text views, a
 * ReportListView, an image view and an inner LinearLayout. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves each view by ID and returns a holder of final
 * fields only when all five exist; otherwise it throws a NullPointerException naming the first one
 * absent.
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

public final class ActivityXueyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutData1;

  @NonNull
  public final ReportListView tigeList1;

  @NonNull
  public final ImageView tigeTianjia1;

  @NonNull
  public final LinearLayout tigeZhankai1;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind with its views already checked for null.
   */
  private ActivityXueyaBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutData1,
      @NonNull ReportListView tigeList1, @NonNull ImageView tigeTianjia1,
      @NonNull LinearLayout tigeZhankai1, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layoutData1 = layoutData1;
    this.tigeList1 = tigeList1;
    this.tigeTianjia1 = tigeTianjia1;
    this.tigeZhankai1 = tigeZhankai1;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXueyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXueyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so this call never attaches.
    // Attaching happens in the addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_xueya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXueyaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_data1;
      TextView layoutData1 = rootView.findViewById(id);
      if (layoutData1 == null) {
        break missingId;
      }

      id = R.id.tige_list1;
      ReportListView tigeList1 = rootView.findViewById(id);
      if (tigeList1 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia1;
      ImageView tigeTianjia1 = rootView.findViewById(id);
      if (tigeTianjia1 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai1;
      LinearLayout tigeZhankai1 = rootView.findViewById(id);
      if (tigeZhankai1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityXueyaBinding((LinearLayout) rootView, layoutData1, tigeList1, tigeTianjia1,
          tigeZhankai1, tvSave);
    }
    // Reached only through a break. id then holds the failing lookup, which getResourceName
    // converts into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
