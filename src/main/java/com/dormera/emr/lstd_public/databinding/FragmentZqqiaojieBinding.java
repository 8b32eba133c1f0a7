/*
 * Gives typed access to four views of the fragment_zqqiaojie layout: a save TextView, two
 * RadioButtons and the SegmentedGroup rgZqqj. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds the four views in order and throws, naming the
 * first one that is absent.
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
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * The type Fragment zqqiaojie binding.
 *
 */
public final class FragmentZqqiaojieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveZqqj;

  @NonNull
  public final RadioButton rbZqqjNo;

  @NonNull
  public final RadioButton rbZqqjYes;

  /**
   * rgZqqj and the two RadioButtons are found by separate lookups; bind does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final SegmentedGroup rgZqqj;

  private FragmentZqqiaojieBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveZqqj,
      @NonNull RadioButton rbZqqjNo, @NonNull RadioButton rbZqqjYes,
      @NonNull SegmentedGroup rgZqqj) {
    this.rootView = rootView;
    this.btnSaveZqqj = btnSaveZqqj;
    this.rbZqqjNo = rbZqqjNo;
    this.rbZqqjYes = rbZqqjYes;
    this.rgZqqj = rgZqqj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment zqqiaojie binding.
   *
   * @param inflater the inflater
   * @return the fragment zqqiaojie binding
   */
  @NonNull
  public static FragmentZqqiaojieBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment zqqiaojie binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment zqqiaojie binding
   */
  @NonNull
  public static FragmentZqqiaojieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back for bind. The
    // parent, if given, still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_zqqiaojie, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment zqqiaojie binding.
   *
   * @param rootView the root view
   * @return the fragment zqqiaojie binding
   */
  @NonNull
  public static FragmentZqqiaojieBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id naming that view. For example, if rb_zqqj_yes is
    // missing, id holds R.id.rb_zqqj_yes and rg_zqqj is never searched.
    missingId: {
      id = R.id.btn_save_zqqj;
      TextView btnSaveZqqj = rootView.findViewById(id);
      if (btnSaveZqqj == null) {
        break missingId;
      }

      id = R.id.rb_zqqj_no;
      RadioButton rbZqqjNo = rootView.findViewById(id);
      if (rbZqqjNo == null) {
        break missingId;
      }

      id = R.id.rb_zqqj_yes;
      RadioButton rbZqqjYes = rootView.findViewById(id);
      if (rbZqqjYes == null) {
        break missingId;
      }

      id = R.id.rg_zqqj;
      SegmentedGroup rgZqqj = rootView.findViewById(id);
      if (rgZqqj == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentZqqiaojieBinding((LinearLayout) rootView, btnSaveZqqj, rbZqqjNo,
          rbZqqjYes, rgZqqj);
    }
    // Resolves the id to its package:id/entry name for the message. The exception keeps a
    // half-bound instance from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
