/*
 * Holds the four children of an inflated item_ltkcall row, a CheckBox and three TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up rb_call, tv_call,
 * tv_dactorname and tv_keshi in that order. It stops at the first one absent, so the exception
 * names only that id even when several are missing.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemLtkcallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rbCall;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDactorname;

  @NonNull
  public final TextView tvKeshi;

  private ItemLtkcallBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbCall,
      @NonNull TextView tvCall, @NonNull TextView tvDactorname, @NonNull TextView tvKeshi) {
    this.rootView = rootView;
    this.rbCall = rbCall;
    this.tvCall = tvCall;
    this.tvDactorname = tvDactorname;
    this.tvKeshi = tvKeshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLtkcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLtkcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the row is inflated detached and then added by hand, so
    // bind always receives the row's own root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.item_ltkcall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLtkcallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies exactly the
    // view that came back null.
    missingId: {
      id = R.id.rb_call;
      CheckBox rbCall = rootView.findViewById(id);
      if (rbCall == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_dactorname;
      TextView tvDactorname = rootView.findViewById(id);
      if (tvDactorname == null) {
        break missingId;
      }

      id = R.id.tv_keshi;
      TextView tvKeshi = rootView.findViewById(id);
      if (tvKeshi == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if item_ltkcall's root is another type,
      // even when all four children were found.
      return new ItemLtkcallBinding((LinearLayout) rootView, rbCall, tvCall, tvDactorname, tvKeshi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
