/*
 * Binds the views of the activity_creat_patien layout to typed final fields so callers skip their
 * own lookups. Each inflate overload inflates that layout and passes the root to bind. bind finds
 * every required child by id in a fixed order, casts the root to LinearLayout and builds the
 * object through the private constructor. A missing child stops binding with a
 * NullPointerException naming its id, so any binding that is returned has all fields set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The public fields are
 * final and assigned once, so they keep pointing at the same views for the life of the binding.
 */
public final class ActivityCreatPatienBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final LinearLayout ddyyLayout;

  @NonNull
  public final EditText ddyyShijian;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivYbk;

  @NonNull
  public final ImageView juecePhoto;

  @NonNull
  public final LinearLayout llFabing;

  @NonNull
  public final RadioButton rbtnMan;

  @NonNull
  public final RadioButton rbtnWomen;

  @NonNull
  public final SegmentedGroup rgSex;

  @NonNull
  public final RelativeLayout rlJiuzhenhao;

  @NonNull
  public final RelativeLayout rlReadInfo;

  @NonNull
  public final RelativeLayout rlReadYbk;

  @NonNull
  public final EditText tvFbtime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView xiangce;

  /**
   * Private, so the only way in is bind, which has already checked each argument; the constructor
   * just stores them and adds no checks of its own.
   */
  private ActivityCreatPatienBinding(@NonNull LinearLayout rootView, @NonNull Button btnRead,
      @NonNull LinearLayout ddyyLayout, @NonNull EditText ddyyShijian, @NonNull EditText etAge,
      @NonNull EditText etId, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView iv, @NonNull ImageView ivYbk,
      @NonNull ImageView juecePhoto, @NonNull LinearLayout llFabing, @NonNull RadioButton rbtnMan,
      @NonNull RadioButton rbtnWomen, @NonNull SegmentedGroup rgSex,
      @NonNull RelativeLayout rlJiuzhenhao, @NonNull RelativeLayout rlReadInfo,
      @NonNull RelativeLayout rlReadYbk, @NonNull EditText tvFbtime, @NonNull TextView tvSave,
      @NonNull ImageView xiangce) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.ddyyLayout = ddyyLayout;
    this.ddyyShijian = ddyyShijian;
    this.etAge = etAge;
    this.etId = etId;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.iv = iv;
    this.ivYbk = ivYbk;
    this.juecePhoto = juecePhoto;
    this.llFabing = llFabing;
    this.rbtnMan = rbtnMan;
    this.rbtnWomen = rbtnWomen;
    this.rgSex = rgSex;
    this.rlJiuzhenhao = rlJiuzhenhao;
    this.rlReadInfo = rlReadInfo;
    this.rlReadYbk = rlReadYbk;
    this.tvFbtime = tvFbtime;
    this.tvSave = tvSave;
    this.xiangce = xiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatPatienBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflater has no parent to build layout params from
    // and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatPatienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given, so the parent only supplies
    // layout params. The manual addView below does the attaching, which keeps the root from being
    // added twice.
    View root = inflater.inflate(R.layout.activity_creat_patien, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatPatienBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name it. Since the checks run
      // in this order, only the first missing view is reported when several are absent.
      id = R.id.btn_read;
      Button btnRead = rootView.findViewById(id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ddyyLayout;
      LinearLayout ddyyLayout = rootView.findViewById(id);
      if (ddyyLayout == null) {
        break missingId;
      }

      id = R.id.ddyy_shijian;
      EditText ddyyShijian = rootView.findViewById(id);
      if (ddyyShijian == null) {
        break missingId;
      }

      // Example: a layout with btn_read, ddyyLayout and ddyy_shijian but no et_age breaks here
      // with id equal to R.id.et_age, and the later lookups never run.
      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_idCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivYbk;
      ImageView ivYbk = rootView.findViewById(id);
      if (ivYbk == null) {
        break missingId;
      }

      id = R.id.juece_photo;
      ImageView juecePhoto = rootView.findViewById(id);
      if (juecePhoto == null) {
        break missingId;
      }

      id = R.id.ll_fabing;
      LinearLayout llFabing = rootView.findViewById(id);
      if (llFabing == null) {
        break missingId;
      }

      id = R.id.rbtn_man;
      RadioButton rbtnMan = rootView.findViewById(id);
      if (rbtnMan == null) {
        break missingId;
      }

      id = R.id.rbtn_women;
      RadioButton rbtnWomen = rootView.findViewById(id);
      if (rbtnWomen == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      SegmentedGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rl_jiuzhenhao;
      RelativeLayout rlJiuzhenhao = rootView.findViewById(id);
      if (rlJiuzhenhao == null) {
        break missingId;
      }

      id = R.id.rl_readInfo;
      RelativeLayout rlReadInfo = rootView.findViewById(id);
      if (rlReadInfo == null) {
        break missingId;
      }

      id = R.id.rl_readYbk;
      RelativeLayout rlReadYbk = rootView.findViewById(id);
      if (rlReadYbk == null) {
        break missingId;
      }

      id = R.id.tv_fbtime;
      // The local is declared EditText, so a tv_fbtime view of another type fails with
      // ClassCastException here instead of reaching the null check.
      EditText tvFbtime = rootView.findViewById(id);
      if (tvFbtime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.xiangce;
      ImageView xiangce = rootView.findViewById(id);
      if (xiangce == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root fails
      // here with ClassCastException even though every child was found.
      return new ActivityCreatPatienBinding((LinearLayout) rootView, btnRead, ddyyLayout,
          ddyyShijian, etAge, etId, etIdCard, etName, etPhone, iv, ivYbk, juecePhoto, llFabing,
          rbtnMan, rbtnWomen, rgSex, rlJiuzhenhao, rlReadInfo, rlReadYbk, tvFbtime, tvSave, xiangce
          );
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id, for example ending in id/et_age, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
