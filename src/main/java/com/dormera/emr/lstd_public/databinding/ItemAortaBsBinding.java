/*
 * Holds typed references to the views of the item_aorta_bs layout, whose root is a CardView
 * holding a RecyclerView, six checkboxes, six RelativeLayouts and a score TextView. inflate builds
 * the tree from the layout resource and passes its root to bind; callers holding an existing root
 * call bind directly. bind searches for the fourteen children by id, one after another, and
 * constructs the holder only if none is missing. Otherwise it throws with the name of the first
 * missing id.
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
 * Its fields are final and filled only by bind through the private constructor, so code using an
 * instance never needs null checks.
 */
public final class ItemAortaBsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView bsRecyclerView;

  /**
   * The six checkboxes, like the six RelativeLayouts, are separate numbered fields rather than an
   * array, so code handling all of them must name each one.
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
   * Takes the root plus fourteen views in the same order that bind finds them; it checks nothing
   * itself.
   */
  private ItemAortaBsBinding(@NonNull CardView rootView, @NonNull RecyclerView bsRecyclerView,
      @NonNull CheckBox zbsCheckbox1, @NonNull CheckBox zbsCheckbox2,
      @NonNull CheckBox zbsCheckbox3, @NonNull CheckBox zbsCheckbox4,
      @NonNull CheckBox zbsCheckbox5, @NonNull CheckBox zbsCheckbox6,
      @NonNull RelativeLayout zbsRelative1, @NonNull RelativeLayout zbsRelative2,
      @NonNull RelativeLayout zbsRelative3, @NonNull RelativeLayout zbsRelative4,
      @NonNull RelativeLayout zbsRelative5, @NonNull RelativeLayout zbsRelative6,
      @NonNull TextView zbsScore) {
    this.rootView = rootView;
    this.bsRecyclerView = bsRecyclerView;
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

  /**
   * Returns the same CardView that bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root is left detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemAortaBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAortaBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater returning the new root rather than parent, which is what
    // bind must search; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_aorta_bs, parent, false);
    // Attaching happens by hand, and a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds the fourteen ids, but the root itself must be a CardView
   * for the final cast to succeed.
   */
  @NonNull
  public static ItemAortaBsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bs_recyclerView;
      RecyclerView bsRecyclerView = rootView.findViewById(id);
      if (bsRecyclerView == null) {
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

      // Reached only after all fourteen lookups returned non-null views.
      return new ItemAortaBsBinding((CardView) rootView, bsRecyclerView, zbsCheckbox1, zbsCheckbox2,
          zbsCheckbox3, zbsCheckbox4, zbsCheckbox5, zbsCheckbox6, zbsRelative1, zbsRelative2,
          zbsRelative3, zbsRelative4, zbsRelative5, zbsRelative6, zbsScore);
    }
    // Say zbs_relative4 is absent: checkboxes one to six and relatives one to three pass, the
    // break leaves id at R.id.zbs_relative4, and the message ends in id/zbs_relative4. Relatives
    // five and six and the score are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
