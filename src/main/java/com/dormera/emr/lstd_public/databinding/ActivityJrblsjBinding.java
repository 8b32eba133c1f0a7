/*
 * Binds the activity_jrblsj layout, rooted in a LinearLayout, to typed fields for its save
 * control, text fields, RecyclerView and the radio pair inside a SegmentedGroup. inflate turns the
 * layout resource into views and passes the root to bind. bind finds each child by ID in a set
 * order and then calls the private constructor. Any missing ID aborts construction with a
 * NullPointerException naming it, so callers never see a null field.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityJrblsjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etBlsj;

  /**
   * Typed as TextView, not EditText, so only TextView methods are reachable through this field,
   * whatever subclass the layout uses.
   */
  @NonNull
  public final TextView etBuliang;

  @NonNull
  public final RecyclerView jrblsjRclView;

  @NonNull
  public final LinearLayout layoutDaxueguanBuliang;

  @NonNull
  public final RadioButton rbDaxueguanBuliangNo;

  @NonNull
  public final RadioButton rbDaxueguanBuliangYes;

  @NonNull
  public final SegmentedGroup rgDaxueguanBuliang;

  @NonNull
  public final RelativeLayout rlDxgbuliang;

  /**
   * The root LinearLayout itself, the same object getRoot returns, because bind passes the root
   * for both parameters.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvImportSignBuliang;

  /**
   * Private so that bind, after every lookup succeeds, is the only way to build a binding.
   */
  private ActivityJrblsjBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etBlsj, @NonNull TextView etBuliang, @NonNull RecyclerView jrblsjRclView,
      @NonNull LinearLayout layoutDaxueguanBuliang, @NonNull RadioButton rbDaxueguanBuliangNo,
      @NonNull RadioButton rbDaxueguanBuliangYes, @NonNull SegmentedGroup rgDaxueguanBuliang,
      @NonNull RelativeLayout rlDxgbuliang, @NonNull LinearLayout scrollView,
      @NonNull TextView tvImportSignBuliang) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etBlsj = etBlsj;
    this.etBuliang = etBuliang;
    this.jrblsjRclView = jrblsjRclView;
    this.layoutDaxueguanBuliang = layoutDaxueguanBuliang;
    this.rbDaxueguanBuliangNo = rbDaxueguanBuliangNo;
    this.rbDaxueguanBuliangYes = rbDaxueguanBuliangYes;
    this.rgDaxueguanBuliang = rgDaxueguanBuliang;
    this.rlDxgbuliang = rlDxgbuliang;
    this.scrollView = scrollView;
    this.tvImportSignBuliang = tvImportSignBuliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJrblsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJrblsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent only supplies layout params and addView below
    // performs the attach. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_jrblsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJrblsjBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break leaves the block it holds the ID that was not
    // found.
    int id;
    missingId: {
      // Lookups stop at the first null in this order: if et_blsj and rl_dxgbuliang are both
      // absent, only et_blsj is named.
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_blsj;
      EditText etBlsj = rootView.findViewById(id);
      if (etBlsj == null) {
        break missingId;
      }

      id = R.id.et_buliang;
      TextView etBuliang = rootView.findViewById(id);
      if (etBuliang == null) {
        break missingId;
      }

      id = R.id.jrblsj_rclView;
      RecyclerView jrblsjRclView = rootView.findViewById(id);
      if (jrblsjRclView == null) {
        break missingId;
      }

      id = R.id.layout_daxueguan_buliang;
      LinearLayout layoutDaxueguanBuliang = rootView.findViewById(id);
      if (layoutDaxueguanBuliang == null) {
        break missingId;
      }

      id = R.id.rb_daxueguan_buliang_no;
      RadioButton rbDaxueguanBuliangNo = rootView.findViewById(id);
      if (rbDaxueguanBuliangNo == null) {
        break missingId;
      }

      id = R.id.rb_daxueguan_buliang_yes;
      RadioButton rbDaxueguanBuliangYes = rootView.findViewById(id);
      if (rbDaxueguanBuliangYes == null) {
        break missingId;
      }

      id = R.id.rg_daxueguan_buliang;
      SegmentedGroup rgDaxueguanBuliang = rootView.findViewById(id);
      if (rgDaxueguanBuliang == null) {
        break missingId;
      }

      id = R.id.rl_dxgbuliang;
      RelativeLayout rlDxgbuliang = rootView.findViewById(id);
      if (rlDxgbuliang == null) {
        break missingId;
      }

      // This cast runs only after the nine lookups above succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException here, not the missing-view error.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.tv_import_sign_buliang;
      TextView tvImportSignBuliang = rootView.findViewById(id);
      if (tvImportSignBuliang == null) {
        break missingId;
      }

      return new ActivityJrblsjBinding((LinearLayout) rootView, btnSave, etBlsj, etBuliang,
          jrblsjRclView, layoutDaxueguanBuliang, rbDaxueguanBuliangNo, rbDaxueguanBuliangYes,
          rgDaxueguanBuliang, rlDxgbuliang, scrollView, tvImportSignBuliang);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
