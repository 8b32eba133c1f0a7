/*
 * Holds typed references to the views of the activity_rongshuanzhiliao layout, so callers reach
 * each widget through a public final field instead of looking it up by ID. Instances come only
 * from bind, which both inflate overloads call after inflating the layout resource. inflate turns
 * the XML into a view tree, bind searches that tree for each required ID, and the private
 * constructor stores the results. The binding shares no state beyond those references, and the
 * root LinearLayout returned by getRoot is what a caller sets as its content or adds to a parent.
 * Any absent ID stops binding with a NullPointerException that names the resource.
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
import com.dormera.emr.lstd_public.view.TagFlowLayout;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from. A second binding from another inflate call holds distinct
 * view objects, not shared ones.
 */
public final class ActivityRongshuanzhiliaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout or bind fails with a
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView rather than a Button, and bind looks it up with that type, so callers
   * get only TextView methods. A click listener still works here because setOnClickListener is
   * defined on View.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final EditText etBlqt;

  @NonNull
  public final EditText etChuxue;

  @NonNull
  public final EditText etJiliang;

  @NonNull
  public final EditText etNiaojimei;

  @NonNull
  public final EditText etNoRongshuan;

  @NonNull
  public final EditText etQitayaowu;

  /**
   * Typed as TextView even though it shares the et prefix of the EditText fields. Code that needs
   * EditText-only calls on it would have to cast, and that cast succeeds only if the layout
   * declares an EditText under this ID.
   */
  @NonNull
  public final TextView etRsblsjsj;

  @NonNull
  public final EditText etTizhong;

  @NonNull
  public final TextView geiyaoShijian;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivimage;

  @NonNull
  public final TextView jianyiJiliang;

  @NonNull
  public final LinearLayout layoutBlqt;

  @NonNull
  public final LinearLayout layoutBuliangshijian;

  @NonNull
  public final LinearLayout layoutHouNihss;

  @NonNull
  public final RelativeLayout layoutIsrongshuan;

  @NonNull
  public final LinearLayout layoutNiaojimei;

  @NonNull
  public final LinearLayout layoutQianNihss;

  @NonNull
  public final LinearLayout layoutQitajiliang;

  @NonNull
  public final LinearLayout layoutRongshuan;

  @NonNull
  public final LinearLayout layoutRongshuanBuliang;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutRsAgree;

  @NonNull
  public final RelativeLayout layoutRsBl;

  @NonNull
  public final LinearLayout layoutRtpa;

  @NonNull
  public final RelativeLayout layoutTujing;

  @NonNull
  public final RelativeLayout layoutZqJujue;

  /**
   * A SegmentedGroup, not a plain container like the other layout-prefixed fields. bind looks up
   * R.id.layout_zqty_jujue with this type, so the layout must declare that ID on a SegmentedGroup
   * or a subclass of it.
   */
  @NonNull
  public final SegmentedGroup layoutZqtyJujue;

  @NonNull
  public final LinearLayout llRsjjz;

  @NonNull
  public final LinearLayout llRssyz;

  @NonNull
  public final LinearLayout lyoutShijijiliang;

  @NonNull
  public final SegmentedGroup midu;

  @NonNull
  public final RadioButton midu1;

  @NonNull
  public final RadioButton midu2;

  @NonNull
  public final TextView qianziShijian;

  @NonNull
  public final RadioButton rbBlsjlx1;

  @NonNull
  public final RadioButton rbBlsjlx2;

  @NonNull
  public final RadioButton rbChuxue1;

  @NonNull
  public final RadioButton rbChuxue2;

  @NonNull
  public final RadioButton rbChuxue3;

  @NonNull
  public final RadioButton rbGm;

  @NonNull
  public final RadioButton rbHb1;

  @NonNull
  public final RadioButton rbHb2;

  @NonNull
  public final RadioButton rbJm;

  @NonNull
  public final RadioButton rbRsBlNo;

  @NonNull
  public final RadioButton rbRsBlYes;

  @NonNull
  public final RadioButton rbRsNo;

  @NonNull
  public final RadioButton rbRsYes;

  @NonNull
  public final RadioButton rbRsjgFailed;

  @NonNull
  public final RadioButton rbRsjgSuccess;

  @NonNull
  public final RadioButton rbZqtyJujueNo;

  @NonNull
  public final RadioButton rbZqtyJujueYes;

  @NonNull
  public final RadioButton rbZqtyNo;

  @NonNull
  public final RadioButton rbZqtyYes;

  /**
   * The rc-prefixed RecyclerView fields are only located by this class. The binding attaches no
   * adapter to them, so items appear only after calling code sets one.
   */
  @NonNull
  public final RecyclerView rcJsqzTime;

  @NonNull
  public final RecyclerView rcKsthTime;

  @NonNull
  public final RecyclerView rcRsblsjTime;

  @NonNull
  public final RecyclerView rcSjgyTime;

  /**
   * The rg-prefixed fields are SegmentedGroup instances, and the rb-prefixed RadioButtons are
   * stored as separate fields. The binding records no link between a group and any button, so
   * reading a selection or checking a button is done on whichever field the caller uses.
   */
  @NonNull
  public final SegmentedGroup rgBlsjlx;

  @NonNull
  public final SegmentedGroup rgChuxueyz;

  @NonNull
  public final SegmentedGroup rgHebing;

  @NonNull
  public final SegmentedGroup rgRongshuan;

  @NonNull
  public final SegmentedGroup rgRsBuliang;

  @NonNull
  public final SegmentedGroup rgRsjg;

  @NonNull
  public final SegmentedGroup rgTujing;

  @NonNull
  public final SegmentedGroup rgZqty;

  @NonNull
  public final EditText rsHaoshi;

  @NonNull
  public final TextView rshState;

  @NonNull
  public final TextView rsqState;

  /**
   * Typed with the project's own TagFlowLayout class from the view package. The binding only
   * stores the reference and configures nothing on it.
   */
  @NonNull
  public final TagFlowLayout rsyaowuTag;

  @NonNull
  public final RecyclerView rvNoRongshuan;

  @NonNull
  public final TextView tanhuaShijian;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvImportRongshuan;

  @NonNull
  public final TextView tvImportSign;

  @NonNull
  public final TextView tvImportSjgy;

  @NonNull
  public final TextView tvRsjjz;

  @NonNull
  public final TextView tvRssyz;

  @NonNull
  public final TextView tvZhiqinggongju;

  @NonNull
  public final EditText zongjiliang;

  /**
   * Private so that bind is the only way to create a binding, which means every field was tested
   * for null first. The parameter order here must match the argument order of the call at the end
   * of bind. Many parameters share a type, so a swap would still compile but would wire the wrong
   * view to a field.
   */
  private ActivityRongshuanzhiliaoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView danwei, @NonNull EditText etBlqt, @NonNull EditText etChuxue,
      @NonNull EditText etJiliang, @NonNull EditText etNiaojimei, @NonNull EditText etNoRongshuan,
      @NonNull EditText etQitayaowu, @NonNull TextView etRsblsjsj, @NonNull EditText etTizhong,
      @NonNull TextView geiyaoShijian, @NonNull ImageView iv, @NonNull ImageView ivimage,
      @NonNull TextView jianyiJiliang, @NonNull LinearLayout layoutBlqt,
      @NonNull LinearLayout layoutBuliangshijian, @NonNull LinearLayout layoutHouNihss,
      @NonNull RelativeLayout layoutIsrongshuan, @NonNull LinearLayout layoutNiaojimei,
      @NonNull LinearLayout layoutQianNihss, @NonNull LinearLayout layoutQitajiliang,
      @NonNull LinearLayout layoutRongshuan, @NonNull LinearLayout layoutRongshuanBuliang,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutRsAgree,
      @NonNull RelativeLayout layoutRsBl, @NonNull LinearLayout layoutRtpa,
      @NonNull RelativeLayout layoutTujing, @NonNull RelativeLayout layoutZqJujue,
      @NonNull SegmentedGroup layoutZqtyJujue, @NonNull LinearLayout llRsjjz,
      @NonNull LinearLayout llRssyz, @NonNull LinearLayout lyoutShijijiliang,
      @NonNull SegmentedGroup midu, @NonNull RadioButton midu1, @NonNull RadioButton midu2,
      @NonNull TextView qianziShijian, @NonNull RadioButton rbBlsjlx1,
      @NonNull RadioButton rbBlsjlx2, @NonNull RadioButton rbChuxue1,
      @NonNull RadioButton rbChuxue2, @NonNull RadioButton rbChuxue3, @NonNull RadioButton rbGm,
      @NonNull RadioButton rbHb1, @NonNull RadioButton rbHb2, @NonNull RadioButton rbJm,
      @NonNull RadioButton rbRsBlNo, @NonNull RadioButton rbRsBlYes, @NonNull RadioButton rbRsNo,
      @NonNull RadioButton rbRsYes, @NonNull RadioButton rbRsjgFailed,
      @NonNull RadioButton rbRsjgSuccess, @NonNull RadioButton rbZqtyJujueNo,
      @NonNull RadioButton rbZqtyJujueYes, @NonNull RadioButton rbZqtyNo,
      @NonNull RadioButton rbZqtyYes, @NonNull RecyclerView rcJsqzTime,
      @NonNull RecyclerView rcKsthTime, @NonNull RecyclerView rcRsblsjTime,
      @NonNull RecyclerView rcSjgyTime, @NonNull SegmentedGroup rgBlsjlx,
      @NonNull SegmentedGroup rgChuxueyz, @NonNull SegmentedGroup rgHebing,
      @NonNull SegmentedGroup rgRongshuan, @NonNull SegmentedGroup rgRsBuliang,
      @NonNull SegmentedGroup rgRsjg, @NonNull SegmentedGroup rgTujing,
      @NonNull SegmentedGroup rgZqty, @NonNull EditText rsHaoshi, @NonNull TextView rshState,
      @NonNull TextView rsqState, @NonNull TagFlowLayout rsyaowuTag,
      @NonNull RecyclerView rvNoRongshuan, @NonNull TextView tanhuaShijian,
      @NonNull TextView tvDanwei, @NonNull TextView tvImportRongshuan,
      @NonNull TextView tvImportSign, @NonNull TextView tvImportSjgy, @NonNull TextView tvRsjjz,
      @NonNull TextView tvRssyz, @NonNull TextView tvZhiqinggongju,
      @NonNull EditText zongjiliang) {
    // Plain field assignment with no copying or validation. The @NonNull annotations document the
    // contract but are not checked at runtime, so the fields are non-null only because bind tested
    // each value.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.danwei = danwei;
    this.etBlqt = etBlqt;
    this.etChuxue = etChuxue;
    this.etJiliang = etJiliang;
    this.etNiaojimei = etNiaojimei;
    this.etNoRongshuan = etNoRongshuan;
    this.etQitayaowu = etQitayaowu;
    this.etRsblsjsj = etRsblsjsj;
    this.etTizhong = etTizhong;
    this.geiyaoShijian = geiyaoShijian;
    this.iv = iv;
    this.ivimage = ivimage;
    this.jianyiJiliang = jianyiJiliang;
    this.layoutBlqt = layoutBlqt;
    this.layoutBuliangshijian = layoutBuliangshijian;
    this.layoutHouNihss = layoutHouNihss;
    this.layoutIsrongshuan = layoutIsrongshuan;
    this.layoutNiaojimei = layoutNiaojimei;
    this.layoutQianNihss = layoutQianNihss;
    this.layoutQitajiliang = layoutQitajiliang;
    this.layoutRongshuan = layoutRongshuan;
    this.layoutRongshuanBuliang = layoutRongshuanBuliang;
    this.layoutRoot = layoutRoot;
    this.layoutRsAgree = layoutRsAgree;
    this.layoutRsBl = layoutRsBl;
    this.layoutRtpa = layoutRtpa;
    this.layoutTujing = layoutTujing;
    this.layoutZqJujue = layoutZqJujue;
    this.layoutZqtyJujue = layoutZqtyJujue;
    this.llRsjjz = llRsjjz;
    this.llRssyz = llRssyz;
    this.lyoutShijijiliang = lyoutShijijiliang;
    this.midu = midu;
    this.midu1 = midu1;
    this.midu2 = midu2;
    this.qianziShijian = qianziShijian;
    this.rbBlsjlx1 = rbBlsjlx1;
    this.rbBlsjlx2 = rbBlsjlx2;
    this.rbChuxue1 = rbChuxue1;
    this.rbChuxue2 = rbChuxue2;
    this.rbChuxue3 = rbChuxue3;
    this.rbGm = rbGm;
    this.rbHb1 = rbHb1;
    this.rbHb2 = rbHb2;
    this.rbJm = rbJm;
    this.rbRsBlNo = rbRsBlNo;
    this.rbRsBlYes = rbRsBlYes;
    this.rbRsNo = rbRsNo;
    this.rbRsYes = rbRsYes;
    this.rbRsjgFailed = rbRsjgFailed;
    this.rbRsjgSuccess = rbRsjgSuccess;
    this.rbZqtyJujueNo = rbZqtyJujueNo;
    this.rbZqtyJujueYes = rbZqtyJujueYes;
    this.rbZqtyNo = rbZqtyNo;
    this.rbZqtyYes = rbZqtyYes;
    this.rcJsqzTime = rcJsqzTime;
    this.rcKsthTime = rcKsthTime;
    this.rcRsblsjTime = rcRsblsjTime;
    this.rcSjgyTime = rcSjgyTime;
    this.rgBlsjlx = rgBlsjlx;
    this.rgChuxueyz = rgChuxueyz;
    this.rgHebing = rgHebing;
    this.rgRongshuan = rgRongshuan;
    this.rgRsBuliang = rgRsBuliang;
    this.rgRsjg = rgRsjg;
    this.rgTujing = rgTujing;
    this.rgZqty = rgZqty;
    this.rsHaoshi = rsHaoshi;
    this.rshState = rshState;
    this.rsqState = rsqState;
    this.rsyaowuTag = rsyaowuTag;
    this.rvNoRongshuan = rvNoRongshuan;
    this.tanhuaShijian = tanhuaShijian;
    this.tvDanwei = tvDanwei;
    this.tvImportRongshuan = tvImportRongshuan;
    this.tvImportSign = tvImportSign;
    this.tvImportSjgy = tvImportSjgy;
    this.tvRsjjz = tvRsjjz;
    this.tvRssyz = tvRssyz;
    this.tvZhiqinggongju = tvZhiqinggongju;
    this.zongjiliang = zongjiliang;
  }

  /**
   * Returns the same LinearLayout that bind received, never a new view. For the inflate overloads
   * this is the inflated layout's top-level element.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for use without a parent, such as an activity that passes getRoot to
   * setContentView. With no parent, the inflated root gets no layout params generated from a
   * container.
   */
  @NonNull
  public static ActivityRongshuanzhiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for parent together with false keeps the three-argument path from reaching
    // parent.addView, which would fail on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent. Calling with
   * attachToParent true and a null parent throws a NullPointerException from parent.addView, after
   * inflation has already happened.
   */
  @NonNull
  public static ActivityRongshuanzhiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. The parent is
    // still given so that LayoutInflater builds layout params for the root from it. Adding is left
    // to the step below, so the returned view is the layout root itself and not the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_rongshuanzhiliao, parent, false);
    // Attaching happens before binding. If bind then throws for a missing view, the root has
    // already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself, so lookups search only that tree whether or not it was
    // attached. Other children of parent are never matched because the search starts at root.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere. This works as long as its
   * top-level view is a LinearLayout and every listed ID exists somewhere under it, including on
   * rootView itself, since findViewById checks the view it is called on before its descendants.
   */
  @NonNull
  public static ActivityRongshuanzhiliaoBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with break.
    // Only the full success path returns from inside it, so reaching the statement after the block
    // always means one ID was not found. The label shares its name with the later String variable,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // The ID is stored in the shared variable before the lookup, so if this lookup returns null,
      // the value left in id is exactly the one the error message names. The same assign-then-find
      // pattern repeats for every field below.
      id = R.id.btn_save;
      // findViewById is generic, so assigning the result to a TextView performs an unchecked cast.
      // A view that exists under this ID but has an incompatible type throws ClassCastException
      // here instead of producing the missing-view error.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        // Stops at the first null, and later IDs are not checked, so when several views are absent
        // only the earliest one is reported. For example, if both danwei and zongjiliang were
        // missing, the message would name danwei, and zongjiliang would surface only after danwei
        // is restored.
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.et_blqt;
      EditText etBlqt = rootView.findViewById(id);
      if (etBlqt == null) {
        break missingId;
      }

      id = R.id.et_chuxue;
      EditText etChuxue = rootView.findViewById(id);
      if (etChuxue == null) {
        break missingId;
      }

      id = R.id.et_jiliang;
      EditText etJiliang = rootView.findViewById(id);
      if (etJiliang == null) {
        break missingId;
      }

      id = R.id.et_niaojimei;
      EditText etNiaojimei = rootView.findViewById(id);
      if (etNiaojimei == null) {
        break missingId;
      }

      id = R.id.et_no_rongshuan;
      EditText etNoRongshuan = rootView.findViewById(id);
      if (etNoRongshuan == null) {
        break missingId;
      }

      id = R.id.et_qitayaowu;
      EditText etQitayaowu = rootView.findViewById(id);
      if (etQitayaowu == null) {
        break missingId;
      }

      id = R.id.et_rsblsjsj;
      TextView etRsblsjsj = rootView.findViewById(id);
      if (etRsblsjsj == null) {
        break missingId;
      }

      id = R.id.et_tizhong;
      EditText etTizhong = rootView.findViewById(id);
      if (etTizhong == null) {
        break missingId;
      }

      id = R.id.geiyao_shijian;
      TextView geiyaoShijian = rootView.findViewById(id);
      if (geiyaoShijian == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivimage;
      ImageView ivimage = rootView.findViewById(id);
      if (ivimage == null) {
        break missingId;
      }

      id = R.id.jianyi_jiliang;
      TextView jianyiJiliang = rootView.findViewById(id);
      if (jianyiJiliang == null) {
        break missingId;
      }

      id = R.id.layout_blqt;
      LinearLayout layoutBlqt = rootView.findViewById(id);
      if (layoutBlqt == null) {
        break missingId;
      }

      id = R.id.layout_buliangshijian;
      LinearLayout layoutBuliangshijian = rootView.findViewById(id);
      if (layoutBuliangshijian == null) {
        break missingId;
      }

      id = R.id.layout_hou_nihss;
      LinearLayout layoutHouNihss = rootView.findViewById(id);
      if (layoutHouNihss == null) {
        break missingId;
      }

      id = R.id.layout_isrongshuan;
      RelativeLayout layoutIsrongshuan = rootView.findViewById(id);
      if (layoutIsrongshuan == null) {
        break missingId;
      }

      id = R.id.layout_niaojimei;
      LinearLayout layoutNiaojimei = rootView.findViewById(id);
      if (layoutNiaojimei == null) {
        break missingId;
      }

      id = R.id.layout_qian_nihss;
      LinearLayout layoutQianNihss = rootView.findViewById(id);
      if (layoutQianNihss == null) {
        break missingId;
      }

      id = R.id.layout_qitajiliang;
      LinearLayout layoutQitajiliang = rootView.findViewById(id);
      if (layoutQitajiliang == null) {
        break missingId;
      }

      id = R.id.layout_rongshuan;
      LinearLayout layoutRongshuan = rootView.findViewById(id);
      if (layoutRongshuan == null) {
        break missingId;
      }

      id = R.id.layout_rongshuan_buliang;
      LinearLayout layoutRongshuanBuliang = rootView.findViewById(id);
      if (layoutRongshuanBuliang == null) {
        break missingId;
      }

      // layoutRoot is found by ID like every other field and is a separate field from the private
      // rootView. It is the same object only if the top-level LinearLayout itself carries the
      // layout_root ID, because findViewById matches the view it starts from.
      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_rs_agree;
      LinearLayout layoutRsAgree = rootView.findViewById(id);
      if (layoutRsAgree == null) {
        break missingId;
      }

      id = R.id.layout_rs_bl;
      RelativeLayout layoutRsBl = rootView.findViewById(id);
      if (layoutRsBl == null) {
        break missingId;
      }

      id = R.id.layout_rtpa;
      LinearLayout layoutRtpa = rootView.findViewById(id);
      if (layoutRtpa == null) {
        break missingId;
      }

      id = R.id.layout_tujing;
      RelativeLayout layoutTujing = rootView.findViewById(id);
      if (layoutTujing == null) {
        break missingId;
      }

      id = R.id.layout_zq_jujue;
      RelativeLayout layoutZqJujue = rootView.findViewById(id);
      if (layoutZqJujue == null) {
        break missingId;
      }

      id = R.id.layout_zqty_jujue;
      // Looked up as SegmentedGroup to match the field's type. If the layout declared this ID on
      // an ordinary container, the cast on this assignment would throw instead of the missing-view
      // path being taken.
      SegmentedGroup layoutZqtyJujue = rootView.findViewById(id);
      if (layoutZqtyJujue == null) {
        break missingId;
      }

      id = R.id.ll_rsjjz;
      LinearLayout llRsjjz = rootView.findViewById(id);
      if (llRsjjz == null) {
        break missingId;
      }

      id = R.id.ll_rssyz;
      LinearLayout llRssyz = rootView.findViewById(id);
      if (llRssyz == null) {
        break missingId;
      }

      id = R.id.lyout_shijijiliang;
      LinearLayout lyoutShijijiliang = rootView.findViewById(id);
      if (lyoutShijijiliang == null) {
        break missingId;
      }

      id = R.id.midu;
      SegmentedGroup midu = rootView.findViewById(id);
      if (midu == null) {
        break missingId;
      }

      id = R.id.midu1;
      RadioButton midu1 = rootView.findViewById(id);
      if (midu1 == null) {
        break missingId;
      }

      id = R.id.midu2;
      RadioButton midu2 = rootView.findViewById(id);
      if (midu2 == null) {
        break missingId;
      }

      id = R.id.qianzi_shijian;
      TextView qianziShijian = rootView.findViewById(id);
      if (qianziShijian == null) {
        break missingId;
      }

      id = R.id.rb_blsjlx1;
      RadioButton rbBlsjlx1 = rootView.findViewById(id);
      if (rbBlsjlx1 == null) {
        break missingId;
      }

      id = R.id.rb_blsjlx2;
      RadioButton rbBlsjlx2 = rootView.findViewById(id);
      if (rbBlsjlx2 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue1;
      RadioButton rbChuxue1 = rootView.findViewById(id);
      if (rbChuxue1 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue2;
      RadioButton rbChuxue2 = rootView.findViewById(id);
      if (rbChuxue2 == null) {
        break missingId;
      }

      id = R.id.rb_chuxue3;
      RadioButton rbChuxue3 = rootView.findViewById(id);
      if (rbChuxue3 == null) {
        break missingId;
      }

      id = R.id.rb_gm;
      RadioButton rbGm = rootView.findViewById(id);
      if (rbGm == null) {
        break missingId;
      }

      id = R.id.rb_hb1;
      RadioButton rbHb1 = rootView.findViewById(id);
      if (rbHb1 == null) {
        break missingId;
      }

      id = R.id.rb_hb2;
      RadioButton rbHb2 = rootView.findViewById(id);
      if (rbHb2 == null) {
        break missingId;
      }

      id = R.id.rb_jm;
      RadioButton rbJm = rootView.findViewById(id);
      if (rbJm == null) {
        break missingId;
      }

      id = R.id.rb_rs_bl_no;
      RadioButton rbRsBlNo = rootView.findViewById(id);
      if (rbRsBlNo == null) {
        break missingId;
      }

      id = R.id.rb_rs_bl_yes;
      RadioButton rbRsBlYes = rootView.findViewById(id);
      if (rbRsBlYes == null) {
        break missingId;
      }

      id = R.id.rb_rs_no;
      RadioButton rbRsNo = rootView.findViewById(id);
      if (rbRsNo == null) {
        break missingId;
      }

      id = R.id.rb_rs_yes;
      RadioButton rbRsYes = rootView.findViewById(id);
      if (rbRsYes == null) {
        break missingId;
      }

      id = R.id.rb_rsjg_failed;
      RadioButton rbRsjgFailed = rootView.findViewById(id);
      if (rbRsjgFailed == null) {
        break missingId;
      }

      id = R.id.rb_rsjg_success;
      RadioButton rbRsjgSuccess = rootView.findViewById(id);
      if (rbRsjgSuccess == null) {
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

      id = R.id.rc_jsqzTime;
      RecyclerView rcJsqzTime = rootView.findViewById(id);
      if (rcJsqzTime == null) {
        break missingId;
      }

      id = R.id.rc_ksthTime;
      RecyclerView rcKsthTime = rootView.findViewById(id);
      if (rcKsthTime == null) {
        break missingId;
      }

      id = R.id.rc_rsblsjTime;
      RecyclerView rcRsblsjTime = rootView.findViewById(id);
      if (rcRsblsjTime == null) {
        break missingId;
      }

      id = R.id.rc_sjgyTime;
      RecyclerView rcSjgyTime = rootView.findViewById(id);
      if (rcSjgyTime == null) {
        break missingId;
      }

      id = R.id.rg_blsjlx;
      SegmentedGroup rgBlsjlx = rootView.findViewById(id);
      if (rgBlsjlx == null) {
        break missingId;
      }

      id = R.id.rg_chuxueyz;
      SegmentedGroup rgChuxueyz = rootView.findViewById(id);
      if (rgChuxueyz == null) {
        break missingId;
      }

      id = R.id.rg_hebing;
      SegmentedGroup rgHebing = rootView.findViewById(id);
      if (rgHebing == null) {
        break missingId;
      }

      id = R.id.rg_rongshuan;
      SegmentedGroup rgRongshuan = rootView.findViewById(id);
      if (rgRongshuan == null) {
        break missingId;
      }

      id = R.id.rg_rs_buliang;
      SegmentedGroup rgRsBuliang = rootView.findViewById(id);
      if (rgRsBuliang == null) {
        break missingId;
      }

      id = R.id.rg_rsjg;
      SegmentedGroup rgRsjg = rootView.findViewById(id);
      if (rgRsjg == null) {
        break missingId;
      }

      id = R.id.rg_tujing;
      SegmentedGroup rgTujing = rootView.findViewById(id);
      if (rgTujing == null) {
        break missingId;
      }

      id = R.id.rg_zqty;
      SegmentedGroup rgZqty = rootView.findViewById(id);
      if (rgZqty == null) {
        break missingId;
      }

      id = R.id.rs_haoshi;
      EditText rsHaoshi = rootView.findViewById(id);
      if (rsHaoshi == null) {
        break missingId;
      }

      id = R.id.rsh_state;
      TextView rshState = rootView.findViewById(id);
      if (rshState == null) {
        break missingId;
      }

      id = R.id.rsq_state;
      TextView rsqState = rootView.findViewById(id);
      if (rsqState == null) {
        break missingId;
      }

      id = R.id.rsyaowu_tag;
      // TagFlowLayout is the project's own view class, and the layout must declare that exact
      // class or a subclass for this assignment to succeed.
      TagFlowLayout rsyaowuTag = rootView.findViewById(id);
      if (rsyaowuTag == null) {
        break missingId;
      }

      id = R.id.rv_no_rongshuan;
      RecyclerView rvNoRongshuan = rootView.findViewById(id);
      if (rvNoRongshuan == null) {
        break missingId;
      }

      id = R.id.tanhua_shijian;
      TextView tanhuaShijian = rootView.findViewById(id);
      if (tanhuaShijian == null) {
        break missingId;
      }

      id = R.id.tv_danwei;
      TextView tvDanwei = rootView.findViewById(id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = R.id.tv_import_rongshuan;
      TextView tvImportRongshuan = rootView.findViewById(id);
      if (tvImportRongshuan == null) {
        break missingId;
      }

      id = R.id.tv_import_sign;
      TextView tvImportSign = rootView.findViewById(id);
      if (tvImportSign == null) {
        break missingId;
      }

      id = R.id.tv_import_sjgy;
      TextView tvImportSjgy = rootView.findViewById(id);
      if (tvImportSjgy == null) {
        break missingId;
      }

      id = R.id.tv_rsjjz;
      TextView tvRsjjz = rootView.findViewById(id);
      if (tvRsjjz == null) {
        break missingId;
      }

      id = R.id.tv_rssyz;
      TextView tvRssyz = rootView.findViewById(id);
      if (tvRssyz == null) {
        break missingId;
      }

      id = R.id.tv_zhiqinggongju;
      TextView tvZhiqinggongju = rootView.findViewById(id);
      if (tvZhiqinggongju == null) {
        break missingId;
      }

      // Last lookup in the sequence. Only once it succeeds is every local variable non-null and
      // the constructor call below reachable.
      id = R.id.zongjiliang;
      EditText zongjiliang = rootView.findViewById(id);
      if (zongjiliang == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast here, so a top-level
      // view that is not a LinearLayout throws ClassCastException only after every ID lookup has
      // passed.
      return new ActivityRongshuanzhiliaoBinding((LinearLayout) rootView, btnSave, danwei, etBlqt,
          etChuxue, etJiliang, etNiaojimei, etNoRongshuan, etQitayaowu, etRsblsjsj, etTizhong,
          geiyaoShijian, iv, ivimage, jianyiJiliang, layoutBlqt, layoutBuliangshijian,
          layoutHouNihss, layoutIsrongshuan, layoutNiaojimei, layoutQianNihss, layoutQitajiliang,
          layoutRongshuan, layoutRongshuanBuliang, layoutRoot, layoutRsAgree, layoutRsBl,
          layoutRtpa, layoutTujing, layoutZqJujue, layoutZqtyJujue, llRsjjz, llRssyz,
          lyoutShijijiliang, midu, midu1, midu2, qianziShijian, rbBlsjlx1, rbBlsjlx2, rbChuxue1,
          rbChuxue2, rbChuxue3, rbGm, rbHb1, rbHb2, rbJm, rbRsBlNo, rbRsBlYes, rbRsNo, rbRsYes,
          rbRsjgFailed, rbRsjgSuccess, rbZqtyJujueNo, rbZqtyJujueYes, rbZqtyNo, rbZqtyYes,
          rcJsqzTime, rcKsthTime, rcRsblsjTime, rcSjgyTime, rgBlsjlx, rgChuxueyz, rgHebing,
          rgRongshuan, rgRsBuliang, rgRsjg, rgTujing, rgZqty, rsHaoshi, rshState, rsqState,
          rsyaowuTag, rvNoRongshuan, tanhuaShijian, tvDanwei, tvImportRongshuan, tvImportSign,
          tvImportSjgy, tvRsjjz, tvRssyz, tvZhiqinggongju, zongjiliang);
    }
    // Reached only through break, with id holding the resource that was not found. getResourceName
    // turns the integer into its full name in the package:type/entry form, so the message names
    // the layout ID rather than a raw number. For example, a missing R.id.rg_rsjg gives a message
    // ending in id/rg_rsjg.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned as null, so callers of bind and of both inflate
    // overloads never receive a partly filled binding. A caller that wants to recover must catch
    // the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
