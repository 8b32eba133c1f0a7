/*
 * Binds the views of the item_acute_lung_dangerous layout, whose root is a CardView. inflate
 * builds the tree from R.layout.item_acute_lung_dangerous and hands the root to bind. bind looks
 * up 12 ids in a fixed order: a RecyclerView, five CheckBoxes, five RelativeLayouts numbered 1 to
 * 5, and the wx_score TextView. It stores them in final fields. The first missing id stops bind
 * with a NullPointerException that names it; otherwise every field is non-null.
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
 * The numbered views are separate fields rather than an array, so code that works through checkbox
 * 1 to 5 has to name each one.
 */
public final class ItemAcuteLungDangerousBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the view it receives to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by R.id.aorta_recyclerView, an id ItemAcuteLungSignBinding also looks up in its own
   * layout; findViewById returns the first match in the subtree, so if this root held two views
   * with that id, the first one found is bound.
   */
  @NonNull
  public final RecyclerView aortaRecyclerView;

  @NonNull
  public final CheckBox wxCheckbox1;

  @NonNull
  public final CheckBox wxCheckbox2;

  @NonNull
  public final CheckBox wxCheckbox3;

  @NonNull
  public final CheckBox wxCheckbox4;

  @NonNull
  public final CheckBox wxCheckbox5;

  @NonNull
  public final RelativeLayout wxRelative1;

  @NonNull
  public final RelativeLayout wxRelative2;

  @NonNull
  public final RelativeLayout wxRelative3;

  @NonNull
  public final RelativeLayout wxRelative4;

  @NonNull
  public final RelativeLayout wxRelative5;

  @NonNull
  public final TextView wxScore;

  /**
   * Private, and called only by bind after all 12 lookups have returned non-null.
   */
  private ItemAcuteLungDangerousBinding(@NonNull CardView rootView,
      @NonNull RecyclerView aortaRecyclerView, @NonNull CheckBox wxCheckbox1,
      @NonNull CheckBox wxCheckbox2, @NonNull CheckBox wxCheckbox3, @NonNull CheckBox wxCheckbox4,
      @NonNull CheckBox wxCheckbox5, @NonNull RelativeLayout wxRelative1,
      @NonNull RelativeLayout wxRelative2, @NonNull RelativeLayout wxRelative3,
      @NonNull RelativeLayout wxRelative4, @NonNull RelativeLayout wxRelative5,
      @NonNull TextView wxScore) {
    this.rootView = rootView;
    this.aortaRecyclerView = aortaRecyclerView;
    this.wxCheckbox1 = wxCheckbox1;
    this.wxCheckbox2 = wxCheckbox2;
    this.wxCheckbox3 = wxCheckbox3;
    this.wxCheckbox4 = wxCheckbox4;
    this.wxCheckbox5 = wxCheckbox5;
    this.wxRelative1 = wxRelative1;
    this.wxRelative2 = wxRelative2;
    this.wxRelative3 = wxRelative3;
    this.wxRelative4 = wxRelative4;
    this.wxRelative5 = wxRelative5;
    this.wxScore = wxScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not turned into LayoutParams.
   */
  @NonNull
  public static ItemAcuteLungDangerousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView,
   * which throws NullPointerException on null.
   */
  @NonNull
  public static ItemAcuteLungDangerousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the CardView root the returned view rather than the parent, while a
    // non-null parent still supplies LayoutParams; bind needs that root.
    View root = inflater.inflate(R.layout.item_acute_lung_dangerous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any tree built from this layout; rootView itself must be a CardView for the final cast,
   * and its subtree is searched for the 12 ids.
   */
  @NonNull
  public static ItemAcuteLungDangerousBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with the failing id kept in id. For example, if
    // wx_relative3, the ninth lookup, is missing, id holds R.id.wx_relative3 and the three later
    // lookups, wx_relative4, wx_relative5 and wx_score, never run.
    missingId: {
      id = R.id.aorta_recyclerView;
      RecyclerView aortaRecyclerView = rootView.findViewById(id);
      if (aortaRecyclerView == null) {
        break missingId;
      }

      id = R.id.wx_checkbox1;
      CheckBox wxCheckbox1 = rootView.findViewById(id);
      if (wxCheckbox1 == null) {
        break missingId;
      }

      id = R.id.wx_checkbox2;
      CheckBox wxCheckbox2 = rootView.findViewById(id);
      if (wxCheckbox2 == null) {
        break missingId;
      }

      id = R.id.wx_checkbox3;
      CheckBox wxCheckbox3 = rootView.findViewById(id);
      if (wxCheckbox3 == null) {
        break missingId;
      }

      id = R.id.wx_checkbox4;
      CheckBox wxCheckbox4 = rootView.findViewById(id);
      if (wxCheckbox4 == null) {
        break missingId;
      }

      id = R.id.wx_checkbox5;
      CheckBox wxCheckbox5 = rootView.findViewById(id);
      if (wxCheckbox5 == null) {
        break missingId;
      }

      id = R.id.wx_relative1;
      RelativeLayout wxRelative1 = rootView.findViewById(id);
      if (wxRelative1 == null) {
        break missingId;
      }

      id = R.id.wx_relative2;
      RelativeLayout wxRelative2 = rootView.findViewById(id);
      if (wxRelative2 == null) {
        break missingId;
      }

      id = R.id.wx_relative3;
      RelativeLayout wxRelative3 = rootView.findViewById(id);
      if (wxRelative3 == null) {
        break missingId;
      }

      id = R.id.wx_relative4;
      RelativeLayout wxRelative4 = rootView.findViewById(id);
      if (wxRelative4 == null) {
        break missingId;
      }

      id = R.id.wx_relative5;
      RelativeLayout wxRelative5 = rootView.findViewById(id);
      if (wxRelative5 == null) {
        break missingId;
      }

      id = R.id.wx_score;
      TextView wxScore = rootView.findViewById(id);
      if (wxScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; a rootView that is not a CardView makes this cast
      // throw ClassCastException.
      return new ItemAcuteLungDangerousBinding((CardView) rootView, aortaRecyclerView, wxCheckbox1,
          wxCheckbox2, wxCheckbox3, wxCheckbox4, wxCheckbox5, wxRelative1, wxRelative2, wxRelative3,
          wxRelative4, wxRelative5, wxScore);
    }
    // Runs only after a break, so id is the first id not found; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
