/*
 * Holds typed references to a text view and a TagFlowLayoutPf in the jb_pingfen_item layout. The
 * inflate overloads create the row and pass its root to bind, which finds both children by id and
 * throws a NullPointerException naming the id of the first one missing.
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
import com.dormera.emr.lstd_public.view.TagFlowLayoutPf;

public final class JbPingfenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jbPosition;

  @NonNull
  public final TagFlowLayoutPf pingfenJbLayout;

  private JbPingfenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView jbPosition,
      @NonNull TagFlowLayoutPf pingfenJbLayout) {
    this.rootView = rootView;
    this.jbPosition = jbPosition;
    this.pingfenJbLayout = pingfenJbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbPingfenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbPingfenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned view is the row root, not the parent; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.jb_pingfen_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbPingfenItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.jb_position;
      TextView jbPosition = rootView.findViewById(id);
      if (jbPosition == null) {
        break missingId;
      }

      id = R.id.pingfen_jb_layout;
      // findViewById is generic, so the result is cast to TagFlowLayoutPf at assignment; a view
      // with this id of another type throws ClassCastException.
      TagFlowLayoutPf pingfenJbLayout = rootView.findViewById(id);
      if (pingfenJbLayout == null) {
        break missingId;
      }

      return new JbPingfenItemBinding((LinearLayout) rootView, jbPosition, pingfenJbLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
