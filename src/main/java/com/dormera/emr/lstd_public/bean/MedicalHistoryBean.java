/*
 * Holds an int Err, a String Msg and a list of HistoryBean entries, where each entry is a flat set
 * of 30 String fields. Every member is a plain getter/setter pair with no validation, conversion
 * or copying, so a value read back is exactly the number or reference last stored. Until a setter
 * runs, Err reads 0 and every other field reads null. Callers that walk getBL() must therefore
 * handle a null list as well as an empty one.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class MedicalHistoryBean {

    /**
     * Primitive int, so an unset value cannot be told apart from an explicit 0; nothing here
     * records whether it was ever assigned.
     */
    private int Err;
    private String Msg;
    /**
     * Element type is the nested HistoryBean below; the list is kept by reference, not copied.
     */
    private List<HistoryBean> BL;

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

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean. The result is null if setBL was never called or was passed null.
     */
    public List<HistoryBean> getBL() {
        return BL;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through getBL().
     */
    public void setBL(List<HistoryBean> BL) {
        this.BL = BL;
    }

    /**
     * Static nested, so instances need no enclosing MedicalHistoryBean and can be built or kept on
     * their own. All 30 fields are String, so any numeric or time values stay as text and any
     * parsing or ordering is left to the caller.
     */
    public static class HistoryBean {

        /**
         * Under the JavaBeans naming rule, getBLID maps to property name BLID because two leading
         * capitals are kept, while getZhuSu maps to zhuSu. Tools that go by accessors therefore
         * see different casing from these field names.
         */
        private String BLID;
        private String HZID;
        private String ZhuSu;
        private String ZhuSuFuJian;
        private String XianBingShi;
        private String XianBingShiF;
        private String JiWangShi;
        private String JiWangShiFuJian;
        /**
         * A separate field from JiWangShi; setting one leaves the other unchanged.
         */
        private String JiWangShi1;
        private String YongYaoShi;
        private String YongYaoShiFuJian;
        private String XueXiaoBan;
        private String KangNing;
        private String JiangYa;
        private String XueZhi;
        private String BLLuRu;
        /**
         * Held as text like every other field; no format is enforced, so two values compare only
         * as strings.
         */
        private String BLLuRuShiJian;
        private String BLChuangJing;
        private String BLXiuGai;
        private String BLXiuGaiShiJian;
        private String UUCode;
        /**
         * BLStr1 to BLStr9 are nine further String slots with accessors shaped like the rest;
         * nothing in this class gives them a meaning.
         */
        private String BLStr1;
        private String BLStr2;
        private String BLStr3;
        private String BLStr4;
        private String BLStr5;
        private String BLStr6;
        private String BLStr7;
        private String BLStr8;
        private String BLStr9;

        public String getBLID() {
            return BLID;
        }

        public void setBLID(String BLID) {
            this.BLID = BLID;
        }

        public String getHZID() {
            return HZID;
        }

        public void setHZID(String HZID) {
            this.HZID = HZID;
        }

        public String getZhuSu() {
            return ZhuSu;
        }

        public void setZhuSu(String ZhuSu) {
            this.ZhuSu = ZhuSu;
        }

        public String getZhuSuFuJian() {
            return ZhuSuFuJian;
        }

        public void setZhuSuFuJian(String ZhuSuFuJian) {
            this.ZhuSuFuJian = ZhuSuFuJian;
        }

        public String getXianBingShi() {
            return XianBingShi;
        }

        public void setXianBingShi(String XianBingShi) {
            this.XianBingShi = XianBingShi;
        }

        public String getXianBingShiF() {
            return XianBingShiF;
        }

        public void setXianBingShiF(String XianBingShiF) {
            this.XianBingShiF = XianBingShiF;
        }

        public String getJiWangShi() {
            return JiWangShi;
        }

        public void setJiWangShi(String JiWangShi) {
            this.JiWangShi = JiWangShi;
        }

        public String getJiWangShiFuJian() {
            return JiWangShiFuJian;
        }

        public void setJiWangShiFuJian(String JiWangShiFuJian) {
            this.JiWangShiFuJian = JiWangShiFuJian;
        }

        /**
         * Reads only JiWangShi1, never JiWangShi, despite the shared prefix.
         */
        public String getJiWangShi1() {
            return JiWangShi1;
        }

        public void setJiWangShi1(String JiWangShi1) {
            this.JiWangShi1 = JiWangShi1;
        }

        public String getYongYaoShi() {
            return YongYaoShi;
        }

        public void setYongYaoShi(String YongYaoShi) {
            this.YongYaoShi = YongYaoShi;
        }

        public String getYongYaoShiFuJian() {
            return YongYaoShiFuJian;
        }

        public void setYongYaoShiFuJian(String YongYaoShiFuJian) {
            this.YongYaoShiFuJian = YongYaoShiFuJian;
        }

        public String getXueXiaoBan() {
            return XueXiaoBan;
        }

        public void setXueXiaoBan(String XueXiaoBan) {
            this.XueXiaoBan = XueXiaoBan;
        }

        public String getKangNing() {
            return KangNing;
        }

        public void setKangNing(String KangNing) {
            this.KangNing = KangNing;
        }

        public String getJiangYa() {
            return JiangYa;
        }

        public void setJiangYa(String JiangYa) {
            this.JiangYa = JiangYa;
        }

        public String getXueZhi() {
            return XueZhi;
        }

        public void setXueZhi(String XueZhi) {
            this.XueZhi = XueZhi;
        }

        public String getBLLuRu() {
            return BLLuRu;
        }

        public void setBLLuRu(String BLLuRu) {
            this.BLLuRu = BLLuRu;
        }

        public String getBLLuRuShiJian() {
            return BLLuRuShiJian;
        }

        public void setBLLuRuShiJian(String BLLuRuShiJian) {
            this.BLLuRuShiJian = BLLuRuShiJian;
        }

        public String getBLChuangJing() {
            return BLChuangJing;
        }

        public void setBLChuangJing(String BLChuangJing) {
            this.BLChuangJing = BLChuangJing;
        }

        public String getBLXiuGai() {
            return BLXiuGai;
        }

        public void setBLXiuGai(String BLXiuGai) {
            this.BLXiuGai = BLXiuGai;
        }

        public String getBLXiuGaiShiJian() {
            return BLXiuGaiShiJian;
        }

        public void setBLXiuGaiShiJian(String BLXiuGaiShiJian) {
            this.BLXiuGaiShiJian = BLXiuGaiShiJian;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getBLStr1() {
            return BLStr1;
        }

        public void setBLStr1(String BLStr1) {
            this.BLStr1 = BLStr1;
        }

        public String getBLStr2() {
            return BLStr2;
        }

        public void setBLStr2(String BLStr2) {
            this.BLStr2 = BLStr2;
        }

        public String getBLStr3() {
            return BLStr3;
        }

        public void setBLStr3(String BLStr3) {
            this.BLStr3 = BLStr3;
        }

        public String getBLStr4() {
            return BLStr4;
        }

        public void setBLStr4(String BLStr4) {
            this.BLStr4 = BLStr4;
        }

        public String getBLStr5() {
            return BLStr5;
        }

        public void setBLStr5(String BLStr5) {
            this.BLStr5 = BLStr5;
        }

        public String getBLStr6() {
            return BLStr6;
        }

        public void setBLStr6(String BLStr6) {
            this.BLStr6 = BLStr6;
        }

        public String getBLStr7() {
            return BLStr7;
        }

        public void setBLStr7(String BLStr7) {
            this.BLStr7 = BLStr7;
        }

        public String getBLStr8() {
            return BLStr8;
        }

        public void setBLStr8(String BLStr8) {
            this.BLStr8 = BLStr8;
        }

        public String getBLStr9() {
            return BLStr9;
        }

        /**
         * Like every setter here, stores the argument as given, including null or an empty string,
         * with no trimming.
         */
        public void setBLStr9(String BLStr9) {
            this.BLStr9 = BLStr9;
        }
    }
}
