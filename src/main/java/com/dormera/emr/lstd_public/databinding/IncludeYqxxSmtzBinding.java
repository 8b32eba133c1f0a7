/*
 * Binds the views of the include_yqxx_smtz layout to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.include_yqxx_smtz and passes its root to bind. bind looks up 21 child ids in a fixed
 * order and stores them, with the LinearLayout root, in one object whose fields never change. If
 * an id is absent, bind stops at the first missing one and throws a NullPointerException that
 * names it, so a returned binding never holds a null field.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * Instances come only from bind, called directly or through inflate, and every field is final, so
 * a binding points at the same views for its whole life.
 */
public final class IncludeYqxxSmtzBinding implements ViewBinding {
  /**
   * The layout root, typed LinearLayout because bind casts the view it receives to that class;
   * getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddTiwen;

  @NonNull
  public final ImageView ivHuxi;

  @NonNull
  public final ImageView ivXueya;

  @NonNull
  public final ImageView ivYishi;

  @NonNull
  public final LinearLayout llMaibo;

  @NonNull
  public final LinearLayout llSmtz;

  @NonNull
  public final LinearLayout llTiwen;

  @NonNull
  public final RadioButton rbtnSmtzNo;

  @NonNull
  public final RadioButton rbtnSmtzYes;

  @NonNull
  public final SegmentedGroup rgSmtz;

  @NonNull
  public final ImageView tigeTianjia1;

  @NonNull
  public final ImageView tigeTianjia8;

  @NonNull
  public final ImageView tigeTianjiaYishi;

  @NonNull
  public final LinearLayout tigeZhankai1;

  @NonNull
  public final LinearLayout tigeZhankai8;

  @NonNull
  public final LinearLayout tigeZhankaiYishi;

  @NonNull
  public final TextView tvHuxiYq;

  @NonNull
  public final TextView tvMaiboYq;

  @NonNull
  public final TextView tvTiwenYq;

  @NonNull
  public final TextView tvXueyaYq;

  @NonNull
  public final TextView tvYishiYq;

  private IncludeYqxxSmtzBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddTiwen,
      @NonNull ImageView ivHuxi, @NonNull ImageView ivXueya, @NonNull ImageView ivYishi,
      @NonNull LinearLayout llMaibo, @NonNull LinearLayout llSmtz, @NonNull LinearLayout llTiwen,
      @NonNull RadioButton rbtnSmtzNo, @NonNull RadioButton rbtnSmtzYes,
      @NonNull SegmentedGroup rgSmtz, @NonNull ImageView tigeTianjia1,
      @NonNull ImageView tigeTianjia8, @NonNull ImageView tigeTianjiaYishi,
      @NonNull LinearLayout tigeZhankai1, @NonNull LinearLayout tigeZhankai8,
      @NonNull LinearLayout tigeZhankaiYishi, @NonNull TextView tvHuxiYq,
      @NonNull TextView tvMaiboYq, @NonNull TextView tvTiwenYq, @NonNull TextView tvXueyaYq,
      @NonNull TextView tvYishiYq) {
    this.rootView = rootView;
    this.ivAddTiwen = ivAddTiwen;
    this.ivHuxi = ivHuxi;
    this.ivXueya = ivXueya;
    this.ivYishi = ivYishi;
    this.llMaibo = llMaibo;
    this.llSmtz = llSmtz;
    this.llTiwen = llTiwen;
    this.rbtnSmtzNo = rbtnSmtzNo;
    this.rbtnSmtzYes = rbtnSmtzYes;
    this.rgSmtz = rgSmtz;
    this.tigeTianjia1 = tigeTianjia1;
    this.tigeTianjia8 = tigeTianjia8;
    this.tigeTianjiaYishi = tigeTianjiaYishi;
    this.tigeZhankai1 = tigeZhankai1;
    this.tigeZhankai8 = tigeZhankai8;
    this.tigeZhankaiYishi = tigeZhankaiYishi;
    this.tvHuxiYq = tvHuxiYq;
    this.tvMaiboYq = tvMaiboYq;
    this.tvTiwenYq = tvTiwenYq;
    this.tvXueyaYq = tvXueyaYq;
    this.tvYishiYq = tvYishiYq;
  }

  /**
   * Returns the same root bind received, so adding it to a screen shows the tree these fields
   * point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so LayoutInflater has nothing to build LayoutParams from and the root's
   * layout_ attributes in XML are not turned into LayoutParams.
   */
  @NonNull
  public static IncludeYqxxSmtzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the root is added with
   * parent.addView; with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static IncludeYqxxSmtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the layout's own root the returned view rather than the parent, while a
    // non-null parent still supplies LayoutParams; that root is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.include_yqxx_smtz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate; lookups search the
   * subtree of rootView, and rootView itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static IncludeYqxxSmtzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor call and leaves
    // the failing id in id. For example, if rbtn_smtz_no, the eighth lookup, is absent, id holds
    // R.id.rbtn_smtz_no, the 13 later lookups never run and only that name is reported.
    missingId: {
      id = R.id.iv_add_tiwen;
      ImageView ivAddTiwen = rootView.findViewById(id);
      if (ivAddTiwen == null) {
        break missingId;
      }

      id = R.id.iv_huxi;
      ImageView ivHuxi = rootView.findViewById(id);
      if (ivHuxi == null) {
        break missingId;
      }

      id = R.id.iv_xueya;
      ImageView ivXueya = rootView.findViewById(id);
      if (ivXueya == null) {
        break missingId;
      }

      id = R.id.iv_yishi;
      ImageView ivYishi = rootView.findViewById(id);
      if (ivYishi == null) {
        break missingId;
      }

      id = R.id.ll_maibo;
      LinearLayout llMaibo = rootView.findViewById(id);
      if (llMaibo == null) {
        break missingId;
      }

      id = R.id.ll_smtz;
      LinearLayout llSmtz = rootView.findViewById(id);
      if (llSmtz == null) {
        break missingId;
      }

      id = R.id.ll_tiwen;
      LinearLayout llTiwen = rootView.findViewById(id);
      if (llTiwen == null) {
        break missingId;
      }

      id = R.id.rbtn_smtz_no;
      RadioButton rbtnSmtzNo = rootView.findViewById(id);
      if (rbtnSmtzNo == null) {
        break missingId;
      }

      id = R.id.rbtn_smtz_yes;
      RadioButton rbtnSmtzYes = rootView.findViewById(id);
      if (rbtnSmtzYes == null) {
        break missingId;
      }

      id = R.id.rg_smtz;
      // findViewById's generic result is cast to SegmentedGroup on assignment, so a view of
      // another class at rg_smtz throws ClassCastException here rather than the missing-view
      // message.
      SegmentedGroup rgSmtz = rootView.findViewById(id);
      if (rgSmtz == null) {
        break missingId;
      }

      id = R.id.tige_tianjia1;
      ImageView tigeTianjia1 = rootView.findViewById(id);
      if (tigeTianjia1 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia8;
      ImageView tigeTianjia8 = rootView.findViewById(id);
      if (tigeTianjia8 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia_yishi;
      ImageView tigeTianjiaYishi = rootView.findViewById(id);
      if (tigeTianjiaYishi == null) {
        break missingId;
      }

      id = R.id.tige_zhankai1;
      LinearLayout tigeZhankai1 = rootView.findViewById(id);
      if (tigeZhankai1 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai8;
      LinearLayout tigeZhankai8 = rootView.findViewById(id);
      if (tigeZhankai8 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai_yishi;
      LinearLayout tigeZhankaiYishi = rootView.findViewById(id);
      if (tigeZhankaiYishi == null) {
        break missingId;
      }

      id = R.id.tv_huxi_yq;
      TextView tvHuxiYq = rootView.findViewById(id);
      if (tvHuxiYq == null) {
        break missingId;
      }

      id = R.id.tv_maibo_yq;
      TextView tvMaiboYq = rootView.findViewById(id);
      if (tvMaiboYq == null) {
        break missingId;
      }

      id = R.id.tv_tiwen_yq;
      TextView tvTiwenYq = rootView.findViewById(id);
      if (tvTiwenYq == null) {
        break missingId;
      }

      id = R.id.tv_xueya_yq;
      TextView tvXueyaYq = rootView.findViewById(id);
      if (tvXueyaYq == null) {
        break missingId;
      }

      id = R.id.tv_yishi_yq;
      TextView tvYishiYq = rootView.findViewById(id);
      if (tvYishiYq == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout, even after every child check has passed.
      return new IncludeYqxxSmtzBinding((LinearLayout) rootView, ivAddTiwen, ivHuxi, ivXueya,
          ivYishi, llMaibo, llSmtz, llTiwen, rbtnSmtzNo, rbtnSmtzYes, rgSmtz, tigeTianjia1,
          tigeTianjia8, tigeTianjiaYishi, tigeZhankai1, tigeZhankai8, tigeZhankaiYishi, tvHuxiYq,
          tvMaiboYq, tvTiwenYq, tvXueyaYq, tvYishiYq);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
