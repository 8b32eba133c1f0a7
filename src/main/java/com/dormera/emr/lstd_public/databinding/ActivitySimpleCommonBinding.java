/*
 * Binds R.layout.activity_simple_common, a ConstraintLayout root with one EditText and an included
 * toolbar. The toolbar is exposed as its own BaseSaveToolbarBinding rather than as a raw view.
 * bind resolves et_info, then the include root, and hands that subtree to
 * BaseSaveToolbarBinding.bind before building the outer holder.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivitySimpleCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInfo;

  /**
   * Nested binding for the view under R.id.include. Its views are reached through this object, for
   * example binding.include followed by one of its fields, not directly from the outer class.
   */
  @NonNull
  public final BaseSaveToolbarBinding include;

  private ActivitySimpleCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInfo, @NonNull BaseSaveToolbarBinding include) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_info;
      EditText etInfo = (EditText) rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View with no cast, since only its id is required here. The nested
      // bind decides what its root must be.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Delegates the included subtree to BaseSaveToolbarBinding.bind. The outer holder is built
      // only after that call returns.
      BaseSaveToolbarBinding binding_include = BaseSaveToolbarBinding.bind(include);

      return new ActivitySimpleCommonBinding((ConstraintLayout) rootView, etInfo, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
