/*
 * Binds the fragment_hzlist view tree to typed fields for a RecyclerView, a SwipeRefreshLayout and
 * a refresh tip text, and also exposes the root FrameLayout as llCaiji. inflate builds the tree
 * and passes it to bind, which looks up the three children in order. The binding is constructed
 * only if all three are found; otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * A view binding for the fragment_hzlist layout file.
 */
public final class FragmentHzlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final FrameLayout llCaiji;

  @NonNull
  public final RecyclerView rvHzList;

  @NonNull
  public final SwipeRefreshLayout srlHzList;

  @NonNull
  public final TextView tvTipRefresh;

  private FragmentHzlistBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llCaiji,
      @NonNull RecyclerView rvHzList, @NonNull SwipeRefreshLayout srlHzList,
      @NonNull TextView tvTipRefresh) {
    this.rootView = rootView;
    this.llCaiji = llCaiji;
    this.rvHzList = rvHzList;
    this.srlHzList = srlHzList;
    this.tvTipRefresh = tvTipRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHzlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHzlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_hzlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHzlistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // No lookup is done here because the root itself is cast, so rootView and llCaiji are the
      // same object. A root that is not a FrameLayout fails with ClassCastException before any
      // child is checked.
      FrameLayout llCaiji = (FrameLayout) rootView;

      id = R.id.rv_hz_list;
      RecyclerView rvHzList = rootView.findViewById(id);
      if (rvHzList == null) {
        break missingId;
      }

      id = R.id.srl_hz_list;
      SwipeRefreshLayout srlHzList = rootView.findViewById(id);
      if (srlHzList == null) {
        break missingId;
      }

      // This is the last check. If tv_tipRefresh alone is absent, id still holds
      // R.id.tv_tipRefresh when the block is left, and that name appears in the exception.
      id = R.id.tv_tipRefresh;
      TextView tvTipRefresh = rootView.findViewById(id);
      if (tvTipRefresh == null) {
        break missingId;
      }

      return new FragmentHzlistBinding((FrameLayout) rootView, llCaiji, rvHzList, srlHzList,
          tvTipRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
