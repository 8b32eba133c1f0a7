/*
 * Binds one inflated item_heart_grade_xdt card and holds a typed reference to each of its views: a
 * title, an overall score, a line view, and five rows, each made of a RelativeLayout, an info text
 * and a score text. Each inflate overload inflates the layout and gives the root to bind. bind may
 * also wrap a tree created some other way. bind resolves all eighteen child ids once, in a fixed
 * order, and throws at the first one that is missing, so a binding that is returned always has all
 * of its views. The fields are final and belong to the single tree passed to bind.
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

public final class ItemHeartGradeXdtBinding implements ViewBinding {
  /**
   * The same object as xdtCardView; getRoot returns it as the outermost view of the layout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Obtained by casting the root in bind, not by looking up a child.
   */
  @NonNull
  public final CardView xdtCardView;

  @NonNull
  public final TextView xdtInfo1;

  @NonNull
  public final TextView xdtInfo2;

  @NonNull
  public final TextView xdtInfo3;

  /**
   * Together with xdtInfo5, this extends the text views to five rows.
   */
  @NonNull
  public final TextView xdtInfo4;

  @NonNull
  public final TextView xdtInfo5;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View xdtLineGreen;

  @NonNull
  public final RelativeLayout xdtRelative1;

  @NonNull
  public final RelativeLayout xdtRelative2;

  @NonNull
  public final RelativeLayout xdtRelative3;

  /**
   * The fourth and fifth RelativeLayouts complete the five rows that pair with the Info and Score
   * fields of the same number.
   */
  @NonNull
  public final RelativeLayout xdtRelative4;

  @NonNull
  public final RelativeLayout xdtRelative5;

  /**
   * Has no number, unlike xdtScore1 to xdtScore5, and is bound from its own id, xdt_score.
   */
  @NonNull
  public final TextView xdtScore;

  @NonNull
  public final TextView xdtScore1;

  @NonNull
  public final TextView xdtScore2;

  @NonNull
  public final TextView xdtScore3;

  @NonNull
  public final TextView xdtScore4;

  @NonNull
  public final TextView xdtScore5;

  @NonNull
  public final TextView xdtTitle;

  /**
   * Private, so instances come only from bind, whose checks guarantee all twenty arguments are
   * non-null.
   */
  private ItemHeartGradeXdtBinding(@NonNull CardView rootView, @NonNull CardView xdtCardView,
      @NonNull TextView xdtInfo1, @NonNull TextView xdtInfo2, @NonNull TextView xdtInfo3,
      @NonNull TextView xdtInfo4, @NonNull TextView xdtInfo5, @NonNull View xdtLineGreen,
      @NonNull RelativeLayout xdtRelative1, @NonNull RelativeLayout xdtRelative2,
      @NonNull RelativeLayout xdtRelative3, @NonNull RelativeLayout xdtRelative4,
      @NonNull RelativeLayout xdtRelative5, @NonNull TextView xdtScore,
      @NonNull TextView xdtScore1, @NonNull TextView xdtScore2, @NonNull TextView xdtScore3,
      @NonNull TextView xdtScore4, @NonNull TextView xdtScore5, @NonNull TextView xdtTitle) {
    this.rootView = rootView;
    this.xdtCardView = xdtCardView;
    this.xdtInfo1 = xdtInfo1;
    this.xdtInfo2 = xdtInfo2;
    this.xdtInfo3 = xdtInfo3;
    this.xdtInfo4 = xdtInfo4;
    this.xdtInfo5 = xdtInfo5;
    this.xdtLineGreen = xdtLineGreen;
    this.xdtRelative1 = xdtRelative1;
    this.xdtRelative2 = xdtRelative2;
    this.xdtRelative3 = xdtRelative3;
    this.xdtRelative4 = xdtRelative4;
    this.xdtRelative5 = xdtRelative5;
    this.xdtScore = xdtScore;
    this.xdtScore1 = xdtScore1;
    this.xdtScore2 = xdtScore2;
    this.xdtScore3 = xdtScore3;
    this.xdtScore4 = xdtScore4;
    this.xdtScore5 = xdtScore5;
    this.xdtTitle = xdtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartGradeXdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartGradeXdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent, but false for attach, yields layout params suited to parent
    // while leaving the view unattached until the next step.
    View root = inflater.inflate(R.layout.item_heart_grade_xdt, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any lookup, so a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemHeartGradeXdtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    CardView xdtCardView = (CardView) rootView;

    // Written before every findViewById, so after a break it holds exactly the id that was not
    // found.
    int id;
    // Lookups stop at the first miss, so when several views are absent, only the earliest in this
    // order is named; for example, if xdt_info4 and xdt_title are both missing, only xdt_info4 is
    // reported.
    missingId: {
      id = R.id.xdt_info1;
      // findViewById searches the root and all its descendants; a view with this id but another
      // type fails the TextView assignment with ClassCastException.
      TextView xdtInfo1 = rootView.findViewById(id);
      if (xdtInfo1 == null) {
        break missingId;
      }

      id = R.id.xdt_info2;
      TextView xdtInfo2 = rootView.findViewById(id);
      if (xdtInfo2 == null) {
        break missingId;
      }

      id = R.id.xdt_info3;
      TextView xdtInfo3 = rootView.findViewById(id);
      if (xdtInfo3 == null) {
        break missingId;
      }

      // Rows four and five are looked up here just like the first three, so a layout that has only
      // three rows fails at xdt_info4.
      id = R.id.xdt_info4;
      TextView xdtInfo4 = rootView.findViewById(id);
      if (xdtInfo4 == null) {
        break missingId;
      }

      id = R.id.xdt_info5;
      TextView xdtInfo5 = rootView.findViewById(id);
      if (xdtInfo5 == null) {
        break missingId;
      }

      id = R.id.xdt_line_green;
      View xdtLineGreen = rootView.findViewById(id);
      if (xdtLineGreen == null) {
        break missingId;
      }

      id = R.id.xdt_relative1;
      RelativeLayout xdtRelative1 = rootView.findViewById(id);
      if (xdtRelative1 == null) {
        break missingId;
      }

      id = R.id.xdt_relative2;
      RelativeLayout xdtRelative2 = rootView.findViewById(id);
      if (xdtRelative2 == null) {
        break missingId;
      }

      id = R.id.xdt_relative3;
      RelativeLayout xdtRelative3 = rootView.findViewById(id);
      if (xdtRelative3 == null) {
        break missingId;
      }

      id = R.id.xdt_relative4;
      RelativeLayout xdtRelative4 = rootView.findViewById(id);
      if (xdtRelative4 == null) {
        break missingId;
      }

      id = R.id.xdt_relative5;
      RelativeLayout xdtRelative5 = rootView.findViewById(id);
      if (xdtRelative5 == null) {
        break missingId;
      }

      // xdt_score is checked before the numbered scores, so it is reported first if it is missing.
      id = R.id.xdt_score;
      TextView xdtScore = rootView.findViewById(id);
      if (xdtScore == null) {
        break missingId;
      }

      id = R.id.xdt_score1;
      TextView xdtScore1 = rootView.findViewById(id);
      if (xdtScore1 == null) {
        break missingId;
      }

      id = R.id.xdt_score2;
      TextView xdtScore2 = rootView.findViewById(id);
      if (xdtScore2 == null) {
        break missingId;
      }

      id = R.id.xdt_score3;
      TextView xdtScore3 = rootView.findViewById(id);
      if (xdtScore3 == null) {
        break missingId;
      }

      id = R.id.xdt_score4;
      TextView xdtScore4 = rootView.findViewById(id);
      if (xdtScore4 == null) {
        break missingId;
      }

      id = R.id.xdt_score5;
      TextView xdtScore5 = rootView.findViewById(id);
      if (xdtScore5 == null) {
        break missingId;
      }

      id = R.id.xdt_title;
      TextView xdtTitle = rootView.findViewById(id);
      if (xdtTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null; the root is passed twice,
      // as rootView and as xdtCardView.
      return new ItemHeartGradeXdtBinding((CardView) rootView, xdtCardView, xdtInfo1, xdtInfo2,
          xdtInfo3, xdtInfo4, xdtInfo5, xdtLineGreen, xdtRelative1, xdtRelative2, xdtRelative3,
          xdtRelative4, xdtRelative5, xdtScore, xdtScore1, xdtScore2, xdtScore3, xdtScore4,
          xdtScore5, xdtTitle);
    }
    // getResourceName gives the id's package:type/entry form; for example, a missing xdt_score5
    // gives a name ending in id/xdt_score5.
    String missingId = rootView.getResources().getResourceName(id);
    // This escapes from both inflate overloads too, and when attachToParent is true, the view has
    // already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
