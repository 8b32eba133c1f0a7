/*
 * Holds one record as mutable strings built through the implicit no-argument constructor, so every
 * field is null until its setter runs, and no setter checks, trims or converts what it is given.
 */
package com.dormera.emr.lstd_public.bean;

public class ACSBean {
    /**
     * Stored as a String here, while CTJianChaBean and CZTDBean declare a field of the same name
     * as an int, so matching records across these beans needs a conversion on one side.
     */
    private String HZID;
    private String ShiFouGeiYao;
    private String GeiYaoShiJian;
    private String ASPLJiLiang;
    private String QiTaYaoWu;
    private String QiTaYaoWuJiLing;
    private String Str1;
    private String Str2;
    private String Str3;
    private String Str4;
    private String Str5;
    private String Str6;
    private String Str7;
    private String Str8;
    private String Str9;
    private String Str10;
    private String LuRuRen;
    private String LuRuShiJian;
    private String XiuGai;
    private String XiuGaiShiJian;
    private String GYid;

    public String getHZID() {
        return HZID;
    }

    /**
     * The parameter has the field's exact name, so the this. prefix is what stores the value;
     * without it the parameter would be assigned to itself and the field would stay null, and the
     * same holds for setASPLJiLiang and setGYid.
     */
    public void setHZID(String HZID) {
        this.HZID = HZID;
    }

    public String getShiFouGeiYao() {
        return ShiFouGeiYao;
    }

    /**
     * Here the parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field; the other setters without this. follow the same pattern, and
     * renaming such a parameter to match its field exactly would turn the assignment into a
     * self-assignment.
     */
    public void setShiFouGeiYao(String shiFouGeiYao) {
        ShiFouGeiYao = shiFouGeiYao;
    }

    public String getGeiYaoShiJian() {
        return GeiYaoShiJian;
    }

    public void setGeiYaoShiJian(String geiYaoShiJian) {
        GeiYaoShiJian = geiYaoShiJian;
    }

    public String getASPLJiLiang() {
        return ASPLJiLiang;
    }

    public void setASPLJiLiang(String ASPLJiLiang) {
        this.ASPLJiLiang = ASPLJiLiang;
    }

    public String getQiTaYaoWu() {
        return QiTaYaoWu;
    }

    public void setQiTaYaoWu(String qiTaYaoWu) {
        QiTaYaoWu = qiTaYaoWu;
    }

    public String getQiTaYaoWuJiLing() {
        return QiTaYaoWuJiLing;
    }

    public void setQiTaYaoWuJiLing(String qiTaYaoWuJiLing) {
        QiTaYaoWuJiLing = qiTaYaoWuJiLing;
    }

    public String getLuRuRen() {
        return LuRuRen;
    }

    public void setLuRuRen(String luRuRen) {
        LuRuRen = luRuRen;
    }

    public String getLuRuShiJian() {
        return LuRuShiJian;
    }

    public void setLuRuShiJian(String luRuShiJian) {
        LuRuShiJian = luRuShiJian;
    }

    public String getXiuGai() {
        return XiuGai;
    }

    public void setXiuGai(String xiuGai) {
        XiuGai = xiuGai;
    }

    public String getXiuGaiShiJian() {
        return XiuGaiShiJian;
    }

    public void setXiuGaiShiJian(String xiuGaiShiJian) {
        XiuGaiShiJian = xiuGaiShiJian;
    }

    public String getGYid() {
        return GYid;
    }

    public void setGYid(String GYid) {
        this.GYid = GYid;
    }
}
