/*
 * Holds typed references to the views of the radio_group_layout layout: three radio buttons, their
 * SegmentedGroup, a title text view and a ViewStub. The inflate overloads build the view tree and
 * hand its root to bind, which resolves each child by ID and is the only caller of the private
 * constructor. Once built, the binding keeps nothing but these final view references.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class RadioGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbFalse;

  @NonNull
  public final RadioButton rbMid;

  @NonNull
  public final RadioButton rbTrue;

  /**
   * Same object as the root view returned by getRoot, typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SegmentedGroup sgRb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewStub vsImport;

  private RadioGroupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbFalse,
      @NonNull RadioButton rbMid, @NonNull RadioButton rbTrue, @NonNull RelativeLayout rlRoot,
      @NonNull SegmentedGroup sgRb, @NonNull TextView tvTitle, @NonNull ViewStub vsImport) {
    this.rootView = rootView;
    this.rbFalse = rbFalse;
    this.rbMid = rbMid;
    this.rbTrue = rbTrue;
    this.rlRoot = rlRoot;
    this.sgRb = sgRb;
    this.tvTitle = tvTitle;
    this.vsImport = vsImport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // separately below, so a true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.radio_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When the labelled block is left early, the error
    // names the first view that was not found, checked in the order below.
    int id;
    missingId: {
      id = R.id.rb_false;
      RadioButton rbFalse = (RadioButton) rootView.findViewById(id);
      if (rbFalse == null) {
        break missingId;
      }

      id = R.id.rb_mid;
      RadioButton rbMid = (RadioButton) rootView.findViewById(id);
      if (rbMid == null) {
        break missingId;
      }

      id = R.id.rb_true;
      RadioButton rbTrue = (RadioButton) rootView.findViewById(id);
      if (rbTrue == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so it can never be the missing view. A
      // root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sg_rb;
      SegmentedGroup sgRb = (SegmentedGroup) rootView.findViewById(id);
      if (sgRb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_import;
      ViewStub vsImport = (ViewStub) rootView.findViewById(id);
      if (vsImport == null) {
        break missingId;
      }

      return new RadioGroupLayoutBinding((RelativeLayout) rootView, rbFalse, rbMid, rbTrue, rlRoot,
          sgRb, tvTitle, vsImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
