package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * A view binding class for the view_permission_explain layout file.
 */
public final class ViewPermissionExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * User interface reference for the #tv_explain view.
   */
  @NonNull
  public final TextView tvExplain;
  
  /**
   * User interface reference for the #tv_permission_explain_cancel view.
   */
  @NonNull
  public final TextView tvPermissionExplainCancel;
  
  /**
   * User interface reference for the #tv_permission_explain_ok view.
   */
  @NonNull
  public final TextView tvPermissionExplainOk;
  
  /**
   * User interface reference for the #tv_permissions view.
   */
  @NonNull
  public final TextView tvPermissions;
  
  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private ViewPermissionExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExplain,
      @NonNull TextView tvPermissionExplainCancel, @NonNull TextView tvPermissionExplainOk,
      @NonNull TextView tvPermissions) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvPermissionExplainCancel = tvPermissionExplainCancel;
    this.tvPermissionExplainOk = tvPermissionExplainOk;
    this.tvPermissions = tvPermissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ViewPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and
   * {@code parent} is {@code null}.
   */
  @NonNull
  public static ViewPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching is done after inflation so
    // the root passed to bind is this layout's root, not parent.
    View root = inflater.inflate(R.layout.view_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionExplainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the first absent view
    // stops the checks and its ID is the one reported.
    missingId: {
      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_permission_explain_cancel;
      TextView tvPermissionExplainCancel = rootView.findViewById(id);
      if (tvPermissionExplainCancel == null) {
        break missingId;
      }

      id = R.id.tv_permission_explain_ok;
      TextView tvPermissionExplainOk = rootView.findViewById(id);
      if (tvPermissionExplainOk == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = rootView.findViewById(id);
      if (tvPermissions == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four views are found, so a wrong root type
      // surfaces as ClassCastException, not a missing-ID error.
      return new ViewPermissionExplainBinding((LinearLayout) rootView, tvExplain,
          tvPermissionExplainCancel, tvPermissionExplainOk, tvPermissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
