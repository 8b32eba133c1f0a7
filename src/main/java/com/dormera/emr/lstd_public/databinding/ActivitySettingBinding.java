/*
 * Gives typed references to the child views of the activity_setting layout, so callers reach them
 * without their own id lookups. Both inflate overloads build the tree from
 * R.layout.activity_setting and pass its root to bind. bind finds all twelve child views by id and
 * creates the instance through the private constructor. If any required id is absent, bind throws
 * and no instance is created, so a returned binding has every field set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot, while the child references below
   * are public final fields read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final RelativeLayout layoutBeacon;

  @NonNull
  public final RelativeLayout layoutBendi;

  @NonNull
  public final RelativeLayout layoutBobao;

  @NonNull
  public final RelativeLayout layoutEditpwd;

  @NonNull
  public final RelativeLayout layoutFankui;

  @NonNull
  public final RelativeLayout layoutRfid;

  @NonNull
  public final RelativeLayout layoutVersion;

  @NonNull
  public final Switch swBobao;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull ImageView ivPoint, @NonNull ImageView jiantou, @NonNull RelativeLayout layoutBeacon,
      @NonNull RelativeLayout layoutBendi, @NonNull RelativeLayout layoutBobao,
      @NonNull RelativeLayout layoutEditpwd, @NonNull RelativeLayout layoutFankui,
      @NonNull RelativeLayout layoutRfid, @NonNull RelativeLayout layoutVersion,
      @NonNull Switch swBobao, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivPoint = ivPoint;
    this.jiantou = jiantou;
    this.layoutBeacon = layoutBeacon;
    this.layoutBendi = layoutBendi;
    this.layoutBobao = layoutBobao;
    this.layoutEditpwd = layoutEditpwd;
    this.layoutFankui = layoutFankui;
    this.layoutRfid = layoutRfid;
    this.layoutVersion = layoutVersion;
    this.swBobao = swBobao;
    this.tvVersionInfo = tvVersionInfo;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is done by the explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id inside rootView in a fixed order and stops at the first miss, so when several
   * views are absent only the earliest in this order is reported.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if btn_exit is found but iv_point is not, id holds R.id.iv_point when the block is
    // left, and none of the later views are looked up.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = rootView.findViewById(id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.layout_beacon;
      RelativeLayout layoutBeacon = rootView.findViewById(id);
      if (layoutBeacon == null) {
        break missingId;
      }

      id = R.id.layout_bendi;
      RelativeLayout layoutBendi = rootView.findViewById(id);
      if (layoutBendi == null) {
        break missingId;
      }

      id = R.id.layout_bobao;
      RelativeLayout layoutBobao = rootView.findViewById(id);
      if (layoutBobao == null) {
        break missingId;
      }

      id = R.id.layout_editpwd;
      RelativeLayout layoutEditpwd = rootView.findViewById(id);
      if (layoutEditpwd == null) {
        break missingId;
      }

      id = R.id.layout_fankui;
      RelativeLayout layoutFankui = rootView.findViewById(id);
      if (layoutFankui == null) {
        break missingId;
      }

      id = R.id.layout_rfid;
      RelativeLayout layoutRfid = rootView.findViewById(id);
      if (layoutRfid == null) {
        break missingId;
      }

      id = R.id.layout_version;
      RelativeLayout layoutVersion = rootView.findViewById(id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.sw_bobao;
      Switch swBobao = rootView.findViewById(id);
      if (swBobao == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the bound root itself to be a
      // LinearLayout; any other type throws a ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, btnExit, ivPoint, jiantou,
          layoutBeacon, layoutBendi, layoutBobao, layoutEditpwd, layoutFankui, layoutRfid,
          layoutVersion, swBobao, tvVersionInfo);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message shows
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
