/*
 * Lists nearby beacons with the strongest signal first and lets the user restart detection.
 * onCreate binds a RecyclerView adapter to beaconList, checks Bluetooth and wires the refresh
 * button; onResume attaches scanListener and starts ranging, and onPause stops it. Every ranging
 * update replaces beaconList with the reported beacons, sorts it by RSSI, and refreshes the
 * adapter and the summary text. The adapter holds the same list object, so it always renders
 * whatever beaconList currently contains.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BRTThrowable;
import com.brtbeacon.sdk.Utils;
import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.databinding.ActivityDeviceScanV2Binding;
import com.dormera.emr.lstd_public.databinding.ItemDeviceInfoBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.codec.binary.Hex;

/**
 * 设备检测：列出附近检测到的 Beacon 设备（信号强的在前），刷新按钮重新检测
 */
public class DeviceScanActivityV2 extends BaseActivity {

    private ActivityDeviceScanV2Binding binding;
    private final List<BRTBeacon> beaconList = new ArrayList<>();
    private DeviceAdapter adapter;
    private BRTBeaconManager beaconManager;

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceScanV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("设备检测");

        adapter = new DeviceAdapter(beaconList);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            binding.tvIntro.setText("你的设备不具备蓝牙功能!");
            binding.btnRefresh.setEnabled(false);
            // Returning before beaconManager is assigned leaves it null, so onResume and onPause
            // do nothing on a device without Bluetooth.
            return;
        }
        // A disabled adapter only brings up a prompt to open the Bluetooth settings. Setup
        // continues, and onResume starts ranging either way.
        if (!bluetoothAdapter.isEnabled()) {
            new AlertDialog.Builder(this).setTitle("打开蓝牙").setMessage("是否打开蓝牙？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
        }
        binding.tvIntro.setText("正在检测附近的设备…");
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the on-screen list until the next update arrives. Stopping
                // before starting lets the button restart a scan that is already running.
                beaconList.clear();
                adapter.notifyDataSetChanged();
                binding.tvIntro.setText("正在检测附近的设备…");
                beaconManager.stopRanging();
                beaconManager.startRanging();
            }
        });
        // The click listener reads this field only when pressed, and by then it has been assigned.
        beaconManager = BRTBeaconManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (beaconManager == null) {
            return;
        }
        beaconManager.setBRTBeaconManagerListener(scanListener);
        beaconManager.startRanging();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (beaconManager == null) {
            return;
        }
        beaconManager.stopRanging();
        beaconManager.setBRTBeaconManagerListener(null);
    }

    private final BRTBeaconManagerListener scanListener = new BRTBeaconManagerListener() {
        @Override
        public void onUpdateBeacon(final ArrayList<BRTBeacon> beacons) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each update is treated as a full snapshot: the list is replaced, not merged,
                    // so a beacon missing from an update drops off the screen.
                    beaconList.clear();
                    beaconList.addAll(beacons);
                    Collections.sort(beaconList, new Comparator<BRTBeacon>() {
                        @Override
                        public int compare(BRTBeacon a, BRTBeacon b) {
                            // The arguments are swapped to sort in descending order, so RSSI -70,
                            // -55, -62 becomes -55, -62, -70.
                            return Integer.compare(b.getRssi(), a.getRssi());
                        }
                    });
                    adapter.notifyDataSetChanged();
                    binding.tvIntro.setText(beaconList.isEmpty() ? "附近没有检测到设备" : "检测到" + beaconList.size() + "个设备");
                }
            });
        }

        @Override
        public void onNewBeacon(BRTBeacon beacon) {
        }

        @Override
        public void onGoneBeacon(BRTBeacon beacon) {
        }

        @Override
        public void onError(final BRTThrowable throwable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An error replaces the device count in the summary line until the next update
                    // overwrites it.
                    binding.tvIntro.setText("设备检测出错：" + throwable);
                }
            });
        }
    };

    private static class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {

        private final List<BRTBeacon> beacons;
        /**
         * Two decimal places with at least one integer digit, so 1.5 shows as 1.50 and 0.237 as
         * 0.24.
         */
        private final DecimalFormat df = new DecimalFormat("#0.00");

        DeviceAdapter(List<BRTBeacon> beacons) {
            this.beacons = beacons;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDeviceInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BRTBeacon beacon = beacons.get(position);
            ItemDeviceInfoBinding item = holder.item;
            // Rows are numbered from 1 in the current sort order, so a beacon's number shifts as
            // signal strengths change.
            item.text1.setText(String.valueOf(position + 1));
            item.deviceName.setText(String.valueOf(beacon.getName()));
            item.deviceAddress.setText(beacon.getMacAddress());
            item.deviceRssi.setText(String.valueOf(beacon.getRssi()));
            item.deviceRssi1.setText(df.format(Utils.computeAccuracy(beacon)));
            item.tvMajor.setText(String.valueOf(beacon.getMajor()));
            item.tvMinor.setText(String.valueOf(beacon.getMinor()));
            item.tvUuid.setText(beacon.getUuid());
            byte[] userData = beacon.getUserData();
            // encodeHex gives lowercase hex characters, which are uppercased here, so bytes 0x0A,
            // 0xFF show as 0AFF. A beacon with no user data gets an empty cell.
            item.tvUserdata.setText(userData == null ? "" : String.valueOf(Hex.encodeHex(userData)).toUpperCase());
        }

        @Override
        public int getItemCount() {
            return beacons.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemDeviceInfoBinding item;

            Holder(ItemDeviceInfoBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
