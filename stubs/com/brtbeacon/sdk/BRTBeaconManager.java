// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): ranges the beacons listed in the "brt.beacons" setting (see Ranging) instead of scanning Bluetooth.
package com.brtbeacon.sdk;

import android.content.Context;

import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;

public class BRTBeaconManager {

    /** Ranging interval in ms used until setRangingTime is called. */
    public static long a = 1000L;

    private static BRTBeaconManager instance;

    private final Ranging ranging;
    private boolean rangingTimeSet;

    private BRTBeaconManager(Context context) {
        ranging = new Ranging(context, a);
    }

    public static synchronized BRTBeaconManager getInstance(Context context) {
        if (instance == null) {
            instance = new BRTBeaconManager(context);
        }
        return instance;
    }

    public void setBRTBeaconManagerListener(BRTBeaconManagerListener listener) {
        ranging.listener = listener;
    }

    public void setPowerMode(int powerMode) {
        // Ranging a listed set of beacons has no radio whose power could be tuned.
    }

    public void setRangingTime(long millis) {
        rangingTimeSet = true;
        ranging.intervalMillis = millis;
    }

    /** A beacon missing from the updates for longer than this is reported gone. */
    public void setExpirationTime(long millis) {
        ranging.expirationMillis = millis;
    }

    public void startRanging() {
        if (!rangingTimeSet) {
            ranging.intervalMillis = a;
        }
        ranging.start();
    }

    public void stopRanging() {
        ranging.stop();
    }
}
