/*
 * Exposes the views of the activity_czxdt layout as typed final fields, among them a RecyclerView,
 * two SegmentedGroup controls and their radio buttons. The inflate overloads inflate that layout
 * and delegate to bind. bind resolves each id in order, stops at the first one that is absent and
 * reports it by resource name in a NullPointerException. On success the root is cast to
 * LinearLayout and all views go through the private constructor into the fields, so a returned
 * binding never holds a null view.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the LinearLayout root.
 */
public final class ActivityCzxdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView juecePhoto;

  @NonNull
  public final LinearLayout llExceptionType;

  @NonNull
  public final LinearLayout llLvMap;

  @NonNull
  public final TextView mriTv;

  @NonNull
  public final RadioButton rbException;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbXdtNo;

  @NonNull
  public final RadioButton rbXdtYes;

  /**
   * Only the RecyclerView object is bound; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView recXdt;

  @NonNull
  public final SegmentedGroup rgCheckResult;

  @NonNull
  public final SegmentedGroup rgXdt;

  @NonNull
  public final RelativeLayout rlMri;

  @NonNull
  public final LinearLayout tigeYingxiang;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvXdtTime;

  /**
   * Typed RelativeLayout here, while ActivityCreatPatienBinding binds the same id as an ImageView;
   * each binding checks the type against its own layout.
   */
  @NonNull
  public final RelativeLayout xiangce;

  @NonNull
  public final EditText xindiantuTv;

  /**
   * Stores the already checked views; parameter order must match the call by position at the end
   * of bind.
   */
  private ActivityCzxdtBinding(@NonNull LinearLayout rootView, @NonNull ImageView juecePhoto,
      @NonNull LinearLayout llExceptionType, @NonNull LinearLayout llLvMap,
      @NonNull TextView mriTv, @NonNull RadioButton rbException, @NonNull RadioButton rbNormal,
      @NonNull RadioButton rbXdtNo, @NonNull RadioButton rbXdtYes, @NonNull RecyclerView recXdt,
      @NonNull SegmentedGroup rgCheckResult, @NonNull SegmentedGroup rgXdt,
      @NonNull RelativeLayout rlMri, @NonNull LinearLayout tigeYingxiang,
      @NonNull TextView tvExceptionType, @NonNull TextView tvSave, @NonNull TextView tvXdtTime,
      @NonNull RelativeLayout xiangce, @NonNull EditText xindiantuTv) {
    this.rootView = rootView;
    this.juecePhoto = juecePhoto;
    this.llExceptionType = llExceptionType;
    this.llLvMap = llLvMap;
    this.mriTv = mriTv;
    this.rbException = rbException;
    this.rbNormal = rbNormal;
    this.rbXdtNo = rbXdtNo;
    this.rbXdtYes = rbXdtYes;
    this.recXdt = recXdt;
    this.rgCheckResult = rgCheckResult;
    this.rgXdt = rgXdt;
    this.rlMri = rlMri;
    this.tigeYingxiang = tigeYingxiang;
    this.tvExceptionType = tvExceptionType;
    this.tvSave = tvSave;
    this.tvXdtTime = tvXdtTime;
    this.xiangce = xiangce;
    this.xindiantuTv = xindiantuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCzxdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCzxdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation never attaches; the parent, when given, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_czxdt, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent. The view
      // is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCzxdtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups start with juece_photo and run down the list in this order, so that is the
      // order in which missing ids are found.
      id = R.id.juece_photo;
      ImageView juecePhoto = rootView.findViewById(id);
      if (juecePhoto == null) {
        break missingId;
      }

      id = R.id.ll_exceptionType;
      LinearLayout llExceptionType = rootView.findViewById(id);
      if (llExceptionType == null) {
        break missingId;
      }

      id = R.id.ll_lv_map;
      LinearLayout llLvMap = rootView.findViewById(id);
      if (llLvMap == null) {
        break missingId;
      }

      id = R.id.mri_tv;
      TextView mriTv = rootView.findViewById(id);
      if (mriTv == null) {
        break missingId;
      }

      id = R.id.rb_exception;
      RadioButton rbException = rootView.findViewById(id);
      if (rbException == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_xdt_no;
      RadioButton rbXdtNo = rootView.findViewById(id);
      if (rbXdtNo == null) {
        break missingId;
      }

      id = R.id.rb_xdt_yes;
      RadioButton rbXdtYes = rootView.findViewById(id);
      if (rbXdtYes == null) {
        break missingId;
      }

      id = R.id.rec_xdt;
      RecyclerView recXdt = rootView.findViewById(id);
      if (recXdt == null) {
        break missingId;
      }

      // rg_checkResult and rg_xdt are both required SegmentedGroup views, and a null from either
      // one ends binding.
      id = R.id.rg_checkResult;
      SegmentedGroup rgCheckResult = rootView.findViewById(id);
      if (rgCheckResult == null) {
        break missingId;
      }

      id = R.id.rg_xdt;
      SegmentedGroup rgXdt = rootView.findViewById(id);
      if (rgXdt == null) {
        break missingId;
      }

      id = R.id.rl_mri;
      RelativeLayout rlMri = rootView.findViewById(id);
      if (rlMri == null) {
        break missingId;
      }

      id = R.id.tige_yingxiang;
      LinearLayout tigeYingxiang = rootView.findViewById(id);
      if (tigeYingxiang == null) {
        break missingId;
      }

      id = R.id.tv_exceptionType;
      TextView tvExceptionType = rootView.findViewById(id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_xdtTime;
      TextView tvXdtTime = rootView.findViewById(id);
      if (tvXdtTime == null) {
        break missingId;
      }

      id = R.id.xiangce;
      // Assigning to a RelativeLayout local means a xiangce view of an unrelated type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout xiangce = rootView.findViewById(id);
      if (xiangce == null) {
        break missingId;
      }

      id = R.id.xindiantu_tv;
      // Last lookup, so reaching the return below means all ids were found. Example: a layout
      // lacking only xindiantu_tv passes every earlier check, then breaks with id set to
      // R.id.xindiantu_tv.
      EditText xindiantuTv = rootView.findViewById(id);
      if (xindiantuTv == null) {
        break missingId;
      }

      // The cast is the final check: a layout whose top element is not a LinearLayout throws
      // ClassCastException here after all lookups succeed.
      return new ActivityCzxdtBinding((LinearLayout) rootView, juecePhoto, llExceptionType, llLvMap,
          mriTv, rbException, rbNormal, rbXdtNo, rbXdtYes, recXdt, rgCheckResult, rgXdt, rlMri,
          tigeYingxiang, tvExceptionType, tvSave, tvXdtTime, xiangce, xindiantuTv);
    }
    // id is always assigned before the break that leads here, so it names the view whose lookup
    // just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
