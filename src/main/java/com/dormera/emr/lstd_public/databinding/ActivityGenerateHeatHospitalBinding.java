/*
 * Holds direct references to the views of the activity_generate_heat_hospital layout, whose root
 * is a LinearLayout, so callers can use them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each required child by ID in a fixed
 * order, wraps the included toolbar in its own BaseToolbarBinding, and only then calls the private
 * constructor. Instances cannot change once built, and a layout lacking any required ID makes bind
 * throw instead of returning a partial binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MapContainer;

/**
 * Every public field is final and set once by the private constructor, so instances come only from
 * bind or inflate, and both check that every field is non-null first.
 */
public final class ActivityGenerateHeatHospitalBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the passed view to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a plain view: the view found under generate_title is passed to BaseToolbarBinding.bind, so
   * this field reaches the toolbar's children through a nested binding.
   */
  @NonNull
  public final BaseToolbarBinding generateTitle;

  @NonNull
  public final LinearLayout layoutDaoyuan;

  @NonNull
  public final LinearLayout llWeizhi;

  @NonNull
  public final RecyclerView lvTuijian;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final MapContainer mapContainer;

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
  public final TextView tvHzwz;

  @NonNull
  public final TextView tvMyweizhi;

  @NonNull
  public final TextView tvTuijian;

  private ActivityGenerateHeatHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding generateTitle, @NonNull LinearLayout layoutDaoyuan,
      @NonNull LinearLayout llWeizhi, @NonNull RecyclerView lvTuijian, @NonNull TextureMapView map,
      @NonNull MapContainer mapContainer, @NonNull ScrollView scrollView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvChange,
      @NonNull TextView tvDaoda, @NonNull TextView tvDaohang, @NonNull TextView tvHzwz,
      @NonNull TextView tvMyweizhi, @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.generateTitle = generateTitle;
    this.layoutDaoyuan = layoutDaoyuan;
    this.llWeizhi = llWeizhi;
    this.lvTuijian = lvTuijian;
    this.map = map;
    this.mapContainer = mapContainer;
    this.scrollView = scrollView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvChange = tvChange;
    this.tvDaoda = tvDaoda;
    this.tvDaohang = tvDaohang;
    this.tvHzwz = tvHzwz;
    this.tvMyweizhi = tvMyweizhi;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the returned root has no parent and gets no layout
   * params from one.
   */
  @NonNull
  public static ActivityGenerateHeatHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateHeatHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root itself rather than
    // parent, while a given parent is still used to build the root's LayoutParams. Attaching is
    // done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generate_heat_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateHeatHospitalBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    int id;
    // Lookups run in a fixed order and the block is left at the first null result; for example, if
    // ll_weizhi is absent, generate_title and layout_daoyuan are found, id is R.id.ll_weizhi at
    // the break, and the later views are never searched.
    missingId: {
      id = R.id.generate_title;
      View generateTitle = rootView.findViewById(id);
      if (generateTitle == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the other lookups; if a later view is
      // missing, this nested binding is dropped.
      BaseToolbarBinding binding_generateTitle = BaseToolbarBinding.bind(generateTitle);

      id = R.id.layout_daoyuan;
      LinearLayout layoutDaoyuan = (LinearLayout) rootView.findViewById(id);
      if (layoutDaoyuan == null) {
        break missingId;
      }

      id = R.id.ll_weizhi;
      LinearLayout llWeizhi = (LinearLayout) rootView.findViewById(id);
      if (llWeizhi == null) {
        break missingId;
      }

      id = R.id.lv_tuijian;
      RecyclerView lvTuijian = (RecyclerView) rootView.findViewById(id);
      if (lvTuijian == null) {
        break missingId;
      }

      id = R.id.map;
      TextureMapView map = (TextureMapView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = (MapContainer) rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_daoda;
      TextView tvDaoda = (TextView) rootView.findViewById(id);
      if (tvDaoda == null) {
        break missingId;
      }

      id = R.id.tv_daohang;
      TextView tvDaohang = (TextView) rootView.findViewById(id);
      if (tvDaohang == null) {
        break missingId;
      }

      id = R.id.tv_hzwz;
      TextView tvHzwz = (TextView) rootView.findViewById(id);
      if (tvHzwz == null) {
        break missingId;
      }

      id = R.id.tv_myweizhi;
      TextView tvMyweizhi = (TextView) rootView.findViewById(id);
      if (tvMyweizhi == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = (TextView) rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, and only here is rootView cast to
      // LinearLayout.
      return new ActivityGenerateHeatHospitalBinding((LinearLayout) rootView, binding_generateTitle,
          layoutDaoyuan, llWeizhi, lvTuijian, map, mapContainer, scrollView, textView3, textView4,
          tvChange, tvDaoda, tvDaohang, tvHzwz, tvMyweizhi, tvTuijian);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads Missing required view with ID: <package>:id/ll_weizhi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
