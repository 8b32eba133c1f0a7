/*
 * Wraps the activity_verify_code layout, exposing its Button btnSend, EditText etGonghao and
 * LinearLayout llNext alongside the LinearLayout root. The inflate overloads build the root and
 * pass it to bind. bind checks btn_send, et_gonghao and ll_next in that order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has all
 * three views.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etGonghao;

  /**
   * The element with id ll_next must be a LinearLayout or a subclass, or the lookup assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llNext;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etGonghao, @NonNull LinearLayout llNext) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etGonghao = etGonghao;
    this.llNext = llNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_gonghao;
      EditText etGonghao = rootView.findViewById(id);
      if (etGonghao == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root itself must be a LinearLayout for
      // the cast.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, btnSend, etGonghao, llNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
