/*
 * Gives typed references to the views of the activity_yijianfankui layout: two buttons, an
 * EditText and a RecyclerView. The inflate overloads inflate the layout and call bind. bind checks
 * the four IDs in field order and wraps the views with the root in a holder of final fields. It
 * throws a NullPointerException naming the resource of the first view it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityYijianfankuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etYijian;

  /**
   * bind assigns this lookup to a Button variable, so the view under iv_yuyinn must be a Button or
   * a subclass, else a ClassCastException is thrown.
   */
  @NonNull
  public final Button ivYuyinn;

  @NonNull
  public final RecyclerView yjfkLv;

  private ActivityYijianfankuiBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etYijian, @NonNull Button ivYuyinn, @NonNull RecyclerView yjfkLv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etYijian = etYijian;
    this.ivYuyinn = ivYuyinn;
    this.yjfkLv = yjfkLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijianfankuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijianfankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent, when given, only provides layout params. The
    // addView below attaches and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_yijianfankui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijianfankuiBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break carries the first missing view's ID to
    // the exception code after the block.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_yijian;
      EditText etYijian = rootView.findViewById(id);
      if (etYijian == null) {
        break missingId;
      }

      id = R.id.iv_yuyinn;
      Button ivYuyinn = rootView.findViewById(id);
      if (ivYuyinn == null) {
        break missingId;
      }

      id = R.id.yjfk_lv;
      RecyclerView yjfkLv = rootView.findViewById(id);
      if (yjfkLv == null) {
        break missingId;
      }

      return new ActivityYijianfankuiBinding((LinearLayout) rootView, btnOk, etYijian, ivYuyinn,
          yjfkLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
