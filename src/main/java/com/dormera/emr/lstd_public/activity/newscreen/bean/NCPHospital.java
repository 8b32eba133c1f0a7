/*
 * Data holder for one hospital record: location and name fields, a coordinate string, flags kept
 * as strings, five numbered spare strings, and a distance value. It implements Serializable, so
 * instances can be written whole into an Intent extra or a Bundle. The class contains only
 * accessors and no behavior.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean;

import java.io.Serializable;

/**
 * 类描述：首诊医院
 */
public class NCPHospital implements Serializable {
    /**
     * A float that reads 0.0f until a caller sets it. Nothing in this class computes it from
     * LongLat.
     */
    private float distance;
    public float getDistance() {
        return distance;
    }
    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Primitive int id that reads 0 when unset.
     */
    private int HID;
    private String HosEncoding;
    private String Province;
    private String City;
    private String CityEncoding;
    private String County;
    private String HosName;
    private String HosAddress;
    private String Introduce;
    /**
     * Coordinates are kept in a single string, and this class does not parse it.
     */
    private String LongLat;
    /**
     * Kept as a string rather than a boolean, so any test of this flag must compare strings and
     * allow for null.
     */
    private String IsDesignated;
    private String Fever;
    /**
     * The numbered spare strings HStr1 to HStr5 read null until set.
     */
    private String HStr1;
    private String HStr2;
    private String HStr3;
    private String HStr4;
    private String HStr5;

    public int getHID() {
        return HID;
    }

    public void setHID(int HID) {
        this.HID = HID;
    }

    public String getHosEncoding() {
        return HosEncoding;
    }

    public void setHosEncoding(String HosEncoding) {
        this.HosEncoding = HosEncoding;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCityEncoding() {
        return CityEncoding;
    }

    public void setCityEncoding(String CityEncoding) {
        this.CityEncoding = CityEncoding;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String County) {
        this.County = County;
    }

    public String getHosName() {
        return HosName;
    }

    public void setHosName(String HosName) {
        this.HosName = HosName;
    }

    public String getHosAddress() {
        return HosAddress;
    }

    public void setHosAddress(String HosAddress) {
        this.HosAddress = HosAddress;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public String getLongLat() {
        return LongLat;
    }

    public void setLongLat(String LongLat) {
        this.LongLat = LongLat;
    }

    public String getIsDesignated() {
        return IsDesignated;
    }

    public void setIsDesignated(String IsDesignated) {
        this.IsDesignated = IsDesignated;
    }

    public String getFever() {
        return Fever;
    }

    public void setFever(String Fever) {
        this.Fever = Fever;
    }

    public String getHStr1() {
        return HStr1;
    }

    public void setHStr1(String HStr1) {
        this.HStr1 = HStr1;
    }

    public String getHStr2() {
        return HStr2;
    }

    public void setHStr2(String HStr2) {
        this.HStr2 = HStr2;
    }

    public String getHStr3() {
        return HStr3;
    }

    public void setHStr3(String HStr3) {
        this.HStr3 = HStr3;
    }

    public String getHStr4() {
        return HStr4;
    }

    public void setHStr4(String HStr4) {
        this.HStr4 = HStr4;
    }

    public String getHStr5() {
        return HStr5;
    }

    public void setHStr5(String HStr5) {
        this.HStr5 = HStr5;
    }
}
