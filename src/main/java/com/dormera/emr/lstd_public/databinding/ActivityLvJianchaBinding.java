/*
 * Holds typed references to the views of the activity_lv_jiancha layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an existing view tree to bind. Both routes end in bind, which looks up 41 child
 * views by id in a fixed order. Only when every one of them is present does bind pass them, with
 * the root, to the private constructor. The instance keeps no other state: its fields are final
 * and set once, and a layout lacking any of these ids makes bind throw instead of returning a
 * partial binding.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.ReportListView;

/**
 * Final, and built only through bind, so each instance belongs to one root view and its subtree;
 * holding an instance keeps that whole view tree reachable.
 */
public final class ActivityLvJianchaBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout there; it is private and handed out through
   * getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCxTime;

  @NonNull
  public final ImageView juecePhoto;

  @NonNull
  public final RecyclerView jueceZhiqingtongyi;

  @NonNull
  public final TextView layoutData1;

  @NonNull
  public final TextView layoutData2;

  @NonNull
  public final TextView layoutData3;

  @NonNull
  public final TextView layoutData4;

  @NonNull
  public final TextView layoutData5;

  @NonNull
  public final TextView layoutData7;

  @NonNull
  public final TextView layoutData8;

  @NonNull
  public final LinearLayout llLvContent;

  @NonNull
  public final LinearLayout llLvMap;

  @NonNull
  public final TextView pingfenSave;

  @NonNull
  public final EditText shengao;

  /**
   * tigeList runs 1 to 8, while layoutData, tigeTianjia and tigeZhankai go 1 to 5 and then 7 and
   * 8, so a shared index across these groups does not line up past 5.
   */
  @NonNull
  public final ReportListView tigeList1;

  @NonNull
  public final ReportListView tigeList2;

  @NonNull
  public final ReportListView tigeList3;

  @NonNull
  public final ReportListView tigeList4;

  @NonNull
  public final ReportListView tigeList5;

  @NonNull
  public final ReportListView tigeList6;

  @NonNull
  public final ReportListView tigeList7;

  @NonNull
  public final ReportListView tigeList8;

  @NonNull
  public final ImageView tigeTianjia1;

  @NonNull
  public final ImageView tigeTianjia2;

  @NonNull
  public final ImageView tigeTianjia3;

  @NonNull
  public final ImageView tigeTianjia4;

  @NonNull
  public final ImageView tigeTianjia5;

  @NonNull
  public final ImageView tigeTianjia7;

  @NonNull
  public final ImageView tigeTianjia8;

  @NonNull
  public final LinearLayout tigeYingxiang;

  @NonNull
  public final LinearLayout tigeZhankai1;

  @NonNull
  public final LinearLayout tigeZhankai2;

  @NonNull
  public final LinearLayout tigeZhankai3;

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
  public final EditText tizhong;

  @NonNull
  public final RelativeLayout xiangce;

  @NonNull
  public final EditText xindiantuTv;

  /**
   * Private, so within this class only bind calls it; it stores each argument as given and checks
   * nothing, relying on bind to have verified every view.
   */
  private ActivityLvJianchaBinding(@NonNull LinearLayout rootView, @NonNull EditText etCxTime,
      @NonNull ImageView juecePhoto, @NonNull RecyclerView jueceZhiqingtongyi,
      @NonNull TextView layoutData1, @NonNull TextView layoutData2, @NonNull TextView layoutData3,
      @NonNull TextView layoutData4, @NonNull TextView layoutData5, @NonNull TextView layoutData7,
      @NonNull TextView layoutData8, @NonNull LinearLayout llLvContent,
      @NonNull LinearLayout llLvMap, @NonNull TextView pingfenSave, @NonNull EditText shengao,
      @NonNull ReportListView tigeList1, @NonNull ReportListView tigeList2,
      @NonNull ReportListView tigeList3, @NonNull ReportListView tigeList4,
      @NonNull ReportListView tigeList5, @NonNull ReportListView tigeList6,
      @NonNull ReportListView tigeList7, @NonNull ReportListView tigeList8,
      @NonNull ImageView tigeTianjia1, @NonNull ImageView tigeTianjia2,
      @NonNull ImageView tigeTianjia3, @NonNull ImageView tigeTianjia4,
      @NonNull ImageView tigeTianjia5, @NonNull ImageView tigeTianjia7,
      @NonNull ImageView tigeTianjia8, @NonNull LinearLayout tigeYingxiang,
      @NonNull LinearLayout tigeZhankai1, @NonNull LinearLayout tigeZhankai2,
      @NonNull LinearLayout tigeZhankai3, @NonNull LinearLayout tigeZhankai4,
      @NonNull LinearLayout tigeZhankai5, @NonNull LinearLayout tigeZhankai7,
      @NonNull LinearLayout tigeZhankai8, @NonNull EditText tiwen, @NonNull EditText tizhong,
      @NonNull RelativeLayout xiangce, @NonNull EditText xindiantuTv) {
    this.rootView = rootView;
    this.etCxTime = etCxTime;
    this.juecePhoto = juecePhoto;
    this.jueceZhiqingtongyi = jueceZhiqingtongyi;
    this.layoutData1 = layoutData1;
    this.layoutData2 = layoutData2;
    this.layoutData3 = layoutData3;
    this.layoutData4 = layoutData4;
    this.layoutData5 = layoutData5;
    this.layoutData7 = layoutData7;
    this.layoutData8 = layoutData8;
    this.llLvContent = llLvContent;
    this.llLvMap = llLvMap;
    this.pingfenSave = pingfenSave;
    this.shengao = shengao;
    this.tigeList1 = tigeList1;
    this.tigeList2 = tigeList2;
    this.tigeList3 = tigeList3;
    this.tigeList4 = tigeList4;
    this.tigeList5 = tigeList5;
    this.tigeList6 = tigeList6;
    this.tigeList7 = tigeList7;
    this.tigeList8 = tigeList8;
    this.tigeTianjia1 = tigeTianjia1;
    this.tigeTianjia2 = tigeTianjia2;
    this.tigeTianjia3 = tigeTianjia3;
    this.tigeTianjia4 = tigeTianjia4;
    this.tigeTianjia5 = tigeTianjia5;
    this.tigeTianjia7 = tigeTianjia7;
    this.tigeTianjia8 = tigeTianjia8;
    this.tigeYingxiang = tigeYingxiang;
    this.tigeZhankai1 = tigeZhankai1;
    this.tigeZhankai2 = tigeZhankai2;
    this.tigeZhankai3 = tigeZhankai3;
    this.tigeZhankai4 = tigeZhankai4;
    this.tigeZhankai5 = tigeZhankai5;
    this.tigeZhankai7 = tigeZhankai7;
    this.tigeZhankai8 = tigeZhankai8;
    this.tiwen = tiwen;
    this.tizhong = tizhong;
    this.xiangce = xiangce;
    this.xindiantuTv = xindiantuTv;
  }

  /**
   * Returns the same object bind was given, which is the view to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's own layout_* attributes have no container to build LayoutParams
   * from, which suits setContentView or a later addView that supplies params.
   */
  @NonNull
  public static ActivityLvJianchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvJianchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false and attaching is done by hand below, so the
    // returned view is the layout's own root rather than parent, which is what bind casts to
    // LinearLayout; a given parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_lv_jiancha, parent, false);
    // attachToParent true requires a non-null parent, since otherwise addView is invoked on null
    // and throws NullPointerException; the root is added before bind runs, so if bind then throws,
    // the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing the required ids, whether
   * freshly inflated or already shown; it neither inflates nor attaches anything.
   */
  @NonNull
  public static ActivityLvJianchaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id when control breaks out
    // to the error path.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to the lines after the
    // block, and the only normal exit from inside is the return, so reaching those lines always
    // means a view was missing.
    missingId: {
      id = R.id.et_cx_time;
      // findViewById searches this view and all its descendants depth-first and returns the first
      // match, so the id may sit at any depth, and if two views share it the first one found wins.
      EditText etCxTime = rootView.findViewById(id);
      if (etCxTime == null) {
        break missingId;
      }

      id = R.id.juece_photo;
      // The generic result is cast to ImageView at this assignment, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      ImageView juecePhoto = rootView.findViewById(id);
      if (juecePhoto == null) {
        break missingId;
      }

      id = R.id.juece_zhiqingtongyi;
      RecyclerView jueceZhiqingtongyi = rootView.findViewById(id);
      if (jueceZhiqingtongyi == null) {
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

      id = R.id.layout_data3;
      TextView layoutData3 = rootView.findViewById(id);
      if (layoutData3 == null) {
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

      id = R.id.ll_lv_content;
      LinearLayout llLvContent = rootView.findViewById(id);
      if (llLvContent == null) {
        break missingId;
      }

      id = R.id.ll_lv_map;
      LinearLayout llLvMap = rootView.findViewById(id);
      if (llLvMap == null) {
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
      // Lookups stop at the first missing id, so a layout lacking several of them reports only the
      // earliest in this sequence; for example, without both tige_list3 and tige_list5 only
      // tige_list3 is named.
      ReportListView tigeList1 = rootView.findViewById(id);
      if (tigeList1 == null) {
        break missingId;
      }

      id = R.id.tige_list2;
      ReportListView tigeList2 = rootView.findViewById(id);
      if (tigeList2 == null) {
        break missingId;
      }

      id = R.id.tige_list3;
      ReportListView tigeList3 = rootView.findViewById(id);
      if (tigeList3 == null) {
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

      id = R.id.tige_list6;
      ReportListView tigeList6 = rootView.findViewById(id);
      if (tigeList6 == null) {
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

      id = R.id.tige_tianjia3;
      ImageView tigeTianjia3 = rootView.findViewById(id);
      if (tigeTianjia3 == null) {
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

      id = R.id.tige_yingxiang;
      LinearLayout tigeYingxiang = rootView.findViewById(id);
      if (tigeYingxiang == null) {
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

      id = R.id.tige_zhankai3;
      LinearLayout tigeZhankai3 = rootView.findViewById(id);
      if (tigeZhankai3 == null) {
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

      id = R.id.tizhong;
      EditText tizhong = rootView.findViewById(id);
      if (tizhong == null) {
        break missingId;
      }

      id = R.id.xiangce;
      // RelativeLayout here, unlike the LinearLayout containers above, so the xiangce element must
      // be a RelativeLayout or a subclass of it, or the assignment throws ClassCastException.
      RelativeLayout xiangce = rootView.findViewById(id);
      if (xiangce == null) {
        break missingId;
      }

      id = R.id.xindiantu_tv;
      // Last of the 41 lookups; getting past this check means every required view exists.
      EditText xindiantuTv = rootView.findViewById(id);
      if (xindiantuTv == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here even when every child id was found.
      return new ActivityLvJianchaBinding((LinearLayout) rootView, etCxTime, juecePhoto,
          jueceZhiqingtongyi, layoutData1, layoutData2, layoutData3, layoutData4, layoutData5,
          layoutData7, layoutData8, llLvContent, llLvMap, pingfenSave, shengao, tigeList1, tigeList2,
          tigeList3, tigeList4, tigeList5, tigeList6, tigeList7, tigeList8, tigeTianjia1,
          tigeTianjia2, tigeTianjia3, tigeTianjia4, tigeTianjia5, tigeTianjia7, tigeTianjia8,
          tigeYingxiang, tigeZhankai1, tigeZhankai2, tigeZhankai3, tigeZhankai4, tigeZhankai5,
          tigeZhankai7, tigeZhankai8, tiwen, tizhong, xiangce, xindiantuTv);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName gives
    // the package:type/entry form, so a missing tige_list3 yields a name ending in id/tige_list3.
    // The local may reuse the label's name because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing, never by returning null, and no binding object is
    // created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
