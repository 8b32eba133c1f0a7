/*
 * Binds the header_patient_info layout, whose root is a RelativeLayout, to typed fields for two
 * ImageViews and three TextViews. inflate() creates the tree and passes it to bind(). bind() looks
 * up the children by id in a fixed order and stops at the first one that is absent. The root view
 * is exposed twice, through getRoot() and through the rlPatientInfo field.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class HeaderPatientInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStateIcon;

  /**
   * Holds the same object as rootView, because bind() assigns the root itself rather than looking
   * up an id.
   */
  @NonNull
  public final RelativeLayout rlPatientInfo;

  @NonNull
  public final TextView tvItemImport;

  @NonNull
  public final TextView txtMftName;

  @NonNull
  public final TextView txtMftState;

  private HeaderPatientInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivStateIcon, @NonNull RelativeLayout rlPatientInfo,
      @NonNull TextView tvItemImport, @NonNull TextView txtMftName, @NonNull TextView txtMftState) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStateIcon = ivStateIcon;
    this.rlPatientInfo = rlPatientInfo;
    this.tvItemImport = tvItemImport;
    this.txtMftName = txtMftName;
    this.txtMftState = txtMftState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.header_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPatientInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_state_icon;
      ImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root is reused. A root that is not a
      // RelativeLayout fails with ClassCastException at this cast instead of the missing-view
      // exception.
      RelativeLayout rlPatientInfo = (RelativeLayout) rootView;

      id = R.id.tv_item_import;
      TextView tvItemImport = rootView.findViewById(id);
      if (tvItemImport == null) {
        break missingId;
      }

      id = R.id.txt_mft_name;
      TextView txtMftName = rootView.findViewById(id);
      if (txtMftName == null) {
        break missingId;
      }

      id = R.id.txt_mft_state;
      TextView txtMftState = rootView.findViewById(id);
      if (txtMftState == null) {
        break missingId;
      }

      return new HeaderPatientInfoBinding((RelativeLayout) rootView, iv, ivStateIcon, rlPatientInfo,
          tvItemImport, txtMftName, txtMftState);
    }
    // id still holds the last id tried, so the message names the first missing child. If
    // tv_item_import is absent, the lookups for iv and iv_state_icon succeed and the message
    // carries the name of R.id.tv_item_import.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
