/*
 * Inflates activity_bendi and gives typed access to its query, up-all and upload-log buttons and
 * its RecyclerView. The inflate overloads create the root view and pass it to bind, which resolves
 * each id under that root in turn and builds the binding only after all four are found. The first
 * id that cannot be found is reported by name in a NullPointerException, and the root must be a
 * LinearLayout because bind casts it.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityBendiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnUpAll;

  @NonNull
  public final Button btnUploadLog;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after checking each view for null, so every public field is set once and
   * never null.
   */
  private ActivityBendiBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuery,
      @NonNull Button btnUpAll, @NonNull Button btnUploadLog,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnUpAll = btnUpAll;
    this.btnUploadLog = btnUploadLog;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBendiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBendiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false borrows parent's layout parameters; the view joins
    // parent only through the addView below.
    View root = inflater.inflate(R.layout.activity_bendi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBendiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks stop at the first absent id, e.g. with btn_up_all missing, btn_upload_log and
    // recycler_view are never looked up and the error names btn_up_all.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_up_all;
      Button btnUpAll = rootView.findViewById(id);
      if (btnUpAll == null) {
        break missingId;
      }

      id = R.id.btn_upload_log;
      Button btnUploadLog = rootView.findViewById(id);
      if (btnUploadLog == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails here
      // even though all four children were found.
      return new ActivityBendiBinding((LinearLayout) rootView, btnQuery, btnUpAll, btnUploadLog,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
