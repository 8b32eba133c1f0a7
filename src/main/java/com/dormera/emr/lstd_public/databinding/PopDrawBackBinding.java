/*
 * Binds the pop_draw_back tree: a LinearLayout root with one ListView found under it by id.
 * inflate builds the tree and passes it to bind. bind throws with the resource name when
 * draw_back_list is absent, so an instance always holds both views.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class PopDrawBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only descendant this binding keeps; a view under draw_back_list of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ListView drawBackList;

  private PopDrawBackBinding(@NonNull LinearLayout rootView, @NonNull ListView drawBackList) {
    this.rootView = rootView;
    this.drawBackList = drawBackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrawBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrawBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout that bind casts. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_draw_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrawBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the labeled block still carries id to the error path: a tree without
    // draw_back_list leaves with id equal to R.id.draw_back_list.
    missingId: {
      id = R.id.draw_back_list;
      ListView drawBackList = rootView.findViewById(id);
      if (drawBackList == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds; any other root type throws
      // ClassCastException here.
      return new PopDrawBackBinding((LinearLayout) rootView, drawBackList);
    }
    // The message carries the resource name of draw_back_list, the only id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
