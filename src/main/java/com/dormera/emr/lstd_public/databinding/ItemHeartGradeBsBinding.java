/*
 * Wraps one inflated item_heart_grade_bs card and holds typed references to its text, row and line
 * views, so callers fill them without looking up ids. Both inflate overloads build the view tree
 * and then pass its root to bind. bind can also be called on a tree that was inflated elsewhere.
 * bind resolves every child once and throws at the first one that is absent, so a binding never
 * exists with a partial set of views. All references are final, which ties each binding to the
 * single tree it was built from.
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

public final class ItemHeartGradeBsBinding implements ViewBinding {
  /**
   * The same object as bsCardView; getRoot hands it out as the outermost view of the layout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind does not look this up as a child: it casts the root itself, so this field and rootView
   * always point at one CardView.
   */
  @NonNull
  public final CardView bsCardView;

  @NonNull
  public final TextView bsInfo1;

  @NonNull
  public final TextView bsInfo2;

  @NonNull
  public final TextView bsInfo3;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bsLineGreen;

  @NonNull
  public final RelativeLayout bsRelative1;

  @NonNull
  public final RelativeLayout bsRelative2;

  @NonNull
  public final RelativeLayout bsRelative3;

  @NonNull
  public final TextView bsScore;

  @NonNull
  public final TextView bsScore1;

  @NonNull
  public final TextView bsScore2;

  @NonNull
  public final TextView bsScore3;

  @NonNull
  public final TextView bsTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null child before calling here.
   */
  private ItemHeartGradeBsBinding(@NonNull CardView rootView, @NonNull CardView bsCardView,
      @NonNull TextView bsInfo1, @NonNull TextView bsInfo2, @NonNull TextView bsInfo3,
      @NonNull View bsLineGreen, @NonNull RelativeLayout bsRelative1,
      @NonNull RelativeLayout bsRelative2, @NonNull RelativeLayout bsRelative3,
      @NonNull TextView bsScore, @NonNull TextView bsScore1, @NonNull TextView bsScore2,
      @NonNull TextView bsScore3, @NonNull TextView bsTitle) {
    this.rootView = rootView;
    this.bsCardView = bsCardView;
    this.bsInfo1 = bsInfo1;
    this.bsInfo2 = bsInfo2;
    this.bsInfo3 = bsInfo3;
    this.bsLineGreen = bsLineGreen;
    this.bsRelative1 = bsRelative1;
    this.bsRelative2 = bsRelative2;
    this.bsRelative3 = bsRelative3;
    this.bsScore = bsScore;
    this.bsScore1 = bsScore1;
    this.bsScore2 = bsScore2;
    this.bsScore3 = bsScore3;
    this.bsTitle = bsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartGradeBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartGradeBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to that parent, while false stops the
    // inflater from attaching it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_heart_grade_bs, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any lookup runs, so a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemHeartGradeBsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    CardView bsCardView = (CardView) rootView;

    // Written before each findViewById, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that view is named even
    // when several are absent.
    missingId: {
      id = R.id.bs_info1;
      // findViewById searches the root and all its descendants; a view with this id but a type
      // other than TextView fails the assignment with ClassCastException.
      TextView bsInfo1 = rootView.findViewById(id);
      if (bsInfo1 == null) {
        break missingId;
      }

      id = R.id.bs_info2;
      TextView bsInfo2 = rootView.findViewById(id);
      if (bsInfo2 == null) {
        break missingId;
      }

      id = R.id.bs_info3;
      TextView bsInfo3 = rootView.findViewById(id);
      if (bsInfo3 == null) {
        break missingId;
      }

      id = R.id.bs_line_green;
      View bsLineGreen = rootView.findViewById(id);
      if (bsLineGreen == null) {
        break missingId;
      }

      id = R.id.bs_relative1;
      RelativeLayout bsRelative1 = rootView.findViewById(id);
      if (bsRelative1 == null) {
        break missingId;
      }

      id = R.id.bs_relative2;
      RelativeLayout bsRelative2 = rootView.findViewById(id);
      if (bsRelative2 == null) {
        break missingId;
      }

      id = R.id.bs_relative3;
      RelativeLayout bsRelative3 = rootView.findViewById(id);
      if (bsRelative3 == null) {
        break missingId;
      }

      id = R.id.bs_score;
      TextView bsScore = rootView.findViewById(id);
      if (bsScore == null) {
        break missingId;
      }

      id = R.id.bs_score1;
      TextView bsScore1 = rootView.findViewById(id);
      if (bsScore1 == null) {
        break missingId;
      }

      id = R.id.bs_score2;
      TextView bsScore2 = rootView.findViewById(id);
      if (bsScore2 == null) {
        break missingId;
      }

      id = R.id.bs_score3;
      TextView bsScore3 = rootView.findViewById(id);
      if (bsScore3 == null) {
        break missingId;
      }

      id = R.id.bs_title;
      TextView bsTitle = rootView.findViewById(id);
      if (bsTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root is passed twice, once as
      // rootView and once as bsCardView.
      return new ItemHeartGradeBsBinding((CardView) rootView, bsCardView, bsInfo1, bsInfo2, bsInfo3,
          bsLineGreen, bsRelative1, bsRelative2, bsRelative3, bsScore, bsScore1, bsScore2, bsScore3,
          bsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing title gives a name ending in id/bs_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The inflate overloads call bind after inflating, so this exception escapes from them too;
    // with attachToParent true, the view is already in parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
