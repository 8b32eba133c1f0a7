/*
 * Binds the dialog_bottom layout, a LinearLayout root holding the buttons btnCancel, btnChooseImg
 * and btnOpenCamera. Callers get an instance from either inflate overload, or from bind on a view
 * inflated elsewhere. bind requires all three buttons and throws, naming the first absent one,
 * before any binding is built.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChooseImg;

  @NonNull
  public final Button btnOpenCamera;

  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnChooseImg, @NonNull Button btnOpenCamera) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChooseImg = btnChooseImg;
    this.btnOpenCamera = btnOpenCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params; the caller
    // adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the manual addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and all its descendants, so each button may sit at any
      // depth under the root.
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_choose_img;
      Button btnChooseImg = (Button) rootView.findViewById(id);
      if (btnChooseImg == null) {
        break missingId;
      }

      id = R.id.btn_open_camera;
      Button btnOpenCamera = (Button) rootView.findViewById(id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogBottomBinding((LinearLayout) rootView, btnCancel, btnChooseImg,
          btnOpenCamera);
    }
    // For example, a layout lacking btn_open_camera passes the first two checks and produces a
    // message ending in "id/btn_open_camera".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
