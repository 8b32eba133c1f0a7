/*
 * Gives typed access to the item_tjarea layout: a CardView at main_head and four text views with
 * tv_hospital_ ids, under a LinearLayout root. The inflate methods build the tree, and bind
 * resolves all five ids in sequence. bind returns a binding only if each id exists; otherwise it
 * throws with the first missing id's resource name.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemTjareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the cardview library's CardView, so the layout must use that class or a subclass at
   * main_head, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView mainHead;

  @NonNull
  public final TextView tvHospitalArea;

  @NonNull
  public final TextView tvHospitalManager;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalPhone;

  private ItemTjareaBinding(@NonNull LinearLayout rootView, @NonNull CardView mainHead,
      @NonNull TextView tvHospitalArea, @NonNull TextView tvHospitalManager,
      @NonNull TextView tvHospitalName, @NonNull TextView tvHospitalPhone) {
    this.rootView = rootView;
    this.mainHead = mainHead;
    this.tvHospitalArea = tvHospitalArea;
    this.tvHospitalManager = tvHospitalManager;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalPhone = tvHospitalPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and leaves it detached, so the caller supplies a container
   * later.
   */
  @NonNull
  public static ItemTjareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTjareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply layout parameters without adding
    // the view twice when attachToParent also adds it.
    View root = inflater.inflate(R.layout.item_tjarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTjareaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.main_head;
      CardView mainHead = rootView.findViewById(id);
      if (mainHead == null) {
        break missingId;
      }

      id = R.id.tv_hospital_area;
      TextView tvHospitalArea = rootView.findViewById(id);
      if (tvHospitalArea == null) {
        break missingId;
      }

      id = R.id.tv_hospital_manager;
      TextView tvHospitalManager = rootView.findViewById(id);
      if (tvHospitalManager == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // Checked last of five, so tv_hospital_phone appears in the error only when the other four
      // were present.
      id = R.id.tv_hospital_phone;
      TextView tvHospitalPhone = rootView.findViewById(id);
      if (tvHospitalPhone == null) {
        break missingId;
      }

      return new ItemTjareaBinding((LinearLayout) rootView, mainHead, tvHospitalArea,
          tvHospitalManager, tvHospitalName, tvHospitalPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
