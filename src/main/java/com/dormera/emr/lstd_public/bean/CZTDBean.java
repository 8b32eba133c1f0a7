/*
 * Exposes five of its fields through getter and setter pairs, with HZID as an int and the others
 * as strings, each stored and returned without change.
 */
package com.dormera.emr.lstd_public.bean;

public class CZTDBean {

    private int identity;

    /**
     * HZID is a primitive int, so it reads 0 before setHZID is called, whereas in ACSBean the same
     * name is a String that starts as null.
     */
    private int HZID;
    private String UNickName;
    private String UUCode;
    private String UGCode;
    private String YiShengXingMing;
    private String CZTDStr1;
    private String CZTDStr2;
    private String CZTDStr3;
    private String CZTDStr4;
    private String CZTDStr5;
    private String CZTDJiaRuShiJian;
    private String LuRuRen;
    private String LuRuShiJian;
    private String XiuGaiRen;
    private String XiuGaiShiJian;

    public String getCZTDStr1() {
        return CZTDStr1;
    }

    public void setCZTDStr1(String CZTDStr1) {
        this.CZTDStr1 = CZTDStr1;
    }

    public int getHZID() {
        return HZID;
    }

    public void setHZID(int HZID) {
        this.HZID = HZID;
    }

    public String getUNickName() {
        return UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public String getUGCode() {
        return UGCode;
    }

    public void setUGCode(String UGCode) {
        this.UGCode = UGCode;
    }

    public String getYiShengXingMing() {
        return YiShengXingMing;
    }

    public void setYiShengXingMing(String yiShengXingMing) {
        // No this. is needed because the parameter starts with a lowercase letter and the field
        // does not, so the left-hand name refers to the field.
        YiShengXingMing = yiShengXingMing;
    }
}
