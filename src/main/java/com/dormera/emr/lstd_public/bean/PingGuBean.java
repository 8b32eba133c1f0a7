/*
 * Flat holder of fourteen String fields, each reached only through its own getter and setter, with
 * no logic, validation or defaults beyond null. Its field names match PingGuQueryBean.ZgzpgBean,
 * but here the two IDs are strings and only Str1 to Str3 exist. Moving values between the two
 * types therefore needs conversion for the IDs and leaves Str4 to Str15 behind.
 */
package com.dormera.emr.lstd_public.bean;

public class PingGuBean {

    /**
     * Kept as a String, unlike the int in ZgzpgBean, so an unset ID stays null instead of reading
     * as 0.
     */
    private String ZGZPGID;
    private String HZID;
    private String ZGZPGLeiXing;
    private String ZGZPGShiJian;
    private String ZGZPGJieGuo;
    private String ZGZPGFuJian;
    private String ZGZPGGuid;
    private String ZGZPGLuRu;
    private String ZGZPGLuRuShiJian;
    private String ZGZPGXiuGai;
    private String ZGZPGXiuGaiShiJian;
    /**
     * Only three spare string slots exist here, while ZgzpgBean has fifteen.
     */
    private String ZGZPGStr1;
    private String ZGZPGStr2;
    private String ZGZPGStr3;

    public String getZGZPGID() {
        return ZGZPGID;
    }

    /**
     * Each setter stores whatever it receives, null included, with no trimming or checks.
     */
    public void setZGZPGID(String ZGZPGID) {
        this.ZGZPGID = ZGZPGID;
    }

    public String getHZID() {
        return HZID;
    }

    public void setHZID(String HZID) {
        this.HZID = HZID;
    }

    public String getZGZPGLeiXing() {
        return ZGZPGLeiXing;
    }

    public void setZGZPGLeiXing(String ZGZPGLeiXing) {
        this.ZGZPGLeiXing = ZGZPGLeiXing;
    }

    public String getZGZPGShiJian() {
        return ZGZPGShiJian;
    }

    public void setZGZPGShiJian(String ZGZPGShiJian) {
        this.ZGZPGShiJian = ZGZPGShiJian;
    }

    public String getZGZPGJieGuo() {
        return ZGZPGJieGuo;
    }

    public void setZGZPGJieGuo(String ZGZPGJieGuo) {
        this.ZGZPGJieGuo = ZGZPGJieGuo;
    }

    public String getZGZPGFuJian() {
        return ZGZPGFuJian;
    }

    public void setZGZPGFuJian(String ZGZPGFuJian) {
        this.ZGZPGFuJian = ZGZPGFuJian;
    }

    public String getZGZPGGuid() {
        return ZGZPGGuid;
    }

    public void setZGZPGGuid(String ZGZPGGuid) {
        this.ZGZPGGuid = ZGZPGGuid;
    }

    public String getZGZPGLuRu() {
        return ZGZPGLuRu;
    }

    public void setZGZPGLuRu(String ZGZPGLuRu) {
        this.ZGZPGLuRu = ZGZPGLuRu;
    }

    public String getZGZPGLuRuShiJian() {
        return ZGZPGLuRuShiJian;
    }

    public void setZGZPGLuRuShiJian(String ZGZPGLuRuShiJian) {
        this.ZGZPGLuRuShiJian = ZGZPGLuRuShiJian;
    }

    public String getZGZPGXiuGai() {
        return ZGZPGXiuGai;
    }

    public void setZGZPGXiuGai(String ZGZPGXiuGai) {
        this.ZGZPGXiuGai = ZGZPGXiuGai;
    }

    public String getZGZPGXiuGaiShiJian() {
        return ZGZPGXiuGaiShiJian;
    }

    public void setZGZPGXiuGaiShiJian(String ZGZPGXiuGaiShiJian) {
        this.ZGZPGXiuGaiShiJian = ZGZPGXiuGaiShiJian;
    }

    public String getZGZPGStr1() {
        return ZGZPGStr1;
    }

    public void setZGZPGStr1(String ZGZPGStr1) {
        this.ZGZPGStr1 = ZGZPGStr1;
    }

    public String getZGZPGStr2() {
        return ZGZPGStr2;
    }

    public void setZGZPGStr2(String ZGZPGStr2) {
        this.ZGZPGStr2 = ZGZPGStr2;
    }

    public String getZGZPGStr3() {
        return ZGZPGStr3;
    }

    public void setZGZPGStr3(String ZGZPGStr3) {
        this.ZGZPGStr3 = ZGZPGStr3;
    }
}
