/*
 * Holds typed references to the views of the activity_rssyz layout. inflate builds that layout and
 * passes its root to bind, and bind can also be called on a root the caller already has. bind
 * finds each required view by id in a fixed order and calls the private constructor only after all
 * of them are found, so every field of a built instance is set. The first id it cannot find ends
 * the search with a NullPointerException naming that id.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

public final class ActivityRssyzBinding implements ViewBinding {
  /**
   * This is the same object bind received as its root, and getRoot returns it unchanged. Because
   * bind casts it to LinearLayout, it can never be another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Each of the nine check boxes has its own field and its own id. Nothing here groups them, so
   * code that walks all nine must name each field.
   */
  @NonNull
  public final CheckBox cbRssyz1;

  @NonNull
  public final CheckBox cbRssyz2;

  @NonNull
  public final CheckBox cbRssyz3;

  @NonNull
  public final CheckBox cbRssyz4;

  @NonNull
  public final CheckBox cbRssyz5;

  @NonNull
  public final CheckBox cbRssyz6;

  @NonNull
  public final CheckBox cbRssyz7;

  @NonNull
  public final CheckBox cbRssyz8;

  @NonNull
  public final CheckBox cbRssyz9;

  @NonNull
  public final LinearLayout llRssyz;

  /**
   * The two radio buttons and rgRssyz are looked up separately by id. The binding stores them side
   * by side and sets up no link between them.
   */
  @NonNull
  public final RadioButton rbRssyzNo;

  @NonNull
  public final RadioButton rbRssyzYes;

  @NonNull
  public final SegmentedGroup rgRssyz;

  @NonNull
  public final Switch swRssyz;

  /**
   * The constructor is private, so the only way in is bind, which calls it after every lookup has
   * succeeded. The argument order must match the call in bind exactly.
   */
  private ActivityRssyzBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull CheckBox cbRssyz1, @NonNull CheckBox cbRssyz2, @NonNull CheckBox cbRssyz3,
      @NonNull CheckBox cbRssyz4, @NonNull CheckBox cbRssyz5, @NonNull CheckBox cbRssyz6,
      @NonNull CheckBox cbRssyz7, @NonNull CheckBox cbRssyz8, @NonNull CheckBox cbRssyz9,
      @NonNull LinearLayout llRssyz, @NonNull RadioButton rbRssyzNo, @NonNull RadioButton rbRssyzYes,
      @NonNull SegmentedGroup rgRssyz, @NonNull Switch swRssyz) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbRssyz1 = cbRssyz1;
    this.cbRssyz2 = cbRssyz2;
    this.cbRssyz3 = cbRssyz3;
    this.cbRssyz4 = cbRssyz4;
    this.cbRssyz5 = cbRssyz5;
    this.cbRssyz6 = cbRssyz6;
    this.cbRssyz7 = cbRssyz7;
    this.cbRssyz8 = cbRssyz8;
    this.cbRssyz9 = cbRssyz9;
    this.llRssyz = llRssyz;
    this.rbRssyzNo = rbRssyzNo;
    this.rbRssyzYes = rbRssyzYes;
    this.rgRssyz = rgRssyz;
    this.swRssyz = swRssyz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssyzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root's layout attributes have no container to build
    // layout params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If a parent is given, it only supplies layout params, and
    // attaching is done by the explicit addView below. This keeps the inflated root, not the
    // parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.activity_rssyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssyzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before searching, so a break leaves id holding the first
    // missing view. For example, if cb_rssyz_3 is absent, the search stops there with id equal to
    // R.id.cb_rssyz_3. The views already found for btn_save, cb_rssyz_1 and cb_rssyz_2 are
    // dropped, and no later id is tried.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_1;
      CheckBox cbRssyz1 = rootView.findViewById(id);
      if (cbRssyz1 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_2;
      CheckBox cbRssyz2 = rootView.findViewById(id);
      if (cbRssyz2 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_3;
      CheckBox cbRssyz3 = rootView.findViewById(id);
      if (cbRssyz3 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_4;
      CheckBox cbRssyz4 = rootView.findViewById(id);
      if (cbRssyz4 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_5;
      CheckBox cbRssyz5 = rootView.findViewById(id);
      if (cbRssyz5 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_6;
      CheckBox cbRssyz6 = rootView.findViewById(id);
      if (cbRssyz6 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_7;
      CheckBox cbRssyz7 = rootView.findViewById(id);
      if (cbRssyz7 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_8;
      CheckBox cbRssyz8 = rootView.findViewById(id);
      if (cbRssyz8 == null) {
        break missingId;
      }

      id = R.id.cb_rssyz_9;
      CheckBox cbRssyz9 = rootView.findViewById(id);
      if (cbRssyz9 == null) {
        break missingId;
      }

      id = R.id.ll_rssyz;
      LinearLayout llRssyz = rootView.findViewById(id);
      if (llRssyz == null) {
        break missingId;
      }

      id = R.id.rb_rssyz_no;
      RadioButton rbRssyzNo = rootView.findViewById(id);
      if (rbRssyzNo == null) {
        break missingId;
      }

      id = R.id.rb_rssyz_yes;
      RadioButton rbRssyzYes = rootView.findViewById(id);
      if (rbRssyzYes == null) {
        break missingId;
      }

      id = R.id.rg_rssyz;
      SegmentedGroup rgRssyz = rootView.findViewById(id);
      if (rgRssyz == null) {
        break missingId;
      }

      id = R.id.sw_rssyz;
      Switch swRssyz = rootView.findViewById(id);
      if (swRssyz == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded. The cast throws
      // ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityRssyzBinding((LinearLayout) rootView, btnSave, cbRssyz1, cbRssyz2,
          cbRssyz3, cbRssyz4, cbRssyz5, cbRssyz6, cbRssyz7, cbRssyz8, cbRssyz9, llRssyz, rbRssyzNo,
          rbRssyzYes, rgRssyz, swRssyz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
