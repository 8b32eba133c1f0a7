/*
 * Keeps direct, typed references to the views of the activity_ncpsimple layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree to bind. bind looks
 * up each id under the root, stops at the first one it cannot find and throws a
 * NullPointerException naming it; otherwise it passes every view to the private constructor, which
 * only stores them. The toolbar include is wrapped in its own BaseToolbarBinding rather than kept
 * as a plain view, and getRoot returns the LinearLayout at the top of the tree.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

/**
 * Final, and built only through bind because the constructor is private. Every public field is
 * final, so an instance keeps pointing at the same views for its whole life, and a new inflation
 * needs a new binding.
 */
public final class ActivityNcpsimpleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind fills it by casting the view it was given, so the
   * layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RadioButton, not a CheckBox, despite the cb prefix. cbSymNcp below is the same,
   * and cbUnState is the only CheckBox field in the class.
   */
  @NonNull
  public final RadioButton cbSureNpc;

  @NonNull
  public final RadioButton cbSymNcp;

  @NonNull
  public final CheckBox cbUnState;

  /**
   * ebCrpFalse and ebCrpTrue are RadioButtons like the rb fields below, but their ids start with
   * eb_. They are bound from ids separate from those of rbCrpFalse and rbCrpTrue.
   */
  @NonNull
  public final RadioButton ebCrpFalse;

  @NonNull
  public final RadioButton ebCrpTrue;

  /**
   * The three EditText fields are the only text-entry views here. Their text is read and written
   * through the views themselves, because this class keeps no copy of it.
   */
  @NonNull
  public final EditText etEhOther;

  @NonNull
  public final EditText etFlever;

  @NonNull
  public final EditText etSymOther;

  @NonNull
  public final LinearLayout itemXdtLayout;

  @NonNull
  public final ImageView ivEhMore;

  @NonNull
  public final ImageView ivFeibu;

  @NonNull
  public final ImageView ivHesuan;

  @NonNull
  public final ImageView ivJiwang;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivSymMore;

  @NonNull
  public final ImageView ivXueye;

  @NonNull
  public final LinearLayout llAccording;

  @NonNull
  public final LinearLayout llBlood;

  @NonNull
  public final LinearLayout llBloodTest;

  @NonNull
  public final LinearLayout llBloodTest1;

  @NonNull
  public final LinearLayout llEh;

  @NonNull
  public final LinearLayout llEhCb;

  @NonNull
  public final LinearLayout llExpert;

  /**
   * Typed as RelativeLayout even though it shares the ll prefix of the LinearLayout fields. Code
   * that uses it must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llFeverTime;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llJiwang;

  @NonNull
  public final LinearLayout llLung;

  /**
   * Bound from the id ll_lung_, with a trailing underscore and no digit. Searching the layout for
   * ll_lung1 will not find the view behind this field.
   */
  @NonNull
  public final LinearLayout llLung1;

  /**
   * Declared as a RadioGroup despite the ll prefix. RadioGroup adds tracking of which of its own
   * RadioButton children is checked.
   */
  @NonNull
  public final RadioGroup llNcp;

  @NonNull
  public final LinearLayout llNcpTest;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSymptom;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llUploadPromise;

  /**
   * Not a plain view but a nested binding. bind builds it by passing the view found under the
   * ncpToolbar id to BaseToolbarBinding.bind, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding ncpToolbar;

  @NonNull
  public final RadioButton rbBloodFalse;

  @NonNull
  public final RadioButton rbBloodTrue;

  @NonNull
  public final RadioButton rbCommitmentFalse;

  @NonNull
  public final RadioButton rbCommitmentTrue;

  @NonNull
  public final RadioButton rbCrpFalse;

  @NonNull
  public final RadioButton rbCrpTrue;

  @NonNull
  public final RadioButton rbExpertFalse;

  @NonNull
  public final RadioButton rbExpertTrue;

  @NonNull
  public final RadioButton rbLungFalse;

  @NonNull
  public final RadioButton rbLungTrue;

  @NonNull
  public final RadioButton rbLyFalse;

  @NonNull
  public final RadioButton rbLyTrue;

  @NonNull
  public final RadioButton rbNcpFalse;

  @NonNull
  public final RadioButton rbNcpTrue;

  @NonNull
  public final RadioButton rbTemFalse;

  @NonNull
  public final RadioButton rbTemTrue;

  @NonNull
  public final RadioButton rbWbcFalse;

  @NonNull
  public final RadioButton rbWbcTrue;

  @NonNull
  public final RadioButton rbYisi;

  /**
   * SegmentedGroup is a view type from this project's view package. Like every other field, the
   * SegmentedGroup fields are only looked up by id and stored, and this class attaches no
   * listeners to them.
   */
  @NonNull
  public final SegmentedGroup rgBlood;

  @NonNull
  public final SegmentedGroup rgCommitment;

  @NonNull
  public final SegmentedGroup rgCprResult;

  @NonNull
  public final SegmentedGroup rgCrp;

  @NonNull
  public final SegmentedGroup rgExpert;

  /**
   * Despite the rg prefix used by the SegmentedGroup fields, this is a RadioButton. The same holds
   * for rgExpertTrue, rgLungFalse and rgLungTrue, which are bound from ids different from those of
   * the rbExpert and rbLung buttons.
   */
  @NonNull
  public final RadioButton rgExpertFalse;

  @NonNull
  public final SegmentedGroup rgExpertNcp;

  @NonNull
  public final RadioButton rgExpertTrue;

  @NonNull
  public final SegmentedGroup rgHeSuan;

  @NonNull
  public final SegmentedGroup rgLungCt;

  @NonNull
  public final RadioButton rgLungFalse;

  @NonNull
  public final SegmentedGroup rgLungResult;

  @NonNull
  public final RadioButton rgLungTrue;

  @NonNull
  public final SegmentedGroup rgLy;

  @NonNull
  public final SegmentedGroup rgNcpResult;

  @NonNull
  public final SegmentedGroup rgTem;

  /**
   * A RelativeLayout, not a SegmentedGroup, despite the rg prefix.
   */
  @NonNull
  public final RelativeLayout rgUpload;

  @NonNull
  public final SegmentedGroup rgWbc;

  /**
   * rlBlood1 to rlBlood5 are bound from rl_blood_1 to rl_blood_5. The ids have an underscore
   * before the digit that the field names drop.
   */
  @NonNull
  public final RelativeLayout rlBlood1;

  @NonNull
  public final RelativeLayout rlBlood2;

  @NonNull
  public final RelativeLayout rlBlood3;

  @NonNull
  public final RelativeLayout rlBlood4;

  @NonNull
  public final RelativeLayout rlBlood5;

  @NonNull
  public final RelativeLayout rlExpert;

  @NonNull
  public final RelativeLayout rlFever;

  @NonNull
  public final RelativeLayout rlLung;

  @NonNull
  public final RelativeLayout rlLungResult;

  @NonNull
  public final RelativeLayout rlNcpResult;

  /**
   * This class sets no adapter or layout manager on the list. It only stores the reference.
   */
  @NonNull
  public final RecyclerView rvLetterCommitment;

  /**
   * TagFlowLayout is a view type from this project's view package. Here tfJiwang and tfSymptom are
   * only stored; no tags or listeners are attached.
   */
  @NonNull
  public final TagFlowLayout tfJiwang;

  @NonNull
  public final TagFlowLayout tfSymptom;

  @NonNull
  public final TextView tvSave;

  /**
   * Bound from tv_test_Time. Resource ids are case-sensitive, so the capital T is part of the id.
   */
  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvTiwenDw;

  /**
   * Bound from the id xxx. yyy below is bound the same way from the id yyy, and both are
   * RadioButtons.
   */
  @NonNull
  public final RadioButton xxx;

  @NonNull
  public final RadioButton yyy;

  /**
   * Private, so bind is the only way in, and bind has already checked each argument for null. The
   * constructor does no checks of its own and assigns each parameter to the field of the same
   * name. The argument order in bind's call must therefore match this list exactly: swapping two
   * parameters of the same type would still compile and would bind the wrong views.
   */
  private ActivityNcpsimpleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbSureNpc,
      @NonNull RadioButton cbSymNcp, @NonNull CheckBox cbUnState, @NonNull RadioButton ebCrpFalse,
      @NonNull RadioButton ebCrpTrue, @NonNull EditText etEhOther, @NonNull EditText etFlever,
      @NonNull EditText etSymOther, @NonNull LinearLayout itemXdtLayout,
      @NonNull ImageView ivEhMore, @NonNull ImageView ivFeibu, @NonNull ImageView ivHesuan,
      @NonNull ImageView ivJiwang, @NonNull ImageView ivResult, @NonNull ImageView ivSymMore,
      @NonNull ImageView ivXueye, @NonNull LinearLayout llAccording, @NonNull LinearLayout llBlood,
      @NonNull LinearLayout llBloodTest, @NonNull LinearLayout llBloodTest1,
      @NonNull LinearLayout llEh, @NonNull LinearLayout llEhCb, @NonNull LinearLayout llExpert,
      @NonNull RelativeLayout llFeverTime, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llJiwang, @NonNull LinearLayout llLung, @NonNull LinearLayout llLung1,
      @NonNull RadioGroup llNcp, @NonNull LinearLayout llNcpTest, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSymptom, @NonNull LinearLayout llUpload,
      @NonNull LinearLayout llUploadPromise, @NonNull BaseToolbarBinding ncpToolbar,
      @NonNull RadioButton rbBloodFalse, @NonNull RadioButton rbBloodTrue,
      @NonNull RadioButton rbCommitmentFalse, @NonNull RadioButton rbCommitmentTrue,
      @NonNull RadioButton rbCrpFalse, @NonNull RadioButton rbCrpTrue,
      @NonNull RadioButton rbExpertFalse, @NonNull RadioButton rbExpertTrue,
      @NonNull RadioButton rbLungFalse, @NonNull RadioButton rbLungTrue,
      @NonNull RadioButton rbLyFalse, @NonNull RadioButton rbLyTrue,
      @NonNull RadioButton rbNcpFalse, @NonNull RadioButton rbNcpTrue,
      @NonNull RadioButton rbTemFalse, @NonNull RadioButton rbTemTrue,
      @NonNull RadioButton rbWbcFalse, @NonNull RadioButton rbWbcTrue,
      @NonNull RadioButton rbYisi, @NonNull SegmentedGroup rgBlood,
      @NonNull SegmentedGroup rgCommitment, @NonNull SegmentedGroup rgCprResult,
      @NonNull SegmentedGroup rgCrp, @NonNull SegmentedGroup rgExpert,
      @NonNull RadioButton rgExpertFalse, @NonNull SegmentedGroup rgExpertNcp,
      @NonNull RadioButton rgExpertTrue, @NonNull SegmentedGroup rgHeSuan,
      @NonNull SegmentedGroup rgLungCt, @NonNull RadioButton rgLungFalse,
      @NonNull SegmentedGroup rgLungResult, @NonNull RadioButton rgLungTrue,
      @NonNull SegmentedGroup rgLy, @NonNull SegmentedGroup rgNcpResult,
      @NonNull SegmentedGroup rgTem, @NonNull RelativeLayout rgUpload,
      @NonNull SegmentedGroup rgWbc, @NonNull RelativeLayout rlBlood1,
      @NonNull RelativeLayout rlBlood2, @NonNull RelativeLayout rlBlood3,
      @NonNull RelativeLayout rlBlood4, @NonNull RelativeLayout rlBlood5,
      @NonNull RelativeLayout rlExpert, @NonNull RelativeLayout rlFever,
      @NonNull RelativeLayout rlLung, @NonNull RelativeLayout rlLungResult,
      @NonNull RelativeLayout rlNcpResult, @NonNull RecyclerView rvLetterCommitment,
      @NonNull TagFlowLayout tfJiwang, @NonNull TagFlowLayout tfSymptom, @NonNull TextView tvSave,
      @NonNull TextView tvTestTime, @NonNull TextView tvTiwenDw, @NonNull RadioButton xxx,
      @NonNull RadioButton yyy) {
    // The androidx NonNull annotations are not enforced at run time, so bind's null checks are
    // what keep nulls out of these fields.
    this.rootView = rootView;
    this.cbSureNpc = cbSureNpc;
    this.cbSymNcp = cbSymNcp;
    this.cbUnState = cbUnState;
    this.ebCrpFalse = ebCrpFalse;
    this.ebCrpTrue = ebCrpTrue;
    this.etEhOther = etEhOther;
    this.etFlever = etFlever;
    this.etSymOther = etSymOther;
    this.itemXdtLayout = itemXdtLayout;
    this.ivEhMore = ivEhMore;
    this.ivFeibu = ivFeibu;
    this.ivHesuan = ivHesuan;
    this.ivJiwang = ivJiwang;
    this.ivResult = ivResult;
    this.ivSymMore = ivSymMore;
    this.ivXueye = ivXueye;
    this.llAccording = llAccording;
    this.llBlood = llBlood;
    this.llBloodTest = llBloodTest;
    this.llBloodTest1 = llBloodTest1;
    this.llEh = llEh;
    this.llEhCb = llEhCb;
    this.llExpert = llExpert;
    this.llFeverTime = llFeverTime;
    this.llFirst = llFirst;
    this.llJiwang = llJiwang;
    this.llLung = llLung;
    this.llLung1 = llLung1;
    this.llNcp = llNcp;
    this.llNcpTest = llNcpTest;
    this.llResult = llResult;
    this.llSymptom = llSymptom;
    this.llUpload = llUpload;
    this.llUploadPromise = llUploadPromise;
    // Stores the nested toolbar binding, not the raw toolbar view.
    this.ncpToolbar = ncpToolbar;
    this.rbBloodFalse = rbBloodFalse;
    this.rbBloodTrue = rbBloodTrue;
    this.rbCommitmentFalse = rbCommitmentFalse;
    this.rbCommitmentTrue = rbCommitmentTrue;
    this.rbCrpFalse = rbCrpFalse;
    this.rbCrpTrue = rbCrpTrue;
    this.rbExpertFalse = rbExpertFalse;
    this.rbExpertTrue = rbExpertTrue;
    this.rbLungFalse = rbLungFalse;
    this.rbLungTrue = rbLungTrue;
    this.rbLyFalse = rbLyFalse;
    this.rbLyTrue = rbLyTrue;
    this.rbNcpFalse = rbNcpFalse;
    this.rbNcpTrue = rbNcpTrue;
    this.rbTemFalse = rbTemFalse;
    this.rbTemTrue = rbTemTrue;
    this.rbWbcFalse = rbWbcFalse;
    this.rbWbcTrue = rbWbcTrue;
    this.rbYisi = rbYisi;
    this.rgBlood = rgBlood;
    this.rgCommitment = rgCommitment;
    this.rgCprResult = rgCprResult;
    this.rgCrp = rgCrp;
    this.rgExpert = rgExpert;
    this.rgExpertFalse = rgExpertFalse;
    this.rgExpertNcp = rgExpertNcp;
    this.rgExpertTrue = rgExpertTrue;
    this.rgHeSuan = rgHeSuan;
    this.rgLungCt = rgLungCt;
    this.rgLungFalse = rgLungFalse;
    this.rgLungResult = rgLungResult;
    this.rgLungTrue = rgLungTrue;
    this.rgLy = rgLy;
    this.rgNcpResult = rgNcpResult;
    this.rgTem = rgTem;
    this.rgUpload = rgUpload;
    this.rgWbc = rgWbc;
    this.rlBlood1 = rlBlood1;
    this.rlBlood2 = rlBlood2;
    this.rlBlood3 = rlBlood3;
    this.rlBlood4 = rlBlood4;
    this.rlBlood5 = rlBlood5;
    this.rlExpert = rlExpert;
    this.rlFever = rlFever;
    this.rlLung = rlLung;
    this.rlLungResult = rlLungResult;
    this.rlNcpResult = rlNcpResult;
    this.rvLetterCommitment = rvLetterCommitment;
    this.tfJiwang = tfJiwang;
    this.tfSymptom = tfSymptom;
    this.tvSave = tvSave;
    this.tvTestTime = tvTestTime;
    this.tvTiwenDw = tvTiwenDw;
    this.xxx = xxx;
    this.yyy = yyy;
  }

  /**
   * Returns the same LinearLayout that bind was given. The narrower return type overrides
   * ViewBinding's View-returning getRoot, so callers get a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters from the XML are
   * not resolved against any container, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNcpsimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is supplied, LayoutInflater uses it to build the root's layout parameters even
   * though nothing is attached during inflation. Passing attachToParent as true requires a
   * non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityNcpsimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root instead
    // of the parent. Attaching is done by hand below, which keeps root pointing at the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_ncpsimple, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters the inflater
      // derived from parent.
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the new tree
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, as long as its root is a LinearLayout and it
   * contains every id below. findViewById searches the root and its descendants and returns the
   * first match, so a duplicated id binds to whichever view that search reaches first.
   */
  @NonNull
  public static ActivityNcpsimpleBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labelled block so that it still holds the id whose lookup
    // returned null after a break. The block ends normally only through its return, so any path
    // reaching the code after it came from a break.
    missingId: {
      // Example: if cb_sure_npc is present but cb_sym_ncp is not, id is set to cb_sym_ncp and the
      // lookup returns null. The break then skips every later lookup, and the exception message
      // ends with id/cb_sym_ncp.
      id = R.id.cb_sure_npc;
      // The generic findViewById infers RadioButton from the assignment. A view with this id but
      // of another type fails with a ClassCastException here instead of returning null, and the
      // same holds for every typed lookup below.
      RadioButton cbSureNpc = rootView.findViewById(id);
      if (cbSureNpc == null) {
        break missingId;
      }

      id = R.id.cb_sym_ncp;
      RadioButton cbSymNcp = rootView.findViewById(id);
      if (cbSymNcp == null) {
        break missingId;
      }

      id = R.id.cb_unState;
      // The only lookup assigned to a CheckBox; the cb ids before it are assigned to RadioButtons.
      CheckBox cbUnState = rootView.findViewById(id);
      if (cbUnState == null) {
        break missingId;
      }

      id = R.id.eb_crp_false;
      RadioButton ebCrpFalse = rootView.findViewById(id);
      if (ebCrpFalse == null) {
        break missingId;
      }

      id = R.id.eb_crp_true;
      RadioButton ebCrpTrue = rootView.findViewById(id);
      if (ebCrpTrue == null) {
        break missingId;
      }

      id = R.id.et_eh_other;
      EditText etEhOther = rootView.findViewById(id);
      if (etEhOther == null) {
        break missingId;
      }

      id = R.id.et_flever;
      EditText etFlever = rootView.findViewById(id);
      if (etFlever == null) {
        break missingId;
      }

      id = R.id.et_sym_other;
      EditText etSymOther = rootView.findViewById(id);
      if (etSymOther == null) {
        break missingId;
      }

      id = R.id.item_xdt_layout;
      LinearLayout itemXdtLayout = rootView.findViewById(id);
      if (itemXdtLayout == null) {
        break missingId;
      }

      id = R.id.iv_eh_more;
      ImageView ivEhMore = rootView.findViewById(id);
      if (ivEhMore == null) {
        break missingId;
      }

      id = R.id.iv_feibu;
      ImageView ivFeibu = rootView.findViewById(id);
      if (ivFeibu == null) {
        break missingId;
      }

      id = R.id.iv_hesuan;
      ImageView ivHesuan = rootView.findViewById(id);
      if (ivHesuan == null) {
        break missingId;
      }

      id = R.id.iv_jiwang;
      ImageView ivJiwang = rootView.findViewById(id);
      if (ivJiwang == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_sym_more;
      ImageView ivSymMore = rootView.findViewById(id);
      if (ivSymMore == null) {
        break missingId;
      }

      id = R.id.iv_xueye;
      ImageView ivXueye = rootView.findViewById(id);
      if (ivXueye == null) {
        break missingId;
      }

      id = R.id.ll_according;
      LinearLayout llAccording = rootView.findViewById(id);
      if (llAccording == null) {
        break missingId;
      }

      id = R.id.ll_blood;
      LinearLayout llBlood = rootView.findViewById(id);
      if (llBlood == null) {
        break missingId;
      }

      id = R.id.ll_blood_test;
      LinearLayout llBloodTest = rootView.findViewById(id);
      if (llBloodTest == null) {
        break missingId;
      }

      id = R.id.ll_blood_test1;
      LinearLayout llBloodTest1 = rootView.findViewById(id);
      if (llBloodTest1 == null) {
        break missingId;
      }

      id = R.id.ll_eh;
      LinearLayout llEh = rootView.findViewById(id);
      if (llEh == null) {
        break missingId;
      }

      id = R.id.ll_eh_cb;
      LinearLayout llEhCb = rootView.findViewById(id);
      if (llEhCb == null) {
        break missingId;
      }

      id = R.id.ll_expert;
      LinearLayout llExpert = rootView.findViewById(id);
      if (llExpert == null) {
        break missingId;
      }

      id = R.id.ll_fever_time;
      // Assigned to a RelativeLayout, so the view under ll_fever_time must be one, whatever the ll
      // prefix suggests.
      RelativeLayout llFeverTime = rootView.findViewById(id);
      if (llFeverTime == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_jiwang;
      LinearLayout llJiwang = rootView.findViewById(id);
      if (llJiwang == null) {
        break missingId;
      }

      id = R.id.ll_lung;
      LinearLayout llLung = rootView.findViewById(id);
      if (llLung == null) {
        break missingId;
      }

      // The id ends in an underscore, and the view found here becomes llLung1.
      id = R.id.ll_lung_;
      LinearLayout llLung1 = rootView.findViewById(id);
      if (llLung1 == null) {
        break missingId;
      }

      id = R.id.ll_ncp;
      // Assigned to a RadioGroup, so the view under ll_ncp must be a RadioGroup or a subclass of
      // it.
      RadioGroup llNcp = rootView.findViewById(id);
      if (llNcp == null) {
        break missingId;
      }

      id = R.id.ll_ncp_test;
      LinearLayout llNcpTest = rootView.findViewById(id);
      if (llNcpTest == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_symptom;
      LinearLayout llSymptom = rootView.findViewById(id);
      if (llSymptom == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.ll_upload_promise;
      LinearLayout llUploadPromise = rootView.findViewById(id);
      if (llUploadPromise == null) {
        break missingId;
      }

      id = R.id.ncpToolbar;
      // Looked up as a plain View because only its presence matters here. Its children are handled
      // by the nested binding.
      View ncpToolbar = rootView.findViewById(id);
      if (ncpToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, while later ids under rootView are
      // still unchecked. Any exception it raises leaves this bind call at this point.
      BaseToolbarBinding binding_ncpToolbar = BaseToolbarBinding.bind(ncpToolbar);

      id = R.id.rb_blood_false;
      RadioButton rbBloodFalse = rootView.findViewById(id);
      if (rbBloodFalse == null) {
        break missingId;
      }

      id = R.id.rb_blood_true;
      RadioButton rbBloodTrue = rootView.findViewById(id);
      if (rbBloodTrue == null) {
        break missingId;
      }

      id = R.id.rb_commitment_false;
      RadioButton rbCommitmentFalse = rootView.findViewById(id);
      if (rbCommitmentFalse == null) {
        break missingId;
      }

      id = R.id.rb_commitment_true;
      RadioButton rbCommitmentTrue = rootView.findViewById(id);
      if (rbCommitmentTrue == null) {
        break missingId;
      }

      id = R.id.rb_crp_false;
      RadioButton rbCrpFalse = rootView.findViewById(id);
      if (rbCrpFalse == null) {
        break missingId;
      }

      id = R.id.rb_crp_true;
      RadioButton rbCrpTrue = rootView.findViewById(id);
      if (rbCrpTrue == null) {
        break missingId;
      }

      id = R.id.rb_expert_false;
      RadioButton rbExpertFalse = rootView.findViewById(id);
      if (rbExpertFalse == null) {
        break missingId;
      }

      id = R.id.rb_expert_true;
      RadioButton rbExpertTrue = rootView.findViewById(id);
      if (rbExpertTrue == null) {
        break missingId;
      }

      id = R.id.rb_lung_false;
      RadioButton rbLungFalse = rootView.findViewById(id);
      if (rbLungFalse == null) {
        break missingId;
      }

      id = R.id.rb_lung_true;
      RadioButton rbLungTrue = rootView.findViewById(id);
      if (rbLungTrue == null) {
        break missingId;
      }

      id = R.id.rb_ly_false;
      RadioButton rbLyFalse = rootView.findViewById(id);
      if (rbLyFalse == null) {
        break missingId;
      }

      id = R.id.rb_ly_true;
      RadioButton rbLyTrue = rootView.findViewById(id);
      if (rbLyTrue == null) {
        break missingId;
      }

      id = R.id.rb_ncp_false;
      RadioButton rbNcpFalse = rootView.findViewById(id);
      if (rbNcpFalse == null) {
        break missingId;
      }

      id = R.id.rb_ncp_true;
      RadioButton rbNcpTrue = rootView.findViewById(id);
      if (rbNcpTrue == null) {
        break missingId;
      }

      id = R.id.rb_tem_false;
      RadioButton rbTemFalse = rootView.findViewById(id);
      if (rbTemFalse == null) {
        break missingId;
      }

      id = R.id.rb_tem_true;
      RadioButton rbTemTrue = rootView.findViewById(id);
      if (rbTemTrue == null) {
        break missingId;
      }

      id = R.id.rb_wbc_false;
      RadioButton rbWbcFalse = rootView.findViewById(id);
      if (rbWbcFalse == null) {
        break missingId;
      }

      id = R.id.rb_wbc_true;
      RadioButton rbWbcTrue = rootView.findViewById(id);
      if (rbWbcTrue == null) {
        break missingId;
      }

      id = R.id.rb_yisi;
      RadioButton rbYisi = rootView.findViewById(id);
      if (rbYisi == null) {
        break missingId;
      }

      id = R.id.rg_blood;
      SegmentedGroup rgBlood = rootView.findViewById(id);
      if (rgBlood == null) {
        break missingId;
      }

      id = R.id.rg_commitment;
      SegmentedGroup rgCommitment = rootView.findViewById(id);
      if (rgCommitment == null) {
        break missingId;
      }

      id = R.id.rg_cpr_result;
      SegmentedGroup rgCprResult = rootView.findViewById(id);
      if (rgCprResult == null) {
        break missingId;
      }

      id = R.id.rg_crp;
      SegmentedGroup rgCrp = rootView.findViewById(id);
      if (rgCrp == null) {
        break missingId;
      }

      id = R.id.rg_expert;
      SegmentedGroup rgExpert = rootView.findViewById(id);
      if (rgExpert == null) {
        break missingId;
      }

      id = R.id.rg_expert_false;
      // Assigned to a RadioButton even though it sits among the SegmentedGroup lookups;
      // rg_expert_true, rg_lung_false and rg_lung_true below are handled the same way.
      RadioButton rgExpertFalse = rootView.findViewById(id);
      if (rgExpertFalse == null) {
        break missingId;
      }

      id = R.id.rg_expert_ncp;
      SegmentedGroup rgExpertNcp = rootView.findViewById(id);
      if (rgExpertNcp == null) {
        break missingId;
      }

      id = R.id.rg_expert_true;
      RadioButton rgExpertTrue = rootView.findViewById(id);
      if (rgExpertTrue == null) {
        break missingId;
      }

      id = R.id.rg_heSuan;
      SegmentedGroup rgHeSuan = rootView.findViewById(id);
      if (rgHeSuan == null) {
        break missingId;
      }

      id = R.id.rg_lung_ct;
      SegmentedGroup rgLungCt = rootView.findViewById(id);
      if (rgLungCt == null) {
        break missingId;
      }

      id = R.id.rg_lung_false;
      RadioButton rgLungFalse = rootView.findViewById(id);
      if (rgLungFalse == null) {
        break missingId;
      }

      id = R.id.rg_lung_result;
      SegmentedGroup rgLungResult = rootView.findViewById(id);
      if (rgLungResult == null) {
        break missingId;
      }

      id = R.id.rg_lung_true;
      RadioButton rgLungTrue = rootView.findViewById(id);
      if (rgLungTrue == null) {
        break missingId;
      }

      id = R.id.rg_ly;
      SegmentedGroup rgLy = rootView.findViewById(id);
      if (rgLy == null) {
        break missingId;
      }

      id = R.id.rg_ncp_result;
      SegmentedGroup rgNcpResult = rootView.findViewById(id);
      if (rgNcpResult == null) {
        break missingId;
      }

      id = R.id.rg_tem;
      SegmentedGroup rgTem = rootView.findViewById(id);
      if (rgTem == null) {
        break missingId;
      }

      id = R.id.rg_upload;
      // Assigned to a RelativeLayout, so the view under rg_upload must not be a SegmentedGroup.
      RelativeLayout rgUpload = rootView.findViewById(id);
      if (rgUpload == null) {
        break missingId;
      }

      id = R.id.rg_wbc;
      SegmentedGroup rgWbc = rootView.findViewById(id);
      if (rgWbc == null) {
        break missingId;
      }

      id = R.id.rl_blood_1;
      RelativeLayout rlBlood1 = rootView.findViewById(id);
      if (rlBlood1 == null) {
        break missingId;
      }

      id = R.id.rl_blood_2;
      RelativeLayout rlBlood2 = rootView.findViewById(id);
      if (rlBlood2 == null) {
        break missingId;
      }

      id = R.id.rl_blood_3;
      RelativeLayout rlBlood3 = rootView.findViewById(id);
      if (rlBlood3 == null) {
        break missingId;
      }

      id = R.id.rl_blood_4;
      RelativeLayout rlBlood4 = rootView.findViewById(id);
      if (rlBlood4 == null) {
        break missingId;
      }

      id = R.id.rl_blood_5;
      RelativeLayout rlBlood5 = rootView.findViewById(id);
      if (rlBlood5 == null) {
        break missingId;
      }

      id = R.id.rl_expert;
      RelativeLayout rlExpert = rootView.findViewById(id);
      if (rlExpert == null) {
        break missingId;
      }

      id = R.id.rl_fever;
      RelativeLayout rlFever = rootView.findViewById(id);
      if (rlFever == null) {
        break missingId;
      }

      id = R.id.rl_lung;
      RelativeLayout rlLung = rootView.findViewById(id);
      if (rlLung == null) {
        break missingId;
      }

      id = R.id.rl_lung_result;
      RelativeLayout rlLungResult = rootView.findViewById(id);
      if (rlLungResult == null) {
        break missingId;
      }

      id = R.id.rl_ncp_result;
      RelativeLayout rlNcpResult = rootView.findViewById(id);
      if (rlNcpResult == null) {
        break missingId;
      }

      id = R.id.rv_letter_commitment;
      // Only presence and type are checked. The list is stored exactly as it was found.
      RecyclerView rvLetterCommitment = rootView.findViewById(id);
      if (rvLetterCommitment == null) {
        break missingId;
      }

      id = R.id.tf_jiwang;
      // The two TagFlowLayout lookups follow the same pattern: type-checked by the assignment and
      // null-checked by the break.
      TagFlowLayout tfJiwang = rootView.findViewById(id);
      if (tfJiwang == null) {
        break missingId;
      }

      id = R.id.tf_symptom;
      TagFlowLayout tfSymptom = rootView.findViewById(id);
      if (tfSymptom == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_test_Time;
      TextView tvTestTime = rootView.findViewById(id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_tiwen_dw;
      TextView tvTiwenDw = rootView.findViewById(id);
      if (tvTiwenDw == null) {
        break missingId;
      }

      // The last two lookups. Once yyy is found, every id has been checked and the block can only
      // end in the return below.
      id = R.id.xxx;
      RadioButton xxx = rootView.findViewById(id);
      if (xxx == null) {
        break missingId;
      }

      id = R.id.yyy;
      RadioButton yyy = rootView.findViewById(id);
      if (yyy == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise, even though all the lookups
      // succeeded. The arguments follow the constructor's parameter order one for one.
      return new ActivityNcpsimpleBinding((LinearLayout) rootView, cbSureNpc, cbSymNcp, cbUnState,
          ebCrpFalse, ebCrpTrue, etEhOther, etFlever, etSymOther, itemXdtLayout, ivEhMore, ivFeibu,
          ivHesuan, ivJiwang, ivResult, ivSymMore, ivXueye, llAccording, llBlood, llBloodTest,
          llBloodTest1, llEh, llEhCb, llExpert, llFeverTime, llFirst, llJiwang, llLung, llLung1,
          llNcp, llNcpTest, llResult, llSymptom, llUpload, llUploadPromise, binding_ncpToolbar,
          rbBloodFalse, rbBloodTrue, rbCommitmentFalse, rbCommitmentTrue, rbCrpFalse, rbCrpTrue,
          rbExpertFalse, rbExpertTrue, rbLungFalse, rbLungTrue, rbLyFalse, rbLyTrue, rbNcpFalse,
          rbNcpTrue, rbTemFalse, rbTemTrue, rbWbcFalse, rbWbcTrue, rbYisi, rgBlood, rgCommitment,
          rgCprResult, rgCrp, rgExpert, rgExpertFalse, rgExpertNcp, rgExpertTrue, rgHeSuan,
          rgLungCt, rgLungFalse, rgLungResult, rgLungTrue, rgLy, rgNcpResult, rgTem, rgUpload,
          rgWbc, rlBlood1, rlBlood2, rlBlood3, rlBlood4, rlBlood5, rlExpert, rlFever, rlLung,
          rlLungResult, rlNcpResult, rvLetterCommitment, tfJiwang, tfSymptom, tvSave, tvTestTime,
          tvTiwenDw, xxx, yyy);
    }
    // Runs only on the failure path. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type. bind makes no changes to the tree it was given.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
