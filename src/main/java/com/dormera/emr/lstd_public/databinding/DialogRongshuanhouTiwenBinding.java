/*
 * Wraps the dialog_rongshuanhou_tiwen layout: a LinearLayout root holding two EditTexts, a
 * MyEditText, and the txtAllSave and txtOneSave text views. Either inflate overload builds the
 * tree and hands it to bind. bind finds the five children in order, throws a NullPointerException
 * naming the first missing id, and otherwise constructs the binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;

public final class DialogRongshuanhouTiwenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSsyTiwen;

  @NonNull
  public final EditText edtSzyTiwen;

  /**
   * Typed as MyEditText so callers get that class without casting; bind requires the
   * edt_time_tiwen view to be an instance of it.
   */
  @NonNull
  public final MyEditText edtTimeTiwen;

  @NonNull
  public final TextView txtAllSave;

  @NonNull
  public final TextView txtOneSave;

  private DialogRongshuanhouTiwenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSsyTiwen, @NonNull EditText edtSzyTiwen,
      @NonNull MyEditText edtTimeTiwen, @NonNull TextView txtAllSave,
      @NonNull TextView txtOneSave) {
    this.rootView = rootView;
    this.edtSsyTiwen = edtSsyTiwen;
    this.edtSzyTiwen = edtSzyTiwen;
    this.edtTimeTiwen = edtTimeTiwen;
    this.txtAllSave = txtAllSave;
    this.txtOneSave = txtOneSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRongshuanhouTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRongshuanhouTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rongshuanhou_tiwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRongshuanhouTiwenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If edt_szy_tiwen is absent, edt_ssy_tiwen passes, the block breaks with id =
    // R.id.edt_szy_tiwen, and the three later views are never searched for.
    missingId: {
      id = R.id.edt_ssy_tiwen;
      EditText edtSsyTiwen = (EditText) rootView.findViewById(id);
      if (edtSsyTiwen == null) {
        break missingId;
      }

      id = R.id.edt_szy_tiwen;
      EditText edtSzyTiwen = (EditText) rootView.findViewById(id);
      if (edtSzyTiwen == null) {
        break missingId;
      }

      id = R.id.edt_time_tiwen;
      // A view with this id that is not a MyEditText is non-null, so it passes no null check; the
      // cast throws a ClassCastException instead of the missing-view error.
      MyEditText edtTimeTiwen = (MyEditText) rootView.findViewById(id);
      if (edtTimeTiwen == null) {
        break missingId;
      }

      id = R.id.txt_all_save;
      TextView txtAllSave = (TextView) rootView.findViewById(id);
      if (txtAllSave == null) {
        break missingId;
      }

      id = R.id.txt_one_save;
      TextView txtOneSave = (TextView) rootView.findViewById(id);
      if (txtOneSave == null) {
        break missingId;
      }

      return new DialogRongshuanhouTiwenBinding((LinearLayout) rootView, edtSsyTiwen, edtSzyTiwen,
          edtTimeTiwen, txtAllSave, txtOneSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
