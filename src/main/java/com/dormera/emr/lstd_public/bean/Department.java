/*
 * Pairs an integer Err and a text Msg with a list of KeShiBean entries, all reached through plain
 * accessors. The list holds instances of the nested static class, which carries an int TXLID and
 * thirteen string fields, each with its own getter and setter. Neither class declares a
 * constructor, so both start with null references and a 0 int until their setters run.
 */
package com.dormera.emr.lstd_public.bean;

import java.util.List;

public class Department {

    private int Err;
    private String Msg;
    /**
     * Stays null, not empty, until setKeShi is called, so code that iterates getKeShi() must
     * handle null.
     */
    private List<KeShiBean> KeShi;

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
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's list.
     */
    public List<KeShiBean> getKeShi() {
        return KeShi;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes made through the
     * caller's variable show up here too.
     */
    public void setKeShi(List<KeShiBean> KeShi) {
        this.KeShi = KeShi;
    }

    /**
     * Declared static, so an entry can be built with new Department.KeShiBean() without any
     * Department instance; its own KeShi is a String while the outer KeShi is the List of these
     * entries, so getKeShi returns different types on the two classes.
     */
    public static class KeShiBean {

        private int TXLID;
        private String KeShi;
        private String KeShiCode;
        private String IPhone;
        private String UUCode;
        private String TXLLuRu;
        private String TXLLuRuShiJian;
        private String TXLXiuGai;
        private String TXLXiuGaiShiJian;
        private String TXLStr1;
        private String TXLStr2;
        private String TXLStr3;
        private String TXLStr4;
        private String TXLStr5;

        public int getTXLID() {
            return TXLID;
        }

        public void setTXLID(int TXLID) {
            this.TXLID = TXLID;
        }

        public String getKeShi() {
            return KeShi;
        }

        public void setKeShi(String KeShi) {
            this.KeShi = KeShi;
        }

        public String getKeShiCode() {
            return KeShiCode;
        }

        public void setKeShiCode(String KeShiCode) {
            this.KeShiCode = KeShiCode;
        }

        public String getIPhone() {
            return IPhone;
        }

        public void setIPhone(String IPhone) {
            this.IPhone = IPhone;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getTXLLuRu() {
            return TXLLuRu;
        }

        public void setTXLLuRu(String TXLLuRu) {
            this.TXLLuRu = TXLLuRu;
        }

        public String getTXLLuRuShiJian() {
            return TXLLuRuShiJian;
        }

        public void setTXLLuRuShiJian(String TXLLuRuShiJian) {
            this.TXLLuRuShiJian = TXLLuRuShiJian;
        }

        public String getTXLXiuGai() {
            return TXLXiuGai;
        }

        public void setTXLXiuGai(String TXLXiuGai) {
            this.TXLXiuGai = TXLXiuGai;
        }

        public String getTXLXiuGaiShiJian() {
            return TXLXiuGaiShiJian;
        }

        public void setTXLXiuGaiShiJian(String TXLXiuGaiShiJian) {
            this.TXLXiuGaiShiJian = TXLXiuGaiShiJian;
        }

        public String getTXLStr1() {
            return TXLStr1;
        }

        public void setTXLStr1(String TXLStr1) {
            this.TXLStr1 = TXLStr1;
        }

        public String getTXLStr2() {
            return TXLStr2;
        }

        public void setTXLStr2(String TXLStr2) {
            this.TXLStr2 = TXLStr2;
        }

        public String getTXLStr3() {
            return TXLStr3;
        }

        public void setTXLStr3(String TXLStr3) {
            this.TXLStr3 = TXLStr3;
        }

        public String getTXLStr4() {
            return TXLStr4;
        }

        public void setTXLStr4(String TXLStr4) {
            this.TXLStr4 = TXLStr4;
        }

        public String getTXLStr5() {
            return TXLStr5;
        }

        public void setTXLStr5(String TXLStr5) {
            this.TXLStr5 = TXLStr5;
        }
    }
}
