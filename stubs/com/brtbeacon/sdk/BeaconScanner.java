// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): a scanner over the beacons listed in the "brt.beacons" setting (see Ranging); a restart re-reads the list.
package com.brtbeacon.sdk;

import android.content.Context;

import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;

public class BeaconScanner {

    private final Ranging ranging;

    public BeaconScanner(Context context) {
        ranging = new Ranging(context, 1000L);
    }

    public void setListener(BRTBeaconManagerListener listener) {
        ranging.listener = listener;
    }

    public void setAutoRestartIntervalMillis(long millis) {
        ranging.reloadMillis = millis;
    }

    public void setUpdateMillis(long millis) {
        ranging.intervalMillis = millis;
    }

    public void start() {
        ranging.start();
    }

    public void stop() {
        ranging.stop();
    }
}
