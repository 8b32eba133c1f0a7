/*
 * Inflates activity_bingan and exposes its app bar, toolbar and the web view stored as
 * webShijianzhou. The inflate overloads build the root and pass it to bind, which resolves the
 * three ids in order under that root and creates the binding only when all exist. A missing id
 * stops the lookup and becomes a NullPointerException naming that id, and the root is cast to
 * LinearLayout for getRoot.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;

public final class ActivityBinganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain android.webkit.WebView; this binding only finds it, and nothing here loads content
   * into it.
   */
  @NonNull
  public final WebView webShijianzhou;

  private ActivityBinganBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull WebView webShijianzhou) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.webShijianzhou = webShijianzhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only reads parent's layout parameters; the addView call below
    // does the attaching when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bingan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinganBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Order is appbar, toolbar, then web_shijianzhou; a layout lacking the toolbar throws naming
    // toolbar without ever looking for the web view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_shijianzhou;
      WebView webShijianzhou = rootView.findViewById(id);
      if (webShijianzhou == null) {
        break missingId;
      }

      return new ActivityBinganBinding((LinearLayout) rootView, appbar, toolbar, webShijianzhou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
