/*
 * Wraps a status code, a message and one ContentBean record stored as JieDianYiChang, all behind
 * plain accessors. ContentBean is an inner, non-static class, so each instance is tied to an
 * enclosing TimeLineShuoMingBean. Its fields are package-visible as well as reachable through
 * accessors, and no method checks or transforms what it stores.
 */
package com.dormera.emr.lstd_public.bean;

import java.io.Serializable;

/**
 * Serializing this bean also writes its ContentBean, which in turn writes its link back to the
 * enclosing instance; both classes rely on a runtime-derived serialVersionUID.
 */
public class TimeLineShuoMingBean implements Serializable {

    private int Err;
    private String Msg;
    private ContentBean JieDianYiChang;

    public int getErr() {
        return Err;
    }

    /**
     * Parameter and field differ only by case, so the assignment needs no this qualifier; renaming
     * either to match the other would turn the line into a self-assignment.
     */
    public void setErr(int err) {
        Err = err;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public ContentBean getJieDianYiChang() {
        return JieDianYiChang;
    }

    public void setJieDianYiChang(ContentBean jieDianYiChang) {
        JieDianYiChang = jieDianYiChang;
    }

    /**
     * Declared without static, so it can only be created through an outer instance, as outer.new
     * ContentBean(), and serializing it also serializes that outer instance through the hidden
     * reference to it.
     */
    public class ContentBean implements Serializable {

        /**
         * Fields carry no access modifier, so other classes in this package can read and write
         * them directly, bypassing the setters.
         */
        int HZID;
        /*修改时间*/
        String XiuGaiShiJian;
        /*修改人*/
        String XiuGaiRen;
        /**
         * YCID and YCZhuangTai are primitive ints and default to 0, which a reader cannot tell
         * apart from an explicit 0.
         */
        int YCID;
        int YCZhuangTai;
        String JDCode;
        String LuRuRen;
        String LuRuShiJian;
        String YCShuoMing;
        String YCStr1;
        String YCStr2;
        String YCStr3;
        String YCStr4;
        String YCStr5;

        public int getYCID() {
            return YCID;
        }

        public void setYCID(int YCID) {
            this.YCID = YCID;
        }

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        public int getYCZhuangTai() {
            return YCZhuangTai;
        }

        public void setYCZhuangTai(int YCZhuangTai) {
            this.YCZhuangTai = YCZhuangTai;
        }

        public String getJDCode() {
            return JDCode;
        }

        public void setJDCode(String JDCode) {
            this.JDCode = JDCode;
        }

        public String getYCShuoMing() {
            return YCShuoMing;
        }

        public void setYCShuoMing(String YCShuoMing) {
            this.YCShuoMing = YCShuoMing;
        }

        public String getLuRuRen() {
            return LuRuRen;
        }

        public void setLuRuRen(String luRuRen) {
            LuRuRen = luRuRen;
        }

        public String getXiuGaiRen() {
            return XiuGaiRen;
        }

        public void setXiuGaiRen(String xiuGaiRen) {
            XiuGaiRen = xiuGaiRen;
        }

        public String getLuRuShiJian() {
            return LuRuShiJian;
        }

        public void setLuRuShiJian(String luRuShiJian) {
            LuRuShiJian = luRuShiJian;
        }

        public String getXiuGaiShiJian() {
            return XiuGaiShiJian;
        }

        public void setXiuGaiShiJian(String xiuGaiShiJian) {
            XiuGaiShiJian = xiuGaiShiJian;
        }

        public String getYCStr1() {
            return YCStr1;
        }

        public void setYCStr1(String YCStr1) {
            this.YCStr1 = YCStr1;
        }

        public String getYCStr2() {
            return YCStr2;
        }

        public void setYCStr2(String YCStr2) {
            this.YCStr2 = YCStr2;
        }

        public String getYCStr3() {
            return YCStr3;
        }

        public void setYCStr3(String YCStr3) {
            this.YCStr3 = YCStr3;
        }

        public String getYCStr4() {
            return YCStr4;
        }

        public void setYCStr4(String YCStr4) {
            this.YCStr4 = YCStr4;
        }

        /**
         * Getters return each field as stored, so any slot never set comes back null.
         */
        public String getYCStr5() {
            return YCStr5;
        }

        public void setYCStr5(String YCStr5) {
            this.YCStr5 = YCStr5;
        }
    }
}
