/*
 * Wraps the activity_register layout so callers reach its scroll view and web view through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up both children by id and throws if one is missing, so a binding
 * is only ever built with both views present.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final WebView webRegister;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollview,
      @NonNull WebView webRegister) {
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.webRegister = webRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so the returned View is the layout's own root
    // rather than the parent; adding it by hand afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.web_register;
      WebView webRegister = rootView.findViewById(id);
      if (webRegister == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type ends
      // in a ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, scrollview, webRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
