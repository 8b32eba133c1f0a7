/*
 * Binds item_qiehuanjiaose, a LinearLayout holding one Button and one TextView that bind looks up
 * by id. Both inflate overloads inflate without attaching, optionally add the result to the
 * parent, and hand the root to bind. bind either returns a binding with every view set or throws
 * naming the missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemQiehuanjiaoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemJiaoseBt;

  @NonNull
  public final TextView itemJiaoseTv;

  private ItemQiehuanjiaoseBinding(@NonNull LinearLayout rootView, @NonNull Button itemJiaoseBt,
      @NonNull TextView itemJiaoseTv) {
    this.rootView = rootView;
    this.itemJiaoseBt = itemJiaoseBt;
    this.itemJiaoseTv = itemJiaoseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiehuanjiaoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiehuanjiaoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not parent, because attachToRoot is false. Passing
    // parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.item_qiehuanjiaose, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiehuanjiaoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. id then holds that view's id, which
    // getResourceName turns into a readable package:type/name string for the exception.
    missingId: {
      id = R.id.item_jiaose_bt;
      Button itemJiaoseBt = rootView.findViewById(id);
      if (itemJiaoseBt == null) {
        break missingId;
      }

      id = R.id.item_jiaose_tv;
      TextView itemJiaoseTv = rootView.findViewById(id);
      if (itemJiaoseTv == null) {
        break missingId;
      }

      return new ItemQiehuanjiaoseBinding((LinearLayout) rootView, itemJiaoseBt, itemJiaoseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
