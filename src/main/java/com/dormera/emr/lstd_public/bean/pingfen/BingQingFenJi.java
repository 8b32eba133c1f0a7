/*
 * Carries nineteen string properties through plain getters and setters, with no checks, conversion
 * or defaults, so each value is null until it is set and comes back exactly as stored. There is no
 * @JSONField here, so fastjson builds its JSON keys from the getter names by its default rule. The
 * property names match FAST_ED's except that this class has JieGuoTPFIDiShi where FAST_ED has
 * JieGuoTiShi. All nine scalar properties of NihssListBean are among these.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

public class BingQingFenJi {

    private String PFID;
    private String HZID;
    private String PFCode;
    private String JieGuo;
    /**
     * NihssListBean spells this property the same way, while FAST_ED calls its counterpart
     * JieGuoTiShi. Any copy between BingQingFenJi and FAST_ED that matches by property name
     * therefore leaves this value behind.
     */
    private String JieGuoTPFIDiShi;
    private String GuanLianID;
    private String PFXiangXi;
    private String PFXiangXi1;
    private String PFLuRu;
    /**
     * Kept as plain text, with no date parsing or format check in this class. Whatever string is
     * set, empty or malformed, comes back unchanged, and the same holds for PFXiuGaiShiJian.
     */
    private String PFLuRuShiJian;
    private String PFChangJing;
    private String PFXiuGai;
    private String PFXiuGaiShiJian;
    private String UUCode;
    /**
     * PFStr1 to PFStr5 are independent slots, and nothing here ties one to another.
     */
    private String PFStr1;
    private String PFStr2;
    private String PFStr3;
    private String PFStr4;
    private String PFStr5;

    /**
     * No setter validates, trims or checks its argument, so a null or repeated value is stored as
     * given.
     */
    public String getPFID() {
        return PFID;
    }

    public void setPFID(String PFID) {
        this.PFID = PFID;
    }

    public String getHZID() {
        return HZID;
    }

    public void setHZID(String HZID) {
        this.HZID = HZID;
    }

    public String getPFCode() {
        return PFCode;
    }

    public void setPFCode(String PFCode) {
        this.PFCode = PFCode;
    }

    public String getJieGuo() {
        return JieGuo;
    }

    public void setJieGuo(String JieGuo) {
        this.JieGuo = JieGuo;
    }

    public String getJieGuoTPFIDiShi() {
        return JieGuoTPFIDiShi;
    }

    public void setJieGuoTPFIDiShi(String JieGuoTPFIDiShi) {
        this.JieGuoTPFIDiShi = JieGuoTPFIDiShi;
    }

    public String getGuanLianID() {
        return GuanLianID;
    }

    public void setGuanLianID(String GuanLianID) {
        this.GuanLianID = GuanLianID;
    }

    public String getPFXiangXi() {
        return PFXiangXi;
    }

    public void setPFXiangXi(String PFXiangXi) {
        this.PFXiangXi = PFXiangXi;
    }

    public String getPFXiangXi1() {
        return PFXiangXi1;
    }

    public void setPFXiangXi1(String PFXiangXi1) {
        this.PFXiangXi1 = PFXiangXi1;
    }

    public String getPFLuRu() {
        return PFLuRu;
    }

    public void setPFLuRu(String PFLuRu) {
        this.PFLuRu = PFLuRu;
    }

    public String getPFLuRuShiJian() {
        return PFLuRuShiJian;
    }

    public void setPFLuRuShiJian(String PFLuRuShiJian) {
        this.PFLuRuShiJian = PFLuRuShiJian;
    }

    public String getPFChangJing() {
        return PFChangJing;
    }

    public void setPFChangJing(String PFChangJing) {
        this.PFChangJing = PFChangJing;
    }

    public String getPFXiuGai() {
        return PFXiuGai;
    }

    public void setPFXiuGai(String PFXiuGai) {
        this.PFXiuGai = PFXiuGai;
    }

    public String getPFXiuGaiShiJian() {
        return PFXiuGaiShiJian;
    }

    public void setPFXiuGaiShiJian(String PFXiuGaiShiJian) {
        this.PFXiuGaiShiJian = PFXiuGaiShiJian;
    }

    public String getUUCode() {
        return UUCode;
    }

    public void setUUCode(String UUCode) {
        this.UUCode = UUCode;
    }

    public String getPFStr1() {
        return PFStr1;
    }

    public void setPFStr1(String PFStr1) {
        this.PFStr1 = PFStr1;
    }

    public String getPFStr2() {
        return PFStr2;
    }

    public void setPFStr2(String PFStr2) {
        this.PFStr2 = PFStr2;
    }

    public String getPFStr3() {
        return PFStr3;
    }

    public void setPFStr3(String PFStr3) {
        this.PFStr3 = PFStr3;
    }

    public String getPFStr4() {
        return PFStr4;
    }

    public void setPFStr4(String PFStr4) {
        this.PFStr4 = PFStr4;
    }

    public String getPFStr5() {
        return PFStr5;
    }

    public void setPFStr5(String PFStr5) {
        this.PFStr5 = PFStr5;
    }
}
