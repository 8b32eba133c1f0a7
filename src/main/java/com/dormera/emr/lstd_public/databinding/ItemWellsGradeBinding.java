/*
 * Collects the fourteen required children of the item_wells_grade layout under a CardView root: a
 * RecyclerView, CheckBoxes zbs_checkbox1 to zbs_checkbox6, RelativeLayouts zbs_relative1 to
 * zbs_relative6 and the TextView zbs_score. inflate creates the view and delegates to bind. bind
 * resolves the children in that order and either constructs the binding or throws, naming the
 * first ID it could not find.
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

public final class ItemWellsGradeBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts the passed view to this type only after all fourteen lookups
   * succeed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as found in the layout; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * zbsCheckbox1 to zbsCheckbox6 each come from the ID with the same numeric suffix; for example,
   * zbsCheckbox3 comes from R.id.zbs_checkbox3.
   */
  @NonNull
  public final CheckBox zbsCheckbox1;

  @NonNull
  public final CheckBox zbsCheckbox2;

  @NonNull
  public final CheckBox zbsCheckbox3;

  @NonNull
  public final CheckBox zbsCheckbox4;

  @NonNull
  public final CheckBox zbsCheckbox5;

  @NonNull
  public final CheckBox zbsCheckbox6;

  /**
   * Likewise, zbsRelative1 to zbsRelative6 map one to one onto zbs_relative1 to zbs_relative6.
   */
  @NonNull
  public final RelativeLayout zbsRelative1;

  @NonNull
  public final RelativeLayout zbsRelative2;

  @NonNull
  public final RelativeLayout zbsRelative3;

  @NonNull
  public final RelativeLayout zbsRelative4;

  @NonNull
  public final RelativeLayout zbsRelative5;

  @NonNull
  public final RelativeLayout zbsRelative6;

  @NonNull
  public final TextView zbsScore;

  /**
   * Parameters follow the field order. Swapping two of the same type, such as two CheckBoxes,
   * would still compile, so the argument order in bind must match this list exactly.
   */
  private ItemWellsGradeBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
      @NonNull CheckBox zbsCheckbox1, @NonNull CheckBox zbsCheckbox2,
      @NonNull CheckBox zbsCheckbox3, @NonNull CheckBox zbsCheckbox4,
      @NonNull CheckBox zbsCheckbox5, @NonNull CheckBox zbsCheckbox6,
      @NonNull RelativeLayout zbsRelative1, @NonNull RelativeLayout zbsRelative2,
      @NonNull RelativeLayout zbsRelative3, @NonNull RelativeLayout zbsRelative4,
      @NonNull RelativeLayout zbsRelative5, @NonNull RelativeLayout zbsRelative6,
      @NonNull TextView zbsScore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.zbsCheckbox1 = zbsCheckbox1;
    this.zbsCheckbox2 = zbsCheckbox2;
    this.zbsCheckbox3 = zbsCheckbox3;
    this.zbsCheckbox4 = zbsCheckbox4;
    this.zbsCheckbox5 = zbsCheckbox5;
    this.zbsCheckbox6 = zbsCheckbox6;
    this.zbsRelative1 = zbsRelative1;
    this.zbsRelative2 = zbsRelative2;
    this.zbsRelative3 = zbsRelative3;
    this.zbsRelative4 = zbsRelative4;
    this.zbsRelative5 = zbsRelative5;
    this.zbsRelative6 = zbsRelative6;
    this.zbsScore = zbsScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellsGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellsGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters since attachToRoot is false; attaching
    // happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wells_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellsGradeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.zbs_checkbox1;
      CheckBox zbsCheckbox1 = rootView.findViewById(id);
      if (zbsCheckbox1 == null) {
        break missingId;
      }

      id = R.id.zbs_checkbox2;
      CheckBox zbsCheckbox2 = rootView.findViewById(id);
      if (zbsCheckbox2 == null) {
        break missingId;
      }

      id = R.id.zbs_checkbox3;
      CheckBox zbsCheckbox3 = rootView.findViewById(id);
      if (zbsCheckbox3 == null) {
        break missingId;
      }

      id = R.id.zbs_checkbox4;
      CheckBox zbsCheckbox4 = rootView.findViewById(id);
      if (zbsCheckbox4 == null) {
        break missingId;
      }

      id = R.id.zbs_checkbox5;
      CheckBox zbsCheckbox5 = rootView.findViewById(id);
      if (zbsCheckbox5 == null) {
        break missingId;
      }

      id = R.id.zbs_checkbox6;
      CheckBox zbsCheckbox6 = rootView.findViewById(id);
      if (zbsCheckbox6 == null) {
        break missingId;
      }

      // Relative layouts are checked only after all six checkboxes, so a layout missing both
      // zbs_checkbox6 and zbs_relative1 reports zbs_checkbox6.
      id = R.id.zbs_relative1;
      RelativeLayout zbsRelative1 = rootView.findViewById(id);
      if (zbsRelative1 == null) {
        break missingId;
      }

      id = R.id.zbs_relative2;
      RelativeLayout zbsRelative2 = rootView.findViewById(id);
      if (zbsRelative2 == null) {
        break missingId;
      }

      id = R.id.zbs_relative3;
      RelativeLayout zbsRelative3 = rootView.findViewById(id);
      if (zbsRelative3 == null) {
        break missingId;
      }

      id = R.id.zbs_relative4;
      RelativeLayout zbsRelative4 = rootView.findViewById(id);
      if (zbsRelative4 == null) {
        break missingId;
      }

      id = R.id.zbs_relative5;
      RelativeLayout zbsRelative5 = rootView.findViewById(id);
      if (zbsRelative5 == null) {
        break missingId;
      }

      id = R.id.zbs_relative6;
      RelativeLayout zbsRelative6 = rootView.findViewById(id);
      if (zbsRelative6 == null) {
        break missingId;
      }

      id = R.id.zbs_score;
      TextView zbsScore = rootView.findViewById(id);
      if (zbsScore == null) {
        break missingId;
      }

      // The CardView cast runs only here, after the fourteenth lookup, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new ItemWellsGradeBinding((CardView) rootView, recyclerView, zbsCheckbox1,
          zbsCheckbox2, zbsCheckbox3, zbsCheckbox4, zbsCheckbox5, zbsCheckbox6, zbsRelative1,
          zbsRelative2, zbsRelative3, zbsRelative4, zbsRelative5, zbsRelative6, zbsScore);
    }
    // getResourceName resolves the failing ID to its full resource name; with only zbs_score
    // missing, id was set to R.id.zbs_score on the last step and the message ends in id/zbs_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
