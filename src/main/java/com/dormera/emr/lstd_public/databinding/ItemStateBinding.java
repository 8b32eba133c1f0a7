/*
 * Binds item_state, a RelativeLayout root with two ImageViews and four TextViews resolved by id.
 * inflate builds the tree without attaching, adds it to the parent when asked, and passes the root
 * to bind. bind looks up the six ids in field order and stops at the first null, throwing with
 * that id's resource name; otherwise it constructs a binding whose fields are all non-null.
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

public final class ItemStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final TextView tvItemImport;

  @NonNull
  public final TextView txtMftName;

  @NonNull
  public final TextView txtMftState;

  @NonNull
  public final TextView txtMftStateLabelRequired;

  /**
   * Argument order matches field order, and bind passes the views in the same order it looks them
   * up.
   */
  private ItemStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivStateIcon, @NonNull TextView tvItemImport, @NonNull TextView txtMftName,
      @NonNull TextView txtMftState, @NonNull TextView txtMftStateLabelRequired) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStateIcon = ivStateIcon;
    this.tvItemImport = tvItemImport;
    this.txtMftName = txtMftName;
    this.txtMftState = txtMftState;
    this.txtMftStateLabelRequired = txtMftStateLabelRequired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root rather than parent. addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With iv and iv_state_icon present but tv_item_import missing, the break leaves id at
    // tv_item_import. Later views such as txt_mft_name are not checked, so the message reports one
    // id even if several are missing.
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

      id = R.id.txt_mft_state_label_required;
      TextView txtMftStateLabelRequired = rootView.findViewById(id);
      if (txtMftStateLabelRequired == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemStateBinding((RelativeLayout) rootView, iv, ivStateIcon, tvItemImport,
          txtMftName, txtMftState, txtMftStateLabelRequired);
    }
    // getResourceName yields a package:type/name string, so the message shows a readable id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
