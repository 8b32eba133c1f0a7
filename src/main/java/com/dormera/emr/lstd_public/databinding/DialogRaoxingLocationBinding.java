/*
 * Wraps the dialog_raoxing_location layout: a CardView root holding an edit text, a radio group
 * with four radio buttons, date and time text views, a save container and the yes and no text
 * views. Both inflate overloads build the tree and pass it to bind, which looks up all twelve
 * children and throws a NullPointerException naming the first missing id. The ids
 * layout_jztx_save, no and yes also appear in dialog_raoxing; each binding searches only the tree
 * it is given, so the shared names do not clash.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogRaoxingLocationBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself and bind rejects a root of any other
   * class with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText addContent;

  @NonNull
  public final RadioButton ctTv;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioButton dgTv;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final LinearLayout layoutJztxSave;

  @NonNull
  public final TextView no;

  @NonNull
  public final RadioButton noRx;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final RadioButton rsTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView yes;

  private DialogRaoxingLocationBinding(@NonNull CardView rootView, @NonNull EditText addContent,
      @NonNull RadioButton ctTv, @NonNull TextView date, @NonNull RadioButton dgTv,
      @NonNull RadioGroup group, @NonNull LinearLayout layoutJztxSave, @NonNull TextView no,
      @NonNull RadioButton noRx, @NonNull RadioButton other, @NonNull RadioButton rsTv,
      @NonNull TextView time, @NonNull TextView yes) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.ctTv = ctTv;
    this.date = date;
    this.dgTv = dgTv;
    this.group = group;
    this.layoutJztxSave = layoutJztxSave;
    this.no = no;
    this.noRx = noRx;
    this.other = other;
    this.rsTv = rsTv;
    this.time = time;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaoxingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaoxingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_raoxing_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaoxingLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches the whole tree below the root, so the radio buttons are found wherever
    // they sit relative to group. For example, a missing no_rx is reached only after seven
    // successful lookups (add_content through no); the block breaks with id = R.id.no_rx, and
    // other, rs_tv, time and yes go unchecked.
    missingId: {
      id = R.id.add_content;
      EditText addContent = (EditText) rootView.findViewById(id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.ct_tv;
      RadioButton ctTv = (RadioButton) rootView.findViewById(id);
      if (ctTv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dg_tv;
      RadioButton dgTv = (RadioButton) rootView.findViewById(id);
      if (dgTv == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = (RadioGroup) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout_jztx_save;
      LinearLayout layoutJztxSave = (LinearLayout) rootView.findViewById(id);
      if (layoutJztxSave == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = (TextView) rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_rx;
      RadioButton noRx = (RadioButton) rootView.findViewById(id);
      if (noRx == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = (RadioButton) rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.rs_tv;
      RadioButton rsTv = (RadioButton) rootView.findViewById(id);
      if (rsTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = (TextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The CardView cast runs only after every child was found; a root of another class fails
      // here instead of with a missing-view error.
      return new DialogRaoxingLocationBinding((CardView) rootView, addContent, ctTv, date, dgTv,
          group, layoutJztxSave, no, noRx, other, rsTv, time, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
