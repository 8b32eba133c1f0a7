/*
 * Wraps an inflated custom_group_wyzy_include layout whose root is a LinearLayout, keeping direct
 * references to the EditText, five RadioButtons and a MyRadioGroup found inside it. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order and builds the binding
 * only once all seven are found; otherwise it throws, naming the first missing id. The constructor
 * is private, so each instance comes from bind and every public field is non-null.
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

public final class CustomGroupWyzyIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addContentWyzy;

  @NonNull
  public final RadioButton ctTvWyzy;

  /**
   * Typed as the project's MyRadioGroup, so bind casts the found view to that class, and a view of
   * another class under this id fails the cast with ClassCastException.
   */
  @NonNull
  public final MyRadioGroup customGroupWyzy;

  @NonNull
  public final RadioButton dgTvWyzy;

  @NonNull
  public final RadioButton noRxWyzy;

  @NonNull
  public final RadioButton otherWyzy;

  @NonNull
  public final RadioButton rsTvWyzy;

  private CustomGroupWyzyIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addContentWyzy, @NonNull RadioButton ctTvWyzy,
      @NonNull MyRadioGroup customGroupWyzy, @NonNull RadioButton dgTvWyzy,
      @NonNull RadioButton noRxWyzy, @NonNull RadioButton otherWyzy, @NonNull RadioButton rsTvWyzy) {
    this.rootView = rootView;
    this.addContentWyzy = addContentWyzy;
    this.ctTvWyzy = ctTvWyzy;
    this.customGroupWyzy = customGroupWyzy;
    this.dgTvWyzy = dgTvWyzy;
    this.noRxWyzy = noRxWyzy;
    this.otherWyzy = otherWyzy;
    this.rsTvWyzy = rsTvWyzy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGroupWyzyIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGroupWyzyIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_group_wyzy_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGroupWyzyIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit: any break skips the return and reaches the
    // throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.add_content_wyzy;
      EditText addContentWyzy = (EditText) rootView.findViewById(id);
      if (addContentWyzy == null) {
        break missingId;
      }

      id = R.id.ct_tv_wyzy;
      RadioButton ctTvWyzy = (RadioButton) rootView.findViewById(id);
      if (ctTvWyzy == null) {
        break missingId;
      }

      id = R.id.custom_group_wyzy;
      MyRadioGroup customGroupWyzy = (MyRadioGroup) rootView.findViewById(id);
      if (customGroupWyzy == null) {
        break missingId;
      }

      id = R.id.dg_tv_wyzy;
      RadioButton dgTvWyzy = (RadioButton) rootView.findViewById(id);
      if (dgTvWyzy == null) {
        break missingId;
      }

      id = R.id.no_rx_wyzy;
      RadioButton noRxWyzy = (RadioButton) rootView.findViewById(id);
      if (noRxWyzy == null) {
        break missingId;
      }

      id = R.id.other_wyzy;
      RadioButton otherWyzy = (RadioButton) rootView.findViewById(id);
      if (otherWyzy == null) {
        break missingId;
      }

      id = R.id.rs_tv_wyzy;
      RadioButton rsTvWyzy = (RadioButton) rootView.findViewById(id);
      if (rsTvWyzy == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view whose
      // root has another type.
      return new CustomGroupWyzyIncludeBinding((LinearLayout) rootView, addContentWyzy, ctTvWyzy,
          customGroupWyzy, dgTvWyzy, noRxWyzy, otherWyzy, rsTvWyzy);
    }
    // getResourceName turns the numeric id back into its full name; for example, a missing
    // rs_tv_wyzy gives a message ending in "com.dormera.emr.lstd_public:id/rs_tv_wyzy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
