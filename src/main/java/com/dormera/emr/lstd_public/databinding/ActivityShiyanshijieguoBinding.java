/*
 * Binds R.layout.activity_shiyanshijieguo, a LinearLayout root holding an ImageView, an inner
 * LinearLayout, a NoScrollListView and two TextViews. Either inflate overload ends in bind, which
 * resolves all five ids before building the holder. A missing id throws, so no field is ever null.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.NoScrollListView;

public final class ActivityShiyanshijieguoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen1;

  @NonNull
  public final LinearLayout llXuechanggui;

  /**
   * Cast in bind to the app's NoScrollListView type, so the layout must declare that exact class,
   * or a subclass of it, under lv_xuechanggui.
   */
  @NonNull
  public final NoScrollListView lvXuechanggui;

  @NonNull
  public final TextView tvSongjiantime;

  @NonNull
  public final TextView tvTime1;

  private ActivityShiyanshijieguoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpen1, @NonNull LinearLayout llXuechanggui,
      @NonNull NoScrollListView lvXuechanggui, @NonNull TextView tvSongjiantime,
      @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.ivOpen1 = ivOpen1;
    this.llXuechanggui = llXuechanggui;
    this.lvXuechanggui = lvXuechanggui;
    this.tvSongjiantime = tvSongjiantime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiyanshijieguoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiyanshijieguoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is what bind receives.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shiyanshijieguo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_open1, ll_xuechanggui, lv_xuechanggui, tv_songjiantime and tv_time1 in that order.
   * The first one absent from rootView's subtree ends the block with id set to it.
   */
  @NonNull
  public static ActivityShiyanshijieguoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_open1;
      ImageView ivOpen1 = (ImageView) rootView.findViewById(id);
      if (ivOpen1 == null) {
        break missingId;
      }

      id = R.id.ll_xuechanggui;
      LinearLayout llXuechanggui = (LinearLayout) rootView.findViewById(id);
      if (llXuechanggui == null) {
        break missingId;
      }

      id = R.id.lv_xuechanggui;
      NoScrollListView lvXuechanggui = (NoScrollListView) rootView.findViewById(id);
      if (lvXuechanggui == null) {
        break missingId;
      }

      id = R.id.tv_songjiantime;
      TextView tvSongjiantime = (TextView) rootView.findViewById(id);
      if (tvSongjiantime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all five lookups succeed.
      return new ActivityShiyanshijieguoBinding((LinearLayout) rootView, ivOpen1, llXuechanggui,
          lvXuechanggui, tvSongjiantime, tvTime1);
    }
    // Turns the failing id into its resource name, so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
