/*
 * Plain data holder for fifteen values about one record, fourteen Strings plus the int HZID, whose
 * getters return fields unchanged and whose setters store arguments without checks. The private
 * fields sit in two groups, some declared after the accessors that use them; Java allows that, so
 * declaration order has no effect. Until a setter runs, every String is null and HZID is 0.
 */
package com.dormera.emr.lstd_public.bean;

public class PatientLocationBean {
    private String HZXCStr4;

    /**
     * HZXCStr3, HZXCStr4 and HZXCStr5 are declared at the top while HZXCStr1 and HZXCStr2 sit with
     * the later group; the numbering implies no order in the code.
     */
    public String getHZXCStr5() {
        return HZXCStr5;
    }

    public void setHZXCStr5(String HZXCStr5) {
        this.HZXCStr5 = HZXCStr5;
    }

    private String HZXCStr5;
    private String HZXCStr3;

    public String getHZXCStr4() {
        return HZXCStr4;
    }

    public void setHZXCStr4(String HZXCStr4) {
        this.HZXCStr4 = HZXCStr4;
    }

    public String getHZXCStr3() {
        return HZXCStr3;
    }

    public void setHZXCStr3(String HZXCStr3) {
        this.HZXCStr3 = HZXCStr3;
    }

    public int getHZID() {
        return HZID;
    }

    public void setHZID(int HZID) {
        this.HZID = HZID;
    }

    public String getHZXCYuJiDaodaShiJian() {
        return HZXCYuJiDaodaShiJian;
    }

    public void setHZXCYuJiDaodaShiJian(String HZXCYuJiDaodaShiJian) {
        this.HZXCYuJiDaodaShiJian = HZXCYuJiDaodaShiJian;
    }

    public String getUUCode() {
        return UUCode;
    }

    public void setUUCode(String UUCode) {
        this.UUCode = UUCode;
    }

    public String getHZXCLog() {
        return HZXCLog;
    }

    public void setHZXCLog(String HZXCLog) {
        this.HZXCLog = HZXCLog;
    }

    /**
     * HZXCLat and HZXCJuLi are held as text like every field but HZID, so any caller needing a
     * number must parse it and handle null or malformed values itself.
     */
    public String getHZXCLat() {
        return HZXCLat;
    }

    public void setHZXCLat(String HZXCLat) {
        this.HZXCLat = HZXCLat;
    }

    public String getHZXCJuLi() {
        return HZXCJuLi;
    }

    public void setHZXCJuLi(String HZXCJuLi) {
        this.HZXCJuLi = HZXCJuLi;
    }

    public String getHZXCLuRu() {
        return HZXCLuRu;
    }

    public void setHZXCLuRu(String HZXCLuRu) {
        this.HZXCLuRu = HZXCLuRu;
    }

    public String getHZXCLuRuShiJian() {
        return HZXCLuRuShiJian;
    }

    public void setHZXCLuRuShiJian(String HZXCLuRuShiJian) {
        this.HZXCLuRuShiJian = HZXCLuRuShiJian;
    }

    public String getHZXCXiuGai() {
        return HZXCXiuGai;
    }

    public void setHZXCXiuGai(String HZXCXiuGai) {
        this.HZXCXiuGai = HZXCXiuGai;
    }

    public String getHZXCXiuGaiShiJian() {
        return HZXCXiuGaiShiJian;
    }

    public void setHZXCXiuGaiShiJian(String HZXCXiuGaiShiJian) {
        this.HZXCXiuGaiShiJian = HZXCXiuGaiShiJian;
    }

    public String getHZXCStr1() {
        return HZXCStr1;
    }

    public void setHZXCStr1(String HZXCStr1) {
        this.HZXCStr1 = HZXCStr1;
    }

    public String getHZXCStr2() {
        return HZXCStr2;
    }

    public void setHZXCStr2(String HZXCStr2) {
        this.HZXCStr2 = HZXCStr2;
    }

    /**
     * HZID and UUCode match fields of PatientBean.HZBean in name and type; this class keeps its
     * own copies and nothing here keeps them in step.
     */
    private int HZID;
    private String HZXCYuJiDaodaShiJian;
    private String UUCode;
    private String HZXCLog;
    private String HZXCLat;
    private String HZXCJuLi;
    private String HZXCLuRu;
    private String HZXCLuRuShiJian;
    private String HZXCXiuGai;
    private String HZXCXiuGaiShiJian;
    private String HZXCStr1;
    private String HZXCStr2;
}
