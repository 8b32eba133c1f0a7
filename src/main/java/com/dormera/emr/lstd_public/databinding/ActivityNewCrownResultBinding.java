/*
 * Binds the activity_new_crown_result layout to typed fields: a nested toolbar binding, two radio
 * buttons, their radio group and a save text view. The inflate overloads create the view tree and
 * pass its root to bind, which checks ids in a fixed order and throws on the first missing one.
 * The toolbar view is wrapped in its own BaseToolbarBinding, so its inner views are reached
 * through crownToolbar rather than through fields of this class.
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

public final class ActivityNewCrownResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a View.
   */
  @NonNull
  public final BaseToolbarBinding crownToolbar;

  @NonNull
  public final RadioButton rbPne;

  @NonNull
  public final RadioButton rbPneLike;

  @NonNull
  public final RadioGroup rgPneumonia;

  @NonNull
  public final TextView tvSave;

  private ActivityNewCrownResultBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding crownToolbar, @NonNull RadioButton rbPne,
      @NonNull RadioButton rbPneLike, @NonNull RadioGroup rgPneumonia, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.crownToolbar = crownToolbar;
    this.rbPne = rbPne;
    this.rbPneLike = rbPneLike;
    this.rgPneumonia = rgPneumonia;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCrownResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCrownResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; attaching, when asked, is
    // done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_crown_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCrownResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.crown_toolbar;
      View crownToolbar = rootView.findViewById(id);
      if (crownToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before rb_pne and the later ids are checked,
      // so any exception from this nested bind surfaces ahead of those checks.
      BaseToolbarBinding binding_crownToolbar = BaseToolbarBinding.bind(crownToolbar);

      id = R.id.rb_pne;
      RadioButton rbPne = rootView.findViewById(id);
      if (rbPne == null) {
        break missingId;
      }

      id = R.id.rb_pne_like;
      RadioButton rbPneLike = rootView.findViewById(id);
      if (rbPneLike == null) {
        break missingId;
      }

      id = R.id.rg_pneumonia;
      RadioGroup rgPneumonia = rootView.findViewById(id);
      if (rgPneumonia == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityNewCrownResultBinding((LinearLayout) rootView, binding_crownToolbar, rbPne,
          rbPneLike, rgPneumonia, tvSave);
    }
    // id holds whichever lookup broke out, for example R.id.rg_pneumonia when the two radio
    // buttons exist but the group does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
