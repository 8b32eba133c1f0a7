/*
 * Connects the activity_banli_ru_yuan layout, whose root is a LinearLayout, to eleven typed
 * fields. The fields hold a LinearLayout, a RecyclerView, two EditTexts, two RadioButtons, a
 * SegmentedGroup and four TextViews. The inflate overloads build the tree and hand the root to
 * bind. bind looks up each child in field order and passes all of them to the private constructor,
 * failing on the first one absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityBanliRuYuanBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and used by bind to search for every child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blryLayout;

  @NonNull
  public final RecyclerView blryRclView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etRuyuankeshi;

  @NonNull
  public final EditText etZhuyuanhao;

  @NonNull
  public final RadioButton rbBlryNo;

  @NonNull
  public final RadioButton rbBlryYes;

  @NonNull
  public final SegmentedGroup rgBlry;

  @NonNull
  public final TextView ruyuanShijian;

  @NonNull
  public final TextView tvBlry;

  @NonNull
  public final TextView tvBlrysj;

  /**
   * Only bind calls this, once every lookup has produced a view, so all eleven fields are
   * non-null.
   */
  private ActivityBanliRuYuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blryLayout, @NonNull RecyclerView blryRclView,
      @NonNull TextView btnSave, @NonNull EditText etRuyuankeshi, @NonNull EditText etZhuyuanhao,
      @NonNull RadioButton rbBlryNo, @NonNull RadioButton rbBlryYes, @NonNull SegmentedGroup rgBlry,
      @NonNull TextView ruyuanShijian, @NonNull TextView tvBlry, @NonNull TextView tvBlrysj) {
    this.rootView = rootView;
    this.blryLayout = blryLayout;
    this.blryRclView = blryRclView;
    this.btnSave = btnSave;
    this.etRuyuankeshi = etRuyuankeshi;
    this.etZhuyuanhao = etZhuyuanhao;
    this.rbBlryNo = rbBlryNo;
    this.rbBlryYes = rbBlryYes;
    this.rgBlry = rgBlry;
    this.ruyuanShijian = ruyuanShijian;
    this.tvBlry = tvBlry;
    this.tvBlrysj = tvBlrysj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanliRuYuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanliRuYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.activity_banli_ru_yuan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanliRuYuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow field order, so if both et_zhuyuanhao and tv_blry are absent, the block is
    // left with id set to R.id.et_zhuyuanhao and that is the name reported.
    missingId: {
      id = R.id.blryLayout;
      LinearLayout blryLayout = rootView.findViewById(id);
      if (blryLayout == null) {
        break missingId;
      }

      id = R.id.blry_rclView;
      // The typed assignment means a view of another type under blry_rclView throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView blryRclView = rootView.findViewById(id);
      if (blryRclView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_ruyuankeshi;
      EditText etRuyuankeshi = rootView.findViewById(id);
      if (etRuyuankeshi == null) {
        break missingId;
      }

      id = R.id.et_zhuyuanhao;
      EditText etZhuyuanhao = rootView.findViewById(id);
      if (etZhuyuanhao == null) {
        break missingId;
      }

      id = R.id.rb_blry_no;
      RadioButton rbBlryNo = rootView.findViewById(id);
      if (rbBlryNo == null) {
        break missingId;
      }

      id = R.id.rb_blry_yes;
      RadioButton rbBlryYes = rootView.findViewById(id);
      if (rbBlryYes == null) {
        break missingId;
      }

      id = R.id.rg_blry;
      // The view under rg_blry must be a SegmentedGroup or a subclass of it, or the assignment
      // throws ClassCastException.
      SegmentedGroup rgBlry = rootView.findViewById(id);
      if (rgBlry == null) {
        break missingId;
      }

      id = R.id.ruyuan_shijian;
      TextView ruyuanShijian = rootView.findViewById(id);
      if (ruyuanShijian == null) {
        break missingId;
      }

      id = R.id.tv_blry;
      TextView tvBlry = rootView.findViewById(id);
      if (tvBlry == null) {
        break missingId;
      }

      id = R.id.tv_blrysj;
      TextView tvBlrysj = rootView.findViewById(id);
      if (tvBlrysj == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityBanliRuYuanBinding((LinearLayout) rootView, blryLayout, blryRclView,
          btnSave, etRuyuankeshi, etZhuyuanhao, rbBlryNo, rbBlryYes, rgBlry, ruyuanShijian, tvBlry,
          tvBlrysj);
    }
    // getResourceName converts the id left by the failed lookup into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
