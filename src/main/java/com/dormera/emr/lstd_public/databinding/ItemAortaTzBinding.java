/*
 * Holds typed references to the views of the item_aorta_tz layout: a CardView root with a
 * RecyclerView, four checkboxes, four RelativeLayouts and a score TextView. inflate builds the
 * tree and passes its root to bind, which can also be called on a root inflated elsewhere. bind
 * searches the ten children in a fixed order and returns a holder only when all are found. The
 * first absent id stops the search and is reported in the exception.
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
 * Every field is final and filled once by bind through the private constructor, so a built
 * instance never holds a null view.
 */
public final class ItemAortaTzBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView tzRecyclerView;

  /**
   * ztzCheckbox1 to ztzCheckbox4 and ztzRelative1 to ztzRelative4 are distinct numbered fields,
   * each matched to its own id in bind.
   */
  @NonNull
  public final CheckBox ztzCheckbox1;

  @NonNull
  public final CheckBox ztzCheckbox2;

  @NonNull
  public final CheckBox ztzCheckbox3;

  @NonNull
  public final CheckBox ztzCheckbox4;

  @NonNull
  public final RelativeLayout ztzRelative1;

  @NonNull
  public final RelativeLayout ztzRelative2;

  @NonNull
  public final RelativeLayout ztzRelative3;

  @NonNull
  public final RelativeLayout ztzRelative4;

  @NonNull
  public final TextView ztzScore;

  /**
   * Assigns the root and the ten views as given; bind has already checked them.
   */
  private ItemAortaTzBinding(@NonNull CardView rootView, @NonNull RecyclerView tzRecyclerView,
      @NonNull CheckBox ztzCheckbox1, @NonNull CheckBox ztzCheckbox2,
      @NonNull CheckBox ztzCheckbox3, @NonNull CheckBox ztzCheckbox4,
      @NonNull RelativeLayout ztzRelative1, @NonNull RelativeLayout ztzRelative2,
      @NonNull RelativeLayout ztzRelative3, @NonNull RelativeLayout ztzRelative4,
      @NonNull TextView ztzScore) {
    this.rootView = rootView;
    this.tzRecyclerView = tzRecyclerView;
    this.ztzCheckbox1 = ztzCheckbox1;
    this.ztzCheckbox2 = ztzCheckbox2;
    this.ztzCheckbox3 = ztzCheckbox3;
    this.ztzCheckbox4 = ztzCheckbox4;
    this.ztzRelative1 = ztzRelative1;
    this.ztzRelative2 = ztzRelative2;
    this.ztzRelative3 = ztzRelative3;
    this.ztzRelative4 = ztzRelative4;
    this.ztzScore = ztzScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemAortaTzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAortaTzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached: with attachToRoot true the inflater would return parent, not the new root
    // that bind must search.
    View root = inflater.inflate(R.layout.item_aorta_tz, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a CardView; a different root type passes all ten lookups and then
   * fails on the cast with ClassCastException.
   */
  @NonNull
  public static ItemAortaTzBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tz_recyclerView;
      RecyclerView tzRecyclerView = rootView.findViewById(id);
      if (tzRecyclerView == null) {
        break missingId;
      }

      id = R.id.ztz_checkbox1;
      CheckBox ztzCheckbox1 = rootView.findViewById(id);
      if (ztzCheckbox1 == null) {
        break missingId;
      }

      id = R.id.ztz_checkbox2;
      CheckBox ztzCheckbox2 = rootView.findViewById(id);
      if (ztzCheckbox2 == null) {
        break missingId;
      }

      id = R.id.ztz_checkbox3;
      CheckBox ztzCheckbox3 = rootView.findViewById(id);
      if (ztzCheckbox3 == null) {
        break missingId;
      }

      id = R.id.ztz_checkbox4;
      CheckBox ztzCheckbox4 = rootView.findViewById(id);
      if (ztzCheckbox4 == null) {
        break missingId;
      }

      id = R.id.ztz_relative1;
      RelativeLayout ztzRelative1 = rootView.findViewById(id);
      if (ztzRelative1 == null) {
        break missingId;
      }

      id = R.id.ztz_relative2;
      RelativeLayout ztzRelative2 = rootView.findViewById(id);
      if (ztzRelative2 == null) {
        break missingId;
      }

      id = R.id.ztz_relative3;
      RelativeLayout ztzRelative3 = rootView.findViewById(id);
      if (ztzRelative3 == null) {
        break missingId;
      }

      id = R.id.ztz_relative4;
      RelativeLayout ztzRelative4 = rootView.findViewById(id);
      if (ztzRelative4 == null) {
        break missingId;
      }

      id = R.id.ztz_score;
      TextView ztzScore = rootView.findViewById(id);
      if (ztzScore == null) {
        break missingId;
      }

      return new ItemAortaTzBinding((CardView) rootView, tzRecyclerView, ztzCheckbox1, ztzCheckbox2,
          ztzCheckbox3, ztzCheckbox4, ztzRelative1, ztzRelative2, ztzRelative3, ztzRelative4,
          ztzScore);
    }
    // For example, if only ztz_score is absent, all nine earlier lookups pass, id is left at
    // R.id.ztz_score, and the message ends in id/ztz_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
