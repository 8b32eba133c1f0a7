/*
 * Models a record with a String XXID, a String HZID, text fields, three java.util.Date values and
 * fifteen spare String slots XXStr1 to XXStr15, for use with fastjson. Each getter carries a
 * @JSONField with an explicit name, so the serialized key is fixed by the annotation rather than
 * derived from the getter name. Setters carry no annotation and do no checks, and every field
 * begins as null.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class XiaoXi {

    private String XXID;
    private String HZID;
    private String LeiXing;
    private String NeiRong;
    private String FaSongRen;
    private Date FaSongShiJian;
    private Date GuoQiShiJian;
    private String JieShouRen;
    private String QueRenRen;
    private String TiXing;
    private String ShanDu;
    private Date XXLuRuShiJian;
    private String UUCode;
    private String XXStr1;
    private String XXStr2;
    private String XXStr3;
    private String XXStr4;
    private String XXStr5;
    private String XXStr6;
    private String XXStr7;
    private String XXStr8;
    private String XXStr9;
    private String XXStr10;
    private String XXStr11;
    private String XXStr12;
    private String XXStr13;
    private String XXStr14;
    private String XXStr15;
    /**
     * XXStr10's accessors sit first, apart from XXStr9 and XXStr11, but its key is still XXStr10.
     */
    @JSONField(name = "XXStr10")
    public String getXXStr10() {
        return XXStr10;
    }

    public void setXXStr10(String XXStr10) {
        this.XXStr10 = XXStr10;
    }

    @JSONField(name = "XXID")
    public String getXXID() {
        return XXID;
    }

    /**
     * The parameter differs from the field only in case, so the bare name on the left resolves to
     * the field.
     */
    public void setXXID(String xXID) {
        XXID = xXID;
    }

    @JSONField(name = "HZID")
    public String getHZID() {
        return HZID;
    }

    public void setHZID(String hZID) {
        HZID = hZID;
    }

    @JSONField(name = "LeiXing")
    public String getLeiXing() {
        return LeiXing;
    }

    public void setLeiXing(String leiXing) {
        LeiXing = leiXing;
    }

    @JSONField(name = "NeiRong")
    public String getNeiRong() {
        return NeiRong;
    }

    public void setNeiRong(String neiRong) {
        NeiRong = neiRong;
    }

    @JSONField(name = "FaSongRen")
    public String getFaSongRen() {
        return FaSongRen;
    }

    public void setFaSongRen(String faSongRen) {
        FaSongRen = faSongRen;
    }

    @JSONField(name = "FaSongShiJian")
    public Date getFaSongShiJian() {
        return FaSongShiJian;
    }

    /**
     * Stores the caller's Date object itself; since Date is mutable, changing that object
     * afterward also changes this record's value.
     */
    public void setFaSongShiJian(Date faSongShiJian) {
        FaSongShiJian = faSongShiJian;
    }

    @JSONField(name = "GuoQiShiJian")
    public Date getGuoQiShiJian() {
        return GuoQiShiJian;
    }

    public void setGuoQiShiJian(Date guoQiShiJian) {
        GuoQiShiJian = guoQiShiJian;
    }

    @JSONField(name = "JieShouRen")
    public String getJieShouRen() {
        return JieShouRen;
    }

    public void setJieShouRen(String jieShouRen) {
        JieShouRen = jieShouRen;
    }

    @JSONField(name = "QueRenRen")
    public String getQueRenRen() {
        return QueRenRen;
    }

    public void setQueRenRen(String queRenRen) {
        QueRenRen = queRenRen;
    }

    @JSONField(name = "TiXing")
    public String getTiXing() {
        return TiXing;
    }

    public void setTiXing(String tiXing) {
        TiXing = tiXing;
    }

    @JSONField(name = "ShanDu")
    public String getShanDu() {
        return ShanDu;
    }

    public void setShanDu(String shanDu) {
        ShanDu = shanDu;
    }

    @JSONField(name = "XXLuRuShiJian")
    public Date getXXLuRuShiJian() {
        return XXLuRuShiJian;
    }

    public void setXXLuRuShiJian(Date xXLuRuShiJian) {
        XXLuRuShiJian = xXLuRuShiJian;
    }

    @JSONField(name = "UUCode")
    public String getUUCode() {
        return UUCode;
    }

    public void setUUCode(String uUCode) {
        UUCode = uUCode;
    }

    /**
     * The key is xXStr1 with a lowercase first letter, unlike XXStr2 to XXStr15, so JSON written
     * from this bean uses that spelling for the first spare slot.
     */
    @JSONField(name = "xXStr1")
    public String getXXStr1() {
        return XXStr1;
    }

    public void setXXStr1(String xXStr1) {
        XXStr1 = xXStr1;
    }

    @JSONField(name = "XXStr2")
    public String getXXStr2() {
        return XXStr2;
    }

    public void setXXStr2(String xXStr2) {
        XXStr2 = xXStr2;
    }

    @JSONField(name = "XXStr3")
    public String getXXStr3() {
        return XXStr3;
    }

    public void setXXStr3(String xXStr3) {
        XXStr3 = xXStr3;
    }

    @JSONField(name = "XXStr4")
    public String getXXStr4() {
        return XXStr4;
    }

    public void setXXStr4(String xXStr4) {
        XXStr4 = xXStr4;
    }

    @JSONField(name = "XXStr5")
    public String getXXStr5() {
        return XXStr5;
    }

    public void setXXStr5(String xXStr5) {
        XXStr5 = xXStr5;
    }

    @JSONField(name = "XXStr6")
    public String getXXStr6() {
        return XXStr6;
    }

    public void setXXStr6(String xXStr6) {
        XXStr6 = xXStr6;
    }

    @JSONField(name = "XXStr7")
    public String getXXStr7() {
        return XXStr7;
    }

    /**
     * From XXStr7 on, setters take a parameter with the field's exact name and assign through
     * this.
     */
    public void setXXStr7(String XXStr7) {
        this.XXStr7 = XXStr7;
    }

    @JSONField(name = "XXStr8")
    public String getXXStr8() {
        return XXStr8;
    }

    public void setXXStr8(String XXStr8) {
        this.XXStr8 = XXStr8;
    }

    @JSONField(name = "XXStr9")
    public String getXXStr9() {
        return XXStr9;
    }

    public void setXXStr9(String XXStr9) {
        this.XXStr9 = XXStr9;
    }

    @JSONField(name = "XXStr11")
    public String getXXStr11() {
        return XXStr11;
    }

    public void setXXStr11(String XXStr11) {
        this.XXStr11 = XXStr11;
    }

    @JSONField(name = "XXStr12")
    public String getXXStr12() {
        return XXStr12;
    }

    public void setXXStr12(String XXStr12) {
        this.XXStr12 = XXStr12;
    }

    @JSONField(name = "XXStr13")
    public String getXXStr13() {
        return XXStr13;
    }

    public void setXXStr13(String XXStr13) {
        this.XXStr13 = XXStr13;
    }

    @JSONField(name = "XXStr14")
    public String getXXStr14() {
        return XXStr14;
    }

    public void setXXStr14(String XXStr14) {
        this.XXStr14 = XXStr14;
    }

    /**
     * XXStr11 to XXStr15 exist only in this class; XiaoxiList stops at XXStr10, so these five have
     * no counterpart there when values are copied across field by field.
     */
    @JSONField(name = "XXStr15")
    public String getXXStr15() {
        return XXStr15;
    }

    public void setXXStr15(String XXStr15) {
        this.XXStr15 = XXStr15;
    }
}
