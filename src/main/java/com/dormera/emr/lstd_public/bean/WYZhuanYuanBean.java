/*
 * Holds one record keyed by two int fields, WYZYID and HZID, followed by a run of String fields
 * and ten numbered spare strings, all exposed through plain unchecked accessors. Fields such as
 * ISCTJianCha are Strings rather than booleans, so their getters are getISCTJianCha rather than an
 * is-prefixed form, and they accept any text or null. The class is not Serializable and has no
 * nested types or shared state.
 */
package com.dormera.emr.lstd_public.bean;

/**
 * No constructor is declared, so only the default one exists; a fresh instance has both ints at 0
 * and every String at null.
 */
public class WYZhuanYuanBean {
    /**
     * Introspection keeps these names as properties WYZYID and HZID because their first two
     * letters are capitals; as primitives they read 0 whenever no value was set.
     */
    private int WYZYID;
    private int HZID;
    /**
     * IS-prefixed fields are plain Strings; nothing links them to the fields that follow, so
     * setting or clearing one leaves the others untouched.
     */
    private String ISCTJianCha;
    private String CTJianChaShiJian;
    private String JianChaYiYuan;
    private String ISWaiYuanJIngMaiRongShuan;
    private String WaiYuanRongShuanYiYuan;
    /**
     * Mixed casing such as YiYUan and JIngMai is copied exactly into the accessor names, so
     * getISXieZuoYiYUan, not getISXieZuoYiYuan, is the method to call.
     */
    private String ISXieZuoYiYUan;
    private String XieZuoRongShuanYiYUan;
    private String ISQiTaYaoWu;
    private String RongShuanYaoWu;
    /**
     * QitaTaoWuQiTa and QiTaYaoWu are separate fields with separate accessors that differ in both
     * spelling and case, so take care not to swap them.
     */
    private String QitaTaoWuQiTa;
    private String QiTaYaoWu;
    private String RongShuanKaiShiShiJian;
    private String LuRuRen;
    /**
     * LuRuShiJian, XiuGaiShiJian, CTJianChaShiJian and RongShuanKaiShiShiJian are Strings and
     * nothing parses them, so their format is whatever callers store.
     */
    private String LuRuShiJian;
    private String XiuGaiRen;
    private String XiuGaiShiJian;
    /**
     * Ten numbered spare String slots, WYZYStr1 to WYZYStr10, each with its own getter and setter
     * and no other logic.
     */
    private String WYZYStr1;
    private String WYZYStr2;
    private String WYZYStr3;
    private String WYZYStr4;
    private String WYZYStr5;
    private String WYZYStr6;
    private String WYZYStr7;
    private String WYZYStr8;
    private String WYZYStr9;
    private String WYZYStr10;

    public int getWYZYID() {
        return WYZYID;
    }

    public void setWYZYID(int WYZYID) {
        this.WYZYID = WYZYID;
    }

    public int getHZID() {
        return HZID;
    }

    public void setHZID(int HZID) {
        this.HZID = HZID;
    }

    public String getISCTJianCha() {
        return ISCTJianCha;
    }

    public void setISCTJianCha(String ISCTJianCha) {
        this.ISCTJianCha = ISCTJianCha;
    }

    public String getCTJianChaShiJian() {
        return CTJianChaShiJian;
    }

    public void setCTJianChaShiJian(String CTJianChaShiJian) {
        this.CTJianChaShiJian = CTJianChaShiJian;
    }

    public String getJianChaYiYuan() {
        return JianChaYiYuan;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which lets the
     * assignment work without this; giving both the same name would make it a self-assignment.
     */
    public void setJianChaYiYuan(String jianChaYiYuan) {
        JianChaYiYuan = jianChaYiYuan;
    }

    public String getISWaiYuanJIngMaiRongShuan() {
        return ISWaiYuanJIngMaiRongShuan;
    }

    public void setISWaiYuanJIngMaiRongShuan(String ISWaiYuanJIngMaiRongShuan) {
        this.ISWaiYuanJIngMaiRongShuan = ISWaiYuanJIngMaiRongShuan;
    }

    public String getWaiYuanRongShuanYiYuan() {
        return WaiYuanRongShuanYiYuan;
    }

    public void setWaiYuanRongShuanYiYuan(String waiYuanRongShuanYiYuan) {
        WaiYuanRongShuanYiYuan = waiYuanRongShuanYiYuan;
    }

    public String getISXieZuoYiYUan() {
        return ISXieZuoYiYUan;
    }

    public void setISXieZuoYiYUan(String ISXieZuoYiYUan) {
        this.ISXieZuoYiYUan = ISXieZuoYiYUan;
    }

    public String getXieZuoRongShuanYiYUan() {
        return XieZuoRongShuanYiYUan;
    }

    public void setXieZuoRongShuanYiYUan(String xieZuoRongShuanYiYUan) {
        XieZuoRongShuanYiYUan = xieZuoRongShuanYiYUan;
    }

    /**
     * Accessors here do not follow field order: getRongShuanYaoWu comes before getISQiTaYaoWu, so
     * find them by name, not position.
     */
    public String getRongShuanYaoWu() {
        return RongShuanYaoWu;
    }

    public void setRongShuanYaoWu(String rongShuanYaoWu) {
        RongShuanYaoWu = rongShuanYaoWu;
    }

    public String getISQiTaYaoWu() {
        return ISQiTaYaoWu;
    }

    public void setISQiTaYaoWu(String ISQiTaYaoWu) {
        this.ISQiTaYaoWu = ISQiTaYaoWu;
    }

    public String getQitaTaoWuQiTa() {
        return QitaTaoWuQiTa;
    }

    public void setQitaTaoWuQiTa(String qitaTaoWuQiTa) {
        QitaTaoWuQiTa = qitaTaoWuQiTa;
    }

    public String getQiTaYaoWu() {
        return QiTaYaoWu;
    }

    public void setQiTaYaoWu(String qiTaYaoWu) {
        QiTaYaoWu = qiTaYaoWu;
    }

    public String getRongShuanKaiShiShiJian() {
        return RongShuanKaiShiShiJian;
    }

    public void setRongShuanKaiShiShiJian(String rongShuanKaiShiShiJian) {
        RongShuanKaiShiShiJian = rongShuanKaiShiShiJian;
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

    public String getXiuGaiRen() {
        return XiuGaiRen;
    }

    public void setXiuGaiRen(String xiuGaiRen) {
        XiuGaiRen = xiuGaiRen;
    }

    public String getXiuGaiShiJian() {
        return XiuGaiShiJian;
    }

    public void setXiuGaiShiJian(String xiuGaiShiJian) {
        XiuGaiShiJian = xiuGaiShiJian;
    }

    public String getWYZYStr1() {
        return WYZYStr1;
    }

    public void setWYZYStr1(String WYZYStr1) {
        this.WYZYStr1 = WYZYStr1;
    }

    public String getWYZYStr2() {
        return WYZYStr2;
    }

    public void setWYZYStr2(String WYZYStr2) {
        this.WYZYStr2 = WYZYStr2;
    }

    public String getWYZYStr3() {
        return WYZYStr3;
    }

    public void setWYZYStr3(String WYZYStr3) {
        this.WYZYStr3 = WYZYStr3;
    }

    public String getWYZYStr4() {
        return WYZYStr4;
    }

    public void setWYZYStr4(String WYZYStr4) {
        this.WYZYStr4 = WYZYStr4;
    }

    public String getWYZYStr5() {
        return WYZYStr5;
    }

    public void setWYZYStr5(String WYZYStr5) {
        this.WYZYStr5 = WYZYStr5;
    }

    public String getWYZYStr6() {
        return WYZYStr6;
    }

    public void setWYZYStr6(String WYZYStr6) {
        this.WYZYStr6 = WYZYStr6;
    }

    public String getWYZYStr7() {
        return WYZYStr7;
    }

    public void setWYZYStr7(String WYZYStr7) {
        this.WYZYStr7 = WYZYStr7;
    }

    public String getWYZYStr8() {
        return WYZYStr8;
    }

    public void setWYZYStr8(String WYZYStr8) {
        this.WYZYStr8 = WYZYStr8;
    }

    public String getWYZYStr9() {
        return WYZYStr9;
    }

    public void setWYZYStr9(String WYZYStr9) {
        this.WYZYStr9 = WYZYStr9;
    }

    /**
     * The last accessor pair behaves like all the others, returning and storing the value as is,
     * with no copy or check.
     */
    public String getWYZYStr10() {
        return WYZYStr10;
    }

    public void setWYZYStr10(String WYZYStr10) {
        this.WYZYStr10 = WYZYStr10;
    }
}
