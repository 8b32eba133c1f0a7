/*
 * Wraps the inflated item_teamlist layout with typed references to its image view and two text
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order, then either returns a filled binding or throws naming the first id it
 * could not find.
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

public final class ItemTeamlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView iconJiaose;

  @NonNull
  public final TextView iconName;

  private ItemTeamlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView iconJiaose, @NonNull TextView iconName) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconJiaose = iconJiaose;
    this.iconName = iconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, and the
   * view is returned detached.
   */
  @NonNull
  public static ItemTeamlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attaching happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teamlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break jumps past the return to the throw, so the constructor runs only once all three
    // lookups succeed.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_jiaose;
      TextView iconJiaose = rootView.findViewById(id);
      if (iconJiaose == null) {
        break missingId;
      }

      id = R.id.icon_name;
      TextView iconName = rootView.findViewById(id);
      if (iconName == null) {
        break missingId;
      }

      return new ItemTeamlistBinding((LinearLayout) rootView, iconImage, iconJiaose, iconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
