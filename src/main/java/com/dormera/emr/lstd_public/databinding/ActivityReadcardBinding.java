/*
 * Binds activity_readcard, a LinearLayout root with four ImageViews and a RecyclerView. The
 * inflate overloads create the view tree and delegate to bind. bind resolves the five ids in
 * declaration order and returns the binding only when all are present. A missing view stops the
 * lookup at that id and turns into a NullPointerException naming it, so later ids are never
 * checked.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityReadcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReadBank;

  @NonNull
  public final ImageView ivReadIdcard;

  @NonNull
  public final ImageView ivReadJiuzhen;

  @NonNull
  public final ImageView ivReadYibao;

  @NonNull
  public final RecyclerView rvReadIcon;

  /**
   * Takes the five views in the same order bind looks them up, which keeps the constructor call
   * and the field list aligned.
   */
  private ActivityReadcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReadBank,
      @NonNull ImageView ivReadIdcard, @NonNull ImageView ivReadJiuzhen,
      @NonNull ImageView ivReadYibao, @NonNull RecyclerView rvReadIcon) {
    this.rootView = rootView;
    this.ivReadBank = ivReadBank;
    this.ivReadIdcard = ivReadIdcard;
    this.ivReadJiuzhen = ivReadJiuzhen;
    this.ivReadYibao = ivReadYibao;
    this.rvReadIcon = rvReadIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here. The view is added to parent afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_readcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is fixed: iv_read_bank, iv_read_idcard, iv_read_jiuzhen, iv_read_yibao,
      // rv_read_icon. If only iv_read_yibao is absent, the first three succeed and id holds
      // R.id.iv_read_yibao when the break fires.
      id = R.id.iv_read_bank;
      ImageView ivReadBank = rootView.findViewById(id);
      if (ivReadBank == null) {
        break missingId;
      }

      id = R.id.iv_read_idcard;
      ImageView ivReadIdcard = rootView.findViewById(id);
      if (ivReadIdcard == null) {
        break missingId;
      }

      id = R.id.iv_read_jiuzhen;
      ImageView ivReadJiuzhen = rootView.findViewById(id);
      if (ivReadJiuzhen == null) {
        break missingId;
      }

      id = R.id.iv_read_yibao;
      ImageView ivReadYibao = rootView.findViewById(id);
      if (ivReadYibao == null) {
        break missingId;
      }

      id = R.id.rv_read_icon;
      RecyclerView rvReadIcon = rootView.findViewById(id);
      if (rvReadIcon == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityReadcardBinding((LinearLayout) rootView, ivReadBank, ivReadIdcard,
          ivReadJiuzhen, ivReadYibao, rvReadIcon);
    }
    // Converts the numeric id saved before the failed lookup into its resource name; an id unknown
    // to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
