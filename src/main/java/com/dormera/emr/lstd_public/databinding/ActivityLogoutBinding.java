/*
 * Binds the activity_logout layout by finding its views under a LinearLayout root, and nests a
 * BaseToolbarBinding for the view at toolbar_layout. Either inflate overload funnels into bind,
 * which checks ids in a fixed order and throws NullPointerException with the name of the first one
 * missing.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetcode;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CheckBox checkboxLogout;

  @NonNull
  public final EditText etLogoutCode;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final Spinner spinnerReason;

  /**
   * Holds the nested binding rather than the toolbar view itself, so callers reach the toolbar's
   * views through this object.
   */
  @NonNull
  public final BaseToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStar;

  /**
   * Every argument has been found non-null by bind, the only caller of this private constructor.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetcode,
      @NonNull Button btnLogout, @NonNull CheckBox checkboxLogout, @NonNull EditText etLogoutCode,
      @NonNull LinearLayout layoutCode, @NonNull Spinner spinnerReason,
      @NonNull BaseToolbarBinding toolbarLayout, @NonNull TextView tvReason,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnLogout = btnLogout;
    this.checkboxLogout = checkboxLogout;
    this.etLogoutCode = etLogoutCode;
    this.layoutCode = layoutCode;
    this.spinnerReason = spinnerReason;
    this.toolbarLayout = toolbarLayout;
    this.tvReason = tvReason;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing view.
      id = R.id.btn_getcode;
      TextView btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.checkbox_logout;
      CheckBox checkboxLogout = rootView.findViewById(id);
      if (checkboxLogout == null) {
        break missingId;
      }

      id = R.id.et_logout_code;
      EditText etLogoutCode = rootView.findViewById(id);
      if (etLogoutCode == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.spinner_reason;
      Spinner spinnerReason = rootView.findViewById(id);
      if (spinnerReason == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View, because it is needed only as the root handed to
      // BaseToolbarBinding.bind.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before tv_reason and tv_star are checked; if either is
      // missing, it is discarded when the exception is thrown.
      BaseToolbarBinding binding_toolbarLayout = BaseToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other class throws ClassCastException here,
      // after every lookup has passed.
      return new ActivityLogoutBinding((LinearLayout) rootView, btnGetcode, btnLogout,
          checkboxLogout, etLogoutCode, layoutCode, spinnerReason, binding_toolbarLayout, tvReason,
          tvStar);
    }
    // Resolves the last id tried to its name, so a missing toolbar_layout gives a message ending
    // in ":id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
