/*
 * Binds activity_reception_info, a LinearLayout root holding eight TextViews and one Chronometer.
 * Callers inflate through either overload or pass an existing root to bind. bind checks the nine
 * ids in declaration order, with smjj_shijian sixth. It builds the binding only if every view is
 * found, and otherwise throws a NullPointerException naming the first absent id. All fields are
 * final and refer to views inside that single root.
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
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityReceptionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fabingshijian;

  @NonNull
  public final TextView fenshu;

  @NonNull
  public final TextView jiezhenYisheng;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView result;

  /**
   * The only non-TextView child is typed as Chronometer, so starting, stopping and setting the
   * base time are available directly on this field.
   */
  @NonNull
  public final Chronometer smjjShijian;

  @NonNull
  public final TextView songdaYiyuan;

  @NonNull
  public final TextView tvHaoshi;

  @NonNull
  public final TextView xingming;

  /**
   * The private constructor is reached only from bind after all nine lookups succeed, so no field
   * of a constructed binding is null.
   */
  private ActivityReceptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fabingshijian, @NonNull TextView fenshu, @NonNull TextView jiezhenYisheng,
      @NonNull TextView phone, @NonNull TextView result, @NonNull Chronometer smjjShijian,
      @NonNull TextView songdaYiyuan, @NonNull TextView tvHaoshi, @NonNull TextView xingming) {
    this.rootView = rootView;
    this.fabingshijian = fabingshijian;
    this.fenshu = fenshu;
    this.jiezhenYisheng = jiezhenYisheng;
    this.phone = phone;
    this.result = result;
    this.smjjShijian = smjjShijian;
    this.songdaYiyuan = songdaYiyuan;
    this.tvHaoshi = tvHaoshi;
    this.xingming = xingming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params suited to that parent without adding
    // the view. When attachToParent is true, the view is added before bind, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_reception_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup leaves the labeled block with id still holding that lookup's resource
    // id. Because checks stop at the first failure, a layout missing both phone and xingming
    // reports only phone.
    missingId: {
      id = R.id.fabingshijian;
      TextView fabingshijian = rootView.findViewById(id);
      if (fabingshijian == null) {
        break missingId;
      }

      id = R.id.fenshu;
      TextView fenshu = rootView.findViewById(id);
      if (fenshu == null) {
        break missingId;
      }

      id = R.id.jiezhen_yisheng;
      TextView jiezhenYisheng = rootView.findViewById(id);
      if (jiezhenYisheng == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // findViewById is generic, so declaring the variable as Chronometer performs the cast. A
      // view with this id but of another class throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.smjj_shijian;
      Chronometer smjjShijian = rootView.findViewById(id);
      if (smjjShijian == null) {
        break missingId;
      }

      id = R.id.songda_yiyuan;
      TextView songdaYiyuan = rootView.findViewById(id);
      if (songdaYiyuan == null) {
        break missingId;
      }

      id = R.id.tv_haoshi;
      TextView tvHaoshi = rootView.findViewById(id);
      if (tvHaoshi == null) {
        break missingId;
      }

      id = R.id.xingming;
      TextView xingming = rootView.findViewById(id);
      if (xingming == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the arguments follow the field
      // declaration order.
      return new ActivityReceptionInfoBinding((LinearLayout) rootView, fabingshijian, fenshu,
          jiezhenYisheng, phone, result, smjjShijian, songdaYiyuan, tvHaoshi, xingming);
    }
    // The numeric id becomes a "package:type/entry" resource name so the thrown message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
