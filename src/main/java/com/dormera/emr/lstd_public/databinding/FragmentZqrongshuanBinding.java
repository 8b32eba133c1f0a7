/*
 * Maps the fragment_zqrongshuan layout onto typed fields: the save TextView btnSaveZqrs, the
 * RadioButtons rbZqrsNo and rbZqrsYes, and the SegmentedGroup_ZQ rgZqrs. inflate creates the view
 * tree and hands its root to bind, and bind can also wrap a root that was already inflated. The
 * binding exists only if all four views are found, so its fields are never null.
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
 * The type Fragment zqrongshuan binding.
 *
 */
public final class FragmentZqrongshuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveZqrs;

  @NonNull
  public final RadioButton rbZqrsNo;

  @NonNull
  public final RadioButton rbZqrsYes;

  @NonNull
  public final SegmentedGroup_ZQ rgZqrs;

  /**
   * Private: every instance comes from bind with all four views already checked.
   */
  private FragmentZqrongshuanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveZqrs,
      @NonNull RadioButton rbZqrsNo, @NonNull RadioButton rbZqrsYes,
      @NonNull SegmentedGroup_ZQ rgZqrs) {
    this.rootView = rootView;
    this.btnSaveZqrs = btnSaveZqrs;
    this.rbZqrsNo = rbZqrsNo;
    this.rbZqrsYes = rbZqrsYes;
    this.rgZqrs = rgZqrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment zqrongshuan binding.
   *
   * @param inflater the inflater
   * @return the fragment zqrongshuan binding
   */
  @NonNull
  public static FragmentZqrongshuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is left detached and its layout_ attributes
    // go unused.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment zqrongshuan binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment zqrongshuan binding
   */
  @NonNull
  public static FragmentZqrongshuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while a non-null
    // parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_zqrongshuan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment zqrongshuan binding.
   *
   * @param rootView the root view
   * @return the fragment zqrongshuan binding
   */
  @NonNull
  public static FragmentZqrongshuanBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id still set to that lookup. For example, a missing
    // btn_save_zqrs stops the search at the first step, and no radio button is looked up.
    missingId: {
      id = R.id.btn_save_zqrs;
      TextView btnSaveZqrs = rootView.findViewById(id);
      if (btnSaveZqrs == null) {
        break missingId;
      }

      id = R.id.rb_zqrs_no;
      RadioButton rbZqrsNo = rootView.findViewById(id);
      if (rbZqrsNo == null) {
        break missingId;
      }

      id = R.id.rb_zqrs_yes;
      RadioButton rbZqrsYes = rootView.findViewById(id);
      if (rbZqrsYes == null) {
        break missingId;
      }

      id = R.id.rg_zqrs;
      // Generic inference casts to SegmentedGroup_ZQ; a view of another type with this id throws
      // ClassCastException here.
      SegmentedGroup_ZQ rgZqrs = rootView.findViewById(id);
      if (rgZqrs == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentZqrongshuanBinding((LinearLayout) rootView, btnSaveZqrs, rbZqrsNo,
          rbZqrsYes, rgZqrs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures callers get either all four views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
