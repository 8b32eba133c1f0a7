/*
 * Holds typed references to the nine views of the activity_rong_shuan_ping_gu layout, among them
 * an EditText, a RecyclerView, a SegmentedGroup, two RadioButtons, an inner ScrollView and a save
 * text view. Callers get an instance from either inflate overload, or directly from bind when the
 * view tree already exists. Every path ends in bind's ordered lookups, which either fill all nine
 * fields or throw.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityRongShuanPingGuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText jrpgEt;

  /**
   * The binding only exposes the RecyclerView and sets neither an adapter nor a layout manager on
   * it, so the caller must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView jrpgRecyclerview;

  @NonNull
  public final TextView jrpgShijian;

  @NonNull
  public final ImageView jrpgYuyinshibie;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final SegmentedGroup rgJmrs;

  /**
   * This ScrollView cannot be rootView itself, since the root is cast to LinearLayout, so any
   * scrolling happens inside this descendant rather than at the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSave;

  private ActivityRongShuanPingGuBinding(@NonNull LinearLayout rootView,
      @NonNull EditText jrpgEt, @NonNull RecyclerView jrpgRecyclerview,
      @NonNull TextView jrpgShijian, @NonNull ImageView jrpgYuyinshibie,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull SegmentedGroup rgJmrs,
      @NonNull ScrollView scrollView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.jrpgEt = jrpgEt;
    this.jrpgRecyclerview = jrpgRecyclerview;
    this.jrpgShijian = jrpgShijian;
    this.jrpgYuyinshibie = jrpgYuyinshibie;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgJmrs = rgJmrs;
    this.scrollView = scrollView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongShuanPingGuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree that the caller must
    // place in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongShuanPingGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; an attaching
    // call would return the parent and make bind look in the wrong place.
    View root = inflater.inflate(R.layout.activity_rong_shuan_ping_gu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongShuanPingGuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bind also works on a view tree inflated elsewhere, provided its root is a LinearLayout and
      // all nine ids are found within it.
      id = R.id.jrpg_et;
      EditText jrpgEt = rootView.findViewById(id);
      if (jrpgEt == null) {
        break missingId;
      }

      id = R.id.jrpg_recyclerview;
      RecyclerView jrpgRecyclerview = rootView.findViewById(id);
      if (jrpgRecyclerview == null) {
        break missingId;
      }

      id = R.id.jrpg_shijian;
      TextView jrpgShijian = rootView.findViewById(id);
      if (jrpgShijian == null) {
        break missingId;
      }

      id = R.id.jrpg_yuyinshibie;
      ImageView jrpgYuyinshibie = rootView.findViewById(id);
      if (jrpgYuyinshibie == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_jmrs;
      SegmentedGroup rgJmrs = rootView.findViewById(id);
      if (rgJmrs == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityRongShuanPingGuBinding((LinearLayout) rootView, jrpgEt, jrpgRecyclerview,
          jrpgShijian, jrpgYuyinshibie, rbNo, rbYes, rgJmrs, scrollView, tvSave);
    }
    // With only tv_save absent, the first eight lookups succeed, id ends as R.id.tv_save, and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
