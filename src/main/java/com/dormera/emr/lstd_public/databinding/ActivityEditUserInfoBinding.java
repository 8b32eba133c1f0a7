/*
 * Binds the views of the activity_edit_user_info layout into one object, so callers can reach the
 * toolbar, arrow icons, avatar, row containers and text fields without repeated lookups. Callers
 * either call inflate, which builds the view tree and then hands it to bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by ID and builds the binding
 * only when every lookup succeeds. Otherwise it throws, naming the first ID that was not found.
 * getRoot returns the same root view the binding was built from.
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

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind passes the same object here and to rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made by BaseToolbarBinding.bind from the toolbar view, not the raw
   * view.
   */
  @NonNull
  public final BaseToolbarBinding editInfoToolbar;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlJobTitle;

  @NonNull
  public final RelativeLayout rlMailbox;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * Not found by ID: bind casts the root view itself, so this is the same reference as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvMailbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding editInfoToolbar, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout rlDepartment, @NonNull RelativeLayout rlJobTitle,
      @NonNull RelativeLayout rlMailbox, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhoneNum, @NonNull RelativeLayout rlPhoto,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvDepartment, @NonNull TextView tvJobTitle,
      @NonNull TextView tvMailbox, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.editInfoToolbar = editInfoToolbar;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivAvatar = ivAvatar;
    this.rlDepartment = rlDepartment;
    this.rlJobTitle = rlJobTitle;
    this.rlMailbox = rlMailbox;
    this.rlName = rlName;
    this.rlPhoneNum = rlPhoneNum;
    this.rlPhoto = rlPhoto;
    this.rootLayout = rootLayout;
    this.tvDepartment = tvDepartment;
    this.tvJobTitle = tvJobTitle;
    this.tvMailbox = tvMailbox;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand only when asked. LayoutInflater returns
    // the parent when it attaches itself, and bind needs the layout's own root instead.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // The code after the block uses that value for its message, so the order of lookups decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.edit_info_toolbar;
      View editInfoToolbar = rootView.findViewById(id);
      if (editInfoToolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding right away, before the later lookups run.
      BaseToolbarBinding binding_editInfoToolbar = BaseToolbarBinding.bind(editInfoToolbar);

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_5;
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_6;
      ImageView ivArrow6 = rootView.findViewById(id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_department;
      RelativeLayout rlDepartment = rootView.findViewById(id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_jobTitle;
      RelativeLayout rlJobTitle = rootView.findViewById(id);
      if (rlJobTitle == null) {
        break missingId;
      }

      id = R.id.rl_mailbox;
      RelativeLayout rlMailbox = rootView.findViewById(id);
      if (rlMailbox == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phoneNum;
      RelativeLayout rlPhoneNum = rootView.findViewById(id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      // A plain cast with no null check: if the layout's root is not a LinearLayout, this throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_jobTitle;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_mailbox;
      TextView tvMailbox = rootView.findViewById(id);
      if (tvMailbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all lookups above found their views, so every field of the new binding
      // is non-null.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, binding_editInfoToolbar,
          ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6, ivAvatar, rlDepartment,
          rlJobTitle, rlMailbox, rlName, rlPhoneNum, rlPhoto, rootLayout, tvDepartment, tvJobTitle,
          tvMailbox, tvName, tvPhoneNumber);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
