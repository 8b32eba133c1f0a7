/*
 * Holds typed references to the views of one inflated item_heart_grade_jg card, so callers can set
 * its title, info and score texts directly. Each inflate overload inflates the layout and then
 * passes the root to bind. bind can also take a tree that already exists. bind checks a fixed list
 * of ids in order and throws at the first one it cannot find, so every public field of a returned
 * binding is non-null. The fields are final and point into the one tree passed to bind.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemHeartGradeJgBinding implements ViewBinding {
  /**
   * The same CardView as jgCardView; getRoot returns it as the layout's top view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root itself by a cast in bind, not from a child lookup.
   */
  @NonNull
  public final CardView jgCardView;

  @NonNull
  public final TextView jgInfo1;

  @NonNull
  public final TextView jgInfo2;

  @NonNull
  public final TextView jgInfo3;

  /**
   * Held as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View jgLineGreen;

  @NonNull
  public final RelativeLayout jgRelative1;

  @NonNull
  public final RelativeLayout jgRelative2;

  @NonNull
  public final RelativeLayout jgRelative3;

  @NonNull
  public final TextView jgScore1;

  @NonNull
  public final TextView jgScore2;

  @NonNull
  public final TextView jgScore3;

  @NonNull
  public final TextView jgTitle;

  /**
   * Looked up last in bind, after jgTitle, so it is checked only if all the other views were
   * found.
   */
  @NonNull
  public final TextView jgdbScore;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemHeartGradeJgBinding(@NonNull CardView rootView, @NonNull CardView jgCardView,
      @NonNull TextView jgInfo1, @NonNull TextView jgInfo2, @NonNull TextView jgInfo3,
      @NonNull View jgLineGreen, @NonNull RelativeLayout jgRelative1,
      @NonNull RelativeLayout jgRelative2, @NonNull RelativeLayout jgRelative3,
      @NonNull TextView jgScore1, @NonNull TextView jgScore2, @NonNull TextView jgScore3,
      @NonNull TextView jgTitle, @NonNull TextView jgdbScore) {
    this.rootView = rootView;
    this.jgCardView = jgCardView;
    this.jgInfo1 = jgInfo1;
    this.jgInfo2 = jgInfo2;
    this.jgInfo3 = jgInfo3;
    this.jgLineGreen = jgLineGreen;
    this.jgRelative1 = jgRelative1;
    this.jgRelative2 = jgRelative2;
    this.jgRelative3 = jgRelative3;
    this.jgScore1 = jgScore1;
    this.jgScore2 = jgScore2;
    this.jgScore3 = jgScore3;
    this.jgTitle = jgTitle;
    this.jgdbScore = jgdbScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartGradeJgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartGradeJgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params that match
    // parent, without adding it yet.
    View root = inflater.inflate(R.layout.item_heart_grade_jg, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The CardView cast of the root happens first, so a root of any other type throws
   * ClassCastException before a single id is checked.
   */
  @NonNull
  public static ItemHeartGradeJgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    CardView jgCardView = (CardView) rootView;

    // Set before every lookup, so a break leaves it naming the view that failed.
    int id;
    // Only the first missing view in lookup order is reported; the lookups after it never run.
    missingId: {
      id = R.id.jg_info1;
      // The result of findViewById is cast by the assignment, so a view with this id but the wrong
      // type throws ClassCastException here rather than reaching the throw below.
      TextView jgInfo1 = rootView.findViewById(id);
      if (jgInfo1 == null) {
        break missingId;
      }

      id = R.id.jg_info2;
      TextView jgInfo2 = rootView.findViewById(id);
      if (jgInfo2 == null) {
        break missingId;
      }

      id = R.id.jg_info3;
      TextView jgInfo3 = rootView.findViewById(id);
      if (jgInfo3 == null) {
        break missingId;
      }

      id = R.id.jg_line_green;
      View jgLineGreen = rootView.findViewById(id);
      if (jgLineGreen == null) {
        break missingId;
      }

      id = R.id.jg_relative1;
      RelativeLayout jgRelative1 = rootView.findViewById(id);
      if (jgRelative1 == null) {
        break missingId;
      }

      id = R.id.jg_relative2;
      RelativeLayout jgRelative2 = rootView.findViewById(id);
      if (jgRelative2 == null) {
        break missingId;
      }

      id = R.id.jg_relative3;
      RelativeLayout jgRelative3 = rootView.findViewById(id);
      if (jgRelative3 == null) {
        break missingId;
      }

      id = R.id.jg_score1;
      TextView jgScore1 = rootView.findViewById(id);
      if (jgScore1 == null) {
        break missingId;
      }

      id = R.id.jg_score2;
      TextView jgScore2 = rootView.findViewById(id);
      if (jgScore2 == null) {
        break missingId;
      }

      id = R.id.jg_score3;
      TextView jgScore3 = rootView.findViewById(id);
      if (jgScore3 == null) {
        break missingId;
      }

      id = R.id.jg_title;
      TextView jgTitle = rootView.findViewById(id);
      if (jgTitle == null) {
        break missingId;
      }

      id = R.id.jgdb_score;
      TextView jgdbScore = rootView.findViewById(id);
      if (jgdbScore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root goes in twice, as rootView and as
      // jgCardView.
      return new ItemHeartGradeJgBinding((CardView) rootView, jgCardView, jgInfo1, jgInfo2, jgInfo3,
          jgLineGreen, jgRelative1, jgRelative2, jgRelative3, jgScore1, jgScore2, jgScore3, jgTitle,
          jgdbScore);
    }
    // Converts the numeric id into its package:type/entry name; for example, a missing jgdb_score
    // gives a name ending in id/jgdb_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate overloads end in bind, they can throw this too, and with attachToParent
    // true, parent already holds the new view when they do.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
