/*
 * Binds a list row whose LinearLayout root is also exposed as llItem, with five TextViews found by
 * id: tv_create_date, tv_dwd, tv_name, tv_up_load and tv_zt. The inflate overloads build the tree
 * and delegate to bind. bind checks the five in that order and throws for the first absent one, so
 * a returned instance has every field non-null.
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

public final class ItemDataLocalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llItem is rootView under another name, so getRoot() and llItem refer to one view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDwd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpLoad;

  @NonNull
  public final TextView tvZt;

  private ItemDataLocalListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvCreateDate, @NonNull TextView tvDwd, @NonNull TextView tvName,
      @NonNull TextView tvUpLoad, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCreateDate = tvCreateDate;
    this.tvDwd = tvDwd;
    this.tvName = tvName;
    this.tvUpLoad = tvUpLoad;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the row root is attached by hand when
    // requested. A true flag therefore needs a non-null parent, and bind always receives the row
    // root.
    View root = inflater.inflate(R.layout.item_data_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataLocalListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // The root cast needs no id, and id stays unassigned until the tv_create_date step. This
      // compiles because no break can occur before id is set, so the throw below always has a
      // value to read.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_dwd;
      TextView tvDwd = rootView.findViewById(id);
      if (tvDwd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_up_load;
      TextView tvUpLoad = rootView.findViewById(id);
      if (tvUpLoad == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      return new ItemDataLocalListBinding((LinearLayout) rootView, llItem, tvCreateDate, tvDwd,
          tvName, tvUpLoad, tvZt);
    }
    // This is reached only via a break, with id holding the failed lookup. For example, a row
    // lacking tv_zt, after the four earlier views were found, gives a message ending in
    // "id/tv_zt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
