/*
 * Holds one hzid as a String, which is null until setHzid is called.
 */
package com.dormera.emr.lstd_public.event;

public class SynchronizationEvent {
    private String hzid;  //病人id
    public String getHzid() {
        return hzid;
    }
    public void setHzid(String hzid) {
        this.hzid = hzid;
    }
}
