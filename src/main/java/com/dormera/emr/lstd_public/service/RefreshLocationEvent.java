/*
 * Mutable holder that pairs a location-point text with a BRTBeacon from the beacon SDK; both
 * fields stay null until their setters are called.
 */
package com.dormera.emr.lstd_public.service;

import com.brtbeacon.sdk.BRTBeacon;

/**
 * 扫描到基站：location 为定位点编号，minbrtBeacon 为信号最强的基站
 */
public class RefreshLocationEvent {

    private String location;
    private BRTBeacon minbrtBeacon;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public BRTBeacon getMinbrtBeacon() {
        return minbrtBeacon;
    }

    public void setMinbrtBeacon(BRTBeacon minbrtBeacon) {
        this.minbrtBeacon = minbrtBeacon;
    }
}
