/*
 * Holds typed references to the views of the item_device_info layout, whose root is a
 * LinearLayout. The binding is built either by inflating that layout or by binding a view that was
 * already inflated. Both inflate overloads end in bind, which looks up nine TextViews by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.dormera.emr.lstd_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormera.emr.lstd_public.R;

public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRssi;

  @NonNull
  public final TextView deviceRssi1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMinor;

  @NonNull
  public final TextView tvUserdata;

  @NonNull
  public final TextView tvUuid;

  private ItemDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceAddress,
      @NonNull TextView deviceName, @NonNull TextView deviceRssi, @NonNull TextView deviceRssi1,
      @NonNull TextView text1, @NonNull TextView tvMajor, @NonNull TextView tvMinor,
      @NonNull TextView tvUserdata, @NonNull TextView tvUuid) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.deviceRssi = deviceRssi;
    this.deviceRssi1 = deviceRssi1;
    this.text1 = text1;
    this.tvMajor = tvMajor;
    this.tvMinor = tvMinor;
    this.tvUserdata = tvUserdata;
    this.tvUuid = tvUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent supplies layout params but the
    // view is not added yet; it is added below only on request. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed. For example, if device_rssi is absent, device_address and device_name are found, the
    // third check breaks, and the message names device_rssi.
    missingId: {
      id = R.id.device_address;
      TextView deviceAddress = rootView.findViewById(id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_rssi;
      TextView deviceRssi = rootView.findViewById(id);
      if (deviceRssi == null) {
        break missingId;
      }

      id = R.id.device_rssi1;
      TextView deviceRssi1 = rootView.findViewById(id);
      if (deviceRssi1 == null) {
        break missingId;
      }

      // This is the framework id android.R.id.text1, not an id from the app's own R class, so the
      // layout must declare its TextView under that shared id.
      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_minor;
      TextView tvMinor = rootView.findViewById(id);
      if (tvMinor == null) {
        break missingId;
      }

      id = R.id.tv_userdata;
      TextView tvUserdata = rootView.findViewById(id);
      if (tvUserdata == null) {
        break missingId;
      }

      id = R.id.tv_uuid;
      TextView tvUuid = rootView.findViewById(id);
      if (tvUuid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException, and only after all nine lookups have passed.
      return new ItemDeviceInfoBinding((LinearLayout) rootView, deviceAddress, deviceName,
          deviceRssi, deviceRssi1, text1, tvMajor, tvMinor, tvUserdata, tvUuid);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
