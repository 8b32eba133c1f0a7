/*
 * Binds the activity_formulaitem layout, a LinearLayout root, to four children: a LinearLayout, a
 * TextView, a plain View and a MyEditText. The inflate overloads build the tree and pass it to
 * bind. bind resolves ids in order and returns a populated instance or throws naming the first
 * missing id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;

public final class ActivityFormulaitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout funLayout;

  @NonNull
  public final TextView funName;

  /**
   * Typed only as View, so any widget class with id hulijilu_border satisfies bind.
   */
  @NonNull
  public final View hulijiluBorder;

  @NonNull
  public final MyEditText hulijiluFun;

  private ActivityFormulaitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout funLayout, @NonNull TextView funName, @NonNull View hulijiluBorder,
      @NonNull MyEditText hulijiluFun) {
    this.rootView = rootView;
    this.funLayout = funLayout;
    this.funName = funName;
    this.hulijiluBorder = hulijiluBorder;
    this.hulijiluFun = hulijiluFun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormulaitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormulaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, contributes layout params only; attachment happens below and needs a
    // non-null parent if requested.
    View root = inflater.inflate(R.layout.activity_formulaitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormulaitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its search so the break reports the right one, e.g. a missing
    // fun_name leaves id equal to R.id.fun_name.
    missingId: {
      id = R.id.fun_layout;
      LinearLayout funLayout = rootView.findViewById(id);
      if (funLayout == null) {
        break missingId;
      }

      id = R.id.fun_name;
      TextView funName = rootView.findViewById(id);
      if (funName == null) {
        break missingId;
      }

      id = R.id.hulijilu_border;
      View hulijiluBorder = rootView.findViewById(id);
      if (hulijiluBorder == null) {
        break missingId;
      }

      id = R.id.hulijilu_fun;
      // findViewById's result is assigned to MyEditText, so a view with this id of another class
      // throws ClassCastException here instead of breaking to the missing-id error.
      MyEditText hulijiluFun = rootView.findViewById(id);
      if (hulijiluFun == null) {
        break missingId;
      }

      return new ActivityFormulaitemBinding((LinearLayout) rootView, funLayout, funName,
          hulijiluBorder, hulijiluFun);
    }
    // Names only the first missing id; later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
