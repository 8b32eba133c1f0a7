/*
 * Holds typed references to the views of the item_tige_jiancha layout: four text views, a plain
 * view at view_line, and the root LinearLayout itself. inflate produces the tree and bind fills
 * the fields. bind looks up five ids in order and throws with the first missing id's name; the
 * root needs no lookup and cannot be missing.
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

public final class ItemTigeJianchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView9;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the root view to it
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout tigeItemLayout;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as View, so any widget class carrying id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView zhong;

  private ItemTigeJianchaBinding(@NonNull LinearLayout rootView, @NonNull TextView textView9,
      @NonNull LinearLayout tigeItemLayout, @NonNull TextView tvLeixing, @NonNull TextView tvTime,
      @NonNull View viewLine, @NonNull TextView zhong) {
    this.rootView = rootView;
    this.textView9 = textView9;
    this.tigeItemLayout = tigeItemLayout;
    this.tvLeixing = tvLeixing;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.zhong = zhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTigeJianchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTigeJianchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tige_jiancha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTigeJianchaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so no null check or change of id is needed here;
      // a root that is not a LinearLayout throws ClassCastException before any later lookup.
      LinearLayout tigeItemLayout = (LinearLayout) rootView;

      id = R.id.tv_leixing;
      TextView tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // zhong is checked last, so it is named in the error only when the four earlier lookups all
      // succeeded.
      id = R.id.zhong;
      TextView zhong = rootView.findViewById(id);
      if (zhong == null) {
        break missingId;
      }

      return new ItemTigeJianchaBinding((LinearLayout) rootView, textView9, tigeItemLayout,
          tvLeixing, tvTime, viewLine, zhong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
