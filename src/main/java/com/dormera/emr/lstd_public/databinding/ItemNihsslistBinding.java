/*
 * Holds an ImageView and three TextViews from an item_nihsslist row under a LinearLayout root.
 * Rows come from inflate, which calls bind, or from bind on an already inflated view. bind checks
 * iv_open, scoreText, timeText and titleText in that order and returns a holder whose fields are
 * all non-null, or throws naming the first missing id.
 */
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

public final class ItemNihsslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only path here that constructs it, after every lookup returned a view.
   */
  private ItemNihsslistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull TextView scoreText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNihsslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNihsslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied for layout params only; bind receives the row root either way.
    View root = inflater.inflate(R.layout.item_nihsslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNihsslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Example: with timeText present but titleText absent, three lookups succeed, id becomes
      // R.id.titleText, and the exception message ends in id/titleText.
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemNihsslistBinding((LinearLayout) rootView, ivOpen, scoreText, timeText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
