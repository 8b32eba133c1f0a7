/*
 * Binds the views of the activity_jieruzhiliao_sy layout to typed, final fields, so callers can
 * reach each widget without repeating lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required id under the root in a fixed alphabetical order. It stops at
 * the first id that finds nothing and throws a NullPointerException naming that id's resource.
 * Only when every lookup succeeds does it call the private constructor, which just stores each
 * view. The root must be a LinearLayout, which getRoot returns, and the instance holds no other
 * state and adds no behaviour to the views.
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
 * Implements ViewBinding so the root can be reached through the generic getRoot contract.
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of lookups.
 */
public final class ActivityJieruzhiliaoSyBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. It is typed LinearLayout
   * because bind casts the root it receives to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Matched to R.id.aji. Like every public field here it is final and set once, so it refers to
   * the same RadioButton for the whole life of the binding.
   */
  @NonNull
  public final RadioButton aji;

  /**
   * Found under R.id.aji_timi. The camelCase field name comes from the snake_case id by dropping
   * each underscore and capitalising the letter after it, so aji_timi becomes ajiTimi.
   */
  @NonNull
  public final RadioButton ajiTimi;

  /**
   * Result of the R.id.bji lookup. With aji, cji, dji and eji it forms a lettered series. Whether
   * these buttons share a RadioGroup depends on the layout, which this class does not inspect.
   */
  @NonNull
  public final RadioButton bji;

  /**
   * The Timi-suffixed series runs from ajiTimi through djiTimi, four buttons, and has no eji
   * counterpart among these fields.
   */
  @NonNull
  public final RadioButton bjiTimi;

  /**
   * Typed as TextView rather than Button, so any TextView subclass placed under R.id.btn_save
   * satisfies the assignment in bind. This class sets no listener on it.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioButton cji;

  @NonNull
  public final RadioButton cjiTimi;

  /**
   * Fields are declared in alphabetical order of their ids, which is why each Timi button sits
   * directly after its plain counterpart, as djiTimi follows dji.
   */
  @NonNull
  public final RadioButton dji;

  @NonNull
  public final RadioButton djiTimi;

  /**
   * Its id uses an edittext_ prefix rather than the et_ prefix of the other EditText fields.
   * Searching the layout for R.id.edittext_cishu, not et_cishu, finds this widget.
   */
  @NonNull
  public final EditText edittextCishu;

  /**
   * Last of the unsuffixed lettered buttons. Its lookup comes after edittext_cishu because bind
   * visits ids alphabetically, and "edittext" sorts before "eji".
   */
  @NonNull
  public final RadioButton eji;

  /**
   * First of the et_ EditText fields. Each holds the live widget, so reading its text gives
   * whatever is typed at that moment, not a value captured when bind ran.
   */
  @NonNull
  public final EditText etBlsj;

  @NonNull
  public final EditText etBuliang;

  @NonNull
  public final EditText etDmcc;

  @NonNull
  public final EditText etDstgtime;

  @NonNull
  public final EditText etFggcc;

  @NonNull
  public final EditText etJsqz;

  @NonNull
  public final EditText etKsth;

  @NonNull
  public final EditText etKtcl;

  @NonNull
  public final EditText etMcxgzy;

  /**
   * Shares a naming pattern with etShouciXueguantime, but the two are independent EditText
   * instances. This class keeps no relation between their contents.
   */
  @NonNull
  public final EditText etMociXueguantime;

  @NonNull
  public final EditText etNoJieru;

  @NonNull
  public final EditText etQnkztime;

  @NonNull
  public final EditText etQushuankaishi;

  @NonNull
  public final EditText etSczy;

  @NonNull
  public final EditText etShouciXueguantime;

  @NonNull
  public final EditText etWcqs;

  @NonNull
  public final EditText etZttime;

  /**
   * The id et_zttime_moci sorts directly after et_zttime, because the shorter id is a prefix of
   * the longer one, which is why the two fields sit together.
   */
  @NonNull
  public final EditText etZttimeMoci;

  @NonNull
  public final EditText etZytime;

  /**
   * Both iv and iv1 are ImageView and differ only by a trailing digit in their ids. Swapping those
   * ids in the layout would swap the fields silently, since a type check cannot tell them apart.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed TextView only. If the layout placed an EditText under jieru_tv, the assignment would
   * still succeed, because EditText extends TextView.
   */
  @NonNull
  public final TextView jieruTv;

  @NonNull
  public final TextView jierujieguoTv;

  /**
   * An EditText even though its id lacks the et_ prefix. The id prefixes in this class are not a
   * dependable guide to a field's type, so check the declared type before using a field.
   */
  @NonNull
  public final EditText jrHaoshi;

  /**
   * The jrq_ series mirrors the unprefixed one: jrqAji through jrqEji, plus jrqAjiTimi through
   * jrqDjiTimi with no Timi button for eji.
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
   * A display TextView whose text is whatever the layout or later caller code sets. bind reads
   * nothing from it.
   */
  @NonNull
  public final TextView jrqState;

  /**
   * A RecyclerView that this class gives no adapter and no layout manager. It shows no items until
   * a caller supplies both.
   */
  @NonNull
  public final RecyclerView jueceRecyclerBuliang;

  @NonNull
  public final RecyclerView jueceRecyclerDmcc;

  @NonNull
  public final RecyclerView jueceRecyclerJsqz;

  @NonNull
  public final RecyclerView jueceRecyclerKsth;

  /**
   * Same RecyclerView type as the juece_recycler_ fields, although its id has no recycler_
   * segment. Field names here do not reveal the widget class.
   */
  @NonNull
  public final RecyclerView jueceZaitongzaoying;

  @NonNull
  public final RecyclerView jueceZaoyingpinggu;

  /**
   * Carries the layout_ prefix like the LinearLayout containers, yet it must be a RelativeLayout.
   * A LinearLayout under layout_dxg would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutDxg;

  /**
   * A container reference reaches all of its children at once. Setting its visibility, for
   * example, applies to everything nested inside it.
   */
  @NonNull
  public final LinearLayout layoutJieru;

  @NonNull
  public final LinearLayout layoutJieruBuliang;

  @NonNull
  public final LinearLayout layoutJrqTicifenji;

  @NonNull
  public final LinearLayout layoutJrqTimifenji;

  @NonNull
  public final LinearLayout layoutMczyTicifenji;

  @NonNull
  public final LinearLayout layoutMociTici;

  @NonNull
  public final LinearLayout layoutMociTicifenji;

  @NonNull
  public final LinearLayout layoutNihss;

  @NonNull
  public final LinearLayout layoutQiunang;

  @NonNull
  public final LinearLayout layoutQn;

  @NonNull
  public final LinearLayout layoutRsAgree;

  @NonNull
  public final LinearLayout layoutSczyTicifenji;

  @NonNull
  public final LinearLayout layoutShNihss;

  @NonNull
  public final LinearLayout layoutShouciTici;

  @NonNull
  public final LinearLayout layoutShouciTicifenji;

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

  /**
   * Another RelativeLayout among the layout_ fields, found under layout_zq_jujue.
   */
  @NonNull
  public final RelativeLayout layoutZqJujue;

  /**
   * Typed as the project's SegmentedGroup even though its name starts with layout rather than rg.
   * The view declared under layout_zqty_jujue must be that class or a subclass.
   */
  @NonNull
  public final SegmentedGroup layoutZqtyJujue;

  @NonNull
  public final LinearLayout layoutZt;

  /**
   * Every ll_ field is a LinearLayout. These ids sort after all the layout_ ids because "ll"
   * follows "la".
   */
  @NonNull
  public final LinearLayout llDstg;

  @NonNull
  public final LinearLayout llJrqtici;

  @NonNull
  public final LinearLayout llJrqtimi;

  @NonNull
  public final LinearLayout llKtcl;

  @NonNull
  public final LinearLayout llMczytici;

  @NonNull
  public final LinearLayout llMociXueguanTime;

  @NonNull
  public final LinearLayout llQscs;

  @NonNull
  public final LinearLayout llSczytici;

  @NonNull
  public final LinearLayout llShouciXueguanTime;

  /**
   * The mczy_ series runs from mczyAji to mczyEji with no Timi variants, and the same five-letter
   * shape repeats for moci_, sczy_ and shouci_.
   */
  @NonNull
  public final RadioButton mczyAji;

  @NonNull
  public final RadioButton mczyBji;

  @NonNull
  public final RadioButton mczyCji;

  @NonNull
  public final RadioButton mczyDji;

  @NonNull
  public final RadioButton mczyEji;

  /**
   * First of the moci_ buttons. It is independent of mczyAji even though the names are close,
   * since each comes from its own id.
   */
  @NonNull
  public final RadioButton mociAji;

  @NonNull
  public final RadioButton mociBji;

  @NonNull
  public final RadioButton mociCji;

  @NonNull
  public final RadioButton mociDji;

  @NonNull
  public final RadioButton mociEji;

  /**
   * RadioGroup keeps at most one of its direct RadioButton children checked. Which buttons are its
   * children is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioJrqTici;

  @NonNull
  public final RadioGroup radioJrqTimi;

  @NonNull
  public final RadioGroup radioMczyTici;

  @NonNull
  public final RadioGroup radioMociTici;

  @NonNull
  public final RadioGroup radioSczyTici;

  @NonNull
  public final RadioGroup radioShouciTici;

  @NonNull
  public final RadioGroup radioTici;

  @NonNull
  public final RadioGroup radioTimi;

  /**
   * A single RadioButton. This class pairs no buttons itself, so any yes/no grouping comes from
   * the enclosing group in the layout.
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
   * Sorted before rbJrjgSuccess because "failed" precedes "success" alphabetically. The field
   * order says nothing about display order.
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
  public final RadioButton rbMczyTiciNo;

  @NonNull
  public final RadioButton rbMczyTiciYes;

  @NonNull
  public final RadioButton rbMociTiciNo;

  @NonNull
  public final RadioButton rbMociTiciYes;

  @NonNull
  public final RadioButton rbQiunangNo;

  @NonNull
  public final RadioButton rbQiunangYes;

  @NonNull
  public final RadioButton rbSczyTiciNo;

  @NonNull
  public final RadioButton rbSczyTiciYes;

  @NonNull
  public final RadioButton rbShouciTiciNo;

  @NonNull
  public final RadioButton rbShouciTiciYes;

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
   * First of the rg_ fields, all typed SegmentedGroup, whereas the radio_ fields above are plain
   * RadioGroup.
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
  public final SegmentedGroup rgMczytici;

  @NonNull
  public final SegmentedGroup rgMociTici;

  @NonNull
  public final SegmentedGroup rgQiunang;

  @NonNull
  public final SegmentedGroup rgSczytici;

  @NonNull
  public final SegmentedGroup rgShouciTici;

  @NonNull
  public final SegmentedGroup rgTici;

  @NonNull
  public final SegmentedGroup rgTimi;

  @NonNull
  public final SegmentedGroup rgZaitong;

  @NonNull
  public final SegmentedGroup rgZqty;

  /**
   * A RelativeLayout found under rl_dxgbuliang. Like the other rl_ field, it must have exactly
   * that class or a subclass in the layout.
   */
  @NonNull
  public final RelativeLayout rlDxgbuliang;

  @NonNull
  public final RelativeLayout rlJieru;

  /**
   * Like the juece RecyclerViews, it has no adapter set here, so it stays empty until a caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView rvNoJieru;

  /**
   * The sczy_ series follows the same aji-to-eji lettering as the mczy_ and moci_ series.
   */
  @NonNull
  public final RadioButton sczyAji;

  @NonNull
  public final RadioButton sczyBji;

  @NonNull
  public final RadioButton sczyCji;

  @NonNull
  public final RadioButton sczyDji;

  @NonNull
  public final RadioButton sczyEji;

  /**
   * A TextView found under sh_state. It sorts between sczy_eji and shouci_aji because "_" sorts
   * before "o".
   */
  @NonNull
  public final TextView shState;

  @NonNull
  public final RadioButton shouciAji;

  @NonNull
  public final RadioButton shouciBji;

  @NonNull
  public final RadioButton shouciCji;

  @NonNull
  public final RadioButton shouciDji;

  /**
   * Last field. It matches the last constructor parameter and the last lookup in bind, so
   * additions at the end must extend all three in step.
   */
  @NonNull
  public final RadioButton shouciEji;

  private ActivityJieruzhiliaoSyBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aji,
      @NonNull RadioButton ajiTimi, @NonNull RadioButton bji, @NonNull RadioButton bjiTimi,
      @NonNull TextView btnSave, @NonNull RadioButton cji, @NonNull RadioButton cjiTimi,
      @NonNull RadioButton dji, @NonNull RadioButton djiTimi, @NonNull EditText edittextCishu,
      @NonNull RadioButton eji, @NonNull EditText etBlsj, @NonNull EditText etBuliang,
      @NonNull EditText etDmcc, @NonNull EditText etDstgtime, @NonNull EditText etFggcc,
      @NonNull EditText etJsqz, @NonNull EditText etKsth, @NonNull EditText etKtcl,
      @NonNull EditText etMcxgzy, @NonNull EditText etMociXueguantime, @NonNull EditText etNoJieru,
      @NonNull EditText etQnkztime, @NonNull EditText etQushuankaishi, @NonNull EditText etSczy,
      @NonNull EditText etShouciXueguantime, @NonNull EditText etWcqs, @NonNull EditText etZttime,
      @NonNull EditText etZttimeMoci, @NonNull EditText etZytime, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull TextView jieruTv, @NonNull TextView jierujieguoTv,
      @NonNull EditText jrHaoshi, @NonNull RadioButton jrqAji, @NonNull RadioButton jrqAjiTimi,
      @NonNull RadioButton jrqBji, @NonNull RadioButton jrqBjiTimi, @NonNull RadioButton jrqCji,
      @NonNull RadioButton jrqCjiTimi, @NonNull RadioButton jrqDji,
      @NonNull RadioButton jrqDjiTimi, @NonNull RadioButton jrqEji, @NonNull TextView jrqState,
      @NonNull RecyclerView jueceRecyclerBuliang, @NonNull RecyclerView jueceRecyclerDmcc,
      @NonNull RecyclerView jueceRecyclerJsqz, @NonNull RecyclerView jueceRecyclerKsth,
      @NonNull RecyclerView jueceZaitongzaoying, @NonNull RecyclerView jueceZaoyingpinggu,
      @NonNull RelativeLayout layoutDxg, @NonNull LinearLayout layoutJieru,
      @NonNull LinearLayout layoutJieruBuliang, @NonNull LinearLayout layoutJrqTicifenji,
      @NonNull LinearLayout layoutJrqTimifenji, @NonNull LinearLayout layoutMczyTicifenji,
      @NonNull LinearLayout layoutMociTici, @NonNull LinearLayout layoutMociTicifenji,
      @NonNull LinearLayout layoutNihss, @NonNull LinearLayout layoutQiunang,
      @NonNull LinearLayout layoutQn, @NonNull LinearLayout layoutRsAgree,
      @NonNull LinearLayout layoutSczyTicifenji, @NonNull LinearLayout layoutShNihss,
      @NonNull LinearLayout layoutShouciTici, @NonNull LinearLayout layoutShouciTicifenji,
      @NonNull LinearLayout layoutTici, @NonNull LinearLayout layoutTicifenji,
      @NonNull LinearLayout layoutTimi, @NonNull LinearLayout layoutTimifenji,
      @NonNull LinearLayout layoutZaitong, @NonNull RelativeLayout layoutZqJujue,
      @NonNull SegmentedGroup layoutZqtyJujue, @NonNull LinearLayout layoutZt,
      @NonNull LinearLayout llDstg, @NonNull LinearLayout llJrqtici,
      @NonNull LinearLayout llJrqtimi, @NonNull LinearLayout llKtcl,
      @NonNull LinearLayout llMczytici, @NonNull LinearLayout llMociXueguanTime,
      @NonNull LinearLayout llQscs, @NonNull LinearLayout llSczytici,
      @NonNull LinearLayout llShouciXueguanTime, @NonNull RadioButton mczyAji,
      @NonNull RadioButton mczyBji, @NonNull RadioButton mczyCji, @NonNull RadioButton mczyDji,
      @NonNull RadioButton mczyEji, @NonNull RadioButton mociAji, @NonNull RadioButton mociBji,
      @NonNull RadioButton mociCji, @NonNull RadioButton mociDji, @NonNull RadioButton mociEji,
      @NonNull RadioGroup radioJrqTici, @NonNull RadioGroup radioJrqTimi,
      @NonNull RadioGroup radioMczyTici, @NonNull RadioGroup radioMociTici,
      @NonNull RadioGroup radioSczyTici, @NonNull RadioGroup radioShouciTici,
      @NonNull RadioGroup radioTici, @NonNull RadioGroup radioTimi,
      @NonNull RadioButton rbDaxueguanYes, @NonNull RadioButton rbJieruYes,
      @NonNull RadioButton rbJierubuliangNo, @NonNull RadioButton rbJierubuliangYes,
      @NonNull RadioButton rbJrjgFailed, @NonNull RadioButton rbJrjgSuccess,
      @NonNull RadioButton rbJrqTiciNo, @NonNull RadioButton rbJrqTiciYes,
      @NonNull RadioButton rbJrqTimiNo, @NonNull RadioButton rbJrqTimiYes,
      @NonNull RadioButton rbMczyTiciNo, @NonNull RadioButton rbMczyTiciYes,
      @NonNull RadioButton rbMociTiciNo, @NonNull RadioButton rbMociTiciYes,
      @NonNull RadioButton rbQiunangNo, @NonNull RadioButton rbQiunangYes,
      @NonNull RadioButton rbSczyTiciNo, @NonNull RadioButton rbSczyTiciYes,
      @NonNull RadioButton rbShouciTiciNo, @NonNull RadioButton rbShouciTiciYes,
      @NonNull RadioButton rbTiciNo, @NonNull RadioButton rbTiciYes,
      @NonNull RadioButton rbTimiNo, @NonNull RadioButton rbTimiYes,
      @NonNull RadioButton rbZaitongNo, @NonNull RadioButton rbZaitongYes,
      @NonNull RadioButton rbZqtyJujueNo, @NonNull RadioButton rbZqtyJujueYes,
      @NonNull RadioButton rbZqtyNo, @NonNull RadioButton rbZqtyYes,
      @NonNull SegmentedGroup rgDaxueguan, @NonNull SegmentedGroup rgJieru,
      @NonNull SegmentedGroup rgJierubuliang, @NonNull SegmentedGroup rgJrjg,
      @NonNull SegmentedGroup rgJrqtici, @NonNull SegmentedGroup rgJrqtimi,
      @NonNull SegmentedGroup rgMczytici, @NonNull SegmentedGroup rgMociTici,
      @NonNull SegmentedGroup rgQiunang, @NonNull SegmentedGroup rgSczytici,
      @NonNull SegmentedGroup rgShouciTici, @NonNull SegmentedGroup rgTici,
      @NonNull SegmentedGroup rgTimi, @NonNull SegmentedGroup rgZaitong,
      @NonNull SegmentedGroup rgZqty, @NonNull RelativeLayout rlDxgbuliang,
      @NonNull RelativeLayout rlJieru, @NonNull RecyclerView rvNoJieru,
      @NonNull RadioButton sczyAji, @NonNull RadioButton sczyBji, @NonNull RadioButton sczyCji,
      @NonNull RadioButton sczyDji, @NonNull RadioButton sczyEji, @NonNull TextView shState,
      @NonNull RadioButton shouciAji, @NonNull RadioButton shouciBji, @NonNull RadioButton shouciCji,
      @NonNull RadioButton shouciDji, @NonNull RadioButton shouciEji) {
    // Plain assignments with no copying or validation. The parameter order must stay in step with
    // the argument list at the end of bind, because many neighbouring parameters share a type, so
    // a swap would compile yet store the wrong view.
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
    this.edittextCishu = edittextCishu;
    this.eji = eji;
    this.etBlsj = etBlsj;
    this.etBuliang = etBuliang;
    this.etDmcc = etDmcc;
    this.etDstgtime = etDstgtime;
    this.etFggcc = etFggcc;
    this.etJsqz = etJsqz;
    this.etKsth = etKsth;
    this.etKtcl = etKtcl;
    this.etMcxgzy = etMcxgzy;
    this.etMociXueguantime = etMociXueguantime;
    this.etNoJieru = etNoJieru;
    this.etQnkztime = etQnkztime;
    this.etQushuankaishi = etQushuankaishi;
    this.etSczy = etSczy;
    this.etShouciXueguantime = etShouciXueguantime;
    this.etWcqs = etWcqs;
    this.etZttime = etZttime;
    this.etZttimeMoci = etZttimeMoci;
    this.etZytime = etZytime;
    this.iv = iv;
    this.iv1 = iv1;
    this.jieruTv = jieruTv;
    this.jierujieguoTv = jierujieguoTv;
    this.jrHaoshi = jrHaoshi;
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
    this.layoutMczyTicifenji = layoutMczyTicifenji;
    this.layoutMociTici = layoutMociTici;
    this.layoutMociTicifenji = layoutMociTicifenji;
    this.layoutNihss = layoutNihss;
    this.layoutQiunang = layoutQiunang;
    this.layoutQn = layoutQn;
    this.layoutRsAgree = layoutRsAgree;
    this.layoutSczyTicifenji = layoutSczyTicifenji;
    this.layoutShNihss = layoutShNihss;
    this.layoutShouciTici = layoutShouciTici;
    this.layoutShouciTicifenji = layoutShouciTicifenji;
    this.layoutTici = layoutTici;
    this.layoutTicifenji = layoutTicifenji;
    this.layoutTimi = layoutTimi;
    this.layoutTimifenji = layoutTimifenji;
    this.layoutZaitong = layoutZaitong;
    this.layoutZqJujue = layoutZqJujue;
    this.layoutZqtyJujue = layoutZqtyJujue;
    this.layoutZt = layoutZt;
    this.llDstg = llDstg;
    this.llJrqtici = llJrqtici;
    this.llJrqtimi = llJrqtimi;
    this.llKtcl = llKtcl;
    this.llMczytici = llMczytici;
    this.llMociXueguanTime = llMociXueguanTime;
    this.llQscs = llQscs;
    this.llSczytici = llSczytici;
    this.llShouciXueguanTime = llShouciXueguanTime;
    this.mczyAji = mczyAji;
    this.mczyBji = mczyBji;
    this.mczyCji = mczyCji;
    this.mczyDji = mczyDji;
    this.mczyEji = mczyEji;
    this.mociAji = mociAji;
    this.mociBji = mociBji;
    this.mociCji = mociCji;
    this.mociDji = mociDji;
    this.mociEji = mociEji;
    this.radioJrqTici = radioJrqTici;
    this.radioJrqTimi = radioJrqTimi;
    this.radioMczyTici = radioMczyTici;
    this.radioMociTici = radioMociTici;
    this.radioSczyTici = radioSczyTici;
    this.radioShouciTici = radioShouciTici;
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
    this.rbMczyTiciNo = rbMczyTiciNo;
    this.rbMczyTiciYes = rbMczyTiciYes;
    this.rbMociTiciNo = rbMociTiciNo;
    this.rbMociTiciYes = rbMociTiciYes;
    this.rbQiunangNo = rbQiunangNo;
    this.rbQiunangYes = rbQiunangYes;
    this.rbSczyTiciNo = rbSczyTiciNo;
    this.rbSczyTiciYes = rbSczyTiciYes;
    this.rbShouciTiciNo = rbShouciTiciNo;
    this.rbShouciTiciYes = rbShouciTiciYes;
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
    this.rgMczytici = rgMczytici;
    this.rgMociTici = rgMociTici;
    this.rgQiunang = rgQiunang;
    this.rgSczytici = rgSczytici;
    this.rgShouciTici = rgShouciTici;
    this.rgTici = rgTici;
    this.rgTimi = rgTimi;
    this.rgZaitong = rgZaitong;
    this.rgZqty = rgZqty;
    this.rlDxgbuliang = rlDxgbuliang;
    this.rlJieru = rlJieru;
    this.rvNoJieru = rvNoJieru;
    this.sczyAji = sczyAji;
    this.sczyBji = sczyBji;
    this.sczyCji = sczyCji;
    this.sczyDji = sczyDji;
    this.sczyEji = sczyEji;
    this.shState = shState;
    this.shouciAji = shouciAji;
    this.shouciBji = shouciBji;
    this.shouciCji = shouciCji;
    this.shouciDji = shouciDji;
    // Last assignment. Once the constructor returns, every field is fixed, and the binding holds
    // references that keep the whole view tree reachable for as long as the binding itself is
    // held.
    this.shouciEji = shouciEji;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, the view a caller places on screen to show the whole bound
    // layout.
    return rootView;
  }

  /**
   * Convenience overload with no parent. The layout_ attributes on the root then get no
   * LayoutParams from a container, and nothing is attached anywhere.
   */
  @NonNull
  public static ActivityJieruzhiliaoSyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which is the only safe combination when
    // no parent exists.
    return inflate(inflater, null, false);
  }

  /**
   * Here parent has two roles. With attachToParent false it only supplies LayoutParams for the
   * inflated root; with true it also receives that root as a child.
   */
  @NonNull
  public static ActivityJieruzhiliaoSyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the view is attached by hand afterwards. That way the
    // returned root is the layout's own top view, not parent, which keeps the LinearLayout cast in
    // bind valid.
    View root = inflater.inflate(R.layout.activity_jieruzhiliao_sy, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here fails with a
    // NullPointerException on addView before bind ever runs.
    if (attachToParent) {
      // Attaching happens before bind. If a required id is absent, the view is already a child of
      // parent when the exception is thrown.
      parent.addView(root);
    }
    // Binding runs on the freshly inflated tree, and its exceptions reach the caller unchanged.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains every required id, and the root itself must be a
   * LinearLayout. findViewById searches the root and its descendants and returns the first match,
   * so if an id is duplicated, the field gets whichever view the traversal reaches first.
   */
  @NonNull
  public static ActivityJieruzhiliaoSyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block works as a forward jump. Any failed lookup breaks out with id still set,
    // skipping construction and landing on the exception code after the block. A run where
    // everything is found returns from inside the block and never reaches that code.
    missingId: {
      // Lookups follow the alphabetical order of id names. The error therefore reports the
      // alphabetically first absent id, not the first one on screen, and fixing it may reveal the
      // next absent id on the following run.
      id = R.id.aji;
      // The generic findViewById takes RadioButton from the declaration. A view of another class
      // under this id throws ClassCastException here instead of taking the missing-view path.
      RadioButton aji = rootView.findViewById(id);
      // A null result means no view in the root's subtree carries R.id.aji.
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

      // Any TextView subclass, Button included, passes this assignment.
      id = R.id.btn_save;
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

      // This is the one EditText id with an edittext_ prefix, so a search of the layout for
      // et_cishu would not find it.
      id = R.id.edittext_cishu;
      EditText edittextCishu = rootView.findViewById(id);
      if (edittextCishu == null) {
        break missingId;
      }

      id = R.id.eji;
      RadioButton eji = rootView.findViewById(id);
      if (eji == null) {
        break missingId;
      }

      id = R.id.et_blsj;
      EditText etBlsj = rootView.findViewById(id);
      if (etBlsj == null) {
        break missingId;
      }

      id = R.id.et_buliang;
      EditText etBuliang = rootView.findViewById(id);
      if (etBuliang == null) {
        break missingId;
      }

      // Worked case: if the layout lacked et_dmcc, the lookups from aji through et_buliang would
      // succeed. id would still hold R.id.et_dmcc at the break, and the message would end with
      // that id's resource name, in the form package:id/et_dmcc.
      id = R.id.et_dmcc;
      EditText etDmcc = rootView.findViewById(id);
      if (etDmcc == null) {
        break missingId;
      }

      id = R.id.et_dstgtime;
      EditText etDstgtime = rootView.findViewById(id);
      if (etDstgtime == null) {
        break missingId;
      }

      id = R.id.et_fggcc;
      EditText etFggcc = rootView.findViewById(id);
      if (etFggcc == null) {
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

      id = R.id.et_mcxgzy;
      EditText etMcxgzy = rootView.findViewById(id);
      if (etMcxgzy == null) {
        break missingId;
      }

      id = R.id.et_moci_xueguantime;
      EditText etMociXueguantime = rootView.findViewById(id);
      if (etMociXueguantime == null) {
        break missingId;
      }

      id = R.id.et_no_jieru;
      EditText etNoJieru = rootView.findViewById(id);
      if (etNoJieru == null) {
        break missingId;
      }

      id = R.id.et_qnkztime;
      EditText etQnkztime = rootView.findViewById(id);
      if (etQnkztime == null) {
        break missingId;
      }

      id = R.id.et_qushuankaishi;
      EditText etQushuankaishi = rootView.findViewById(id);
      if (etQushuankaishi == null) {
        break missingId;
      }

      id = R.id.et_sczy;
      EditText etSczy = rootView.findViewById(id);
      if (etSczy == null) {
        break missingId;
      }

      id = R.id.et_shouci_xueguantime;
      EditText etShouciXueguantime = rootView.findViewById(id);
      if (etShouciXueguantime == null) {
        break missingId;
      }

      id = R.id.et_wcqs;
      EditText etWcqs = rootView.findViewById(id);
      if (etWcqs == null) {
        break missingId;
      }

      id = R.id.et_zttime;
      EditText etZttime = rootView.findViewById(id);
      if (etZttime == null) {
        break missingId;
      }

      id = R.id.et_zttime_moci;
      EditText etZttimeMoci = rootView.findViewById(id);
      if (etZttimeMoci == null) {
        break missingId;
      }

      id = R.id.et_zytime;
      EditText etZytime = rootView.findViewById(id);
      if (etZytime == null) {
        break missingId;
      }

      // iv and iv1 are looked up back to back. "iv" sorts before "iv1" because it is a prefix of
      // it.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.jieru_tv;
      TextView jieruTv = rootView.findViewById(id);
      if (jieruTv == null) {
        break missingId;
      }

      id = R.id.jierujieguo_tv;
      TextView jierujieguoTv = rootView.findViewById(id);
      if (jierujieguoTv == null) {
        break missingId;
      }

      // jr_haoshi sorts after jierujieguo_tv and before jrq_aji, because "_" precedes "q" in
      // character order.
      id = R.id.jr_haoshi;
      EditText jrHaoshi = rootView.findViewById(id);
      if (jrHaoshi == null) {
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
      TextView jrqState = rootView.findViewById(id);
      if (jrqState == null) {
        break missingId;
      }

      // The layout must declare the androidx RecyclerView or a subclass here. A different list
      // widget under this id fails the assignment with ClassCastException.
      id = R.id.juece_recycler_buliang;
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

      // Must be a RelativeLayout although most layout_ ids nearby are LinearLayout, so changing
      // the container class in the layout means changing the declared type here and in the field.
      id = R.id.layout_dxg;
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

      id = R.id.layout_mczy_ticifenji;
      LinearLayout layoutMczyTicifenji = rootView.findViewById(id);
      if (layoutMczyTicifenji == null) {
        break missingId;
      }

      id = R.id.layout_moci_tici;
      LinearLayout layoutMociTici = rootView.findViewById(id);
      if (layoutMociTici == null) {
        break missingId;
      }

      id = R.id.layout_moci_ticifenji;
      LinearLayout layoutMociTicifenji = rootView.findViewById(id);
      if (layoutMociTicifenji == null) {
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

      id = R.id.layout_sczy_ticifenji;
      LinearLayout layoutSczyTicifenji = rootView.findViewById(id);
      if (layoutSczyTicifenji == null) {
        break missingId;
      }

      id = R.id.layout_sh_nihss;
      LinearLayout layoutShNihss = rootView.findViewById(id);
      if (layoutShNihss == null) {
        break missingId;
      }

      id = R.id.layout_shouci_tici;
      LinearLayout layoutShouciTici = rootView.findViewById(id);
      if (layoutShouciTici == null) {
        break missingId;
      }

      id = R.id.layout_shouci_ticifenji;
      LinearLayout layoutShouciTicifenji = rootView.findViewById(id);
      if (layoutShouciTicifenji == null) {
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

      // The project class is found by id like any platform view. The layout must declare it, or a
      // subclass, under layout_zqty_jujue.
      id = R.id.layout_zqty_jujue;
      SegmentedGroup layoutZqtyJujue = rootView.findViewById(id);
      if (layoutZqtyJujue == null) {
        break missingId;
      }

      id = R.id.layout_zt;
      LinearLayout layoutZt = rootView.findViewById(id);
      if (layoutZt == null) {
        break missingId;
      }

      // First of the ll_ lookups. By now every layout_ id has been confirmed present.
      id = R.id.ll_dstg;
      LinearLayout llDstg = rootView.findViewById(id);
      if (llDstg == null) {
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

      id = R.id.ll_mczytici;
      LinearLayout llMczytici = rootView.findViewById(id);
      if (llMczytici == null) {
        break missingId;
      }

      id = R.id.ll_moci_xueguan_time;
      LinearLayout llMociXueguanTime = rootView.findViewById(id);
      if (llMociXueguanTime == null) {
        break missingId;
      }

      id = R.id.ll_qscs;
      LinearLayout llQscs = rootView.findViewById(id);
      if (llQscs == null) {
        break missingId;
      }

      id = R.id.ll_sczytici;
      LinearLayout llSczytici = rootView.findViewById(id);
      if (llSczytici == null) {
        break missingId;
      }

      id = R.id.ll_shouci_xueguan_time;
      LinearLayout llShouciXueguanTime = rootView.findViewById(id);
      if (llShouciXueguanTime == null) {
        break missingId;
      }

      id = R.id.mczy_aji;
      RadioButton mczyAji = rootView.findViewById(id);
      if (mczyAji == null) {
        break missingId;
      }

      id = R.id.mczy_bji;
      RadioButton mczyBji = rootView.findViewById(id);
      if (mczyBji == null) {
        break missingId;
      }

      id = R.id.mczy_cji;
      RadioButton mczyCji = rootView.findViewById(id);
      if (mczyCji == null) {
        break missingId;
      }

      id = R.id.mczy_dji;
      RadioButton mczyDji = rootView.findViewById(id);
      if (mczyDji == null) {
        break missingId;
      }

      id = R.id.mczy_eji;
      RadioButton mczyEji = rootView.findViewById(id);
      if (mczyEji == null) {
        break missingId;
      }

      id = R.id.moci_aji;
      RadioButton mociAji = rootView.findViewById(id);
      if (mociAji == null) {
        break missingId;
      }

      id = R.id.moci_bji;
      RadioButton mociBji = rootView.findViewById(id);
      if (mociBji == null) {
        break missingId;
      }

      id = R.id.moci_cji;
      RadioButton mociCji = rootView.findViewById(id);
      if (mociCji == null) {
        break missingId;
      }

      id = R.id.moci_dji;
      RadioButton mociDji = rootView.findViewById(id);
      if (mociDji == null) {
        break missingId;
      }

      id = R.id.moci_eji;
      RadioButton mociEji = rootView.findViewById(id);
      if (mociEji == null) {
        break missingId;
      }

      // The radio_ ids bind to plain RadioGroup, while the rg_ ids further down bind to
      // SegmentedGroup. Mixing the two up in the layout surfaces here as ClassCastException.
      id = R.id.radio_jrq_tici;
      RadioGroup radioJrqTici = rootView.findViewById(id);
      if (radioJrqTici == null) {
        break missingId;
      }

      id = R.id.radio_jrq_timi;
      RadioGroup radioJrqTimi = rootView.findViewById(id);
      if (radioJrqTimi == null) {
        break missingId;
      }

      id = R.id.radio_mczy_tici;
      RadioGroup radioMczyTici = rootView.findViewById(id);
      if (radioMczyTici == null) {
        break missingId;
      }

      id = R.id.radio_moci_tici;
      RadioGroup radioMociTici = rootView.findViewById(id);
      if (radioMociTici == null) {
        break missingId;
      }

      id = R.id.radio_sczy_tici;
      RadioGroup radioSczyTici = rootView.findViewById(id);
      if (radioSczyTici == null) {
        break missingId;
      }

      id = R.id.radio_shouci_tici;
      RadioGroup radioShouciTici = rootView.findViewById(id);
      if (radioShouciTici == null) {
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

      // The rb_ lookups span both yes and no buttons. A layout that drops either button of a pair
      // fails at that button's id.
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

      id = R.id.rb_mczy_tici_no;
      RadioButton rbMczyTiciNo = rootView.findViewById(id);
      if (rbMczyTiciNo == null) {
        break missingId;
      }

      id = R.id.rb_mczy_tici_yes;
      RadioButton rbMczyTiciYes = rootView.findViewById(id);
      if (rbMczyTiciYes == null) {
        break missingId;
      }

      id = R.id.rb_moci_tici_no;
      RadioButton rbMociTiciNo = rootView.findViewById(id);
      if (rbMociTiciNo == null) {
        break missingId;
      }

      id = R.id.rb_moci_tici_yes;
      RadioButton rbMociTiciYes = rootView.findViewById(id);
      if (rbMociTiciYes == null) {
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

      id = R.id.rb_sczy_tici_no;
      RadioButton rbSczyTiciNo = rootView.findViewById(id);
      if (rbSczyTiciNo == null) {
        break missingId;
      }

      id = R.id.rb_sczy_tici_yes;
      RadioButton rbSczyTiciYes = rootView.findViewById(id);
      if (rbSczyTiciYes == null) {
        break missingId;
      }

      id = R.id.rb_shouci_tici_no;
      RadioButton rbShouciTiciNo = rootView.findViewById(id);
      if (rbShouciTiciNo == null) {
        break missingId;
      }

      id = R.id.rb_shouci_tici_yes;
      RadioButton rbShouciTiciYes = rootView.findViewById(id);
      if (rbShouciTiciYes == null) {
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

      // First of the SegmentedGroup lookups under rg_ ids. The class must match exactly or by
      // subclass.
      id = R.id.rg_daxueguan;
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

      id = R.id.rg_mczytici;
      SegmentedGroup rgMczytici = rootView.findViewById(id);
      if (rgMczytici == null) {
        break missingId;
      }

      id = R.id.rg_moci_tici;
      SegmentedGroup rgMociTici = rootView.findViewById(id);
      if (rgMociTici == null) {
        break missingId;
      }

      id = R.id.rg_qiunang;
      SegmentedGroup rgQiunang = rootView.findViewById(id);
      if (rgQiunang == null) {
        break missingId;
      }

      id = R.id.rg_sczytici;
      SegmentedGroup rgSczytici = rootView.findViewById(id);
      if (rgSczytici == null) {
        break missingId;
      }

      id = R.id.rg_shouci_tici;
      SegmentedGroup rgShouciTici = rootView.findViewById(id);
      if (rgShouciTici == null) {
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
      RelativeLayout rlJieru = rootView.findViewById(id);
      if (rlJieru == null) {
        break missingId;
      }

      // Last RecyclerView lookup. It sorts after the rl_ ids because "rv" follows "rl".
      id = R.id.rv_no_jieru;
      RecyclerView rvNoJieru = rootView.findViewById(id);
      if (rvNoJieru == null) {
        break missingId;
      }

      id = R.id.sczy_aji;
      RadioButton sczyAji = rootView.findViewById(id);
      if (sczyAji == null) {
        break missingId;
      }

      id = R.id.sczy_bji;
      RadioButton sczyBji = rootView.findViewById(id);
      if (sczyBji == null) {
        break missingId;
      }

      id = R.id.sczy_cji;
      RadioButton sczyCji = rootView.findViewById(id);
      if (sczyCji == null) {
        break missingId;
      }

      id = R.id.sczy_dji;
      RadioButton sczyDji = rootView.findViewById(id);
      if (sczyDji == null) {
        break missingId;
      }

      id = R.id.sczy_eji;
      RadioButton sczyEji = rootView.findViewById(id);
      if (sczyEji == null) {
        break missingId;
      }

      id = R.id.sh_state;
      TextView shState = rootView.findViewById(id);
      if (shState == null) {
        break missingId;
      }

      // shouci_ ids sort after sh_state, so this final series is checked last. A layout missing
      // only these buttons still passes every earlier lookup.
      id = R.id.shouci_aji;
      RadioButton shouciAji = rootView.findViewById(id);
      if (shouciAji == null) {
        break missingId;
      }

      id = R.id.shouci_bji;
      RadioButton shouciBji = rootView.findViewById(id);
      if (shouciBji == null) {
        break missingId;
      }

      id = R.id.shouci_cji;
      RadioButton shouciCji = rootView.findViewById(id);
      if (shouciCji == null) {
        break missingId;
      }

      id = R.id.shouci_dji;
      RadioButton shouciDji = rootView.findViewById(id);
      if (shouciDji == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required view was found under the root.
      id = R.id.shouci_eji;
      RadioButton shouciEji = rootView.findViewById(id);
      if (shouciEji == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed. A root of the wrong class
      // therefore yields ClassCastException, and only when no id is missing. The arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityJieruzhiliaoSyBinding((LinearLayout) rootView, aji, ajiTimi, bji,
          bjiTimi, btnSave, cji, cjiTimi, dji, djiTimi, edittextCishu, eji, etBlsj, etBuliang,
          etDmcc, etDstgtime, etFggcc, etJsqz, etKsth, etKtcl, etMcxgzy, etMociXueguantime,
          etNoJieru, etQnkztime, etQushuankaishi, etSczy, etShouciXueguantime, etWcqs, etZttime,
          etZttimeMoci, etZytime, iv, iv1, jieruTv, jierujieguoTv, jrHaoshi, jrqAji, jrqAjiTimi,
          jrqBji, jrqBjiTimi, jrqCji, jrqCjiTimi, jrqDji, jrqDjiTimi, jrqEji, jrqState,
          jueceRecyclerBuliang, jueceRecyclerDmcc, jueceRecyclerJsqz, jueceRecyclerKsth,
          jueceZaitongzaoying, jueceZaoyingpinggu, layoutDxg, layoutJieru, layoutJieruBuliang,
          layoutJrqTicifenji, layoutJrqTimifenji, layoutMczyTicifenji, layoutMociTici,
          layoutMociTicifenji, layoutNihss, layoutQiunang, layoutQn, layoutRsAgree,
          layoutSczyTicifenji, layoutShNihss, layoutShouciTici, layoutShouciTicifenji, layoutTici,
          layoutTicifenji, layoutTimi, layoutTimifenji, layoutZaitong, layoutZqJujue,
          layoutZqtyJujue, layoutZt, llDstg, llJrqtici, llJrqtimi, llKtcl, llMczytici,
          llMociXueguanTime, llQscs, llSczytici, llShouciXueguanTime, mczyAji, mczyBji, mczyCji,
          mczyDji, mczyEji, mociAji, mociBji, mociCji, mociDji, mociEji, radioJrqTici,
          radioJrqTimi, radioMczyTici, radioMociTici, radioSczyTici, radioShouciTici, radioTici,
          radioTimi, rbDaxueguanYes, rbJieruYes, rbJierubuliangNo, rbJierubuliangYes,
          rbJrjgFailed, rbJrjgSuccess, rbJrqTiciNo, rbJrqTiciYes, rbJrqTimiNo, rbJrqTimiYes,
          rbMczyTiciNo, rbMczyTiciYes, rbMociTiciNo, rbMociTiciYes, rbQiunangNo, rbQiunangYes,
          rbSczyTiciNo, rbSczyTiciYes, rbShouciTiciNo, rbShouciTiciYes, rbTiciNo, rbTiciYes,
          rbTimiNo, rbTimiYes, rbZaitongNo, rbZaitongYes, rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo,
          rbZqtyYes, rgDaxueguan, rgJieru, rgJierubuliang, rgJrjg, rgJrqtici, rgJrqtimi,
          rgMczytici, rgMociTici, rgQiunang, rgSczytici, rgShouciTici, rgTici, rgTimi, rgZaitong,
          rgZqty, rlDxgbuliang, rlJieru, rvNoJieru, sczyAji, sczyBji, sczyCji, sczyDji, sczyEji,
          shState, shouciAji, shouciBji, shouciCji, shouciDji, shouciEji);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, and it throws Resources.NotFoundException instead if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing during bind means no instance ever holds a null field. The message joins the fixed
    // prefix and the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
