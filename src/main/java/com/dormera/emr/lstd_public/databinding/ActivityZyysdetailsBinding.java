/*
 * Wraps the activity_zyysdetails layout so callers reach its one RecyclerView through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, which resolves the view
 * once and either returns a complete binding or throws, so a returned instance never holds a null
 * view.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityZyysdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleviewZyys;

  private ActivityZyysdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleviewZyys) {
    this.rootView = rootView;
    this.recycleviewZyys = recycleviewZyys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyysdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZyysdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params and the
    // explicit addView below does the attaching; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_zyysdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyysdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycleview_zyys;
      RecyclerView recycleviewZyys = rootView.findViewById(id);
      if (recycleviewZyys == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException instead of reaching the missing-ID path.
      return new ActivityZyysdetailsBinding((LinearLayout) rootView, recycleviewZyys);
    }
    // Reached only through the break, with id still holding the lookup that returned null;
    // getResourceName turns that int into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
