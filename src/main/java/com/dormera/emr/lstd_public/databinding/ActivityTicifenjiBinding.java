/*
 * Binds the activity_ticifenji layout: a LinearLayout root with two LinearLayouts, a RadioGroup, a
 * SegmentedGroup, seven RadioButtons and a TextView held as btnSave. inflate creates the tree, and
 * bind looks up all twelve children by id in the order aji, bji, btn_save, cji, dji, eji,
 * layout_tici, layout_ticifenji, radio_tici, rb_tici_no, rb_tici_yes, rg_tici. bind throws a
 * NullPointerException that names the first child it cannot find. Each found view ends up in a
 * public final field set once by the private constructor.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityTicifenjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aji;

  @NonNull
  public final RadioButton bji;

  /**
   * Typed as TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioButton cji;

  @NonNull
  public final RadioButton dji;

  @NonNull
  public final RadioButton eji;

  @NonNull
  public final LinearLayout layoutTici;

  @NonNull
  public final LinearLayout layoutTicifenji;

  @NonNull
  public final RadioGroup radioTici;

  @NonNull
  public final RadioButton rbTiciNo;

  @NonNull
  public final RadioButton rbTiciYes;

  @NonNull
  public final SegmentedGroup rgTici;

  private ActivityTicifenjiBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aji,
      @NonNull RadioButton bji, @NonNull TextView btnSave, @NonNull RadioButton cji,
      @NonNull RadioButton dji, @NonNull RadioButton eji, @NonNull LinearLayout layoutTici,
      @NonNull LinearLayout layoutTicifenji, @NonNull RadioGroup radioTici,
      @NonNull RadioButton rbTiciNo, @NonNull RadioButton rbTiciYes,
      @NonNull SegmentedGroup rgTici) {
    this.rootView = rootView;
    this.aji = aji;
    this.bji = bji;
    this.btnSave = btnSave;
    this.cji = cji;
    this.dji = dji;
    this.eji = eji;
    this.layoutTici = layoutTici;
    this.layoutTicifenji = layoutTicifenji;
    this.radioTici = radioTici;
    this.rbTiciNo = rbTiciNo;
    this.rbTiciYes = rbTiciYes;
    this.rgTici = rgTici;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicifenjiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not built for any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicifenjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ticifenji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicifenjiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, then searches, then breaks if the view is null, so id always names the
    // view that was missing. With aji present but bji and rg_tici absent, bji is reported and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.aji;
      RadioButton aji = rootView.findViewById(id);
      if (aji == null) {
        break missingId;
      }

      id = R.id.bji;
      RadioButton bji = rootView.findViewById(id);
      if (bji == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // Looked up as TextView, so the view with id btn_save must be a TextView or a subclass such
      // as Button, or the assignment throws ClassCastException.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cji;
      RadioButton cji = rootView.findViewById(id);
      if (cji == null) {
        break missingId;
      }

      id = R.id.dji;
      RadioButton dji = rootView.findViewById(id);
      if (dji == null) {
        break missingId;
      }

      id = R.id.eji;
      RadioButton eji = rootView.findViewById(id);
      if (eji == null) {
        break missingId;
      }

      id = R.id.layout_tici;
      LinearLayout layoutTici = rootView.findViewById(id);
      if (layoutTici == null) {
        break missingId;
      }

      id = R.id.layout_ticifenji;
      LinearLayout layoutTicifenji = rootView.findViewById(id);
      if (layoutTicifenji == null) {
        break missingId;
      }

      id = R.id.radio_tici;
      RadioGroup radioTici = rootView.findViewById(id);
      if (radioTici == null) {
        break missingId;
      }

      id = R.id.rb_tici_no;
      RadioButton rbTiciNo = rootView.findViewById(id);
      if (rbTiciNo == null) {
        break missingId;
      }

      id = R.id.rb_tici_yes;
      RadioButton rbTiciYes = rootView.findViewById(id);
      if (rbTiciYes == null) {
        break missingId;
      }

      id = R.id.rg_tici;
      // rg_tici must be a SegmentedGroup or a subclass of it, or the assignment throws
      // ClassCastException.
      SegmentedGroup rgTici = rootView.findViewById(id);
      if (rgTici == null) {
        break missingId;
      }

      return new ActivityTicifenjiBinding((LinearLayout) rootView, aji, bji, btnSave, cji, dji, eji,
          layoutTici, layoutTicifenji, radioTici, rbTiciNo, rbTiciYes, rgTici);
    }
    // getResourceName turns the stored id into its resource name, so the message identifies the
    // missing view by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
