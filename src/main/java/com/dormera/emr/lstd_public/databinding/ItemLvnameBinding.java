/*
 * Binds the single TextView tv_name_doctor inside an item_lvname row whose root is a LinearLayout.
 * inflate builds the row and delegates to bind, which succeeds only when that one lookup returns a
 * view and otherwise throws a NullPointerException naming the id.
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

public final class ItemLvnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameDoctor;

  private ItemLvnameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameDoctor) {
    this.rootView = rootView;
    this.tvNameDoctor = tvNameDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvnameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the root's
    // layout attributes are ignored until the row is added somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lvname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_name_doctor;
      TextView tvNameDoctor = rootView.findViewById(id);
      if (tvNameDoctor == null) {
        break missingId;
      }

      return new ItemLvnameBinding((LinearLayout) rootView, tvNameDoctor);
    }
    // Example: if tv_name_doctor is absent, id still equals R.id.tv_name_doctor, getResourceName
    // turns it into a package:id/tv_name_doctor string, and the message reads Missing required
    // view with ID: followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
