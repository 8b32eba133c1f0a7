/*
 * Gives typed access to the ruyuan_info layout: a button, three edit texts, several nested
 * LinearLayouts, two text views and a TagFlowLayout. Both inflate overloads funnel into bind. bind
 * resolves each child by ID in a fixed order and either returns a complete binding or throws on
 * the first view it cannot find, so a returned instance never holds a null field. The root view is
 * exposed twice, through getRoot and the ruyuanRoot field.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.TagFlowLayout;

public final class RuyuanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final EditText etRuyuankebieqita;

  @NonNull
  public final EditText etRykb;

  @NonNull
  public final EditText etZhuyuanhao;

  @NonNull
  public final LinearLayout layoutZyh;

  @NonNull
  public final LinearLayout llRykbMf;

  @NonNull
  public final LinearLayout llRykbSf;

  /**
   * Same instance as rootView; it is taken from the root itself, not found by ID.
   */
  @NonNull
  public final LinearLayout ruyuanRoot;

  @NonNull
  public final TextView ruyuanShijian;

  @NonNull
  public final TagFlowLayout tagKeshi;

  @NonNull
  public final TextView tvBlrysj;

  private RuyuanInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
      @NonNull EditText etRuyuankebieqita, @NonNull EditText etRykb, @NonNull EditText etZhuyuanhao,
      @NonNull LinearLayout layoutZyh, @NonNull LinearLayout llRykbMf,
      @NonNull LinearLayout llRykbSf, @NonNull LinearLayout ruyuanRoot,
      @NonNull TextView ruyuanShijian, @NonNull TagFlowLayout tagKeshi, @NonNull TextView tvBlrysj) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.etRuyuankebieqita = etRuyuankebieqita;
    this.etRykb = etRykb;
    this.etZhuyuanhao = etZhuyuanhao;
    this.layoutZyh = layoutZyh;
    this.llRykbMf = llRykbMf;
    this.llRykbSf = llRykbSf;
    this.ruyuanRoot = ruyuanRoot;
    this.ruyuanShijian = ruyuanShijian;
    this.tagKeshi = tagKeshi;
    this.tvBlrysj = tvBlrysj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuyuanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuyuanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while the attach step
    // stays under this method's control. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.ruyuan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuyuanInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, and its last value before a break is the one reported. If
    // both et_rykb and tag_keshi were absent, the message would name et_rykb, since it is checked
    // first.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = (Button) rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.et_ruyuankebieqita;
      EditText etRuyuankebieqita = (EditText) rootView.findViewById(id);
      if (etRuyuankebieqita == null) {
        break missingId;
      }

      id = R.id.et_rykb;
      EditText etRykb = (EditText) rootView.findViewById(id);
      if (etRykb == null) {
        break missingId;
      }

      id = R.id.et_zhuyuanhao;
      EditText etZhuyuanhao = (EditText) rootView.findViewById(id);
      if (etZhuyuanhao == null) {
        break missingId;
      }

      id = R.id.layout_zyh;
      LinearLayout layoutZyh = (LinearLayout) rootView.findViewById(id);
      if (layoutZyh == null) {
        break missingId;
      }

      id = R.id.ll_rykb_mf;
      LinearLayout llRykbMf = (LinearLayout) rootView.findViewById(id);
      if (llRykbMf == null) {
        break missingId;
      }

      id = R.id.ll_rykb_sf;
      LinearLayout llRykbSf = (LinearLayout) rootView.findViewById(id);
      if (llRykbSf == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so no null check is needed. A root of another layout type
      // throws a ClassCastException before ruyuan_shijian and the views after it are looked up.
      LinearLayout ruyuanRoot = (LinearLayout) rootView;

      id = R.id.ruyuan_shijian;
      TextView ruyuanShijian = (TextView) rootView.findViewById(id);
      if (ruyuanShijian == null) {
        break missingId;
      }

      id = R.id.tag_keshi;
      TagFlowLayout tagKeshi = (TagFlowLayout) rootView.findViewById(id);
      if (tagKeshi == null) {
        break missingId;
      }

      id = R.id.tv_blrysj;
      TextView tvBlrysj = (TextView) rootView.findViewById(id);
      if (tvBlrysj == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as ruyuanRoot, so both refer to the
      // same LinearLayout.
      return new RuyuanInfoBinding((LinearLayout) rootView, btnGet, etRuyuankebieqita, etRykb,
          etZhuyuanhao, layoutZyh, llRykbMf, llRykbSf, ruyuanRoot, ruyuanShijian, tagKeshi,
          tvBlrysj);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
