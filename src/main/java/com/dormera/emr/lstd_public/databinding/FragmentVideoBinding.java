/*
 * Holds typed references to the views of the fragment_video layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from that layout
 * and passes it to bind. A caller that already has the tree can call bind directly. bind finds
 * each required child by id and stores it in a final field, throwing as soon as one is absent, so
 * every field of a built instance is non-null. getRoot returns the LinearLayout at the top of the
 * tree.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentXj;

  @NonNull
  public final LinearLayout llJilu;

  @NonNull
  public final RadioButton rbJR;

  @NonNull
  public final RadioButton rbRS;

  @NonNull
  public final RadioGroup rgXj;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TabLayout tabLayoutVideo;

  @NonNull
  public final TextView tvJrText;

  @NonNull
  public final TextView tvJrVideo;

  @NonNull
  public final TextView tvRsText;

  @NonNull
  public final TextView tvRsVideo;

  @NonNull
  public final TextView tvWxText;

  @NonNull
  public final ViewPager viewPagerVideo;

  /**
   * Private, so instances come only from bind, which has checked every view before calling it;
   * each argument is stored as given.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContentXj,
      @NonNull LinearLayout llJilu, @NonNull RadioButton rbJR, @NonNull RadioButton rbRS,
      @NonNull RadioGroup rgXj, @NonNull RecyclerView rvHistory, @NonNull TabLayout tabLayoutVideo,
      @NonNull TextView tvJrText, @NonNull TextView tvJrVideo, @NonNull TextView tvRsText,
      @NonNull TextView tvRsVideo, @NonNull TextView tvWxText, @NonNull ViewPager viewPagerVideo) {
    this.rootView = rootView;
    this.flContentXj = flContentXj;
    this.llJilu = llJilu;
    this.rbJR = rbJR;
    this.rbRS = rbRS;
    this.rgXj = rgXj;
    this.rvHistory = rvHistory;
    this.tabLayoutVideo = tabLayoutVideo;
    this.tvJrText = tvJrText;
    this.tvJrVideo = tvJrVideo;
    this.tvRsText = tvRsText;
    this.tvRsVideo = tvRsVideo;
    this.tvWxText = tvWxText;
    this.viewPagerVideo = viewPagerVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Passing the parent still
    // lets the inflater build layout params for the root from it. When attachToParent is true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If fl_content_xj and ll_jilu are
      // found but rb_JR is not, the block breaks with id equal to R.id.rb_JR, and no later view is
      // checked. findViewById searches rootView itself and all its descendants.
      id = R.id.fl_content_xj;
      FrameLayout flContentXj = rootView.findViewById(id);
      if (flContentXj == null) {
        break missingId;
      }

      id = R.id.ll_jilu;
      LinearLayout llJilu = rootView.findViewById(id);
      if (llJilu == null) {
        break missingId;
      }

      id = R.id.rb_JR;
      RadioButton rbJR = rootView.findViewById(id);
      if (rbJR == null) {
        break missingId;
      }

      id = R.id.rb_RS;
      RadioButton rbRS = rootView.findViewById(id);
      if (rbRS == null) {
        break missingId;
      }

      id = R.id.rg_xj;
      RadioGroup rgXj = rootView.findViewById(id);
      if (rgXj == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout_video;
      TabLayout tabLayoutVideo = rootView.findViewById(id);
      if (tabLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_jr_text;
      TextView tvJrText = rootView.findViewById(id);
      if (tvJrText == null) {
        break missingId;
      }

      id = R.id.tv_jr_video;
      TextView tvJrVideo = rootView.findViewById(id);
      if (tvJrVideo == null) {
        break missingId;
      }

      id = R.id.tv_rs_text;
      TextView tvRsText = rootView.findViewById(id);
      if (tvRsText == null) {
        break missingId;
      }

      id = R.id.tv_rs_video;
      TextView tvRsVideo = rootView.findViewById(id);
      if (tvRsVideo == null) {
        break missingId;
      }

      id = R.id.tv_wx_text;
      TextView tvWxText = rootView.findViewById(id);
      if (tvWxText == null) {
        break missingId;
      }

      id = R.id.viewPager_video;
      ViewPager viewPagerVideo = rootView.findViewById(id);
      if (viewPagerVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the top of the tree to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentVideoBinding((LinearLayout) rootView, flContentXj, llJilu, rbJR, rbRS,
          rgXj, rvHistory, tabLayoutVideo, tvJrText, tvJrVideo, tvRsText, tvRsVideo, tvWxText,
          viewPagerVideo);
    }
    // Turns the saved id into its full resource name, of the form package:id/entry, so the
    // exception names the missing view, ending in id/rb_JR in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
