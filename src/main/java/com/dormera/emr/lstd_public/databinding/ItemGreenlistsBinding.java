/*
 * Binds the item_greenlists layout: a LinearLayout root whose children include the CardView
 * mainHead, the RecyclerView rlList and the TextView userName. Both inflate paths end in bind.
 * bind resolves the three ids in field order and reports the first missing one through a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemGreenlistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mainHead;

  /**
   * rlList is a RecyclerView. The binding exposes the view but sets neither an adapter nor a
   * layout manager, so callers must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView userName;

  private ItemGreenlistsBinding(@NonNull LinearLayout rootView, @NonNull CardView mainHead,
      @NonNull RecyclerView rlList, @NonNull TextView userName) {
    this.rootView = rootView;
    this.mainHead = mainHead;
    this.rlList = rlList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenlistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attachToParent alone decides whether parent.addView runs.
    View root = inflater.inflate(R.layout.item_greenlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenlistsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_head;
      CardView mainHead = rootView.findViewById(id);
      if (mainHead == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the cast expects a LinearLayout root.
      return new ItemGreenlistsBinding((LinearLayout) rootView, mainHead, rlList, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
