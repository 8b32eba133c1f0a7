/*
 * Holds one record as plain mutable fields: two ints, LDID and LDPaiXuID, and thirteen Strings,
 * Uucode, LDMingCheng, four LDLuRu/LDXiuGai entries and LDStr1 through LDStr7. Each field has one
 * getter and one setter that store and return the value unchanged, with no checks, trimming or
 * derived values. Whatever a setter receives, null or empty text included, comes back as is from
 * the matching getter.
 */
package com.dormera.emr.lstd_public.bean;

public class LDZGBean {

    /**
     * An int, so a bean whose setLDID was never called reports 0, which cannot be told apart from
     * an explicit 0.
     */
    private int LDID;
    private String Uucode;
    private String LDMingCheng;
    private String LDLuRu;
    private String LDLuRuShiJian;
    private String LDXiuGai;
    private String LDXiuGaiShiJian;
    /**
     * LDStr1 through LDStr7 are free slots: nothing in this class gives them a format or meaning,
     * and each is independent of the others.
     */
    private String LDStr1;
    private String LDStr2;
    private String LDStr3;
    private String LDStr4;
    private String LDStr5;
    private String LDStr6;
    private String LDStr7;
    /**
     * Like LDID, this reads 0 until set, because int fields start at 0 rather than null.
     */
    private int LDPaiXuID;


    /**
     * Accessor names follow the get/set plus field-name pattern, so JavaBeans naming gives
     * property LDID unchanged (its first two letters are capitals), while getUucode gives uucode;
     * renaming a field's capitals changes the property name that name-based tools see.
     */
    public int getLDID() {
        return LDID;
    }

    public void setLDID(int LDID) {
        this.LDID = LDID;
    }

    public int getLDPaiXuID() {
        return LDPaiXuID;
    }

    public void setLDPaiXuID(int LDPaiXuID) {
        this.LDPaiXuID = LDPaiXuID;
    }

    public String getLDMingCheng() {
        return LDMingCheng;
    }

    public void setLDMingCheng(String LDMingCheng) {
        this.LDMingCheng = LDMingCheng;
    }

    public String getUucode() {
        return Uucode;
    }

    public void setUucode(String Uucode) {
        this.Uucode = Uucode;
    }

    public String getLDLuRu() {
        return LDLuRu;
    }

    public void setLDLuRu(String LDLuRu) {
        this.LDLuRu = LDLuRu;
    }

    public String getLDLuRuShiJian() {
        return LDLuRuShiJian;
    }

    public void setLDLuRuShiJian(String LDLuRuShiJian) {
        this.LDLuRuShiJian = LDLuRuShiJian;
    }

    public String getLDXiuGai() {
        return LDXiuGai;
    }

    public void setLDXiuGai(String LDXiuGai) {
        this.LDXiuGai = LDXiuGai;
    }

    public String getLDXiuGaiShiJian() {
        return LDXiuGaiShiJian;
    }

    public void setLDXiuGaiShiJian(String LDXiuGaiShiJian) {
        this.LDXiuGaiShiJian = LDXiuGaiShiJian;
    }

    public String getLDStr1() {
        return LDStr1;
    }

    public void setLDStr1(String LDStr1) {
        this.LDStr1 = LDStr1;
    }

    public String getLDStr2() {
        return LDStr2;
    }

    public void setLDStr2(String LDStr2) {
        this.LDStr2 = LDStr2;
    }

    public String getLDStr3() {
        return LDStr3;
    }

    public void setLDStr3(String LDStr3) {
        this.LDStr3 = LDStr3;
    }

    public String getLDStr4() {
        return LDStr4;
    }

    public void setLDStr4(String LDStr4) {
        this.LDStr4 = LDStr4;
    }

    public String getLDStr5() {
        return LDStr5;
    }

    public void setLDStr5(String LDStr5) {
        this.LDStr5 = LDStr5;
    }

    public String getLDStr6() {
        return LDStr6;
    }

    public void setLDStr6(String LDStr6) {
        this.LDStr6 = LDStr6;
    }

    public String getLDStr7() {
        return LDStr7;
    }

    public void setLDStr7(String LDStr7) {
        this.LDStr7 = LDStr7;
    }
}
