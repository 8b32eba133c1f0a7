/*
 * Binds the fragment_video_page layout, either by inflating it or by taking an existing tree. It
 * looks up the swipe-refresh container and the RecyclerView by id and holds them in final fields.
 * bind must find both views or it throws, so an instance never holds a null view, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class FragmentVideoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout sflayout;

  @NonNull
  public final RecyclerView videoRecyclerview;

  private FragmentVideoPageBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout sflayout, @NonNull RecyclerView videoRecyclerview) {
    this.rootView = rootView;
    this.sflayout = sflayout;
    this.videoRecyclerview = videoRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPageBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break reports the right view: if sflayout is present but
    // video_recyclerview is not, id is left as R.id.video_recyclerview and the message names that
    // view.
    int id;
    missingId: {
      id = R.id.sflayout;
      SwipeRefreshLayout sflayout = rootView.findViewById(id);
      if (sflayout == null) {
        break missingId;
      }

      id = R.id.video_recyclerview;
      RecyclerView videoRecyclerview = rootView.findViewById(id);
      if (videoRecyclerview == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new FragmentVideoPageBinding((LinearLayout) rootView, sflayout, videoRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
