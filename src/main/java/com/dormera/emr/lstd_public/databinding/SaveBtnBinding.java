/*
 * Binds the save_btn layout, a RelativeLayout root holding a single save text view, and creates
 * the binding either by inflating the layout or by binding an existing root.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class SaveBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSave;

  private SaveBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveBtnBinding bind(@NonNull View rootView) {
    // With one required view a plain null check is enough, so no labelled block or id variable is
    // used. The resource name is resolved only on failure.
    TextView tvSave = (TextView) rootView.findViewById(R.id.tv_save);
    if (tvSave == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_save);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws a ClassCastException if the root is not a RelativeLayout.
    return new SaveBtnBinding((RelativeLayout) rootView, tvSave);
  }
}
