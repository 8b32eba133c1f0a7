// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): the ranging loop behind BRTBeaconManager and BeaconScanner. It reports the beacons listed in the setting "brt.beacons" ("uuid,major,minor,rssi;..."), read from the SharedPreferences file "brtbeacon" or else the system property; none by default.
package com.brtbeacon.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brtbeacon.sdk.callback.BRTBeaconManagerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Ranging {

    static final String SETTING = "brt.beacons";
    static final String PREFS = "brtbeacon";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Map<String, BRTBeacon> present = new HashMap<>();
    private final Map<String, Long> lastSeen = new HashMap<>();
    BRTBeaconManagerListener listener;
    long intervalMillis;
    long expirationMillis;
    long reloadMillis;
    private List<BRTBeacon> listed = new ArrayList<>();
    private long loadedAt = -1;
    private boolean running;

    Ranging(Context context, long intervalMillis) {
        this.context = context.getApplicationContext();
        this.intervalMillis = intervalMillis;
    }

    void start() {
        if (!running) {
            running = true;
            loadedAt = -1;
            handler.post(tick);
        }
    }

    void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        long now = System.currentTimeMillis();
        if (loadedAt < 0 || now - loadedAt >= reloadMillis) {
            listed = read();
            loadedAt = now;
        }
        // Every listed beacon counts as seen on every tick, with its fixed listed RSSI, so no
        // beacon fades or wavers as scanned ones do.
        ArrayList<BRTBeacon> seen = new ArrayList<>(listed);
        for (BRTBeacon beacon : seen) {
            lastSeen.put(beacon.key(), now);
            if (present.put(beacon.key(), beacon) == null && listener != null) {
                listener.onNewBeacon(beacon);
            }
        }
        for (Iterator<Map.Entry<String, BRTBeacon>> it = present.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, BRTBeacon> entry = it.next();
            if (now - lastSeen.get(entry.getKey()) > expirationMillis) {
                it.remove();
                lastSeen.remove(entry.getKey());
                if (listener != null) {
                    listener.onGoneBeacon(entry.getValue());
                }
            }
        }
        if (listener != null) {
            listener.onUpdateBeacon(seen);
        }
        if (running) {
            handler.postDelayed(tick, Math.max(100, intervalMillis));
        }
    }

    private List<BRTBeacon> read() {
        String setting = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(SETTING, System.getProperty(SETTING, ""));
        Map<String, BRTBeacon> beacons = new LinkedHashMap<>();
        for (String entry : setting.split(";")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = entry.trim().split(",");
            try {
                BRTBeacon beacon = new BRTBeacon(parts[0].trim(), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
                beacons.put(beacon.key(), beacon);
            } catch (RuntimeException e) {
                if (listener != null) {
                    listener.onError(new BRTThrowable("bad entry in " + SETTING + ": " + entry));
                }
            }
        }
        return new ArrayList<>(beacons.values());
    }
}
