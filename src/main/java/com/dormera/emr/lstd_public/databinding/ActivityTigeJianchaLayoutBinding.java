/*
 * Wraps one inflated copy of the activity_tige_jiancha_layout resource and keeps its LinearLayout
 * root and twenty-nine child views as final fields. Callers either inflate the resource through
 * one of the two inflate methods or pass an already inflated tree to bind. Both routes end in
 * bind, which resolves every child by id and only then calls the private constructor. A binding
 * therefore never holds a null field: an absent id stops bind with an exception naming that id.
 * getRoot hands back the tree's top view for use as content or for adding to a parent.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;

public final class ActivityTigeJianchaLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so a tree whose top
   * is another type throws ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTizhong;

  /**
   * The layoutData, tigeList, tigeTianjia and tigeZhankai fields come in four groups that share
   * the suffixes 1, 2, 4, 5, 7 and 8. Each group holds one view per suffix, looked up by the
   * matching id, for example R.id.layout_data4, R.id.tige_list4, R.id.tige_tianjia4 and
   * R.id.tige_zhankai4.
   */
  @NonNull
  public final TextView layoutData1;

  @NonNull
  public final TextView layoutData2;

  @NonNull
  public final TextView layoutData4;

  @NonNull
  public final TextView layoutData5;

  @NonNull
  public final TextView layoutData7;

  @NonNull
  public final TextView layoutData8;

  @NonNull
  public final TextView pingfenSave;

  @NonNull
  public final EditText shengao;

  /**
   * Each ReportListView is fetched with the same generic findViewById call as the platform views.
   * The element carrying this id in the layout must therefore be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ReportListView tigeList1;

  @NonNull
  public final ReportListView tigeList2;

  @NonNull
  public final ReportListView tigeList4;

  @NonNull
  public final ReportListView tigeList5;

  @NonNull
  public final ReportListView tigeList7;

  @NonNull
  public final ReportListView tigeList8;

  @NonNull
  public final ImageView tigeTianjia1;

  @NonNull
  public final ImageView tigeTianjia2;

  @NonNull
  public final ImageView tigeTianjia4;

  @NonNull
  public final ImageView tigeTianjia5;

  @NonNull
  public final ImageView tigeTianjia7;

  @NonNull
  public final ImageView tigeTianjia8;

  @NonNull
  public final LinearLayout tigeZhankai1;

  @NonNull
  public final LinearLayout tigeZhankai2;

  @NonNull
  public final LinearLayout tigeZhankai4;

  @NonNull
  public final LinearLayout tigeZhankai5;

  @NonNull
  public final LinearLayout tigeZhankai7;

  @NonNull
  public final LinearLayout tigeZhankai8;

  @NonNull
  public final EditText tiwen;

  @NonNull
  public final ImageView tiwenImage;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null. The parameter order must match the argument list in bind: swapping two views of the
   * same type would still compile but would attach the fields to the wrong views.
   */
  private ActivityTigeJianchaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTizhong, @NonNull TextView layoutData1, @NonNull TextView layoutData2,
      @NonNull TextView layoutData4, @NonNull TextView layoutData5, @NonNull TextView layoutData7,
      @NonNull TextView layoutData8, @NonNull TextView pingfenSave, @NonNull EditText shengao,
      @NonNull ReportListView tigeList1, @NonNull ReportListView tigeList2,
      @NonNull ReportListView tigeList4, @NonNull ReportListView tigeList5,
      @NonNull ReportListView tigeList7, @NonNull ReportListView tigeList8,
      @NonNull ImageView tigeTianjia1, @NonNull ImageView tigeTianjia2,
      @NonNull ImageView tigeTianjia4, @NonNull ImageView tigeTianjia5,
      @NonNull ImageView tigeTianjia7, @NonNull ImageView tigeTianjia8,
      @NonNull LinearLayout tigeZhankai1, @NonNull LinearLayout tigeZhankai2,
      @NonNull LinearLayout tigeZhankai4, @NonNull LinearLayout tigeZhankai5,
      @NonNull LinearLayout tigeZhankai7, @NonNull LinearLayout tigeZhankai8,
      @NonNull EditText tiwen, @NonNull ImageView tiwenImage) {
    this.rootView = rootView;
    this.etTizhong = etTizhong;
    this.layoutData1 = layoutData1;
    this.layoutData2 = layoutData2;
    this.layoutData4 = layoutData4;
    this.layoutData5 = layoutData5;
    this.layoutData7 = layoutData7;
    this.layoutData8 = layoutData8;
    this.pingfenSave = pingfenSave;
    this.shengao = shengao;
    this.tigeList1 = tigeList1;
    this.tigeList2 = tigeList2;
    this.tigeList4 = tigeList4;
    this.tigeList5 = tigeList5;
    this.tigeList7 = tigeList7;
    this.tigeList8 = tigeList8;
    this.tigeTianjia1 = tigeTianjia1;
    this.tigeTianjia2 = tigeTianjia2;
    this.tigeTianjia4 = tigeTianjia4;
    this.tigeTianjia5 = tigeTianjia5;
    this.tigeTianjia7 = tigeTianjia7;
    this.tigeTianjia8 = tigeTianjia8;
    this.tigeZhankai1 = tigeZhankai1;
    this.tigeZhankai2 = tigeZhankai2;
    this.tigeZhankai4 = tigeZhankai4;
    this.tigeZhankai5 = tigeZhankai5;
    this.tigeZhankai7 = tigeZhankai7;
    this.tigeZhankai8 = tigeZhankai8;
    this.tiwen = tiwen;
    this.tiwenImage = tiwenImage;
  }

  /**
   * Returns the same LinearLayout object that bind received, so adding it to a parent or setting
   * it as content affects the views held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. With no parent, LayoutInflater ignores the
   * layout parameters declared on the root element, so the caller supplies them when the view is
   * later added somewhere.
   */
  @NonNull
  public static ActivityTigeJianchaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here when attachToParent is
   * true. In that case parent must be non-null, or addView throws NullPointerException. Passing a
   * parent with attachToParent false still lets the inflater build layout parameters from that
   * parent.
   */
  @NonNull
  public static ActivityTigeJianchaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tige_jiancha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child of rootView in a fixed order. findViewById matches rootView itself
   * as well as its descendants, so an id placed on the top element would also be found.
   */
  @NonNull
  public static ActivityTigeJianchaLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.et_tizhong;
      EditText etTizhong = rootView.findViewById(id);
      if (etTizhong == null) {
        break missingId;
      }

      id = R.id.layout_data1;
      TextView layoutData1 = rootView.findViewById(id);
      if (layoutData1 == null) {
        break missingId;
      }

      id = R.id.layout_data2;
      TextView layoutData2 = rootView.findViewById(id);
      if (layoutData2 == null) {
        break missingId;
      }

      id = R.id.layout_data4;
      TextView layoutData4 = rootView.findViewById(id);
      if (layoutData4 == null) {
        break missingId;
      }

      id = R.id.layout_data5;
      TextView layoutData5 = rootView.findViewById(id);
      if (layoutData5 == null) {
        break missingId;
      }

      id = R.id.layout_data7;
      TextView layoutData7 = rootView.findViewById(id);
      if (layoutData7 == null) {
        break missingId;
      }

      id = R.id.layout_data8;
      TextView layoutData8 = rootView.findViewById(id);
      if (layoutData8 == null) {
        break missingId;
      }

      id = R.id.pingfen_save;
      TextView pingfenSave = rootView.findViewById(id);
      if (pingfenSave == null) {
        break missingId;
      }

      id = R.id.shengao;
      EditText shengao = rootView.findViewById(id);
      if (shengao == null) {
        break missingId;
      }

      id = R.id.tige_list1;
      ReportListView tigeList1 = rootView.findViewById(id);
      if (tigeList1 == null) {
        break missingId;
      }

      id = R.id.tige_list2;
      ReportListView tigeList2 = rootView.findViewById(id);
      if (tigeList2 == null) {
        break missingId;
      }

      id = R.id.tige_list4;
      ReportListView tigeList4 = rootView.findViewById(id);
      if (tigeList4 == null) {
        break missingId;
      }

      id = R.id.tige_list5;
      ReportListView tigeList5 = rootView.findViewById(id);
      if (tigeList5 == null) {
        break missingId;
      }

      id = R.id.tige_list7;
      ReportListView tigeList7 = rootView.findViewById(id);
      if (tigeList7 == null) {
        break missingId;
      }

      id = R.id.tige_list8;
      ReportListView tigeList8 = rootView.findViewById(id);
      if (tigeList8 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia1;
      ImageView tigeTianjia1 = rootView.findViewById(id);
      if (tigeTianjia1 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia2;
      ImageView tigeTianjia2 = rootView.findViewById(id);
      if (tigeTianjia2 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia4;
      ImageView tigeTianjia4 = rootView.findViewById(id);
      if (tigeTianjia4 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia5;
      ImageView tigeTianjia5 = rootView.findViewById(id);
      if (tigeTianjia5 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia7;
      ImageView tigeTianjia7 = rootView.findViewById(id);
      if (tigeTianjia7 == null) {
        break missingId;
      }

      id = R.id.tige_tianjia8;
      ImageView tigeTianjia8 = rootView.findViewById(id);
      if (tigeTianjia8 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai1;
      LinearLayout tigeZhankai1 = rootView.findViewById(id);
      if (tigeZhankai1 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai2;
      LinearLayout tigeZhankai2 = rootView.findViewById(id);
      if (tigeZhankai2 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai4;
      LinearLayout tigeZhankai4 = rootView.findViewById(id);
      if (tigeZhankai4 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai5;
      LinearLayout tigeZhankai5 = rootView.findViewById(id);
      if (tigeZhankai5 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai7;
      LinearLayout tigeZhankai7 = rootView.findViewById(id);
      if (tigeZhankai7 == null) {
        break missingId;
      }

      id = R.id.tige_zhankai8;
      LinearLayout tigeZhankai8 = rootView.findViewById(id);
      if (tigeZhankai8 == null) {
        break missingId;
      }

      id = R.id.tiwen;
      EditText tiwen = rootView.findViewById(id);
      if (tiwen == null) {
        break missingId;
      }

      id = R.id.tiwenImage;
      ImageView tiwenImage = rootView.findViewById(id);
      if (tiwenImage == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null views. The cast of rootView is
      // done here, after the checks.
      return new ActivityTigeJianchaLayoutBinding((LinearLayout) rootView, etTizhong, layoutData1,
          layoutData2, layoutData4, layoutData5, layoutData7, layoutData8, pingfenSave, shengao,
          tigeList1, tigeList2, tigeList4, tigeList5, tigeList7, tigeList8, tigeTianjia1,
          tigeTianjia2, tigeTianjia4, tigeTianjia5, tigeTianjia7, tigeTianjia8, tigeZhankai1,
          tigeZhankai2, tigeZhankai4, tigeZhankai5, tigeZhankai7, tigeZhankai8, tiwen, tiwenImage);
    }
    // Example: if R.id.shengao is absent, the block is left at that check with id equal to
    // R.id.shengao. getResourceName turns it into the package:id/shengao form, which ends the
    // message. Throwing instead of returning null means callers never receive a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
