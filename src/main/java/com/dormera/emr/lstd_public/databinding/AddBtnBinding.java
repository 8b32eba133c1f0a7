/*
 * Binds the add_btn layout: thirteen child views (four ImageViews, seven TextViews and two
 * RelativeLayouts) are looked up once and exposed as public final fields over a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind checks each ID in a fixed order and
 * constructs the binding only when all thirteen are present, so code holding an instance can use
 * every field without null checks. Any missing view ends in a NullPointerException naming the
 * first absent ID.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class AddBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final ImageView ivStateIconx;

  @NonNull
  public final ImageView ivx;

  @NonNull
  public final TextView tvItemImport;

  @NonNull
  public final TextView tvItemImportx;

  /**
   * Despite its prefix this field is a RelativeLayout container, as is tvOutcome, so TextView
   * methods are not available on either.
   */
  @NonNull
  public final RelativeLayout tvOut;

  @NonNull
  public final RelativeLayout tvOutcome;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtMftName;

  @NonNull
  public final TextView txtMftNamex;

  @NonNull
  public final TextView txtMftState;

  @NonNull
  public final TextView txtMftStatex;

  /**
   * Private, so instances come only from bind, which has already verified every argument is
   * non-null.
   */
  private AddBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivStateIcon, @NonNull ImageView ivStateIconx, @NonNull ImageView ivx,
      @NonNull TextView tvItemImport, @NonNull TextView tvItemImportx,
      @NonNull RelativeLayout tvOut, @NonNull RelativeLayout tvOutcome,
      @NonNull TextView tvSave, @NonNull TextView txtMftName, @NonNull TextView txtMftNamex,
      @NonNull TextView txtMftState, @NonNull TextView txtMftStatex) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStateIcon = ivStateIcon;
    this.ivStateIconx = ivStateIconx;
    this.ivx = ivx;
    this.tvItemImport = tvItemImport;
    this.tvItemImportx = tvItemImportx;
    this.tvOut = tvOut;
    this.tvOutcome = tvOutcome;
    this.tvSave = tvSave;
    this.txtMftName = txtMftName;
    this.txtMftNamex = txtMftNamex;
    this.txtMftState = txtMftState;
    this.txtMftStatex = txtMftStatex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller is
    // responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens in the next step, which
    // calls addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the ID that failed.
    // Lookups run top to bottom, so only the first missing view is reported: if tv_out were
    // absent, the six lookups before it succeed, id is left at R.id.tv_out, and the thrown message
    // ends with that entry's resource name.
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

      id = R.id.iv_state_iconx;
      ImageView ivStateIconx = rootView.findViewById(id);
      if (ivStateIconx == null) {
        break missingId;
      }

      id = R.id.ivx;
      ImageView ivx = rootView.findViewById(id);
      if (ivx == null) {
        break missingId;
      }

      id = R.id.tv_item_import;
      TextView tvItemImport = rootView.findViewById(id);
      if (tvItemImport == null) {
        break missingId;
      }

      id = R.id.tv_item_importx;
      TextView tvItemImportx = rootView.findViewById(id);
      if (tvItemImportx == null) {
        break missingId;
      }

      id = R.id.tv_out;
      // Assigning the result to RelativeLayout casts it, so a different view class under tv_out
      // raises ClassCastException rather than taking the missing-ID path.
      RelativeLayout tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      RelativeLayout tvOutcome = rootView.findViewById(id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txt_mft_name;
      TextView txtMftName = rootView.findViewById(id);
      if (txtMftName == null) {
        break missingId;
      }

      id = R.id.txt_mft_namex;
      TextView txtMftNamex = rootView.findViewById(id);
      if (txtMftNamex == null) {
        break missingId;
      }

      id = R.id.txt_mft_state;
      TextView txtMftState = rootView.findViewById(id);
      if (txtMftState == null) {
        break missingId;
      }

      id = R.id.txt_mft_statex;
      TextView txtMftStatex = rootView.findViewById(id);
      if (txtMftStatex == null) {
        break missingId;
      }

      // All thirteen lookups passed by this point; the root must be a LinearLayout or this cast
      // throws.
      return new AddBtnBinding((LinearLayout) rootView, iv, ivStateIcon, ivStateIconx, ivx,
          tvItemImport, tvItemImportx, tvOut, tvOutcome, tvSave, txtMftName, txtMftNamex,
          txtMftState, txtMftStatex);
    }
    // Only reached by a break; id names the first view not found, and getResourceName yields a
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
