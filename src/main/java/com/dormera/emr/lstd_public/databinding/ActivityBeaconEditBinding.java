/*
 * Inflates activity_beacon_edit and exposes its scroll container, refresh and save buttons, four
 * edit fields and three text views as typed fields. Both inflate overloads pass the new root to
 * bind, which checks the ten ids one after another and constructs the binding only when every one
 * resolves. A missing id ends the lookup at once and turns into a NullPointerException carrying
 * that id's resource name, so no half-filled binding is ever returned.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ActivityBeaconEditBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editMajor;

  @NonNull
  public final EditText editMinor;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editUuid;

  @NonNull
  public final TextView tvAdvInterval;

  @NonNull
  public final TextView tvMspower;

  @NonNull
  public final TextView tvTxpower;

  private ActivityBeaconEditBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView ScrollView1, @NonNull Button btnRefresh, @NonNull Button btnSave,
      @NonNull EditText editMajor, @NonNull EditText editMinor, @NonNull EditText editName,
      @NonNull EditText editUuid, @NonNull TextView tvAdvInterval, @NonNull TextView tvMspower,
      @NonNull TextView tvTxpower) {
    this.rootView = rootView;
    this.ScrollView1 = ScrollView1;
    this.btnRefresh = btnRefresh;
    this.btnSave = btnSave;
    this.editMajor = editMajor;
    this.editMinor = editMinor;
    this.editName = editName;
    this.editUuid = editUuid;
    this.tvAdvInterval = tvAdvInterval;
    this.tvMspower = tvMspower;
    this.tvTxpower = tvTxpower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeaconEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeaconEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView call so
    // the same path serves both attach choices, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_beacon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeaconEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order the fields are declared and the first null stops the rest, so if
    // edit_major and tv_txpower are both absent the error names only edit_major.
    missingId: {
      id = R.id.ScrollView1;
      ScrollView ScrollView1 = rootView.findViewById(id);
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_major;
      EditText editMajor = rootView.findViewById(id);
      if (editMajor == null) {
        break missingId;
      }

      id = R.id.edit_minor;
      EditText editMinor = rootView.findViewById(id);
      if (editMinor == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_uuid;
      EditText editUuid = rootView.findViewById(id);
      if (editUuid == null) {
        break missingId;
      }

      id = R.id.tv_adv_interval;
      TextView tvAdvInterval = rootView.findViewById(id);
      if (tvAdvInterval == null) {
        break missingId;
      }

      id = R.id.tv_mspower;
      TextView tvMspower = rootView.findViewById(id);
      if (tvMspower == null) {
        break missingId;
      }

      id = R.id.tv_txpower;
      TextView tvTxpower = rootView.findViewById(id);
      if (tvTxpower == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a LinearLayout still fails
      // here with a ClassCastException rather than the missing-id message.
      return new ActivityBeaconEditBinding((LinearLayout) rootView, ScrollView1, btnRefresh,
          btnSave, editMajor, editMinor, editName, editUuid, tvAdvInterval, tvMspower, tvTxpower);
    }
    // The numeric id is converted back to its resource name so the message reads like
    // "<package>:id/edit_uuid" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
