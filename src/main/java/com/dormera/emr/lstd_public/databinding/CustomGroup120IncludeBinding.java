/*
 * Binds the custom_group_120_include layout: a LinearLayout root holding an EditText, a
 * MyRadioGroup and five RadioButtons. inflate builds the tree and passes it to bind. bind looks
 * the seven views up in a fixed order, which is alphabetical by ID rather than by position in the
 * layout, so the radio group is checked third, after two other lookups. Only when all seven are
 * found is the binding built, so each field is non-null for any holder of an instance; otherwise a
 * NullPointerException names the first ID in that order that was absent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.utils.MyRadioGroup;

public final class CustomGroup120IncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addContent120;

  @NonNull
  public final RadioButton ctTv120;

  /**
   * Typed as MyRadioGroup, so the view under custom_group_120 must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final MyRadioGroup customGroup120;

  @NonNull
  public final RadioButton dgTv120;

  @NonNull
  public final RadioButton noRx120;

  @NonNull
  public final RadioButton other120;

  @NonNull
  public final RadioButton rsTv120;

  /**
   * Private; instances come only from bind, after every view has been confirmed non-null.
   */
  private CustomGroup120IncludeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addContent120, @NonNull RadioButton ctTv120,
      @NonNull MyRadioGroup customGroup120, @NonNull RadioButton dgTv120,
      @NonNull RadioButton noRx120, @NonNull RadioButton other120, @NonNull RadioButton rsTv120) {
    this.rootView = rootView;
    this.addContent120 = addContent120;
    this.ctTv120 = ctTv120;
    this.customGroup120 = customGroup120;
    this.dgTv120 = dgTv120;
    this.noRx120 = noRx120;
    this.other120 = other120;
    this.rsTv120 = rsTv120;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGroup120IncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGroup120IncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView step below rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_group_120_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGroup120IncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set: if custom_group_120 were missing,
    // add_content_120 and ct_tv_120 are found, the block exits at the group, and the four
    // radio-button lookups after it never run.
    missingId: {
      id = R.id.add_content_120;
      EditText addContent120 = rootView.findViewById(id);
      if (addContent120 == null) {
        break missingId;
      }

      id = R.id.ct_tv_120;
      RadioButton ctTv120 = rootView.findViewById(id);
      if (ctTv120 == null) {
        break missingId;
      }

      id = R.id.custom_group_120;
      // Assigning findViewById's result to MyRadioGroup casts it, so a view of another class here
      // throws ClassCastException instead of taking the missing-ID path.
      MyRadioGroup customGroup120 = rootView.findViewById(id);
      if (customGroup120 == null) {
        break missingId;
      }

      id = R.id.dg_tv_120;
      RadioButton dgTv120 = rootView.findViewById(id);
      if (dgTv120 == null) {
        break missingId;
      }

      id = R.id.no_rx_120;
      RadioButton noRx120 = rootView.findViewById(id);
      if (noRx120 == null) {
        break missingId;
      }

      id = R.id.other_120;
      RadioButton other120 = rootView.findViewById(id);
      if (other120 == null) {
        break missingId;
      }

      id = R.id.rs_tv_120;
      RadioButton rsTv120 = rootView.findViewById(id);
      if (rsTv120 == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a LinearLayout or this cast throws.
      return new CustomGroup120IncludeBinding((LinearLayout) rootView, addContent120, ctTv120,
          customGroup120, dgTv120, noRx120, other120, rsTv120);
    }
    // Reached only by a break, so id names the first missing view; getResourceName renders it as
    // "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
