/*
 * Binds the activity_killip layout, exposing its save TextView and its RadioGroup as typed fields.
 * inflate delegates to bind, which finds killip_save and then rg_killip. bind throws naming the
 * first one that is absent, so a returned binding holds both views.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityKillipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView killipSave;

  @NonNull
  public final RadioGroup rgKillip;

  private ActivityKillipBinding(@NonNull LinearLayout rootView, @NonNull TextView killipSave,
      @NonNull RadioGroup rgKillip) {
    this.rootView = rootView;
    this.killipSave = killipSave;
    this.rgKillip = rgKillip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKillipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKillipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back rather than the parent. Attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_killip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKillipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.killip_save;
      TextView killipSave = rootView.findViewById(id);
      if (killipSave == null) {
        break missingId;
      }

      id = R.id.rg_killip;
      // If a view with this id exists but is not a RadioGroup, the cast throws ClassCastException
      // instead of the missing-id exception.
      RadioGroup rgKillip = rootView.findViewById(id);
      if (rgKillip == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; otherwise this cast throws after both lookups
      // succeed.
      return new ActivityKillipBinding((LinearLayout) rootView, killipSave, rgKillip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
