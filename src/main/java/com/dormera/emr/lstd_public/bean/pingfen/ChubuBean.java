/*
 * Holds nineteen string values for fastjson to map to and from JSON, with plain getters and
 * setters and no other logic. Twelve getters carry @JSONField, which pins each key to the field's
 * exact spelling. The other seven (YXYSZXXiuGai, ChuBuYinXiang and YXYSZXStr6 to YXYSZXStr10) have
 * none, so fastjson's default mode takes their keys from the getter name with the first letter
 * lower-cased. The class therefore emits two key styles side by side.
 */
package com.dormera.emr.lstd_public.bean.pingfen;

import com.alibaba.fastjson.annotation.JSONField;

public class ChubuBean {
    private String ChuBuZhenDuan;
    private String ChuBuJueCe;
    /**
     * A String rather than a boolean, so any text is kept and returned, and nothing here turns it
     * into true or false.
     */
    private String IsBanLiRuYuan;
    private String BanLiRuYuanShiJian;


    private  String LiuGuanLiYuan;
    private String LiuGuanLiYuanShiJian;
    private String ChuBuYinXiang;
    private String YXYSZXStr1;
    /**
     * The getter's annotation keeps this key as YXYSZX_HZID. Without it, fastjson's default mode
     * would emit yXYSZX_HZID.
     */
    private String YXYSZX_HZID;
    private String YXYSZXStr2;
    private String YXYSZXStr3;

    private String YXYSZXStr4;
    private String YXYSZXStr5;
    private String YXYSZXStr6;
    private String YXYSZXStr7;
    private String YXYSZXStr8;

    private String YXYSZXStr9;
    private String YXYSZXStr10;
    private String YXYSZXXiuGai;

    @JSONField(name = "YXYSZXStr1")
    public String getYXYSZXStr1() {
        return YXYSZXStr1;
    }

    public void setYXYSZXStr1(String YXYSZXStr1) {
        this.YXYSZXStr1 = YXYSZXStr1;
    }
    @JSONField(name = "YXYSZX_HZID")
    public String getYXYSZX_HZID() {
        return YXYSZX_HZID;
    }


    public void setYXYSZX_HZID(String YXYSZX_HZID) {
        this.YXYSZX_HZID = YXYSZX_HZID;
    }
    @JSONField(name = "ChuBuZhenDuan")
    public String getChuBuZhenDuan() {
        return ChuBuZhenDuan;
    }

    public void setChuBuZhenDuan(String chuBuZhenDuan) {
        ChuBuZhenDuan = chuBuZhenDuan;
    }
    @JSONField(name = "ChuBuJueCe")
    public String getChuBuJueCe() {
        return ChuBuJueCe;
    }

    public void setChuBuJueCe(String chuBuJueCe) {
        ChuBuJueCe = chuBuJueCe;
    }
    /**
     * The annotation keeps the key IsBanLiRuYuan. Fastjson's default for a String getter named
     * getIsBanLiRuYuan would be isBanLiRuYuan.
     */
    @JSONField(name = "IsBanLiRuYuan")
    public String getIsBanLiRuYuan() {
        return IsBanLiRuYuan;
    }

    public void setIsBanLiRuYuan(String isBanLiRuYuan) {
        IsBanLiRuYuan = isBanLiRuYuan;
    }
    @JSONField(name = "BanLiRuYuanShiJian")
    public String getBanLiRuYuanShiJian() {
        return BanLiRuYuanShiJian;
    }

    public void setBanLiRuYuanShiJian(String banLiRuYuanShiJian) {
        BanLiRuYuanShiJian = banLiRuYuanShiJian;
    }

    public String getYXYSZXXiuGai() {
        return YXYSZXXiuGai;
    }

    public void setYXYSZXXiuGai(String YXYSZXXiuGai) {
        this.YXYSZXXiuGai = YXYSZXXiuGai;
    }
    @JSONField(name = "LiuGuanLiYuan")
    public String getLiuGuanLiYuan() {
        return LiuGuanLiYuan;
    }

    public void setLiuGuanLiYuan(String liuGuanLiYuan) {
        LiuGuanLiYuan = liuGuanLiYuan;
    }
    @JSONField(name = "LiuGuanLiYuanShiJian")
    public String getLiuGuanLiYuanShiJian() {
        return LiuGuanLiYuanShiJian;
    }

    public void setLiuGuanLiYuanShiJian(String liuGuanLiYuanShiJian) {
        LiuGuanLiYuanShiJian = liuGuanLiYuanShiJian;
    }
    @JSONField(name = "YXYSZXStr2")
    public String getYXYSZXStr2() {
        return YXYSZXStr2;
    }

    public void setYXYSZXStr2(String YXYSZXStr2) {
        this.YXYSZXStr2 = YXYSZXStr2;
    }
    @JSONField(name = "YXYSZXStr3")
    public String getYXYSZXStr3() {
        return YXYSZXStr3;
    }

    public void setYXYSZXStr3(String YXYSZXStr3) {
        this.YXYSZXStr3 = YXYSZXStr3;
    }
    @JSONField(name = "YXYSZXStr4")
    public String getYXYSZXStr4() {
        return YXYSZXStr4;
    }

    public void setYXYSZXStr4(String YXYSZXStr4) {
        this.YXYSZXStr4 = YXYSZXStr4;
    }
    @JSONField(name = "YXYSZXStr5")
    public String getYXYSZXStr5() {
        return YXYSZXStr5;
    }

    public void setYXYSZXStr5(String YXYSZXStr5) {
        this.YXYSZXStr5 = YXYSZXStr5;
    }

    /**
     * Also unannotated, so its default key is chuBuYinXiang.
     */
    public String getChuBuYinXiang() {
        return ChuBuYinXiang;
    }

    public void setChuBuYinXiang(String chuBuYinXiang) {
        ChuBuYinXiang = chuBuYinXiang;
    }

    public String getYXYSZXStr6() {
        return YXYSZXStr6;
    }

    public void setYXYSZXStr6(String YXYSZXStr6) {
        this.YXYSZXStr6 = YXYSZXStr6;
    }

    public String getYXYSZXStr7() {
        return YXYSZXStr7;
    }

    public void setYXYSZXStr7(String YXYSZXStr7) {
        this.YXYSZXStr7 = YXYSZXStr7;
    }

    public String getYXYSZXStr8() {
        return YXYSZXStr8;
    }

    public void setYXYSZXStr8(String YXYSZXStr8) {
        this.YXYSZXStr8 = YXYSZXStr8;
    }

    public String getYXYSZXStr9() {
        return YXYSZXStr9;
    }

    public void setYXYSZXStr9(String YXYSZXStr9) {
        this.YXYSZXStr9 = YXYSZXStr9;
    }

    public String getYXYSZXStr10() {
        return YXYSZXStr10;
    }

    public void setYXYSZXStr10(String YXYSZXStr10) {
        this.YXYSZXStr10 = YXYSZXStr10;
    }
}
