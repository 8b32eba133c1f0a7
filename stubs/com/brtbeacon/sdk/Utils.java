// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): distance estimate from signal strength.
package com.brtbeacon.sdk;

public final class Utils {

    private static final int MEASURED_POWER_AT_1M = -59;
    private static final double PATH_LOSS_EXPONENT = 2.0;

    private Utils() {
    }

    /** Estimated distance in metres (log-distance path loss). */
    public static double computeAccuracy(BRTBeacon beacon) {
        return Math.pow(10.0, (MEASURED_POWER_AT_1M - beacon.getRssi()) / (10.0 * PATH_LOSS_EXPONENT));
    }
}
