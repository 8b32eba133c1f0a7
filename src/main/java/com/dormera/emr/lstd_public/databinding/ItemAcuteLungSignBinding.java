/*
 * Binds the views of the item_acute_lung_sign layout, whose root is a CardView. inflate builds the
 * tree from R.layout.item_acute_lung_sign and passes the root to bind. bind looks up 10 ids in a
 * fixed order: a RecyclerView, four CheckBoxes, four RelativeLayouts numbered 1 to 4, and the
 * tz_score TextView. If any id is absent, bind throws a NullPointerException naming the first one
 * missing, so a returned binding has no null field.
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
 * The numbered views are separate fields, so code that handles checkbox 1 to 4 or relative 1 to 4
 * must name each one.
 */
public final class ItemAcuteLungSignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by R.id.aorta_recyclerView, the same id ItemAcuteLungDangerousBinding uses;
   * findViewById returns the first match in this root's subtree.
   */
  @NonNull
  public final RecyclerView aortaRecyclerView;

  @NonNull
  public final CheckBox tzCheckbox1;

  @NonNull
  public final CheckBox tzCheckbox2;

  @NonNull
  public final CheckBox tzCheckbox3;

  @NonNull
  public final CheckBox tzCheckbox4;

  @NonNull
  public final RelativeLayout tzRelative1;

  @NonNull
  public final RelativeLayout tzRelative2;

  @NonNull
  public final RelativeLayout tzRelative3;

  @NonNull
  public final RelativeLayout tzRelative4;

  @NonNull
  public final TextView tzScore;

  /**
   * Private, and called only from bind once all ten lookups have returned non-null.
   */
  private ItemAcuteLungSignBinding(@NonNull CardView rootView,
      @NonNull RecyclerView aortaRecyclerView, @NonNull CheckBox tzCheckbox1,
      @NonNull CheckBox tzCheckbox2, @NonNull CheckBox tzCheckbox3, @NonNull CheckBox tzCheckbox4,
      @NonNull RelativeLayout tzRelative1, @NonNull RelativeLayout tzRelative2,
      @NonNull RelativeLayout tzRelative3, @NonNull RelativeLayout tzRelative4,
      @NonNull TextView tzScore) {
    this.rootView = rootView;
    this.aortaRecyclerView = aortaRecyclerView;
    this.tzCheckbox1 = tzCheckbox1;
    this.tzCheckbox2 = tzCheckbox2;
    this.tzCheckbox3 = tzCheckbox3;
    this.tzCheckbox4 = tzCheckbox4;
    this.tzRelative1 = tzRelative1;
    this.tzRelative2 = tzRelative2;
    this.tzRelative3 = tzRelative3;
    this.tzRelative4 = tzRelative4;
    this.tzScore = tzScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcuteLungSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false keeps the CardView root as the returned view, while a non-null parent
   * supplies LayoutParams. With attachToParent true, parent must be non-null, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemAcuteLungSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acute_lung_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree of rootView; rootView itself must be a CardView for the final cast to
   * succeed.
   */
  @NonNull
  public static ItemAcuteLungSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with the failing id left in id. For example, if
    // tz_checkbox2, the third lookup, is missing, id holds R.id.tz_checkbox2 and the seven later
    // lookups never run.
    missingId: {
      id = R.id.aorta_recyclerView;
      RecyclerView aortaRecyclerView = rootView.findViewById(id);
      if (aortaRecyclerView == null) {
        break missingId;
      }

      id = R.id.tz_checkbox1;
      CheckBox tzCheckbox1 = rootView.findViewById(id);
      if (tzCheckbox1 == null) {
        break missingId;
      }

      id = R.id.tz_checkbox2;
      CheckBox tzCheckbox2 = rootView.findViewById(id);
      if (tzCheckbox2 == null) {
        break missingId;
      }

      id = R.id.tz_checkbox3;
      CheckBox tzCheckbox3 = rootView.findViewById(id);
      if (tzCheckbox3 == null) {
        break missingId;
      }

      id = R.id.tz_checkbox4;
      CheckBox tzCheckbox4 = rootView.findViewById(id);
      if (tzCheckbox4 == null) {
        break missingId;
      }

      id = R.id.tz_relative1;
      RelativeLayout tzRelative1 = rootView.findViewById(id);
      if (tzRelative1 == null) {
        break missingId;
      }

      id = R.id.tz_relative2;
      RelativeLayout tzRelative2 = rootView.findViewById(id);
      if (tzRelative2 == null) {
        break missingId;
      }

      id = R.id.tz_relative3;
      RelativeLayout tzRelative3 = rootView.findViewById(id);
      if (tzRelative3 == null) {
        break missingId;
      }

      id = R.id.tz_relative4;
      RelativeLayout tzRelative4 = rootView.findViewById(id);
      if (tzRelative4 == null) {
        break missingId;
      }

      id = R.id.tz_score;
      TextView tzScore = rootView.findViewById(id);
      if (tzScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if rootView is
      // not a CardView.
      return new ItemAcuteLungSignBinding((CardView) rootView, aortaRecyclerView, tzCheckbox1,
          tzCheckbox2, tzCheckbox3, tzCheckbox4, tzRelative1, tzRelative2, tzRelative3, tzRelative4,
          tzScore);
    }
    // Reached only through a break, so id names the first absent view, and no binding is returned
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
