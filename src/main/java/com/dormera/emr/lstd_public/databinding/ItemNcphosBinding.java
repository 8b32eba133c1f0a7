/*
 * Binds seven views of an item_ncphos row under a LinearLayout root: five TextViews, an ImageView
 * and a nested LinearLayout. inflate inflates the row, optionally adds it to a parent and calls
 * bind. bind looks up address, distance, hname, layout_qianwang, pointer, time and tv_qianwang in
 * that order, keeping each id in one variable so the first null result can be reported by name,
 * and only then casts the root and builds the holder.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemNcphosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView hname;

  /**
   * A child LinearLayout found by its own id, a different object from rootView.
   */
  @NonNull
  public final LinearLayout layoutQianwang;

  @NonNull
  public final ImageView pointer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvQianwang;

  private ItemNcphosBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull TextView hname, @NonNull LinearLayout layoutQianwang,
      @NonNull ImageView pointer, @NonNull TextView time, @NonNull TextView tvQianwang) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.hname = hname;
    this.layoutQianwang = layoutQianwang;
    this.pointer = pointer;
    this.time = time;
    this.tvQianwang = tvQianwang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcphosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent: the inflater then ignores the root's layout attributes,
    // since there is no container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcphosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ncphos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcphosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; the code after the
    // block is reached only through a break, because the block ends in return.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.hname;
      TextView hname = rootView.findViewById(id);
      if (hname == null) {
        break missingId;
      }

      id = R.id.layout_qianwang;
      LinearLayout layoutQianwang = rootView.findViewById(id);
      if (layoutQianwang == null) {
        break missingId;
      }

      id = R.id.pointer;
      ImageView pointer = rootView.findViewById(id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Last lookup; if only tv_qianwang is missing, the six views already found are dropped and
      // the exception names tv_qianwang.
      id = R.id.tv_qianwang;
      TextView tvQianwang = rootView.findViewById(id);
      if (tvQianwang == null) {
        break missingId;
      }

      return new ItemNcphosBinding((LinearLayout) rootView, address, distance, hname, layoutQianwang,
          pointer, time, tvQianwang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
