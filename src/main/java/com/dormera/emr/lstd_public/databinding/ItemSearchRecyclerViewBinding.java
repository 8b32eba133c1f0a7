/*
 * Binds item_search_recycler_view: a LinearLayout root, also exposed as searchLinearLayout,
 * holding a CardView and a TextView found by id. bind resolves the card, takes the root cast, then
 * resolves the text view, and throws naming the first missing id.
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

public final class ItemSearchRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCardview;

  /**
   * Same instance as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final TextView textView;

  private ItemSearchRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCardview, @NonNull LinearLayout searchLinearLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cvCardview = cvCardview;
    this.searchLinearLayout = searchLinearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root rather than parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the view with this id is not a CardView, the assignment throws ClassCastException
      // instead of breaking out.
      id = R.id.cv_cardview;
      CardView cvCardview = rootView.findViewById(id);
      if (cvCardview == null) {
        break missingId;
      }

      // This step sits between the two lookups without touching id. A later missing text_view is
      // still reported under its own id.
      LinearLayout searchLinearLayout = (LinearLayout) rootView;

      // Reached only after cv_cardview was found. A null here breaks out with id set to text_view.
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemSearchRecyclerViewBinding((LinearLayout) rootView, cvCardview,
          searchLinearLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
