/*
 * Wraps an item_timeline layout: a LinearLayout root holding an icon, top and bottom LinearLayout
 * sections, a plain line view and two text views. Inflation always goes through bind, which checks
 * six ids in a fixed order and throws naming the first one missing. Every public field is
 * therefore non-null once construction finishes.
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

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the camelCase id iconImage, unlike the icon_image id that ItemTeamlistBinding
   * uses.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Declared as View, so bind accepts any widget class at line_top; only its presence is checked.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull View lineTop,
      @NonNull TextView tvBottom, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.lineTop = lineTop;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own LinearLayout; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id holding the lookup that failed, so the order below decides the report:
    // if layout_top and tv_top are both missing, layout_top is named.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // All six views have been found at this point; the root cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemTimelineBinding((LinearLayout) rootView, iconImage, layoutBottom, layoutTop,
          lineTop, tvBottom, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
