/*
 * Wraps the activity_tizhong layout, exposing its EditText etTizhong and TextView tvSave alongside
 * the LinearLayout root. Both inflate overloads route through bind, which looks up et_tizhong and
 * then tv_save, and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityTizhongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTizhong;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityTizhongBinding(@NonNull LinearLayout rootView, @NonNull EditText etTizhong,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etTizhong = etTizhong;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTizhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tizhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTizhongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.et_tizhong;
      EditText etTizhong = rootView.findViewById(id);
      if (etTizhong == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // If et_tizhong is found but tv_save is not, this line is skipped and the message names
      // tv_save. A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityTizhongBinding((LinearLayout) rootView, etTizhong, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
