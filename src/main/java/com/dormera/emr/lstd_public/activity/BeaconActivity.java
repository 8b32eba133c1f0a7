/*
 * Lists nearby beacons found by a BRTBeaconManager ranging scan, and opens either the edit screen
 * or the distance-adjust screen for a tapped beacon, depending on the action passed in the intent.
 * onCreate reads the action, checks Bluetooth, builds the list adapter over beaconList and gets
 * the manager. onResume starts ranging with scanListener attached, and onPause stops it. On each
 * update, scanListener replaces beaconList on the UI thread with only the BrightBeacon entries,
 * and the adapter redraws from that shared list. The refresh button empties the list until the
 * next update fills it again.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTBeaconManager;
import com.brtbeacon.sdk.BRTThrowable;
import com.brtbeacon.sdk.Utils;
import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.ScreenOrientationActivity;
import com.dormera.emr.lstd_public.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Hex;

public class BeaconActivity extends ScreenOrientationActivity implements View.OnClickListener {

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Backing list shared by the adapter and scanListener; it is changed only on the UI thread,
     * and each change is followed by notifyDataSetChanged so the ListView stays in step.
     */
    private List<BRTBeacon> beaconList = new ArrayList<>();
    private ArrayAdapter<BRTBeacon> beaconAdapter = null;
    private BRTBeaconManager beaconManager = null;
    @BindView(R.id.lv_beacon)
    ListView lv_beacon;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Intent extra read in onCreate and written by startActivity(Context, int).
     */
    public static final String KEY_ACTION_TYPE = "key_action_type";

    public static final int ACTION_EDIT = 0;
    /**
     * There is no constant for 1; any value other than 0 or 2 hides the intro text, shows no menu
     * and makes list taps do nothing.
     */
    public static final int ACTION_ADJUST = 2;

    private int clickAction = ACTION_EDIT;

    @Override
    protected int getLayout() {
        return R.layout.activity_beacon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "Beacon");
        // A missing extra defaults to 0, which is ACTION_EDIT.
        clickAction = getIntent().getIntExtra(KEY_ACTION_TYPE, 0);
        TextView tv_intro = (TextView) findViewById(R.id.tv_intro);

        findViewById(R.id.btn_refresh).setOnClickListener(this);

        if (clickAction == ACTION_ADJUST) {
            tv_intro.setText("请点击Beacon设备,进行距离校准!");
        } else if(clickAction == ACTION_EDIT){
            tv_intro.setText("请点击Beacon设备,进行参数配置!");
        }else {
            tv_intro.setVisibility(View.GONE);
        }


        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returning here skips the adapter, item-click and manager setup, so beaconManager stays
        // null; onResume and onPause check for that.
        if (bluetoothAdapter == null) {
            new AlertDialog.Builder(BeaconActivity.this).setTitle("错误").setMessage("你的设备不具备蓝牙功能!").create().show();
            return;
        }

        // Bluetooth being off only triggers a prompt and setup continues, so ranging starts in
        // onResume when the user comes back from the settings screen.
        if (!bluetoothAdapter.isEnabled()) {
            AlertDialog dialog = new AlertDialog.Builder(BeaconActivity.this).setTitle("打开蓝牙").setMessage("是否打开蓝牙？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                }
            }).create();
            dialog.show();
            // getButton returns the dialog's buttons only after show(), which is why the styling
            // comes after dialog.show().
            Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextSize(18);
            btnPositive.setTextColor(Color.RED);

            Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextSize(18);
            btnNegative.setTextColor(Color.GRAY);
        }

        // Rows are inflated from item_device_info with text1 as the default text target, then
        // every field is overwritten from the beacon at that position.
        beaconAdapter = new ArrayAdapter<BRTBeacon>(this, R.layout.item_device_info, android.R.id.text1, beaconList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get view for row item
                View view = super.getView(position, convertView, parent);
                TextView rssi = (TextView) view.findViewById(R.id.device_rssi);
                TextView rssi1 = (TextView) view.findViewById(R.id.device_rssi1);
                TextView name = (TextView) view.findViewById(R.id.device_name);
                TextView buuid = (TextView) view.findViewById(R.id.device_address);
                TextView major = (TextView) view.findViewById(R.id.tv_major);
                TextView minor = (TextView) view.findViewById(R.id.tv_minor);
                TextView uuid = (TextView) view.findViewById(R.id.tv_uuid);
                TextView userdata = (TextView) view.findViewById(R.id.tv_userdata);
                BRTBeacon scanResult = getItem(position);
                DecimalFormat df = new DecimalFormat("#0.00");
                // Distance estimate from Utils.computeAccuracy, shown with two decimals; for
                // example 1.5 shows "1.50" and 0.123 shows "0.12".
                rssi1.setText(df.format(Utils.computeAccuracy(beaconList.get(position))).toString());
                rssi.setText(String.valueOf(scanResult.getRssi()));
                name.setText(String.valueOf(scanResult.getName()));
                buuid.setText(scanResult.getMacAddress());
                major.setText(String.valueOf(scanResult.getMajor()));
                minor.setText(String.valueOf(scanResult.getMinor()));
                uuid.setText(scanResult.getUuid());
                // User data bytes are shown as uppercase hex, two characters per byte; for example
                // bytes 0x0a, 0xff become "0AFF".
                userdata.setText(String.valueOf(Hex.encodeHex(scanResult.getUserData())).toUpperCase());
                return view;
            }
        };

        lv_beacon.setAdapter(beaconAdapter);
        lv_beacon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BRTBeacon beacon = (BRTBeacon) parent.getItemAtPosition(position);

                // The tapped beacon is handed to the screen for the current mode; any other action
                // value matches no case and the tap is ignored.
                switch (clickAction){
                    case ACTION_ADJUST:
                        DeviceAdjustActivity.startActivity(BeaconActivity.this,beacon);
                        break;
                    case ACTION_EDIT:
                        BeaconEditActivity.startActivity(BeaconActivity.this, beacon);
                        break;
                }
            }
        });



        // The manager is only obtained here; ranging does not begin until onResume.
        beaconManager = BRTBeaconManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Not created when the device has no Bluetooth
        if (beaconManager == null) {
            return;
        }
        // The listener is attached before ranging starts so the first updates reach it; onPause
        // stops ranging before detaching it.
        beaconManager.setBRTBeaconManagerListener(this.scanListener);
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


    private BRTBeaconManagerListener scanListener = new BRTBeaconManagerListener() {
        @Override
        public void onUpdateBeacon(final ArrayList<BRTBeacon> arrayList) {
            // The list and adapter are touched only inside runOnUiThread, because the adapter
            // reads beaconList while drawing rows.
            LogUtil.d("hwz", "onUpdateBeacon 校准" + arrayList.size());
            BeaconActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d("hwz", "校准onUpdateBeacon" + arrayList.size());
                    // Each update replaces the whole list rather than merging, so a beacon absent
                    // from one update disappears from view; devices for which isBrightBeacon is
                    // false are never shown.
                    beaconList.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).isBrightBeacon()){
                            beaconList.add(arrayList.get(i));
                        }
                    }
                    beaconAdapter.notifyDataSetChanged();
                }
            });
        }


        @Override
        public void onNewBeacon(final BRTBeacon brtBeacon) {
            brtBeacon.getMacAddress();
            BeaconActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }

        @Override
        public void onGoneBeacon(BRTBeacon brtBeacon) {
            brtBeacon.getMacAddress();
            BeaconActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onError(BRTThrowable brtThrowable) {

        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu exists only in edit mode; returning false shows no menu in adjust mode.
        if (clickAction == ACTION_EDIT){
            getMenuInflater().inflate(R.menu.beacon_menu, menu);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The refresh item opens a new instance of this screen in ACTION_ADJUST mode on top of the
        // current one; the item is still passed on to super.
        if (id == R.id.refresh_beacon) {
            //校准模式
            startActivity(BeaconActivity.this,ACTION_ADJUST);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_refresh:
                // Empties the shown list until the next scan update. The null check matters
                // because this button's listener is set before onCreate can return early without a
                // Bluetooth adapter, leaving beaconAdapter null.
                beaconList.clear();
                if (beaconAdapter != null) {
                    beaconAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Opens this screen with the action stored under KEY_ACTION_TYPE; ACTION_EDIT or ACTION_ADJUST
     * picks the mode.
     */
    public static void startActivity(Context context, int action){
        Intent intent = new Intent(context,BeaconActivity.class);
        intent.putExtra(KEY_ACTION_TYPE,action);
        context.startActivity(intent);
    }
}
