/*
 * Binds the activity_wai_yuan_zhuan_yuan layout to 36 public view fields plus the root. inflate
 * turns the layout into a view tree and passes its root to bind. bind looks up every required
 * child by id in a fixed order, then passes them all to the private constructor in that same
 * order. Callers then read the views through the fields and getRoot instead of calling
 * findViewById. A single absent id aborts the whole binding, so a binding either has every field
 * set or is never created.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public final class ActivityWaiYuanZhuanYuanBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; every other field was found by searching
   * from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so the view with id btn_save must be a TextView or a
   * subclass of it, matching the lookup in bind.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView danwei;

  /**
   * The EditText fields through jianyiJiliang store only references, so their text is read from
   * the live views each time rather than from anything held here.
   */
  @NonNull
  public final EditText etJcyiyuan;

  @NonNull
  public final EditText etNiaojimei;

  @NonNull
  public final EditText etRsyiyuan;

  @NonNull
  public final EditText etXzyiyuan;

  @NonNull
  public final EditText jianyiJiliang;

  /**
   * The LinearLayout fields from layoutNiaojimei to lyoutShijijiliang are stored as found; this
   * class never changes their visibility or children.
   */
  @NonNull
  public final LinearLayout layoutNiaojimei;

  @NonNull
  public final LinearLayout layoutRtpa;

  @NonNull
  public final LinearLayout llCt;

  @NonNull
  public final LinearLayout llJcyiyuan;

  @NonNull
  public final LinearLayout llRongshuan;

  @NonNull
  public final LinearLayout llXiezuo;

  @NonNull
  public final LinearLayout lyoutShijijiliang;

  /**
   * midu and the five sg* fields are typed as the app's SegmentedGroup, so the view under each of
   * those ids must be that class or a subclass.
   */
  @NonNull
  public final SegmentedGroup midu;

  /**
   * midu1, midu2 and the ten rb* fields from rbCtNo to rbXzYes are RadioButtons held apart from
   * the group fields; this class does not link any button to a group.
   */
  @NonNull
  public final RadioButton midu1;

  @NonNull
  public final RadioButton midu2;

  @NonNull
  public final RadioButton rbCtNo;

  @NonNull
  public final RadioButton rbCtYes;

  @NonNull
  public final RadioButton rbNiao;

  @NonNull
  public final RadioButton rbQitaNo;

  @NonNull
  public final RadioButton rbQitaYes;

  @NonNull
  public final RadioButton rbRsNo;

  @NonNull
  public final RadioButton rbRsYes;

  @NonNull
  public final RadioButton rbRtpa;

  @NonNull
  public final RadioButton rbXzNo;

  @NonNull
  public final RadioButton rbXzYes;

  /**
   * The view with id rsyaowu_tag must be a TagFlowLayout or a subclass. This class only stores it
   * and adds no tags.
   */
  @NonNull
  public final TagFlowLayout rsyaowuTag;

  @NonNull
  public final SegmentedGroup sgCt;

  @NonNull
  public final SegmentedGroup sgRongshuan;

  @NonNull
  public final SegmentedGroup sgXiezuo;

  @NonNull
  public final SegmentedGroup sgYongyao;

  @NonNull
  public final SegmentedGroup sgYongyaoqita;

  @NonNull
  public final TextView tvTimeCt;

  @NonNull
  public final TextView tvTimeRs;

  @NonNull
  public final EditText zongjiliang;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view. Many
   * parameters share a type. Swapping two of the same type in the bind call, such as rbCtNo and
   * rbCtYes, would still compile but wire each field to the other view.
   */
  private ActivityWaiYuanZhuanYuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView danwei, @NonNull EditText etJcyiyuan,
      @NonNull EditText etNiaojimei, @NonNull EditText etRsyiyuan, @NonNull EditText etXzyiyuan,
      @NonNull EditText jianyiJiliang, @NonNull LinearLayout layoutNiaojimei,
      @NonNull LinearLayout layoutRtpa, @NonNull LinearLayout llCt,
      @NonNull LinearLayout llJcyiyuan, @NonNull LinearLayout llRongshuan,
      @NonNull LinearLayout llXiezuo, @NonNull LinearLayout lyoutShijijiliang,
      @NonNull SegmentedGroup midu, @NonNull RadioButton midu1, @NonNull RadioButton midu2,
      @NonNull RadioButton rbCtNo, @NonNull RadioButton rbCtYes, @NonNull RadioButton rbNiao,
      @NonNull RadioButton rbQitaNo, @NonNull RadioButton rbQitaYes, @NonNull RadioButton rbRsNo,
      @NonNull RadioButton rbRsYes, @NonNull RadioButton rbRtpa, @NonNull RadioButton rbXzNo,
      @NonNull RadioButton rbXzYes, @NonNull TagFlowLayout rsyaowuTag, @NonNull SegmentedGroup sgCt,
      @NonNull SegmentedGroup sgRongshuan, @NonNull SegmentedGroup sgXiezuo,
      @NonNull SegmentedGroup sgYongyao, @NonNull SegmentedGroup sgYongyaoqita,
      @NonNull TextView tvTimeCt, @NonNull TextView tvTimeRs, @NonNull EditText zongjiliang) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.danwei = danwei;
    this.etJcyiyuan = etJcyiyuan;
    this.etNiaojimei = etNiaojimei;
    this.etRsyiyuan = etRsyiyuan;
    this.etXzyiyuan = etXzyiyuan;
    this.jianyiJiliang = jianyiJiliang;
    this.layoutNiaojimei = layoutNiaojimei;
    this.layoutRtpa = layoutRtpa;
    this.llCt = llCt;
    this.llJcyiyuan = llJcyiyuan;
    this.llRongshuan = llRongshuan;
    this.llXiezuo = llXiezuo;
    this.lyoutShijijiliang = lyoutShijijiliang;
    this.midu = midu;
    this.midu1 = midu1;
    this.midu2 = midu2;
    this.rbCtNo = rbCtNo;
    this.rbCtYes = rbCtYes;
    this.rbNiao = rbNiao;
    this.rbQitaNo = rbQitaNo;
    this.rbQitaYes = rbQitaYes;
    this.rbRsNo = rbRsNo;
    this.rbRsYes = rbRsYes;
    this.rbRtpa = rbRtpa;
    this.rbXzNo = rbXzNo;
    this.rbXzYes = rbXzYes;
    this.rsyaowuTag = rsyaowuTag;
    this.sgCt = sgCt;
    this.sgRongshuan = sgRongshuan;
    this.sgXiezuo = sgXiezuo;
    this.sgYongyao = sgYongyao;
    this.sgYongyaoqita = sgYongyaoqita;
    this.tvTimeCt = tvTimeCt;
    this.tvTimeRs = tvTimeRs;
    this.zongjiliang = zongjiliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaiYuanZhuanYuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaiYuanZhuanYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked. parent must then be
    // non-null, since a null parent with attachToParent true calls addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wai_yuan_zhuan_yuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after addView. If a child is missing, the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityWaiYuanZhuanYuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block has a single success exit, the return at its end; each failed lookup
    // breaks out with id still holding the id that failed. Because lookups run in this order, when
    // several views are absent the error names the first one checked. For example, et_rsyiyuan is
    // reported ahead of zongjiliang.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView itself and its descendants. The generic result is cast on
      // assignment, so a view of another class under btn_save throws ClassCastException instead of
      // reaching the null check.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.et_jcyiyuan;
      EditText etJcyiyuan = rootView.findViewById(id);
      if (etJcyiyuan == null) {
        break missingId;
      }

      id = R.id.et_niaojimei;
      EditText etNiaojimei = rootView.findViewById(id);
      if (etNiaojimei == null) {
        break missingId;
      }

      id = R.id.et_rsyiyuan;
      EditText etRsyiyuan = rootView.findViewById(id);
      if (etRsyiyuan == null) {
        break missingId;
      }

      id = R.id.et_xzyiyuan;
      EditText etXzyiyuan = rootView.findViewById(id);
      if (etXzyiyuan == null) {
        break missingId;
      }

      id = R.id.jianyi_jiliang;
      EditText jianyiJiliang = rootView.findViewById(id);
      if (jianyiJiliang == null) {
        break missingId;
      }

      id = R.id.layout_niaojimei;
      LinearLayout layoutNiaojimei = rootView.findViewById(id);
      if (layoutNiaojimei == null) {
        break missingId;
      }

      id = R.id.layout_rtpa;
      LinearLayout layoutRtpa = rootView.findViewById(id);
      if (layoutRtpa == null) {
        break missingId;
      }

      id = R.id.ll_ct;
      LinearLayout llCt = rootView.findViewById(id);
      if (llCt == null) {
        break missingId;
      }

      id = R.id.ll_jcyiyuan;
      LinearLayout llJcyiyuan = rootView.findViewById(id);
      if (llJcyiyuan == null) {
        break missingId;
      }

      id = R.id.ll_rongshuan;
      LinearLayout llRongshuan = rootView.findViewById(id);
      if (llRongshuan == null) {
        break missingId;
      }

      id = R.id.ll_xiezuo;
      LinearLayout llXiezuo = rootView.findViewById(id);
      if (llXiezuo == null) {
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

      id = R.id.rb_ct_no;
      RadioButton rbCtNo = rootView.findViewById(id);
      if (rbCtNo == null) {
        break missingId;
      }

      id = R.id.rb_ct_yes;
      RadioButton rbCtYes = rootView.findViewById(id);
      if (rbCtYes == null) {
        break missingId;
      }

      id = R.id.rb_niao;
      RadioButton rbNiao = rootView.findViewById(id);
      if (rbNiao == null) {
        break missingId;
      }

      id = R.id.rb_qita_no;
      RadioButton rbQitaNo = rootView.findViewById(id);
      if (rbQitaNo == null) {
        break missingId;
      }

      id = R.id.rb_qita_yes;
      RadioButton rbQitaYes = rootView.findViewById(id);
      if (rbQitaYes == null) {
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

      id = R.id.rb_rtpa;
      RadioButton rbRtpa = rootView.findViewById(id);
      if (rbRtpa == null) {
        break missingId;
      }

      id = R.id.rb_xz_no;
      RadioButton rbXzNo = rootView.findViewById(id);
      if (rbXzNo == null) {
        break missingId;
      }

      id = R.id.rb_xz_yes;
      RadioButton rbXzYes = rootView.findViewById(id);
      if (rbXzYes == null) {
        break missingId;
      }

      id = R.id.rsyaowu_tag;
      // TagFlowLayout, like SegmentedGroup, must be a View subtype for findViewById to return it
      // into this variable.
      TagFlowLayout rsyaowuTag = rootView.findViewById(id);
      if (rsyaowuTag == null) {
        break missingId;
      }

      id = R.id.sg_ct;
      SegmentedGroup sgCt = rootView.findViewById(id);
      if (sgCt == null) {
        break missingId;
      }

      id = R.id.sg_rongshuan;
      SegmentedGroup sgRongshuan = rootView.findViewById(id);
      if (sgRongshuan == null) {
        break missingId;
      }

      id = R.id.sg_xiezuo;
      SegmentedGroup sgXiezuo = rootView.findViewById(id);
      if (sgXiezuo == null) {
        break missingId;
      }

      id = R.id.sg_yongyao;
      SegmentedGroup sgYongyao = rootView.findViewById(id);
      if (sgYongyao == null) {
        break missingId;
      }

      id = R.id.sg_yongyaoqita;
      SegmentedGroup sgYongyaoqita = rootView.findViewById(id);
      if (sgYongyaoqita == null) {
        break missingId;
      }

      id = R.id.tv_time_ct;
      TextView tvTimeCt = rootView.findViewById(id);
      if (tvTimeCt == null) {
        break missingId;
      }

      id = R.id.tv_time_rs;
      TextView tvTimeRs = rootView.findViewById(id);
      if (tvTimeRs == null) {
        break missingId;
      }

      id = R.id.zongjiliang;
      EditText zongjiliang = rootView.findViewById(id);
      if (zongjiliang == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast requires the
      // layout's top view to be a LinearLayout, or it throws ClassCastException.
      return new ActivityWaiYuanZhuanYuanBinding((LinearLayout) rootView, btnSave, danwei,
          etJcyiyuan, etNiaojimei, etRsyiyuan, etXzyiyuan, jianyiJiliang, layoutNiaojimei,
          layoutRtpa, llCt, llJcyiyuan, llRongshuan, llXiezuo, lyoutShijijiliang, midu, midu1,
          midu2, rbCtNo, rbCtYes, rbNiao, rbQitaNo, rbQitaYes, rbRsNo, rbRsYes, rbRtpa, rbXzNo,
          rbXzYes, rsyaowuTag, sgCt, sgRongshuan, sgXiezuo, sgYongyao, sgYongyaoqita, tvTimeCt,
          tvTimeRs, zongjiliang);
    }
    // Reached only after a break. getResourceName turns the integer id into its full name in the
    // form package:id/entry, so the message shows which entry was not found. The label and this
    // local share the name missingId, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
