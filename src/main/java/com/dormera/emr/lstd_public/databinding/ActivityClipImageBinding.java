/*
 * Binds the activity_clip_image layout, a ClipViewLayout and an included toolbar whose found view
 * is wrapped by BaseSaveToolbarBinding.bind, under a LinearLayout root. inflate builds the layout
 * and passes its root to bind, which checks clipViewLayout and then include and throws naming the
 * first id it cannot find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.image.ClipViewLayout;

public final class ActivityClipImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipViewLayout clipViewLayout;

  /**
   * A nested binding, not a View; the toolbar's own views are reached through this object rather
   * than by ids looked up here.
   */
  @NonNull
  public final BaseSaveToolbarBinding include;

  private ActivityClipImageBinding(@NonNull LinearLayout rootView,
      @NonNull ClipViewLayout clipViewLayout, @NonNull BaseSaveToolbarBinding include) {
    this.rootView = rootView;
    this.clipViewLayout = clipViewLayout;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root for bind; addView attaches it only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.clipViewLayout;
      ClipViewLayout clipViewLayout = rootView.findViewById(id);
      if (clipViewLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // Read as a plain View because it only serves as the root handed to
      // BaseSaveToolbarBinding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only once include was found; any exception from this nested bind propagates unchanged
      // rather than going through the missing-id report below.
      BaseSaveToolbarBinding binding_include = BaseSaveToolbarBinding.bind(include);

      return new ActivityClipImageBinding((LinearLayout) rootView, clipViewLayout,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
