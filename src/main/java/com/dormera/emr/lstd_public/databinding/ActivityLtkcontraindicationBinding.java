/*
 * Wraps a RelativeLayout-rooted layout and gives typed, final references to its save TextView, a
 * nested RelativeLayout, two RadioButtons and a SegmentedGroup. Both inflate overloads read the
 * same layout and hand the root to bind. bind looks up all five views by id and builds the object
 * only when every one is found; otherwise it throws, naming the first missing id. No other state
 * is kept, and no listeners or checked state are set.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityLtkcontraindicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RelativeLayout layoutRsjj;

  @NonNull
  public final RadioButton rbRsjjNo;

  @NonNull
  public final RadioButton rbRsjjYes;

  @NonNull
  public final SegmentedGroup rgRsjj;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ActivityLtkcontraindicationBinding(@NonNull RelativeLayout rootView,
                                             @NonNull TextView btnSave, @NonNull RelativeLayout layoutRsjj,
                                             @NonNull RadioButton rbRsjjNo, @NonNull RadioButton rbRsjjYes,
                                             @NonNull SegmentedGroup rgRsjj) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutRsjj = layoutRsjj;
    this.rbRsjjNo = rbRsjjNo;
    this.rbRsjjYes = rbRsjjYes;
    this.rgRsjj = rgRsjj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtkcontraindicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtkcontraindicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root's layout attributes are
    // resolved against it without attaching. addView then attaches only when asked, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ltkcontraindication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtkcontraindicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if both rb_rsjj_no and rg_rsjj are absent, id
    // still holds rb_rsjj_no at the break and the later lookups never run.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_rsjj;
      RelativeLayout layoutRsjj = rootView.findViewById(id);
      if (layoutRsjj == null) {
        break missingId;
      }

      id = R.id.rb_rsjj_no;
      RadioButton rbRsjjNo = rootView.findViewById(id);
      if (rbRsjjNo == null) {
        break missingId;
      }

      id = R.id.rb_rsjj_yes;
      RadioButton rbRsjjYes = rootView.findViewById(id);
      if (rbRsjjYes == null) {
        break missingId;
      }

      id = R.id.rg_rsjj;
      SegmentedGroup rgRsjj = rootView.findViewById(id);
      if (rgRsjj == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other type fails here with
      // ClassCastException, and only after all five lookups have succeeded.
      return new ActivityLtkcontraindicationBinding((RelativeLayout) rootView, btnSave, layoutRsjj,
          rbRsjjNo, rbRsjjYes, rgRsjj);
    }
    // getResourceName gives the qualified name, e.g. "com.dormera.emr.lstd_public:id/btn_save", so
    // the message names the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
