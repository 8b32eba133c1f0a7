/*
 * Holds direct, typed references to each view this screen needs from the activity_cz_jieruzhiliao
 * layout, so screen code can reach them without searching the tree again. Control enters through
 * one of the two inflate methods, which build the view tree from that layout and may attach it to
 * a parent, or through bind when a tree already exists; both inflate methods end by calling bind.
 * bind looks up the ids one at a time and throws at the first one it cannot find. Otherwise it
 * passes all the found views to the private constructor, which only stores them, and getRoot hands
 * back the outer LinearLayout under which they were found.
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
 * Instances come only from bind, because the constructor is private, which keeps the rule that
 * each public field refers to a real, non-null view found under the root. The class keeps no other
 * state and does no work after construction, so reading a field costs nothing, and any listener,
 * adapter or text must be set by the code that holds the binding.
 */
public final class ActivityCzJieruzhiliaoBinding implements ViewBinding {
    /**
     * Top of the bound tree and the only private field. It is the same View object passed to bind,
     * cast to LinearLayout, so a root of any other type fails inside bind with a
     * ClassCastException and never reaches this field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Starts a set of five RadioButtons, aji, bji, cji, dji and eji, bound from the ids aji
     * through eji. bind looks them up in that order, so if several are absent the error names the
     * earliest of them, for example aji before cji.
     */
    @NonNull
    public final RadioButton aji;

    /**
     * The Timi partners run only from ajiTimi to djiTimi, four buttons, and no eji partner is
     * bound. Code that walks the five plain buttons and their Timi partners side by side must not
     * expect a fifth Timi field.
     */
    @NonNull
    public final RadioButton ajiTimi;

    @NonNull
    public final RadioButton bji;

    @NonNull
    public final RadioButton bjiTimi;

    /**
     * Typed as TextView, so only TextView methods are reachable through this field. Any view whose
     * class is TextView or a subclass, such as Button, satisfies the lookup in bind. The binding
     * attaches no click listener to it.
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
     * First of fourteen EditText fields with the et prefix, etBlsj through etZytime; jrHaoshi is
     * one more EditText bound under a different prefix. The binding neither reads nor clears their
     * text, so they hold whatever the layout or the user put there.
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
    public final EditText etJsqz;

    @NonNull
    public final EditText etKsth;

    @NonNull
    public final EditText etKtcl;

    /**
     * Field names come from ids by dropping each underscore and upper-casing the letter after it:
     * et_moci_xueguantime gives etMociXueguantime, and et_zttime_moci gives etZttimeMoci. Renaming
     * an id in the layout therefore means renaming the id constant, the local in bind, the
     * constructor parameter and this field together.
     */
    @NonNull
    public final EditText etMociXueguantime;

    @NonNull
    public final EditText etNoJieru;

    @NonNull
    public final EditText etQnkztime;

    @NonNull
    public final EditText etShouciXueguantime;

    @NonNull
    public final EditText etZttime;

    @NonNull
    public final EditText etZttimeMoci;

    @NonNull
    public final EditText etZytime;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView jieruTv;

    @NonNull
    public final TextView jierujieguoTv;

    /**
     * Bound from the id jr_haoshi. Its prefix differs from the et group, but its declared type is
     * the same EditText, so it is read and written the same way.
     */
    @NonNull
    public final EditText jrHaoshi;

    /**
     * Parallel to aji through eji and ajiTimi through djiTimi, the jrq prefix gives another five
     * plain buttons and four Timi buttons. They appear interleaved here because fields follow the
     * alphabetical order of their ids, not any grouping on screen.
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
     * jrqState and, further down, shState are plain TextViews. The binding sets no text on them,
     * so they show only what the layout declares, if anything, until other code changes them.
     */
    @NonNull
    public final TextView jrqState;

    /**
     * First of six RecyclerViews with the juece prefix; rvNoJieru is a seventh. The binding only
     * locates them and attaches no adapter, so they show no items until the code holding the
     * binding supplies one.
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
     * Container fields start here. layoutDxg and layoutZqJujue are RelativeLayouts and
     * layoutZqtyJujue is a SegmentedGroup, while the other layout fields are LinearLayouts.
     * Holding a container lets code change the visibility of everything inside it with one call,
     * such as setVisibility(View.GONE), which also removes the whole group from layout
     * measurement.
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

    @NonNull
    public final RelativeLayout layoutZqJujue;

    /**
     * Despite its layout prefix, this field has the same SegmentedGroup type as the rg fields. The
     * name follows the id layout_zqty_jujue, but the type must match the view's class in the
     * layout. If that class changes, this field, the constructor parameter and the local in bind
     * must change with it, or bind fails with ClassCastException.
     */
    @NonNull
    public final SegmentedGroup layoutZqtyJujue;

    @NonNull
    public final LinearLayout layoutZt;

    /**
     * The ll fields are containers of the same LinearLayout type as most layout fields. The prefix
     * comes only from their ids, such as ll_dstg, and gives them no different handling in this
     * class.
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
    public final LinearLayout llMociXueguanTime;

    @NonNull
    public final LinearLayout llShouciXueguanTime;

    /**
     * mociAji to mociEji, and shouciAji to shouciEji at the end, are two more five-button sets
     * shaped like aji to eji. Neither set has Timi partners bound.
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
     * Six RadioGroups with the radio prefix. A RadioGroup allows at most one of its RadioButton
     * children to be checked, and getCheckedRadioButtonId returns -1 when none is checked.
     * Comparing that result with the ids of the button fields is one way to read the current
     * choice.
     */
    @NonNull
    public final RadioGroup radioJrqTici;

    @NonNull
    public final RadioGroup radioJrqTimi;

    @NonNull
    public final RadioGroup radioMociTici;

    @NonNull
    public final RadioGroup radioShouciTici;

    @NonNull
    public final RadioGroup radioTici;

    @NonNull
    public final RadioGroup radioTimi;

    /**
     * Yes and No RadioButton pairs begin here, one pair for each rb name stem. rbDaxueguanYes is
     * the only button bound for its stem, with no matching No field, so code must not expect one.
     */
    @NonNull
    public final RadioButton rbDaxueguanYes;

    @NonNull
    public final RadioButton rbJieruNo;

    @NonNull
    public final RadioButton rbJieruYes;

    @NonNull
    public final RadioButton rbJierubuliangNo;

    @NonNull
    public final RadioButton rbJierubuliangYes;

    /**
     * rbJrjgFailed and rbJrjgSuccess form the same kind of two-button pair but use other words.
     * Because Failed sorts before Success, Failed comes first both here and in the lookup order of
     * bind.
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
    public final RadioButton rbMociTiciNo;

    @NonNull
    public final RadioButton rbMociTiciYes;

    @NonNull
    public final RadioButton rbQiunangNo;

    @NonNull
    public final RadioButton rbQiunangYes;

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

    /**
     * This pair shares its name stem with layoutZqtyJujue, while rbZqtyNo and rbZqtyYes share
     * theirs with rgZqty. Names tie the fields together only loosely: the parent of each button is
     * fixed by the layout, not by this class.
     */
    @NonNull
    public final RadioButton rbZqtyJujueNo;

    @NonNull
    public final RadioButton rbZqtyJujueYes;

    @NonNull
    public final RadioButton rbZqtyNo;

    @NonNull
    public final RadioButton rbZqtyYes;

    /**
     * Thirteen SegmentedGroup fields with the rg prefix follow. Like every field here, they are
     * flat references: the binding records no link between a group and the buttons inside it, so
     * only the layout shows that nesting.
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
    public final SegmentedGroup rgMociTici;

    @NonNull
    public final SegmentedGroup rgQiunang;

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

    @NonNull
    public final RelativeLayout rlDxgbuliang;

    @NonNull
    public final RelativeLayout rlJieru;

    @NonNull
    public final RecyclerView rvNoJieru;

    /**
     * The lookup for sh_state runs just before the shouci buttons, after every rg, rl and rv id,
     * because of the alphabetical ordering.
     */
    @NonNull
    public final TextView shState;

    /**
     * Last five fields. Since shouci_aji through shouci_eji sort last, they are also the last ids
     * checked in bind, so one of them is reported missing only when every earlier id was found.
     */
    @NonNull
    public final RadioButton shouciAji;

    @NonNull
    public final RadioButton shouciBji;

    @NonNull
    public final RadioButton shouciCji;

    @NonNull
    public final RadioButton shouciDji;

    @NonNull
    public final RadioButton shouciEji;

    /**
     * Called only from the end of bind, after each argument has been checked against null. The
     * parameter order must match the argument list in bind exactly. Many neighbouring parameters
     * share a type, so swapping two RadioButton arguments would still compile but store the wrong
     * view in a field.
     */
    private ActivityCzJieruzhiliaoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aji,
            @NonNull RadioButton ajiTimi, @NonNull RadioButton bji, @NonNull RadioButton bjiTimi,
            @NonNull TextView btnSave, @NonNull RadioButton cji, @NonNull RadioButton cjiTimi, @NonNull RadioButton dji,
            @NonNull RadioButton djiTimi, @NonNull RadioButton eji, @NonNull EditText etBlsj,
            @NonNull EditText etBuliang, @NonNull EditText etDmcc, @NonNull EditText etDstgtime,
            @NonNull EditText etJsqz, @NonNull EditText etKsth, @NonNull EditText etKtcl,
            @NonNull EditText etMociXueguantime, @NonNull EditText etNoJieru, @NonNull EditText etQnkztime,
            @NonNull EditText etShouciXueguantime, @NonNull EditText etZttime, @NonNull EditText etZttimeMoci,
            @NonNull EditText etZytime, @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull TextView jieruTv,
            @NonNull TextView jierujieguoTv, @NonNull EditText jrHaoshi, @NonNull RadioButton jrqAji,
            @NonNull RadioButton jrqAjiTimi, @NonNull RadioButton jrqBji, @NonNull RadioButton jrqBjiTimi,
            @NonNull RadioButton jrqCji, @NonNull RadioButton jrqCjiTimi, @NonNull RadioButton jrqDji,
            @NonNull RadioButton jrqDjiTimi, @NonNull RadioButton jrqEji, @NonNull TextView jrqState,
            @NonNull RecyclerView jueceRecyclerBuliang, @NonNull RecyclerView jueceRecyclerDmcc,
            @NonNull RecyclerView jueceRecyclerJsqz, @NonNull RecyclerView jueceRecyclerKsth,
            @NonNull RecyclerView jueceZaitongzaoying, @NonNull RecyclerView jueceZaoyingpinggu,
            @NonNull RelativeLayout layoutDxg, @NonNull LinearLayout layoutJieru,
            @NonNull LinearLayout layoutJieruBuliang, @NonNull LinearLayout layoutJrqTicifenji,
            @NonNull LinearLayout layoutJrqTimifenji, @NonNull LinearLayout layoutMociTici,
            @NonNull LinearLayout layoutMociTicifenji, @NonNull LinearLayout layoutNihss,
            @NonNull LinearLayout layoutQiunang, @NonNull LinearLayout layoutQn, @NonNull LinearLayout layoutRsAgree,
            @NonNull LinearLayout layoutShNihss, @NonNull LinearLayout layoutShouciTici,
            @NonNull LinearLayout layoutShouciTicifenji, @NonNull LinearLayout layoutTici,
            @NonNull LinearLayout layoutTicifenji, @NonNull LinearLayout layoutTimi,
            @NonNull LinearLayout layoutTimifenji, @NonNull LinearLayout layoutZaitong,
            @NonNull RelativeLayout layoutZqJujue, @NonNull SegmentedGroup layoutZqtyJujue,
            @NonNull LinearLayout layoutZt, @NonNull LinearLayout llDstg, @NonNull LinearLayout llJrqtici,
            @NonNull LinearLayout llJrqtimi, @NonNull LinearLayout llKtcl,
            @NonNull LinearLayout llMociXueguanTime, @NonNull LinearLayout llShouciXueguanTime,
            @NonNull RadioButton mociAji, @NonNull RadioButton mociBji, @NonNull RadioButton mociCji,
            @NonNull RadioButton mociDji, @NonNull RadioButton mociEji, @NonNull RadioGroup radioJrqTici,
            @NonNull RadioGroup radioJrqTimi, @NonNull RadioGroup radioMociTici, @NonNull RadioGroup radioShouciTici,
            @NonNull RadioGroup radioTici, @NonNull RadioGroup radioTimi, @NonNull RadioButton rbDaxueguanYes,
            @NonNull RadioButton rbJieruNo, @NonNull RadioButton rbJieruYes, @NonNull RadioButton rbJierubuliangNo,
            @NonNull RadioButton rbJierubuliangYes, @NonNull RadioButton rbJrjgFailed,
            @NonNull RadioButton rbJrjgSuccess, @NonNull RadioButton rbJrqTiciNo,
            @NonNull RadioButton rbJrqTiciYes, @NonNull RadioButton rbJrqTimiNo, @NonNull RadioButton rbJrqTimiYes,
            @NonNull RadioButton rbMociTiciNo, @NonNull RadioButton rbMociTiciYes, @NonNull RadioButton rbQiunangNo,
            @NonNull RadioButton rbQiunangYes, @NonNull RadioButton rbShouciTiciNo,
            @NonNull RadioButton rbShouciTiciYes, @NonNull RadioButton rbTiciNo, @NonNull RadioButton rbTiciYes,
            @NonNull RadioButton rbTimiNo, @NonNull RadioButton rbTimiYes, @NonNull RadioButton rbZaitongNo,
            @NonNull RadioButton rbZaitongYes, @NonNull RadioButton rbZqtyJujueNo,
            @NonNull RadioButton rbZqtyJujueYes, @NonNull RadioButton rbZqtyNo, @NonNull RadioButton rbZqtyYes,
            @NonNull SegmentedGroup rgDaxueguan, @NonNull SegmentedGroup rgJieru, @NonNull SegmentedGroup rgJierubuliang,
            @NonNull SegmentedGroup rgJrjg, @NonNull SegmentedGroup rgJrqtici, @NonNull SegmentedGroup rgJrqtimi,
            @NonNull SegmentedGroup rgMociTici, @NonNull SegmentedGroup rgQiunang,
            @NonNull SegmentedGroup rgShouciTici, @NonNull SegmentedGroup rgTici, @NonNull SegmentedGroup rgTimi,
            @NonNull SegmentedGroup rgZaitong, @NonNull SegmentedGroup rgZqty,
            @NonNull RelativeLayout rlDxgbuliang, @NonNull RelativeLayout rlJieru,
            @NonNull RecyclerView rvNoJieru, @NonNull TextView shState, @NonNull RadioButton shouciAji,
            @NonNull RadioButton shouciBji, @NonNull RadioButton shouciCji, @NonNull RadioButton shouciDji,
            @NonNull RadioButton shouciEji) {
        // Only assignments follow. No view is changed, so creating a binding has no visible effect
        // on screen and cannot fail once bind has reached this call.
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
        this.etDstgtime = etDstgtime;
        this.etJsqz = etJsqz;
        this.etKsth = etKsth;
        this.etKtcl = etKtcl;
        this.etMociXueguantime = etMociXueguantime;
        this.etNoJieru = etNoJieru;
        this.etQnkztime = etQnkztime;
        this.etShouciXueguantime = etShouciXueguantime;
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
        this.layoutMociTici = layoutMociTici;
        this.layoutMociTicifenji = layoutMociTicifenji;
        this.layoutNihss = layoutNihss;
        this.layoutQiunang = layoutQiunang;
        this.layoutQn = layoutQn;
        this.layoutRsAgree = layoutRsAgree;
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
        this.llMociXueguanTime = llMociXueguanTime;
        this.llShouciXueguanTime = llShouciXueguanTime;
        this.mociAji = mociAji;
        this.mociBji = mociBji;
        this.mociCji = mociCji;
        this.mociDji = mociDji;
        this.mociEji = mociEji;
        this.radioJrqTici = radioJrqTici;
        this.radioJrqTimi = radioJrqTimi;
        this.radioMociTici = radioMociTici;
        this.radioShouciTici = radioShouciTici;
        this.radioTici = radioTici;
        this.radioTimi = radioTimi;
        this.rbDaxueguanYes = rbDaxueguanYes;
        this.rbJieruNo = rbJieruNo;
        this.rbJieruYes = rbJieruYes;
        this.rbJierubuliangNo = rbJierubuliangNo;
        this.rbJierubuliangYes = rbJierubuliangYes;
        this.rbJrjgFailed = rbJrjgFailed;
        this.rbJrjgSuccess = rbJrjgSuccess;
        this.rbJrqTiciNo = rbJrqTiciNo;
        this.rbJrqTiciYes = rbJrqTiciYes;
        this.rbJrqTimiNo = rbJrqTimiNo;
        this.rbJrqTimiYes = rbJrqTimiYes;
        this.rbMociTiciNo = rbMociTiciNo;
        this.rbMociTiciYes = rbMociTiciYes;
        this.rbQiunangNo = rbQiunangNo;
        this.rbQiunangYes = rbQiunangYes;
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
        this.rgMociTici = rgMociTici;
        this.rgQiunang = rgQiunang;
        this.rgShouciTici = rgShouciTici;
        this.rgTici = rgTici;
        this.rgTimi = rgTimi;
        this.rgZaitong = rgZaitong;
        this.rgZqty = rgZqty;
        this.rlDxgbuliang = rlDxgbuliang;
        this.rlJieru = rlJieru;
        this.rvNoJieru = rvNoJieru;
        this.shState = shState;
        this.shouciAji = shouciAji;
        this.shouciBji = shouciBji;
        this.shouciCji = shouciCji;
        this.shouciDji = shouciDji;
        this.shouciEji = shouciEji;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast. Each
     * call returns the same object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container from which to build layout parameters. The
     * root's layout_ attributes in activity_cz_jieruzhiliao are therefore not turned into
     * LayoutParams until the root is added to a parent that supplies them.
     */
    @NonNull
    public static ActivityCzJieruzhiliaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree from activity_cz_jieruzhiliao and binds it. When attachToParent is true,
     * parent must not be null, because the code calls parent.addView on it directly. With a null
     * parent and false, this behaves like the one-argument form.
     */
    @NonNull
    public static ActivityCzJieruzhiliaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. The inflater
        // still uses parent to build the root's LayoutParams, and it returns the inflated root
        // rather than the parent, which is the view bind must start from.
        View root = inflater.inflate(R.layout.activity_cz_jieruzhiliao, parent, false);
        if (attachToParent) {
            // Adding after inflation gives the same end result as attaching during inflation: the
            // root becomes the last child of parent.
            parent.addView(root);
        }
        // A layout that lacks one of the expected ids fails here with NullPointerException before
        // the caller gets a binding. If attachToParent was true, the root has already been added
        // to parent by the time that happens.
        return bind(root);
    }

    /**
     * Finds each expected view by id under rootView and builds the binding, or throws naming the
     * first id it could not find. rootView must be a LinearLayout at the top of a tree that holds
     * every id listed below, such as the root that inflate produces.
     */
    @NonNull
    public static ActivityCzJieruzhiliaoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before searching, so it
        // still names the failing id when control leaves the block early.
        int id;
        // A labelled block, not a loop: break missingId jumps past the return to the throw below,
        // so the only ways out are a finished binding or the exception. The label shares the name
        // missingId with the String declared after the block, which Java allows because labels and
        // variables live in separate namespaces.
        missingId: {
            id = R.id.aji;
            // findViewById checks rootView itself and then its descendants, returning null when
            // nothing carries the id. The result is cast to the declared type at this assignment,
            // so a view with the right id but an unrelated class throws ClassCastException here
            // instead of taking the missing-id path. If two views share an id, the first one found
            // in that search is bound.
            RadioButton aji = rootView.findViewById(id);
            // Every step repeats this check, and the first null ends all lookups. Later views are
            // not searched for, so a second missing id goes unreported until the first one is
            // present.
            if (aji == null) {
                break missingId;
            }

            // Lookups run in the alphabetical order of the id names, matching field order, and
            // this order decides which id the error names. If both bji and et_buliang are absent,
            // bind stops at the third lookup, bji, and the message names bji only.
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

            // EditText lookups behave like the RadioButton ones. An EditText with empty text still
            // counts as found, since only a null lookup result ends the block.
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

            id = R.id.et_shouci_xueguantime;
            EditText etShouciXueguantime = rootView.findViewById(id);
            if (etShouciXueguantime == null) {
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

            // A RecyclerView with no adapter or items is still a non-null view, so it passes this
            // check.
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

            // Container lookups follow. findViewById ignores visibility, so a container hidden
            // with GONE in the layout is still found and bound.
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

            // Looked up as a SegmentedGroup rather than a layout class, so the view under
            // layout_zqty_jujue must be that class or a subclass of it.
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

            id = R.id.ll_moci_xueguan_time;
            LinearLayout llMociXueguanTime = rootView.findViewById(id);
            if (llMociXueguanTime == null) {
                break missingId;
            }

            id = R.id.ll_shouci_xueguan_time;
            LinearLayout llShouciXueguanTime = rootView.findViewById(id);
            if (llShouciXueguanTime == null) {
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

            // Only presence and type are checked here; bind does not look at which buttons a group
            // contains or which one is selected.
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

            id = R.id.radio_moci_tici;
            RadioGroup radioMociTici = rootView.findViewById(id);
            if (radioMociTici == null) {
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

            // Only rb_daxueguan_yes is looked up for its stem, so a layout with no matching No
            // button still binds, while a missing Yes button stops binding here.
            id = R.id.rb_daxueguan_yes;
            RadioButton rbDaxueguanYes = rootView.findViewById(id);
            if (rbDaxueguanYes == null) {
                break missingId;
            }

            id = R.id.rb_jieru_no;
            RadioButton rbJieruNo = rootView.findViewById(id);
            if (rbJieruNo == null) {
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

            // SegmentedGroup lookups come after every rb button, again because of alphabetical
            // order, so a missing group is reported only if all the button ids were found.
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

            // rv_no_jieru does not follow the juece naming, but it is found and stored the same
            // way as the other six RecyclerViews.
            id = R.id.rv_no_jieru;
            RecyclerView rvNoJieru = rootView.findViewById(id);
            if (rvNoJieru == null) {
                break missingId;
            }

            id = R.id.sh_state;
            TextView shState = rootView.findViewById(id);
            if (shState == null) {
                break missingId;
            }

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

            // Passing this last check means every id in the list was found. Control then falls
            // through to the return below, the one exit that produces a binding.
            id = R.id.shouci_eji;
            RadioButton shouciEji = rootView.findViewById(id);
            if (shouciEji == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all lookups, so a wrong root type with
            // every id present throws ClassCastException at this point rather than the missing-id
            // exception. The arguments follow the constructor's parameter order one for one.
            return new ActivityCzJieruzhiliaoBinding((LinearLayout) rootView, aji, ajiTimi, bji, bjiTimi, btnSave, cji,
                    cjiTimi, dji, djiTimi, eji, etBlsj, etBuliang, etDmcc, etDstgtime, etJsqz, etKsth, etKtcl,
                    etMociXueguantime, etNoJieru, etQnkztime, etShouciXueguantime, etZttime, etZttimeMoci, etZytime, iv,
                    iv1, jieruTv, jierujieguoTv, jrHaoshi, jrqAji, jrqAjiTimi, jrqBji, jrqBjiTimi, jrqCji, jrqCjiTimi,
                    jrqDji, jrqDjiTimi, jrqEji, jrqState, jueceRecyclerBuliang, jueceRecyclerDmcc, jueceRecyclerJsqz,
                    jueceRecyclerKsth, jueceZaitongzaoying, jueceZaoyingpinggu, layoutDxg, layoutJieru,
                    layoutJieruBuliang, layoutJrqTicifenji, layoutJrqTimifenji, layoutMociTici, layoutMociTicifenji,
                    layoutNihss, layoutQiunang, layoutQn, layoutRsAgree, layoutShNihss, layoutShouciTici,
                    layoutShouciTicifenji, layoutTici, layoutTicifenji, layoutTimi, layoutTimifenji, layoutZaitong,
                    layoutZqJujue, layoutZqtyJujue, layoutZt, llDstg, llJrqtici, llJrqtimi, llKtcl,
                    llMociXueguanTime, llShouciXueguanTime, mociAji, mociBji, mociCji, mociDji, mociEji, radioJrqTici,
                    radioJrqTimi, radioMociTici, radioShouciTici, radioTici, radioTimi, rbDaxueguanYes, rbJieruNo,
                    rbJieruYes, rbJierubuliangNo, rbJierubuliangYes, rbJrjgFailed, rbJrjgSuccess, rbJrqTiciNo,
                    rbJrqTiciYes, rbJrqTimiNo, rbJrqTimiYes, rbMociTiciNo, rbMociTiciYes, rbQiunangNo, rbQiunangYes,
                    rbShouciTiciNo, rbShouciTiciYes, rbTiciNo, rbTiciYes, rbTimiNo, rbTimiYes, rbZaitongNo,
                    rbZaitongYes, rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo, rbZqtyYes, rgDaxueguan, rgJieru,
                    rgJierubuliang, rgJrjg, rgJrqtici, rgJrqtimi, rgMociTici, rgQiunang, rgShouciTici, rgTici, rgTimi,
                    rgZaitong, rgZqty, rlDxgbuliang, rlJieru, rvNoJieru, shState, shouciAji, shouciBji, shouciCji,
                    shouciDji, shouciEji);
        }
        // Reached only through a break, while id still holds the failing id. getResourceName turns
        // it into a full name of the form package:id/entry, ending in id/et_buliang when that
        // EditText was the one absent, which is easier to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Neither inflate method catches this exception, so it propagates to their callers and no
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
