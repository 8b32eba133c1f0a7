/*
 * Holds a result made of an int status code, a message string and two lists, one of JieDian and
 * one of TimeLineSjcBean, read and written through plain getters and setters with no checks. The
 * nested static class JdsBean carries its own flat set of int and String fields, and the outer
 * class holds no field of that type. Nothing here validates, copies or orders data, so whatever a
 * caller passes in is exactly what later callers get back.
 */
package com.dormera.emr.lstd_public.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a declared serialVersionUID, so the runtime derives one from the
 * class shape; adding, removing or retyping a field changes that id and stops older serialized
 * forms from loading. Serializing succeeds only if both lists and their elements are themselves
 * serializable.
 */
public class TimeLineBeanNew implements Serializable{

    /**
     * Primitive int, so it reads 0 until set; bean introspection names the property err, from
     * getErr, not Err.
     */
    private int Err;
    private String Msg;
    /**
     * Getter and setter hand over this same list reference, so later changes a caller makes to the
     * list are seen here too; null until set.
     */
    private List<JieDian> jds;
    /**
     * Shares its list reference the same way as jds; the property name is sjclist, all lower case,
     * unlike Err and Msg.
     */
    private List<TimeLineSjcBean> sjclist;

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

    public List<JieDian> getJds() {
        return jds;
    }

    public void setJds(List<JieDian> jds) {
        this.jds = jds;
    }

    public List<TimeLineSjcBean> getSjclist() {
        return sjclist;
    }

    public void setSjclist(List<TimeLineSjcBean> sjclist) {
        this.sjclist = sjclist;
    }

    /**
     * Static nested, so it can be built with new TimeLineBeanNew.JdsBean() without an outer
     * instance; its two int fields start at 0 and every String at null.
     */
    public static class JdsBean implements Serializable {

        /**
         * Introspection keeps names whose first two letters are capitals, so getJDID and getHZID
         * give properties JDID and HZID, unlike getErr above.
         */
        private int JDID;
        private int HZID;
        private String JDCode;
        private String JDZhi;
        private String JDJingQue;
        private String JDLeiXing;
        private String JDLuRu;
        private String JDLuRuShiJian;
        private String JDChangJing;
        private String JDXiuGai;
        private String JDXiuGaiShiJian;
        private String UUCode;
        /**
         * Five numbered String slots with no logic attached beyond their accessors.
         */
        private String JDStr1;
        private String JDStr2;
        private String JDStr3;
        private String JDStr4;
        private String JDStr5;

        public int getJDID() {
            return JDID;
        }

        public void setJDID(int JDID) {
            this.JDID = JDID;
        }

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        public String getJDCode() {
            return JDCode;
        }

        public void setJDCode(String JDCode) {
            this.JDCode = JDCode;
        }

        public String getJDZhi() {
            return JDZhi;
        }

        public void setJDZhi(String JDZhi) {
            this.JDZhi = JDZhi;
        }

        public String getJDJingQue() {
            return JDJingQue;
        }

        public void setJDJingQue(String JDJingQue) {
            this.JDJingQue = JDJingQue;
        }

        public String getJDLeiXing() {
            return JDLeiXing;
        }

        public void setJDLeiXing(String JDLeiXing) {
            this.JDLeiXing = JDLeiXing;
        }

        public String getJDLuRu() {
            return JDLuRu;
        }

        public void setJDLuRu(String JDLuRu) {
            this.JDLuRu = JDLuRu;
        }

        public String getJDLuRuShiJian() {
            return JDLuRuShiJian;
        }

        public void setJDLuRuShiJian(String JDLuRuShiJian) {
            this.JDLuRuShiJian = JDLuRuShiJian;
        }

        public String getJDChangJing() {
            return JDChangJing;
        }

        public void setJDChangJing(String JDChangJing) {
            this.JDChangJing = JDChangJing;
        }

        public String getJDXiuGai() {
            return JDXiuGai;
        }

        public void setJDXiuGai(String JDXiuGai) {
            this.JDXiuGai = JDXiuGai;
        }

        public String getJDXiuGaiShiJian() {
            return JDXiuGaiShiJian;
        }

        public void setJDXiuGaiShiJian(String JDXiuGaiShiJian) {
            this.JDXiuGaiShiJian = JDXiuGaiShiJian;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getJDStr1() {
            return JDStr1;
        }

        public void setJDStr1(String JDStr1) {
            this.JDStr1 = JDStr1;
        }

        public String getJDStr2() {
            return JDStr2;
        }

        public void setJDStr2(String JDStr2) {
            this.JDStr2 = JDStr2;
        }

        public String getJDStr3() {
            return JDStr3;
        }

        public void setJDStr3(String JDStr3) {
            this.JDStr3 = JDStr3;
        }

        public String getJDStr4() {
            return JDStr4;
        }

        public void setJDStr4(String JDStr4) {
            this.JDStr4 = JDStr4;
        }

        public String getJDStr5() {
            return JDStr5;
        }

        /**
         * Stores null as readily as text; none of these setters guard against either.
         */
        public void setJDStr5(String JDStr5) {
            this.JDStr5 = JDStr5;
        }
    }
}
