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

/**
 * A view binding class for the tuijianlist_item layout file.
 */
public final class TuijianlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * User interface reference for the #distance view.
   */
  @NonNull
  public final TextView distance;
  
  /**
   * User interface reference for the #hname view.
   */
  @NonNull
  public final TextView hname;
  
  /**
   * User interface reference for the #pointer view.
   */
  @NonNull
  public final ImageView pointer;
  
  /**
   * User interface reference for the #time view.
   */
  @NonNull
  public final TextView time;
  
  /**
   * User interface reference for the #tv_jiuzhinengli view.
   */
  @NonNull
  public final TextView tvJiuzhinengli;
  
  /**
   * User interface reference for the #tv_qianwang view.
   */
  @NonNull
  public final TextView tvQianwang;
  
  /**
   * User interface reference for the #type view.
   */
  @NonNull
  public final TextView type;
  
  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private TuijianlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull TextView hname, @NonNull ImageView pointer, @NonNull TextView time,
      @NonNull TextView tvJiuzhinengli, @NonNull TextView tvQianwang, @NonNull TextView type) {
    this.rootView = rootView;
    this.distance = distance;
    this.hname = hname;
    this.pointer = pointer;
    this.time = time;
    this.tvJiuzhinengli = tvJiuzhinengli;
    this.tvQianwang = tvQianwang;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static TuijianlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and
   * {@code parent} is {@code null}.
   */
  @NonNull
  public static TuijianlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; any attach happens only in the step below.
    View root = inflater.inflate(R.layout.tuijianlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuijianlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view in this order, and the message reports only that one.
    missingId: {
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

      id = R.id.tv_jiuzhinengli;
      TextView tvJiuzhinengli = rootView.findViewById(id);
      if (tvJiuzhinengli == null) {
        break missingId;
      }

      id = R.id.tv_qianwang;
      TextView tvQianwang = rootView.findViewById(id);
      if (tvQianwang == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found; a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new TuijianlistItemBinding((LinearLayout) rootView, distance, hname, pointer, time,
          tvJiuzhinengli, tvQianwang, type);
    }
    // Builds a readable "package:type/entry" name from the numeric ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
