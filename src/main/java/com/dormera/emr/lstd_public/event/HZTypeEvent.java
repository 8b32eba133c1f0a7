/*
 * Holds one HzType string, which is null after the no-argument constructor, with a getter and a
 * setter.
 */
package com.dormera.emr.lstd_public.event;

public class HZTypeEvent {
    private String HzType;

    public HZTypeEvent() {
    }

    public HZTypeEvent(String hzType) {
        HzType = hzType;
    }

    public String getHzType() {
        return HzType;
    }

    public void setHzType(String hzType) {
        HzType = hzType;
    }
}
