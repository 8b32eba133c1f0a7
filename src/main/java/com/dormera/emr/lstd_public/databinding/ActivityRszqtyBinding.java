/*
 * Holds typed references to the views of the activity_rszqty layout, including two RecyclerViews
 * and several LinearLayout sections. inflate builds the layout and passes its root to bind, which
 * looks up each required child by id in a fixed order. The binding is built only once all of them
 * are found. Unlike the other fields, scrollView is not looked up: it is the root itself, so
 * scrollView and getRoot return the same object.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityRszqtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView jueceZhiqingtongyi;

  @NonNull
  public final LinearLayout layoutZqty;

  @NonNull
  public final LinearLayout llZhiqing;

  /**
   * This is the same object as rootView. bind assigns the cast root here rather than searching for
   * an id, so no missing-id check applies to it.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final LinearLayout tanhuaLayout;

  @NonNull
  public final RecyclerView tanhuaRclView;

  @NonNull
  public final TextView tanhuaShijian;

  @NonNull
  public final TextView tvZhiqinggongju;

  /**
   * The constructor is private, and bind is its sole caller. bind passes the root twice, once as
   * rootView and once as scrollView.
   */
  private ActivityRszqtyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView jueceZhiqingtongyi, @NonNull LinearLayout layoutZqty,
      @NonNull LinearLayout llZhiqing, @NonNull LinearLayout scrollView,
      @NonNull LinearLayout tanhuaLayout, @NonNull RecyclerView tanhuaRclView,
      @NonNull TextView tanhuaShijian, @NonNull TextView tvZhiqinggongju) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.jueceZhiqingtongyi = jueceZhiqingtongyi;
    this.layoutZqty = layoutZqty;
    this.llZhiqing = llZhiqing;
    this.scrollView = scrollView;
    this.tanhuaLayout = tanhuaLayout;
    this.tanhuaRclView = tanhuaRclView;
    this.tanhuaShijian = tanhuaShijian;
    this.tvZhiqinggongju = tvZhiqinggongju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRszqtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRszqtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself. Passing true would return the
    // parent, which bind would then search in place of the layout root.
    View root = inflater.inflate(R.layout.activity_rszqty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRszqtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the first view not
    // found. For instance, if ll_zhiqing is missing, the search stops before tanhuaLayout is
    // tried.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi;
      RecyclerView jueceZhiqingtongyi = rootView.findViewById(id);
      if (jueceZhiqingtongyi == null) {
        break missingId;
      }

      id = R.id.layout_zqty;
      LinearLayout layoutZqty = rootView.findViewById(id);
      if (layoutZqty == null) {
        break missingId;
      }

      id = R.id.ll_zhiqing;
      LinearLayout llZhiqing = rootView.findViewById(id);
      if (llZhiqing == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or this cast throws ClassCastException before the
      // remaining lookups run. This step does not change id.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.tanhuaLayout;
      LinearLayout tanhuaLayout = rootView.findViewById(id);
      if (tanhuaLayout == null) {
        break missingId;
      }

      id = R.id.tanhua_rclView;
      RecyclerView tanhuaRclView = rootView.findViewById(id);
      if (tanhuaRclView == null) {
        break missingId;
      }

      id = R.id.tanhua_shijian;
      TextView tanhuaShijian = rootView.findViewById(id);
      if (tanhuaShijian == null) {
        break missingId;
      }

      id = R.id.tv_zhiqinggongju;
      TextView tvZhiqinggongju = rootView.findViewById(id);
      if (tvZhiqinggongju == null) {
        break missingId;
      }

      return new ActivityRszqtyBinding((LinearLayout) rootView, btnSave, jueceZhiqingtongyi,
          layoutZqty, llZhiqing, scrollView, tanhuaLayout, tanhuaRclView, tanhuaShijian,
          tvZhiqinggongju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
