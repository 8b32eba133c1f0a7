/*
 * Holds the same keys as XiaoXi, but every field, FaSongShiJian, GuoQiShiJian and XXLuRuShiJian
 * included, is a String, and only XXStr1 to XXStr10 are present. An instance can be built empty
 * and filled through setters, or filled at once by a 22-argument constructor that sets every field
 * except XXStr10. Getters carry @JSONField names as in XiaoXi, so both types write the same key
 * names for the fields they share.
 */
package com.dormera.emr.lstd_public.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class XiaoxiList {

    /**
     * XXStr10 is declared first and is not a constructor argument, so it stays null until
     * setXXStr10 is called.
     */
    private String XXStr10;
    private String XXID;
    private String HZID;
    private String LeiXing;
    private String NeiRong;
    private String FaSongRen;
    /**
     * Time values are Strings here and are passed through unparsed; their format is whatever the
     * caller supplies.
     */
    private String FaSongShiJian;
    private String GuoQiShiJian;
    private String JieShouRen;
    private String QueRenRen;
    private String TiXing;
    private String ShanDu;
    private String XXLuRuShiJian;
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

    /**
     * Must be written out because declaring the full constructor removes Java's implicit
     * no-argument one; code that creates an empty instance and fills it through setters relies on
     * it.
     */
    public XiaoxiList() {
    }

    /**
     * All 22 parameters are Strings, so the compiler cannot catch two swapped arguments; callers
     * must pass them in exactly this order, XXID first and XXStr9 last. Values are stored as
     * given, null included.
     */
    public XiaoxiList(String XXID, String HZID, String LeiXing, String NeiRong, String FaSongRen, String FaSongShiJian, String GuoQiShiJian, String JieShouRen, String QueRenRen, String TiXing, String ShanDu, String XXLuRuShiJian, String UUCode, String XXStr1, String XXStr2, String XXStr3, String XXStr4, String XXStr5, String XXStr6, String XXStr7, String XXStr8, String XXStr9) {
        this.XXID = XXID;
        this.HZID = HZID;
        this.LeiXing = LeiXing;
        this.NeiRong = NeiRong;
        this.FaSongRen = FaSongRen;
        this.FaSongShiJian = FaSongShiJian;
        this.GuoQiShiJian = GuoQiShiJian;
        this.JieShouRen = JieShouRen;
        this.QueRenRen = QueRenRen;
        this.TiXing = TiXing;
        this.ShanDu = ShanDu;
        this.XXLuRuShiJian = XXLuRuShiJian;
        this.UUCode = UUCode;
        this.XXStr1 = XXStr1;
        this.XXStr2 = XXStr2;
        this.XXStr3 = XXStr3;
        this.XXStr4 = XXStr4;
        this.XXStr5 = XXStr5;
        this.XXStr6 = XXStr6;
        this.XXStr7 = XXStr7;
        this.XXStr8 = XXStr8;
        this.XXStr9 = XXStr9;
    }

    /**
     * Key XXStr10 matches XiaoXi's key, making this the only spare slot beyond XXStr9 that the two
     * types share.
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
    public String getFaSongShiJian() {
        return FaSongShiJian;
    }

    /**
     * Accepts any String, including null or text that is not a time; nothing is checked or
     * converted.
     */
    public void setFaSongShiJian(String faSongShiJian) {
        FaSongShiJian = faSongShiJian;
    }

    @JSONField(name = "GuoQiShiJian")
    public String getGuoQiShiJian() {
        return GuoQiShiJian;
    }

    public void setGuoQiShiJian(String guoQiShiJian) {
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
    public String getXXLuRuShiJian() {
        return XXLuRuShiJian;
    }

    public void setXXLuRuShiJian(String xXLuRuShiJian) {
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
     * The key is xXStr1 with a lowercase first letter, the same spelling XiaoXi uses, so the two
     * types agree on it.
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
     * From XXStr7 onward the setter parameter shares the field's exact name, so this is required;
     * without it the parameter would be assigned to itself and the field would stay unchanged.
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

    /**
     * XXStr9 is the last constructor argument and the last spare slot declared in order; this
     * class has no XXStr11 or later.
     */
    @JSONField(name = "XXStr9")
    public String getXXStr9() {
        return XXStr9;
    }

    public void setXXStr9(String XXStr9) {
        this.XXStr9 = XXStr9;
    }
    
}
