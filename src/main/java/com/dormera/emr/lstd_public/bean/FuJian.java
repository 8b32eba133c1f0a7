/*
 * Holds one record as two int fields and eighteen String fields, each reachable only through a
 * plain getter and setter pair that stores or returns the value as is, with no validation,
 * conversion or derived state.
 */
package com.dormera.emr.lstd_public.bean;

public class FuJian
{
    /**
     * Both int fields start at 0 and stay there until a setter runs, so a 0 read back cannot be
     * told apart from a value that was never set.
     */
    private int FJID;
    private int HZID;
    /**
     * Each String field starts as null, and its getter returns null until the matching setter is
     * called.
     */
    private String FJBiaoQian;
    private String FJLeiXing;
    private String FJMingCheng;
    private String HouZhui;
    /**
     * DaXiao is held as a String, so any numeric comparison must parse it first and handle null or
     * non-numeric text.
     */
    private String DaXiao;
    private String CunFangLuJing;
    private String YuanMing;
    private String FJLuRu;
    /**
     * FJLuRuShiJian and FJXiuGaiShiJian are plain Strings with no parsing, so their text format is
     * whatever the caller passed to the setter.
     */
    private String FJLuRuShiJian;
    private String FJChangJing;
    private String FJXiuGai;
    private String FJXiuGaiShiJian;
    private String UUCode;
    /**
     * FJStr1 through FJStr5 are five interchangeable String slots, and nothing here gives any of
     * them a fixed meaning.
     */
    private String FJStr1;
    private String FJStr2;
    private String FJStr3;
    private String FJStr4;
    private String FJStr5;

    public int getFJID() {
        return FJID;
    }

    public void setFJID(int FJID) {
        this.FJID = FJID;
    }

    public int getHZID() {
        return HZID;
    }

    public void setHZID(int HZID) {
        this.HZID = HZID;
    }

    public String getFJBiaoQian() {
        return FJBiaoQian;
    }

    public void setFJBiaoQian(String FJBiaoQian) {
        this.FJBiaoQian = FJBiaoQian;
    }

    public String getFJLeiXing() {
        return FJLeiXing;
    }

    public void setFJLeiXing(String FJLeiXing) {
        this.FJLeiXing = FJLeiXing;
    }

    public String getFJMingCheng() {
        return FJMingCheng;
    }

    public void setFJMingCheng(String FJMingCheng) {
        this.FJMingCheng = FJMingCheng;
    }

    public String getHouZhui() {
        return HouZhui;
    }

    public void setHouZhui(String houZhui) {
        // The plain assignment works because the parameter houZhui differs in case from the field
        // HouZhui; naming the parameter HouZhui would turn this line into a self-assignment. The
        // same holds for the DaXiao and CunFangLuJing setters.
        HouZhui = houZhui;
    }

    public String getDaXiao() {
        return DaXiao;
    }

    public void setDaXiao(String daXiao) {
        DaXiao = daXiao;
    }

    public String getCunFangLuJing() {
        return CunFangLuJing;
    }

    public void setCunFangLuJing(String cunFangLuJing) {
        CunFangLuJing = cunFangLuJing;
    }

    public String getYuanMing() {
        return YuanMing;
    }

    public void setYuanMing(String YuanMing) {
        this.YuanMing = YuanMing;
    }

    public String getFJLuRu() {
        return FJLuRu;
    }

    public void setFJLuRu(String FJLuRu) {
        this.FJLuRu = FJLuRu;
    }

    public String getFJLuRuShiJian() {
        return FJLuRuShiJian;
    }

    public void setFJLuRuShiJian(String FJLuRuShiJian) {
        this.FJLuRuShiJian = FJLuRuShiJian;
    }

    public String getFJChangJing() {
        return FJChangJing;
    }

    public void setFJChangJing(String FJChangJing) {
        this.FJChangJing = FJChangJing;
    }

    public String getFJXiuGai() {
        return FJXiuGai;
    }

    public void setFJXiuGai(String FJXiuGai) {
        this.FJXiuGai = FJXiuGai;
    }

    public String getFJXiuGaiShiJian() {
        return FJXiuGaiShiJian;
    }

    public void setFJXiuGaiShiJian(String FJXiuGaiShiJian) {
        this.FJXiuGaiShiJian = FJXiuGaiShiJian;
    }

    public String getUUCode() {
        return UUCode;
    }

    public void setUUCode(String UUCode) {
        this.UUCode = UUCode;
    }

    public String getFJStr1() {
        return FJStr1;
    }

    public void setFJStr1(String FJStr1) {
        this.FJStr1 = FJStr1;
    }

    public String getFJStr2() {
        return FJStr2;
    }

    public void setFJStr2(String FJStr2) {
        this.FJStr2 = FJStr2;
    }

    public String getFJStr3() {
        return FJStr3;
    }

    public void setFJStr3(String FJStr3) {
        this.FJStr3 = FJStr3;
    }

    public String getFJStr4() {
        return FJStr4;
    }

    public void setFJStr4(String FJStr4) {
        this.FJStr4 = FJStr4;
    }

    public String getFJStr5() {
        return FJStr5;
    }

    public void setFJStr5(String FJStr5) {
        this.FJStr5 = FJStr5;
    }
}
