/*
 * Holds one record with two int identifiers and otherwise string fields, built through the
 * implicit no-argument constructor and filled field by field through setters that store values
 * unchanged.
 */
package com.dormera.emr.lstd_public.bean;

public class CTJianChaBean {

    /**
     * YXJCID and HZID are primitive ints, so each reads 0 until set and can never hold null; an
     * absent source value therefore ends up indistinguishable from 0.
     */
    private int YXJCID;
    /**
     * HZID is an int here but a String in ACSBean, so values of the two cannot be compared without
     * converting one side.
     */
    private int HZID;
    private String YXCode;
    private String YingXiangBiaoXian;
    private String YingXiangJieLun;
    private String YXFuJian;
    private String ShiFouYingXiang;


    private String LuRuRen;
    private String LuRuShiJian;
    private String XiuGaiRen;
    private String XiuGaiShiJian;
    private String YXJC_Str1;
    /**
     * JianChaShiJian sits between YXJC_Str1 and YXJC_Str2 both here and in the accessor order, but
     * it is a separate field, not part of the numbered series.
     */
    private String JianChaShiJian;
    private String YXJC_Str2;
    private String YXJC_Str3;
    private String YXJC_Str4;
    private String YXJC_Str5;
    private String YXJC_Str6;
    private String YXJC_Str7;
    private String YXJC_Str8;

    public String getShiFouYingXiang() {
        return ShiFouYingXiang;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is what
     * lets the unqualified assignment reach the field; the setters for YingXiangBiaoXian,
     * YingXiangJieLun, LuRuRen, LuRuShiJian, XiuGaiRen, XiuGaiShiJian and JianChaShiJian rely on
     * the same difference.
     */
    public void setShiFouYingXiang(String shiFouYingXiang) {
        ShiFouYingXiang = shiFouYingXiang;
    }

    public int getYXJCID() {
        return YXJCID;
    }

    /**
     * This parameter has the field's exact name, so this. is required; the same holds for the
     * HZID, YXCode and YXFuJian setters and for every numbered YXJC_Str setter.
     */
    public void setYXJCID(int YXJCID) {
        this.YXJCID = YXJCID;
    }

    public int getHZID() {
        return HZID;
    }

    public void setHZID(int HZID) {
        this.HZID = HZID;
    }

    public String getYXCode() {
        return YXCode;
    }

    public void setYXCode(String YXCode) {
        this.YXCode = YXCode;
    }

    public String getYingXiangBiaoXian() {
        return YingXiangBiaoXian;
    }

    public void setYingXiangBiaoXian(String yingXiangBiaoXian) {
        YingXiangBiaoXian = yingXiangBiaoXian;
    }

    public String getYingXiangJieLun() {
        return YingXiangJieLun;
    }

    public void setYingXiangJieLun(String yingXiangJieLun) {
        YingXiangJieLun = yingXiangJieLun;
    }

    public String getYXFuJian() {
        return YXFuJian;
    }

    public void setYXFuJian(String YXFuJian) {
        this.YXFuJian = YXFuJian;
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

    /**
     * YXJC_Str1 to YXJC_Str8 are stored verbatim; nothing in the class gives them a format or
     * relates one to another.
     */
    public String getYXJC_Str1() {
        return YXJC_Str1;
    }

    public void setYXJC_Str1(String YXJC_Str1) {
        this.YXJC_Str1 = YXJC_Str1;
    }

    public String getJianChaShiJian() {
        return JianChaShiJian;
    }

    public void setJianChaShiJian(String jianChaShiJian) {
        JianChaShiJian = jianChaShiJian;
    }

    public String getYXJC_Str2() {
        return YXJC_Str2;
    }

    public void setYXJC_Str2(String YXJC_Str2) {
        this.YXJC_Str2 = YXJC_Str2;
    }

    public String getYXJC_Str3() {
        return YXJC_Str3;
    }

    public void setYXJC_Str3(String YXJC_Str3) {
        this.YXJC_Str3 = YXJC_Str3;
    }

    public String getYXJC_Str4() {
        return YXJC_Str4;
    }

    public void setYXJC_Str4(String YXJC_Str4) {
        this.YXJC_Str4 = YXJC_Str4;
    }

    public String getYXJC_Str5() {
        return YXJC_Str5;
    }

    public void setYXJC_Str5(String YXJC_Str5) {
        this.YXJC_Str5 = YXJC_Str5;
    }

    public String getYXJC_Str6() {
        return YXJC_Str6;
    }

    public void setYXJC_Str6(String YXJC_Str6) {
        this.YXJC_Str6 = YXJC_Str6;
    }

    public String getYXJC_Str7() {
        return YXJC_Str7;
    }

    public void setYXJC_Str7(String YXJC_Str7) {
        this.YXJC_Str7 = YXJC_Str7;
    }

    public String getYXJC_Str8() {
        return YXJC_Str8;
    }

    public void setYXJC_Str8(String YXJC_Str8) {
        this.YXJC_Str8 = YXJC_Str8;
    }
}
