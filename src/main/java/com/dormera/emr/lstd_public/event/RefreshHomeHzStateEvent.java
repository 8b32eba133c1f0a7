/*
 * Holds an int hzID, a noData flag and an hztype string. Both constructors require hzID and
 * noData, and only the three-argument form sets hztype.
 */
package com.dormera.emr.lstd_public.event;

public class RefreshHomeHzStateEvent {
    private int hzID;
    private boolean noData;
    private String hztype;

    /**
     * Leaves hztype null until setHztype is called.
     */
    public RefreshHomeHzStateEvent(int hzID, boolean noData) {
        this.hzID = hzID;
        this.noData = noData;
    }

    public RefreshHomeHzStateEvent(int hzID, boolean noData, String hztype) {
        this.hzID = hzID;
        this.noData = noData;
        this.hztype = hztype;
    }

    public String getHztype() {
        return hztype;
    }

    public void setHztype(String hztype) {
        this.hztype = hztype;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public int getHzID() {
        return hzID;
    }

    public void setHzID(int hzID) {
        this.hzID = hzID;
    }
}
