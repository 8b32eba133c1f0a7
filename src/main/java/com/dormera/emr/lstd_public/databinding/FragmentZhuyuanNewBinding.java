/*
 * Binds R.layout.fragment_zhuyuan_new: the inflate overloads inflate the layout and pass its root
 * to bind, which looks up a FrameLayout, a RadioGroup and three RadioButtons, a LinearLayout, a
 * RelativeLayout and four TextViews by id and stores them as final fields. The first id that is
 * not found stops bind with a NullPointerException naming it, so a returned instance always has
 * every field set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Instances are created only by bind through the private constructor, so each field is non-null
 * and stays fixed for the life of the binding.
 */
public final class FragmentZhuyuanNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentZyys;

  @NonNull
  public final LinearLayout llZhuyuanContent;

  @NonNull
  public final RadioButton rbNihss;

  @NonNull
  public final RadioButton rbYxjc;

  @NonNull
  public final RadioButton rbZhpg;

  /**
   * rgZhuyuan and the three RadioButtons are kept as separate fields; bind only finds them by id
   * and does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rgZhuyuan;

  @NonNull
  public final RelativeLayout tipLayoutNopatientZhuyuan;

  @NonNull
  public final TextView tvDateFb;

  @NonNull
  public final TextView tvDateSj;

  @NonNull
  public final TextView tvTimeFb;

  @NonNull
  public final TextView tvTimeSj;

  private FragmentZhuyuanNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentZyys, @NonNull LinearLayout llZhuyuanContent,
      @NonNull RadioButton rbNihss, @NonNull RadioButton rbYxjc, @NonNull RadioButton rbZhpg,
      @NonNull RadioGroup rgZhuyuan, @NonNull RelativeLayout tipLayoutNopatientZhuyuan,
      @NonNull TextView tvDateFb, @NonNull TextView tvDateSj, @NonNull TextView tvTimeFb,
      @NonNull TextView tvTimeSj) {
    this.rootView = rootView;
    this.flContentZyys = flContentZyys;
    this.llZhuyuanContent = llZhuyuanContent;
    this.rbNihss = rbNihss;
    this.rbYxjc = rbYxjc;
    this.rbZhpg = rbZhpg;
    this.rgZhuyuan = rgZhuyuan;
    this.tipLayoutNopatientZhuyuan = tipLayoutNopatientZhuyuan;
    this.tvDateFb = tvDateFb;
    this.tvDateSj = tvDateSj;
    this.tvTimeFb = tvTimeFb;
    this.tvTimeSj = tvTimeSj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhuyuanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhuyuanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated view itself as the root for bind;
    // attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_zhuyuan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhuyuanNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here to the throw, with id still holding that view's id. For
    // example, a layout lacking tv_time_sj passes the first ten lookups and then reports
    // tv_time_sj.
    missingId: {
      id = R.id.fl_content_zyys;
      FrameLayout flContentZyys = (FrameLayout) rootView.findViewById(id);
      if (flContentZyys == null) {
        break missingId;
      }

      id = R.id.ll_zhuyuan_content;
      LinearLayout llZhuyuanContent = (LinearLayout) rootView.findViewById(id);
      if (llZhuyuanContent == null) {
        break missingId;
      }

      id = R.id.rb_nihss;
      RadioButton rbNihss = (RadioButton) rootView.findViewById(id);
      if (rbNihss == null) {
        break missingId;
      }

      id = R.id.rb_yxjc;
      RadioButton rbYxjc = (RadioButton) rootView.findViewById(id);
      if (rbYxjc == null) {
        break missingId;
      }

      id = R.id.rb_zhpg;
      RadioButton rbZhpg = (RadioButton) rootView.findViewById(id);
      if (rbZhpg == null) {
        break missingId;
      }

      id = R.id.rg_zhuyuan;
      RadioGroup rgZhuyuan = (RadioGroup) rootView.findViewById(id);
      if (rgZhuyuan == null) {
        break missingId;
      }

      id = R.id.tip_layout_nopatient_zhuyuan;
      RelativeLayout tipLayoutNopatientZhuyuan = (RelativeLayout) rootView.findViewById(id);
      if (tipLayoutNopatientZhuyuan == null) {
        break missingId;
      }

      id = R.id.tv_date_fb;
      TextView tvDateFb = (TextView) rootView.findViewById(id);
      if (tvDateFb == null) {
        break missingId;
      }

      id = R.id.tv_date_sj;
      TextView tvDateSj = (TextView) rootView.findViewById(id);
      if (tvDateSj == null) {
        break missingId;
      }

      id = R.id.tv_time_fb;
      TextView tvTimeFb = (TextView) rootView.findViewById(id);
      if (tvTimeFb == null) {
        break missingId;
      }

      id = R.id.tv_time_sj;
      TextView tvTimeSj = (TextView) rootView.findViewById(id);
      if (tvTimeSj == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      return new FragmentZhuyuanNewBinding((LinearLayout) rootView, flContentZyys, llZhuyuanContent,
          rbNihss, rbYxjc, rbZhpg, rgZhuyuan, tipLayoutNopatientZhuyuan, tvDateFb, tvDateSj,
          tvTimeFb, tvTimeSj);
    }
    // Reached only through a break; the resource name in package:type/entry form makes the message
    // readable, where the raw int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
