/*
 * Plain entity row with a nullable Long id, two int columns and two string columns, built either
 * empty or with every column at once.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * 本地保存的基站定位时间点（greenDAO 表 LOCAL_BEACON_TIME）：state 为 0 未上传，1 已上传
 */
public class LocalBeaconTime {

    /**
     * Boxed, so unlike the int columns it can be null.
     */
    private Long id;
    private int hzid;
    private String time;
    private String sbbh;
    private int state;

    /**
     * Leaves id, time and sbbh null and hzid and state 0, so a row made this way starts in state
     * 0.
     */
    public LocalBeaconTime() {
    }

    /**
     * The argument order id, hzid, time, sbbh, state matches the field order, and any code that
     * builds rows by position depends on it.
     */
    public LocalBeaconTime(Long id, int hzid, String time, String sbbh, int state) {
        this.id = id;
        this.hzid = hzid;
        this.time = time;
        this.sbbh = sbbh;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHzid() {
        return hzid;
    }

    public void setHzid(int hzid) {
        this.hzid = hzid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSbbh() {
        return sbbh;
    }

    public void setSbbh(String sbbh) {
        this.sbbh = sbbh;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Strings are printed quoted, so a null time shows as time='null'.
        return "LocalBeaconTime{" +
                "id=" + id +
                ", hzid=" + hzid +
                ", time='" + time + '\'' +
                ", sbbh='" + sbbh + '\'' +
                ", state=" + state +
                '}';
    }
}
