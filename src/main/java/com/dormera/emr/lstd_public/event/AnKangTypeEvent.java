/*
 * Holds a HzType string and an int HZID in plain getters and setters, with no checks, and either
 * value can be replaced after construction.
 */
package com.dormera.emr.lstd_public.event;

public class AnKangTypeEvent {
    private String HzType;
    /**
     * Stays 0 unless the two-argument constructor or setHZID sets it.
     */
    private int HZID;

    public AnKangTypeEvent() {
    }

    public AnKangTypeEvent(String hzType) {
        HzType = hzType;
    }

    public AnKangTypeEvent(String hzType, int HZID) {
        HzType = hzType;
        this.HZID = HZID;
    }

    public String getHzType() {
        return HzType;
    }

    public void setHzType(String hzType) {
        HzType = hzType;
    }

    public int getHZID() {
        return HZID;
    }

    public void setHZID(int HZID) {
        this.HZID = HZID;
    }
}
