/*
 * Binds the item_progress layout. inflate builds the view tree and bind looks up the two TextViews
 * by id, failing fast if either is absent, then stores them with the LinearLayout root in final
 * fields. Each binding stays tied to the one inflated tree it was built from.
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

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highlightTitle;

  @NonNull
  public final TextView normalTitle;

  private ItemProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView highlightTitle,
      @NonNull TextView normalTitle) {
    this.rootView = rootView;
    this.highlightTitle = highlightTitle;
    this.normalTitle = normalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root instead of parent, which is what
    // bind needs. The parent still supplies layout params, and addView is done by hand only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so after a break the error names the first view that was
    // missing. For example, if highlightTitle is found but normalTitle is not, id holds
    // R.id.normalTitle and the message names it.
    missingId: {
      id = R.id.highlightTitle;
      TextView highlightTitle = rootView.findViewById(id);
      if (highlightTitle == null) {
        break missingId;
      }

      id = R.id.normalTitle;
      TextView normalTitle = rootView.findViewById(id);
      if (normalTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemProgressBinding((LinearLayout) rootView, highlightTitle, normalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
