/*
 * Binds R.layout.activity_shiyanshijieguo_web, a LinearLayout root with a single WebView. bind
 * checks that one id before creating the holder, and both inflate overloads end in bind.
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

public final class ActivityShiyanshijieguoWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webShiyanshi;

  private ActivityShiyanshijieguoWebBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webShiyanshi) {
    this.rootView = rootView;
    this.webShiyanshi = webShiyanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiyanshijieguoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiyanshijieguoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself. Attachment, if
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shiyanshijieguo_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiyanshijieguoWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_shiyanshi;
      // Cast to WebView, so a different view type under web_shiyanshi throws ClassCastException
      // instead of the missing-view message.
      WebView webShiyanshi = (WebView) rootView.findViewById(id);
      if (webShiyanshi == null) {
        break missingId;
      }

      return new ActivityShiyanshijieguoWebBinding((LinearLayout) rootView, webShiyanshi);
    }
    // Only web_shiyanshi can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
