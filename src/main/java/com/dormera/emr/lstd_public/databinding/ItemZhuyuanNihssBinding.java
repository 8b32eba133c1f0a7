/*
 * Holds typed references to the three text views of the item_zhuyuan_nihss row layout. Both
 * inflate overloads end in bind, which looks up each child by id once, so later reads of the
 * public fields need no further lookups.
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

public final class ItemZhuyuanNihssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemPingfen;

  @NonNull
  public final TextView tvNum;

  private ItemZhuyuanNihssBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemPingfen, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemPingfen = itemPingfen;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuyuanNihssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuyuanNihssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root, while a non-null parent still
    // supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_zhuyuan_nihss, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuyuanNihssBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in field order, so when several are absent the error names the first one
    // found missing.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_pingfen;
      TextView itemPingfen = rootView.findViewById(id);
      if (itemPingfen == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemZhuyuanNihssBinding((LinearLayout) rootView, itemDate, itemPingfen, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
