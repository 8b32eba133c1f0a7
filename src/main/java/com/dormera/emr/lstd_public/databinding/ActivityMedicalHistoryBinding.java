/*
 * Holds typed references to the 41 child views of the activity_medical_history layout plus its
 * LinearLayout root, so screen code can read and fill these views without its own lookups. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order and only then calls the private constructor. If any id is absent,
 * bind stops at that first gap and throws a NullPointerException naming the resource. A layout
 * edit that drops or renames an id therefore fails on the first inflation instead of leaving a
 * null field for later code to hit.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

/**
 * Every public field is final and set once by the private constructor, so a holder can keep the
 * binding for as long as it keeps the view tree; nothing in the class points it at another root
 * afterwards.
 */
public final class ActivityMedicalHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGuominshiyuyin;

  @NonNull
  public final ImageView btnXianbingshiyuyin;

  @NonNull
  public final ImageView btnZhusu;

  @NonNull
  public final ImageView btnZhusuyuyin;

  /**
   * The CheckBoxes cbJty, cbJyy, cbKny, cbKxxb and cbTzy each share a suffix with an EditText
   * ending in Qt and a TagFlowLayout; the binding only stores all of them and wires no listener or
   * link between them.
   */
  @NonNull
  public final CheckBox cbJty;

  @NonNull
  public final CheckBox cbJyy;

  @NonNull
  public final CheckBox cbKny;

  @NonNull
  public final CheckBox cbKxxb;

  @NonNull
  public final CheckBox cbQt;

  @NonNull
  public final CheckBox cbTzy;

  @NonNull
  public final CheckBox cbWu;

  @NonNull
  public final EditText etChenshuzhe;

  @NonNull
  public final EditText etChiefComplaint;

  /**
   * Bound as a plain TextView, matching the type bind requests for R.id.et_guanxi, so only
   * TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView etGuanxi;

  @NonNull
  public final EditText etGuominshi;

  @NonNull
  public final EditText etHistoryOfPresentIllness;

  @NonNull
  public final EditText etMedicationHistory;

  @NonNull
  public final EditText etMedicationJtyQt;

  @NonNull
  public final EditText etMedicationJyyQt;

  @NonNull
  public final EditText etMedicationKnyQt;

  @NonNull
  public final EditText etMedicationKxxbQt;

  @NonNull
  public final EditText etMedicationQt;

  @NonNull
  public final EditText etMedicationTzyQt;

  @NonNull
  public final EditText etPastHistory;

  @NonNull
  public final EditText etZhusu;

  @NonNull
  public final LinearLayout llGuominshi;

  @NonNull
  public final RadioButton rbGmsNo;

  @NonNull
  public final RadioButton rbGmsYes;

  /**
   * SegmentedGroup comes from the project's own view package, like TagFlowLayout below; both are
   * found by id exactly like the platform widgets.
   */
  @NonNull
  public final SegmentedGroup rgGms;

  /**
   * Looked up by id like any other child and kept apart from rootView, although both are typed
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TagFlowLayout tfMedicationHistory;

  @NonNull
  public final TagFlowLayout tfMedicationJty;

  @NonNull
  public final TagFlowLayout tfMedicationJyy;

  @NonNull
  public final TagFlowLayout tfMedicationKny;

  @NonNull
  public final TagFlowLayout tfMedicationKxxb;

  @NonNull
  public final TagFlowLayout tfMedicationTzy;

  @NonNull
  public final TagFlowLayout tfPastHistory;

  @NonNull
  public final TagFlowLayout tfZhusu;

  @NonNull
  public final TextView tvSave;

  /**
   * RecyclerView is the AndroidX class, so this binding needs that library on the classpath along
   * with the viewbinding runtime.
   */
  @NonNull
  public final RecyclerView xcgLv;

  /**
   * Takes the root and all 41 children in field order and only assigns them. bind passes them by
   * position, so adding a view means changing this signature, the field list and the call at the
   * end of bind together, in the same order.
   */
  private ActivityMedicalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnGuominshiyuyin, @NonNull ImageView btnXianbingshiyuyin,
      @NonNull ImageView btnZhusu, @NonNull ImageView btnZhusuyuyin, @NonNull CheckBox cbJty,
      @NonNull CheckBox cbJyy, @NonNull CheckBox cbKny, @NonNull CheckBox cbKxxb,
      @NonNull CheckBox cbQt, @NonNull CheckBox cbTzy, @NonNull CheckBox cbWu,
      @NonNull EditText etChenshuzhe, @NonNull EditText etChiefComplaint,
      @NonNull TextView etGuanxi, @NonNull EditText etGuominshi,
      @NonNull EditText etHistoryOfPresentIllness, @NonNull EditText etMedicationHistory,
      @NonNull EditText etMedicationJtyQt, @NonNull EditText etMedicationJyyQt,
      @NonNull EditText etMedicationKnyQt, @NonNull EditText etMedicationKxxbQt,
      @NonNull EditText etMedicationQt, @NonNull EditText etMedicationTzyQt,
      @NonNull EditText etPastHistory, @NonNull EditText etZhusu,
      @NonNull LinearLayout llGuominshi, @NonNull RadioButton rbGmsNo,
      @NonNull RadioButton rbGmsYes, @NonNull SegmentedGroup rgGms,
      @NonNull LinearLayout rootLayout, @NonNull ScrollView scrollview,
      @NonNull TagFlowLayout tfMedicationHistory, @NonNull TagFlowLayout tfMedicationJty,
      @NonNull TagFlowLayout tfMedicationJyy, @NonNull TagFlowLayout tfMedicationKny,
      @NonNull TagFlowLayout tfMedicationKxxb, @NonNull TagFlowLayout tfMedicationTzy,
      @NonNull TagFlowLayout tfPastHistory, @NonNull TagFlowLayout tfZhusu,
      @NonNull TextView tvSave, @NonNull RecyclerView xcgLv) {
    this.rootView = rootView;
    this.btnGuominshiyuyin = btnGuominshiyuyin;
    this.btnXianbingshiyuyin = btnXianbingshiyuyin;
    this.btnZhusu = btnZhusu;
    this.btnZhusuyuyin = btnZhusuyuyin;
    this.cbJty = cbJty;
    this.cbJyy = cbJyy;
    this.cbKny = cbKny;
    this.cbKxxb = cbKxxb;
    this.cbQt = cbQt;
    this.cbTzy = cbTzy;
    this.cbWu = cbWu;
    this.etChenshuzhe = etChenshuzhe;
    this.etChiefComplaint = etChiefComplaint;
    this.etGuanxi = etGuanxi;
    this.etGuominshi = etGuominshi;
    this.etHistoryOfPresentIllness = etHistoryOfPresentIllness;
    this.etMedicationHistory = etMedicationHistory;
    this.etMedicationJtyQt = etMedicationJtyQt;
    this.etMedicationJyyQt = etMedicationJyyQt;
    this.etMedicationKnyQt = etMedicationKnyQt;
    this.etMedicationKxxbQt = etMedicationKxxbQt;
    this.etMedicationQt = etMedicationQt;
    this.etMedicationTzyQt = etMedicationTzyQt;
    this.etPastHistory = etPastHistory;
    this.etZhusu = etZhusu;
    this.llGuominshi = llGuominshi;
    this.rbGmsNo = rbGmsNo;
    this.rbGmsYes = rbGmsYes;
    this.rgGms = rgGms;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.tfMedicationHistory = tfMedicationHistory;
    this.tfMedicationJty = tfMedicationJty;
    this.tfMedicationJyy = tfMedicationJyy;
    this.tfMedicationKny = tfMedicationKny;
    this.tfMedicationKxxb = tfMedicationKxxb;
    this.tfMedicationTzy = tfMedicationTzy;
    this.tfPastHistory = tfPastHistory;
    this.tfZhusu = tfZhusu;
    this.tvSave = tvSave;
    this.xcgLv = xcgLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view made by inflate or the one passed to bind; this is the view to hand to
    // setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps its layout params. The view is attached
    // only when requested, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one built by inflate, but the
   * final cast requires the passed view itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityMedicalHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw below; only the
    // path where all lookups succeed returns from inside it.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first one in this
      // sequence is reported. For example, if both R.id.btn_guominshiyuyin and R.id.tv_save are
      // gone, only the first is named.
      id = R.id.btn_guominshiyuyin;
      ImageView btnGuominshiyuyin = rootView.findViewById(id);
      if (btnGuominshiyuyin == null) {
        break missingId;
      }

      id = R.id.btn_xianbingshiyuyin;
      ImageView btnXianbingshiyuyin = rootView.findViewById(id);
      if (btnXianbingshiyuyin == null) {
        break missingId;
      }

      id = R.id.btn_zhusu;
      ImageView btnZhusu = rootView.findViewById(id);
      if (btnZhusu == null) {
        break missingId;
      }

      id = R.id.btn_zhusuyuyin;
      ImageView btnZhusuyuyin = rootView.findViewById(id);
      if (btnZhusuyuyin == null) {
        break missingId;
      }

      id = R.id.cb_jty;
      CheckBox cbJty = rootView.findViewById(id);
      if (cbJty == null) {
        break missingId;
      }

      id = R.id.cb_jyy;
      CheckBox cbJyy = rootView.findViewById(id);
      if (cbJyy == null) {
        break missingId;
      }

      id = R.id.cb_kny;
      CheckBox cbKny = rootView.findViewById(id);
      if (cbKny == null) {
        break missingId;
      }

      id = R.id.cb_kxxb;
      CheckBox cbKxxb = rootView.findViewById(id);
      if (cbKxxb == null) {
        break missingId;
      }

      id = R.id.cb_qt;
      CheckBox cbQt = rootView.findViewById(id);
      if (cbQt == null) {
        break missingId;
      }

      id = R.id.cb_tzy;
      CheckBox cbTzy = rootView.findViewById(id);
      if (cbTzy == null) {
        break missingId;
      }

      id = R.id.cb_wu;
      CheckBox cbWu = rootView.findViewById(id);
      if (cbWu == null) {
        break missingId;
      }

      id = R.id.et_chenshuzhe;
      EditText etChenshuzhe = rootView.findViewById(id);
      if (etChenshuzhe == null) {
        break missingId;
      }

      id = R.id.et_chief_complaint;
      EditText etChiefComplaint = rootView.findViewById(id);
      if (etChiefComplaint == null) {
        break missingId;
      }

      // The requested type is TextView, so a TextView or any subclass of it at this id binds
      // without error.
      id = R.id.et_guanxi;
      TextView etGuanxi = rootView.findViewById(id);
      if (etGuanxi == null) {
        break missingId;
      }

      id = R.id.et_guominshi;
      EditText etGuominshi = rootView.findViewById(id);
      if (etGuominshi == null) {
        break missingId;
      }

      id = R.id.et_history_of_present_illness;
      EditText etHistoryOfPresentIllness = rootView.findViewById(id);
      if (etHistoryOfPresentIllness == null) {
        break missingId;
      }

      id = R.id.et_medication_history;
      EditText etMedicationHistory = rootView.findViewById(id);
      if (etMedicationHistory == null) {
        break missingId;
      }

      id = R.id.et_medication_jty_qt;
      EditText etMedicationJtyQt = rootView.findViewById(id);
      if (etMedicationJtyQt == null) {
        break missingId;
      }

      id = R.id.et_medication_jyy_qt;
      EditText etMedicationJyyQt = rootView.findViewById(id);
      if (etMedicationJyyQt == null) {
        break missingId;
      }

      id = R.id.et_medication_kny_qt;
      EditText etMedicationKnyQt = rootView.findViewById(id);
      if (etMedicationKnyQt == null) {
        break missingId;
      }

      id = R.id.et_medication_kxxb_qt;
      EditText etMedicationKxxbQt = rootView.findViewById(id);
      if (etMedicationKxxbQt == null) {
        break missingId;
      }

      id = R.id.et_medication_qt;
      EditText etMedicationQt = rootView.findViewById(id);
      if (etMedicationQt == null) {
        break missingId;
      }

      id = R.id.et_medication_tzy_qt;
      EditText etMedicationTzyQt = rootView.findViewById(id);
      if (etMedicationTzyQt == null) {
        break missingId;
      }

      id = R.id.et_past_history;
      EditText etPastHistory = rootView.findViewById(id);
      if (etPastHistory == null) {
        break missingId;
      }

      id = R.id.et_zhusu;
      EditText etZhusu = rootView.findViewById(id);
      if (etZhusu == null) {
        break missingId;
      }

      id = R.id.ll_guominshi;
      LinearLayout llGuominshi = rootView.findViewById(id);
      if (llGuominshi == null) {
        break missingId;
      }

      id = R.id.rb_gms_no;
      RadioButton rbGmsNo = rootView.findViewById(id);
      if (rbGmsNo == null) {
        break missingId;
      }

      id = R.id.rb_gms_yes;
      RadioButton rbGmsYes = rootView.findViewById(id);
      if (rbGmsYes == null) {
        break missingId;
      }

      // findViewById infers SegmentedGroup from the target variable, so a view of another class at
      // R.id.rg_gms makes bind throw ClassCastException rather than the missing-id
      // NullPointerException.
      id = R.id.rg_gms;
      SegmentedGroup rgGms = rootView.findViewById(id);
      if (rgGms == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // The eight TagFlowLayout lookups follow the same rule: a wrong view class at the id gives a
      // cast failure, and an absent id gives a break.
      id = R.id.tf_medication_history;
      TagFlowLayout tfMedicationHistory = rootView.findViewById(id);
      if (tfMedicationHistory == null) {
        break missingId;
      }

      id = R.id.tf_medication_jty;
      TagFlowLayout tfMedicationJty = rootView.findViewById(id);
      if (tfMedicationJty == null) {
        break missingId;
      }

      id = R.id.tf_medication_jyy;
      TagFlowLayout tfMedicationJyy = rootView.findViewById(id);
      if (tfMedicationJyy == null) {
        break missingId;
      }

      id = R.id.tf_medication_kny;
      TagFlowLayout tfMedicationKny = rootView.findViewById(id);
      if (tfMedicationKny == null) {
        break missingId;
      }

      id = R.id.tf_medication_kxxb;
      TagFlowLayout tfMedicationKxxb = rootView.findViewById(id);
      if (tfMedicationKxxb == null) {
        break missingId;
      }

      id = R.id.tf_medication_tzy;
      TagFlowLayout tfMedicationTzy = rootView.findViewById(id);
      if (tfMedicationTzy == null) {
        break missingId;
      }

      id = R.id.tf_past_history;
      TagFlowLayout tfPastHistory = rootView.findViewById(id);
      if (tfPastHistory == null) {
        break missingId;
      }

      id = R.id.tf_zhusu;
      TagFlowLayout tfZhusu = rootView.findViewById(id);
      if (tfZhusu == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 41 ids resolved to views of the expected types.
      id = R.id.xcg_lv;
      RecyclerView xcgLv = rootView.findViewById(id);
      if (xcgLv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException, even after every child has been found.
      return new ActivityMedicalHistoryBinding((LinearLayout) rootView, btnGuominshiyuyin,
          btnXianbingshiyuyin, btnZhusu, btnZhusuyuyin, cbJty, cbJyy, cbKny, cbKxxb, cbQt, cbTzy,
          cbWu, etChenshuzhe, etChiefComplaint, etGuanxi, etGuominshi, etHistoryOfPresentIllness,
          etMedicationHistory, etMedicationJtyQt, etMedicationJyyQt, etMedicationKnyQt,
          etMedicationKxxbQt, etMedicationQt, etMedicationTzyQt, etPastHistory, etZhusu,
          llGuominshi, rbGmsNo, rbGmsYes, rgGms, rootLayout, scrollview, tfMedicationHistory,
          tfMedicationJty, tfMedicationJyy, tfMedicationKny, tfMedicationKxxb, tfMedicationTzy,
          tfPastHistory, tfZhusu, tvSave, xcgLv);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // R.id.tv_save is absent, every earlier check passes and id equals R.id.tv_save at the break.
    // The message then ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
