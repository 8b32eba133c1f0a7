/*
 * Exposes the item_videoview_ltk layout through typed fields: a ConstraintLayout root with eight
 * required children. They use the same six IDs as the item_videoview binding, plus a LinearLayout
 * ll_video and an ImageView time_finish. inflate builds the view tree and defers to bind. bind
 * finds each child in order and either returns a binding holding all of them or throws, naming the
 * first ID it could not find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemVideoviewLtkBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that type, so callers get ConstraintLayout
   * methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView timeFinish;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Private; parameter order matches the field order. Several parameters share a type (three
   * ImageViews, three TextViews), so swapped arguments in bind would still compile.
   */
  private ItemVideoviewLtkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llVideo, @NonNull ImageView timeFinish,
      @NonNull TextView tvProgress, @NonNull TextView tvTime, @NonNull TextView videoName,
      @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.timeFinish = timeFinish;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.videoName = videoName;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoviewLtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoviewLtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent and false, so the view is inflated
    // without parent layout parameters and left unattached.
    View root = inflater.inflate(R.layout.item_videoview_ltk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoviewLtkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.time_finish;
      ImageView timeFinish = rootView.findViewById(id);
      if (timeFinish == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      return new ItemVideoviewLtkBinding((ConstraintLayout) rootView, ivPlay, ivVideo, llVideo,
          timeFinish, tvProgress, tvTime, videoName, videoProgress);
    }
    // getResourceName turns the last ID tried into its full resource name; if ll_video is present
    // but time_finish is absent, the message ends in id/time_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
