/*
 * Binds the fragment_shijian_chuang layout, a LinearLayout root with a single WebView, and exposes
 * that WebView as a public final field. The inflate overloads build the tree detached and
 * optionally add it to a parent before bind looks the WebView up by id. bind either returns a
 * complete binding or throws.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class FragmentShijianChuangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webShijianzhou;

  private FragmentShijianChuangBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webShijianzhou) {
    this.rootView = rootView;
    this.webShijianzhou = webShijianzhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShijianChuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShijianChuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout itself; with true the inflater would return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_shijian_chuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShijianChuangBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // With a single lookup, a missing web_shijianzhou is the only path to the throw below.
    missingId: {
      id = R.id.web_shijianzhou;
      WebView webShijianzhou = rootView.findViewById(id);
      if (webShijianzhou == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentShijianChuangBinding((LinearLayout) rootView, webShijianzhou);
    }
    // The message names the entry, e.g. ending in id/web_shijianzhou, rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
