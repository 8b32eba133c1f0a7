/*
 * Gives typed access to 23 views of the activity_sendto_hospital layout under a LinearLayout root.
 * These are a Spinner, a Chronometer, two nested LinearLayouts, a ScrollView, the app's
 * ReportListView and MapContainer, a TextureMapView from com.amap.api.maps, and fifteen TextViews.
 * Either inflate overload inflates the layout and hands its root to bind. bind resolves every id
 * in the order the fields are declared and calls the private constructor only when all are found.
 * The object only holds references; it does no map, timer or list work of its own.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MapContainer;
import com.dormera.emr.lstd_public.view.ReportListView;

public final class ActivitySendtoHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner basisSpinner;

  @NonNull
  public final Chronometer ctSwyyShijian;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeizhi;

  @NonNull
  public final ReportListView lvTuijian;

  /**
   * MapContainer and TextureMapView are looked up by id independently, so nothing here requires
   * the map view to sit inside the container.
   */
  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final TextureMapView mapviewSwyy;

  /**
   * Because bind searches from rootView, views inside this ScrollView are found the same way as
   * views outside it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDaoda;

  @NonNull
  public final TextView tvDaohang;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvHzwz;

  @NonNull
  public final TextView tvMyweizhi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvUserinfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvXunwen;

  @NonNull
  public final TextView tvYuji;

  /**
   * Takes twenty-four parameters, with fifteen TextViews in a row from textView3 onward. The order
   * must match both the assignments below and the call at the end of bind, because swapping two
   * TextView arguments still compiles and binds a field to the wrong view.
   */
  private ActivitySendtoHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner basisSpinner, @NonNull Chronometer ctSwyyShijian,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWeizhi,
      @NonNull ReportListView lvTuijian, @NonNull MapContainer mapContainer,
      @NonNull TextureMapView mapviewSwyy, @NonNull ScrollView scrollView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvChange,
      @NonNull TextView tvDaoda, @NonNull TextView tvDaohang, @NonNull TextView tvFast,
      @NonNull TextView tvHzwz, @NonNull TextView tvMyweizhi, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTuijian, @NonNull TextView tvUserinfo,
      @NonNull TextView tvUsername, @NonNull TextView tvXunwen, @NonNull TextView tvYuji) {
    this.rootView = rootView;
    this.basisSpinner = basisSpinner;
    this.ctSwyyShijian = ctSwyyShijian;
    this.llContent = llContent;
    this.llWeizhi = llWeizhi;
    this.lvTuijian = lvTuijian;
    this.mapContainer = mapContainer;
    this.mapviewSwyy = mapviewSwyy;
    this.scrollView = scrollView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvChange = tvChange;
    this.tvDaoda = tvDaoda;
    this.tvDaohang = tvDaohang;
    this.tvFast = tvFast;
    this.tvHzwz = tvHzwz;
    this.tvMyweizhi = tvMyweizhi;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTuijian = tvTuijian;
    this.tvUserinfo = tvUserinfo;
    this.tvUsername = tvUsername;
    this.tvXunwen = tvXunwen;
    this.tvYuji = tvYuji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendtoHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendtoHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation constructs every view in the layout, including the custom and map classes. An
    // exception from any of their constructors therefore comes out of this call before bind has
    // checked a single id.
    View root = inflater.inflate(R.layout.activity_sendto_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendtoHospitalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so at a break id holds exactly the id that failed. A
    // new view must follow the same assign, look up, check pattern to keep the message accurate.
    missingId: {
      id = R.id.basis_spinner;
      Spinner basisSpinner = rootView.findViewById(id);
      if (basisSpinner == null) {
        break missingId;
      }

      id = R.id.ct_swyy_shijian;
      Chronometer ctSwyyShijian = rootView.findViewById(id);
      if (ctSwyyShijian == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_weizhi;
      LinearLayout llWeizhi = rootView.findViewById(id);
      if (llWeizhi == null) {
        break missingId;
      }

      id = R.id.lv_tuijian;
      // As with every lookup here, a view under this id of a different class makes the typed
      // assignment throw ClassCastException instead of breaking out with the id.
      ReportListView lvTuijian = rootView.findViewById(id);
      if (lvTuijian == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapview_swyy;
      // The map view is only located here; nothing in this class calls any of its methods.
      TextureMapView mapviewSwyy = rootView.findViewById(id);
      if (mapviewSwyy == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_daoda;
      TextView tvDaoda = rootView.findViewById(id);
      if (tvDaoda == null) {
        break missingId;
      }

      id = R.id.tv_daohang;
      TextView tvDaohang = rootView.findViewById(id);
      if (tvDaohang == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_hzwz;
      TextView tvHzwz = rootView.findViewById(id);
      if (tvHzwz == null) {
        break missingId;
      }

      id = R.id.tv_myweizhi;
      TextView tvMyweizhi = rootView.findViewById(id);
      if (tvMyweizhi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = rootView.findViewById(id);
      if (tvUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_xunwen;
      TextView tvXunwen = rootView.findViewById(id);
      if (tvXunwen == null) {
        break missingId;
      }

      id = R.id.tv_yuji;
      TextView tvYuji = rootView.findViewById(id);
      if (tvYuji == null) {
        break missingId;
      }

      // All 23 views are present at this point, but the cast still throws ClassCastException if
      // bind was handed a root of another class.
      return new ActivitySendtoHospitalBinding((LinearLayout) rootView, basisSpinner,
          ctSwyyShijian, llContent, llWeizhi, lvTuijian, mapContainer, mapviewSwyy, scrollView,
          textView3, textView4, tvChange, tvDaoda, tvDaohang, tvFast, tvHzwz, tvMyweizhi, tvName,
          tvState, tvTuijian, tvUserinfo, tvUsername, tvXunwen, tvYuji);
    }
    // Each findViewById walks the tree under rootView, so one bind runs 23 walks. If only tv_yuji
    // is absent, all 22 earlier walks succeed and the message then ends with id/tv_yuji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
