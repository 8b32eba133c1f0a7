/*
 * Gives typed access to the nineteen views of the activity_item_fast layout. These are a Button, a
 * FrameLayout, a nested LinearLayout, eight RadioButtons, four SegmentedGroup views, a TextView
 * and three CheckBoxes. Both inflate overloads delegate to bind, which finds every view under the
 * root and fails on the first absent one. The finished binding holds only final references, and
 * getRoot returns the LinearLayout root.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

/**
 * bind is the only route to an instance, so code holding a binding can use every field without
 * null checks.
 */
public final class ActivityItemFastBinding implements ViewBinding {
  /**
   * Returned by getRoot, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveFast;

  @NonNull
  public final FrameLayout fastContent;

  @NonNull
  public final LinearLayout layoutMokuaiFast;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNsNo;

  @NonNull
  public final RadioButton rbNsYes;

  @NonNull
  public final RadioButton rbYes;

  /**
   * The declared type is SegmentedGroup, so the layout element with this id must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SegmentedGroup rg1;

  @NonNull
  public final SegmentedGroup rg2;

  @NonNull
  public final SegmentedGroup rgFrNingshi;

  @NonNull
  public final SegmentedGroup rgFrYuyan;

  @NonNull
  public final TextView txtFrResult;

  @NonNull
  public final CheckBox wuyishang;

  @NonNull
  public final CheckBox xiazhiYouce;

  @NonNull
  public final CheckBox xiazhiZuoce;

  /**
   * Private; each argument has already been checked non-null by bind before it arrives here.
   */
  private ActivityItemFastBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveFast,
      @NonNull FrameLayout fastContent, @NonNull LinearLayout layoutMokuaiFast,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rbNo, @NonNull RadioButton rbNsNo,
      @NonNull RadioButton rbNsYes, @NonNull RadioButton rbYes, @NonNull SegmentedGroup rg1,
      @NonNull SegmentedGroup rg2, @NonNull SegmentedGroup rgFrNingshi,
      @NonNull SegmentedGroup rgFrYuyan, @NonNull TextView txtFrResult, @NonNull CheckBox wuyishang,
      @NonNull CheckBox xiazhiYouce, @NonNull CheckBox xiazhiZuoce) {
    this.rootView = rootView;
    this.btnSaveFast = btnSaveFast;
    this.fastContent = fastContent;
    this.layoutMokuaiFast = layoutMokuaiFast;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rbNo = rbNo;
    this.rbNsNo = rbNsNo;
    this.rbNsYes = rbNsYes;
    this.rbYes = rbYes;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rgFrNingshi = rgFrNingshi;
    this.rgFrYuyan = rgFrYuyan;
    this.txtFrResult = txtFrResult;
    this.wuyishang = wuyishang;
    this.xiazhiYouce = xiazhiYouce;
    this.xiazhiZuoce = xiazhiZuoce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and the root's layout_ attributes
   * are not resolved against a parent.
   */
  @NonNull
  public static ActivityItemFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the layout's own root instead of
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_item_fast, parent, false);
    // parent must be non-null when attachToParent is true; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because of the cast at construction. Each id must also resolve
   * to a view of its field's class, or that lookup's cast throws ClassCastException.
   */
  @NonNull
  public static ActivityItemFastBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // A break from this block leaves id set to the identifier that was not found, and that value
    // feeds the error message below.
    missingId: {
      // Lookups follow alphabetical order of the id names. If rb2 and wuyishang are both absent,
      // only rb2 is reported.
      id = R.id.btn_save_fast;
      Button btnSaveFast = (Button) rootView.findViewById(id);
      if (btnSaveFast == null) {
        break missingId;
      }

      id = R.id.fast_content;
      FrameLayout fastContent = (FrameLayout) rootView.findViewById(id);
      if (fastContent == null) {
        break missingId;
      }

      id = R.id.layout_mokuai_fast;
      LinearLayout layoutMokuaiFast = (LinearLayout) rootView.findViewById(id);
      if (layoutMokuaiFast == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = (RadioButton) rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = (RadioButton) rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = (RadioButton) rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = (RadioButton) rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = (RadioButton) rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_ns_no;
      RadioButton rbNsNo = (RadioButton) rootView.findViewById(id);
      if (rbNsNo == null) {
        break missingId;
      }

      id = R.id.rb_ns_yes;
      RadioButton rbNsYes = (RadioButton) rootView.findViewById(id);
      if (rbNsYes == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = (RadioButton) rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg1;
      SegmentedGroup rg1 = (SegmentedGroup) rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      SegmentedGroup rg2 = (SegmentedGroup) rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rg_fr_ningshi;
      SegmentedGroup rgFrNingshi = (SegmentedGroup) rootView.findViewById(id);
      if (rgFrNingshi == null) {
        break missingId;
      }

      id = R.id.rg_fr_yuyan;
      SegmentedGroup rgFrYuyan = (SegmentedGroup) rootView.findViewById(id);
      if (rgFrYuyan == null) {
        break missingId;
      }

      id = R.id.txt_fr_result;
      TextView txtFrResult = (TextView) rootView.findViewById(id);
      if (txtFrResult == null) {
        break missingId;
      }

      id = R.id.wuyishang;
      CheckBox wuyishang = (CheckBox) rootView.findViewById(id);
      if (wuyishang == null) {
        break missingId;
      }

      id = R.id.xiazhi_youce;
      CheckBox xiazhiYouce = (CheckBox) rootView.findViewById(id);
      if (xiazhiYouce == null) {
        break missingId;
      }

      id = R.id.xiazhi_zuoce;
      CheckBox xiazhiZuoce = (CheckBox) rootView.findViewById(id);
      if (xiazhiZuoce == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed.
      return new ActivityItemFastBinding((LinearLayout) rootView, btnSaveFast, fastContent,
          layoutMokuaiFast, rb1, rb2, rb3, rb4, rbNo, rbNsNo, rbNsYes, rbYes, rg1, rg2,
          rgFrNingshi, rgFrYuyan, txtFrResult, wuyishang, xiazhiYouce, xiazhiZuoce);
    }
    // The name comes back as package:type/entry, so the message identifies the absent id, for
    // example one ending in id/fast_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
