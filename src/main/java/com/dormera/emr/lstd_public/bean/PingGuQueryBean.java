/*
 * Wraps a single record of type ZgzpgBean together with an int Err and a Msg string. The record is
 * reached through getZgzpg and stays null until setZgzpg runs. ZgzpgBean is static, so it can be
 * built without an outer instance. Its fields mirror PingGuBean except that ZGZPGID and HZID are
 * ints and the spare slots run to Str15.
 */
package com.dormera.emr.lstd_public.bean;

public class PingGuQueryBean {

    /**
     * An int defaults to 0 when never set, so a 0 here cannot be told apart from a missing value.
     */
    private int Err;
    private String Msg;
    /**
     * A single record rather than a list; it is null until setZgzpg is called, so readers must
     * check it before use.
     */
    private ZgzpgBean zgzpg;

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
     * Returns the held object itself, so changes made through the returned reference are seen by
     * this wrapper.
     */
    public ZgzpgBean getZgzpg() {
        return zgzpg;
    }

    public void setZgzpg(ZgzpgBean zgzpg) {
        this.zgzpg = zgzpg;
    }

    /**
     * Static so that it can be created on its own, without a PingGuQueryBean instance to enclose
     * it.
     */
    public static class ZgzpgBean {

        /**
         * Both IDs are int here and default to 0 when unset, while PingGuBean keeps them as
         * String. Copying from there needs, for example, Integer.parseInt("42") giving 42, which
         * throws NumberFormatException on null or non-numeric text.
         */
        private int ZGZPGID;
        private int HZID;
        private String ZGZPGLeiXing;
        private String ZGZPGShiJian;
        private String ZGZPGJieGuo;
        private String ZGZPGFuJian;
        private String ZGZPGGuid;
        private String ZGZPGLuRu;
        private String ZGZPGLuRuShiJian;
        private String ZGZPGXiuGai;
        private String ZGZPGXiuGaiShiJian;
        /**
         * Fifteen numbered spare string slots, Str1 to Str15; PingGuBean has only the first three,
         * so Str4 to Str15 have no counterpart there.
         */
        private String ZGZPGStr1;
        private String ZGZPGStr2;
        private String ZGZPGStr3;
        private String ZGZPGStr4;
        private String ZGZPGStr5;
        private String ZGZPGStr6;
        private String ZGZPGStr7;
        private String ZGZPGStr8;
        private String ZGZPGStr9;
        private String ZGZPGStr10;
        private String ZGZPGStr11;
        private String ZGZPGStr12;
        private String ZGZPGStr13;
        private String ZGZPGStr14;
        private String ZGZPGStr15;

        /**
         * Returns 0, not null, when the value was never set.
         */
        public int getZGZPGID() {
            return ZGZPGID;
        }

        /**
         * Takes a primitive int, so passing a null Integer fails with a NullPointerException on
         * unboxing.
         */
        public void setZGZPGID(int ZGZPGID) {
            this.ZGZPGID = ZGZPGID;
        }

        public int getHZID() {
            return HZID;
        }

        public void setHZID(int HZID) {
            this.HZID = HZID;
        }

        /**
         * String getters return null when the field was never set, so readers must treat null
         * separately from an empty string.
         */
        public String getZGZPGLeiXing() {
            return ZGZPGLeiXing;
        }

        public void setZGZPGLeiXing(String ZGZPGLeiXing) {
            this.ZGZPGLeiXing = ZGZPGLeiXing;
        }

        public String getZGZPGShiJian() {
            return ZGZPGShiJian;
        }

        public void setZGZPGShiJian(String ZGZPGShiJian) {
            this.ZGZPGShiJian = ZGZPGShiJian;
        }

        public String getZGZPGJieGuo() {
            return ZGZPGJieGuo;
        }

        public void setZGZPGJieGuo(String ZGZPGJieGuo) {
            this.ZGZPGJieGuo = ZGZPGJieGuo;
        }

        public String getZGZPGFuJian() {
            return ZGZPGFuJian;
        }

        public void setZGZPGFuJian(String ZGZPGFuJian) {
            this.ZGZPGFuJian = ZGZPGFuJian;
        }

        public String getZGZPGGuid() {
            return ZGZPGGuid;
        }

        public void setZGZPGGuid(String ZGZPGGuid) {
            this.ZGZPGGuid = ZGZPGGuid;
        }

        public String getZGZPGLuRu() {
            return ZGZPGLuRu;
        }

        public void setZGZPGLuRu(String ZGZPGLuRu) {
            this.ZGZPGLuRu = ZGZPGLuRu;
        }

        public String getZGZPGLuRuShiJian() {
            return ZGZPGLuRuShiJian;
        }

        public void setZGZPGLuRuShiJian(String ZGZPGLuRuShiJian) {
            this.ZGZPGLuRuShiJian = ZGZPGLuRuShiJian;
        }

        public String getZGZPGXiuGai() {
            return ZGZPGXiuGai;
        }

        public void setZGZPGXiuGai(String ZGZPGXiuGai) {
            this.ZGZPGXiuGai = ZGZPGXiuGai;
        }

        public String getZGZPGXiuGaiShiJian() {
            return ZGZPGXiuGaiShiJian;
        }

        public void setZGZPGXiuGaiShiJian(String ZGZPGXiuGaiShiJian) {
            this.ZGZPGXiuGaiShiJian = ZGZPGXiuGaiShiJian;
        }

        /**
         * Each StrN getter and setter copies the field as it stands, with no range or format
         * checks; the number in the name only tells the slots apart.
         */
        public String getZGZPGStr1() {
            return ZGZPGStr1;
        }

        public void setZGZPGStr1(String ZGZPGStr1) {
            this.ZGZPGStr1 = ZGZPGStr1;
        }

        public String getZGZPGStr2() {
            return ZGZPGStr2;
        }

        public void setZGZPGStr2(String ZGZPGStr2) {
            this.ZGZPGStr2 = ZGZPGStr2;
        }

        public String getZGZPGStr3() {
            return ZGZPGStr3;
        }

        public void setZGZPGStr3(String ZGZPGStr3) {
            this.ZGZPGStr3 = ZGZPGStr3;
        }

        public String getZGZPGStr4() {
            return ZGZPGStr4;
        }

        public void setZGZPGStr4(String ZGZPGStr4) {
            this.ZGZPGStr4 = ZGZPGStr4;
        }

        public String getZGZPGStr5() {
            return ZGZPGStr5;
        }

        public void setZGZPGStr5(String ZGZPGStr5) {
            this.ZGZPGStr5 = ZGZPGStr5;
        }

        public String getZGZPGStr6() {
            return ZGZPGStr6;
        }

        public void setZGZPGStr6(String ZGZPGStr6) {
            this.ZGZPGStr6 = ZGZPGStr6;
        }

        public String getZGZPGStr7() {
            return ZGZPGStr7;
        }

        public void setZGZPGStr7(String ZGZPGStr7) {
            this.ZGZPGStr7 = ZGZPGStr7;
        }

        public String getZGZPGStr8() {
            return ZGZPGStr8;
        }

        public void setZGZPGStr8(String ZGZPGStr8) {
            this.ZGZPGStr8 = ZGZPGStr8;
        }

        public String getZGZPGStr9() {
            return ZGZPGStr9;
        }

        public void setZGZPGStr9(String ZGZPGStr9) {
            this.ZGZPGStr9 = ZGZPGStr9;
        }

        public String getZGZPGStr10() {
            return ZGZPGStr10;
        }

        public void setZGZPGStr10(String ZGZPGStr10) {
            this.ZGZPGStr10 = ZGZPGStr10;
        }

        public String getZGZPGStr11() {
            return ZGZPGStr11;
        }

        public void setZGZPGStr11(String ZGZPGStr11) {
            this.ZGZPGStr11 = ZGZPGStr11;
        }

        public String getZGZPGStr12() {
            return ZGZPGStr12;
        }

        public void setZGZPGStr12(String ZGZPGStr12) {
            this.ZGZPGStr12 = ZGZPGStr12;
        }

        public String getZGZPGStr13() {
            return ZGZPGStr13;
        }

        public void setZGZPGStr13(String ZGZPGStr13) {
            this.ZGZPGStr13 = ZGZPGStr13;
        }

        public String getZGZPGStr14() {
            return ZGZPGStr14;
        }

        public void setZGZPGStr14(String ZGZPGStr14) {
            this.ZGZPGStr14 = ZGZPGStr14;
        }

        public String getZGZPGStr15() {
            return ZGZPGStr15;
        }

        public void setZGZPGStr15(String ZGZPGStr15) {
            this.ZGZPGStr15 = ZGZPGStr15;
        }
    }
}
