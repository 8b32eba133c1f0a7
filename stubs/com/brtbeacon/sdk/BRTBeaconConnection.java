// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): a configuration connection to one beacon. The beacons are the entries of the "brt.beacons" setting (see Ranging): writing uuid, major and minor rewrites the beacon's entry, so ranging reports it under the new values; the measured power (RSSI at 1 m) is kept per beacon in the same preferences file. Transmit power and advertising interval are the beacon's fixed values.
package com.brtbeacon.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class BRTBeaconConnection {

    private static final String MEASURED_POWER = "brt.mpower.";
    private static final int DEFAULT_MEASURED_POWER = -59;
    private static final int TX_POWER = 0;
    private static final int ADV_INTERVAL = 100;

    private final SharedPreferences prefs;
    private BRTBeacon beacon;
    private boolean connected;

    public BRTBeaconConnection(Context context, BRTBeacon beacon) {
        this.prefs = context.getApplicationContext().getSharedPreferences(Ranging.PREFS, Context.MODE_PRIVATE);
        this.beacon = beacon;
    }

    /** Connects when the beacon is still listed; throws otherwise. */
    public void connect() throws BRTThrowable {
        // Only a synchronous lookup in the listed entries, with no Bluetooth link; on success the
        // connection takes the entry's listed RSSI.
        for (String entry : entries()) {
            BRTBeacon listed = parse(entry);
            if (listed != null && listed.key().equals(beacon.key())) {
                beacon = listed;
                connected = true;
                return;
            }
        }
        connected = false;
        throw new BRTThrowable("beacon not found: " + beacon.key());
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public BRTBeacon getBeacon() {
        return beacon;
    }

    public int getMeasuredPower() {
        return prefs.getInt(MEASURED_POWER + beacon.key(), DEFAULT_MEASURED_POWER);
    }

    /** Transmit power in dBm. */
    public int getTxPower() {
        return TX_POWER;
    }

    /** Advertising interval in ms. */
    public int getAdvInterval() {
        return ADV_INTERVAL;
    }

    public void writeIdentity(String uuid, int major, int minor) throws BRTThrowable {
        checkConnected();
        BRTBeacon updated = new BRTBeacon(uuid, major, minor, beacon.getRssi());
        List<String> entries = entries();
        StringBuilder setting = new StringBuilder();
        for (String entry : entries) {
            BRTBeacon listed = parse(entry);
            if (listed != null && listed.key().equals(updated.key()) && !updated.key().equals(beacon.key())) {
                throw new BRTThrowable("another beacon already uses " + updated.key());
            }
        }
        boolean found = false;
        for (String entry : entries) {
            BRTBeacon listed = parse(entry);
            String out = entry;
            if (listed != null && listed.key().equals(beacon.key())) {
                out = uuid + "," + major + "," + minor + "," + listed.getRssi();
                found = true;
            }
            if (setting.length() > 0) {
                setting.append(';');
            }
            setting.append(out);
        }
        if (!found) {
            connected = false;
            throw new BRTThrowable("beacon not found: " + beacon.key());
        }
        int measuredPower = getMeasuredPower();
        // Nothing is sent over the air: only the stored list and the measured-power keys change,
        // and Ranging shows the new identity once it re-reads the list.
        prefs.edit()
                .putString(Ranging.SETTING, setting.toString())
                .remove(MEASURED_POWER + beacon.key())
                .putInt(MEASURED_POWER + updated.key(), measuredPower)
                .apply();
        beacon = updated;
    }

    public void writeMeasuredPower(int measuredPower) throws BRTThrowable {
        checkConnected();
        prefs.edit().putInt(MEASURED_POWER + beacon.key(), measuredPower).apply();
    }

    private void checkConnected() throws BRTThrowable {
        if (!connected) {
            throw new BRTThrowable("not connected");
        }
    }

    private List<String> entries() {
        String setting = prefs.getString(Ranging.SETTING, System.getProperty(Ranging.SETTING, ""));
        List<String> entries = new ArrayList<>();
        for (String entry : setting.split(";")) {
            if (!entry.trim().isEmpty()) {
                entries.add(entry.trim());
            }
        }
        return entries;
    }

    private static BRTBeacon parse(String entry) {
        String[] parts = entry.split(",");
        try {
            return new BRTBeacon(parts[0].trim(), Integer.parseInt(parts[1].trim()),
                    Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
