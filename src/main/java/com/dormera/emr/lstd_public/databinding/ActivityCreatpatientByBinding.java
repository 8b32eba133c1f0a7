/*
 * Gives typed access to every required view of the activity_creatpatient_by layout, whose ids
 * match those of ActivityCreatPatienBinding plus rl_hzly and tv_hzly. Callers get an instance from
 * one of the inflate overloads or directly from bind on an already inflated tree, and all three
 * paths end in bind. Binding either succeeds with all fields non-null or throws a
 * NullPointerException that names the first id it could not find. The root must be a LinearLayout
 * for the final cast to succeed.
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
 * Final class with only a private constructor, so a binding cannot be subclassed or built except
 * through bind.
 */
public final class ActivityCreatpatientByBinding implements ViewBinding {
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

  /**
   * RelativeLayout found under rl_hzly; it and tvHzly are the only views this binding requires
   * beyond those of ActivityCreatPatienBinding.
   */
  @NonNull
  public final RelativeLayout rlHzly;

  @NonNull
  public final RelativeLayout rlJiuzhenhao;

  @NonNull
  public final RelativeLayout rlReadInfo;

  @NonNull
  public final RelativeLayout rlReadYbk;

  /**
   * Typed EditText, so bind requires the tv_fbtime view to be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvFbtime;

  @NonNull
  public final TextView tvHzly;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView xiangce;

  /**
   * Argument order here must match the call at the end of bind, which passes the views by position
   * in the same order as the lookups.
   */
  private ActivityCreatpatientByBinding(@NonNull LinearLayout rootView, @NonNull Button btnRead,
      @NonNull LinearLayout ddyyLayout, @NonNull EditText ddyyShijian, @NonNull EditText etAge,
      @NonNull EditText etId, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView iv, @NonNull ImageView ivYbk,
      @NonNull ImageView juecePhoto, @NonNull LinearLayout llFabing, @NonNull RadioButton rbtnMan,
      @NonNull RadioButton rbtnWomen, @NonNull SegmentedGroup rgSex, @NonNull RelativeLayout rlHzly,
      @NonNull RelativeLayout rlJiuzhenhao, @NonNull RelativeLayout rlReadInfo,
      @NonNull RelativeLayout rlReadYbk, @NonNull EditText tvFbtime, @NonNull TextView tvHzly,
      @NonNull TextView tvSave, @NonNull ImageView xiangce) {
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
    this.rlHzly = rlHzly;
    this.rlJiuzhenhao = rlJiuzhenhao;
    this.rlReadInfo = rlReadInfo;
    this.rlReadYbk = rlReadYbk;
    this.tvFbtime = tvFbtime;
    this.tvHzly = tvHzly;
    this.tvSave = tvSave;
    this.xiangce = xiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatpatientByBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attach, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatpatientByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is fixed to false, and the attach
    // step is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_creatpatient_by, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // Because bind comes after addView, a missing view leaves the inflated root attached to parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatpatientByBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_read;
      // findViewById searches rootView and then its descendants, so a matching id anywhere in the
      // tree passes, and if an id repeats, the first one found is used.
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

      // Checked after rg_sex and before rl_jiuzhenhao, so if both rl_hzly and a later id are
      // absent the error names rl_hzly.
      id = R.id.rl_hzly;
      RelativeLayout rlHzly = rootView.findViewById(id);
      if (rlHzly == null) {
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
      EditText tvFbtime = rootView.findViewById(id);
      if (tvFbtime == null) {
        break missingId;
      }

      // Example: if only tv_hzly is missing, every earlier lookup succeeds, id is left as
      // R.id.tv_hzly at the break, and tv_save and xiangce are never looked up.
      id = R.id.tv_hzly;
      TextView tvHzly = rootView.findViewById(id);
      if (tvHzly == null) {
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

      // Views are passed by position, so this list must follow the constructor's parameter order.
      // The cast of rootView throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityCreatpatientByBinding((LinearLayout) rootView, btnRead, ddyyLayout,
          ddyyShijian, etAge, etId, etIdCard, etName, etPhone, iv, ivYbk, juecePhoto, llFabing,
          rbtnMan, rbtnWomen, rgSex, rlHzly, rlJiuzhenhao, rlReadInfo, rlReadYbk, tvFbtime, tvHzly,
          tvSave, xiangce);
    }
    // Reached only through a break, where id still holds the failing lookup's id; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
