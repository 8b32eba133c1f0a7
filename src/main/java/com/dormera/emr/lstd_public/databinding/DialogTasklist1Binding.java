/*
 * Wraps the dialog_tasklist1 layout: a RelativeLayout root with two buttons, an arrow image, three
 * linear layouts, a list view, a spinner and three text views. Either inflate overload builds the
 * tree and hands it to bind. bind looks up eleven children by id and throws a NullPointerException
 * naming the first missing one. The twelfth view, rlTask, is the root itself and is never searched
 * for. getRoot and rlTask therefore return the same object.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogTasklist1Binding implements ViewBinding {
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

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ListView lvListview;

  /**
   * Holds the root itself, the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final Spinner spiner;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final TextView tvDoctorname;

  private DialogTasklist1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnQuxiao,
      @NonNull Button btnSure, @NonNull ImageView downArrow, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ListView lvListview, @NonNull RelativeLayout rlTask, @NonNull Spinner spiner,
      @NonNull TextView textView2, @NonNull TextView tvDocname, @NonNull TextView tvDoctorname) {
    this.rootView = rootView;
    this.btnQuxiao = btnQuxiao;
    this.btnSure = btnSure;
    this.downArrow = downArrow;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lvListview = lvListview;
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
  public static DialogTasklist1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTasklist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tasklist1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTasklist1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss. For example, if linearLayout2 is absent, btn_quxiao,
    // btn_sure, down_arrow and linearLayout pass, and the block breaks with id =
    // R.id.linearLayout2. The remaining lookups and the rlTask cast never run.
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lv_listview;
      ListView lvListview = (ListView) rootView.findViewById(id);
      if (lvListview == null) {
        break missingId;
      }

      // rlTask needs no lookup because it is the root. The cast runs before the spinner lookup, so
      // a root that is not a RelativeLayout throws a ClassCastException here even if later views
      // would have been missing. This step leaves id unchanged at R.id.lv_listview.
      RelativeLayout rlTask = (RelativeLayout) rootView;

      id = R.id.spiner;
      // The spiner id is a Spinner in this layout but a LinearLayout in dialog_tasklist, so code
      // shared between the two bindings cannot assume one type.
      Spinner spiner = (Spinner) rootView.findViewById(id);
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

      // This cast repeats the rlTask cast on the same object, so it cannot fail once that one has
      // passed.
      return new DialogTasklist1Binding((RelativeLayout) rootView, btnQuxiao, btnSure, downArrow,
          linearLayout, linearLayout2, linearLayout3, lvListview, rlTask, spiner, textView2,
          tvDocname, tvDoctorname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
