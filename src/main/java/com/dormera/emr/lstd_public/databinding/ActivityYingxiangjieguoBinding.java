/*
 * Gives a typed reference to the single WebView of the activity_yingxiangjieguo layout. Both
 * inflate overloads end in bind, which looks the WebView up by ID and returns a holder of final
 * fields. If the WebView is absent, bind throws a NullPointerException naming web_yingxiang.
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

public final class ActivityYingxiangjieguoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webYingxiang;

  private ActivityYingxiangjieguoBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webYingxiang) {
    this.rootView = rootView;
    this.webYingxiang = webYingxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYingxiangjieguoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYingxiangjieguoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only lends layout params. The conditional addView below
    // attaches and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_yingxiangjieguo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYingxiangjieguoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_yingxiang;
      WebView webYingxiang = rootView.findViewById(id);
      if (webYingxiang == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else it throws ClassCastException.
      return new ActivityYingxiangjieguoBinding((LinearLayout) rootView, webYingxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
