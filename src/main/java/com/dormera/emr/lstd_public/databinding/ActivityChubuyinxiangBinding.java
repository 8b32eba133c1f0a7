/*
 * Binds two RadioButtons, a RadioGroup and a save TextView from the activity_chubuyinxiang layout,
 * keeping the LinearLayout root for getRoot. The inflate overloads inflate that layout and route
 * its root through bind, which resolves rb_fncz, rb_ncz, rg_yinxiang and tv_save in that order and
 * throws on the first missing one.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityChubuyinxiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root; bind does not check that the button sits inside
   * rgYinxiang.
   */
  @NonNull
  public final RadioButton rbFncz;

  @NonNull
  public final RadioButton rbNcz;

  @NonNull
  public final RadioGroup rgYinxiang;

  @NonNull
  public final TextView tvSave;

  private ActivityChubuyinxiangBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFncz, @NonNull RadioButton rbNcz, @NonNull RadioGroup rgYinxiang,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rbFncz = rbFncz;
    this.rbNcz = rbNcz;
    this.rgYinxiang = rgYinxiang;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChubuyinxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false, leaving the root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChubuyinxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind; attaching, when asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chubuyinxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChubuyinxiangBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.rb_fncz;
      RadioButton rbFncz = rootView.findViewById(id);
      if (rbFncz == null) {
        break missingId;
      }

      id = R.id.rb_ncz;
      RadioButton rbNcz = rootView.findViewById(id);
      if (rbNcz == null) {
        break missingId;
      }

      id = R.id.rg_yinxiang;
      // The RadioGroup is looked up after its buttons, so a layout missing both rb_ncz and
      // rg_yinxiang reports rb_ncz.
      RadioGroup rgYinxiang = rootView.findViewById(id);
      if (rgYinxiang == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityChubuyinxiangBinding((LinearLayout) rootView, rbFncz, rbNcz, rgYinxiang,
          tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
