/*
 * Binds the RecyclerView and SwipeRefreshLayout of R.layout.fragment_messsage_page to final fields
 * under a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind;
 * bind finds both children by id in order and builds the binding, or throws with the resource name
 * of the first id not found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class FragmentMesssagePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView messageLv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMesssagePageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView messageLv, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.messageLv = messageLv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesssagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesssagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root rather than parent; attaching is
    // done by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_messsage_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesssagePageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // message_lv is looked up first, so if both views are missing the exception names
      // message_lv, not swipeLayout.
      id = R.id.message_lv;
      RecyclerView messageLv = rootView.findViewById(id);
      if (messageLv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException even
      // though both children were found.
      return new FragmentMesssagePageBinding((LinearLayout) rootView, messageLv, swipeLayout);
    }
    // Reached only by a break; getResourceName converts the failed id into a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
