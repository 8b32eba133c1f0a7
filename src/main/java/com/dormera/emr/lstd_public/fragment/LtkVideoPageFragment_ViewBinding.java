/*
 * Binds the fragment's two views by id when constructed, failing through
 * Utils.findRequiredViewAsType if one is missing, and nulls both fields on unbind; target is
 * cleared, so a second unbind throws IllegalStateException.
 */
package com.dormera.emr.lstd_public.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormera.emr.lstd_public.R;

public class LtkVideoPageFragment_ViewBinding implements Unbinder {
  private LtkVideoPageFragment target;

  @UiThread
  public LtkVideoPageFragment_ViewBinding(LtkVideoPageFragment target, View source) {
    this.target = target;

    // Ids and types must match the fragment_video_page layout used by the fragment.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.video_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sflayout, "field 'sfLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LtkVideoPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sfLayout = null;
  }
}
