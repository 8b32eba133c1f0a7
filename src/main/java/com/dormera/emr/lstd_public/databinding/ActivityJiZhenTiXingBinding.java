/*
 * Binds the activity_ji_zhen_ti_xing layout: a nested LinearLayout and five TextViews under a
 * LinearLayout root. Both inflate overloads call bind, which looks up each view, throws on the
 * first absent one, and otherwise builds an immutable holder whose root is returned by getRoot.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * Created only by bind, so all six public view fields are non-null.
 */
public final class ActivityJiZhenTiXingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutJztxSave;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView txtJztxContent;

  @NonNull
  public final TextView txtJztxInfo;

  @NonNull
  public final TextView txtJztxJujue;

  @NonNull
  public final TextView txtJztxSave;

  private ActivityJiZhenTiXingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutJztxSave, @NonNull TextView tvTimeTop,
      @NonNull TextView txtJztxContent, @NonNull TextView txtJztxInfo,
      @NonNull TextView txtJztxJujue, @NonNull TextView txtJztxSave) {
    this.rootView = rootView;
    this.layoutJztxSave = layoutJztxSave;
    this.tvTimeTop = tvTimeTop;
    this.txtJztxContent = txtJztxContent;
    this.txtJztxInfo = txtJztxInfo;
    this.txtJztxJujue = txtJztxJujue;
    this.txtJztxSave = txtJztxSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiZhenTiXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiZhenTiXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only provides LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_ji_zhen_ti_xing, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view passed in must be a LinearLayout, or the constructor call's cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityJiZhenTiXingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order; if tv_time_top and txt_jztx_save are both absent,
      // only tv_time_top is named.
      id = R.id.layout_jztx_save;
      LinearLayout layoutJztxSave = (LinearLayout) rootView.findViewById(id);
      if (layoutJztxSave == null) {
        break missingId;
      }

      id = R.id.tv_time_top;
      TextView tvTimeTop = (TextView) rootView.findViewById(id);
      if (tvTimeTop == null) {
        break missingId;
      }

      id = R.id.txt_jztx_content;
      TextView txtJztxContent = (TextView) rootView.findViewById(id);
      if (txtJztxContent == null) {
        break missingId;
      }

      id = R.id.txt_jztx_info;
      TextView txtJztxInfo = (TextView) rootView.findViewById(id);
      if (txtJztxInfo == null) {
        break missingId;
      }

      id = R.id.txt_jztx_jujue;
      TextView txtJztxJujue = (TextView) rootView.findViewById(id);
      if (txtJztxJujue == null) {
        break missingId;
      }

      id = R.id.txt_jztx_save;
      TextView txtJztxSave = (TextView) rootView.findViewById(id);
      if (txtJztxSave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivityJiZhenTiXingBinding((LinearLayout) rootView, layoutJztxSave, tvTimeTop,
          txtJztxContent, txtJztxInfo, txtJztxJujue, txtJztxSave);
    }
    // id still holds the value from the failed lookup, turned here into its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
