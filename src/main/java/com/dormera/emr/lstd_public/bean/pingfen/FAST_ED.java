/*
 * Carries nineteen string properties through plain getters and setters, with no checks, conversion
 * or defaults, so each value is null until it is set and comes back exactly as stored. There is no
 * @JSONField here, so fastjson builds its JSON keys from the getter names by its default rule. The
 * property names match BingQingFenJi's one for one except JieGuoTiShi, which BingQingFenJi calls
 * JieGuoTPFIDiShi. The field and accessor order also differs from that class, which changes
 * nothing in how any getter or setter behaves.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

public class FAST_ED {

    private String PFID;
    private String HZID;
    /**
     * The fields are declared in an order unlike BingQingFenJi's. Field order in Java has no
     * effect on these accessors.
     */
    private String PFStr4;
    private String PFCode;
    private String PFStr3;
    private String PFXiuGai;
    private String PFXiangXi1;
    private String PFStr2;
    private String JieGuo;
    private String GuanLianID;
    private String PFXiangXi;
    private String PFLuRu;
    /**
     * The ShiJian values are stored as text with no parsing, so any string set here, well-formed
     * or not, is returned unchanged.
     */
    private String PFLuRuShiJian;
    private String PFChangJing;
    private String PFXiuGaiShiJian;
    private String UUCode;
    private String PFStr1;
    /**
     * This is the only property name not shared with BingQingFenJi, which calls it JieGuoTiShi's
     * counterpart JieGuoTPFIDiShi. Copying between the two classes by matching names drops this
     * value.
     */
    private String JieGuoTiShi;
    private String PFStr5;

    /**
     * Each getter simply returns its field, null included, and the getters follow no particular
     * field order.
     */
    public String getPFStr5() {
        return PFStr5;
    }

    public void setPFStr5(String PFStr5) {
        this.PFStr5 = PFStr5;
    }

    public String getUUCode() {
        return UUCode;
    }

    public void setUUCode(String UUCode) {
        this.UUCode = UUCode;
    }

    public String getPFLuRuShiJian() {
        return PFLuRuShiJian;
    }

    public void setPFLuRuShiJian(String PFLuRuShiJian) {
        this.PFLuRuShiJian = PFLuRuShiJian;
    }

    public String getJieGuo() {
        return JieGuo;
    }

    public void setJieGuo(String JieGuo) {
        this.JieGuo = JieGuo;
    }

    public String getHZID() {
        return HZID;
    }

    public void setHZID(String HZID) {
        this.HZID = HZID;
    }

    public String getPFChangJing() {
        return PFChangJing;
    }

    public void setPFChangJing(String PFChangJing) {
        this.PFChangJing = PFChangJing;
    }

    public String getPFStr1() {
        return PFStr1;
    }

    public void setPFStr1(String PFStr1) {
        this.PFStr1 = PFStr1;
    }

    public String getGuanLianID() {
        return GuanLianID;
    }

    public void setGuanLianID(String GuanLianID) {
        this.GuanLianID = GuanLianID;
    }

    public String getPFXiuGaiShiJian() {
        return PFXiuGaiShiJian;
    }

    public void setPFXiuGaiShiJian(String PFXiuGaiShiJian) {
        this.PFXiuGaiShiJian = PFXiuGaiShiJian;
    }

    public String getPFLuRu() {
        return PFLuRu;
    }

    public void setPFLuRu(String PFLuRu) {
        this.PFLuRu = PFLuRu;
    }

    public String getPFXiangXi() {
        return PFXiangXi;
    }

    public void setPFXiangXi(String PFXiangXi) {
        this.PFXiangXi = PFXiangXi;
    }

    public String getJieGuoTiShi() {
        return JieGuoTiShi;
    }

    public void setJieGuoTiShi(String JieGuoTiShi) {
        this.JieGuoTiShi = JieGuoTiShi;
    }

    public String getPFID() {
        return PFID;
    }

    public void setPFID(String PFID) {
        this.PFID = PFID;
    }

    public String getPFStr4() {
        return PFStr4;
    }

    public void setPFStr4(String PFStr4) {
        this.PFStr4 = PFStr4;
    }

    public String getPFCode() {
        return PFCode;
    }

    public void setPFCode(String PFCode) {
        this.PFCode = PFCode;
    }

    public String getPFStr3() {
        return PFStr3;
    }

    public void setPFStr3(String PFStr3) {
        this.PFStr3 = PFStr3;
    }

    public String getPFXiuGai() {
        return PFXiuGai;
    }

    public void setPFXiuGai(String PFXiuGai) {
        this.PFXiuGai = PFXiuGai;
    }

    public String getPFXiangXi1() {
        return PFXiangXi1;
    }

    public void setPFXiangXi1(String PFXiangXi1) {
        this.PFXiangXi1 = PFXiangXi1;
    }

    public String getPFStr2() {
        return PFStr2;
    }

    public void setPFStr2(String PFStr2) {
        this.PFStr2 = PFStr2;
    }
}
