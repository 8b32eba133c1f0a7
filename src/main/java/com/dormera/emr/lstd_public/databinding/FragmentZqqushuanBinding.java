/*
 * Exposes the views of the fragment_zqqushuan layout as final fields: the TextView btnSaveZqqs,
 * the RadioButtons rbZqqsNo and rbZqqsYes, and the SegmentedGroup_ZQ rgZqqs. Both inflate
 * overloads end in bind, which looks the four ids up in order. It either builds the binding or
 * throws for the first one missing.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup_ZQ;

/**
 * The type Fragment zqqushuan binding.
 *
 */
public final class FragmentZqqushuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveZqqs;

  @NonNull
  public final RadioButton rbZqqsNo;

  @NonNull
  public final RadioButton rbZqqsYes;

  /**
   * Typed SegmentedGroup_ZQ, so a layout that puts another view class at rg_zqqs makes bind throw
   * ClassCastException rather than report a missing id.
   */
  @NonNull
  public final SegmentedGroup_ZQ rgZqqs;

  private FragmentZqqushuanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveZqqs,
      @NonNull RadioButton rbZqqsNo, @NonNull RadioButton rbZqqsYes,
      @NonNull SegmentedGroup_ZQ rgZqqs) {
    this.rootView = rootView;
    this.btnSaveZqqs = btnSaveZqqs;
    this.rbZqqsNo = rbZqqsNo;
    this.rbZqqsYes = rbZqqsYes;
    this.rgZqqs = rgZqqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment zqqushuan binding.
   *
   * @param inflater the inflater
   * @return the fragment zqqushuan binding
   */
  @NonNull
  public static FragmentZqqushuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment zqqushuan binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment zqqushuan binding
   */
  @NonNull
  public static FragmentZqqushuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. Attaching is done by addView below, so the inflater
    // returns the layout root.
    View root = inflater.inflate(R.layout.fragment_zqqushuan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment zqqushuan binding.
   *
   * @param rootView the root view
   * @return the fragment zqqushuan binding
   */
  @NonNull
  public static FragmentZqqushuanBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. With both rb_zqqs_no and rg_zqqs missing,
    // the break happens at rb_zqqs_no and only that name appears.
    missingId: {
      id = R.id.btn_save_zqqs;
      TextView btnSaveZqqs = rootView.findViewById(id);
      if (btnSaveZqqs == null) {
        break missingId;
      }

      id = R.id.rb_zqqs_no;
      RadioButton rbZqqsNo = rootView.findViewById(id);
      if (rbZqqsNo == null) {
        break missingId;
      }

      id = R.id.rb_zqqs_yes;
      RadioButton rbZqqsYes = rootView.findViewById(id);
      if (rbZqqsYes == null) {
        break missingId;
      }

      id = R.id.rg_zqqs;
      SegmentedGroup_ZQ rgZqqs = rootView.findViewById(id);
      if (rgZqqs == null) {
        break missingId;
      }

      // Only reached once all four views are non-null; a root that is not a LinearLayout fails
      // this cast.
      return new FragmentZqqushuanBinding((LinearLayout) rootView, btnSaveZqqs, rbZqqsNo,
          rbZqqsYes, rgZqqs);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id with no entry.
    // Otherwise the message ends with id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
