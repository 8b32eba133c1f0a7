/*
 * Binds item_spinner, a LinearLayout root with one TextView, tv_popname. Either inflate or bind
 * yields a binding whose tvPopname is set, or bind throws naming the missing id.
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

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, since bind constructs a binding only after the lookup succeeds.
   */
  @NonNull
  public final TextView tvPopname;

  private ItemSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopname) {
    this.rootView = rootView;
    this.tvPopname = tvPopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the row root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findViewById searches the root and its descendants. A null breaks out with id still at
    // tv_popname.
    missingId: {
      id = R.id.tv_popname;
      TextView tvPopname = rootView.findViewById(id);
      if (tvPopname == null) {
        break missingId;
      }

      return new ItemSpinnerBinding((LinearLayout) rootView, tvPopname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
