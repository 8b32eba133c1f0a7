/*
 * Binds the item_list_rl layout: a RelativeLayout root that contains a RecyclerView, another
 * RelativeLayout, a CardView and a TextView. bind resolves these four children in a fixed order
 * and throws at the first one that is absent, naming its id. Both inflate overloads inflate the
 * layout and then hand the root to bind. The references are final and belong to that one tree.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemListRlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference is kept here; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView itemImg;

  /**
   * Bound from the id linearLayout2 and typed as a RelativeLayout, matching the lookup in bind.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final CardView mainHead;

  @NonNull
  public final TextView userName;

  private ItemListRlBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView itemImg,
      @NonNull RelativeLayout linearLayout2, @NonNull CardView mainHead,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.linearLayout2 = linearLayout2;
    this.mainHead = mainHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_rl, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The four lookups stop at the first miss; for example, if main_head and user_name are both
    // missing, only main_head is reported.
    missingId: {
      id = R.id.item_img;
      // The assignment casts what findViewById returns, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than reaching the throw below.
      RecyclerView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_head;
      CardView mainHead = rootView.findViewById(id);
      if (mainHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all four children are found, so a
      // missing child is reported before a wrong root type.
      return new ItemListRlBinding((RelativeLayout) rootView, itemImg, linearLayout2, mainHead,
          userName);
    }
    // getResourceName yields the id's package:type/entry name; for example, a missing user_name
    // gives a name ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
