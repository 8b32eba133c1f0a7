/*
 * Holds one record for JSON exchange through fastjson. Almost every getter carries @JSONField with
 * a name equal to its field, which pins the JSON key to that exact capitalised spelling instead of
 * a name derived from the getter. All scalar values, identifiers included, are Strings. Each
 * setter stores its argument as given, with no parsing or checks.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument constructor is available to
 * fastjson for creating an instance before it is populated.
 */
public class TigeBeen{

    private String TZZStr6;
    private String TZZStr7;
    /**
     * This list is kept separately from the TZFuJian string below. Nothing here keeps the two in
     * step, so setting one leaves the other as it was.
     */
    private List<FuJian> fuJianList;

    public List<FuJian> getFuJianList() {
        return fuJianList;
    }

    public void setFuJianList(List<FuJian> fuJianList) {
        this.fuJianList = fuJianList;
    }

    private String ShiFouTiZheng;

    @JSONField(name = "ShiFouTiZheng")
    public String getShiFouTiZheng() {
        return ShiFouTiZheng;
    }

    /**
     * The parameter is spelled with a lowercase first letter, so it does not shadow the field and
     * the bare assignment reaches the field. Renaming the parameter to match the field would
     * silently turn this into a self-assignment.
     */
    public void setShiFouTiZheng(String shiFouTiZheng) {
        ShiFouTiZheng = shiFouTiZheng;
    }

    private String TZFuJian;

    @JSONField(name = "TZFuJian")
    public String getTZFuJian() {
        return TZFuJian;
    }

    public void setTZFuJian(String TZFuJian) {
        this.TZFuJian = TZFuJian;
    }

    private String TZID;
    private String HZID;
    private String TZCode;
    private String TZZhi;
    private String TZJingQue;
    private String TZZhiLeiXing;
    private String TZLeiXing;
    private String TZChangJing;
    private String TZLuRu;
    private String TZLuRuShiJian;
    private String TZXiuGai;
    private String TZXiuGaiShiJian;
    private String DanWei;
    private String TZZStr1;
    private String TZZStr2;
    private String TZZStr3;
    private String TZZStr4;

    @JSONField(name = "TZZStr5")
    public String getTZZStr5() {
        return TZZStr5;
    }

    public void setTZZStr5(String TZZStr5) {
        this.TZZStr5 = TZZStr5;
    }

    /**
     * This field is declared after the accessors that use it, and Java lets methods reach instance
     * fields regardless of where they are declared.
     */
    private String TZZStr5;

    @JSONField(name = "TZID")
    public String getTZID() {
        return TZID;
    }

    public void setTZID(String TZID) {
        this.TZID = TZID;
    }

    @JSONField(name = "HZID")
    public String getHZID() {
        return HZID;
    }

    public void setHZID(String HZID) {
        this.HZID = HZID;
    }

    @JSONField(name = "TZCode")
    public String getTZCode() {
        return TZCode;
    }

    public void setTZCode(String TZCode) {
        this.TZCode = TZCode;
    }

    @JSONField(name = "TZZhi")
    public String getTZZhi() {
        return TZZhi;
    }

    public void setTZZhi(String TZZhi) {
        this.TZZhi = TZZhi;
    }

    @JSONField(name = "TZJingQue")
    public String getTZJingQue() {
        return TZJingQue;
    }

    public void setTZJingQue(String TZJingQue) {
        this.TZJingQue = TZJingQue;
    }

    @JSONField(name = "TZZhiLeiXing")
    public String getTZZhiLeiXing() {
        return TZZhiLeiXing;
    }

    public void setTZZhiLeiXing(String TZZhiLeiXing) {
        this.TZZhiLeiXing = TZZhiLeiXing;
    }

    @JSONField(name = "TZLeiXing")
    public String getTZLeiXing() {
        return TZLeiXing;
    }

    public void setTZLeiXing(String TZLeiXing) {
        this.TZLeiXing = TZLeiXing;
    }

    @JSONField(name = "TZChangJing")
    public String getTZChangJing() {
        return TZChangJing;
    }

    public void setTZChangJing(String TZChangJing) {
        this.TZChangJing = TZChangJing;
    }

    @JSONField(name = "TZLuRu")
    public String getTZLuRu() {
        return TZLuRu;
    }

    public void setTZLuRu(String TZLuRu) {
        this.TZLuRu = TZLuRu;
    }

    @JSONField(name = "TZLuRuShiJian")
    public String getTZLuRuShiJian() {
        return TZLuRuShiJian;
    }

    public void setTZLuRuShiJian(String TZLuRuShiJian) {
        this.TZLuRuShiJian = TZLuRuShiJian;
    }

    @JSONField(name = "TZXiuGai")
    public String getTZXiuGai() {
        return TZXiuGai;
    }

    public void setTZXiuGai(String TZXiuGai) {
        this.TZXiuGai = TZXiuGai;
    }

    @JSONField(name = "TZXiuGaiShiJian")
    public String getTZXiuGaiShiJian() {
        return TZXiuGaiShiJian;
    }

    public void setTZXiuGaiShiJian(String TZXiuGaiShiJian) {
        this.TZXiuGaiShiJian = TZXiuGaiShiJian;
    }

    @JSONField(name = "DanWei")
    public String getDanWei() {
        return DanWei;
    }

    /**
     * As in setShiFouTiZheng, the lowercase parameter danWei does not shadow the field, so no
     * this. is needed.
     */
    public void setDanWei(String danWei) {
        DanWei = danWei;
    }

    @JSONField(name = "TZZStr1")
    public String getTZZStr1() {
        return TZZStr1;
    }

    public void setTZZStr1(String TZZStr1) {
        this.TZZStr1 = TZZStr1;
    }

    @JSONField(name = "TZZStr2")
    public String getTZZStr2() {
        return TZZStr2;
    }

    public void setTZZStr2(String TZZStr2) {
        this.TZZStr2 = TZZStr2;
    }

    @JSONField(name = "TZZStr3")
    public String getTZZStr3() {
        return TZZStr3;
    }

    public void setTZZStr3(String TZZStr3) {
        this.TZZStr3 = TZZStr3;
    }

    @JSONField(name = "TZZStr4")
    public String getTZZStr4() {
        return TZZStr4;
    }

    public void setTZZStr4(String TZZStr4) {
        this.TZZStr4 = TZZStr4;
    }

    @JSONField(name = "TZZStr6")
    public String getTZZStr6() {
        return TZZStr6;
    }

    public void setTZZStr6(String TZZStr6) {
        this.TZZStr6 = TZZStr6;
    }

    /**
     * TZZStr1 to TZZStr7 are seven generic String slots with no meaning fixed here. Each maps to a
     * JSON key with the same name.
     */
    @JSONField(name = "TZZStr7")
    public String getTZZStr7() {
        return TZZStr7;
    }

    public void setTZZStr7(String TZZStr7) {
        this.TZZStr7 = TZZStr7;
    }
}
