/*
 * Inflates or wraps the activity_timi layout and keeps direct references to its 21 child views and
 * its LinearLayout root, so callers read views as fields instead of searching for them. Both
 * inflate overloads end in bind, which resolves every id in a fixed order under the given root. It
 * builds the instance only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first id it did not find. Each field is final and set once by the private
 * constructor.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityTimiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field, this is non-null in any existing instance, because bind throws before
   * construction if a lookup fails.
   */
  @NonNull
  public final RadioButton ajiTimi;

  @NonNull
  public final RadioButton bjiTimi;

  /**
   * Typed Button here, while ActivityTongxunluNewBinding is unrelated and
   * ActivityTouLuYingXiangBinding binds the same id name btn_save as a TextView, so the two fields
   * do not share a type.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioButton cjiTimi;

  @NonNull
  public final RadioButton djiTimi;

  @NonNull
  public final RadioButton jrqAjiTimi;

  @NonNull
  public final RadioButton jrqBjiTimi;

  @NonNull
  public final RadioButton jrqCjiTimi;

  @NonNull
  public final RadioButton jrqDjiTimi;

  @NonNull
  public final LinearLayout layoutJrqTimifenji;

  @NonNull
  public final LinearLayout layoutTimi;

  @NonNull
  public final LinearLayout layoutTimifenji;

  @NonNull
  public final LinearLayout llJrqtimi;

  @NonNull
  public final RadioGroup radioJrqTimi;

  @NonNull
  public final RadioGroup radioTimi;

  @NonNull
  public final RadioButton rbJrqTimiNo;

  @NonNull
  public final RadioButton rbJrqTimiYes;

  @NonNull
  public final RadioButton rbTimiNo;

  @NonNull
  public final RadioButton rbTimiYes;

  @NonNull
  public final SegmentedGroup rgJrqtimi;

  @NonNull
  public final SegmentedGroup rgTimi;

  /**
   * Parameters follow the alphabetical order of the fields and of the lookups in bind. A new view
   * must be added at the matching position in all three.
   */
  private ActivityTimiBinding(@NonNull LinearLayout rootView, @NonNull RadioButton ajiTimi,
      @NonNull RadioButton bjiTimi, @NonNull Button btnSave, @NonNull RadioButton cjiTimi,
      @NonNull RadioButton djiTimi, @NonNull RadioButton jrqAjiTimi,
      @NonNull RadioButton jrqBjiTimi, @NonNull RadioButton jrqCjiTimi,
      @NonNull RadioButton jrqDjiTimi, @NonNull LinearLayout layoutJrqTimifenji,
      @NonNull LinearLayout layoutTimi, @NonNull LinearLayout layoutTimifenji,
      @NonNull LinearLayout llJrqtimi, @NonNull RadioGroup radioJrqTimi,
      @NonNull RadioGroup radioTimi, @NonNull RadioButton rbJrqTimiNo,
      @NonNull RadioButton rbJrqTimiYes, @NonNull RadioButton rbTimiNo,
      @NonNull RadioButton rbTimiYes, @NonNull SegmentedGroup rgJrqtimi,
      @NonNull SegmentedGroup rgTimi) {
    this.rootView = rootView;
    this.ajiTimi = ajiTimi;
    this.bjiTimi = bjiTimi;
    this.btnSave = btnSave;
    this.cjiTimi = cjiTimi;
    this.djiTimi = djiTimi;
    this.jrqAjiTimi = jrqAjiTimi;
    this.jrqBjiTimi = jrqBjiTimi;
    this.jrqCjiTimi = jrqCjiTimi;
    this.jrqDjiTimi = jrqDjiTimi;
    this.layoutJrqTimifenji = layoutJrqTimifenji;
    this.layoutTimi = layoutTimi;
    this.layoutTimifenji = layoutTimifenji;
    this.llJrqtimi = llJrqtimi;
    this.radioJrqTimi = radioJrqTimi;
    this.radioTimi = radioTimi;
    this.rbJrqTimiNo = rbJrqTimiNo;
    this.rbJrqTimiYes = rbJrqTimiYes;
    this.rbTimiNo = rbTimiNo;
    this.rbTimiYes = rbTimiYes;
    this.rgJrqtimi = rgJrqtimi;
    this.rgTimi = rgTimi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the object to hand to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityTimiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for it
    // without adding the view. Attaching separately means bind always gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_timi, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if aji_timi and bji_timi are found but btn_save is not, id keeps btn_save's value,
    // the remaining 18 ids are never searched, and the error names btn_save.
    missingId: {
      id = R.id.aji_timi;
      RadioButton ajiTimi = rootView.findViewById(id);
      if (ajiTimi == null) {
        break missingId;
      }

      id = R.id.bji_timi;
      RadioButton bjiTimi = rootView.findViewById(id);
      if (bjiTimi == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // The element with this id must be a Button or a subclass, or the assignment throws
      // ClassCastException.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cji_timi;
      RadioButton cjiTimi = rootView.findViewById(id);
      if (cjiTimi == null) {
        break missingId;
      }

      id = R.id.dji_timi;
      RadioButton djiTimi = rootView.findViewById(id);
      if (djiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_aji_timi;
      RadioButton jrqAjiTimi = rootView.findViewById(id);
      if (jrqAjiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_bji_timi;
      RadioButton jrqBjiTimi = rootView.findViewById(id);
      if (jrqBjiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_cji_timi;
      RadioButton jrqCjiTimi = rootView.findViewById(id);
      if (jrqCjiTimi == null) {
        break missingId;
      }

      id = R.id.jrq_dji_timi;
      RadioButton jrqDjiTimi = rootView.findViewById(id);
      if (jrqDjiTimi == null) {
        break missingId;
      }

      id = R.id.layout_jrq_timifenji;
      LinearLayout layoutJrqTimifenji = rootView.findViewById(id);
      if (layoutJrqTimifenji == null) {
        break missingId;
      }

      id = R.id.layout_timi;
      LinearLayout layoutTimi = rootView.findViewById(id);
      if (layoutTimi == null) {
        break missingId;
      }

      id = R.id.layout_timifenji;
      LinearLayout layoutTimifenji = rootView.findViewById(id);
      if (layoutTimifenji == null) {
        break missingId;
      }

      id = R.id.ll_jrqtimi;
      LinearLayout llJrqtimi = rootView.findViewById(id);
      if (llJrqtimi == null) {
        break missingId;
      }

      id = R.id.radio_jrq_timi;
      RadioGroup radioJrqTimi = rootView.findViewById(id);
      if (radioJrqTimi == null) {
        break missingId;
      }

      id = R.id.radio_timi;
      RadioGroup radioTimi = rootView.findViewById(id);
      if (radioTimi == null) {
        break missingId;
      }

      id = R.id.rb_jrq_timi_no;
      RadioButton rbJrqTimiNo = rootView.findViewById(id);
      if (rbJrqTimiNo == null) {
        break missingId;
      }

      id = R.id.rb_jrq_timi_yes;
      RadioButton rbJrqTimiYes = rootView.findViewById(id);
      if (rbJrqTimiYes == null) {
        break missingId;
      }

      id = R.id.rb_timi_no;
      RadioButton rbTimiNo = rootView.findViewById(id);
      if (rbTimiNo == null) {
        break missingId;
      }

      id = R.id.rb_timi_yes;
      RadioButton rbTimiYes = rootView.findViewById(id);
      if (rbTimiYes == null) {
        break missingId;
      }

      id = R.id.rg_jrqtimi;
      SegmentedGroup rgJrqtimi = rootView.findViewById(id);
      if (rgJrqtimi == null) {
        break missingId;
      }

      id = R.id.rg_timi;
      SegmentedGroup rgTimi = rootView.findViewById(id);
      if (rgTimi == null) {
        break missingId;
      }

      // If the layout's top element is not a LinearLayout, this cast throws ClassCastException
      // even though every child was found.
      return new ActivityTimiBinding((LinearLayout) rootView, ajiTimi, bjiTimi, btnSave, cjiTimi,
          djiTimi, jrqAjiTimi, jrqBjiTimi, jrqCjiTimi, jrqDjiTimi, layoutJrqTimifenji, layoutTimi,
          layoutTimifenji, llJrqtimi, radioJrqTimi, radioTimi, rbJrqTimiNo, rbJrqTimiYes, rbTimiNo,
          rbTimiYes, rgJrqtimi, rgTimi);
    }
    // Reached only through a break. getResourceName turns the first missing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
