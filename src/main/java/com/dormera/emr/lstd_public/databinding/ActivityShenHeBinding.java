/*
 * Binds the activity_shen_he layout to five typed view fields. The inflate overloads build the
 * tree from R.layout.activity_shen_he and pass its root to bind, which finds each child by id and
 * builds the instance. A missing id makes bind throw, so a returned instance always has every
 * field set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.utils.NewTextView;

public final class ActivityShenHeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginGo;

  @NonNull
  public final Button btnZhuceGo;

  @NonNull
  public final ImageView imgShenhe;

  @NonNull
  public final NewTextView tvNeirong;

  @NonNull
  public final TextView tvShenhe;

  private ActivityShenHeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginGo,
      @NonNull Button btnZhuceGo, @NonNull ImageView imgShenhe, @NonNull NewTextView tvNeirong,
      @NonNull TextView tvShenhe) {
    this.rootView = rootView;
    this.btnLoginGo = btnLoginGo;
    this.btnZhuceGo = btnZhuceGo;
    this.imgShenhe = imgShenhe;
    this.tvNeirong = tvNeirong;
    this.tvShenhe = tvShenhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout parameters that come from
    // the parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_shen_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenHeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order, so if both tv_neirong and tv_shenhe are missing, the error
    // names tv_neirong.
    missingId: {
      id = R.id.btn_login_go;
      Button btnLoginGo = rootView.findViewById(id);
      if (btnLoginGo == null) {
        break missingId;
      }

      id = R.id.btn_zhuce_go;
      Button btnZhuceGo = rootView.findViewById(id);
      if (btnZhuceGo == null) {
        break missingId;
      }

      id = R.id.img_shenhe;
      ImageView imgShenhe = rootView.findViewById(id);
      if (imgShenhe == null) {
        break missingId;
      }

      id = R.id.tv_neirong;
      // The view at tv_neirong must be a NewTextView. The generic result of findViewById is cast
      // to the declared type, so a plain TextView at that id fails with a ClassCastException.
      NewTextView tvNeirong = rootView.findViewById(id);
      if (tvNeirong == null) {
        break missingId;
      }

      id = R.id.tv_shenhe;
      TextView tvShenhe = rootView.findViewById(id);
      if (tvShenhe == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching the return type of getRoot.
      return new ActivityShenHeBinding((LinearLayout) rootView, btnLoginGo, btnZhuceGo, imgShenhe,
          tvNeirong, tvShenhe);
    }
    // The resource name, not the raw integer, goes into the message that is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
