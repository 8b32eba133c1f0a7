/*
 * Looks up eighteen views under a source view and stores them in fields of an AidMainFragment,
 * then clears them again through Unbinder. The constructor finds each view by resource id with
 * Butterknife's Utils.findRequiredViewAsType. That call throws when a view is absent or of another
 * class, so the layout must hold all eighteen. The views are assigned straight onto the target's
 * fields, so those fields must be reachable from this package. unbind may run only once after
 * construction: it drops the target first, so a second call throws IllegalStateException, and then
 * it nulls every field the constructor set.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class AidMainFragment_ViewBinding implements Unbinder {
  private AidMainFragment target;

  /**
   * Each lookup passes a description that names the field. Utils puts that text into its error
   * when the view is absent or not of the expected class.
   */
  public AidMainFragment_ViewBinding(AidMainFragment target, View source) {
    this.target = target;

    target.iv_jiezhendoctor = Utils.findRequiredViewAsType(source, R.id.iv_jiezhendoctor, "field 'iv_jiezhendoctor'", ImageView.class);
    target.tv_jiezhenren = Utils.findRequiredViewAsType(source, R.id.tv_jiezhenren, "field 'tv_jiezhenren'", TextView.class);
    target.iv_zhixingdoctor = Utils.findRequiredViewAsType(source, R.id.iv_zhixingdoctor, "field 'iv_zhixingdoctor'", ImageView.class);
    target.tv_zhixingren = Utils.findRequiredViewAsType(source, R.id.tv_zhixingren, "field 'tv_zhixingren'", TextView.class);
    // The view under this id must be an androidx RecyclerView or a subclass, or the typed lookup
    // fails.
    target.ltk_recyclerView = Utils.findRequiredViewAsType(source, R.id.ltk_recyclerView, "field 'ltk_recyclerView'", RecyclerView.class);
    target.noPatientLayout = Utils.findRequiredViewAsType(source, R.id.noPatientLayout, "field 'noPatientLayout'", LinearLayout.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", TextView.class);
    target.patientInfo = Utils.findRequiredViewAsType(source, R.id.patientInfo, "field 'patientInfo'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    target.admissionId = Utils.findRequiredViewAsType(source, R.id.admissionId, "field 'admissionId'", TextView.class);
    target.departmentText = Utils.findRequiredViewAsType(source, R.id.departmentText, "field 'departmentText'", TextView.class);
    // The two Chronometer fields use ids morbidityTime and transportTime, while the fields carry a
    // cm_ prefix. Renaming either side means editing the id and the description string together.
    target.cm_morbidityTime = Utils.findRequiredViewAsType(source, R.id.morbidityTime, "field 'cm_morbidityTime'", Chronometer.class);
    target.cm_transportTime = Utils.findRequiredViewAsType(source, R.id.transportTime, "field 'cm_transportTime'", Chronometer.class);
    target.positionImage = Utils.findRequiredViewAsType(source, R.id.positionImage, "field 'positionImage'", ImageView.class);
    target.tv_first_pf = Utils.findRequiredViewAsType(source, R.id.tv_first_pf, "field 'tv_first_pf'", TextView.class);
    target.tv_current_pf = Utils.findRequiredViewAsType(source, R.id.tv_current_pf, "field 'tv_current_pf'", TextView.class);
    target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AidMainFragment target = this.target;
    // Target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be released while the fragment object lives on. This
    // list must mirror the constructor's eighteen assignments, or a field left set keeps its old
    // view hierarchy referenced.
    target.iv_jiezhendoctor = null;
    target.tv_jiezhenren = null;
    target.iv_zhixingdoctor = null;
    target.tv_zhixingren = null;
    target.ltk_recyclerView = null;
    target.noPatientLayout = null;
    target.patientName = null;
    target.patientInfo = null;
    target.levelText = null;
    target.admissionId = null;
    target.departmentText = null;
    target.cm_morbidityTime = null;
    target.cm_transportTime = null;
    target.positionImage = null;
    target.tv_first_pf = null;
    target.tv_current_pf = null;
    target.tv_wancheng = null;
    target.rl_head = null;
  }
}
