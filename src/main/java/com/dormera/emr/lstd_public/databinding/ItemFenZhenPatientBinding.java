/*
 * Binds the item_fen_zhen_patient layout, a LinearLayout root holding four TextViews: tvAge,
 * tvHead, tvName and tvSex. Both inflate overloads produce the view and pass it to bind. bind
 * checks the four ids in that order and throws at the first absent one, so a layout missing
 * several ids reports only the earliest.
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

public final class ItemFenZhenPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private ItemFenZhenPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvHead, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenZhenPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenZhenPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is set, so a call with a
    // null parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.item_fen_zhen_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenZhenPatientBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id at the failing
    // lookup. For example, a missing tv_name leaves id equal to R.id.tv_name, after tv_age and
    // tv_head were both found.
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      return new ItemFenZhenPatientBinding((LinearLayout) rootView, tvAge, tvHead, tvName, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
