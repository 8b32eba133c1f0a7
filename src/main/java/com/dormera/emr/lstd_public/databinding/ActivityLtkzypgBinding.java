/*
 * Binds a form-like layout rooted at a ScrollView, exposing eleven views found by ID plus the root
 * itself as the scrollView field. The inflate overloads load the layout and delegate to bind,
 * which checks the views one by one in a fixed order and throws on the first missing one, naming
 * it by its resource name. A returned binding therefore always has every field set, and rootView
 * and scrollView refer to the same object. Custom view types MyEditText and SegmentedGroup are
 * looked up and cast like the platform widgets.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.MyEditText;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityLtkzypgBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final MyEditText etZytime;

  @NonNull
  public final LinearLayout layoutZaoying;

  @NonNull
  public final RadioButton rbXgztNo;

  @NonNull
  public final RadioButton rbXgztYes;

  @NonNull
  public final SegmentedGroup rgXgzt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvXgzt;

  @NonNull
  public final TextView tvZypg;

  @NonNull
  public final RelativeLayout xgztLayout;

  @NonNull
  public final EditText xindiantuTv;

  @NonNull
  public final RecyclerView zyImages;

  private ActivityLtkzypgBinding(@NonNull ScrollView rootView, @NonNull TextView btnSave,
      @NonNull MyEditText etZytime, @NonNull LinearLayout layoutZaoying,
      @NonNull RadioButton rbXgztNo, @NonNull RadioButton rbXgztYes,
      @NonNull SegmentedGroup rgXgzt, @NonNull ScrollView scrollView, @NonNull TextView tvXgzt,
      @NonNull TextView tvZypg, @NonNull RelativeLayout xgztLayout, @NonNull EditText xindiantuTv,
      @NonNull RecyclerView zyImages) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etZytime = etZytime;
    this.layoutZaoying = layoutZaoying;
    this.rbXgztNo = rbXgztNo;
    this.rbXgztYes = rbXgztYes;
    this.rgXgzt = rgXgzt;
    this.scrollView = scrollView;
    this.tvXgzt = tvXgzt;
    this.tvZypg = tvZypg;
    this.xgztLayout = xgztLayout;
    this.xindiantuTv = xindiantuTv;
    this.zyImages = zyImages;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtkzypgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtkzypgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ltkzypg, parent, false);
    // Attaching happens here rather than in the inflater call, so the parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtkzypgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break from this labelled block carries the ID
    // of the first missing view to the code after the block; for instance, if btnSave and etZytime
    // exist but layoutZaoying does not, the message names R.id.layout_zaoying and rbXgztNo onward
    // are never searched.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_zytime;
      MyEditText etZytime = (MyEditText) rootView.findViewById(id);
      if (etZytime == null) {
        break missingId;
      }

      id = R.id.layout_zaoying;
      LinearLayout layoutZaoying = (LinearLayout) rootView.findViewById(id);
      if (layoutZaoying == null) {
        break missingId;
      }

      id = R.id.rb_xgzt_no;
      RadioButton rbXgztNo = (RadioButton) rootView.findViewById(id);
      if (rbXgztNo == null) {
        break missingId;
      }

      id = R.id.rb_xgzt_yes;
      RadioButton rbXgztYes = (RadioButton) rootView.findViewById(id);
      if (rbXgztYes == null) {
        break missingId;
      }

      id = R.id.rg_xgzt;
      SegmentedGroup rgXgzt = (SegmentedGroup) rootView.findViewById(id);
      if (rgXgzt == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no break; a root that is not a
      // ScrollView fails here with a ClassCastException before tvXgzt is searched.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_xgzt;
      TextView tvXgzt = (TextView) rootView.findViewById(id);
      if (tvXgzt == null) {
        break missingId;
      }

      id = R.id.tv_zypg;
      TextView tvZypg = (TextView) rootView.findViewById(id);
      if (tvZypg == null) {
        break missingId;
      }

      id = R.id.xgztLayout;
      RelativeLayout xgztLayout = (RelativeLayout) rootView.findViewById(id);
      if (xgztLayout == null) {
        break missingId;
      }

      id = R.id.xindiantu_tv;
      EditText xindiantuTv = (EditText) rootView.findViewById(id);
      if (xindiantuTv == null) {
        break missingId;
      }

      id = R.id.zy_images;
      RecyclerView zyImages = (RecyclerView) rootView.findViewById(id);
      if (zyImages == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the same cast root is passed twice, once as
      // rootView and once as scrollView.
      return new ActivityLtkzypgBinding((ScrollView) rootView, btnSave, etZytime, layoutZaoying,
          rbXgztNo, rbXgztYes, rgXgzt, scrollView, tvXgzt, tvZypg, xgztLayout, xindiantuTv,
          zyImages);
    }
    // Resolving the ID to its resource name puts a readable view name in the exception message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
