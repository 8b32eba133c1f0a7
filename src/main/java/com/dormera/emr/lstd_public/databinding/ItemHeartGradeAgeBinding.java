/*
 * Binds the item_heart_grade_age layout, whose root is a CardView, to thirteen child references
 * plus the root. The references include three indexed groups (ageInfo1–3, ageRelative1–3 and
 * ageScore1–3), a single ageScore, ageTitle, and ageLineGreen typed only as View. Both inflate
 * overloads pass the inflated root to bind. bind resolves twelve ids in a fixed order and throws
 * at the first one missing.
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

public final class ItemHeartGradeAgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root here without any lookup.
   */
  @NonNull
  public final CardView ageCardView;

  @NonNull
  public final TextView ageInfo1;

  @NonNull
  public final TextView ageInfo2;

  @NonNull
  public final TextView ageInfo3;

  /**
   * Declared as plain View, so a view of any class under age_line_green passes the lookup, but
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View ageLineGreen;

  @NonNull
  public final RelativeLayout ageRelative1;

  @NonNull
  public final RelativeLayout ageRelative2;

  @NonNull
  public final RelativeLayout ageRelative3;

  @NonNull
  public final TextView ageScore;

  @NonNull
  public final TextView ageScore1;

  @NonNull
  public final TextView ageScore2;

  @NonNull
  public final TextView ageScore3;

  @NonNull
  public final TextView ageTitle;

  private ItemHeartGradeAgeBinding(@NonNull CardView rootView, @NonNull CardView ageCardView,
      @NonNull TextView ageInfo1, @NonNull TextView ageInfo2, @NonNull TextView ageInfo3,
      @NonNull View ageLineGreen, @NonNull RelativeLayout ageRelative1,
      @NonNull RelativeLayout ageRelative2, @NonNull RelativeLayout ageRelative3,
      @NonNull TextView ageScore, @NonNull TextView ageScore1, @NonNull TextView ageScore2,
      @NonNull TextView ageScore3, @NonNull TextView ageTitle) {
    this.rootView = rootView;
    this.ageCardView = ageCardView;
    this.ageInfo1 = ageInfo1;
    this.ageInfo2 = ageInfo2;
    this.ageInfo3 = ageInfo3;
    this.ageLineGreen = ageLineGreen;
    this.ageRelative1 = ageRelative1;
    this.ageRelative2 = ageRelative2;
    this.ageRelative3 = ageRelative3;
    this.ageScore = ageScore;
    this.ageScore1 = ageScore1;
    this.ageScore2 = ageScore2;
    this.ageScore3 = ageScore3;
    this.ageTitle = ageTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartGradeAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartGradeAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_heart_grade_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartGradeAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-id check.
      CardView ageCardView = (CardView) rootView;
      id = R.id.age_info1;
      TextView ageInfo1 = rootView.findViewById(id);
      if (ageInfo1 == null) {
        break missingId;
      }

      id = R.id.age_info2;
      TextView ageInfo2 = rootView.findViewById(id);
      if (ageInfo2 == null) {
        break missingId;
      }

      id = R.id.age_info3;
      TextView ageInfo3 = rootView.findViewById(id);
      if (ageInfo3 == null) {
        break missingId;
      }

      id = R.id.age_line_green;
      View ageLineGreen = rootView.findViewById(id);
      if (ageLineGreen == null) {
        break missingId;
      }

      id = R.id.age_relative1;
      RelativeLayout ageRelative1 = rootView.findViewById(id);
      if (ageRelative1 == null) {
        break missingId;
      }

      id = R.id.age_relative2;
      RelativeLayout ageRelative2 = rootView.findViewById(id);
      if (ageRelative2 == null) {
        break missingId;
      }

      id = R.id.age_relative3;
      RelativeLayout ageRelative3 = rootView.findViewById(id);
      if (ageRelative3 == null) {
        break missingId;
      }

      // age_score and age_score1 are separate ids with separate lookups, so removing either from
      // the layout makes bind fail even if the other remains.
      id = R.id.age_score;
      TextView ageScore = rootView.findViewById(id);
      if (ageScore == null) {
        break missingId;
      }

      id = R.id.age_score1;
      TextView ageScore1 = rootView.findViewById(id);
      if (ageScore1 == null) {
        break missingId;
      }

      id = R.id.age_score2;
      TextView ageScore2 = rootView.findViewById(id);
      if (ageScore2 == null) {
        break missingId;
      }

      id = R.id.age_score3;
      TextView ageScore3 = rootView.findViewById(id);
      if (ageScore3 == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = rootView.findViewById(id);
      if (ageTitle == null) {
        break missingId;
      }

      return new ItemHeartGradeAgeBinding((CardView) rootView, ageCardView, ageInfo1, ageInfo2,
          ageInfo3, ageLineGreen, ageRelative1, ageRelative2, ageRelative3, ageScore, ageScore1,
          ageScore2, ageScore3, ageTitle);
    }
    // For example, if age_relative2 and age_title are both absent, the first five lookups succeed
    // and the break comes at age_relative2. id then still holds R.id.age_relative2, so only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
