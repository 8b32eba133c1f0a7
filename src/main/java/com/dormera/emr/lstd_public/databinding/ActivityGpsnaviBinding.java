/*
 * Binds the activity_gpsnavi layout, whose root is a LinearLayout, to its single required child,
 * an AMapNaviView from the AMap navigation SDK. inflate builds the tree and defers to bind, which
 * looks up navi_view and builds the binding only if that view is found.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.dormera.emr.lstd_public.R;

public final class ActivityGpsnaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMapNaviView naviView;

  private ActivityGpsnaviBinding(@NonNull LinearLayout rootView, @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsnaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsnaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is returned; attaching is done
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gpsnavi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsnaviBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navi_view;
      AMapNaviView naviView = (AMapNaviView) rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      return new ActivityGpsnaviBinding((LinearLayout) rootView, naviView);
    }
    // Reached only when navi_view is absent; the ID's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
