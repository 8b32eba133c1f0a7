/*
 * Wraps the dialog_raoxing layout: a LinearLayout root holding a save container, the no and yes
 * text views, and two further text views. Either inflate overload builds the tree and hands it to
 * bind. bind looks up all five children in a fixed order and throws a NullPointerException naming
 * the first missing id; only when every lookup succeeds is the binding created.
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

public final class DialogRaoxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutJztxSave;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView tvTimeTop;

  @NonNull
  public final TextView txtJztxInfo;

  @NonNull
  public final TextView yes;

  private DialogRaoxingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutJztxSave, @NonNull TextView no, @NonNull TextView tvTimeTop,
      @NonNull TextView txtJztxInfo, @NonNull TextView yes) {
    this.rootView = rootView;
    this.layoutJztxSave = layoutJztxSave;
    this.no = no;
    this.tvTimeTop = tvTimeTop;
    this.txtJztxInfo = txtJztxInfo;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaoxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaoxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_raoxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaoxingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field-name order. If tv_time_top is absent, layout_jztx_save and no pass
    // first, id is left at R.id.tv_time_top, and the exception names that id; txt_jztx_info and
    // yes are never looked up.
    missingId: {
      id = R.id.layout_jztx_save;
      LinearLayout layoutJztxSave = (LinearLayout) rootView.findViewById(id);
      if (layoutJztxSave == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = (TextView) rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tv_time_top;
      TextView tvTimeTop = (TextView) rootView.findViewById(id);
      if (tvTimeTop == null) {
        break missingId;
      }

      id = R.id.txt_jztx_info;
      TextView txtJztxInfo = (TextView) rootView.findViewById(id);
      if (txtJztxInfo == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = (TextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another class throws a
      // ClassCastException here.
      return new DialogRaoxingBinding((LinearLayout) rootView, layoutJztxSave, no, tvTimeTop,
          txtJztxInfo, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
