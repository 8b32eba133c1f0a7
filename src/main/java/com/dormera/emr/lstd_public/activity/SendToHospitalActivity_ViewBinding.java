/*
 * Fills twenty view fields of SendToHospitalActivity from its layout and empties them on unbind.
 * The constructor that takes only the activity searches the window's decor view, and the other
 * searches whatever root view it is given. findRequiredViewAsType fails with the named field when
 * an id is absent or its view is of another class, so every id listed must exist in the layout
 * with a matching type. After unbind() the target reference is gone, and calling it again throws
 * IllegalStateException.
 */
package com.dormera.emr.lstd_public.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MapContainer;
import com.dormera.emr.lstd_public.view.ReportListView;

public class SendToHospitalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here means the bindings were already cleared.
   */
  private SendToHospitalActivity target;

  public SendToHospitalActivity_ViewBinding(SendToHospitalActivity target) {
    // The decor view covers the whole window, so this form must be used after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SendToHospitalActivity_ViewBinding(SendToHospitalActivity target, View source) {
    this.target = target;

    // The lookup is made under the source view and cast to the expected type. The string is used
    // only in the failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The Chronometer and TextureMapView fields come from the layout like the text views, so they
    // too must be present under these ids.
    target.ct_swyy_shijian = Utils.findRequiredViewAsType(source, R.id.ct_swyy_shijian, "field 'ct_swyy_shijian'", Chronometer.class);
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.mapview_swyy = Utils.findRequiredViewAsType(source, R.id.mapview_swyy, "field 'mapview_swyy'", TextureMapView.class);
    target.tv_fast = Utils.findRequiredViewAsType(source, R.id.tv_fast, "field 'tv_fast'", TextView.class);
    target.tv_userinfo = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'tv_userinfo'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_weizhi = Utils.findRequiredViewAsType(source, R.id.ll_weizhi, "field 'll_weizhi'", LinearLayout.class);
    target.tv_myweizhi = Utils.findRequiredViewAsType(source, R.id.tv_myweizhi, "field 'tv_myweizhi'", TextView.class);
    target.tv_hzwz = Utils.findRequiredViewAsType(source, R.id.tv_hzwz, "field 'tv_hzwz'", TextView.class);
    target.tv_yuji = Utils.findRequiredViewAsType(source, R.id.tv_yuji, "field 'tv_yuji'", TextView.class);
    target.tv_daoda = Utils.findRequiredViewAsType(source, R.id.tv_daoda, "field 'tv_daoda'", TextView.class);
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    // ReportListView and MapContainer are checked against the app's own view classes, so a plain
    // ListView or layout in their place would fail.
    target.lv_tuijian = Utils.findRequiredViewAsType(source, R.id.lv_tuijian, "field 'lv_tuijian'", ReportListView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_xunwen = Utils.findRequiredViewAsType(source, R.id.tv_xunwen, "field 'tv_xunwen'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
  }

  @Override
  public void unbind() {
    SendToHospitalActivity target = this.target;
    // A second call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    // Each field is set to null so the activity keeps no views after unbinding.
    target.toolbar = null;
    target.scrollView = null;
    target.tv_name = null;
    target.ct_swyy_shijian = null;
    target.map_container = null;
    target.mapview_swyy = null;
    target.tv_fast = null;
    target.tv_userinfo = null;
    target.tv_state = null;
    target.ll_weizhi = null;
    target.tv_myweizhi = null;
    target.tv_hzwz = null;
    target.tv_yuji = null;
    target.tv_daoda = null;
    target.tv_tuijian = null;
    target.lv_tuijian = null;
    target.ll_content = null;
    target.tv_change = null;
    target.tv_xunwen = null;
    target.tv_username = null;
  }
}
