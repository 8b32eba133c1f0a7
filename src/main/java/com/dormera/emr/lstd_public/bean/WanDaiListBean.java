/*
 * Holds a response made of an int Err, a String Msg and a list of SbwdListBean rows, where each
 * row is a flat record of one int ID and sixteen String fields. All state lives in private fields
 * reached only through plain getters and setters with no validation, so any value, null included,
 * is accepted. Fields start at their Java defaults: Err is 0, and Msg and sbwdList are null, so
 * callers must check the list for null before iterating it.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class WanDaiListBean {

    private int Err;
    private String Msg;
    /**
     * Stays null until setSbwdList is called, and the getter then returns null rather than an
     * empty list.
     */
    private List<SbwdListBean> sbwdList;

    /**
     * Err is a primitive int, so a response whose Err was never set reads as 0; no value of Err is
     * given any meaning in this class.
     */
    public int getErr() {
        return Err;
    }

    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<SbwdListBean> getSbwdList() {
        return sbwdList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up through getSbwdList.
     */
    public void setSbwdList(List<SbwdListBean> sbwdList) {
        this.sbwdList = sbwdList;
    }

    /**
     * A separate type from WandaiBean.SbwdListBean despite the same simple name; its fields follow
     * the SBYDQ prefix, and code that uses both must qualify the outer class to pick the right
     * one.
     */
    public static class SbwdListBean {

        /**
         * Primitive int, so a row whose ID was never set reads as 0, not null.
         */
        private int SBYDQID;
        private String ZiDingYiBianHao;
        private String BenJiIp;
        private String YuanChengIp;
        private String MAC;
        private String UUCode;
        private String JDCode;
        private String ZhuangTai;
        /**
         * The LuRu and XiuGai fields and their ShiJian partners are all plain Strings; no parsing
         * or format check happens on set or get.
         */
        private String SBYDQLuRu;
        private String SBYDQLuRuShiJian;
        private String SBYDQXiuGai;
        private String SBYDQXiuGaiShiJian;
        /**
         * SBYDQStr1 to SBYDQStr5 are untyped String slots with no logic attached; whatever is set
         * is returned unchanged.
         */
        private String SBYDQStr1;
        private String SBYDQStr2;
        private String SBYDQStr3;
        private String SBYDQStr4;
        private String SBYDQStr5;

        public int getSBYDQID() {
            return SBYDQID;
        }

        public void setSBYDQID(int SBYDQID) {
            this.SBYDQID = SBYDQID;
        }

        public String getZiDingYiBianHao() {
            return ZiDingYiBianHao;
        }

        public void setZiDingYiBianHao(String ZiDingYiBianHao) {
            this.ZiDingYiBianHao = ZiDingYiBianHao;
        }

        public String getBenJiIp() {
            return BenJiIp;
        }

        public void setBenJiIp(String BenJiIp) {
            this.BenJiIp = BenJiIp;
        }

        public String getYuanChengIp() {
            return YuanChengIp;
        }

        public void setYuanChengIp(String YuanChengIp) {
            this.YuanChengIp = YuanChengIp;
        }

        public String getMAC() {
            return MAC;
        }

        public void setMAC(String MAC) {
            this.MAC = MAC;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getJDCode() {
            return JDCode;
        }

        public void setJDCode(String JDCode) {
            this.JDCode = JDCode;
        }

        public String getZhuangTai() {
            return ZhuangTai;
        }

        public void setZhuangTai(String ZhuangTai) {
            this.ZhuangTai = ZhuangTai;
        }

        public String getSBYDQLuRu() {
            return SBYDQLuRu;
        }

        public void setSBYDQLuRu(String SBYDQLuRu) {
            this.SBYDQLuRu = SBYDQLuRu;
        }

        public String getSBYDQLuRuShiJian() {
            return SBYDQLuRuShiJian;
        }

        public void setSBYDQLuRuShiJian(String SBYDQLuRuShiJian) {
            this.SBYDQLuRuShiJian = SBYDQLuRuShiJian;
        }

        public String getSBYDQXiuGai() {
            return SBYDQXiuGai;
        }

        public void setSBYDQXiuGai(String SBYDQXiuGai) {
            this.SBYDQXiuGai = SBYDQXiuGai;
        }

        public String getSBYDQXiuGaiShiJian() {
            return SBYDQXiuGaiShiJian;
        }

        public void setSBYDQXiuGaiShiJian(String SBYDQXiuGaiShiJian) {
            this.SBYDQXiuGaiShiJian = SBYDQXiuGaiShiJian;
        }

        public String getSBYDQStr1() {
            return SBYDQStr1;
        }

        public void setSBYDQStr1(String SBYDQStr1) {
            this.SBYDQStr1 = SBYDQStr1;
        }

        public String getSBYDQStr2() {
            return SBYDQStr2;
        }

        public void setSBYDQStr2(String SBYDQStr2) {
            this.SBYDQStr2 = SBYDQStr2;
        }

        public String getSBYDQStr3() {
            return SBYDQStr3;
        }

        public void setSBYDQStr3(String SBYDQStr3) {
            this.SBYDQStr3 = SBYDQStr3;
        }

        public String getSBYDQStr4() {
            return SBYDQStr4;
        }

        public void setSBYDQStr4(String SBYDQStr4) {
            this.SBYDQStr4 = SBYDQStr4;
        }

        public String getSBYDQStr5() {
            return SBYDQStr5;
        }

        /**
         * Last accessor pair of the row; the nested class defines no toString, equals or hashCode,
         * so printing or comparing rows falls back to Object's identity-based versions.
         */
        public void setSBYDQStr5(String SBYDQStr5) {
            this.SBYDQStr5 = SBYDQStr5;
        }
    }
}
