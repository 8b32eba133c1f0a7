/*
 * Binds the dialog_zhuanyuan layout. inflate builds the tree from that resource, and bind resolves
 * five RadioButtons and two RadioGroups by id, producing a binding that holds them with the
 * LinearLayout root. Lookups stop at the first missing id and raise a NullPointerException that
 * names it. The binding only stores references; it reads no checked state and does not say which
 * button sits in which group.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class DialogZhuanyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two buttons use the rb prefix and three the rd prefix. This matches the ids rb_… and rd_… that
   * bind looks up.
   */
  @NonNull
  public final RadioButton rbDisgivenYaowu;

  @NonNull
  public final RadioButton rbGivenYaowu;

  @NonNull
  public final RadioButton rdNoJieru;

  @NonNull
  public final RadioButton rdNoRongshuang;

  @NonNull
  public final RadioButton rdZiyuan;

  /**
   * Both groups are bound as RadioGroup, so each id must name a RadioGroup or a subclass in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RadioGroup rgDisposition;

  @NonNull
  public final RadioGroup rgReason;

  private DialogZhuanyuanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbDisgivenYaowu, @NonNull RadioButton rbGivenYaowu,
      @NonNull RadioButton rdNoJieru, @NonNull RadioButton rdNoRongshuang,
      @NonNull RadioButton rdZiyuan, @NonNull RadioGroup rgDisposition,
      @NonNull RadioGroup rgReason) {
    this.rootView = rootView;
    this.rbDisgivenYaowu = rbDisgivenYaowu;
    this.rbGivenYaowu = rbGivenYaowu;
    this.rdNoJieru = rdNoJieru;
    this.rdNoRongshuang = rdNoRongshuang;
    this.rdZiyuan = rdZiyuan;
    this.rgDisposition = rgDisposition;
    this.rgReason = rgReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuanyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuanyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The root is appended to parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zhuanyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuanyuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Buttons are looked up before the groups: rb_disgiven_yaowu, rb_given_yaowu, the three rd
    // ids, then rg_disposition and rg_reason. A missing button is therefore reported even when a
    // group is also missing.
    missingId: {
      id = R.id.rb_disgiven_yaowu;
      RadioButton rbDisgivenYaowu = rootView.findViewById(id);
      if (rbDisgivenYaowu == null) {
        break missingId;
      }

      id = R.id.rb_given_yaowu;
      RadioButton rbGivenYaowu = rootView.findViewById(id);
      if (rbGivenYaowu == null) {
        break missingId;
      }

      id = R.id.rd_no_jieru;
      RadioButton rdNoJieru = rootView.findViewById(id);
      if (rdNoJieru == null) {
        break missingId;
      }

      id = R.id.rd_no_rongshuang;
      RadioButton rdNoRongshuang = rootView.findViewById(id);
      if (rdNoRongshuang == null) {
        break missingId;
      }

      id = R.id.rd_ziyuan;
      RadioButton rdZiyuan = rootView.findViewById(id);
      if (rdZiyuan == null) {
        break missingId;
      }

      id = R.id.rg_disposition;
      RadioGroup rgDisposition = rootView.findViewById(id);
      if (rgDisposition == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = rootView.findViewById(id);
      if (rgReason == null) {
        break missingId;
      }

      // Seven lookups have succeeded at this point. The root cast to LinearLayout is the last
      // check.
      return new DialogZhuanyuanBinding((LinearLayout) rootView, rbDisgivenYaowu, rbGivenYaowu,
          rdNoJieru, rdNoRongshuang, rdZiyuan, rgDisposition, rgReason);
    }
    // The message reads "Missing required view with ID: " followed by the package:id/entry name of
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
