/*
 * Holds typed references to the views of one inflated layout, so callers can use them without
 * doing their own lookups. A caller either calls inflate, which builds the view tree from
 * R.layout.fragment_jieru and hands its root to bind, or calls bind directly on a root it already
 * has. bind finds each child by resource ID, in the same order the fields are declared. It either
 * throws on the first child that is absent or passes all of them to the private constructor. Once
 * built, an instance only keeps final references and never changes them, so a tree inflated again
 * needs a new binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * View binding for the layout 'fragment_jieru.xml'.
 */
public final class FragmentJieruBinding implements ViewBinding {
  /**
   * The root passed to bind and cast to LinearLayout there. It is private and reached only through
   * getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from the view that bind found under the ID
   * spelled as the field name in snake case, so aji comes from R.id.aji and ajiTimi from
   * R.id.aji_timi. Renaming an ID in the layout breaks the matching R.id reference in bind until
   * that reference is updated too.
   */
  @NonNull
  public final RadioButton aji;

  /**
   * The Timi buttons pair with the plain ones by letter: aji to dji each have a Timi twin, while
   * eji has no ejiTimi field.
   */
  @NonNull
  public final RadioButton ajiTimi;

  @NonNull
  public final RadioButton bji;

  @NonNull
  public final RadioButton bjiTimi;

  /**
   * Held as a TextView, not a Button, because bind assigns it to a TextView local; any view class
   * that extends TextView satisfies this, including Button.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioButton cji;

  @NonNull
  public final RadioButton cjiTimi;

  @NonNull
  public final RadioButton dji;

  @NonNull
  public final RadioButton djiTimi;

  @NonNull
  public final RadioButton eji;

  /**
   * These EditText fields give direct access to the input widgets. This class reads and writes
   * none of their text, so any content comes from the layout or from the code that uses the
   * binding.
   */
  @NonNull
  public final EditText etBlsj;

  @NonNull
  public final EditText etBuliang;

  @NonNull
  public final EditText etDmcc;

  @NonNull
  public final EditText etJsqz;

  @NonNull
  public final EditText etKsth;

  @NonNull
  public final EditText etKtcl;

  @NonNull
  public final EditText etQnkztime;

  @NonNull
  public final EditText etZttime;

  @NonNull
  public final EditText etZytime;

  /**
   * Found under the bare ID R.id.iv; like every other field it must exist in the layout, or bind
   * fails.
   */
  @NonNull
  public final ImageView iv;

  /**
   * jrqAji to jrqEji and jrqAjiTimi to jrqDjiTimi repeat the letter pattern of aji to eji and
   * ajiTimi to djiTimi under their own IDs, such as R.id.jrq_aji, so they are separate views from
   * the unprefixed set.
   */
  @NonNull
  public final RadioButton jrqAji;

  @NonNull
  public final RadioButton jrqAjiTimi;

  @NonNull
  public final RadioButton jrqBji;

  @NonNull
  public final RadioButton jrqBjiTimi;

  @NonNull
  public final RadioButton jrqCji;

  @NonNull
  public final RadioButton jrqCjiTimi;

  @NonNull
  public final RadioButton jrqDji;

  @NonNull
  public final RadioButton jrqDjiTimi;

  @NonNull
  public final RadioButton jrqEji;

  /**
   * A TextView like btnSave; this class sets no text on it.
   */
  @NonNull
  public final TextView jrqState;

  /**
   * The RecyclerView fields are found like any other view. This class attaches no adapter or
   * layout manager, so the caller must set both before any item appears.
   */
  @NonNull
  public final RecyclerView jueceRecyclerBuliang;

  @NonNull
  public final RecyclerView jueceRecyclerDmcc;

  @NonNull
  public final RecyclerView jueceRecyclerJsqz;

  @NonNull
  public final RecyclerView jueceRecyclerKsth;

  @NonNull
  public final RecyclerView jueceZaitongzaoying;

  @NonNull
  public final RecyclerView jueceZaoyingpinggu;

  /**
   * layoutDxg, layoutZqJujue, rlDxgbuliang and rlJieru are RelativeLayouts, while most other
   * layout-prefixed fields are LinearLayouts. Each declared type must match the layout's element,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutDxg;

  @NonNull
  public final LinearLayout layoutJieru;

  @NonNull
  public final LinearLayout layoutJieruBuliang;

  @NonNull
  public final LinearLayout layoutJrqTicifenji;

  @NonNull
  public final LinearLayout layoutJrqTimifenji;

  @NonNull
  public final LinearLayout layoutNihss;

  @NonNull
  public final LinearLayout layoutQiunang;

  @NonNull
  public final LinearLayout layoutQn;

  @NonNull
  public final LinearLayout layoutRsAgree;

  @NonNull
  public final LinearLayout layoutTici;

  @NonNull
  public final LinearLayout layoutTicifenji;

  @NonNull
  public final LinearLayout layoutTimi;

  @NonNull
  public final LinearLayout layoutTimifenji;

  @NonNull
  public final LinearLayout layoutZaitong;

  @NonNull
  public final RelativeLayout layoutZqJujue;

  /**
   * Despite the layout prefix, this field is a SegmentedGroup, the same type as the rg fields, and
   * bind reads it into a SegmentedGroup local.
   */
  @NonNull
  public final SegmentedGroup layoutZqtyJujue;

  @NonNull
  public final LinearLayout layoutZt;

  @NonNull
  public final LinearLayout llJrqtici;

  @NonNull
  public final LinearLayout llJrqtimi;

  @NonNull
  public final LinearLayout llKtcl;

  /**
   * The radio fields are plain RadioGroups, a different declared type from the rg fields, which
   * are SegmentedGroup. Keep each declared type in step with its layout element when editing
   * either one.
   */
  @NonNull
  public final RadioGroup radioJrqTici;

  @NonNull
  public final RadioGroup radioJrqTimi;

  @NonNull
  public final RadioGroup radioTici;

  @NonNull
  public final RadioGroup radioTimi;

  /**
   * Unlike most rb fields, which come in Yes and No pairs, rbDaxueguanYes and rbJieruYes have no
   * No counterpart field in this class.
   */
  @NonNull
  public final RadioButton rbDaxueguanYes;

  @NonNull
  public final RadioButton rbJieruYes;

  @NonNull
  public final RadioButton rbJierubuliangNo;

  @NonNull
  public final RadioButton rbJierubuliangYes;

  /**
   * rbJrjgFailed and rbJrjgSuccess use Failed and Success in place of the Yes and No naming used
   * by the other rb pairs.
   */
  @NonNull
  public final RadioButton rbJrjgFailed;

  @NonNull
  public final RadioButton rbJrjgSuccess;

  @NonNull
  public final RadioButton rbJrqTiciNo;

  @NonNull
  public final RadioButton rbJrqTiciYes;

  @NonNull
  public final RadioButton rbJrqTimiNo;

  @NonNull
  public final RadioButton rbJrqTimiYes;

  @NonNull
  public final RadioButton rbQiunangNo;

  @NonNull
  public final RadioButton rbQiunangYes;

  @NonNull
  public final RadioButton rbTiciNo;

  @NonNull
  public final RadioButton rbTiciYes;

  @NonNull
  public final RadioButton rbTimiNo;

  @NonNull
  public final RadioButton rbTimiYes;

  @NonNull
  public final RadioButton rbZaitongNo;

  @NonNull
  public final RadioButton rbZaitongYes;

  @NonNull
  public final RadioButton rbZqtyJujueNo;

  @NonNull
  public final RadioButton rbZqtyJujueYes;

  @NonNull
  public final RadioButton rbZqtyNo;

  @NonNull
  public final RadioButton rbZqtyYes;

  /**
   * The rg fields are held as SegmentedGroup, a view class from this app's own view package. The
   * matching elements in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final SegmentedGroup rgDaxueguan;

  @NonNull
  public final SegmentedGroup rgJieru;

  @NonNull
  public final SegmentedGroup rgJierubuliang;

  @NonNull
  public final SegmentedGroup rgJrjg;

  @NonNull
  public final SegmentedGroup rgJrqtici;

  @NonNull
  public final SegmentedGroup rgJrqtimi;

  @NonNull
  public final SegmentedGroup rgQiunang;

  @NonNull
  public final SegmentedGroup rgTici;

  @NonNull
  public final SegmentedGroup rgTimi;

  @NonNull
  public final SegmentedGroup rgZaitong;

  @NonNull
  public final SegmentedGroup rgZqty;

  @NonNull
  public final RelativeLayout rlDxgbuliang;

  @NonNull
  public final RelativeLayout rlJieru;

  /**
   * Private, so bind is the only way to get an instance, and the constructor relies on bind having
   * found every argument. Parameters of the same type are matched only by position. Swapping two
   * RadioButton arguments, here or in the call in bind, compiles without error but cross-wires the
   * fields.
   */
  private FragmentJieruBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aji,
      @NonNull RadioButton ajiTimi, @NonNull RadioButton bji, @NonNull RadioButton bjiTimi,
      @NonNull TextView btnSave, @NonNull RadioButton cji, @NonNull RadioButton cjiTimi,
      @NonNull RadioButton dji, @NonNull RadioButton djiTimi, @NonNull RadioButton eji,
      @NonNull EditText etBlsj, @NonNull EditText etBuliang, @NonNull EditText etDmcc,
      @NonNull EditText etJsqz, @NonNull EditText etKsth, @NonNull EditText etKtcl,
      @NonNull EditText etQnkztime, @NonNull EditText etZttime, @NonNull EditText etZytime,
      @NonNull ImageView iv, @NonNull RadioButton jrqAji, @NonNull RadioButton jrqAjiTimi,
      @NonNull RadioButton jrqBji, @NonNull RadioButton jrqBjiTimi, @NonNull RadioButton jrqCji,
      @NonNull RadioButton jrqCjiTimi, @NonNull RadioButton jrqDji, @NonNull RadioButton jrqDjiTimi,
      @NonNull RadioButton jrqEji, @NonNull TextView jrqState,
      @NonNull RecyclerView jueceRecyclerBuliang, @NonNull RecyclerView jueceRecyclerDmcc,
      @NonNull RecyclerView jueceRecyclerJsqz, @NonNull RecyclerView jueceRecyclerKsth,
      @NonNull RecyclerView jueceZaitongzaoying, @NonNull RecyclerView jueceZaoyingpinggu,
      @NonNull RelativeLayout layoutDxg, @NonNull LinearLayout layoutJieru,
      @NonNull LinearLayout layoutJieruBuliang, @NonNull LinearLayout layoutJrqTicifenji,
      @NonNull LinearLayout layoutJrqTimifenji, @NonNull LinearLayout layoutNihss,
      @NonNull LinearLayout layoutQiunang, @NonNull LinearLayout layoutQn,
      @NonNull LinearLayout layoutRsAgree, @NonNull LinearLayout layoutTici,
      @NonNull LinearLayout layoutTicifenji, @NonNull LinearLayout layoutTimi,
      @NonNull LinearLayout layoutTimifenji, @NonNull LinearLayout layoutZaitong,
      @NonNull RelativeLayout layoutZqJujue, @NonNull SegmentedGroup layoutZqtyJujue,
      @NonNull LinearLayout layoutZt, @NonNull LinearLayout llJrqtici,
      @NonNull LinearLayout llJrqtimi, @NonNull LinearLayout llKtcl,
      @NonNull RadioGroup radioJrqTici, @NonNull RadioGroup radioJrqTimi,
      @NonNull RadioGroup radioTici, @NonNull RadioGroup radioTimi,
      @NonNull RadioButton rbDaxueguanYes, @NonNull RadioButton rbJieruYes,
      @NonNull RadioButton rbJierubuliangNo, @NonNull RadioButton rbJierubuliangYes,
      @NonNull RadioButton rbJrjgFailed, @NonNull RadioButton rbJrjgSuccess,
      @NonNull RadioButton rbJrqTiciNo, @NonNull RadioButton rbJrqTiciYes,
      @NonNull RadioButton rbJrqTimiNo, @NonNull RadioButton rbJrqTimiYes,
      @NonNull RadioButton rbQiunangNo, @NonNull RadioButton rbQiunangYes,
      @NonNull RadioButton rbTiciNo, @NonNull RadioButton rbTiciYes, @NonNull RadioButton rbTimiNo,
      @NonNull RadioButton rbTimiYes, @NonNull RadioButton rbZaitongNo,
      @NonNull RadioButton rbZaitongYes, @NonNull RadioButton rbZqtyJujueNo,
      @NonNull RadioButton rbZqtyJujueYes, @NonNull RadioButton rbZqtyNo,
      @NonNull RadioButton rbZqtyYes, @NonNull SegmentedGroup rgDaxueguan,
      @NonNull SegmentedGroup rgJieru, @NonNull SegmentedGroup rgJierubuliang,
      @NonNull SegmentedGroup rgJrjg, @NonNull SegmentedGroup rgJrqtici,
      @NonNull SegmentedGroup rgJrqtimi, @NonNull SegmentedGroup rgQiunang,
      @NonNull SegmentedGroup rgTici, @NonNull SegmentedGroup rgTimi,
      @NonNull SegmentedGroup rgZaitong, @NonNull SegmentedGroup rgZqty,
      @NonNull RelativeLayout rlDxgbuliang, @NonNull RelativeLayout rlJieru) {
    // Only references are stored. Nothing here changes view state, adds listeners or checks the
    // views, so all setup is left to the code that uses the binding.
    this.rootView = rootView;
    this.aji = aji;
    this.ajiTimi = ajiTimi;
    this.bji = bji;
    this.bjiTimi = bjiTimi;
    this.btnSave = btnSave;
    this.cji = cji;
    this.cjiTimi = cjiTimi;
    this.dji = dji;
    this.djiTimi = djiTimi;
    this.eji = eji;
    this.etBlsj = etBlsj;
    this.etBuliang = etBuliang;
    this.etDmcc = etDmcc;
    this.etJsqz = etJsqz;
    this.etKsth = etKsth;
    this.etKtcl = etKtcl;
    this.etQnkztime = etQnkztime;
    this.etZttime = etZttime;
    this.etZytime = etZytime;
    this.iv = iv;
    this.jrqAji = jrqAji;
    this.jrqAjiTimi = jrqAjiTimi;
    this.jrqBji = jrqBji;
    this.jrqBjiTimi = jrqBjiTimi;
    this.jrqCji = jrqCji;
    this.jrqCjiTimi = jrqCjiTimi;
    this.jrqDji = jrqDji;
    this.jrqDjiTimi = jrqDjiTimi;
    this.jrqEji = jrqEji;
    this.jrqState = jrqState;
    this.jueceRecyclerBuliang = jueceRecyclerBuliang;
    this.jueceRecyclerDmcc = jueceRecyclerDmcc;
    this.jueceRecyclerJsqz = jueceRecyclerJsqz;
    this.jueceRecyclerKsth = jueceRecyclerKsth;
    this.jueceZaitongzaoying = jueceZaitongzaoying;
    this.jueceZaoyingpinggu = jueceZaoyingpinggu;
    this.layoutDxg = layoutDxg;
    this.layoutJieru = layoutJieru;
    this.layoutJieruBuliang = layoutJieruBuliang;
    this.layoutJrqTicifenji = layoutJrqTicifenji;
    this.layoutJrqTimifenji = layoutJrqTimifenji;
    this.layoutNihss = layoutNihss;
    this.layoutQiunang = layoutQiunang;
    this.layoutQn = layoutQn;
    this.layoutRsAgree = layoutRsAgree;
    this.layoutTici = layoutTici;
    this.layoutTicifenji = layoutTicifenji;
    this.layoutTimi = layoutTimi;
    this.layoutTimifenji = layoutTimifenji;
    this.layoutZaitong = layoutZaitong;
    this.layoutZqJujue = layoutZqJujue;
    this.layoutZqtyJujue = layoutZqtyJujue;
    this.layoutZt = layoutZt;
    this.llJrqtici = llJrqtici;
    this.llJrqtimi = llJrqtimi;
    this.llKtcl = llKtcl;
    this.radioJrqTici = radioJrqTici;
    this.radioJrqTimi = radioJrqTimi;
    this.radioTici = radioTici;
    this.radioTimi = radioTimi;
    this.rbDaxueguanYes = rbDaxueguanYes;
    this.rbJieruYes = rbJieruYes;
    this.rbJierubuliangNo = rbJierubuliangNo;
    this.rbJierubuliangYes = rbJierubuliangYes;
    this.rbJrjgFailed = rbJrjgFailed;
    this.rbJrjgSuccess = rbJrjgSuccess;
    this.rbJrqTiciNo = rbJrqTiciNo;
    this.rbJrqTiciYes = rbJrqTiciYes;
    this.rbJrqTimiNo = rbJrqTimiNo;
    this.rbJrqTimiYes = rbJrqTimiYes;
    this.rbQiunangNo = rbQiunangNo;
    this.rbQiunangYes = rbQiunangYes;
    this.rbTiciNo = rbTiciNo;
    this.rbTiciYes = rbTiciYes;
    this.rbTimiNo = rbTimiNo;
    this.rbTimiYes = rbTimiYes;
    this.rbZaitongNo = rbZaitongNo;
    this.rbZaitongYes = rbZaitongYes;
    this.rbZqtyJujueNo = rbZqtyJujueNo;
    this.rbZqtyJujueYes = rbZqtyJujueYes;
    this.rbZqtyNo = rbZqtyNo;
    this.rbZqtyYes = rbZqtyYes;
    this.rgDaxueguan = rgDaxueguan;
    this.rgJieru = rgJieru;
    this.rgJierubuliang = rgJierubuliang;
    this.rgJrjg = rgJrjg;
    this.rgJrqtici = rgJrqtici;
    this.rgJrqtimi = rgJrqtimi;
    this.rgQiunang = rgQiunang;
    this.rgTici = rgTici;
    this.rgTimi = rgTimi;
    this.rgZaitong = rgZaitong;
    this.rgZqty = rgZqty;
    this.rlDxgbuliang = rlDxgbuliang;
    this.rlJieru = rlJieru;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type. It returns the same
   * view that was passed to bind, so a fragment can return it from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Never null: bind calls rootView.findViewById before constructing, so a null root fails there
    // and never reaches the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentJieruBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps a single path, so both inflate forms end in bind and fail the same way when
    // a view is missing.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true, parent.addView is
   * called on it. The view is always inflated with attach set to false and then added by hand.
   * LayoutInflater.inflate with attach set to true returns the parent rather than the layout's
   * root, and bind needs the root.
   */
  @NonNull
  public static FragmentJieruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even with attach set to false lets the inflater build layout params for the
    // root from its layout_ attributes, suited to the parent's type, without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_jieru, parent, false);
    if (attachToParent) {
      // addView keeps the layout params made during inflation, so the root is sized the way the
      // layout file asks.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any root that already holds the views, including one inflated elsewhere; it does no
   * inflation itself. findViewById searches rootView and its descendants and returns the first
   * match, so if an ID occurs twice, the first one found is bound. It never returns null: it
   * either returns a complete binding or throws.
   */
  @NonNull
  public static FragmentJieruBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The label and the String local after the block share the name missingId. This is legal
    // because Java keeps labels and variables in separate namespaces; the label serves only as a
    // break target.
    missingId: {
      // Setting id before each lookup keeps it equal to the ID just tried, so after a break, the
      // code after the block knows which view failed.
      id = R.id.aji;
      // findViewById is generic and yields the type of the receiving local. If R.id.aji belongs to
      // a view that is not a RadioButton, this assignment throws ClassCastException instead of
      // producing the missing-view message.
      RadioButton aji = rootView.findViewById(id);
      if (aji == null) {
        break missingId;
      }

      id = R.id.aji_timi;
      RadioButton ajiTimi = rootView.findViewById(id);
      if (ajiTimi == null) {
        break missingId;
      }

      id = R.id.bji;
      RadioButton bji = rootView.findViewById(id);
      if (bji == null) {
        break missingId;
      }

      id = R.id.bji_timi;
      RadioButton bjiTimi = rootView.findViewById(id);
      if (bjiTimi == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // A Button, CheckBox or other TextView subclass under btn_save passes this lookup, since
      // only TextView is required.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cji;
      RadioButton cji = rootView.findViewById(id);
      if (cji == null) {
        break missingId;
      }

      id = R.id.cji_timi;
      RadioButton cjiTimi = rootView.findViewById(id);
      if (cjiTimi == null) {
        break missingId;
      }

      id = R.id.dji;
      RadioButton dji = rootView.findViewById(id);
      if (dji == null) {
        break missingId;
      }

      id = R.id.dji_timi;
      RadioButton djiTimi = rootView.findViewById(id);
      if (djiTimi == null) {
        break missingId;
      }

      id = R.id.eji;
      RadioButton eji = rootView.findViewById(id);
      if (eji == null) {
        break missingId;
      }

      id = R.id.et_blsj;
      // An EditText or a subclass of it passes; a plain TextView under et_blsj would throw
      // ClassCastException here.
      EditText etBlsj = rootView.findViewById(id);
      if (etBlsj == null) {
        break missingId;
      }

      id = R.id.et_buliang;
      EditText etBuliang = rootView.findViewById(id);
      if (etBuliang == null) {
        break missingId;
      }

      id = R.id.et_dmcc;
      EditText etDmcc = rootView.findViewById(id);
      if (etDmcc == null) {
        break missingId;
      }

      id = R.id.et_jsqz;
      EditText etJsqz = rootView.findViewById(id);
      if (etJsqz == null) {
        break missingId;
      }

      id = R.id.et_ksth;
      EditText etKsth = rootView.findViewById(id);
      if (etKsth == null) {
        break missingId;
      }

      id = R.id.et_ktcl;
      EditText etKtcl = rootView.findViewById(id);
      if (etKtcl == null) {
        break missingId;
      }

      id = R.id.et_qnkztime;
      EditText etQnkztime = rootView.findViewById(id);
      if (etQnkztime == null) {
        break missingId;
      }

      id = R.id.et_zttime;
      EditText etZttime = rootView.findViewById(id);
      if (etZttime == null) {
        break missingId;
      }

      id = R.id.et_zytime;
      EditText etZytime = rootView.findViewById(id);
      if (etZytime == null) {
        break missingId;
      }

      id = R.id.iv;
      // Lookups stop at the first absent view, so a report naming one missing ID says nothing
      // about whether views later in the list exist.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jrq_aji;
      RadioButton jrqAji = rootView.findViewById(id);
      if (jrqAji == null) {
        break missingId;
      }

      id = R.id.jrq_aji_timi;
      RadioButton jrqAjiTimi = rootView.findViewById(id);
      if (jrqAjiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_bji;
      RadioButton jrqBji = rootView.findViewById(id);
      if (jrqBji == null) {
        break missingId;
      }

      id = R.id.jrq_bji_timi;
      RadioButton jrqBjiTimi = rootView.findViewById(id);
      if (jrqBjiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_cji;
      RadioButton jrqCji = rootView.findViewById(id);
      if (jrqCji == null) {
        break missingId;
      }

      id = R.id.jrq_cji_timi;
      RadioButton jrqCjiTimi = rootView.findViewById(id);
      if (jrqCjiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_dji;
      RadioButton jrqDji = rootView.findViewById(id);
      if (jrqDji == null) {
        break missingId;
      }

      id = R.id.jrq_dji_timi;
      RadioButton jrqDjiTimi = rootView.findViewById(id);
      if (jrqDjiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_eji;
      RadioButton jrqEji = rootView.findViewById(id);
      if (jrqEji == null) {
        break missingId;
      }

      id = R.id.jrq_state;
      // Declared as TextView, so an EditText or Button under jrq_state would also pass this check.
      TextView jrqState = rootView.findViewById(id);
      if (jrqState == null) {
        break missingId;
      }

      id = R.id.juece_recycler_buliang;
      // This is the androidx RecyclerView imported above, so a layout element using a RecyclerView
      // class from another package fails with ClassCastException at this assignment.
      RecyclerView jueceRecyclerBuliang = rootView.findViewById(id);
      if (jueceRecyclerBuliang == null) {
        break missingId;
      }

      id = R.id.juece_recycler_dmcc;
      RecyclerView jueceRecyclerDmcc = rootView.findViewById(id);
      if (jueceRecyclerDmcc == null) {
        break missingId;
      }

      id = R.id.juece_recycler_jsqz;
      RecyclerView jueceRecyclerJsqz = rootView.findViewById(id);
      if (jueceRecyclerJsqz == null) {
        break missingId;
      }

      id = R.id.juece_recycler_ksth;
      RecyclerView jueceRecyclerKsth = rootView.findViewById(id);
      if (jueceRecyclerKsth == null) {
        break missingId;
      }

      id = R.id.juece_zaitongzaoying;
      RecyclerView jueceZaitongzaoying = rootView.findViewById(id);
      if (jueceZaitongzaoying == null) {
        break missingId;
      }

      id = R.id.juece_zaoyingpinggu;
      RecyclerView jueceZaoyingpinggu = rootView.findViewById(id);
      if (jueceZaoyingpinggu == null) {
        break missingId;
      }

      id = R.id.layout_dxg;
      // Checked as a RelativeLayout. Changing the layout element to a LinearLayout means changing
      // the field, the constructor parameter and this local together.
      RelativeLayout layoutDxg = rootView.findViewById(id);
      if (layoutDxg == null) {
        break missingId;
      }

      id = R.id.layout_jieru;
      LinearLayout layoutJieru = rootView.findViewById(id);
      if (layoutJieru == null) {
        break missingId;
      }

      id = R.id.layout_jieru_buliang;
      LinearLayout layoutJieruBuliang = rootView.findViewById(id);
      if (layoutJieruBuliang == null) {
        break missingId;
      }

      id = R.id.layout_jrq_ticifenji;
      LinearLayout layoutJrqTicifenji = rootView.findViewById(id);
      if (layoutJrqTicifenji == null) {
        break missingId;
      }

      id = R.id.layout_jrq_timifenji;
      LinearLayout layoutJrqTimifenji = rootView.findViewById(id);
      if (layoutJrqTimifenji == null) {
        break missingId;
      }

      id = R.id.layout_nihss;
      LinearLayout layoutNihss = rootView.findViewById(id);
      if (layoutNihss == null) {
        break missingId;
      }

      id = R.id.layout_qiunang;
      LinearLayout layoutQiunang = rootView.findViewById(id);
      if (layoutQiunang == null) {
        break missingId;
      }

      id = R.id.layout_qn;
      LinearLayout layoutQn = rootView.findViewById(id);
      if (layoutQn == null) {
        break missingId;
      }

      id = R.id.layout_rs_agree;
      LinearLayout layoutRsAgree = rootView.findViewById(id);
      if (layoutRsAgree == null) {
        break missingId;
      }

      id = R.id.layout_tici;
      LinearLayout layoutTici = rootView.findViewById(id);
      if (layoutTici == null) {
        break missingId;
      }

      id = R.id.layout_ticifenji;
      LinearLayout layoutTicifenji = rootView.findViewById(id);
      if (layoutTicifenji == null) {
        break missingId;
      }

      id = R.id.layout_timi;
      LinearLayout layoutTimi = rootView.findViewById(id);
      if (layoutTimi == null) {
        break missingId;
      }

      id = R.id.layout_timifenji;
      LinearLayout layoutTimifenji = rootView.findViewById(id);
      if (layoutTimifenji == null) {
        break missingId;
      }

      id = R.id.layout_zaitong;
      LinearLayout layoutZaitong = rootView.findViewById(id);
      if (layoutZaitong == null) {
        break missingId;
      }

      id = R.id.layout_zq_jujue;
      RelativeLayout layoutZqJujue = rootView.findViewById(id);
      if (layoutZqJujue == null) {
        break missingId;
      }

      id = R.id.layout_zqty_jujue;
      // The local's type, not the field's layout prefix, decides the check: the view under
      // layout_zqty_jujue must be a SegmentedGroup.
      SegmentedGroup layoutZqtyJujue = rootView.findViewById(id);
      if (layoutZqtyJujue == null) {
        break missingId;
      }

      id = R.id.layout_zt;
      LinearLayout layoutZt = rootView.findViewById(id);
      if (layoutZt == null) {
        break missingId;
      }

      id = R.id.ll_jrqtici;
      LinearLayout llJrqtici = rootView.findViewById(id);
      if (llJrqtici == null) {
        break missingId;
      }

      id = R.id.ll_jrqtimi;
      LinearLayout llJrqtimi = rootView.findViewById(id);
      if (llJrqtimi == null) {
        break missingId;
      }

      id = R.id.ll_ktcl;
      LinearLayout llKtcl = rootView.findViewById(id);
      if (llKtcl == null) {
        break missingId;
      }

      id = R.id.radio_jrq_tici;
      // These four lookups accept a RadioGroup or any subclass of it.
      RadioGroup radioJrqTici = rootView.findViewById(id);
      if (radioJrqTici == null) {
        break missingId;
      }

      id = R.id.radio_jrq_timi;
      RadioGroup radioJrqTimi = rootView.findViewById(id);
      if (radioJrqTimi == null) {
        break missingId;
      }

      id = R.id.radio_tici;
      RadioGroup radioTici = rootView.findViewById(id);
      if (radioTici == null) {
        break missingId;
      }

      id = R.id.radio_timi;
      RadioGroup radioTimi = rootView.findViewById(id);
      if (radioTimi == null) {
        break missingId;
      }

      id = R.id.rb_daxueguan_yes;
      RadioButton rbDaxueguanYes = rootView.findViewById(id);
      if (rbDaxueguanYes == null) {
        break missingId;
      }

      id = R.id.rb_jieru_yes;
      RadioButton rbJieruYes = rootView.findViewById(id);
      if (rbJieruYes == null) {
        break missingId;
      }

      id = R.id.rb_jierubuliang_no;
      RadioButton rbJierubuliangNo = rootView.findViewById(id);
      if (rbJierubuliangNo == null) {
        break missingId;
      }

      id = R.id.rb_jierubuliang_yes;
      RadioButton rbJierubuliangYes = rootView.findViewById(id);
      if (rbJierubuliangYes == null) {
        break missingId;
      }

      id = R.id.rb_jrjg_failed;
      RadioButton rbJrjgFailed = rootView.findViewById(id);
      if (rbJrjgFailed == null) {
        break missingId;
      }

      id = R.id.rb_jrjg_success;
      RadioButton rbJrjgSuccess = rootView.findViewById(id);
      if (rbJrjgSuccess == null) {
        break missingId;
      }

      id = R.id.rb_jrq_tici_no;
      RadioButton rbJrqTiciNo = rootView.findViewById(id);
      if (rbJrqTiciNo == null) {
        break missingId;
      }

      id = R.id.rb_jrq_tici_yes;
      RadioButton rbJrqTiciYes = rootView.findViewById(id);
      if (rbJrqTiciYes == null) {
        break missingId;
      }

      id = R.id.rb_jrq_timi_no;
      RadioButton rbJrqTimiNo = rootView.findViewById(id);
      if (rbJrqTimiNo == null) {
        break missingId;
      }

      id = R.id.rb_jrq_timi_yes;
      RadioButton rbJrqTimiYes = rootView.findViewById(id);
      if (rbJrqTimiYes == null) {
        break missingId;
      }

      id = R.id.rb_qiunang_no;
      RadioButton rbQiunangNo = rootView.findViewById(id);
      if (rbQiunangNo == null) {
        break missingId;
      }

      id = R.id.rb_qiunang_yes;
      RadioButton rbQiunangYes = rootView.findViewById(id);
      if (rbQiunangYes == null) {
        break missingId;
      }

      id = R.id.rb_tici_no;
      RadioButton rbTiciNo = rootView.findViewById(id);
      if (rbTiciNo == null) {
        break missingId;
      }

      id = R.id.rb_tici_yes;
      RadioButton rbTiciYes = rootView.findViewById(id);
      if (rbTiciYes == null) {
        break missingId;
      }

      id = R.id.rb_timi_no;
      RadioButton rbTimiNo = rootView.findViewById(id);
      if (rbTimiNo == null) {
        break missingId;
      }

      id = R.id.rb_timi_yes;
      RadioButton rbTimiYes = rootView.findViewById(id);
      if (rbTimiYes == null) {
        break missingId;
      }

      id = R.id.rb_zaitong_no;
      RadioButton rbZaitongNo = rootView.findViewById(id);
      if (rbZaitongNo == null) {
        break missingId;
      }

      id = R.id.rb_zaitong_yes;
      RadioButton rbZaitongYes = rootView.findViewById(id);
      if (rbZaitongYes == null) {
        break missingId;
      }

      id = R.id.rb_zqty_jujue_no;
      RadioButton rbZqtyJujueNo = rootView.findViewById(id);
      if (rbZqtyJujueNo == null) {
        break missingId;
      }

      id = R.id.rb_zqty_jujue_yes;
      RadioButton rbZqtyJujueYes = rootView.findViewById(id);
      if (rbZqtyJujueYes == null) {
        break missingId;
      }

      id = R.id.rb_zqty_no;
      RadioButton rbZqtyNo = rootView.findViewById(id);
      if (rbZqtyNo == null) {
        break missingId;
      }

      id = R.id.rb_zqty_yes;
      RadioButton rbZqtyYes = rootView.findViewById(id);
      if (rbZqtyYes == null) {
        break missingId;
      }

      id = R.id.rg_daxueguan;
      // From here on the groups are read as SegmentedGroup. Unlike the radio lookups above, a
      // plain RadioGroup under one of these IDs throws ClassCastException.
      SegmentedGroup rgDaxueguan = rootView.findViewById(id);
      if (rgDaxueguan == null) {
        break missingId;
      }

      id = R.id.rg_jieru;
      SegmentedGroup rgJieru = rootView.findViewById(id);
      if (rgJieru == null) {
        break missingId;
      }

      id = R.id.rg_jierubuliang;
      SegmentedGroup rgJierubuliang = rootView.findViewById(id);
      if (rgJierubuliang == null) {
        break missingId;
      }

      id = R.id.rg_jrjg;
      SegmentedGroup rgJrjg = rootView.findViewById(id);
      if (rgJrjg == null) {
        break missingId;
      }

      id = R.id.rg_jrqtici;
      SegmentedGroup rgJrqtici = rootView.findViewById(id);
      if (rgJrqtici == null) {
        break missingId;
      }

      id = R.id.rg_jrqtimi;
      SegmentedGroup rgJrqtimi = rootView.findViewById(id);
      if (rgJrqtimi == null) {
        break missingId;
      }

      id = R.id.rg_qiunang;
      SegmentedGroup rgQiunang = rootView.findViewById(id);
      if (rgQiunang == null) {
        break missingId;
      }

      id = R.id.rg_tici;
      SegmentedGroup rgTici = rootView.findViewById(id);
      if (rgTici == null) {
        break missingId;
      }

      id = R.id.rg_timi;
      SegmentedGroup rgTimi = rootView.findViewById(id);
      if (rgTimi == null) {
        break missingId;
      }

      id = R.id.rg_zaitong;
      SegmentedGroup rgZaitong = rootView.findViewById(id);
      if (rgZaitong == null) {
        break missingId;
      }

      id = R.id.rg_zqty;
      SegmentedGroup rgZqty = rootView.findViewById(id);
      if (rgZqty == null) {
        break missingId;
      }

      id = R.id.rl_dxgbuliang;
      RelativeLayout rlDxgbuliang = rootView.findViewById(id);
      if (rlDxgbuliang == null) {
        break missingId;
      }

      id = R.id.rl_jieru;
      // Last lookup. Adding a view to the binding means adding a field, a constructor parameter
      // and its assignment, a lookup in this block, and an argument in the return below, with the
      // argument in the same position as its parameter.
      RelativeLayout rlJieru = rootView.findViewById(id);
      if (rlJieru == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires rootView itself to be a
      // LinearLayout; a root of another type throws ClassCastException here even though all
      // children were found.
      return new FragmentJieruBinding((LinearLayout) rootView, aji, ajiTimi, bji, bjiTimi, btnSave,
          cji, cjiTimi, dji, djiTimi, eji, etBlsj, etBuliang, etDmcc, etJsqz, etKsth, etKtcl,
          etQnkztime, etZttime, etZytime, iv, jrqAji, jrqAjiTimi, jrqBji, jrqBjiTimi, jrqCji,
          jrqCjiTimi, jrqDji, jrqDjiTimi, jrqEji, jrqState, jueceRecyclerBuliang,
          jueceRecyclerDmcc, jueceRecyclerJsqz, jueceRecyclerKsth, jueceZaitongzaoying,
          jueceZaoyingpinggu, layoutDxg, layoutJieru, layoutJieruBuliang, layoutJrqTicifenji,
          layoutJrqTimifenji, layoutNihss, layoutQiunang, layoutQn, layoutRsAgree, layoutTici,
          layoutTicifenji, layoutTimi, layoutTimifenji, layoutZaitong, layoutZqJujue,
          layoutZqtyJujue, layoutZt, llJrqtici, llJrqtimi, llKtcl, radioJrqTici, radioJrqTimi,
          radioTici, radioTimi, rbDaxueguanYes, rbJieruYes, rbJierubuliangNo, rbJierubuliangYes,
          rbJrjgFailed, rbJrjgSuccess, rbJrqTiciNo, rbJrqTiciYes, rbJrqTimiNo, rbJrqTimiYes,
          rbQiunangNo, rbQiunangYes, rbTiciNo, rbTiciYes, rbTimiNo, rbTimiYes, rbZaitongNo,
          rbZaitongYes, rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo, rbZqtyYes, rgDaxueguan, rgJieru,
          rgJierubuliang, rgJrjg, rgJrqtici, rgJrqtimi, rgQiunang, rgTici, rgTimi, rgZaitong,
          rgZqty, rlDxgbuliang, rlJieru);
    }
    // id still holds the value set just before the failed lookup, because every lookup assigns id
    // first. Only the first missing view in lookup order is named, even if several are missing.
    // getResourceName gives the qualified form, for example "com.dormera.emr.lstd_public:id/aji".
    // This line is reached only through a break, because a complete set of lookups returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partial
    // binding. Code that needs to handle a layout lacking one of these views must catch that
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
