/*
 * Wraps a layout whose root is a single RadioButton, so tv and getRoot return the same object.
 * bind only rejects null and casts the view, and inflate goes through bind like the other
 * bindings.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class PfTvBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tv;

  private PfTvBinding(@NonNull RadioButton rootView, @NonNull RadioButton tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PfTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the RadioButton as the returned view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfTvBinding bind(@NonNull View rootView) {
    // There is no id to look up, so a null argument is the only failure reported by message, and
    // that message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RadioButton throws ClassCastException here. bind must therefore get
    // the root of pf_tv, or some other RadioButton.
    RadioButton tv = (RadioButton) rootView;

    return new PfTvBinding((RadioButton) rootView, tv);
  }
}
