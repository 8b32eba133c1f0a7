/*
 * Holds typed references to the views of the item_aorta_xt layout, a CardView root holding a
 * RecyclerView, four checkboxes, four RelativeLayouts and a score TextView. Either inflate the
 * layout, which forwards the new root to bind, or call bind on a root obtained another way. bind
 * finds each of the ten children by id in a set order and only then constructs the holder. If one
 * is absent, it throws with that id's resource name.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

/**
 * bind is the only way to get an instance, so all public fields are set once and never null.
 */
public final class ItemAortaXtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView xtRecyclerView;

  /**
   * The four checkboxes and four RelativeLayouts are separate fields numbered one to four, each
   * bound to its own id.
   */
  @NonNull
  public final CheckBox zxtCheckbox1;

  @NonNull
  public final CheckBox zxtCheckbox2;

  @NonNull
  public final CheckBox zxtCheckbox3;

  @NonNull
  public final CheckBox zxtCheckbox4;

  @NonNull
  public final RelativeLayout zxtRelative1;

  @NonNull
  public final RelativeLayout zxtRelative2;

  @NonNull
  public final RelativeLayout zxtRelative3;

  @NonNull
  public final RelativeLayout zxtRelative4;

  @NonNull
  public final TextView zxtScore;

  /**
   * Performs no checks; it relies on bind having found every view.
   */
  private ItemAortaXtBinding(@NonNull CardView rootView, @NonNull RecyclerView xtRecyclerView,
      @NonNull CheckBox zxtCheckbox1, @NonNull CheckBox zxtCheckbox2,
      @NonNull CheckBox zxtCheckbox3, @NonNull CheckBox zxtCheckbox4,
      @NonNull RelativeLayout zxtRelative1, @NonNull RelativeLayout zxtRelative2,
      @NonNull RelativeLayout zxtRelative3, @NonNull RelativeLayout zxtRelative4,
      @NonNull TextView zxtScore) {
    this.rootView = rootView;
    this.xtRecyclerView = xtRecyclerView;
    this.zxtCheckbox1 = zxtCheckbox1;
    this.zxtCheckbox2 = zxtCheckbox2;
    this.zxtCheckbox3 = zxtCheckbox3;
    this.zxtCheckbox4 = zxtCheckbox4;
    this.zxtRelative1 = zxtRelative1;
    this.zxtRelative2 = zxtRelative2;
    this.zxtRelative3 = zxtRelative3;
    this.zxtRelative4 = zxtRelative4;
    this.zxtScore = zxtScore;
  }

  /**
   * Returns the CardView root, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAortaXtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAortaXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_aorta_xt, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole tree under the root, and the root must be a CardView or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ItemAortaXtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.xt_recyclerView;
      RecyclerView xtRecyclerView = rootView.findViewById(id);
      if (xtRecyclerView == null) {
        break missingId;
      }

      id = R.id.zxt_checkbox1;
      CheckBox zxtCheckbox1 = rootView.findViewById(id);
      if (zxtCheckbox1 == null) {
        break missingId;
      }

      id = R.id.zxt_checkbox2;
      CheckBox zxtCheckbox2 = rootView.findViewById(id);
      if (zxtCheckbox2 == null) {
        break missingId;
      }

      id = R.id.zxt_checkbox3;
      CheckBox zxtCheckbox3 = rootView.findViewById(id);
      if (zxtCheckbox3 == null) {
        break missingId;
      }

      id = R.id.zxt_checkbox4;
      CheckBox zxtCheckbox4 = rootView.findViewById(id);
      if (zxtCheckbox4 == null) {
        break missingId;
      }

      id = R.id.zxt_relative1;
      RelativeLayout zxtRelative1 = rootView.findViewById(id);
      if (zxtRelative1 == null) {
        break missingId;
      }

      id = R.id.zxt_relative2;
      RelativeLayout zxtRelative2 = rootView.findViewById(id);
      if (zxtRelative2 == null) {
        break missingId;
      }

      id = R.id.zxt_relative3;
      RelativeLayout zxtRelative3 = rootView.findViewById(id);
      if (zxtRelative3 == null) {
        break missingId;
      }

      id = R.id.zxt_relative4;
      RelativeLayout zxtRelative4 = rootView.findViewById(id);
      if (zxtRelative4 == null) {
        break missingId;
      }

      id = R.id.zxt_score;
      TextView zxtScore = rootView.findViewById(id);
      if (zxtScore == null) {
        break missingId;
      }

      return new ItemAortaXtBinding((CardView) rootView, xtRecyclerView, zxtCheckbox1, zxtCheckbox2,
          zxtCheckbox3, zxtCheckbox4, zxtRelative1, zxtRelative2, zxtRelative3, zxtRelative4,
          zxtScore);
    }
    // Say zxt_checkbox3 is absent: the RecyclerView and the first two checkboxes are found, id is
    // left at R.id.zxt_checkbox3, the message ends in id/zxt_checkbox3, and the remaining six
    // views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
