/*
 * Connects the view fields of LTKMainActivity to its layout: bottom-bar items, patient and doctor
 * text views, a RecyclerView, two Chronometers and image views. The constructor looks up each view
 * by resource id under the given root, checks its type and stores it in the matching field. unbind
 * releases the activity and sets the same fields to null. Field names mostly match the ids, but
 * the two Chronometers are stored in cm_-prefixed fields while their ids lack that prefix.
 * Construction must follow setting the content view, and unbind may run only once per instance.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class LTKMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on that.
   */
  private LTKMainActivity target;

  @UiThread
  public LTKMainActivity_ViewBinding(LTKMainActivity target) {
    // Searches from the window's decor view, so the views may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LTKMainActivity_ViewBinding(LTKMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has a different class. The quoted name is used only in that message.
    target.ll_hujiao = Utils.findRequiredViewAsType(source, R.id.ll_hujiao, "field 'll_hujiao'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_bingan = Utils.findRequiredViewAsType(source, R.id.ll_bingan, "field 'll_bingan'", LinearLayout.class);
    target.ltk_mine = Utils.findRequiredViewAsType(source, R.id.ltk_mine, "field 'ltk_mine'", LinearLayout.class);
    target.tv_greencard_name = Utils.findRequiredViewAsType(source, R.id.tv_greencard_name, "field 'tv_greencard_name'", TextView.class);
    target.tv_nianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tv_nianling'", TextView.class);
    target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set.
    target.ltk_recyclerView = Utils.findRequiredViewAsType(source, R.id.ltk_recyclerView, "field 'ltk_recyclerView'", RecyclerView.class);
    target.ll_ltk = Utils.findRequiredViewAsType(source, R.id.ll_ltk, "field 'll_ltk'", LinearLayout.class);
    target.ll_jzys = Utils.findRequiredViewAsType(source, R.id.ll_jzys, "field 'll_jzys'", LinearLayout.class);
    target.ltk_patientMain = Utils.findRequiredViewAsType(source, R.id.ltk_patientMain, "field 'ltk_patientMain'", LinearLayout.class);
    target.noPatientLayout = Utils.findRequiredViewAsType(source, R.id.noPatientLayout, "field 'noPatientLayout'", LinearLayout.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", TextView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctorName, "field 'doctorName'", TextView.class);
    target.patientInfo = Utils.findRequiredViewAsType(source, R.id.patientInfo, "field 'patientInfo'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.deviceId, "field 'deviceId'", TextView.class);
    target.admissionId = Utils.findRequiredViewAsType(source, R.id.admissionId, "field 'admissionId'", TextView.class);
    target.departmentText = Utils.findRequiredViewAsType(source, R.id.departmentText, "field 'departmentText'", TextView.class);
    target.doctorText = Utils.findRequiredViewAsType(source, R.id.doctorText, "field 'doctorText'", TextView.class);
    // The id morbidityTime feeds the field cm_morbidityTime. Renaming either one means updating
    // this line and its message together.
    target.cm_morbidityTime = Utils.findRequiredViewAsType(source, R.id.morbidityTime, "field 'cm_morbidityTime'", Chronometer.class);
    // Same id-to-field mismatch as the line above: the id transportTime feeds the field
    // cm_transportTime.
    target.cm_transportTime = Utils.findRequiredViewAsType(source, R.id.transportTime, "field 'cm_transportTime'", Chronometer.class);
    target.doctorHeader = Utils.findRequiredViewAsType(source, R.id.doctorHeader, "field 'doctorHeader'", ImageView.class);
    target.positionImage = Utils.findRequiredViewAsType(source, R.id.positionImage, "field 'positionImage'", ImageView.class);
    target.tv_daoyuan = Utils.findRequiredViewAsType(source, R.id.tv_daoyuan, "field 'tv_daoyuan'", TextView.class);
    target.tv_first_pf = Utils.findRequiredViewAsType(source, R.id.tv_first_pf, "field 'tv_first_pf'", TextView.class);
    target.tv_current_pf = Utils.findRequiredViewAsType(source, R.id.tv_current_pf, "field 'tv_current_pf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before touching the fields makes any second unbind throw
    // IllegalStateException.
    LTKMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null here. A view added to one list must be
    // added to the other.
    target.ll_hujiao = null;
    target.ll_time = null;
    target.ll_bingan = null;
    target.ltk_mine = null;
    target.tv_greencard_name = null;
    target.tv_nianling = null;
    target.tv_wancheng = null;
    target.ltk_recyclerView = null;
    target.ll_ltk = null;
    target.ll_jzys = null;
    target.ltk_patientMain = null;
    target.noPatientLayout = null;
    target.patientName = null;
    target.doctorName = null;
    target.patientInfo = null;
    target.levelText = null;
    target.deviceId = null;
    target.admissionId = null;
    target.departmentText = null;
    target.doctorText = null;
    target.cm_morbidityTime = null;
    target.cm_transportTime = null;
    target.doctorHeader = null;
    target.positionImage = null;
    target.tv_daoyuan = null;
    target.tv_first_pf = null;
    target.tv_current_pf = null;
  }
}
