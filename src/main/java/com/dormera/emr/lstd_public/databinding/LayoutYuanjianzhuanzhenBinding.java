/*
 * Holds typed references to the views of the layout_yuanjianzhuanzhen layout, so callers can reach
 * each widget without their own findViewById calls. A caller gets an instance from inflate, which
 * builds the view tree and hands it to bind, or calls bind directly on a tree it already has. bind
 * looks up every required id under the root in a fixed order. It then either passes all the views
 * to the private constructor or throws, naming the first id it did not find. Once built, the
 * instance only holds final references and does no further lookups.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MapContainer;

/**
 * The constructor is private, so an instance can only come out of bind, and that makes every field
 * non-null once construction is done.
 */
public final class LayoutYuanjianzhuanzhenBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer ctSwyyShijian;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeizhi;

  @NonNull
  public final RecyclerView lvTuijian;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final TextureMapView mapviewSwyy;

  @NonNull
  public final NestedScrollView scrollView;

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
   * Each argument has already passed bind's null check, so this only copies them into the matching
   * fields.
   */
  private LayoutYuanjianzhuanzhenBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer ctSwyyShijian, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWeizhi, @NonNull RecyclerView lvTuijian,
      @NonNull MapContainer mapContainer, @NonNull TextureMapView mapviewSwyy,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvChange, @NonNull TextView tvDaoda, @NonNull TextView tvDaohang,
      @NonNull TextView tvFast, @NonNull TextView tvHzwz, @NonNull TextView tvMyweizhi,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvTuijian,
      @NonNull TextView tvUserinfo, @NonNull TextView tvUsername, @NonNull TextView tvXunwen,
      @NonNull TextView tvYuji) {
    this.rootView = rootView;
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
    // This is the view the caller must add to a container when inflate was called without
    // attaching.
    return rootView;
  }

  @NonNull
  public static LayoutYuanjianzhuanzhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to put getRoot() into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYuanjianzhuanzhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it while leaving attachment to the check below. The call then returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_yuanjianzhuanzhen, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException; the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a layout with a missing id throws while its root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutYuanjianzhuanzhenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Every lookup that returns null breaks out of this labeled block with id still holding the
    // failed id; only a full set of hits reaches the return inside. The lookup order decides which
    // id is reported. For example, if both tv_name and tv_yuji are absent, tv_name is checked
    // first and is the one named.
    missingId: {
      id = R.id.ct_swyy_shijian;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view that has the right id but the wrong class therefore throws ClassCastException here
      // instead of taking the null path.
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
      RecyclerView lvTuijian = rootView.findViewById(id);
      if (lvTuijian == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapview_swyy;
      TextureMapView mapviewSwyy = rootView.findViewById(id);
      if (mapviewSwyy == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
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

      // The root is cast to LinearLayout only after all 22 lookups have succeeded, so a root of
      // another type fails here with ClassCastException.
      return new LayoutYuanjianzhuanzhenBinding((LinearLayout) rootView, ctSwyyShijian, llContent,
          llWeizhi, lvTuijian, mapContainer, mapviewSwyy, scrollView, textView3, textView4,
          tvChange, tvDaoda, tvDaohang, tvFast, tvHzwz, tvMyweizhi, tvName, tvState, tvTuijian,
          tvUserinfo, tvUsername, tvXunwen, tvYuji);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:id/name form, such as one ending in id/tv_yuji, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so neither bind nor inflate needs a throws clause, and inflate
    // passes it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
