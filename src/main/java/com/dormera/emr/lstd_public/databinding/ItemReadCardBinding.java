/*
 * Binds item_read_card, a LinearLayout root with one ImageView found by id. Callers use inflate
 * for a new view or bind for one already inflated. Either path returns a binding only if the image
 * view is present.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemReadCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById, which searches the root and all its descendants, so the id may sit at
   * any depth.
   */
  @NonNull
  public final ImageView itemReadCard;

  private ItemReadCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemReadCard) {
    this.rootView = rootView;
    this.itemReadCard = itemReadCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root. Attaching afterwards with
    // addView places it last among parent's children.
    View root = inflater.inflate(R.layout.item_read_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup: a null result breaks out with id still set to item_read_card, and the
    // exception names it.
    missingId: {
      id = R.id.item_read_card;
      ImageView itemReadCard = rootView.findViewById(id);
      if (itemReadCard == null) {
        break missingId;
      }

      return new ItemReadCardBinding((LinearLayout) rootView, itemReadCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
