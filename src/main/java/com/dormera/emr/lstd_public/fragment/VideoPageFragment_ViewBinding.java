/*
 * Connects VideoPageFragment's recyclerView and sfLayout fields to the views with the matching
 * ids, and unbind sets them back to null. A missing or wrongly typed view throws at bind time.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class VideoPageFragment_ViewBinding implements Unbinder {
  private VideoPageFragment target;

  public VideoPageFragment_ViewBinding(VideoPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.video_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sflayout, "field 'sfLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoPageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sfLayout = null;
  }
}
