/*
 * Calibrates a beacon's one-metre signal strength by averaging RSSI samples over a countdown and
 * writing the average to the device. While the activity is resumed it ranges beacons, and
 * scanListener shows the selected beacon's RSSI. startAdjust clears the samples, sets adjusting
 * and schedules tick once a second on handler, and during that window the listener appends every
 * matching RSSI. When tick reaches zero, sampling stops and finishAdjust averages the samples and
 * writes the result. Pausing cancels a run in progress, and all of this state is changed only on
 * the UI thread.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTBeaconConnection;
import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BRTThrowable;
import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.databinding.ActivityDeviceAdjustBinding;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 距离校准：手机放在距离 Beacon 设备 1 米处，采集一段时间的信号强度，取平均值作为 1 米处信号强度写入设备
 */
public class DeviceAdjustActivity extends BaseActivity {

    /**
     * 校准采集时长（秒）
     */
    private static final int ADJUST_SECONDS = 10;

    private static BRTBeacon selectedBeacon;

    private ActivityDeviceAdjustBinding binding;
    /**
     * Copied from the static selectedBeacon in onCreate, so a later startActivity call for another
     * device does not change what this instance calibrates.
     */
    private BRTBeacon beacon;
    private BRTBeaconManager beaconManager;
    private final List<Integer> rssiList = new ArrayList<>();
    private boolean adjusting;
    private int secondsLeft;
    private final Handler handler = new Handler();

    public static void startActivity(Context context, BRTBeacon beacon) {
        selectedBeacon = beacon;
        context.startActivity(new Intent(context, DeviceAdjustActivity.class));
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceAdjustBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("距离校准");
        beacon = selectedBeacon;
        if (beacon == null) {
            ToastUtil.show(this, "请先选择Beacon设备", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        binding.tvName.setText("设备名称：" + beacon.getName());
        binding.tvAddr.setText("设备地址：" + beacon.getMacAddress());
        showRssi(beacon.getRssi());
        binding.btnStart.setText("开始校准");
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAdjust();
            }
        });
        // Assigned only after the null-beacon check. When the screen finishes early it stays null,
        // and onResume and onPause return at once.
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
        // A run cut short by pausing is dropped, not finished; the next startAdjust clears its
        // samples.
        if (adjusting) {
            stopAdjust();
            binding.btnStart.setText("开始校准");
        }
        beaconManager.stopRanging();
        beaconManager.setBRTBeaconManagerListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so it cannot run after the views are gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void startAdjust() {
        rssiList.clear();
        adjusting = true;
        secondsLeft = ADJUST_SECONDS;
        binding.btnStart.setEnabled(false);
        binding.btnStart.setText("校准中(" + secondsLeft + ")");
        // With secondsLeft at 10, tick runs ten times one second apart and ends the run on the
        // tenth, about ten seconds after the press.
        handler.postDelayed(tick, 1000);
    }

    private void stopAdjust() {
        adjusting = false;
        handler.removeCallbacks(tick);
        binding.btnStart.setEnabled(true);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                binding.btnStart.setText("校准中(" + secondsLeft + ")");
                handler.postDelayed(this, 1000);
                return;
            }
            stopAdjust();
            binding.btnStart.setText("重新校准");
            finishAdjust();
        }
    };

    private void finishAdjust() {
        // No samples means the beacon was not seen during the run, so nothing is written.
        if (rssiList.isEmpty()) {
            ToastUtil.show(this, "未检测到该设备，请靠近后重试", Toast.LENGTH_SHORT);
            return;
        }
        long sum = 0;
        for (int rssi : rssiList) {
            sum += rssi;
        }
        // For example, samples -60, -62, -61 and -63 sum to -246, and -246 / 4 = -61.5. Math.round
        // rounds halves toward positive infinity, which gives -61.
        int measuredPower = Math.round((float) sum / rssiList.size());
        BRTBeaconConnection connection = new BRTBeaconConnection(this, beacon);
        try {
            connection.connect();
            connection.writeMeasuredPower(measuredPower);
            connection.disconnect();
        } catch (BRTThrowable e) {
            ToastUtil.show(this, "写入设备失败：" + e.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("校准完成")
                .setMessage("1米处信号强度：" + measuredPower + " dBm（采集" + rssiList.size() + "次），已写入设备")
                .setPositiveButton("确定", null)
                .create()
                .show();
    }

    private void showRssi(int rssi) {
        binding.tvRssi.setText("信号强度：" + rssi + " dBm");
    }

    private boolean isSelected(BRTBeacon b) {
        // Matches on Major, Minor and UUID, not MAC address. String.valueOf turns a null UUID into
        // "null", so the comparison never throws.
        return b.getMajor() == beacon.getMajor() && b.getMinor() == beacon.getMinor()
                && String.valueOf(b.getUuid()).equals(String.valueOf(beacon.getUuid()));
    }

    private final BRTBeaconManagerListener scanListener = new BRTBeaconManagerListener() {
        @Override
        public void onUpdateBeacon(final ArrayList<BRTBeacon> beacons) {
            // Scan results are posted to the UI thread, so rssiList and the views change on the
            // same thread as tick and startAdjust.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (BRTBeacon b : beacons) {
                        if (isSelected(b)) {
                            showRssi(b.getRssi());
                            if (adjusting) {
                                rssiList.add(b.getRssi());
                            }
                            // Stops at the first match, so each update adds at most one sample.
                            return;
                        }
                    }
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
        public void onError(BRTThrowable throwable) {
        }
    };
}
