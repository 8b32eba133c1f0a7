/*
 * Holds an int Err, a String message and a list of OutCome entries, where each entry is a flat set
 * of 20 String fields exposed through plain getter/setter pairs. Nothing is validated, converted
 * or copied, so getters hand back exactly what the setters stored. Unset fields read 0 for Err and
 * null everywhere else.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class OutComeBean {

    private int Err;
    /**
     * The field is lowercase msg while its accessors are getMsg and setMsg. Anything that maps by
     * field name therefore sees msg here but Msg in MedicalHistoryBean.
     */
    private String msg;
    /**
     * Stored by reference like the other list fields; it stays null until setZG runs.
     */
    private List<OutCome> ZG;

    public int getErr() {
        return Err;
    }

    public void setErr(int Err) {
        this.Err = Err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the live list, so changes made through the result alter this bean.
     */
    public List<OutCome> getZG() {
        return ZG;
    }

    /**
     * Keeps the caller's instance rather than a copy, and accepts null.
     */
    public void setZG(List<OutCome> ZG) {
        this.ZG = ZG;
    }

    /**
     * Static nested, so it can be created without an outer OutComeBean. All 20 fields are String,
     * so any numeric or time values arrive as text and need parsing by the caller before
     * comparison or arithmetic.
     */
    public static class OutCome {

        private String ZGID;
        /**
         * Same name and type as HistoryBean's HZID field; nothing here checks that the two values
         * match.
         */
        private String HZID;
        private String ZhuanGuiLeiXing;
        private String ZhuYuanHao;
        private String RuYuanShiJian;
        private String RuYuanKeShi;
        private String ZhuanYuan;
        private String QiTa;
        private String QiTaFuJian;
        private String ZGLuRu;
        private String ZGLuRuShiJian;
        private String ZGChangJing;
        private String ZGXiuGai;
        private String ZGXiuGaiShiJian;
        private String UUCode;
        /**
         * ZGStr1 to ZGStr5 are five extra String slots with the same accessor pattern; this class
         * gives them no meaning.
         */
        private String ZGStr1;
        private String ZGStr2;
        private String ZGStr3;
        private String ZGStr4;
        private String ZGStr5;

        /**
         * Per the JavaBeans naming rule, getZGID yields property ZGID because two leading capitals
         * are kept, while getZhuYuanHao yields zhuYuanHao.
         */
        public String getZGID() {
            return ZGID;
        }

        public void setZGID(String ZGID) {
            this.ZGID = ZGID;
        }

        public String getHZID() {
            return HZID;
        }

        public void setHZID(String HZID) {
            this.HZID = HZID;
        }

        public String getZhuanGuiLeiXing() {
            return ZhuanGuiLeiXing;
        }

        public void setZhuanGuiLeiXing(String ZhuanGuiLeiXing) {
            this.ZhuanGuiLeiXing = ZhuanGuiLeiXing;
        }

        public String getZhuYuanHao() {
            return ZhuYuanHao;
        }

        public void setZhuYuanHao(String ZhuYuanHao) {
            this.ZhuYuanHao = ZhuYuanHao;
        }

        public String getRuYuanShiJian() {
            return RuYuanShiJian;
        }

        public void setRuYuanShiJian(String RuYuanShiJian) {
            this.RuYuanShiJian = RuYuanShiJian;
        }

        public String getRuYuanKeShi() {
            return RuYuanKeShi;
        }

        public void setRuYuanKeShi(String RuYuanKeShi) {
            this.RuYuanKeShi = RuYuanKeShi;
        }

        public String getZhuanYuan() {
            return ZhuanYuan;
        }

        public void setZhuanYuan(String ZhuanYuan) {
            this.ZhuanYuan = ZhuanYuan;
        }

        public String getQiTa() {
            return QiTa;
        }

        public void setQiTa(String QiTa) {
            this.QiTa = QiTa;
        }

        public String getQiTaFuJian() {
            return QiTaFuJian;
        }

        public void setQiTaFuJian(String QiTaFuJian) {
            this.QiTaFuJian = QiTaFuJian;
        }

        public String getZGLuRu() {
            return ZGLuRu;
        }

        public void setZGLuRu(String ZGLuRu) {
            this.ZGLuRu = ZGLuRu;
        }

        public String getZGLuRuShiJian() {
            return ZGLuRuShiJian;
        }

        public void setZGLuRuShiJian(String ZGLuRuShiJian) {
            this.ZGLuRuShiJian = ZGLuRuShiJian;
        }

        public String getZGChangJing() {
            return ZGChangJing;
        }

        public void setZGChangJing(String ZGChangJing) {
            this.ZGChangJing = ZGChangJing;
        }

        public String getZGXiuGai() {
            return ZGXiuGai;
        }

        public void setZGXiuGai(String ZGXiuGai) {
            this.ZGXiuGai = ZGXiuGai;
        }

        public String getZGXiuGaiShiJian() {
            return ZGXiuGaiShiJian;
        }

        public void setZGXiuGaiShiJian(String ZGXiuGaiShiJian) {
            this.ZGXiuGaiShiJian = ZGXiuGaiShiJian;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getZGStr1() {
            return ZGStr1;
        }

        public void setZGStr1(String ZGStr1) {
            this.ZGStr1 = ZGStr1;
        }

        public String getZGStr2() {
            return ZGStr2;
        }

        public void setZGStr2(String ZGStr2) {
            this.ZGStr2 = ZGStr2;
        }

        public String getZGStr3() {
            return ZGStr3;
        }

        public void setZGStr3(String ZGStr3) {
            this.ZGStr3 = ZGStr3;
        }

        public String getZGStr4() {
            return ZGStr4;
        }

        public void setZGStr4(String ZGStr4) {
            this.ZGStr4 = ZGStr4;
        }

        public String getZGStr5() {
            return ZGStr5;
        }

        /**
         * Like every setter here, stores the argument as given, null or empty included, with no
         * trimming.
         */
        public void setZGStr5(String ZGStr5) {
            this.ZGStr5 = ZGStr5;
        }
    }
}
