// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): one beacon seen during ranging.
package com.brtbeacon.sdk;

public class BRTBeacon {

    public int major;
    public int minor;
    public boolean isBrightBeacon;
    private final String uuid;
    private final int rssi;

    BRTBeacon(String uuid, int major, int minor, int rssi) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.isBrightBeacon = true;
    }

    String key() {
        return uuid + ":" + major + ":" + minor;
    }

    public String getUuid() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isBrightBeacon() {
        return isBrightBeacon;
    }

    /** Listed beacons carry no hardware address; the uuid stands in for it. */
    public String getMacAddress() {
        return uuid;
    }

    public String getName() {
        // Made from major and minor; a scanned beacon reports its advertised name.
        return "BrightBeacon " + major + "-" + minor;
    }

    public byte[] getUserData() {
        return new byte[0];
    }
}
