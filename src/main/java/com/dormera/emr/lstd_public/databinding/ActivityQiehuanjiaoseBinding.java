/*
 * Binds activity_qiehuanjiaose, a LinearLayout root holding a RecyclerView and a title TextView.
 * Either inflate overload produces the view tree and delegates to bind, which resolves both ids in
 * order. It builds the binding only if both are present, and otherwise throws naming the first
 * missing one.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityQiehuanjiaoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView jiaoseRecycler;

  @NonNull
  public final TextView tvTitle;

  private ActivityQiehuanjiaoseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView jiaoseRecycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jiaoseRecycler = jiaoseRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiehuanjiaoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiehuanjiaoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to size the layout params; attachment follows separately, and when
    // attachToParent is true it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qiehuanjiaose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiehuanjiaoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // jiaose_recycler is looked up first, so when both views are missing, the reported id is
      // jiaose_recycler, not tv_title.
      id = R.id.jiaose_recycler;
      RecyclerView jiaoseRecycler = rootView.findViewById(id);
      if (jiaoseRecycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here with
      // ClassCastException.
      return new ActivityQiehuanjiaoseBinding((LinearLayout) rootView, jiaoseRecycler, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
