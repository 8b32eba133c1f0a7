/*
 * Wraps the dialog_tasklist layout: a RelativeLayout root with two buttons, an arrow image, a
 * linear layout, a LinearLayout named spiner and three text views. Either inflate overload builds
 * the tree and passes it to bind. bind looks up eight children by id, throws a
 * NullPointerException naming the first missing one, and uses the root itself as rlTask.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogTasklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuxiao;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The root itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlTask;

  /**
   * A LinearLayout here, while the same spiner id is a Spinner in dialog_tasklist1. Code that
   * works with both bindings must handle each type separately.
   */
  @NonNull
  public final LinearLayout spiner;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvDoctorname;

  private DialogTasklistBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuxiao,
      @NonNull Button btnSure, @NonNull ImageView downArrow, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlTask, @NonNull LinearLayout spiner, @NonNull TextView textView2,
      @NonNull TextView tvDocname, @NonNull TextView tvDoctorname) {
    this.rootView = rootView;
    this.btnQuxiao = btnQuxiao;
    this.btnSure = btnSure;
    this.downArrow = downArrow;
    this.linearLayout = linearLayout;
    this.rlTask = rlTask;
    this.spiner = spiner;
    this.textView2 = textView2;
    this.tvDocname = tvDocname;
    this.tvDoctorname = tvDoctorname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTasklistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss. If down_arrow is absent, btn_quxiao and btn_sure pass, the
    // block breaks with id = R.id.down_arrow, and the later views are never searched for.
    missingId: {
      id = R.id.btn_quxiao;
      Button btnQuxiao = (Button) rootView.findViewById(id);
      if (btnQuxiao == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = (ImageView) rootView.findViewById(id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a RelativeLayout
      // throws a ClassCastException here rather than a missing-view error; id is left unchanged at
      // R.id.linearLayout.
      RelativeLayout rlTask = (RelativeLayout) rootView;

      id = R.id.spiner;
      LinearLayout spiner = (LinearLayout) rootView.findViewById(id);
      if (spiner == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_docname;
      TextView tvDocname = (TextView) rootView.findViewById(id);
      if (tvDocname == null) {
        break missingId;
      }

      id = R.id.tv_doctorname;
      TextView tvDoctorname = (TextView) rootView.findViewById(id);
      if (tvDoctorname == null) {
        break missingId;
      }

      return new DialogTasklistBinding((RelativeLayout) rootView, btnQuxiao, btnSure, downArrow,
          linearLayout, rlTask, spiner, textView2, tvDocname, tvDoctorname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
