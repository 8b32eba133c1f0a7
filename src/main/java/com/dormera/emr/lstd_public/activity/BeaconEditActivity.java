/*
 * Screen for reading and rewriting a beacon's UUID, Major and Minor over a BRTBeaconConnection.
 * startActivity stores the chosen beacon in a static field. onCreate opens a connection for it and
 * calls readConfig, which connects, fills the form and enables Save only when the connection
 * succeeded. saveConfig validates the form, writes the identity and shows the device's values
 * again, and onDestroy disconnects.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTBeaconConnection;
import com.brtbeacon.sdk.BRTThrowable;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.databinding.ActivityBeaconEditBinding;
import com.dormera.emr.lstd_public.utils.ToastUtil;

import java.util.regex.Pattern;

/**
 * 参数配置：连接选中的 Beacon 设备，读取并修改 UUID、Major、Minor
 */
public class BeaconEditActivity extends BaseActivity {

    /**
     * Accepts 32 hex digits in 8-4-4-4-12 groups with every hyphen optional. Both
     * 12345678-1234-1234-1234-123456789ABC and the same string without hyphens match.
     */
    private static final Pattern UUID_PATTERN =
            Pattern.compile("^[0-9A-Fa-f]{8}-?[0-9A-Fa-f]{4}-?[0-9A-Fa-f]{4}-?[0-9A-Fa-f]{4}-?[0-9A-Fa-f]{12}$");

    private static BRTBeacon selectedBeacon;

    private ActivityBeaconEditBinding binding;
    private BRTBeaconConnection connection;

    public static void startActivity(Context context, BRTBeacon beacon) {
        // The beacon travels through this static field, not the Intent. onCreate reads it and
        // closes the screen when it is null.
        selectedBeacon = beacon;
        context.startActivity(new Intent(context, BeaconEditActivity.class));
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBeaconEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("参数配置");
        if (selectedBeacon == null) {
            ToastUtil.show(this, "请先选择Beacon设备", Toast.LENGTH_SHORT);
            finish();
            // Returning here leaves connection null, which is why onDestroy checks it before
            // disconnecting.
            return;
        }
        connection = new BRTBeaconConnection(this, selectedBeacon);
        // The name is for display only; saveConfig never reads it.
        binding.editName.setEnabled(false);
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readConfig();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveConfig();
            }
        });
        readConfig();
    }

    /**
     * 连接设备并显示当前参数
     */
    private void readConfig() {
        try {
            connection.connect();
        } catch (BRTThrowable e) {
            // On failure the form still shows the values the connection already holds. Save is
            // disabled so no write is tried without a connection, and Refresh tries again.
            showConfig(connection.getBeacon());
            binding.btnSave.setEnabled(false);
            ToastUtil.show(this, "连接设备失败，请靠近设备后刷新", Toast.LENGTH_SHORT);
            return;
        }
        showConfig(connection.getBeacon());
        binding.btnSave.setEnabled(true);
    }

    private void showConfig(BRTBeacon beacon) {
        binding.editName.setText(String.valueOf(beacon.getName()));
        binding.editUuid.setText(beacon.getUuid());
        binding.editMajor.setText(String.valueOf(beacon.getMajor()));
        binding.editMinor.setText(String.valueOf(beacon.getMinor()));
        binding.tvTxpower.setText("发射功率：" + connection.getTxPower() + " dBm");
        binding.tvMspower.setText("1米处信号强度：" + connection.getMeasuredPower() + " dBm");
        binding.tvAdvInterval.setText("广播间隔：" + connection.getAdvInterval() + " ms");
    }

    private void saveConfig() {
        String uuid = binding.editUuid.getText().toString().trim();
        // Every field is checked before writeIdentity, so one bad value means nothing is sent to
        // the device.
        if (!UUID_PATTERN.matcher(uuid).matches()) {
            ToastUtil.show(this, "UUID格式不正确", Toast.LENGTH_SHORT);
            return;
        }
        int major = parseId(binding.editMajor.getText().toString().trim());
        int minor = parseId(binding.editMinor.getText().toString().trim());
        if (major < 0 || minor < 0) {
            ToastUtil.show(this, "Major和Minor的取值范围为0-65535", Toast.LENGTH_SHORT);
            return;
        }
        try {
            connection.writeIdentity(uuid, major, minor);
        } catch (BRTThrowable e) {
            ToastUtil.show(this, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        // Keeps the static beacon in step with what was written, so reopening this screen shows
        // the new identity.
        selectedBeacon = connection.getBeacon();
        showConfig(selectedBeacon);
        ToastUtil.show(this, "保存成功", Toast.LENGTH_SHORT);
    }

    /**
     * @return 0-65535 之间的数值，不合法时返回 -1
     */
    private int parseId(String text) {
        try {
            int value = Integer.parseInt(text);
            // For example, "65535" gives 65535, while "70000" and "-1" give -1. An empty string or
            // "abc" throws NumberFormatException and also gives -1.
            return value >= 0 && value <= 65535 ? value : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (connection != null) {
            connection.disconnect();
        }
    }
}
