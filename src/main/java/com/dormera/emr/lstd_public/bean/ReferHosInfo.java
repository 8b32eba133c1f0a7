/*
 * Serializable record of a hospital name and its latitude and longitude as doubles, so the whole
 * record can be written with Java serialization.
 */
package com.dormera.emr.lstd_public.bean;

import java.io.Serializable;

/**
 * 预设的送往医院（GetHuanZhe5 的 YuSheYiYuan）
 */
public class ReferHosInfo implements Serializable {

    private String HospitalName;
    private double Lat;
    /**
     * A field named Long obscures java.lang.Long inside this class, so code here that means the
     * wrapper type must qualify it. An unset coordinate reads as 0.0.
     */
    private double Long;

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLong() {
        return Long;
    }

    public void setLong(double aLong) {
        Long = aLong;
    }
}
