/*
 * Binds the item_timecj_ltk layout: the ConstraintLayout root plus two image views and a text
 * view, reachable as final fields. Inflating hands the tree to bind, which searches the three ids
 * in order. bind returns a binding only when all three exist; otherwise it throws with the
 * resource name of the first absent id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemTimecjLtkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTimecjImg;

  @NonNull
  public final TextView itemTimecjText;

  /**
   * Found under time_finish; the other two fields use the same ids, item_timecj_img and
   * item_timecj_text, that ItemTimecjBinding looks up under its RelativeLayout root.
   */
  @NonNull
  public final ImageView timeFinish;

  private ItemTimecjLtkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTimecjImg, @NonNull TextView itemTimecjText,
      @NonNull ImageView timeFinish) {
    this.rootView = rootView;
    this.itemTimecjImg = itemTimecjImg;
    this.itemTimecjText = itemTimecjText;
    this.timeFinish = timeFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimecjLtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimecjLtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent, and bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_timecj_ltk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimecjLtkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_timecj_img;
      ImageView itemTimecjImg = rootView.findViewById(id);
      if (itemTimecjImg == null) {
        break missingId;
      }

      id = R.id.item_timecj_text;
      TextView itemTimecjText = rootView.findViewById(id);
      if (itemTimecjText == null) {
        break missingId;
      }

      id = R.id.time_finish;
      ImageView timeFinish = rootView.findViewById(id);
      if (timeFinish == null) {
        break missingId;
      }

      return new ItemTimecjLtkBinding((ConstraintLayout) rootView, itemTimecjImg, itemTimecjText,
          timeFinish);
    }
    // Reached only through a break, with id left at the lookup that failed, e.g. time_finish when
    // the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
