/*
 * Holds a status code, a message, a count and one nested QianDaoBean record, each exposed through
 * a plain getter and setter pair. Neither class validates or transforms anything: setters store
 * the given value or reference as it is, and getters hand it back. Both the outer class and the
 * nested class implement Serializable, so a populated instance can pass through Java serialization
 * as one object graph.
 */
package com.dormera.emr.lstd_public.bean;

import java.io.Serializable;

public class SignBean implements Serializable {

    /**
     * Stays null until setQianDao is called, so callers reading the nested record must handle that
     * case.
     */
    private QianDaoBean QianDao;
    /**
     * Primitive int fields start at 0 and String fields at null, so an instance that was never
     * populated reports Err 0, count 0 and Msg null.
     */
    private int count;
    private int Err;
    private String Msg;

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



    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public QianDaoBean getQianDao() {
        return QianDao;
    }

    public void setQianDao(QianDaoBean QianDao) {
        this.QianDao = QianDao;
    }

    /**
     * Being static nested, it can be created without a SignBean instance. It must stay
     * Serializable, because serializing the outer bean with a non-null QianDao of a
     * non-serializable type would throw NotSerializableException.
     */
    public static class QianDaoBean implements Serializable {

        /**
         * QDID is the only primitive here and defaults to 0. The thirteen String fields default to
         * null and are stored unchanged by their setters.
         */
        private int QDID;
        private String UNickName;
        private String UGCode;
        private String UUCode;
        private String QianDaoShiJian;
        private String QDLuRu;
        private String QDLuRuShiJian;
        private String QDXiuGai;
        private String QDXiuGaiShiJian;
        private String QDStr1;
        private String QDStr2;
        private String QDStr3;
        private String QDStr4;
        private String QDStr5;

        public int getQDID() {
            return QDID;
        }

        public void setQDID(int QDID) {
            this.QDID = QDID;
        }

        public String getUNickName() {
            return UNickName;
        }

        public void setUNickName(String UNickName) {
            this.UNickName = UNickName;
        }

        public String getUGCode() {
            return UGCode;
        }

        public void setUGCode(String UGCode) {
            this.UGCode = UGCode;
        }

        public String getUUCode() {
            return UUCode;
        }

        public void setUUCode(String UUCode) {
            this.UUCode = UUCode;
        }

        public String getQianDaoShiJian() {
            return QianDaoShiJian;
        }

        public void setQianDaoShiJian(String QianDaoShiJian) {
            this.QianDaoShiJian = QianDaoShiJian;
        }

        public String getQDLuRu() {
            return QDLuRu;
        }

        public void setQDLuRu(String QDLuRu) {
            this.QDLuRu = QDLuRu;
        }

        public String getQDLuRuShiJian() {
            return QDLuRuShiJian;
        }

        public void setQDLuRuShiJian(String QDLuRuShiJian) {
            this.QDLuRuShiJian = QDLuRuShiJian;
        }

        public String getQDXiuGai() {
            return QDXiuGai;
        }

        public void setQDXiuGai(String QDXiuGai) {
            this.QDXiuGai = QDXiuGai;
        }

        public String getQDXiuGaiShiJian() {
            return QDXiuGaiShiJian;
        }

        public void setQDXiuGaiShiJian(String QDXiuGaiShiJian) {
            this.QDXiuGaiShiJian = QDXiuGaiShiJian;
        }

        public String getQDStr1() {
            return QDStr1;
        }

        public void setQDStr1(String QDStr1) {
            this.QDStr1 = QDStr1;
        }

        public String getQDStr2() {
            return QDStr2;
        }

        public void setQDStr2(String QDStr2) {
            this.QDStr2 = QDStr2;
        }

        public String getQDStr3() {
            return QDStr3;
        }

        public void setQDStr3(String QDStr3) {
            this.QDStr3 = QDStr3;
        }

        public String getQDStr4() {
            return QDStr4;
        }

        public void setQDStr4(String QDStr4) {
            this.QDStr4 = QDStr4;
        }

        public String getQDStr5() {
            return QDStr5;
        }

        public void setQDStr5(String QDStr5) {
            this.QDStr5 = QDStr5;
        }
    }
}
