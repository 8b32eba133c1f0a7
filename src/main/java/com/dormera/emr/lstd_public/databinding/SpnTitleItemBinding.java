/*
 * Binds the spn_title_item layout, whose RelativeLayout root doubles as the itemLayout field and
 * contains three text views with IDs item_patient_jiezhen, item_patient_name and item_patient_sex.
 * inflate hands the inflated root to bind, which checks the text views in that order and throws on
 * the first one missing.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class SpnTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so this equals getRoot.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemPatientJiezhen;

  @NonNull
  public final TextView itemPatientName;

  @NonNull
  public final TextView itemPatientSex;

  private SpnTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemPatientJiezhen,
      @NonNull TextView itemPatientName, @NonNull TextView itemPatientSex) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemPatientJiezhen = itemPatientJiezhen;
    this.itemPatientName = itemPatientName;
    this.itemPatientSex = itemPatientSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpnTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpnTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters. Attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spn_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpnTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before any missing-view check runs.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_patient_jiezhen;
      TextView itemPatientJiezhen = (TextView) rootView.findViewById(id);
      if (itemPatientJiezhen == null) {
        break missingId;
      }

      id = R.id.item_patient_name;
      TextView itemPatientName = (TextView) rootView.findViewById(id);
      if (itemPatientName == null) {
        break missingId;
      }

      id = R.id.item_patient_sex;
      TextView itemPatientSex = (TextView) rootView.findViewById(id);
      if (itemPatientSex == null) {
        break missingId;
      }

      return new SpnTitleItemBinding((RelativeLayout) rootView, itemLayout, itemPatientJiezhen,
          itemPatientName, itemPatientSex);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
