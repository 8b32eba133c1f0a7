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

/**
 * The type Fragment zonghepinggu zy binding.
 *
 */
public final class FragmentZonghepingguZyBinding implements ViewBinding {
  /**
   * Holds the RecyclerView and ImageView of fragment_zonghepinggu_zy under a LinearLayout root.
   * Both are required, so an instance exists only when both were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvZhuyuanZhpg;

  @NonNull
  public final ImageView zhpgAdd;

  private FragmentZonghepingguZyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvZhuyuanZhpg, @NonNull ImageView zhpgAdd) {
    this.rootView = rootView;
    this.rvZhuyuanZhpg = rvZhuyuanZhpg;
    this.zhpgAdd = zhpgAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment zonghepinggu zy binding.
   *
   * @param inflater the inflater
   * @return the fragment zonghepinggu zy binding
   */
  @NonNull
  public static FragmentZonghepingguZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment zonghepinggu zy binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment zonghepinggu zy binding
   */
  @NonNull
  public static FragmentZonghepingguZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The explicit add below needs a non-null
    // parent when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_zonghepinggu_zy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment zonghepinggu zy binding.
   *
   * @param rootView the root view
   * @return the fragment zonghepinggu zy binding
   */
  @NonNull
  public static FragmentZonghepingguZyBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names. If both views are absent, only
    // rv_zhuyuan_zhpg is reported.
    missingId: {
      id = R.id.rv_zhuyuan_zhpg;
      RecyclerView rvZhuyuanZhpg = rootView.findViewById(id);
      if (rvZhuyuanZhpg == null) {
        break missingId;
      }

      id = R.id.zhpg_add;
      ImageView zhpgAdd = rootView.findViewById(id);
      if (zhpgAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentZonghepingguZyBinding((LinearLayout) rootView, rvZhuyuanZhpg, zhpgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
