/*
 * Binds the btn_save Button, et_chepai EditText and tv_chepai TextView of the activity_chepai
 * layout to final fields, keeping the LinearLayout root for getRoot. inflate builds the layout and
 * passes the root to bind, which resolves the three ids in that order and throws naming the first
 * one absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityChepaiBinding implements ViewBinding {
  /**
   * Set once by the private constructor; only bind creates instances, passing the root it was
   * given cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etChepai;

  @NonNull
  public final TextView tvChepai;

  private ActivityChepaiBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etChepai, @NonNull TextView tvChepai) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etChepai = etChepai;
    this.tvChepai = tvChepai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChepaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChepaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching later by addView keeps inflate's
    // return value the layout root that bind needs, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chepai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChepaiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_chepai;
      EditText etChepai = rootView.findViewById(id);
      if (etChepai == null) {
        break missingId;
      }

      id = R.id.tv_chepai;
      TextView tvChepai = rootView.findViewById(id);
      if (tvChepai == null) {
        break missingId;
      }

      // If tv_chepai alone is missing, the two earlier checks pass and the exception names
      // tv_chepai.
      return new ActivityChepaiBinding((LinearLayout) rootView, btnSave, etChepai, tvChepai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
