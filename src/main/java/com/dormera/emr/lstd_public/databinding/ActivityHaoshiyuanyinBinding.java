/*
 * Holds the views of the activity_haoshiyuanyin layout under a LinearLayout root: an EditText, a
 * RelativeLayout, a RecyclerView, two RadioButtons, a SegmentedGroup and a save TextView. inflate
 * builds the tree and bind resolves each required ID in turn. Callers get either a fully populated
 * binding or an exception naming the first ID the layout lacks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityHaoshiyuanyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHaoshi;

  @NonNull
  public final RelativeLayout layoutDxg;

  @NonNull
  public final RecyclerView listviewHaoshi;

  /**
   * The two radio buttons are looked up separately by their own IDs, not through rgHaoshi, so each
   * must exist somewhere under the root.
   */
  @NonNull
  public final RadioButton rbHaoshiNo;

  @NonNull
  public final RadioButton rbHaoshiYes;

  /**
   * Typed as the project's SegmentedGroup, so bind casts the found view to it; a view of another
   * class under rg_haoshi fails with ClassCastException.
   */
  @NonNull
  public final SegmentedGroup rgHaoshi;

  @NonNull
  public final TextView tvSave;

  private ActivityHaoshiyuanyinBinding(@NonNull LinearLayout rootView, @NonNull EditText etHaoshi,
      @NonNull RelativeLayout layoutDxg, @NonNull RecyclerView listviewHaoshi,
      @NonNull RadioButton rbHaoshiNo, @NonNull RadioButton rbHaoshiYes,
      @NonNull SegmentedGroup rgHaoshi, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etHaoshi = etHaoshi;
    this.layoutDxg = layoutDxg;
    this.listviewHaoshi = listviewHaoshi;
    this.rbHaoshiNo = rbHaoshiNo;
    this.rbHaoshiYes = rbHaoshiYes;
    this.rgHaoshi = rgHaoshi;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaoshiyuanyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaoshiyuanyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the root; the manual
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_haoshiyuanyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaoshiyuanyinBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in declaration order; at the first null the block is left with id still set,
    // so a missing rb_haoshi_yes leaves id at R.id.rb_haoshi_yes after et_haoshi through
    // rb_haoshi_no were found.
    missingId: {
      id = R.id.et_haoshi;
      EditText etHaoshi = (EditText) rootView.findViewById(id);
      if (etHaoshi == null) {
        break missingId;
      }

      id = R.id.layout_dxg;
      RelativeLayout layoutDxg = (RelativeLayout) rootView.findViewById(id);
      if (layoutDxg == null) {
        break missingId;
      }

      id = R.id.listview_haoshi;
      RecyclerView listviewHaoshi = (RecyclerView) rootView.findViewById(id);
      if (listviewHaoshi == null) {
        break missingId;
      }

      id = R.id.rb_haoshi_no;
      RadioButton rbHaoshiNo = (RadioButton) rootView.findViewById(id);
      if (rbHaoshiNo == null) {
        break missingId;
      }

      id = R.id.rb_haoshi_yes;
      RadioButton rbHaoshiYes = (RadioButton) rootView.findViewById(id);
      if (rbHaoshiYes == null) {
        break missingId;
      }

      id = R.id.rg_haoshi;
      SegmentedGroup rgHaoshi = (SegmentedGroup) rootView.findViewById(id);
      if (rgHaoshi == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityHaoshiyuanyinBinding((LinearLayout) rootView, etHaoshi, layoutDxg,
          listviewHaoshi, rbHaoshiNo, rbHaoshiYes, rgHaoshi, tvSave);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
