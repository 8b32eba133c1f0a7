/*
 * Connects the activity_acs layout, whose root is a LinearLayout, to thirteen typed public fields
 * so callers can reach its child views without looking them up themselves. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves every child by id and passes them
 * all to the private constructor. bind can also be called on its own for a tree that is already
 * inflated. Each field is assigned once, so a binding always refers to the tree it was built from.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityAcsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acsBtnSave;

  @NonNull
  public final TextView acsTime;

  @NonNull
  public final EditText etAspl;

  @NonNull
  public final EditText etQtjl;

  @NonNull
  public final RelativeLayout layoutAcs;

  @NonNull
  public final LinearLayout layoutAcsgeiyao;

  @NonNull
  public final LinearLayout layoutQtjl;

  @NonNull
  public final RadioButton rbAcsNo;

  @NonNull
  public final RadioButton rbAcsYes;

  @NonNull
  public final RadioButton rbLpgl;

  @NonNull
  public final RadioButton rbTgrl;

  @NonNull
  public final SegmentedGroup rgAcs;

  @NonNull
  public final SegmentedGroup rgQita;

  /**
   * Only bind calls this constructor, and only after every lookup returned a non-null view, so no
   * field is ever null.
   */
  private ActivityAcsBinding(@NonNull LinearLayout rootView, @NonNull TextView acsBtnSave,
      @NonNull TextView acsTime, @NonNull EditText etAspl, @NonNull EditText etQtjl,
      @NonNull RelativeLayout layoutAcs, @NonNull LinearLayout layoutAcsgeiyao,
      @NonNull LinearLayout layoutQtjl, @NonNull RadioButton rbAcsNo,
      @NonNull RadioButton rbAcsYes, @NonNull RadioButton rbLpgl, @NonNull RadioButton rbTgrl,
      @NonNull SegmentedGroup rgAcs, @NonNull SegmentedGroup rgQita) {
    this.rootView = rootView;
    this.acsBtnSave = acsBtnSave;
    this.acsTime = acsTime;
    this.etAspl = etAspl;
    this.etQtjl = etQtjl;
    this.layoutAcs = layoutAcs;
    this.layoutAcsgeiyao = layoutAcsgeiyao;
    this.layoutQtjl = layoutQtjl;
    this.rbAcsNo = rbAcsNo;
    this.rbAcsYes = rbAcsYes;
    this.rbLpgl = rbLpgl;
    this.rbTgrl = rbTgrl;
    this.rgAcs = rgAcs;
    this.rgQita = rgQita;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching is
    // left to the step below rather than to the inflater.
    View root = inflater.inflate(R.layout.activity_acs, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, so when several views are missing the message names the
    // earliest one. For example, with acsBtn_save present and acs_time missing, id holds
    // R.id.acs_time when the block is left.
    missingId: {
      id = R.id.acsBtn_save;
      TextView acsBtnSave = rootView.findViewById(id);
      if (acsBtnSave == null) {
        break missingId;
      }

      id = R.id.acs_time;
      TextView acsTime = rootView.findViewById(id);
      if (acsTime == null) {
        break missingId;
      }

      id = R.id.et_aspl;
      EditText etAspl = rootView.findViewById(id);
      if (etAspl == null) {
        break missingId;
      }

      id = R.id.et_qtjl;
      EditText etQtjl = rootView.findViewById(id);
      if (etQtjl == null) {
        break missingId;
      }

      id = R.id.layout_acs;
      RelativeLayout layoutAcs = rootView.findViewById(id);
      if (layoutAcs == null) {
        break missingId;
      }

      id = R.id.layout_acsgeiyao;
      LinearLayout layoutAcsgeiyao = rootView.findViewById(id);
      if (layoutAcsgeiyao == null) {
        break missingId;
      }

      id = R.id.layout_qtjl;
      LinearLayout layoutQtjl = rootView.findViewById(id);
      if (layoutQtjl == null) {
        break missingId;
      }

      id = R.id.rb_acs_no;
      RadioButton rbAcsNo = rootView.findViewById(id);
      if (rbAcsNo == null) {
        break missingId;
      }

      id = R.id.rb_acs_yes;
      RadioButton rbAcsYes = rootView.findViewById(id);
      if (rbAcsYes == null) {
        break missingId;
      }

      id = R.id.rb_lpgl;
      RadioButton rbLpgl = rootView.findViewById(id);
      if (rbLpgl == null) {
        break missingId;
      }

      id = R.id.rb_tgrl;
      RadioButton rbTgrl = rootView.findViewById(id);
      if (rbTgrl == null) {
        break missingId;
      }

      id = R.id.rg_acs;
      SegmentedGroup rgAcs = rootView.findViewById(id);
      if (rgAcs == null) {
        break missingId;
      }

      id = R.id.rg_qita;
      SegmentedGroup rgQita = rootView.findViewById(id);
      if (rgQita == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAcsBinding((LinearLayout) rootView, acsBtnSave, acsTime, etAspl, etQtjl,
          layoutAcs, layoutAcsgeiyao, layoutQtjl, rbAcsNo, rbAcsYes, rbLpgl, rbTgrl, rgAcs,
          rgQita);
    }
    // getResourceName turns the numeric id into its full resource name, so the failure names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
