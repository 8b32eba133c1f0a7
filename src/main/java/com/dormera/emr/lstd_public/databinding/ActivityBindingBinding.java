/*
 * Inflates activity_binding and holds its main_head CardView and textView6 text view alongside the
 * root. The inflate overloads hand the new view to bind, which resolves both ids under the root
 * and builds the binding only if both exist, otherwise throwing with the name of the first missing
 * id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx CardView, so the view under main_head in the layout must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView mainHead;

  @NonNull
  public final TextView textView6;

  private ActivityBindingBinding(@NonNull LinearLayout rootView, @NonNull CardView mainHead,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.mainHead = mainHead;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only; attaching happens in the addView below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // main_head is checked before textView6, so when both are absent the message names main_head,
    // e.g. "<package>:id/main_head".
    missingId: {
      id = R.id.main_head;
      CardView mainHead = rootView.findViewById(id);
      if (mainHead == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivityBindingBinding((LinearLayout) rootView, mainHead, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
